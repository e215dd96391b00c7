// Stand-in for the AdColony video ad SDK (ad service: plain stand-in). It fetches no videos: it keeps and
// logs what configure is given.
package com.jirbo.adcolony;

import android.app.Activity;
import android.util.Log;

import java.util.Arrays;
import java.util.List;

public class AdColony {
	static final String TAG = "AdColony";
	static String appId;
	static List<String> zoneIds = Arrays.asList();

	public static void configure(Activity activity, String clientOptions, String appId, String... zoneIds) {
		AdColony.appId = appId;
		AdColony.zoneIds = Arrays.asList(zoneIds);
		Log.d(TAG, "Configured app " + appId + " with zones " + AdColony.zoneIds + " (" + clientOptions + ")");
	}
}
