package com.velneria.games.ZombieCar2;

import android.util.Log;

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
	public int invoke(LuaState luaState) {
		// adType and isVisible are fields, so a call without a boolean second argument reuses the
		// visibility from the previous call.
		try {			
			// Get the function parameters.
			if (! luaState.isString(1)) return 0;			
			adType = luaState.toString(1);		
										
			// Get the function parameters.
			if (luaState.isBoolean(2)) isVisible = luaState.toBoolean(2);
		} catch (Exception e) {
			Log.d(TAG, "Exception in parsing Ads params");
			e.printStackTrace();
		}					
		
		Log.d(TAG,"Start Ads: " + adType);
		// Ad calls run on the UI thread, and any other type string does nothing. The runnable
		// gets this call's values, as a later call can change the fields before it runs.
		final String adType = this.adType;
		final boolean isVisible = this.isVisible;
		CoronaEnvironment.getCoronaActivity().runOnUiThread(new Runnable() { public void run() {		
			if ("cache".equals(adType)) {				
				AirPush.Instance().CachingSmartWall();
			} else if ("banner".equals(adType)) {
				Log.d(TAG,"Show StandardBanner = " + String.valueOf(isVisible));
				if (isVisible) {					
					AirPush.Instance().ShowStandardBanner();
				} else {
					AirPush.Instance().HideStandardBanner();
				}				
			} else if ("banner360".equals(adType)) {				
				Log.d(TAG,"Show 360Banner");
				AirPush.Instance().Show360Banner(0);
			} else if ("smartwall".equals(adType)) {				
				Log.d(TAG,"Show SmartWall");
				AirPush.Instance().ShowSmartWall();
			}
		}});	

		// No values are returned to Lua.
		return 0;
	} 
	
	
}
