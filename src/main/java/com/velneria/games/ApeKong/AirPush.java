/*
 * Passes ad commands from the Lua side to the MA SDK and manages one banner view on the Corona
 * overlay. Every SDK call goes through the one MA object built in the constructor, and most
 * methods first re-read the current Corona activity into the shared activity field. The banner has
 * to be built by InitStandardBanner before ShowStandardBanner or HideStandardBanner will do
 * anything, because both skip while bannerAdView is null. All three listeners only log SDK events.
 */
package com.velneria.games.ApeKong;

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

/**
 * Lazily created single instance that wraps the SDK's MA object and one banner view. It is reached
 * at start and from the UI thread through Ads.
 */
public class AirPush {
	/**
	 * Set by the first Instance() call and reused after that, so the MA object and the banner view
	 * are shared by every command.
	 */
	private static AirPush airpush = null;
	private final String TAG = "AirPush";
	/**
	 * Overwritten from CoronaEnvironment by most methods before use, so it holds the activity of
	 * the latest call.
	 */
	private CoronaActivity activity = null;
	
    private MA ma = null;
    /**
     * Null until InitStandardBanner runs, and a second call to InitStandardBanner keeps the first
     * view.
     */
    private AdView bannerAdView = null;
    
    /**
     * Passed to MA when it is created, so SDK-wide events such as smartwall caching and
     * integration errors arrive here.
     */
    private AdListener adCallbackListener = new AdListener() {
		@Override
		public void onSDKIntegrationError(String msg) {
			Log.d(TAG, "SDK Integration Error: " + msg);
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
		public void onAdError(String msg) {
			Log.d(TAG, "Ad Error: " + msg);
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
	 * Handed to call360Ad in Show360Banner for that request's lifecycle events.
	 */
	private AdListener.MraidAdListener adlistener = new AdListener.MraidAdListener() {
		
		@Override
		public void onErrorListener(String errorMsg) {
			Log.d(TAG, "On 360Ad Error: " + errorMsg);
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
		public void onCloseListener() {
			Log.d(TAG, "On 360Ad Closed !");	
		}
		
		@Override
		public void noAdAvailableListener() {
			Log.d(TAG, "No 360Ad Available !");
		}		
	};
	
	/**
	 * Attached to the banner view in InitStandardBanner.
	 */
	private AdListener.MraidAdListener bannerAdlistener = new AdListener.MraidAdListener() {
		
		@Override
		public void onErrorListener(String errorMsg) {
			Log.d(TAG, "On Banner Ad Error: " + errorMsg);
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
		public void onCloseListener() {
			Log.d(TAG, "On Banner Ad Closed !");	
		}
		
		@Override
		public void noAdAvailableListener() {
			Log.d(TAG, "No Banner Ad Available !");
		}		
	};
	
	public AirPush(){
		activity = CoronaEnvironment.getCoronaActivity();
		
		if(ma == null) {
			ma = new MA(activity, adCallbackListener, true);
		}
	}
	
	public static AirPush Instance(){
		if(airpush == null){
			airpush = new AirPush();
		}
		return airpush;
	}
	
	public void CachingSmartWall(){
		ma.callSmartWallAd();
	}
	
	public void ShowSmartWall(){
		try {
			activity = CoronaEnvironment.getCoronaActivity();
			
			// When there is no activity, nothing is shown and no new ad is requested.
			if(activity != null)
				ma.showCachedAd(activity, AdListener.AdType.smartwall);			
			
		} catch (Exception e) {
			// Any exception from showCachedAd, for example when no smartwall is cached, triggers a
			// new caching request, so a later ShowSmartWall call may succeed.
			Log.d(TAG, "Cache SmartWall After Failed");
			CachingSmartWall();
			
			Log.d(TAG, "Show SmartWall Failed: " + e.getMessage());
			e.printStackTrace();
		}
	}
	
	public void Show360Banner(int placementID){
		activity = CoronaEnvironment.getCoronaActivity();
		
		if(activity != null) {
			// The placement ID is passed through unchanged, and Ads always sends 0.
			ma.call360Ad(activity, placementID, false, adlistener);
		}
	}
	
	public void InitStandardBanner(){
		Log.d(TAG, "InitStandardBanner");
		
		if(bannerAdView == null){
			activity = CoronaEnvironment.getCoronaActivity();
			
			bannerAdView = new AdView(activity, "inappad", "interstitial", false, false, "left_to_right");
			bannerAdView.setAdListener(bannerAdlistener);
			
			// Full width and content height, placed at the bottom of its FrameLayout parent once
			// added.
			FrameLayout.LayoutParams adViewLayout = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);			
			bannerAdView.setLayoutParams(adViewLayout);
		}		
	}
	
	public void ShowStandardBanner(){
		activity = CoronaEnvironment.getCoronaActivity();
		
		if(activity != null && bannerAdView != null) {
			ViewGroup coronaView = activity.getOverlayView();
			// Android's addView throws if the view already has a parent, so a banner that is
			// already shown is removed and then added again, which puts it on top.
			if(coronaView != null && coronaView.indexOfChild(bannerAdView) >= 0){
				bannerAdView.setVisibility(View.INVISIBLE);
				coronaView.removeView(bannerAdView);
			}
			
			bannerAdView.setVisibility(View.VISIBLE);
			coronaView.addView(bannerAdView);
		}
	}
	
	public void HideStandardBanner(){
		activity = CoronaEnvironment.getCoronaActivity();
		
		if(activity != null && bannerAdView != null) {
			ViewGroup coronaView = activity.getOverlayView();
			// Only the view is removed from the overlay, and the same instance stays available for
			// the next ShowStandardBanner.
			if(coronaView != null && coronaView.indexOfChild(bannerAdView) >= 0){
				bannerAdView.setVisibility(View.INVISIBLE);
				coronaView.removeView(bannerAdView);
			}
		}
	}
}
