// Stand-in for Facebook Audience Network's interstitial (an ad service, not rebuilt): its load
// result is posted to the main looper; show displays it and the player dismisses it at once; once
// destroyed it reports nothing more.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
	private final String placementId;
	private InterstitialAdListener listener;

	public InterstitialAd(Context context, String placementId) {
		this.placementId = placementId;
	}

	public void setAdListener(InterstitialAdListener listener) {
		this.listener = listener;
	}

	public void loadAd() {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (listener == null) {
				return;
			}
			if (placementId.isEmpty()) {
				listener.onError(this, new AdError());
			} else {
				listener.onAdLoaded(this);
			}
		});
	}

	/**
	 * Displays and dismisses at once here; the real ad stays up until the player closes it.
	 */
	public void show() {
		listener.onInterstitialDisplayed(this);
		listener.onInterstitialDismissed(this);
	}

	public void destroy() {
		listener = null;
	}
}
