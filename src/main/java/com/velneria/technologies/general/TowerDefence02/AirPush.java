/*
 * Wraps the ad objects in one lazily created instance that Instance() hands out. The constructor
 * takes the current Corona activity and builds ma with adCallbackListener. The smart wall is
 * cached first, shown from the cache, and cached again after it closes or a show throws. The
 * standard banner is a view built once by InitStandardBanner and then added to or removed from the
 * activity's overlay view. The three listeners mostly log; only the smart wall close callback does
 * more.
 */
package com.velneria.technologies.general.TowerDefence02;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.ansca.corona.CoronaActivity;
import com.ansca.corona.CoronaEnvironment;
import com.dmqwojexve.moqlaloaqb216872.AdListener;
import com.dmqwojexve.moqlaloaqb216872.AdView;
import com.dmqwojexve.moqlaloaqb216872.MA;

public class AirPush 
{
	private final String TAG = "AirPush";
	/**
	 * Created by the first Instance() call and reused by all later ones.
	 */
	private static AirPush airpush = null;
	/**
	 * Fetched again from CoronaEnvironment before use in the show, hide and init methods, so those
	 * follow the current activity.
	 */
	private CoronaActivity activity = null;
	private MA ma = null;
	private AdView bannerAdView = null;
	
	public AirPush()
	{
		activity = CoronaEnvironment.getCoronaActivity();
		
		if(ma == null)
		{
			// Field initializers run before the constructor body, so adCallbackListener is already
			// set when it is passed here.
			ma = new MA(activity, adCallbackListener, true);
		}
	}
	
	public static AirPush Instance()
	{
		if(airpush == null)
		{
			airpush = new AirPush();
		}
		
		return airpush;
	}
	
	public void CachingSmartWall()
	{
		// Called once when the Corona runtime loads, and again after a close or a failed show, so
		// that ShowSmartWall has an ad waiting.
		ma.callSmartWallAd();
	}

	public void ShowSmartWall()
	{
		try
		{
			activity = CoronaEnvironment.getCoronaActivity();
			
			if(activity != null)
			{
				ma.showCachedAd(activity, AdListener.AdType.smartwall);
			}
		}
		catch(Exception ex)
		{
			// A show that throws starts a new cache request, so a later ShowSmartWall can still
			// succeed.
			CachingSmartWall();
			Log.d(TAG, "Show SmartWall Failed: " + ex.getMessage());
			ex.printStackTrace();
		}
	}
	
	public void Show360Banner(int placementID)
	{
		activity = CoronaEnvironment.getCoronaActivity();
		
		if(activity != null)
		{
			ma.call360Ad(activity, placementID, false, adlistener);
		}
	}
	
	public void InitStandardBanner()
	{
		Log.d(TAG, "InitStandardBanner");
		
		// The view is built only once; later calls keep the existing view and its listener.
		if(bannerAdView == null)
		{
			activity = CoronaEnvironment.getCoronaActivity();
			
			bannerAdView = new AdView(activity, "inappad", "interstitial", false, false, "left_to_right");
			bannerAdView.setAdListener(bannerAdlistener);
			// Full width, its own height, pinned to the bottom of the overlay.
			FrameLayout.LayoutParams layoutBanner = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
			bannerAdView.setLayoutParams(layoutBanner);
		}
	}
	
	public void ShowStandardBanner()
	{ 
		activity = CoronaEnvironment.getCoronaActivity();
		
		// Does nothing until InitStandardBanner has created the view.
		if(activity != null && bannerAdView != null)
		{
			// An already attached banner is removed first, because Android throws
			// IllegalStateException when a view that already has a parent is added again; repeated
			// shows leave it attached only once.
			if(activity.getOverlayView() != null && activity.getOverlayView().indexOfChild(bannerAdView) >= 0)
			{
				bannerAdView.setVisibility(View.INVISIBLE);
				activity.getOverlayView().removeView(bannerAdView);
			}

			bannerAdView.setVisibility(View.VISIBLE);
			activity.getOverlayView().addView(bannerAdView);
		}
	}

	public void HideStandardBanner()
	{
		activity = CoronaEnvironment.getCoronaActivity();
		
		if(activity != null && bannerAdView != null)
		{
			// Hiding detaches the view rather than only making it invisible; a hide when it is not
			// attached does nothing.
			if(activity.getOverlayView() != null && activity.getOverlayView().indexOfChild(bannerAdView) >= 0)
			{
				bannerAdView.setVisibility(View.INVISIBLE);
				activity.getOverlayView().removeView(bannerAdView);
			}
		}
	}
	
	/**
	 * Given to ma in the constructor; only onSmartWallAdClosed acts beyond logging.
	 */
	private AdListener adCallbackListener = new AdListener()
	{			
		@Override
		public void onAdError(String message) 
		{
			Log.d(TAG, "Ad Error: " + message);
		}

		@Override
		public void onAdCached(AdListener.AdType adType) 
		{
			Log.d(TAG, adType.name() + " Ad Cached !");
		}

		@Override
		public void noAdAvailableListener() 
		{
			Log.d(TAG, "No Ad Available !");
		}

		@Override
		public void onSDKIntegrationError(String message) 
		{
			Log.d(TAG, "SDK Integration Error: " + message);
		}

		@Override
		public void onSmartWallAdShowing() 
		{
			Log.d(TAG, "SmartWall Ad Showing !");
		}

		@Override
		public void onSmartWallAdClosed() 
		{
			Log.d(TAG, "SmartWall Ad Closed !");
			
			// Caches the next smart wall so the following show has an ad ready.
			CachingSmartWall();
		}		
	};
	
	/**
	 * Passed by Show360Banner for each 360 ad request; it only logs.
	 */
	private AdListener.MraidAdListener adlistener = new AdListener.MraidAdListener()
	{

		@Override
		public void noAdAvailableListener() 
		{
			Log.d(TAG, "No 360Ad Available !");
		}

		@Override
		public void onAdClickListener() 
		{
			Log.d(TAG, "On 360Ad Click !");
		}

		@Override
		public void onAdExpandedListner() 
		{
			Log.d(TAG, "On 360Ad Expanded !");
		}

		@Override
		public void onAdLoadedListener() 
		{
			Log.d(TAG, "On 360Ad Loaded !");
		}

		@Override
		public void onAdLoadingListener() 
		{
			Log.d(TAG, "On 360Ad Loading !");
		}

		@Override
		public void onCloseListener() 
		{
			Log.d(TAG, "On 360Ad Closed !");
		}

		@Override
		public void onErrorListener(String message) 
		{
			Log.d(TAG, "On 360Ad Error: " + message);
		}
	};
	
	/**
	 * Attached to the banner view in InitStandardBanner; it only logs.
	 */
	private AdListener.MraidAdListener bannerAdlistener = new AdListener.MraidAdListener()
	{

		@Override
		public void noAdAvailableListener() 
		{
			Log.d(TAG, "No Banner Ad Available !");
		}

		@Override
		public void onAdClickListener() 
		{
			Log.d(TAG, "On Banner Ad Click !");
		}

		@Override
		public void onAdExpandedListner() 
		{
			Log.d(TAG, "On Banner Ad Expanded !");
		}

		@Override
		public void onAdLoadedListener() 
		{
			Log.d(TAG, "On Banner Ad Loaded !");
		}

		@Override
		public void onAdLoadingListener() 
		{
			Log.d(TAG, "On Banner Ad Loading !");
		}

		@Override
		public void onCloseListener() 
		{
			Log.d(TAG, "On Banner Ad Closed !");
		}

		@Override
		public void onErrorListener(String message) 
		{
			Log.d(TAG, "On Banner Ad Error: " + message);
		}
	};
}
