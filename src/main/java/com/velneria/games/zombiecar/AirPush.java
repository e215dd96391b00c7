/*
 * Holds one shared ad helper that owns the ma object and a bottom banner view, and turns the
 * requests from Ads into calls on them. Instance builds the helper on first use, and the
 * constructor creates ma with adCallbackListener. InitStandardBanner must run before the banner
 * show and hide methods do anything. Each show method re-reads the current Corona activity and
 * skips its work when that is null, and the three listeners only write to the log.
 */
package com.velneria.games.zombiecar;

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
	/**
	 * Shared instance, created lazily by Instance with no locking. The calls from Ads arrive on
	 * the UI thread.
	 */
	private static AirPush airpush = null;
	/**
	 * Replaced with the current Corona activity by the constructor, show, hide and first init
	 * calls, so it holds the one seen most recently.
	 */
	private CoronaActivity activity = null;
	private MA ma = null;
	/**
	 * Null until InitStandardBanner runs, and the same view is then reused by every show and hide.
	 */
	private AdView bannerAdView = null;
	
	public static AirPush Instance() {	
		if (airpush == null) {
			airpush = new AirPush ();
		}
		return airpush;
	}
	
	public AirPush () {
		activity = CoronaEnvironment.getCoronaActivity();
		// Field initializers run before this body, so adCallbackListener is already set when it is
		// passed here, even though it is declared further down.
		if (ma == null) {
			ma = new MA(activity,adCallbackListener, true);
		}
	}
	
	public void CachingSmartWall () {
		ma.callSmartWallAd();
	}
	
	public void ShowSmartWall () {
		// If showing throws, a new smart wall request is made through CachingSmartWall and the
		// error is logged. Nothing is rethrown.
		try {
			activity = CoronaEnvironment.getCoronaActivity();
			if (activity != null) {
				ma.showCachedAd(activity, AdListener.AdType.smartwall);
			}
		} catch (Exception e) {
			Log.d(TAG, "Cache SmartWall After Failed");
			CachingSmartWall();
			Log.d(TAG, "Show SmartWall Failed: "+e.getMessage());
			e.printStackTrace();
		}
	}

	public void Show360Banner (int placementID) {
		activity = CoronaEnvironment.getCoronaActivity();
		if (activity != null) {
			// Ads always passes placement 0. Load, click, close and error events go to adlistener.
			ma.call360Ad(activity, placementID, false, adlistener);
		}	
	}
	

	/**
	 * Passed to ma in the constructor, and every callback only logs.
	 */
	private AdListener adCallbackListener = new AdListener() {
		
		@Override
		public void onSmartWallAdShowing() {
			// Triggered when Smartwall is opened.
			Log.d(TAG,"SmartWall Ad Showing !");
		}

		@Override
		public void onAdError(String errorMessage) {
			// Triggered when an error occurs while fetching the Ad
			Log.d(TAG,"Ad Error: "+errorMessage);
		}

		@Override
		public void onAdCached(AdListener.AdType adType) {
			// Triggered when the Ad is cached.
			Log.d(TAG,adType.name()+" Ad Cached !");
		}

		@Override
		public void noAdAvailableListener() {
			// Triggered when there is no Ad Available.
			Log.d(TAG,"No Ad Available !");
		}

		@Override
		public void onSmartWallAdClosed() {
			// Triggered when Smartwall is closed.
			Log.d(TAG,"SmartWall Ad Closed !");
		}

		@Override
		public void onSDKIntegrationError(String errorMessage) {
			Log.d(TAG, "SDK Integration Error: " + errorMessage);
		}
	};


	
  private AdListener.MraidAdListener adlistener = new AdListener.MraidAdListener() {
		
		@Override
		public void onCloseListener() {
			Log.d(TAG,"On 360Ad Closed !");
		}

		@Override
		public void onAdExpandedListner() {
			Log.d(TAG,"On 360Ad Expanded !");
		}

		@Override
		public void onAdLoadingListener() {
			Log.d(TAG,"On 360Ad Loading !");
		}

		@Override
		public void onAdLoadedListener() {
			Log.d(TAG,"On 360Ad Loaded !");
		}

		@Override
		public void noAdAvailableListener() {
			Log.d(TAG,"No 360Ad Available !");
		}

		@Override
		public void onErrorListener(String errorMessage) {
			Log.d(TAG,"On 360Ad Error: "+errorMessage);	}

		@Override
		public void onAdClickListener() {
			Log.d(TAG,"On 360Ad Click !");
		}
	};


	public void InitStandardBanner () {
		Log.d(TAG,"InitStandardBanner");
		// Built only once, so later calls keep the existing view and its listener.
		if (bannerAdView == null) {
			activity = CoronaEnvironment.getCoronaActivity();
			bannerAdView = new AdView(activity, "inappad", "interstitial", false, false, "left_to_right");
			bannerAdView.setAdListener(bannerAdlistener);
			// Spans the full width, takes only the height it needs and sits at the bottom of the
			// overlay.
			bannerAdView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
		}
	}

	public void ShowStandardBanner () {
		activity = CoronaEnvironment.getCoronaActivity();
		if (activity != null && bannerAdView != null) {
			// A view that already has a parent can't be added again because ViewGroup.addView
			// throws. An attached banner is therefore removed first, then added back as the last
			// child.
			if (activity.getOverlayView() != null && activity.getOverlayView().indexOfChild(bannerAdView) >= 0) {
				bannerAdView.setVisibility(View.INVISIBLE);
				activity.getOverlayView().removeView(bannerAdView);
			}
			bannerAdView.setVisibility(View.VISIBLE);
			activity.getOverlayView().addView(bannerAdView);
		}
	}
	
	public void HideStandardBanner () {
		activity = CoronaEnvironment.getCoronaActivity();
		// Acts only when the banner is attached to the overlay. Otherwise nothing happens, and the
		// view is kept for the next show.
		if (activity != null && bannerAdView != null &&
			activity.getOverlayView() != null && activity.getOverlayView().indexOfChild(bannerAdView) >= 0) {
			bannerAdView.setVisibility(View.INVISIBLE);
			activity.getOverlayView().removeView(bannerAdView);
		}
	}
	
	
	/**
	 * Set on the banner view in InitStandardBanner, and like the other listeners it only logs.
	 */
	private AdListener.MraidAdListener bannerAdlistener = new AdListener.MraidAdListener() {
		
	    @Override
	    public void onCloseListener() {
	        Log.d(TAG, "On Banner Ad Closed !");
	    }
	
	    @Override
	    public void onAdExpandedListner() {
	        Log.d(TAG, "On Banner Ad Expanded !");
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
	    public void noAdAvailableListener() {
	        Log.d(TAG, "No Banner Ad Available !");
	    }
	
	    @Override
	    public void onErrorListener(String errorMessage) {
	        Log.d(TAG, "On Banner Ad Error: " + errorMessage);
	    }
	
	    @Override
	    public void onAdClickListener() {
	        Log.d(TAG, "On Banner Ad Click !");
	    }

	};
}
