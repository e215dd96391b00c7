/*
 * Reads an ad-type string and an optional visibility flag from Lua, then queues the matching
 * AirPush call on the UI thread; parsed values live in fields, so they persist between calls.
 */
package com.velneria.games.JumpySquirrel;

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
	public int invoke(final LuaState luaState) {

		try{		
			// A non-string first argument returns at once and queues nothing.
			if(!luaState.isString(1)){
				return 0;
			}
			else{
				adType = luaState.toString(1);
			}
			// Without a boolean second argument, isVisible keeps its value from an earlier call,
			// false at first.
			if(luaState.isBoolean(2)){
				isVisible = luaState.toBoolean(2);
			}
		}
	    catch(Exception e){
			// After an exception the call proceeds with the adType already held.
			Log.d(TAG, "Exception in parsing Ads params");
	    	e.printStackTrace();
	    }

		Log.d(TAG, "Start Ads: "+adType);
		
		// The runnable gets this call's adType and isVisible, though it runs later on the UI thread;
		// an unmatched type does nothing.
		final String adType = this.adType;
		final boolean isVisible = this.isVisible;
		CoronaEnvironment.getCoronaActivity().runOnUiThread(new Runnable() {
			public void run() {
				if("cache".equals(adType)){
					AirPush.Instance().CachingSmartWall();
				}
				else if("banner".equals(adType)){
					Log.d(TAG, "Show StandardBanner = "+isVisible);
					if(isVisible){
						AirPush.Instance().ShowStandardBanner();
					}
					else{
						AirPush.Instance().HideStandardBanner();
					}					
				}
				else if("banner360".equals(adType)){
					Log.d(TAG, "Show 360Banner");
					AirPush.Instance().Show360Banner(0);					
				}
				else if("smartwall".equals(adType)){
					Log.d(TAG, "Show SmartWall");
					AirPush.Instance().ShowSmartWall();					
				}
			}
		});
		// Zero results are pushed back to Lua.
		return 0;
	}
}
