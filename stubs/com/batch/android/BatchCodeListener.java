// Stand-in for the Batch SDK (offers and promo codes that unlock paid content: a billing stand-in, so it answers unpaid).
package com.batch.android;

public interface BatchCodeListener {
	void onRedeemCodeFailed(String code, FailReason reason, CodeErrorInfo infos);

	void onRedeemCodeSuccess(String code, Offer offer);
}
