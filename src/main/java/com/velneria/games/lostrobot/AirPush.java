/*
 * Holds one set of ad objects for the Corona activity and serves the ads and adsInit Lua
 * functions, which call it from the UI thread. The constructor creates three listeners whose
 * callbacks only log, then builds the ma object once with the general listener. Smartwall and 360
 * requests go straight to ma. Banner requests attach or detach one shared bannerAdView in the
 * activity's overlay view. InitStandardBanner must run before the banner show and hide methods do
 * anything.
 */
package com.velneria.games.lostrobot;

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
	 * Set on the first Instance call and reused afterwards.
	 */
	private static AirPush airpush = null;
	private final String TAG = "AirPush";
	/**
	 * The show, hide and init methods reassign this from CoronaEnvironment before use, so it
	 * follows the current activity rather than the one present at construction.
	 */
	private CoronaActivity activity = null;
	private MA ma = null;
    private AdListener adCallbackListener = null;
    /**
     * Passed to the 360 ad call. Like the other listeners, its callbacks only log.
     */
    private AdListener.MraidAdListener adlistener = null;
    private AdListener.MraidAdListener bannerAdlistener = null;
	/**
	 * Null until InitStandardBanner runs. After that, the same view is moved in and out of the
	 * overlay and never rebuilt.
	 */
	private AdView bannerAdView = null;
	


	/**
	 * Returns the shared instance and runs the constructor only on the first call.
	 */
	public static AirPush Instance() {
		if(airpush == null) {
			airpush = new AirPush();
		}
		return airpush;
	}

	public AirPush() {
		adCallbackListener = new AdListener() {
			@Override
			public void onSDKIntegrationError(String message) {
				//AirPush SDK not integrated properly
				Log.d(TAG, "SDK Integration Error: " + message);
			}

			@Override
            public void onSmartWallAdShowing() {
               //Interstitial Ad presented on the screen
                Log.d(TAG, "SmartWall Ad Showing !");
            }

            @Override
            public void onSmartWallAdClosed() {
               //Interstitial Ad closed on the screen
                Log.d(TAG, "SmartWall Ad Closed !");
            }

			@Override
			public void onAdError(String message) {
				//Ad errors
				Log.d(TAG, "Ad Error: " + message);
			}

			@Override
            public void onAdCached(AdListener.AdType adType) {
               //Ad is cached
                Log.d(TAG, adType.name() + " Ad Cached !");
            }
            
			@Override
            public void noAdAvailableListener() {
               //No ad available
                Log.d(TAG, "No Ad Available !");
            }
		};

		adlistener = new AdListener.MraidAdListener() {
			@Override
			public void noAdAvailableListener() {
				//No ad available for 360 Ad
				Log.d(TAG, "No 360Ad Available !");
			}

			@Override
			public void onAdClickListener() {
				//360ad clicked
				Log.d(TAG, "On 360Ad Click !");
			}

			@Override
			public void onAdExpandedListner() {
				//360ad expanded
				Log.d(TAG, "On 360Ad Expanded !");
			}

			@Override
			public void onAdLoadedListener() {
				//360ad have loaded successfully
				Log.d(TAG, "On 360Ad Loaded !");
			}

			@Override
			public void onAdLoadingListener() {
				//360ad loading has started
				Log.d(TAG, "On 360Ad Loading !");
			}

			@Override
			public void onCloseListener() {
				//360ad close
				Log.d(TAG, "On 360Ad Closed !");
			}

			@Override
			public void onErrorListener(String message) {
				//360ad errors
				Log.d(TAG, "On 360Ad Error: " + message);
			}
		};
		
		bannerAdlistener = new AdListener.MraidAdListener() {
			@Override
			public void noAdAvailableListener() {
				//No ad available for banner ad
				Log.d(TAG, "No Banner Ad Available !");
			}

			@Override
			public void onAdClickListener() {
				//banner ad clicked
				Log.d(TAG, "On Banner Ad Click !");
			}

			@Override
			public void onAdExpandedListner() {
				//banner ad expanded
				Log.d(TAG, "On Banner Ad Expanded !");
			}

			@Override
			public void onAdLoadedListener() {
				//banner ad have loaded successfully
				Log.d(TAG, "On Banner Ad Loaded !");
			}

			@Override
			public void onAdLoadingListener() {
				//banner ad loading has started
				Log.d(TAG, "On Banner Ad Loading !");
			}

			@Override
			public void onCloseListener() {
				//banner ad close
				Log.d(TAG, "On Banner Ad Closed !");
			}

			@Override
			public void onErrorListener(String message) {
				//banner ad errors
				Log.d(TAG, "On Banner Ad Error: " + message);
			}
		};

		activity = CoronaEnvironment.getCoronaActivity();
		if (ma == null) {
			// adCallbackListener must already be assigned above, because it is handed to the
			// constructor here.
			ma = new MA(activity, adCallbackListener, true);
		}
	}

	/**
	 * There is no activity check here. ShowSmartWall also calls this as its fallback when showing
	 * fails.
	 */
	public void CachingSmartWall() {
		ma.callSmartWallAd();
	}

	public void ShowSmartWall() {
		try {
			activity = CoronaEnvironment.getCoronaActivity();
			if(activity != null)
				ma.showCachedAd(activity, AdListener.AdType.smartwall);
		} catch(Exception e) {
			Log.d(TAG, "Cache SmartWall After Failed");
			CachingSmartWall();
			Log.d(TAG, "Show SmartWall Failed: " + e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * The ads function always passes 0 as placementID. Without an activity, the call is skipped
	 * silently.
	 */
	public void Show360Banner(int placementID) {
		activity = CoronaEnvironment.getCoronaActivity();
		if(activity != null)
			ma.call360Ad(activity, placementID, false, adlistener);
	}

	public void InitStandardBanner() {
		Log.d(TAG, "InitStandardBanner");
		// Only the first call builds the view, and later calls just log. The banner is laid out
		// full width at the bottom but stays detached until ShowStandardBanner adds it.
		if(bannerAdView == null) {
			activity = CoronaEnvironment.getCoronaActivity();
			bannerAdView = new AdView(activity, "inappad", "interstitial", false, false, "left_to_right");
			bannerAdView.setAdListener(bannerAdlistener);
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
			                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
			bannerAdView.setLayoutParams(params);
		}
	}

	public void ShowStandardBanner() {
		activity = CoronaEnvironment.getCoronaActivity();
		if(activity != null && bannerAdView != null) {
			//Remove the banner first if it is already attached
			if(activity.getOverlayView() != null) {
				// The view must be detached first: Android throws when adding a view that still
				// has a parent, so a second show in a row would otherwise fail.
				if(activity.getOverlayView().indexOfChild(bannerAdView) >= 0) {
					bannerAdView.setVisibility(View.INVISIBLE);
					activity.getOverlayView().removeView(bannerAdView);
				}
			}
			bannerAdView.setVisibility(View.VISIBLE);
			activity.getOverlayView().addView(bannerAdView);
		}
	}

	public void HideStandardBanner() {
		activity = CoronaEnvironment.getCoronaActivity();
		if(activity != null && bannerAdView != null) {
			if(activity.getOverlayView() != null) {
				// Acts only when the banner is currently a child of the overlay, so hiding twice,
				// or hiding before any show, does nothing.
				if(activity.getOverlayView().indexOfChild(bannerAdView) >= 0) {
					bannerAdView.setVisibility(View.INVISIBLE);
					activity.getOverlayView().removeView(bannerAdView);
				}	
			}	   
		}
	}
}
