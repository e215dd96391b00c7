package com.velneria.games.crazyburger;

import android.util.Log;

import com.ansca.corona.CoronaEnvironment;
import com.naef.jnlua.LuaState;
import com.naef.jnlua.NamedJavaFunction;

/**
 * Class called from Lua to initialize the AirPush standard banner.
 * <p/>
 * <p>
 * This class must implement NamedJavaFunction interface.
 */

public class AdsInit implements NamedJavaFunction {

    private String TAG 		= 	"AirPush";

    @Override
    public String getName() {
        return "adsInit";
    }

    @Override
    public int invoke(LuaState L) {
        // Builds the banner view on the UI thread. This must run before ads("banner", true) can
        // show anything.
        CoronaEnvironment.getCoronaActivity().runOnUiThread(new Runnable()
        {
            public void run()
            {
                // Repeated calls are harmless because InitStandardBanner only creates the view
                // once.
                Log.d(TAG, "Initialize AirPush Standard Banner");
                AirPush.Instance().InitStandardBanner();
            }
        });

        return 0;
    }
}
