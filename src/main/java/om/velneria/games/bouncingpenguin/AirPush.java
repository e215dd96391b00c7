/*
 * Wraps one ad SDK object, MA, in a lazily created singleton whose methods Ads calls on the UI
 * thread. The SmartWall is requested with CachingSmartWall and later shown from that cache. 360
 * ads are requested on each call. The standard banner is one AdView that InitStandardBanner
 * builds. ShowStandardBanner and HideStandardBanner attach and detach it on the Corona overlay,
 * and both do nothing until that view exists. Every listener here only writes to the Android log.
 */
package om.velneria.games.bouncingpenguin;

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
	private final String TAG = "AirPush";
	private CoronaActivity activity = null;
	private MA ma = null;
	/**
	 * Created by the first Instance call and then reused, so MA and the banner view are built once
	 * per process.
	 */
	private static AirPush airpush = null;

	private AdView bannerAdView = null;

	/**
	 * Passed to MA at construction, so it receives SDK-wide events such as caching results and
	 * SmartWall open and close.
	 */
	private AdListener adCallbackListener = new AdListener() {

		public void onAdError(String message) {
			Log.d(TAG, "Ad Error: " + message);
		}

		public void onAdCached(AdType adType) {
			Log.d(TAG, adType.name() + " Ad Cached !");
		}

		public void noAdAvailableListener() {
			Log.d(TAG, "No Ad Available !");
		}

		public void onSDKIntegrationError(String message) {
			Log.d(TAG, "SDK Integration Error: " + message);
		}

		public void onSmartWallAdShowing() {
			Log.d(TAG, "SmartWall Ad Showing !");
		}

		public void onSmartWallAdClosed() {
			Log.d(TAG, "SmartWall Ad Closed !");
		}

	};

	/**
	 * Handed to call360Ad on each Show360Banner call.
	 */
	private AdListener.MraidAdListener adlistener = new AdListener.MraidAdListener() {

		public void onErrorListener(String message) {
			Log.d(TAG, "On 360Ad Error: " + message);
		}

		public void onCloseListener() {
			Log.d(TAG, "On 360Ad Closed !");
		}

		public void onAdLoadingListener() {
			Log.d(TAG, "On 360Ad Loading !");
		}

		public void onAdLoadedListener() {
			Log.d(TAG, "On 360Ad Loaded !");
		}

		public void onAdExpandedListner() {
			Log.d(TAG, "On 360Ad Expanded !");
		}

		public void onAdClickListener() {
			Log.d(TAG, "On 360Ad Click !");
		}

		public void noAdAvailableListener() {
			Log.d(TAG, "No 360Ad Available !");
		}

	};

	/**
	 * Attached to the banner view once, when InitStandardBanner creates it.
	 */
	private AdListener.MraidAdListener bannerAdlistener = new AdListener.MraidAdListener() {

		public void onErrorListener(String message) {
			Log.d(TAG, "On Banner Ad Error: " + message);
		}

		public void onCloseListener() {
			Log.d(TAG, "On Banner Ad Closed !");
		}

		public void onAdLoadingListener() {
			Log.d(TAG, "On Banner Ad Loading !");
		}

		public void onAdLoadedListener() {
			Log.d(TAG, "On Banner Ad Loaded !");
		}

		public void onAdExpandedListner() {
			Log.d(TAG, "On Banner Ad Expanded !");
		}

		public void onAdClickListener() {
			Log.d(TAG, "On Banner Ad Click !");
		}

		public void noAdAvailableListener() {
			Log.d(TAG, "No Banner Ad Available !");
		}

	};

	public AirPush() {
		activity = CoronaEnvironment.getCoronaActivity();
		if (ma == null)
			ma = new MA(activity, adCallbackListener, true);
	}

	public static AirPush Instance() {
		if (airpush == null) {
			airpush = new AirPush();
		}
		return airpush;
	}

	public void CachingSmartWall() {
		// Only requests and caches a SmartWall; ShowSmartWall displays what this cached.
		ma.callSmartWallAd();
	}

	public void ShowSmartWall() {
		try {
			activity = CoronaEnvironment.getCoronaActivity();
			if (activity != null) {
				ma.showCachedAd(activity, AdListener.AdType.smartwall);
			}
		} catch (Exception e) {
			// A failed show triggers a new cache request, so a later ShowSmartWall call has an ad
			// ready.
			Log.d(TAG, "Cache SmartWall After Failed");
			CachingSmartWall();
			Log.d(TAG, "Show SmartWall Failed: " + e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * The placement ID is passed straight to call360Ad. Ads always passes 0.
	 */
	public void Show360Banner(int placementID) {
		activity = CoronaEnvironment.getCoronaActivity();
		if (activity != null) {
			ma.call360Ad(activity, placementID, false, adlistener);
		}
	}

	public void InitStandardBanner() {
		Log.d(TAG, "InitStandardBanner");
		// Repeated calls keep the first view and its listener and layout.
		if (bannerAdView == null) {
			activity = CoronaEnvironment.getCoronaActivity();
			bannerAdView = new AdView(activity, "inappad", "interstitial",
					false, false, "left_to_right");
			bannerAdView.setAdListener(bannerAdlistener);
			// Full width and content height, pinned to the bottom of the overlay FrameLayout.
			bannerAdView.setLayoutParams(new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.MATCH_PARENT,
					FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
		}
	}

	public void ShowStandardBanner() {
		activity = CoronaEnvironment.getCoronaActivity();
		if (activity != null && bannerAdView != null) {
			// Android refuses to add a view that already has a parent, so an attached banner is
			// removed before it is added again, which also puts it on top of the overlay's other
			// children.
			if (activity.getOverlayView() != null
					&& activity.getOverlayView().indexOfChild(bannerAdView) >= 0) {
				bannerAdView.setVisibility(View.INVISIBLE);
				activity.getOverlayView().removeView(bannerAdView);
			}
			bannerAdView.setVisibility(View.VISIBLE);
			activity.getOverlayView().addView(bannerAdView);
		}
	}

	public void HideStandardBanner() {
		activity = CoronaEnvironment.getCoronaActivity();
		// Only an attached banner is hidden; calling this again or before any show does nothing.
		if (activity != null && bannerAdView != null
				&& activity.getOverlayView() != null
				&& activity.getOverlayView().indexOfChild(bannerAdView) >= 0) {
			bannerAdView.setVisibility(View.INVISIBLE);
			activity.getOverlayView().removeView(bannerAdView);
		}
	}
}
