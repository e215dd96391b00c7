// Stand-in for the Batch SDK (offers and promo codes that unlock paid content: a billing stand-in, so it answers unpaid).
package com.batch.android;

/** A feature that an offer unlocks, such as removed ads. */
public class Feature {
	private final String reference;
	private final String value;

	public Feature(String reference, String value) {
		this.reference = reference;
		this.value = value;
	}

	public String getReference() {
		return reference;
	}

	public String getValue() {
		return value;
	}
}
