/*
 * Keeps one MA object and one banner AdView behind a static instance that Instance() creates
 * lazily, so every ad request from Lua reaches the same objects. The constructor creates MA with
 * adCallbackListener. SmartWall ads are cached by one call and shown by another, and a failed show
 * requests a new cache. ShowStandardBanner and HideStandardBanner do nothing until
 * InitStandardBanner has set bannerAdView. Every method except CachingSmartWall first stores the
 * current Corona activity in the shared activity field.
 */
package com.velneria.games.fastdraw;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.ansca.corona.CoronaActivity;
import com.ansca.corona.CoronaEnvironment;
import com.dmqwojexve.moqlaloaqb216872.AdListener;
import com.dmqwojexve.moqlaloaqb216872.AdView;
import com.dmqwojexve.moqlaloaqb216872.MA;

/**
 * Single wrapper around the MA and AdView objects, created lazily by Instance(). Ads only calls it
 * on the UI thread.
 */
public class AirPush {

	/**
	 * Created on the first Instance() call and returned by every later one, so MA and the banner
	 * view exist at most once.
	 */
	private static AirPush airpush = null;
	private final String TAG 		= 	"AirPush";

	/**
	 * Shared by all methods and refreshed from CoronaEnvironment before each use, so ads are tied
	 * to the activity running at call time.
	 */
	private CoronaActivity activity = null;

	private MA ma = null;
	/**
	 * Null until InitStandardBanner runs. Show and hide check it and skip their work while it is
	 * null.
	 */
	private AdView bannerAdView = null;

	public AirPush() {
		activity = CoronaEnvironment.getCoronaActivity();
		if (ma == null) {
			// adCallbackListener is not null here, despite its later declaration, because Java
			// runs field initializers before the constructor body.
			ma = new MA(activity, adCallbackListener, true);
		}
	}

	public static AirPush Instance(){
		if(airpush == null){
			airpush = new AirPush();
		}
		return airpush;
	}

	/**
	 * Handles SDK-wide and SmartWall events for MA. Every callback only writes a log line.
	 */
	private AdListener adCallbackListener = new AdListener(){
		@Override
		public void onSDKIntegrationError(String message) {
			Log.d(TAG, "SDK Integration Error: "+message);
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
		public void onAdError(String message) {
			Log.d(TAG, "Ad Error: "+message);
		}
		@Override
		public void onAdCached(AdListener.AdType adType) {
			Log.d(TAG, adType.name()+" Ad Cached !");
		}
		@Override
		public void noAdAvailableListener() {
			Log.d(TAG, "No Ad Available !");
		}
	};

	/****************************** SmartWall ********************************/

	public void CachingSmartWall() {
		// Fills the cache that ShowSmartWall uses, so "cache" should be requested before
		// "smartwall".
		ma.callSmartWallAd();
	}

	public void ShowSmartWall() {
		try
		{
			activity = CoronaEnvironment.getCoronaActivity();
			if(activity != null)
			{
				// Shows only an already cached ad. Nothing is done when the activity is null.
				ma.showCachedAd(activity, AdListener.AdType.smartwall);
			}
		} catch(Exception e) {
			// Any exception triggers a fresh cache request, so a later ShowSmartWall call can
			// succeed.
			Log.d(TAG, "Cache SmartWall After Failed");
			CachingSmartWall();
			Log.d(TAG, "Show SmartWall Failed: "+e.getMessage());
			e.printStackTrace();
		}
	}

	/****************************** 360Banner ********************************/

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
		public void noAdAvailableListener() {
			Log.d(TAG, "No 360Ad Available !");
		}
		@Override
		public void onErrorListener(String message) {
			Log.d(TAG, "On 360Ad Error: "+message);
		}
		@Override
		public void onAdExpandedListner() {
			Log.d(TAG, "On 360Ad Expanded !");
		}
		@Override
		public void onCloseListener() {
			Log.d(TAG, "On 360Ad Closed !");
		}
		@Override
		public void onAdClickListener() {
			Log.d(TAG, "On 360Ad Click !");
		}
	};

	/**
	 * Forwards placementID and false to call360Ad with adlistener, which only logs. Ads calls this
	 * with placement 0.
	 */
	public void Show360Banner(int placementID) {
		activity = CoronaEnvironment.getCoronaActivity();
		if (activity != null) {
			ma.call360Ad(activity, placementID, false, adlistener);
		}
	}

	/****************************** StandardBanner ********************************/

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
		public void noAdAvailableListener() {
			Log.d(TAG, "No Banner Ad Available !");
		}
		@Override
		public void onErrorListener(String message) {
			Log.d(TAG, "On Banner Ad Error: "+message);
		}
		@Override
		public void onAdExpandedListner() {
			Log.d(TAG, "On Banner Ad Expanded !");
		}
		@Override
		public void onCloseListener() {
			Log.d(TAG, "On Banner Ad Closed !");
		}
		@Override
		public void onAdClickListener() {
			Log.d(TAG, "On Banner Ad Click !");
		}
	};

	public void InitStandardBanner() {
		Log.d(TAG, "InitStandardBanner");
		// Creates the view once. Repeated calls keep the first view and listener.
		if (bannerAdView == null) {
			activity = CoronaEnvironment.getCoronaActivity();
			bannerAdView = new AdView(activity, "inappad", "interstitial", false, false, "left_to_right");
			bannerAdView.setAdListener(bannerAdlistener);
			// Full width, height fitted to the content, bottom gravity, so the banner sits along
			// the bottom edge when the parent honours FrameLayout parameters.
			bannerAdView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
		}
	}

	public void ShowStandardBanner() {
		activity = CoronaEnvironment.getCoronaActivity();
		if (activity != null) {
			if (bannerAdView != null) {
				// Detaches the view first if it is already attached. addView throws
				// IllegalStateException for a view that still has a parent, so repeated shows are
				// fine.
				if (activity.getOverlayView() != null && activity.getOverlayView().indexOfChild(bannerAdView) >= 0) {
					bannerAdView.setVisibility(View.INVISIBLE);
					activity.getOverlayView().removeView(bannerAdView);
				}
				bannerAdView.setVisibility(View.VISIBLE);
				// Adding it as the last child puts the banner on top of the overlay's other
				// children.
				activity.getOverlayView().addView(bannerAdView);
			}
		}
	}

	public void HideStandardBanner() {
		activity = CoronaEnvironment.getCoronaActivity();
		if (activity != null) {
			if (bannerAdView != null) {
				// Hiding only removes the view and keeps the object, so the next show re-adds it
				// without running InitStandardBanner again.
				if (activity.getOverlayView() != null && activity.getOverlayView().indexOfChild(bannerAdView) >= 0) {
					bannerAdView.setVisibility(View.INVISIBLE);
					activity.getOverlayView().removeView(bannerAdView);
				}
			}
		}
	}
}
