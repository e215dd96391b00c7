// Stand-in for the Batch SDK (offers and promo codes that unlock paid content: a billing stand-in, so it answers unpaid).
package com.batch.android;

/** A quantity of a resource that an offer gives, such as coins. */
public class Resource {
	private final String reference;
	private final int quantity;

	public Resource(String reference, int quantity) {
		this.reference = reference;
		this.quantity = quantity;
	}

	public String getReference() {
		return reference;
	}

	public int getQuantity() {
		return quantity;
	}
}
