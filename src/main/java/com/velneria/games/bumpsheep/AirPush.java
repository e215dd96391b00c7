/*
 * Wraps one ad SDK client for the game. A lazily created shared instance owns an MA object built
 * with a logging callback listener. Its methods request or show a smart wall, request a 360 ad,
 * and attach or detach a banner AdView on the Corona overlay view. Most methods re-read the
 * current Corona activity before use. The banner must be built by InitStandardBanner first,
 * because show and hide do nothing while bannerAdView is null.
 */
package com.velneria.games.bumpsheep;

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
	 * The shared instance is created on the first Instance() call and never cleared.
	 */
	private static AirPush airpush = null;

	/**
	 * Most methods overwrite this with the current Corona activity, so it holds the one seen last.
	 */
	private CoronaActivity activity = null;
	private MA ma = null;
	/**
	 * Stays null until InitStandardBanner runs, and ShowStandardBanner and HideStandardBanner both
	 * check it.
	 */
	private AdView bannerAdView = null;

	/**
	 * Handed to MA in the constructor, so it receives the SDK's general and smart wall events.
	 */
	private AdListener adCallbackListener = new AdListener() {

		@Override
		public void onSDKIntegrationError(String error) {
			Log.d(TAG, "SDK Integration Error: " + error);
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
		public void onAdError(String error) {
			Log.d(TAG, "Ad Error: " + error);
		}

		@Override
		public void onAdCached(AdType adType) {
			Log.d(TAG, adType.name() + " Ad Cached !");
		}

		@Override
		public void noAdAvailableListener() {
			Log.d(TAG, "No Ad Available !");
		}

	};
	/**
	 * Passed along with every Show360Banner request.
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
		public void onErrorListener(String error) {
			Log.d(TAG, "On 360Ad Error: " + error);

		}

	};
	/**
	 * Attached to the banner AdView once, when InitStandardBanner builds it.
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
		public void onErrorListener(String error) {
			Log.d(TAG, "On Banner Ad Error: " + error);

		}

	};

	public AirPush(){
		activity = CoronaEnvironment.getCoronaActivity();
		// A fresh object starts with ma null, so this always builds the MA from the activity read
		// just above.
		if(ma == null){
			ma = new MA(activity,  adCallbackListener, true);
		}
	}

	/**
	 * Not synchronized. It is reached at start and on the UI thread through Ads.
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
		// An exception while showing is caught. A new smart wall request is made through
		// CachingSmartWall and the error is logged, so the Lua caller never sees it.
		try{
			activity = CoronaEnvironment.getCoronaActivity();
			// With no current activity, nothing is shown and no new request is made.
			if(activity != null){
				ma.showCachedAd(activity, AdListener.AdType.smartwall);
			}
		}catch(Exception e){
			Log.d(TAG, "Cache SmartWall After Failed");
			CachingSmartWall();
			Log.d(TAG, "Show SmartWall Failed: " + e.getMessage());
			e.printStackTrace();
		}
	}

	public void Show360Banner(int placementID){
		activity = CoronaEnvironment.getCoronaActivity();
		if(activity != null){
			// The Ads path always passes placementID 0. The false flag and adlistener go straight
			// to the SDK.
			ma.call360Ad(activity, placementID, false, adlistener);
		}
	}

	public void InitStandardBanner(){
		Log.d(TAG, "InitStandardBanner");
		// The banner is built only once; later calls just log and keep the same view and listener.
		if(bannerAdView == null){
			activity = CoronaEnvironment.getCoronaActivity();
			bannerAdView = new AdView(activity, "inappad", "interstitial", false, false, "left_to_right");
			bannerAdView.setAdListener(bannerAdlistener);
			// Full width and content height, anchored to the bottom of a FrameLayout parent.
			bannerAdView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
		}
	}

	public void ShowStandardBanner(){
		activity = CoronaEnvironment.getCoronaActivity();
		if(activity != null && bannerAdView != null){

			// An attached banner is removed first because addView throws on a view that already
			// has a parent, so showing twice re-adds it instead of failing.
			if(activity.getOverlayView() != null)
			{
				if(activity.getOverlayView().indexOfChild(bannerAdView) >= 0)
				{
					bannerAdView.setVisibility(View.INVISIBLE);
					activity.getOverlayView().removeView(bannerAdView);
				}
			}
			bannerAdView.setVisibility(View.VISIBLE);
			activity.getOverlayView().addView(bannerAdView);
		}
	}

	public void HideStandardBanner(){
		activity = CoronaEnvironment.getCoronaActivity();
		if(activity != null && bannerAdView != null){

			if(activity.getOverlayView() != null)
			{
				// The banner is removed only if it is currently attached, so hiding an unattached
				// or already hidden banner does nothing.
				if(activity.getOverlayView().indexOfChild(bannerAdView) >= 0)
				{
					bannerAdView.setVisibility(View.INVISIBLE);
					activity.getOverlayView().removeView(bannerAdView);
				}
			}
		}
	}
}
