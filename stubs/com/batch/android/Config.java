// Stand-in for the Batch SDK (offers and promo codes that unlock paid content: a billing stand-in, so it answers unpaid).
package com.batch.android;

public class Config {
	final String apiKey;

	public Config(String apiKey) {
		this.apiKey = apiKey;
	}
}
