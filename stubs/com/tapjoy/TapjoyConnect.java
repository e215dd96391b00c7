// Stand-in for the Tapjoy SDK's TapjoyConnect (ad service: plain stand-in). It fetches no offers: it logs the
// connection and the offer wall, and refuses to show the wall before a connection.
package com.tapjoy;

import android.content.Context;
import android.util.Log;

public class TapjoyConnect {
	private static final String TAG = "TapjoyConnect";
	private static final TapjoyConnect instance = new TapjoyConnect();
	private String appId;

	public static void requestTapjoyConnect(Context context, String appId, String secretKey) {
		instance.appId = appId;
		Log.d(TAG, "Connected app " + appId + " with secret key " + secretKey);
	}

	public static TapjoyConnect getTapjoyConnectInstance() {
		return instance;
	}

	public void showOffers() {
		if (appId == null) {
			Log.e(TAG, "Cannot show the offer wall before a connection");
			return;
		}
		Log.d(TAG, "Offer wall shown for app " + appId);
	}
}
