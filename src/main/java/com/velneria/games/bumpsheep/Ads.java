/*
 * Exposes a Lua-callable function that reads an action name and an optional visibility flag from
 * the Lua stack, then posts the matching AirPush call to the Corona activity's UI thread. It
 * always returns zero, so Lua gets no results back.
 */
package com.velneria.games.bumpsheep;

import android.util.Log;

import com.ansca.corona.CoronaEnvironment;
import com.naef.jnlua.LuaState;
import com.naef.jnlua.NamedJavaFunction;

public class Ads implements NamedJavaFunction {

	private String TAG = "AirPush";
	private String adType = "";
	private boolean isVisible = false;

	@Override
	public int invoke(LuaState L) {
		
		try{
			// A non-string first argument returns at once, before the fields change or any UI work
			// is posted.
			if(!L.isString(1)){
				return 0;
			}
			adType = L.toString(1);
			// Without a boolean second argument, isVisible keeps the value from the previous call
			// on this object, so "banner" alone repeats the last show or hide.
			if(L.isBoolean(2)){
				isVisible = L.toBoolean(2);
			}
		} catch (Exception e) {
			Log.d(TAG, "Exception in parsing Ads params");
			e.printStackTrace();
		}
		
		Log.d(TAG, "Start Ads: " + adType);
		
		// The runnable gets adType and isVisible as they are when it is posted, not when it runs;
		// an unknown action does nothing.
		final String adType = this.adType;
		final boolean isVisible = this.isVisible;
		CoronaEnvironment.getCoronaActivity().runOnUiThread(new Runnable() {

			@Override
			public void run() {
				if("cache".equals(adType)) {
					AirPush.Instance().CachingSmartWall();
				}
				else if("banner".equals(adType)){
					Log.d(TAG, "Show StandardBanner = " + String.valueOf(isVisible));
					if(isVisible){
						AirPush.Instance().ShowStandardBanner();
					}else{
						AirPush.Instance().HideStandardBanner();
					}
				} else if("banner360".equals(adType)){
					Log.d(TAG, "Show 360Banner");
					AirPush.Instance().Show360Banner(0);
				} else if("smartwall".equals(adType)){
					Log.d(TAG, "Show SmartWall");
					AirPush.Instance().ShowSmartWall();
				}
			}
		});
	
		return 0;
	}

	@Override
	public String getName(){
		return "ads";
	}
}
