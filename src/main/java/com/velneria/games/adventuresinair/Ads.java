/*
 * Exposes a Lua-callable function that reads an ad kind and an optional visibility flag from the
 * Lua stack. It forwards the request to the AirPush singleton on the Android UI thread. invoke
 * stores the arguments in fields, copies them into finals and posts a Runnable that picks one
 * AirPush action by matching the kind string. A kind that matches none of the four is ignored.
 */
package com.velneria.games.adventuresinair;

import android.util.Log;

import com.ansca.corona.CoronaActivity;
import com.ansca.corona.CoronaEnvironment;
import com.naef.jnlua.LuaState;
import com.naef.jnlua.NamedJavaFunction;

public class Ads implements NamedJavaFunction {

    /**
     * These fields outlive each call. The UI-thread task gets a copy of them taken when it is
     * posted, as a later call made before it runs changes them.
     */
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
            // A non-string first argument ends the call with no action. A missing or non-boolean
            // second argument leaves isVisible as the previous call set it, so banner visibility
            // carries over between calls.
            if (luaState.isString(1)){
                adType = luaState.toString(1);
                if (luaState.isBoolean(2)) {
                    isVisible = luaState.toBoolean(2);
                }
            } else {
                return 0;
            }
        } catch(Exception ex) {
            // After a parsing failure the call still goes on, using whatever adType held before.
            Log.d(TAG, "Exception in parsing Ads params");
            ex.printStackTrace();
        }
        
        Log.d(TAG, "Start Ads: " + adType);

        CoronaActivity activity = CoronaEnvironment.getCoronaActivity();
        final String adType = this.adType;
        final boolean isVisible = this.isVisible;
        activity.runOnUiThread(new Runnable() {
            public void run() {
                if( "cache".equals(adType)) {
                    AirPush.Instance().CachingSmartWall();
                } else if( "banner".equals(adType)) {
                	Log.d(TAG, "Show StandardBanner = " + String.valueOf(isVisible));
                	if (isVisible) {
                		AirPush.Instance().ShowStandardBanner();
                	} else {
                		AirPush.Instance().HideStandardBanner();
                	}
                } else if( "banner360".equals(adType)) {
                    Log.d(TAG, "Show 360Banner");
                    AirPush.Instance().Show360Banner(0);
                } else if( "smartwall".equals(adType)) {
                    Log.d(TAG, "Show SmartWall");
                    AirPush.Instance().ShowSmartWall();
                }
            }
        });

        // Nothing is pushed back to Lua; the ad action runs later on the UI thread.
        return 0;
    }
}
