package com.google.android.gms.ads;

/** Stand-in for the Mobile Ads SDK's banner sizes: the banner's height in dp. */
public class AdSize {

	/** Full width; 50 dp high, a phone's smart banner. */
	public static final AdSize SMART_BANNER = new AdSize(50);

	final int heightDp;

	AdSize(int heightDp) {
		this.heightDp = heightDp;
	}
}
