package com.velneria.games.hidenseek;

import android.util.Log;

import com.ansca.corona.CoronaEnvironment;
import com.naef.jnlua.LuaState;
import com.naef.jnlua.NamedJavaFunction;

/**
 * Lua-callable function that posts ad commands to the UI thread. Lua passes an ad type string and,
 * for banners, a visibility flag.
 */
public class Ads implements NamedJavaFunction {

    private String TAG = "AirPush";
    private String adType = "";
    private boolean isVisible = false;

    @Override
    public String getName() {
        // The name Lua uses to call this function.
        return "ads";
    }

    @Override
    public int invoke(LuaState luaState) {

        // get string arguments passed from Lua
        try {
            // first argument is required ad type string
            if (luaState.isString(1)) {
                // Kept in a field, so that after a parsing exception the previous call's type is used.
                adType = luaState.toString(1);

                // second argument is optional boolean for banner visibility
                if (luaState.isBoolean(2)) {
                    // If the second argument is not a boolean, the value from an earlier call
                    // stays in effect. It starts as false.
                    isVisible = luaState.toBoolean(2);
                }
            } else {
                // nothing to do without an ad type argument
                return 0;
            }

        } catch (Exception ex) {
            Log.d(TAG, "Exception in parsing Ads params");
            ex.printStackTrace();
        }

        // After a parsing exception, the adType from the previous call is used.
        Log.d(TAG, "Start Ads: " + adType);

        // Create Runnable Block with code that needs UI thread, and add it to OS Message Queue,
        // with this call's values, as a later call may change the fields before it runs.
        final String adType = this.adType;
        final boolean isVisible = this.isVisible;
        CoronaEnvironment.getCoronaActivity().runOnUiThread(new Runnable() {

            @Override
            public void run() {

                // Any other type string is ignored.
                if ("cache".equals(adType)) {

                    // Caching SmartWall Ad first
                    AirPush.Instance().CachingSmartWall();

                } else if ("banner".equals(adType)) {

                    // Show / Hide StandardBanner Ad that already defined
                    Log.d(TAG, "Show StandardBanner = " + isVisible);
                    if (isVisible) {
                        AirPush.Instance().ShowStandardBanner();
                    } else {
                        AirPush.Instance().HideStandardBanner();
                    }

                } else if ("banner360".equals(adType)) {

                    // Show 360Ad with placement 0
                    Log.d(TAG, "Show 360Banner");
                    AirPush.Instance().Show360Banner(0);

                } else if ("smartwall".equals(adType)) {

                    // Show SmartWall Ad
                    Log.d(TAG, "Show SmartWall");
                    AirPush.Instance().ShowSmartWall();

                }
            }
        });

        // Nothing is returned to Lua.
        return 0;
    }
}
