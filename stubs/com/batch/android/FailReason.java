// Stand-in for the Batch SDK (offers and promo codes that unlock paid content: a billing stand-in, so it answers unpaid).
package com.batch.android;

public enum FailReason {
	MISSING_API_KEY, INVALID_CODE
}
