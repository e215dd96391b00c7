/*
 * Exposes a Lua function named ads that reads an ad type string and an optional visibility flag.
 * It then posts a task to the Corona activity's UI thread that hands the request to the shared
 * AirPush instance. The four recognised types cache or show the smart wall, show or hide the
 * standard banner, or show the 360 banner.
 */
package com.velneria.games.BraveRunGame;

import android.util.Log;

import com.ansca.corona.CoronaActivity;
import com.ansca.corona.CoronaEnvironment;
import com.naef.jnlua.LuaState;
import com.naef.jnlua.NamedJavaFunction;

public class Ads implements NamedJavaFunction {

    private String TAG = "AirPush";
    private String adType = "";
    private boolean isVisible = false;

    public String getName() {
        return "ads";
    }

    /**
     * Always returns 0, so Lua receives no results. A non-string first argument makes it return
     * before any task is posted.
     */
    public int invoke(LuaState L) {
        try {
            if (L.isString(1)) {
                adType = L.toString(1);

                // Without a boolean second argument, isVisible keeps the value from an earlier
                // call (false at first), so ads("banner") repeats the last show or hide choice.
                if (L.isBoolean(2))
                    isVisible = L.toBoolean(2);
            } else return 0;
        } catch (Exception e) {
            Log.d(TAG, "Exception in parsing Ads params");
            e.printStackTrace();
        }

        Log.d(TAG, "Start Ads: " + adType);

        // Runs on the UI thread because banners change the overlay's views, with this call's
        // adType and isVisible, though a later call may change the fields before it runs.
        final String adType = this.adType;
        final boolean isVisible = this.isVisible;
        final Runnable appThread = new Runnable() {
            public void run() {
                if ("cache".equals(adType)) {
                    AirPush.Instance().CachingSmartWall();
                }else if ("banner".equals(adType)) {
                    Log.d(TAG, "Show StandardBanner = " + String.valueOf(isVisible));
                    if (isVisible)
                        AirPush.Instance().ShowStandardBanner();
                    else AirPush.Instance().HideStandardBanner();
                } else if ("banner360".equals(adType)) {
                    Log.d(TAG, "Show 360Banner");
                    AirPush.Instance().Show360Banner(0);
                } else if ("smartwall".equals(adType)) {
                    Log.d(TAG, "Show SmartWall");
                    AirPush.Instance().ShowSmartWall();
                }

            }
        };

        CoronaActivity coronaActivity = CoronaEnvironment.getCoronaActivity();
        coronaActivity.runOnUiThread(appThread);

        return 0;
    }
}
