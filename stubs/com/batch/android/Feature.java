// Stand-in for the Batch SDK (offers and promo codes that unlock paid content: a billing stand-in, so it answers unpaid).
package com.batch.android;

/** A feature that an offer unlocks, such as removed ads. */
public class Feature {
	private final String reference;

	public Feature(String reference) {
		this.reference = reference;
	}

	public String getReference() {
		return reference;
	}
}
