/*
 * Routes the Lua function "ads" to the AirPush singleton: the first argument names an ad kind, the
 * optional second a banner visibility flag, and a task posted to the UI thread calls the matching
 * show, hide or cache method. Unrecognised kinds are logged and otherwise ignored.
 */
package com.velneria.games.conquer_dicewars;

import android.util.Log;

import com.ansca.corona.CoronaActivity;
import com.ansca.corona.CoronaEnvironment;
import com.naef.jnlua.LuaState;
import com.naef.jnlua.NamedJavaFunction;

public class Ads implements NamedJavaFunction {
	private String TAG = "AirPush";
	private String adType = "";
	/**
	 * Survives across calls on this instance; ads("banner") with no boolean reuses whatever flag
	 * the previous call set, false if none did.
	 */
	private boolean isVisible = false;
	
	@Override
	public String getName() {
		return "ads";
	}

	@Override
	public int invoke(LuaState luaState) {
		
		try {
			
			// Without a string first argument the call returns 0 before logging or posting
			// anything.
			if (!luaState.isString(1))
				return 0;
			
			adType = luaState.toString(1);
			if (luaState.isBoolean(2))
				isVisible = luaState.toBoolean(2);

			
		} catch (Exception e) {
			// After an exception here the earlier adType and isVisible stay in place and are still
			// dispatched.
			Log.d(TAG, "Exception in parsing Ads params");
			e.printStackTrace();
		}
		

		Log.d(TAG, "Start Ads: " + adType);
		
		CoronaActivity activity = CoronaEnvironment.getCoronaActivity();
		// The ad calls run later on the UI thread with this call's values of the fields. "banner" shows
		// nothing until adsInit has created the view.
		final String adType = this.adType;
		final boolean isVisible = this.isVisible;
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				
				if ("cache".equals(adType)) {
				
					AirPush.Instance().CachingSmartWall();
					
				}
				else if ("banner".equals(adType)) {
					
					Log.d(TAG, "Show StandardBanner = " + isVisible);
					if (isVisible)
						AirPush.Instance().ShowStandardBanner();
					else
						AirPush.Instance().HideStandardBanner();
					
				}
				else if ("banner360".equals(adType)) {
					
					Log.d(TAG, "Show 360Banner");
					AirPush.Instance().Show360Banner(0);
					
				}
				else if ("smartwall".equals(adType)) {
					
					Log.d(TAG, "Show SmartWall");
					AirPush.Instance().ShowSmartWall();
					
				}
				
			}
		});

		
		return 0;
	}

}
