/*
 * Lazily created single holder for the ad SDK objects: an MA instance built in the constructor,
 * and a banner AdView built on demand. Ads calls it from a UI-thread runnable. Smartwall caching,
 * smartwall display and the 360 ad go through ma, while the standard banner is attached to and
 * detached from the Corona activity's overlay view. All three listener fields only log SDK
 * callbacks under the "AirPush" tag. InitStandardBanner must run before ShowStandardBanner or
 * HideStandardBanner, which do nothing while bannerAdView is null.
 */
package com.velneria.games.flappydragonbird;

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
	private static AirPush airpush = null;
	/**
	 * Most methods overwrite this with the activity current at the time of the call before using
	 * it.
	 */
	private CoronaActivity activity = null;
	private MA ma = null;
	/**
	 * Stays null until InitStandardBanner; after that the same view is reused for every show and
	 * hide.
	 */
	private AdView bannerAdView = null;

	
	/**
	 * Field initializers run before the constructor body, so this listener already exists when the
	 * constructor passes it to MA.
	 */
	private AdListener adCallbackListener = new AdListener() {
		@Override
		public void onSDKIntegrationError(String message) {
			Log.d(TAG, "SDK Integration Error: " + message);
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
	 * Passed with every call360Ad request, so 360 ad events log with the "360Ad" wording.
	 */
	private AdListener.MraidAdListener adlistener = new AdListener.MraidAdListener() {

		@Override
		public void noAdAvailableListener() {
			Log.d(TAG, "No 360Ad Available !");

		}

		@Override
		public void onAdClickListener() {
			Log.d(TAG, "On 360Ad Click !");

		}

		@Override
		public void onAdExpandedListner() {
			Log.d(TAG, "On 360Ad Expanded !");

		}

		@Override
		public void onAdLoadedListener() {
			Log.d(TAG, "On 360Ad Loaded !");

		}

		@Override
		public void onAdLoadingListener() {
			Log.d(TAG, "On 360Ad Loading !");

		}

		@Override
		public void onCloseListener() {
			Log.d(TAG, "On 360Ad Closed !");

		}

		@Override
		public void onErrorListener(String text) {
			Log.d(TAG, "On 360Ad Error: " + text);

		}

	};
	
	/**
	 * Attached to bannerAdView in InitStandardBanner.
	 */
	private AdListener.MraidAdListener bannerAdlistener = new AdListener.MraidAdListener() {

		@Override
		public void noAdAvailableListener() {
			Log.d(TAG, "No Banner Ad Available !");

		}

		@Override
		public void onAdClickListener() {
			Log.d(TAG, "On Banner Ad Click !");

		}

		@Override
		public void onAdExpandedListner() {
			Log.d(TAG, "On Banner Ad Expanded !");

		}

		@Override
		public void onAdLoadedListener() {
			Log.d(TAG, "On Banner Ad Loaded !");

		}

		@Override
		public void onAdLoadingListener() {
			Log.d(TAG, "On Banner Ad Loading !");

		}

		@Override
		public void onCloseListener() {
			Log.d(TAG, "On Banner Ad Closed !");

		}

		@Override
		public void onErrorListener(String text) {
			Log.d(TAG, "On Banner Ad Error: " + text);

		}

	};
	
	public AirPush() {
		activity = CoronaEnvironment.getCoronaActivity();
		if ( ma == null ){
			// Receives the activity current at construction; later calls to showCachedAd and
			// call360Ad pass a freshly fetched activity instead.
			ma = new MA(activity, adCallbackListener, true);
		}
	}

	/**
	 * Lazy creation is unsynchronized. It is reached from CoronaApplication at start and from the
	 * runnable in Ads, which runs on the UI thread.
	 */
	public static AirPush Instance() {
		if ( airpush == null ){
			airpush = new AirPush();
		}
		return airpush;
	}
	
	public void CachingSmartWall(){
		// Also reached from the exception path of ShowSmartWall.
		ma.callSmartWallAd();
	}
	
	public void ShowSmartWall(){
		try {
			activity = CoronaEnvironment.getCoronaActivity();
			// With no current activity the request is dropped silently.
			if ( activity != null ){
				ma.showCachedAd(activity, AdListener.AdType.smartwall);
			}
		} catch (Exception e) {
        	// Any exception from showing leads to a new CachingSmartWall request before the
        	// failure is logged.
        	Log.d(TAG, "Cache SmartWall After Failed");
        	CachingSmartWall();
			Log.d(TAG, "Show SmartWall Failed: " + e.getMessage());
			e.printStackTrace();
		}
	}
	
	public void Show360Banner(int placementID){
		activity = CoronaEnvironment.getCoronaActivity();
		if ( activity != null ){
			ma.call360Ad(activity, placementID, false, adlistener);
		}
	}
	
	public void InitStandardBanner(){
		Log.d(TAG, "InitStandardBanner");
		// The null check makes repeat calls no-ops, so the listener and layout are set only once.
		if ( bannerAdView == null ){
			activity = CoronaEnvironment.getCoronaActivity();
			bannerAdView = new AdView(activity, "inappad", "interstitial", false, false, "left_to_right");
			bannerAdView.setAdListener(bannerAdlistener);
			// Full width, its own content height, pinned to the bottom when the parent lays
			// children out with FrameLayout params.
			bannerAdView.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
		}
	}
	
	public void ShowStandardBanner(){
		activity = CoronaEnvironment.getCoronaActivity();
		if ( activity != null ){
			if ( bannerAdView != null ){
				// A View can have only one parent and addView throws IllegalStateException for an
				// attached child, so an attached banner is removed first. Removing and re-adding
				// also places it last, drawing it above the overlay's other children.
				if ( activity.getOverlayView() != null && activity.getOverlayView().indexOfChild(bannerAdView) >= 0 ){
					bannerAdView.setVisibility(View.INVISIBLE);	
					activity.getOverlayView().removeView(bannerAdView);
				}
				bannerAdView.setVisibility(View.VISIBLE);
				activity.getOverlayView().addView(bannerAdView);
			}
		}
	}
	
	public void HideStandardBanner(){
		activity = CoronaEnvironment.getCoronaActivity();
		if ( activity != null ){
			if ( bannerAdView != null ){
				// Removal happens only when the banner is attached, so hiding an unshown banner is
				// a no-op. The view itself is kept for the next show.
				if ( activity.getOverlayView() != null && activity.getOverlayView().indexOfChild(bannerAdView) >= 0 ){
					bannerAdView.setVisibility(View.INVISIBLE);	
					activity.getOverlayView().removeView(bannerAdView);
				}
			}
		}
	}
}
