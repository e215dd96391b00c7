/*
 * Holds one lazily created instance that owns ma, the optional bottom banner view and three
 * listeners whose callbacks only write log lines. Ads calls its methods from runnables on the UI
 * thread. Most methods fetch the current CoronaActivity again before acting. The banner methods
 * act only after InitStandardBanner has built bannerAdView; until then ShowStandardBanner and
 * HideStandardBanner return without change.
 */
package com.velneria.games.JumpySquirrel;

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
	 * The single shared instance, set on the first Instance() call and kept from then on.
	 */
	private static AirPush airpush = null;

	private final String TAG = "AirPush";
	
	/**
	 * Refreshed from CoronaEnvironment by most methods, so each call works with the activity
	 * current at that moment.
	 */
	private CoronaActivity activity = null;
	
	private MA ma = null;
	private AdView bannerAdView = null;
	
	/**
	 * Passed to ma at construction; each callback only logs.
	 */
	private AdListener adCallbackListener = new AdListener() {
		 
        public void onAdError(String error) {
        	Log.d(TAG, "Ad Error: "+error);
        }
 
        public void onAdCached(AdListener.AdType adtype) {
        	Log.d(TAG, adtype.name() + " Ad Cached !");
        }
 
        public void noAdAvailableListener() {
        	Log.d(TAG, "No Ad Available !");
        }
 
		public void onSmartWallAdShowing() {
			Log.d(TAG, "SmartWall Ad Showing !");
		}
 
		public void onSmartWallAdClosed() {
			Log.d(TAG, "SmartWall Ad Closed !");
		}
 
		public void onSDKIntegrationError(String error) { 
			Log.d(TAG, "SDK Integration Error: "+error);
		}
	};
	
	/**
	 * Handed to call360Ad for the 360 ads; every callback only logs.
	 */
	private AdListener.MraidAdListener adlistener = new AdListener.MraidAdListener() {
		 
		public void noAdAvailableListener() {
			Log.d(TAG, "No 360Ad Available !");
		}
 
		public void onAdClickListener() {
			Log.d(TAG, "On 360Ad Click !");
		}
 
		public void onAdExpandedListner() {
			Log.d(TAG, "On 360Ad Expanded !");
		}

		public void onAdLoadedListener() {
			Log.d(TAG, "On 360Ad Loaded !");
		}

		public void onAdLoadingListener() {
			Log.d(TAG, "On 360Ad Loading !");
		}

		public void onCloseListener() {
			Log.d(TAG, "On 360Ad Closed !");
		}

		public void onErrorListener(String error) {
			Log.d(TAG, "On 360Ad Error: " + error);
		}
	};
	
	/**
	 * Attached to the banner view in InitStandardBanner; every callback only logs.
	 */
	private AdListener.MraidAdListener bannerAdlistener = new AdListener.MraidAdListener() {
		 
		public void noAdAvailableListener() {
			Log.d(TAG, "No Banner Ad Available !");
		}
 
		public void onAdClickListener() {
			Log.d(TAG, "On Banner Ad Click !");
		}
 
		public void onAdExpandedListner() {
			Log.d(TAG, "On Banner Ad Expanded !");
		}

		public void onAdLoadedListener() {
			Log.d(TAG, "On Banner Ad Loaded !");
		}

		public void onAdLoadingListener() {
			Log.d(TAG, "On Banner Ad Loading !");
		}

		public void onCloseListener() {
			Log.d(TAG, "On Banner Ad Closed !");
		}

		public void onErrorListener(String error) {
			Log.d(TAG, "On Banner Ad Error: " + error);
		}
	};	

	public AirPush(){
		activity = CoronaEnvironment.getCoronaActivity();
		if(ma == null){
			// Created once per instance; later methods reuse it and never replace it.
			ma = new MA(activity, adCallbackListener, true);
		}
	}
	
	/**
	 * Lazily creates the instance on first use; since Ads calls this inside its UI-thread
	 * runnables, that creation happens on the UI thread.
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
	
	public void ShowSmartWall(){
		try{
			activity = CoronaEnvironment.getCoronaActivity();
			if(activity != null){
				ma.showCachedAd(activity, AdListener.AdType.smartwall);
			}
		}
		catch(Exception e){
			// Reached when showCachedAd throws: CachingSmartWall runs again before the failure is
			// logged; a null activity skips the whole step.
			Log.d(TAG, "Cache SmartWall After Failed");
			CachingSmartWall();
			Log.d(TAG, "Show SmartWall Failed: "+e.getMessage());
			e.printStackTrace();
		}		
	}
	
    /**
     * placementID is forwarded as given; Ads always passes 0.
     */
    public void Show360Banner(int placementID){
		activity = CoronaEnvironment.getCoronaActivity();
		if(activity != null){
			ma.call360Ad(activity, placementID, false, adlistener);			
		}
    }
	
    public void InitStandardBanner(){
    	Log.d(TAG, "InitStandardBanner");
    	
    	// The view is built only once; later calls keep the existing view and its settings.
    	if(bannerAdView == null){
        	activity = CoronaEnvironment.getCoronaActivity();
        	bannerAdView = new AdView(activity, "inappad", "interstitial", false, false, "left_to_right");
        	bannerAdView.setAdListener(bannerAdlistener);
    		// The params span the parent's width, wrap the content's height and pin the view to
    		// the bottom of a FrameLayout parent.
    		bannerAdView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT,FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    	}    	
    }
    
	public void ShowStandardBanner(){
		activity = CoronaEnvironment.getCoronaActivity();
		if(activity != null && bannerAdView != null){
			// The banner is detached first when it is already a child of the overlay; the following
			// addView makes it the topmost child.
			if(activity.getOverlayView() != null && activity.getOverlayView().indexOfChild(bannerAdView) >= 0){
				bannerAdView.setVisibility(View.INVISIBLE);
				activity.getOverlayView().removeView(bannerAdView); 
			}
			// Visibility is reset to VISIBLE because the removal path above, or an earlier hide,
			// leaves the view INVISIBLE.
			bannerAdView.setVisibility(View.VISIBLE);
			activity.getOverlayView().addView(bannerAdView);					
		}
	}
	
	public void HideStandardBanner(){
		activity = CoronaEnvironment.getCoronaActivity();
		if(activity != null && bannerAdView != null){
			// The banner is removed only when it is a child of the overlay; otherwise nothing
			// changes.
			if(activity.getOverlayView() != null && activity.getOverlayView().indexOfChild(bannerAdView) >= 0){
				bannerAdView.setVisibility(View.INVISIBLE);
				activity.getOverlayView().removeView(bannerAdView);
			}
		}
	}
}
