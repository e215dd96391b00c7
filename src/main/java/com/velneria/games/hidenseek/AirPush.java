/*
 * Keeps one shared instance that owns an MA manager for SmartWall and 360 ads, plus a single
 * AdView banner that it attaches to and detaches from the Corona activity's overlay view. Every
 * method except CachingSmartWall reads the current Corona activity again before using it.
 * InitStandardBanner has to run before ShowStandardBanner or HideStandardBanner can have any
 * effect, because both do nothing while bannerAdView is null. ShowSmartWall calls showCachedAd, so
 * a SmartWall requested earlier through CachingSmartWall supplies what it shows. All three
 * listeners only log the callbacks they receive; no field changes because of them.
 */
package com.velneria.games.hidenseek;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.ansca.corona.CoronaActivity;
import com.ansca.corona.CoronaEnvironment;
import com.dmqwojexve.moqlaloaqb216872.AdListener;
import com.dmqwojexve.moqlaloaqb216872.AdView;
import com.dmqwojexve.moqlaloaqb216872.MA;

public class AirPush {

    /**
     * Built on the first Instance() call and not locked; the Ads and AdsInit functions only reach
     * it from runnables posted to the UI thread.
     */
    private static AirPush airpush = null;

    private final String TAG = "AirPush";

    /**
     * Replaced by a fresh CoronaEnvironment lookup in most methods, so it follows the current
     * activity rather than the one captured at construction.
     */
    private CoronaActivity activity = null;

    /**
     * Built once per object in the constructor with adCallbackListener; it handles SmartWall
     * caching and showing and 360 ads.
     */
    private MA ma = null;

    /**
     * Null until InitStandardBanner runs; while it is null, ShowStandardBanner and
     * HideStandardBanner return without doing anything.
     */
    private AdView bannerAdView = null;

    /**
     * General callbacks from ma; each handler only writes to the log under TAG, so ad results
     * never reach Lua.
     */
    private AdListener adCallbackListener = new AdListener() {

        @Override
        public void noAdAvailableListener() {
            Log.d(TAG, "No Ad Available !");
        }

        @Override
        public void onSDKIntegrationError(String errorMessage) {

            Log.d(TAG, "SDK Integration Error: " + errorMessage);
        }

        @Override
        public void onSmartWallAdShowing() {

            Log.d(TAG, "SmartWall Ad Showing !");
        }

        @Override
        public void onSmartWallAdClosed() {

            Log.d(TAG, "SmartWall Ad Closed !");
        }

        @Override
        public void onAdError(String errorMessage) {

            Log.d(TAG, "Ad Error: " + errorMessage);
        }

        // The enum constant's name starts the message, so the smartwall type logs as "smartwall Ad
        // Cached !".
        @Override
        public void onAdCached(AdType adType) {

            Log.d(TAG, adType.name() + " Ad Cached !");
        }
    };

    /**
     * Listener passed to every call360Ad call from Show360Banner; it only logs.
     */
    private AdListener.MraidAdListener adlistener = new AdListener.MraidAdListener() {
        @Override
        public void onErrorListener(String error) {
            Log.d(TAG, "On 360Ad Error: " + error);
        }

        @Override
        public void onCloseListener() {
            Log.d(TAG, "On 360Ad Closed !");
        }

        @Override
        public void onAdLoadingListener() {
            Log.d(TAG, "On 360Ad Loading !");
        }

        @Override
        public void onAdLoadedListener() {
            Log.d(TAG, "On 360Ad Loaded !");
        }

        @Override
        public void onAdExpandedListner() {
            Log.d(TAG, "On 360Ad Expanded !");
        }

        @Override
        public void onAdClickListener() {
            Log.d(TAG, "On 360Ad Click !");
        }

        @Override
        public void noAdAvailableListener() {
            Log.d(TAG, "No 360Ad Available !");
        }
    };

    /**
     * Creates the instance on first use, which also builds its MA from whatever activity
     * CoronaEnvironment returns at that moment.
     */
    public static AirPush Instance() {

        if (airpush == null) {
            airpush = new AirPush();
        }

        return airpush;
    }

    /**
     * ma is always null here because a new object's fields start null, so every object built this
     * way, including any built outside Instance(), gets its own MA.
     */
    public AirPush() {
        activity = CoronaEnvironment.getCoronaActivity();
        if (ma == null) {
            ma = new MA(activity, adCallbackListener, true);
        }
    }

    /**
     * Uses ma directly, with no activity lookup or null check.
     */
    public void CachingSmartWall() {
        ma.callSmartWallAd();
    }

    public void ShowSmartWall() {
        try {
            activity = CoronaEnvironment.getCoronaActivity();
            if (activity != null) {
                ma.showCachedAd(activity, AdListener.AdType.smartwall);
            }
        } catch (Exception e) {
            // Any exception from showing triggers a new caching request, so a later ShowSmartWall
            // call can find an ad ready; the error is only logged and not rethrown.
            Log.d(TAG, "Cache SmartWall After Failed");
            CachingSmartWall();

            Log.d(TAG, "Show SmartWall Failed: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * The placement ID is passed straight to ma; the Ads function always passes 0.
     */
    public void Show360Banner(int placementID) {
        activity = CoronaEnvironment.getCoronaActivity();
        if (activity != null) {
            ma.call360Ad(activity, placementID, false, adlistener);
        }
    }

    /**
     * Attached to the banner view in InitStandardBanner; it only logs.
     */
    private AdListener.MraidAdListener bannerAdlistener = new AdListener.MraidAdListener() {
        @Override
        public void onErrorListener(String error) {
            Log.d(TAG, "On Banner Ad Error: " + error);
        }

        @Override
        public void onCloseListener() {
            Log.d(TAG, "On Banner Ad Closed !");
        }

        @Override
        public void onAdLoadingListener() {
            Log.d(TAG, "On Banner Ad Loading !");
        }

        @Override
        public void onAdLoadedListener() {
            Log.d(TAG, "On Banner Ad Loaded !");
        }

        @Override
        public void onAdExpandedListner() {
            Log.d(TAG, "On Banner Ad Expanded !");
        }

        @Override
        public void onAdClickListener() {
            Log.d(TAG, "On Banner Ad Click !");
        }

        @Override
        public void noAdAvailableListener() {
            Log.d(TAG, "No Banner Ad Available !");
        }
    };

    /**
     * Idempotent: the view is built only when bannerAdView is null, so later calls only write to
     * the log. The view stays detached until ShowStandardBanner runs.
     */
    public void InitStandardBanner() {
        Log.d(TAG, "InitStandardBanner");
        if (bannerAdView == null) {
            activity = CoronaEnvironment.getCoronaActivity();

            bannerAdView = new AdView(activity, "inappad", "interstitial", false, false, "left_to_right");
            bannerAdView.setAdListener(bannerAdlistener);
            // Full width, content height and bottom gravity for a FrameLayout parent, so the
            // banner sits along the bottom edge of the overlay.
            bannerAdView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }

    }

    /**
     * If the banner is already attached it is removed and then added again. This keeps it a single
     * child of the overlay and makes it the last child, which a FrameLayout draws on top.
     */
    public void ShowStandardBanner() {
        activity = CoronaEnvironment.getCoronaActivity();

        if (activity != null && bannerAdView != null) {

            if (activity.getOverlayView() != null && activity.getOverlayView().indexOfChild(bannerAdView) >= 0) {
                bannerAdView.setVisibility(View.INVISIBLE);
                activity.getOverlayView().removeView(bannerAdView);
            }

            bannerAdView.setVisibility(View.VISIBLE);
            activity.getOverlayView().addView(bannerAdView);
        }
    }

    /**
     * Detaches the banner only if the overlay currently holds it; otherwise it does nothing, so
     * repeated hides are harmless.
     */
    public void HideStandardBanner() {
        activity = CoronaEnvironment.getCoronaActivity();

        if (activity != null && bannerAdView != null) {
            if (activity.getOverlayView() != null && activity.getOverlayView().indexOfChild(bannerAdView) >= 0) {
                bannerAdView.setVisibility(View.INVISIBLE);
                activity.getOverlayView().removeView(bannerAdView);
            }
        }
    }
}
