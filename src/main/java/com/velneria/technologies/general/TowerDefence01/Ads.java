/*
 * Gives Lua one function that reads an ad type and an optional visibility flag from its arguments,
 * then passes the matching AirPush action to the UI thread. The last type and flag stay in fields
 * between calls.
 */
package com.velneria.technologies.general.TowerDefence01;

import android.util.Log;

import com.ansca.corona.CoronaEnvironment;
import com.naef.jnlua.LuaState;
import com.naef.jnlua.NamedJavaFunction;

public class Ads implements NamedJavaFunction {
	/**
	 * Name under which JNLua registers this function for Lua code.
	 */
	@Override
	public String getName() {
		return "ads";
	}
	
	private String adType = ""; // "cache" "banner" "banner360" "smartwall"
	private String TAG = "AirPush";
	/**
	 * Kept between calls. A call without a boolean second argument reuses the last flag, so
	 * ads("banner", true) followed by ads("banner") shows the banner both times.
	 */
	private boolean isVisible = false;
	
	@Override
	public int invoke(LuaState state) {
		try {
			// Without a string first argument nothing happens. If reading the arguments throws,
			// the call goes on with the field values already held.
			if (state.isString(1)) {
				adType = state.toString(1);
				if (state.isBoolean(2)) {
					isVisible = state.toBoolean(2);
				}
			} else {
				return 0;
			}
		} catch (Exception e) {
			Log.d(TAG, "Exception in parsing Ads params");
			e.printStackTrace();
		}
		
		Log.d(TAG, "Start Ads: "+ adType);
		// Views are changed only on the UI thread. The runnable gets the fields as they are when
		// posted, not when it runs. Unknown types do nothing.
		final String adType = this.adType;
		final boolean isVisible = this.isVisible;
		CoronaEnvironment.getCoronaActivity().runOnUiThread(new Runnable() {
            @Override
			public void run() {
    			if ("cache".equals(adType)) {
    				AirPush.Instance().CachingSmartWall();
    			} else if ("banner".equals(adType)) {
    				Log.d(TAG, "Show StandardBanner = "+String.valueOf(isVisible));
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
		
		// No values are returned to Lua.
		return 0;
	}
}
