// Stand-in for the AirPush ad SDK's AdListener (ad service: plain stand-in; the SDK's package name stays).
package com.dmqwojexve.moqlaloaqb216872;

/** What MA tells the app about smart walls and caching. */
public interface AdListener {
	enum AdType {
		smartwall
	}

	void onSDKIntegrationError(String message);

	void onSmartWallAdShowing();

	void onSmartWallAdClosed();

	void onAdError(String message);

	void onAdCached(AdType adType);

	void noAdAvailableListener();

	/** What a 360 ad or a banner tells the app. */
	interface MraidAdListener {
		void noAdAvailableListener();

		void onAdClickListener();

		void onAdExpandedListner();

		void onAdLoadedListener();

		void onAdLoadingListener();

		void onCloseListener();

		void onErrorListener(String message);
	}
}
