/*
 * Starts Heyzap with BxAds' id and activity, then registers the interstitial status listener.
 */
package com.galvenor;

import com.heyzap.sdk.ads.HeyzapAds;
import com.heyzap.sdk.ads.InterstitialAd;

class HeyzapStartTask implements Runnable {
	public void run() {
		HeyzapAds.start(BxAds._heyzapId, BxAds._mainActivity);
		InterstitialAd.setOnStatusListener(new HeyzapStatusListener(this));
	}
}
