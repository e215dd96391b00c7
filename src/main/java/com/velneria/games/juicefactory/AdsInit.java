package com.velneria.games.juicefactory;

import android.util.Log;

import com.ansca.corona.CoronaEnvironment;
import com.naef.jnlua.LuaState;
import com.naef.jnlua.NamedJavaFunction;

/**
 * Lua-callable function that creates the standard banner view on the UI thread.
 */
public class AdsInit implements NamedJavaFunction {

    private String TAG = "AirPush";

    @Override
    public String getName() {
        return "adsInit";
    }

    @Override
    public int invoke(LuaState luaState) {

        // Create Runnable Block with code that needs UI thread, and add it to OS Message Queue
        CoronaEnvironment.getCoronaActivity().runOnUiThread(new Runnable() {

            @Override
            public void run() {
                Log.d(TAG, "Initialize AirPush Standard Banner");
                // Must run before any "banner" call to ads, because Show and Hide do nothing until
                // the view exists. Repeat calls are no-ops.
                AirPush.Instance().InitStandardBanner();
            }
        });

        return 0;
    }
}
