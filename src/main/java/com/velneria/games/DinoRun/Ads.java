/*
 * Exposes a Lua function named "ads" that takes an ad kind string and an optional visibility flag.
 * It then forwards the request, on the UI thread, to the AirPush singleton. That request can cache
 * or show a smart wall, show a 360 banner, or show or hide the standard banner.
 */
package com.velneria.games.DinoRun;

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
			// A first argument that is not a string ends the call with no effect; returning 0
			// pushes no results back to Lua.
			if (!L.isString(1))
				return 0;

			adType = L.toString(1);

			// Without a boolean second argument, isVisible keeps the value from the previous call.
			if (L.isBoolean(2))
				isVisible = L.toBoolean(2);
		} catch (Exception e) {
			Log.d(TAG, "Exception in parsing Ads params");
			e.printStackTrace();
		}

		Log.d(TAG, "Start Ads: " + adType);
		CoronaActivity appActivity = CoronaEnvironment.getCoronaActivity();
		// The runnable runs later on the UI thread, with this call's adType and isVisible.
		final String adType = this.adType;
		final boolean isVisible = this.isVisible;
		appActivity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				// A kind that matches none of these four strings does nothing.
				if ("cache".equals(adType)) {
					AirPush.Instance().CachingSmartWall();
				} else if ("banner".equals(adType)) {
					Log.d(TAG, "Show StandardBanner = " + isVisible);

					if (isVisible) {
						AirPush.Instance().ShowStandardBanner();
					} else {
						AirPush.Instance().HideStandardBanner();
					}
				} else if ("banner360".equals(adType)) {
					Log.d(TAG, "Show 360Banner");
					AirPush.Instance().Show360Banner(0);
				} else if ("smartwall".equals(adType)) {
					Log.d(TAG, "Show SmartWall");
					AirPush.Instance().ShowSmartWall();
				}
			}
		});
		return 0;
	}
}
