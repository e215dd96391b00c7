// Stand-in for the Batch SDK (offers and promo codes that unlock paid content: a billing stand-in, so it answers unpaid).
package com.batch.android;

import java.util.List;

public class Offer {
	private final String reference;
	private final List<Feature> features;
	private final List<Resource> resources;

	public Offer(String reference, List<Feature> features, List<Resource> resources) {
		this.reference = reference;
		this.features = features;
		this.resources = resources;
	}

	public String getOfferReference() {
		return reference;
	}

	public List<Feature> getFeatures() {
		return features;
	}

	public List<Resource> getResources() {
		return resources;
	}
}
