package com.velneria.games.fastdraw;

import android.util.Log;

import com.ansca.corona.CoronaEnvironment;
import com.naef.jnlua.LuaState;
import com.naef.jnlua.NamedJavaFunction;

/**
 * Class called from Lua to invoke AirPush ads.
 * <p/>
 * The first argument selects the ad type ("cache", "banner", "banner360",
 * "smartwall"); for "banner" the second argument tells whether to show or hide it.
 * <p/>
 * <p>
 * This class must implement NamedJavaFunction interface.
 */

public class Ads implements NamedJavaFunction {

    private String TAG 		= 	"AirPush";
    private String adType   =   "";
    private boolean isVisible = false;

    /**
     * Lua calls this function by the name returned here, "ads".
     */
    @Override
    public String getName() {
        return "ads";
    }

    @Override
    public int invoke(LuaState L) {
        try {
            // Without a string first argument nothing is scheduled and Lua gets no results.
            if (L.isString(1)) {
                adType = L.toString(1);
                // When the second argument is missing or not a boolean, isVisible keeps its value
                // from an earlier call, starting at false.
                if (L.isBoolean(2)) {
                    isVisible =	L.toBoolean(2);
                }
            } else {
                return 0;
            }
        } catch (Exception e) {
            Log.d(TAG, "Exception in parsing Ads params");
            e.printStackTrace();
        }
        Log.d(TAG, "Start Ads: "+adType);

        // The ad views are handled on the UI thread, not on the Lua thread that calls invoke, with
        // this call's adType and isVisible.
        final String adType = this.adType;
        final boolean isVisible = this.isVisible;
        CoronaEnvironment.getCoronaActivity().runOnUiThread(new Runnable()
        {
            public void run()
            {
                // An unrecognised type falls through every branch and does nothing.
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

        // No values are ever returned to Lua.
        return 0;
    }
}
