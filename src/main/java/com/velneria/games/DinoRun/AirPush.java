/*
 * Wraps the ad SDK objects behind one lazily created instance. The constructor builds an MA client
 * bound to the current Corona activity, and the smart-wall methods cache and then show ads through
 * it. Show360Banner requests a 360 ad. The standard banner is an AdView built once by
 * InitStandardBanner, then attached to or detached from the activity's overlay view. Each show or
 * hide method re-reads the current activity into the activity field before use, and every listener
 * callback only logs.
 */
package com.velneria.games.DinoRun;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;

import com.ansca.corona.CoronaActivity;
import com.ansca.corona.CoronaEnvironment;
import com.dmqwojexve.moqlaloaqb216872.AdListener;
import com.dmqwojexve.moqlaloaqb216872.AdView;
import com.dmqwojexve.moqlaloaqb216872.MA;

public class AirPush {

	private final String TAG = "AirPush";
	/**
	 * Shared instance created by Instance(); Ads reaches it only from code run on the UI thread.
	 */
	private static AirPush airpush = null;
	private CoronaActivity activity = null;

	private MA ma = null;
	private AdView bannerAdView = null;

	/**
	 * General listener handed to MA in the constructor; its callbacks, including onAdCached after
	 * CachingSmartWall, only write to the log.
	 */
	private AdListener adCallbackListener = new AdListener() {

		@Override
		public void onSmartWallAdShowing() {
			Log.d(TAG, "SmartWall Ad Showing !");
		}

		@Override
		public void onSmartWallAdClosed() {
			Log.d(TAG, "SmartWall Ad Closed !");
		}

		@Override
		public void onSDKIntegrationError(String message) {
			Log.d(TAG, "SDK Integration Error: " + message);
		}

		@Override
		public void onAdError(String message) {
			Log.d(TAG, "Ad Error: " + message);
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
	 * Listener for the 360 ad requested by Show360Banner.
	 */
	private AdListener.MraidAdListener adlistener = new AdListener.MraidAdListener() {

		@Override
		public void onErrorListener(String message) {
			Log.d(TAG, "On 360Ad Error: " + message);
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
	 * Listener attached to the banner view in InitStandardBanner.
	 */
	private AdListener.MraidAdListener bannerAdlistener = new AdListener.MraidAdListener() {

		@Override
		public void onErrorListener(String message) {
			Log.d(TAG, "On Banner Ad Error: " + message);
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
	 * Lazy creation with no locking; the first call decides which activity MA is built with.
	 */
	public static AirPush Instance() {
		if (airpush == null)
			airpush = new AirPush();
		return airpush;
	}

	public AirPush() {
		activity = CoronaEnvironment.getCoronaActivity();

		if (ma == null) {
			// In a freshly constructed instance ma is still null, so each construction builds one
			// MA with the current activity and the general listener.
			ma = new MA(activity, adCallbackListener, true);
		}
	}

	/**
	 * Asks the SDK to fetch a smart wall ahead of time; ShowSmartWall displays the cached one.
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
	 * placementID goes to the SDK unchanged; Ads always passes 0.
	 */
	public void Show360Banner(int placementID) {
		activity = CoronaEnvironment.getCoronaActivity();

		if (activity != null) {
			ma.call360Ad(activity, placementID, false, adlistener);
		}
	}

	public void InitStandardBanner() {
		Log.d(TAG, "InitStandardBanner");

		// Builds the view only once, and later calls keep the existing view. Show and Hide skip
		// all work until this has run, because they check bannerAdView for null.
		if (bannerAdView == null) {
			activity = CoronaEnvironment.getCoronaActivity();
			bannerAdView = new AdView(activity, "inappad", "interstitial", false, false, "left_to_right");
			bannerAdView.setAdListener(bannerAdlistener);
			// Spans the overlay's full width, takes the banner's own height and sits at the
			// bottom.
			bannerAdView.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
		}
	}

	public void ShowStandardBanner() {
		activity = CoronaEnvironment.getCoronaActivity();

		if (activity != null && bannerAdView != null) {
			// Detaching first keeps a repeated show from adding the view to the overlay twice,
			// which Android rejects for a view that already has a parent.
			if (activity.getOverlayView() != null && activity.getOverlayView().indexOfChild(bannerAdView) >= 0) {
				bannerAdView.setVisibility(View.INVISIBLE);
				activity.getOverlayView().removeView(bannerAdView);
			}

			bannerAdView.setVisibility(View.VISIBLE);
			activity.getOverlayView().addView(bannerAdView);
		}
	}

	public void HideStandardBanner() {
		activity = CoronaEnvironment.getCoronaActivity();

		if (activity != null && bannerAdView != null) {
			// A banner that is not currently in the overlay is left alone, so hiding twice in a
			// row has no further effect.
			if (activity.getOverlayView() != null && activity.getOverlayView().indexOfChild(bannerAdView) >= 0) {
				bannerAdView.setVisibility(View.INVISIBLE);
				activity.getOverlayView().removeView(bannerAdView);
			}
		}
	}
}
