// Stand-in for the Pollfish survey SDK (ad service: plain stand-in). It fetches no surveys: it logs what it
// is given, and refuses to show the panel before init.
package com.pollfish.main;

import android.app.Activity;
import android.util.Log;

import com.pollfish.constants.Position;

public class PollFish {
	private static final String TAG = "PollFish";
	private static String apiKey;

	public static void init(Activity activity, String apiKey, Position position, int padding) {
		PollFish.apiKey = apiKey;
		Log.d(TAG, "Surveys started on " + activity.getClass().getName() + " with API key " + apiKey + " at "
				+ position + ", padding " + padding);
	}

	public static void show() {
		if (apiKey == null) {
			Log.e(TAG, "Cannot show the survey panel before init");
			return;
		}
		Log.d(TAG, "Survey panel shown for API key " + apiKey);
	}
}
