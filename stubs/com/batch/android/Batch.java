// Stand-in for the Batch SDK (offers and promo codes that unlock paid content: a billing stand-in, so it answers unpaid).
// It reaches no server: no code is known, restore gives no features and no automatic offer comes, unless a
// test's own call registers an offer for a code, queues an automatic offer or grants features. Restore and
// code replies come later on the main looper, as a server's would; queued automatic offers come in onStart.
package com.batch.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Batch {
	private static final String TAG = "Batch";
	private static Config config;

	public static void setConfig(Config config) {
		Batch.config = config;
	}

	public static void onStart(Activity activity) {
		Log.d(TAG, "Session started");
		while (Unlock.unlockListener != null && !Unlock.automaticOffers.isEmpty()) {
			Unlock.unlockListener.onRedeemAutomaticOffer(Unlock.automaticOffers.remove(0));
		}
	}

	public static void onDestroy(Activity activity) {
		Log.d(TAG, "Session ended");
	}

	private static void later(Runnable reply) {
		new Handler(Looper.getMainLooper()).post(reply);
	}

	public static class Unlock {
		static BatchUnlockListener unlockListener;
		static final List<Offer> automaticOffers = new ArrayList<>();
		private static final Map<String, Offer> codeOffers = new HashMap<>();
		private static final List<Feature> features = new ArrayList<>();

		public static void setUnlockListener(BatchUnlockListener listener) {
			unlockListener = listener;
		}

		public static void restore(final BatchRestoreListener listener) {
			final boolean hasApiKey = config != null && config.apiKey != null && !config.apiKey.isEmpty();
			final List<Feature> restored = new ArrayList<>(features);
			later(new Runnable() {
				@Override
				public void run() {
					if (hasApiKey) {
						listener.onRestoreSucceed(restored);
					} else {
						listener.onRestoreFailed(FailReason.MISSING_API_KEY);
					}
				}
			});
		}

		public static void redeemCode(final String code, final BatchCodeListener listener) {
			final Offer offer = codeOffers.get(code);
			later(new Runnable() {
				@Override
				public void run() {
					if (offer != null) {
						listener.onRedeemCodeSuccess(code, offer);
					} else {
						listener.onRedeemCodeFailed(code, FailReason.INVALID_CODE, new CodeErrorInfo(CodeErrorInfo.Type.UNKNOWN_CODE));
					}
				}
			});
		}

		/** For tests only: makes the code redeem the offer. */
		public static void registerOfferForCode(String code, Offer offer) {
			codeOffers.put(code, offer);
		}

		/** For tests only: the next onStart delivers the offer to the unlock listener. */
		public static void queueAutomaticOffer(Offer offer) {
			automaticOffers.add(offer);
		}

		/** For tests only: restore gives these features. */
		public static void grantFeatures(List<Feature> granted) {
			features.addAll(granted);
		}
	}
}
