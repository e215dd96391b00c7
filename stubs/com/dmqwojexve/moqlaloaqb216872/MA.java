// Stand-in for the AirPush ad SDK's MA (ad service: plain stand-in; the SDK's package name stays). It fetches
// no ads: caching makes one smart wall ready, and showing it closes it at once, as nobody looks at it.
package com.dmqwojexve.moqlaloaqb216872;

import android.app.Activity;
import android.util.Log;

public class MA {
	private static final String TAG = "MA";
	private final AdListener listener;
	private boolean smartWallReady = false;

	public MA(Activity activity, AdListener listener, boolean caching) {
		this.listener = listener;
	}

	public void callSmartWallAd() {
		smartWallReady = true;
		listener.onAdCached(AdListener.AdType.smartwall);
	}

	/** Throws when the activity is finishing, as a full-screen ad cannot be shown on it. */
	public void showCachedAd(Activity activity, AdListener.AdType adType) {
		if (activity.isFinishing()) {
			throw new IllegalStateException("Cannot show a " + adType + " on a finishing activity");
		}
		if (!smartWallReady) {
			listener.noAdAvailableListener();
			return;
		}
		smartWallReady = false;
		listener.onSmartWallAdShowing();
		listener.onSmartWallAdClosed();
	}

	public void call360Ad(Activity activity, int placementId, boolean showLoader, AdListener.MraidAdListener adListener) {
		Log.d(TAG, "360 ad requested at placement " + placementId);
		adListener.onAdLoadingListener();
		adListener.onAdLoadedListener();
	}
}
