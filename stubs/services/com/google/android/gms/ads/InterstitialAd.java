package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Mobile Ads SDK's interstitial: it loads on request (on the main thread, as the
 * real one answers), shows only when loaded, counts its showings and closes at once, which tells
 * the listener onAdOpened and onAdClosed.
 */
public class InterstitialAd {

	private AdListener adListener;
	private boolean loaded;
	private int loadRequests, showings;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest request) {
		loadRequests++;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				loaded = true;
				if (adListener != null) adListener.onAdLoaded();
			}
		});
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		if (!loaded) return;
		loaded = false;
		showings++;
		if (adListener != null) {
			adListener.onAdOpened();
			adListener.onAdClosed();
		}
	}

	/** How many load requests were made, and how many ads were shown. */
	public int getLoadRequests() {
		return loadRequests;
	}

	public int getShowings() {
		return showings;
	}
}
