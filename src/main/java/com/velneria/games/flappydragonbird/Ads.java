/*
 * Registers a Lua-callable function named "ads" that turns an ad type string and an optional
 * visibility flag into an AirPush action on the UI thread. invoke reads the Lua arguments into
 * fields, copies them into final locals and queues a runnable that picks the action by string
 * comparison. It returns 0, pushing no results to Lua.
 */
package com.velneria.games.flappydragonbird;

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
				// The flag changes only when a boolean is passed, so it carries over between
				// calls: ads("banner", true) followed by ads("banner") shows the banner again.
				if ( L.isBoolean(2) ){
					isVisible = L.toBoolean(2);
				}
			} else {
				// When argument 1 fails isString, nothing is queued and both fields keep their
				// previous values.
				return 0;
			}
		} catch (Exception e) {
			Log.d(TAG, "Exception in parsing Ads params");
			e.printStackTrace();
		}

		Log.d(TAG, "Start Ads: " + adType);
		CoronaActivity activity = CoronaEnvironment.getCoronaActivity();
		// The runnable gets the fields as they are when it is queued, not when it runs on the UI
		// thread. Unrecognised types are ignored.
		final String adType = this.adType;
		final boolean isVisible = this.isVisible;
		activity.runOnUiThread(new Runnable() {
			public void run() {
				if ("cache".equals(adType)) {
					AirPush.Instance().CachingSmartWall();
				}
				else if ("banner".equals(adType))
				{
					Log.d(TAG, "Show StandardBanner = " + String.valueOf(isVisible));
					if ( isVisible ){
						AirPush.Instance().ShowStandardBanner();
					}else{
						AirPush.Instance().HideStandardBanner();
					}
				}
				else if ("banner360".equals(adType))
				{
					Log.d(TAG, "Show 360Banner");
					AirPush.Instance().Show360Banner(0);
				}
				else if ("smartwall".equals(adType))
				{
					Log.d(TAG, "Show SmartWall");
					AirPush.Instance().ShowSmartWall();
				}
			}
		});
		return 0;
	}
}
