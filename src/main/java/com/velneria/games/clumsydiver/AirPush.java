/*
 * Keeps one MA object and one banner AdView in a lazily created singleton that Ads drives from
 * UI-thread tasks. MA is built in the constructor with adCallbackListener; 360 ads report to
 * adlistener and the banner to bannerAdlistener, and all of these only write log lines. The banner
 * moves through three steps: InitStandardBanner creates and lays out the view, ShowStandardBanner
 * attaches it to the activity's overlay view, and HideStandardBanner detaches it but keeps it.
 */
package com.velneria.games.clumsydiver;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;

import com.ansca.corona.CoronaActivity;
import com.ansca.corona.CoronaEnvironment;
import com.dmqwojexve.moqlaloaqb216872.AdListener;
import com.dmqwojexve.moqlaloaqb216872.AdListener.AdType;
import com.dmqwojexve.moqlaloaqb216872.AdListener.MraidAdListener;
import com.dmqwojexve.moqlaloaqb216872.AdView;
import com.dmqwojexve.moqlaloaqb216872.MA;

public class AirPush  {

	private final String TAG = "AirPush";
	/**
	 * Set by the first Instance() call and never cleared in this class, so every later call shares
	 * one MA and one banner view.
	 */
	private static AirPush airpush = null;
	/**
	 * Refreshed from CoronaEnvironment by the show, hide and init methods, so they work with the
	 * current activity rather than the one seen at construction.
	 */
	private CoronaActivity activity;
	private MA ma;
	/**
	 * Null until InitStandardBanner runs; while null, the show and hide banner methods return
	 * without effect.
	 */
	private AdView bannerAdView;
	
	public AirPush() {
		activity = CoronaEnvironment.getCoronaActivity();
		// Instance field initializers run before this body, so adCallbackListener is already built
		// when it is handed to MA.
		if (ma == null)
			ma = new MA(activity,adCallbackListener, true);

	}
	
	public static AirPush Instance() {
		// Ads reaches this only from runOnUiThread tasks, so the null check and the creation
		// happen on one thread.
		if (airpush == null)
			airpush = new AirPush();
		
		return airpush;
	}
	

    
	public void CachingSmartWall() {
		ma.callSmartWallAd();
	}
	
	public void ShowSmartWall() {
		try {
			activity = CoronaEnvironment.getCoronaActivity();
			if (activity != null)
				ma.showCachedAd(activity, AdType.smartwall);
		} catch (Exception e) {
			// On any exception from showCachedAd a new smartwall request goes out first and the
			// failure is logged after, so a failed "smartwall" call still ends by requesting
			// another.
			Log.d(TAG, "Cache SmartWall After Failed");
			CachingSmartWall();
			Log.d(TAG, "Show SmartWall Failed: " + e.getMessage());
			e.printStackTrace();
		}
    }
	
	
	public void Show360Banner(int placementID) {
        //call 360 ad 
        activity = CoronaEnvironment.getCoronaActivity();
        // Ads always passes 0 as placementID; with no current activity the request is skipped
        // without a log line.
        if (activity != null)
        	ma.call360Ad(activity, placementID, false, adlistener);
    }
	
	public void InitStandardBanner() {
		Log.d(TAG, "InitStandardBanner");
		// Only the first call builds the view and binds bannerAdlistener; later calls just log and
		// return.
		if (bannerAdView == null) {
			activity = CoronaEnvironment.getCoronaActivity();
			
			bannerAdView = new AdView(activity, "inappad","interstitial", false, false, "left_to_right");
			bannerAdView.setAdListener(bannerAdlistener);  
			
			// MATCH_PARENT width, WRAP_CONTENT height and BOTTOM gravity make the banner span its
			// parent's width at its own height along the bottom edge.
			FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams (LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,Gravity.BOTTOM);
			bannerAdView.setLayoutParams(adParams);
		}
	}
	
	public void ShowStandardBanner() {
		
		activity = CoronaEnvironment.getCoronaActivity();
		if (activity != null && bannerAdView != null) {
			// remove the banner first if it is already attached
			if (activity.getOverlayView() != null && activity.getOverlayView().indexOfChild(bannerAdView) >= 0) {
				bannerAdView.setVisibility(View.INVISIBLE);
				// Removing before re-adding avoids Android's IllegalStateException for adding a
				// view that already has a parent, and leaves the banner as the overlay's last
				// child, drawn over the earlier ones.
				activity.getOverlayView().removeView(bannerAdView);
			}
			
			bannerAdView.setVisibility(View.VISIBLE);
			activity.getOverlayView().addView(bannerAdView);

		}
		
	}
	
	public void HideStandardBanner() {
		
		activity = CoronaEnvironment.getCoronaActivity();
		// A hide with no banner attached does nothing; after a hide bannerAdView is kept, so the
		// next show reuses the same view.
		if (activity != null && bannerAdView != null && activity.getOverlayView() != null && activity.getOverlayView().indexOfChild(bannerAdView) >= 0) {
			bannerAdView.setVisibility(View.INVISIBLE);
			activity.getOverlayView().removeView(bannerAdView);

		}
	}

	
	
    private MraidAdListener adlistener = new MraidAdListener() {
	  @Override 
	   public void noAdAvailableListener() {
	    //action to be taken when no Ad is available
		  Log.d(TAG, "No 360Ad Available !");
	   }
	  @Override 
	  public void onAdClickListener() {
	    //After clicking on Ad
		  Log.d(TAG, "On 360Ad Click !");
	  }
	  @Override
	  public void onAdExpandedListner() {
		  Log.d(TAG, "On 360Ad Expanded !");
		//on calling expand 
	  }
	  @Override
	  public void onAdLoadedListener() {
		  Log.d(TAG, "On 360Ad Loaded !");
		//Ad is loaded and ready to be dispalyed
	  }
	  @Override
	  public void onAdLoadingListener() {
		  Log.d(TAG, "On 360Ad Loading !");
		//Ad is loading before the loading of Ad 
	  }
	  @Override 
	  public void onCloseListener() {
	     // on closing the rich media ad 
		  Log.d(TAG, "On 360Ad Closed !");
	  }
	  @Override 
	  public void onErrorListener(String message) {
	    //on Error with Message
		  Log.d(TAG, "On 360Ad Error: " + message);
	  }
	  
	};

	/**
	 * Bound to bannerAdView in InitStandardBanner, so no banner events arrive before that has run.
	 */
	private MraidAdListener bannerAdlistener = new MraidAdListener() {
	  @Override 
	   public void noAdAvailableListener() {
	    //action to be taken when no Ad is available
		  Log.d(TAG, "No Banner Ad Available !");
	   }
	  @Override 
	  public void onAdClickListener() {
	    //After clicking on Ad
		  Log.d(TAG, "On Banner Ad Click !");
	  }
	  @Override
	  public void onAdExpandedListner() {
		  Log.d(TAG, "On Banner Ad Expanded !");
		//on calling expand 
	  }
	  @Override
	  public void onAdLoadedListener() {
		  Log.d(TAG, "On Banner Ad Loaded !");
		//Ad is loaded and ready to be dispalyed
	  }
	  @Override
	  public void onAdLoadingListener() {
		  Log.d(TAG, "On Banner Ad Loading !");
		//Ad is loading before the loading of Ad 
	  }
	  @Override 
	  public void onCloseListener() {
	     // on closing the rich media ad 
		  Log.d(TAG, "On Banner Ad Closed !");
	  }
	  @Override 
	  public void onErrorListener(String message) {
	    //on Error with Message
		  Log.d(TAG, "On Banner Ad Error: " + message);
	  }
	  
	};
	
	/**
	 * Given to MA in the constructor; onAdCached logs the name of the AdType it is passed.
	 */
	private AdListener adCallbackListener = new AdListener() 
    { 
        @Override          
        public void noAdAvailableListener () 
        { 
            Log.d(TAG, "No Ad Available !");
 
        } 
        @Override 
        public void onAdCached(AdType adType) 
        { 
            Log.d(TAG, adType.name() + " Ad Cached !");
        } 
        @Override 
        public void onAdError(String message) 
        { 
            Log.d(TAG, "Ad Error: " + message);
 
        } 
        @Override 
        public void onSmartWallAdClosed() 
        { 
            Log.d(TAG, "SmartWall Ad Closed !");
        } 
        @Override 
        public void onSmartWallAdShowing() 
        { 
            Log.d(TAG, "SmartWall Ad Showing !");
        } 
        @Override 
        public void onSDKIntegrationError(String message) 
        { 
            Log.d(TAG, "SDK Integration Error: " + message);
        } 
    }; 
	
}
