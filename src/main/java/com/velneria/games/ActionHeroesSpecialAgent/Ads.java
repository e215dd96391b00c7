package com.velneria.games.ActionHeroesSpecialAgent;

import android.util.Log;

import com.ansca.corona.CoronaActivity;
import com.ansca.corona.CoronaEnvironment;
import com.naef.jnlua.LuaState;
import com.naef.jnlua.NamedJavaFunction;

/**
 * Lua-callable function registered as "ads". Argument 1 selects the ad action, and an optional
 * boolean argument 2 sets banner visibility.
 */
public class Ads implements NamedJavaFunction {
	
	private String TAG = "AirPush";
	private String adType = "";
	private boolean isVisible = false;
	
	@Override
	public String getName() {
		return "ads";
	}
	
	@Override
	public int invoke(LuaState luaState) {
		try {
			if (luaState.isString(1) == false) {
				return 0;
			}
			// Get ad type and optional visibility flag.
			adType = luaState.toString(1);
			// If argument 2 is not a boolean, isVisible keeps its value from the previous call.
			if(luaState.isBoolean(2))
				isVisible = luaState.toBoolean(2);
		
		} catch (Exception e) {
			Log.d(TAG, "Exception in parsing Ads params");
			e.printStackTrace();
		}
		Log.d(TAG, "Start Ads: " + adType);
		
		/* 
		 * Run the ad request on the UI thread
		 */
		CoronaActivity currentActivity = 
			CoronaEnvironment.getCoronaActivity();	
		// The runnable gets this call's adType and isVisible, so a later call that lands first
		// changes nothing that it sees. Unknown types do nothing.
		final String adType = this.adType;
		final boolean isVisible = this.isVisible;
		currentActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if("cache".equals(adType)){
					AirPush.Instance().CachingSmartWall();
					
				} else if("banner".equals(adType)){
					Log.d(TAG, "Show StandardBanner = " + String.valueOf(isVisible));
					if(isVisible)
						AirPush.Instance().ShowStandardBanner();
					else 
						AirPush.Instance().HideStandardBanner();
					
				} else if("banner360".equals(adType)){
					Log.d(TAG, "Show 360Banner");
					AirPush.Instance().Show360Banner(0);
					
				} else if("smartwall".equals(adType)){
					Log.d(TAG, "Show SmartWall");
					AirPush.Instance().ShowSmartWall();
					
				}
				
			}
		});

		
		// No results are pushed back to Lua.
		return 0;
	}

}
