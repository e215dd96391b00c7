/*
 * Wraps an ad SDK for the Corona activity as one shared object that Instance() creates on first
 * use, building the SDK handle with the activity current at that moment. Callers run it on the UI
 * thread: a fullscreen SmartWall is cached first and shown later, a 360 ad is requested on demand,
 * and a bottom banner view is built once, then attached to or detached from the Corona overlay
 * view. The three listener fields only log SDK events, so no ad outcome flows back to the caller.
 * The banner needs InitStandardBanner before show or hide has any effect.
 */
package com.velneria.games.ZombieCar2;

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
    /**
     * Set by the first Instance() call; every later call returns this same object and its one SDK
     * handle.
     */
    private static AirPush airpush = null;
    private final String TAG ="AirPush";
    /**
     * Each show, hide and init method reloads this from CoronaEnvironment first, so it always uses
     * the activity current at that call rather than the one seen at construction.
     */
    private CoronaActivity activity = null;
    private MA  ma = null; 
    /**
     * Stays null until InitStandardBanner runs; until then ShowStandardBanner and
     * HideStandardBanner do nothing.
     */
    private AdView bannerAdView = null;

    /**
     * Handed to MA in the constructor; it gets SmartWall and cache events, and each callback only
     * writes a log line.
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
					
				Log.d(TAG, adType.name() +" Ad Cached !");
			}
			
			@Override
			public void noAdAvailableListener() {
					
				Log.d(TAG, "No Ad Available !");
			}	
            
    } ;
    
    
    /**
     * Passed with every 360 ad request in Show360Banner; its callbacks only log.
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
		public void onErrorListener(String message) {
				
			Log.d(TAG, "On 360Ad Error: " + message);
		}
	};	
	
	
	
	/**
	 * Attached to the banner view in InitStandardBanner; its callbacks only log.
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
		public void onErrorListener(String message) {
				
			Log.d(TAG, "On Banner Ad Error: " + message);
		}
	};	
	
	
 

    /**
     * Meant to be reached through Instance(); each extra AirPush would build its own MA handle.
     */
    public AirPush() {
		super(); 
		activity = CoronaEnvironment.getCoronaActivity();
		if (ma == null) {              
			ma = new MA(activity, adCallbackListener, true);
		}
		
	}

    public static AirPush Instance()  { 
        // Lazy creation: the first caller builds the object with whatever activity exists then,
        // and every later call reuses it.
        if (airpush == null) {
            airpush = new AirPush();
        } 
        return airpush; 
    }
    
    // Cache SmartWall
    public void CachingSmartWall() {
        // Loads a SmartWall ahead of time so ShowSmartWall can display it; the cache result
        // reaches adCallbackListener.onAdCached.
        ma.callSmartWallAd();
    }
    
    // Show Pre-Cached SmartWall
    public void ShowSmartWall() {
        // If showing throws, a fresh cache request is made so a later ShowSmartWall has an ad
        // ready, and only then is the error logged.
        try {
            activity = CoronaEnvironment.getCoronaActivity();  
        	// With no current activity the call returns without showing anything and without
        	// re-caching.
        	if (activity != null) {
        		ma.showCachedAd(activity, AdListener.AdType.smartwall);
        	}
		} catch (Exception e) {
			Log.d(TAG, "Cache SmartWall After Failed");
			CachingSmartWall(); 
			Log.d(TAG, "Show SmartWall Failed: " + e.getMessage());
			e.printStackTrace();
		}            
    }
    
    // Show Interstitial Like 360Banner
    public void Show360Banner(int placementID) {
    	activity = CoronaEnvironment.getCoronaActivity();  
    	if (activity != null) {
    		// The placement ID is passed straight to the SDK, and results go to the 360 ad
    		// listener.
    		ma.call360Ad(activity, placementID, false, adlistener);
    	}    	
    }
    
    // Init Standard Banner
    public void InitStandardBanner() {
    	Log.d(TAG, "InitStandardBanner");
		// Builds the view only once; repeated calls keep the first view, its listener and its
		// layout.
		if (bannerAdView == null) {
			activity = CoronaEnvironment.getCoronaActivity();
			bannerAdView = new AdView(activity, "inappad",
					"interstitial", false, false, "left_to_right");
			bannerAdView.setAdListener(bannerAdlistener);
			// Full width, content height, gravity bottom: the banner sits along the bottom edge of
			// the overlay.
			FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
			bannerAdView.setLayoutParams(p);		
		}
    }
    
    // Show Standard Banner
	public void ShowStandardBanner() {
		activity = CoronaEnvironment.getCoronaActivity();
		if (activity != null && bannerAdView != null) {					
			// A view already in the overlay is detached first, because Android's addView throws
			// when the child already has a parent; this lets repeated show calls succeed.
			if (activity.getOverlayView() != null && activity.getOverlayView().indexOfChild(bannerAdView) >= 0) {
				bannerAdView.setVisibility(View.INVISIBLE);
				activity.getOverlayView().removeView(bannerAdView);									
			}					
			
			bannerAdView.setVisibility(View.VISIBLE);
			activity.getOverlayView().addView(bannerAdView);
		}						
				 
	}
	
    // Hide Standard Banner
	public void HideStandardBanner() {
		activity = CoronaEnvironment.getCoronaActivity();
		if (activity != null && bannerAdView != null) {					
			// Only detaches the view; bannerAdView keeps it, so a later ShowStandardBanner can
			// re-add it without rebuilding.
			if (activity.getOverlayView() != null && activity.getOverlayView().indexOfChild(bannerAdView) >= 0) {
				bannerAdView.setVisibility(View.INVISIBLE);
				activity.getOverlayView().removeView(bannerAdView);									
			}								
		}		
	}

}
