// Stand-in for the AirPush ad SDK's banner AdView (ad service: plain stand-in; the SDK's package name stays).
// It loads no ad: once on screen it tells its listener that its ad is loading and loaded.
package com.dmqwojexve.moqlaloaqb216872;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	private AdListener.MraidAdListener adListener;

	public AdView(Context context, String placementType, String bannerType, boolean testMode, boolean canShowMR,
			String animation) {
		super(context);
	}

	public void setAdListener(AdListener.MraidAdListener adListener) {
		this.adListener = adListener;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (adListener != null) {
			adListener.onAdLoadingListener();
			adListener.onAdLoadedListener();
		}
	}
}
