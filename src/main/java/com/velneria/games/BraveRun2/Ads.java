/*
 * Exposes a Lua function named "ads" that reads an ad type string and an optional visibility flag.
 * It then posts a task to the UI thread, which calls the matching method on the shared AirPush
 * instance. Both arguments are stored in fields, so a flag left out keeps the value from an
 * earlier call.
 */
package com.velneria.games.BraveRun2;

import android.util.Log;

import com.ansca.corona.CoronaActivity;
import com.ansca.corona.CoronaEnvironment;
import com.naef.jnlua.LuaState;
import com.naef.jnlua.NamedJavaFunction;

public class Ads implements NamedJavaFunction {
	private String TAG = "AirPush";
	private String adType = "";
	/**
	 * This value lasts between calls. If argument 2 is not a boolean, the last value given is
	 * reused: ads("banner", true) followed by ads("banner") shows the banner both times.
	 */
	private boolean isVisible = false;
	
	@Override
	public String getName() {
		return "ads";
	}
	
	@Override
	public int invoke(LuaState L) {
		try{
    		// A first argument that is not a string makes the whole call do nothing and return no
    		// Lua values.
    		if(L.isString(1)){
    			adType = L.toString(1);
    			
    			if(L.isBoolean(2)){
    				isVisible = L.toBoolean(2);
    			}

    		}else{
    			return 0;
    		}
    	}catch(Exception e){
    		// A parsing failure is only logged, and the dispatch below still runs with whatever
    		// adType and isVisible hold.
    		Log.d(TAG, "Exception in parsing Ads params");
    		e.printStackTrace();
    	}
		
		Log.d(TAG, "Start Ads: "+adType);
		
		CoronaActivity activity = CoronaEnvironment.getCoronaActivity();
		// The runnable gets this call's adType and isVisible, though it runs later on the UI thread.
		// An unknown adType does nothing.
		final String adType = this.adType;
		final boolean isVisible = this.isVisible;
		activity.runOnUiThread(new Runnable(){
			@Override
			public void run(){
				if("cache".equals(adType)){
					AirPush.Instance().CachingSmartWall();
				}else if("banner".equals(adType)){
					Log.d(TAG, "Show StandardBanner = "+String.valueOf(isVisible));
					if(isVisible){
						AirPush.Instance().ShowStandardBanner();
					}else{
						AirPush.Instance().HideStandardBanner();
					}
					
				}else if("banner360".equals(adType)){
					Log.d(TAG, "Show 360Banner");
					AirPush.Instance().Show360Banner(0);
				}
				else if("smartwall".equals(adType)){
					Log.d(TAG, "Show SmartWall");
					AirPush.Instance().ShowSmartWall();
				}
					
			}
		});
		
		// Returning zero gives the Lua caller no values, and the ad work happens later on the UI
		// thread.
		return 0;
	}

}
