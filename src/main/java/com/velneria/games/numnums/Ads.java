/*
 * Exposes a Lua function named ads that takes an ad kind from its first argument and an optional
 * show flag from its second, then acts on that kind on the UI thread through the AirPush
 * singleton. The parsed values are stored in fields, so they carry over between calls.
 */
package com.velneria.games.numnums;

import android.util.Log;

import com.ansca.corona.CoronaActivity;
import com.ansca.corona.CoronaEnvironment;
import com.naef.jnlua.LuaState;
import com.naef.jnlua.NamedJavaFunction;

public class Ads implements NamedJavaFunction {

	private String TAG = "AirPush";
	private String adType = "";
	private boolean isVisible = false;

	@Override
	public String getName() {
		return "ads";
	}

	@Override
	public int invoke(LuaState L) {
		try {
			if (L.isString(1)) {
				adType = L.toString(1);	
			} else {
				// A non-string first argument ends the call without queuing any ad work.
				return 0;
			}
			// If the second argument is missing or not a boolean, isVisible keeps its value from
			// the previous call, which starts as false.
			if(L.isBoolean(2))
				isVisible = L.toBoolean(2);
		} catch (Exception e) {
			Log.d(TAG, "Exception in parsing Ads params");
			e.printStackTrace();
		}
		Log.d(TAG, "Start Ads: " + adType);
		CoronaActivity activity = CoronaEnvironment.getCoronaActivity();
		// Runs on the UI thread with adType and isVisible as they are now; unknown types do
		// nothing.
		final String adType = this.adType;
		final boolean isVisible = this.isVisible;
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if("cache".equals(adType)) {
					AirPush.Instance().CachingSmartWall();
				} else if("banner".equals(adType)) {
					Log.d(TAG, "Show StandardBanner = " + String.valueOf(isVisible));
					if(isVisible)
						AirPush.Instance().ShowStandardBanner();
					else
						AirPush.Instance().HideStandardBanner();
				} else if("banner360".equals(adType)) {
					Log.d(TAG, "Show 360Banner");
					AirPush.Instance().Show360Banner(0);
				} else if("smartwall".equals(adType)) {
					Log.d(TAG, "Show SmartWall");
					AirPush.Instance().ShowSmartWall();
				}
			}
		});
		// Pushes no return values back to Lua.
		return 0;
	}


}
