/*
 * Wraps the ad SDK's MA object and one banner AdView behind a lazily created shared instance that
 * callers reach through Instance(). The constructor binds MA to the current Corona activity and
 * the general listener. Smart-wall ads are cached with CachingSmartWall and later shown from that
 * cache, and 360 ads are requested per call. The banner must be built by InitStandardBanner before
 * Show and Hide can move it in and out of the activity's overlay view. Each show method re-reads
 * the current activity and returns early when there is none, and the three listeners only log SDK
 * events.
 */
package com.velneria.games.adventuresinair;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.ansca.corona.CoronaActivity;
import com.ansca.corona.CoronaEnvironment;
import com.dmqwojexve.moqlaloaqb216872.AdListener;
import com.dmqwojexve.moqlaloaqb216872.AdListener.AdType;
import com.dmqwojexve.moqlaloaqb216872.AdListener.MraidAdListener;
import com.dmqwojexve.moqlaloaqb216872.AdView;
import com.dmqwojexve.moqlaloaqb216872.MA;

public class AirPush {
	
	private final String TAG = "AirPush";

	/**
	 * Set by the first Instance() call and kept for the life of the process.
	 */
	private static AirPush airpush = null;

	private CoronaActivity activity = null;
	private MA ma = null;
	private AdView bannerAdView = null;

	/**
	 * Creates the instance on first use; every later call returns that same object, with its MA
	 * and banner.
	 */
	public static AirPush Instance() {
		if (airpush == null) {
			airpush = new AirPush();
		}

		return airpush;
	}

	public AirPush() {
		activity = CoronaEnvironment.getCoronaActivity();

		if(ma==null) {
			// adCallbackListener is declared further down, but as an instance field initializer it
			// has already run before this constructor body, so MA receives a non-null listener.
			ma=new MA(activity, adCallbackListener,true);
		}
	}

	public void CachingSmartWall() {
		ma.callSmartWallAd();
	}

	public void ShowSmartWall() {
		try {
			activity = CoronaEnvironment.getCoronaActivity();
			if (activity == null)
				return;

			ma.showCachedAd(activity, AdType.smartwall);
		} catch (Exception e) {
			// A failed show asks the SDK to cache a fresh smart wall, so a later ShowSmartWall can
			// try again with a newly cached ad.
			Log.d(TAG, "Cache SmartWall After Failed");
			CachingSmartWall();
			Log.d(TAG, "Show SmartWall Failed: " + e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * placementID goes straight to the SDK; Ads always passes 0.
	 */
	public void Show360Banner(int placementID) {
		activity = CoronaEnvironment.getCoronaActivity();
		if (activity == null)
			return;

		ma.call360Ad(activity, placementID, false, adlistener);
	}

	public void InitStandardBanner() {
		Log.d(TAG, "InitStandardBanner");

		// Only the first call builds the view; repeat calls keep the existing banner and its
		// listener.
		if (bannerAdView == null) {
			activity = CoronaEnvironment.getCoronaActivity();
			bannerAdView = new AdView(activity,
					"inappad", "interstitial", false, false, "left_to_right");
			bannerAdView.setAdListener(bannerAdlistener);

			// Full width and content height, placed along the bottom of the overlay.
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.MATCH_PARENT,
					FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
			bannerAdView.setLayoutParams(params);
		}
	}

	public void ShowStandardBanner() {
		activity = CoronaEnvironment.getCoronaActivity();
		// Until InitStandardBanner has run the banner is null, so this does nothing.
		if ((activity == null) || (bannerAdView == null)) 
			return;
		
		// Android throws when a view that already has a parent is added again, so a banner already
		// in the overlay is detached first. Showing twice therefore re-adds it instead of failing.
		if ((activity.getOverlayView() != null) && (activity.getOverlayView().indexOfChild(bannerAdView) >= 0)) {
			bannerAdView.setVisibility(View.INVISIBLE);
			activity.getOverlayView().removeView(bannerAdView);	
		}
		
		bannerAdView.setVisibility(View.VISIBLE);
		activity.getOverlayView().addView(bannerAdView);
	}

	public void HideStandardBanner() {
		activity = CoronaEnvironment.getCoronaActivity();
		if ((activity == null) || (bannerAdView == null)) 
			return;

		// The view is only detached, not discarded, so a later ShowStandardBanner reuses it;
		// hiding a banner that is not attached does nothing.
		if ((activity.getOverlayView() != null) && (activity.getOverlayView().indexOfChild(bannerAdView) >= 0)) {
			bannerAdView.setVisibility(View.INVISIBLE);
			activity.getOverlayView().removeView(bannerAdView);	
		}
	}

	private AdListener adCallbackListener = new AdListener() {
		public void onAdCached(AdType adtype) {
			Log.d(TAG, adtype.name() + " Ad Cached !");
		}

		public void onAdError(String error) {
			Log.d(TAG, "Ad Error: " + error);
		}

		public void noAdAvailableListener() {
			Log.d(TAG, "No Ad Available !");
		}

		public void onSmartWallAdClosed() {
			Log.d(TAG, "SmartWall Ad Closed !");
		}

		public void onSmartWallAdShowing() {
			Log.d(TAG, "SmartWall Ad Showing !");
		}

		public void onSDKIntegrationError(String error) {
			Log.d(TAG, "SDK Integration Error: " + error);
		}
	};

	/**
	 * Passed with each 360 ad request; bannerAdlistener below has the same logging shape but
	 * serves the standard banner view.
	 */
	private AdListener.MraidAdListener adlistener = new MraidAdListener() {
		public void onAdExpandedListner() {
			Log.d(TAG, "On 360Ad Expanded !");
		}

		public void onAdLoadingListener() {
			Log.d(TAG, "On 360Ad Loading !");
		}

		public void onAdLoadedListener() {
			Log.d(TAG, "On 360Ad Loaded !");
		}

		public void onAdClickListener() {
			Log.d(TAG, "On 360Ad Click !");
		}

		public void onErrorListener(String error) {
			Log.d(TAG, "On 360Ad Error: " + error);
		}

		public void onCloseListener() {
			Log.d(TAG, "On 360Ad Closed !");
		}

		public void noAdAvailableListener() {
			Log.d(TAG, "No 360Ad Available !");
		}
	};

	private AdListener.MraidAdListener bannerAdlistener = new MraidAdListener() {
		public void onAdExpandedListner() {
			Log.d(TAG, "On Banner Ad Expanded !");
		}

		public void onAdLoadingListener() {
			Log.d(TAG, "On Banner Ad Loading !");
		}

		public void onAdLoadedListener() {
			Log.d(TAG, "On Banner Ad Loaded !");
		}

		public void onAdClickListener() {
			Log.d(TAG, "On Banner Ad Click !");
		}

		public void onErrorListener(String error) {
			Log.d(TAG, "On Banner Ad Error: " + error);
		}

		public void onCloseListener() {
			Log.d(TAG, "On Banner Ad Closed !");
		}

		public void noAdAvailableListener() {
			Log.d(TAG, "No Banner Ad Available !");
		}
	};
}
