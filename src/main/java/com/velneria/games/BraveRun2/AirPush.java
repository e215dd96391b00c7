/*
 * Keeps one process-wide AirPush object that owns the ma field and a banner AdView, and turns the
 * requests posted by Ads into ad calls and overlay view changes. Instance creates it lazily, and
 * the constructor builds ma from the current Corona activity and adCallbackListener. Smartwall ads
 * are requested through CachingSmartWall and displayed through ShowSmartWall. The banner must be
 * built by InitStandardBanner before ShowStandardBanner or HideStandardBanner has any effect. The
 * three listener fields only write log lines under TAG.
 */
package com.velneria.games.BraveRun2;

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
	 * Once set, this field is never reset, so every caller shares the same ma and bannerAdView.
	 */
	private static AirPush airpush = null;
	/**
	 * Most methods read this again from CoronaEnvironment instead of relying on the value taken at
	 * construction.
	 */
	private CoronaActivity activity = null;
	 private MA ma = null;
	 private AdView bannerAdView = null;
	
	public AirPush(){
		activity = CoronaEnvironment.getCoronaActivity();
		if(ma == null){
			// Field initializers run before this constructor body, so adCallbackListener is
			// already assigned when it is passed here.
			ma = new MA(activity, adCallbackListener, true);
		}		
	}
	
	/**
	 * The callers shown reach this only from runnables posted to the UI thread, so the instance is
	 * first built on that thread.
	 */
	public static AirPush Instance(){
		if(airpush == null){
			airpush = new AirPush();
		}
		return airpush;
	}
	
	public void CachingSmartWall(){
		ma.callSmartWallAd();
	}
	
	//Show smartwall Ad
	public void ShowSmartWall(){
		try{
			activity = CoronaEnvironment.getCoronaActivity();
			// With no current activity, the call does nothing.
			if(activity != null){
				ma.showCachedAd(activity, AdType.smartwall);
			}
		}catch(Exception e){
			// If showing throws, a new smartwall request is made through CachingSmartWall and the
			// error is logged. The exception does not reach the caller.
			Log.d(TAG, "Cache SmartWall After Failed");
			CachingSmartWall();
			Log.d(TAG, "Show SmartWall Failed: "+e.getMessage());
			e.printStackTrace();
		}		
	}
	
	//360 banner Ad
	public void Show360Banner(int placementID){
		activity = CoronaEnvironment.getCoronaActivity();
		if(activity != null){
			// Ads always passes placement 0, and events for this request are reported to
			// adlistener.
			ma.call360Ad(activity, placementID, false, adlistener);
		}		
	}
	
	public void InitStandardBanner(){
		Log.d(TAG, "InitStandardBanner");
		// The banner is built only once, and later calls keep the existing view and listener.
		if(bannerAdView == null){
			activity = CoronaEnvironment.getCoronaActivity();
			bannerAdView = new AdView(activity, "inappad", "interstitial", false, false, "left_to_right");
			bannerAdView.setAdListener(bannerAdlistener);
			// The banner spans the full width at its wrapped height, and its gravity pins it to
			// the bottom when the parent is a FrameLayout.
			bannerAdView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
		}
	}
	
	//Show standBanner Ad
	public void ShowStandardBanner(){
		activity = CoronaEnvironment.getCoronaActivity();
		// Nothing happens until InitStandardBanner has created bannerAdView.
		if(activity != null && bannerAdView != null){
			// An already attached banner is removed first, because addView throws for a view that
			// already has a parent. Removing it also makes the banner the top child again once it
			// is re-added.
			if(activity.getOverlayView() != null && activity.getOverlayView().indexOfChild(bannerAdView) >= 0){
				bannerAdView.setVisibility(View.INVISIBLE);
				activity.getOverlayView().removeView(bannerAdView);
			}
			
			bannerAdView.setVisibility(View.VISIBLE);
			activity.getOverlayView().addView(bannerAdView);
		}
	}
	
	//Hide bannerAd
	public void HideStandardBanner(){
		activity = CoronaEnvironment.getCoronaActivity();
		if(activity != null && bannerAdView != null){
			// The banner is detached rather than only hidden, so the next show adds it again.
			// Calling this while the banner is not attached does nothing.
			if(activity.getOverlayView() != null && activity.getOverlayView().indexOfChild(bannerAdView) >= 0){
				bannerAdView.setVisibility(View.INVISIBLE);
				activity.getOverlayView().removeView(bannerAdView);
			}
		}
	}
	
	/**
	 * This listener is passed to ma in the constructor, and its callbacks only log.
	 */
	private AdListener adCallbackListener = new AdListener() {
		
		@Override
		public void onSDKIntegrationError(String errorMessage) {
			Log.d(TAG, "SDK Integration Error: "+errorMessage);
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
			Log.d(TAG, "Ad Error: "+errorMessage);
		}
		
		@Override
		public void onAdCached(AdType type) {
			Log.d(TAG, type.name()+" Ad Cached !");
		}
		
		@Override
		public void noAdAvailableListener() {
			Log.d(TAG, "No Ad Available !");
		}
	};
	
	/**
	 * This listener is passed with each Show360Banner request and only logs.
	 */
	private MraidAdListener adlistener = new MraidAdListener() {
		
		
		@Override
		public void onErrorListener(String err) {
			Log.d(TAG, "On 360Ad Error: "+err);
			
		}
		
		@Override
		public void onCloseListener() {
			Log.d(TAG, "On 360Ad Closed !");
		}
		

		@Override
		public void onAdClickListener() {
			Log.d(TAG, "On 360Ad Click !");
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
		public void noAdAvailableListener() {
			Log.d(TAG, "No 360Ad Available !");
		}

	};
	
	/**
	 * This listener is attached to the banner view in InitStandardBanner and only logs.
	 */
	private MraidAdListener bannerAdlistener = new MraidAdListener() {
		
		
		@Override
		public void onErrorListener(String err) {
			Log.d(TAG, "On Banner Ad Error: "+err);
			
		}
		
		@Override
		public void onCloseListener() {
			Log.d(TAG, "On Banner Ad Closed !");
		}
		

		@Override
		public void onAdClickListener() {
			Log.d(TAG, "On Banner Ad Click !");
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
		public void noAdAvailableListener() {
			Log.d(TAG, "No Banner Ad Available !");
		}

	};
}
