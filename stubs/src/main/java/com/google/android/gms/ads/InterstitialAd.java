// Stand-in for AdMob's interstitial (an ad service, not rebuilt): its load result is posted to the
// main looper; show opens it and the player closes it at once.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	private String adUnitId = "";
	private AdListener adListener;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest request) {
		AdRequest.load(adUnitId, () -> adListener);
	}

	/**
	 * Closes at once here, unlike the real ad, which waits.
	 */
	public void show() {
		adListener.onAdOpened();
		adListener.onAdClosed();
	}
}
