// Stand-in for the AdColony SDK's V4VC (video for virtual currency) ad (ad service: plain stand-in). It plays
// nothing: it logs the show, and refuses a zone that configure was not given.
package com.jirbo.adcolony;

import android.util.Log;

public class AdColonyV4VCAd {
	private final String zoneId;

	public AdColonyV4VCAd(String zoneId) {
		this.zoneId = zoneId;
	}

	public void show() {
		if (!AdColony.zoneIds.contains(zoneId)) {
			Log.e(AdColony.TAG, "Cannot show zone " + zoneId + ": not configured");
			return;
		}
		Log.d(AdColony.TAG, "V4VC video of zone " + zoneId + " shown for app " + AdColony.appId);
	}
}
