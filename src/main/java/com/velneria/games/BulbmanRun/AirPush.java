/*
 * Keeps one lazily created AirPush that owns an ma object, built from the Corona activity and a
 * logging listener, plus an optional banner view. Smart wall and 360 requests are passed to ma,
 * while the standard banner is added to or removed from the activity's overlay view. Each show and
 * hide method rereads the current Corona activity first, and every listener here only writes debug
 * log lines.
 */
package com.velneria.games.BulbmanRun;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ansca.corona.CoronaActivity;
import com.ansca.corona.CoronaEnvironment;
import com.dmqwojexve.moqlaloaqb216872.AdListener;
import com.dmqwojexve.moqlaloaqb216872.AdView;
import com.dmqwojexve.moqlaloaqb216872.MA;

public class AirPush {

    private final String TAG = "AirPush";
    /**
     * Created on the first Instance() call and shared by every later caller.
     */
    private static AirPush airpush = null;
    private CoronaActivity activity = null;
    private MA ma = null;
    /**
     * Null until InitStandardBanner runs; banner show and hide both do nothing while it is null.
     */
    private AdView bannerAdView = null;

    /**
     * The constructor passes this to ma, which works because field initialisers run before the
     * constructor body.
     */
    private AdListener adCallbackListener = new AdListener() {

        @Override
        public void onSDKIntegrationError(String error) {
            Log.d(TAG, "SDK Integration Error: " + error);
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
        public void onAdError(String error) {
            Log.d(TAG, "Ad Error: " + error);
        }

        @Override
        public void onAdCached(AdListener.AdType adType) {
            Log.d(TAG, adType.name() + " Ad Cached !");
        }

        @Override
        public void noAdAvailableListener() {
            Log.d(TAG, "No Ad Available !");
        }
    };

    /**
     * The activity given to ma is whichever Corona activity is current at this first call.
     */
    public static AirPush Instance() {
        if (airpush == null) {
            airpush = new AirPush();
        }
        return airpush;
    }

    public AirPush() {
        activity = CoronaEnvironment.getCoronaActivity();
        if (ma == null) {
            ma = new MA(activity, adCallbackListener, true);
        }
    }

    /**
     * Has no activity check, and ShowSmartWall also calls it as a fallback after showing throws.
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
            Log.d(TAG, "Cache SmartWall After Failed");
            CachingSmartWall();
            Log.d(TAG, "Show SmartWall Failed: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Show360Banner passes this same object on every call, so events from all 360 requests arrive
     * here.
     */
    private AdListener.MraidAdListener adlistener = new AdListener.MraidAdListener() {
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
        public void onCloseListener() {
            Log.d(TAG, "On 360Ad Closed !");
        }

        @Override
        public void noAdAvailableListener() {
            Log.d(TAG, "No 360Ad Available !");
        }

        @Override
        public void onErrorListener(String error) {
            Log.d(TAG, "On 360Ad Error: " + error);
        }

    };

    private AdListener.MraidAdListener bannerAdlistener = new AdListener.MraidAdListener() {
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
        public void onCloseListener() {
            Log.d(TAG, "On Banner Ad Closed !");
        }

        @Override
        public void noAdAvailableListener() {
            Log.d(TAG, "No Banner Ad Available !");
        }

        @Override
        public void onErrorListener(String error) {
            Log.d(TAG, "On Banner Ad Error: " + error);
        }

    };

    /**
     * The placement ID goes straight to the SDK, and Ads always passes 0. Nothing happens without a
     * Corona activity.
     */
    public void Show360Banner(int placementID) {
        activity = CoronaEnvironment.getCoronaActivity();
        if (activity != null) {
            ma.call360Ad(activity, placementID, false, adlistener);
        }
    }

    /**
     * Builds the view only on the first call, and later calls just log. The layout params ask for
     * full width, content height and bottom gravity.
     */
    public void InitStandardBanner() {
        Log.d(TAG, "InitStandardBanner");
        if (bannerAdView == null) {
            activity = CoronaEnvironment.getCoronaActivity();
            bannerAdView = new AdView(activity, "inappad", "interstitial", false, false, "left_to_right");
            bannerAdView.setAdListener(bannerAdlistener);
            bannerAdView.setLayoutParams(new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM));
        }
    }

    public void ShowStandardBanner() {
        // Add the view to the hierarchy
        activity = CoronaEnvironment.getCoronaActivity();
        // With no activity, or no banner from InitStandardBanner, the call does nothing.
        if (activity != null && bannerAdView != null) {
            // Removing an attached banner first lets show be called repeatedly, since Android
            // throws when adding a view that already has a parent.
            if (activity.getOverlayView() != null
                    && activity.getOverlayView().indexOfChild(bannerAdView) >= 0) {
                bannerAdView.setVisibility(View.INVISIBLE);
                activity.getOverlayView().removeView(bannerAdView);
            }
            // Reset to VISIBLE because HideStandardBanner leaves the view INVISIBLE.
            bannerAdView.setVisibility(View.VISIBLE);
            activity.getOverlayView().addView(bannerAdView);
        }
    }

    /**
     * Does nothing unless the banner is currently a child of the overlay, so a hide before any
     * show, or a second hide, has no effect.
     */
    public void HideStandardBanner() {
        activity = CoronaEnvironment.getCoronaActivity();
        if (activity != null && bannerAdView != null
                && activity.getOverlayView() != null
                && activity.getOverlayView().indexOfChild(bannerAdView) >= 0) {
            bannerAdView.setVisibility(View.INVISIBLE);
            activity.getOverlayView().removeView(bannerAdView);
        }
    }
}
