// Stand-in for the Heyzap ads SDK (an ad service, not rebuilt): start fetches an interstitial,
// whose result is posted to the main looper.
package com.heyzap.sdk.ads;

import android.app.Activity;

public class HeyzapAds {
	public interface OnStatusListener {
		void onShow(String tag);

		void onClick(String tag);

		void onHide(String tag);

		void onFailedToShow(String tag);

		void onAvailable(String tag);

		void onFailedToFetch(String tag);

		void onAudioStarted();

		void onAudioFinished();
	}

	public static void start(String publisherId, Activity activity) {
		InterstitialAd.fetch(publisherId);
	}
}
