// Stand-in for the Heyzap interstitial (an ad service, not rebuilt): a fetch fails for an empty
// publisher id; display shows it and the player hides it at once.
package com.heyzap.sdk.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
	private static final String TAG = "default";
	private static HeyzapAds.OnStatusListener listener;
	private static boolean available = false;

	static void fetch(final String publisherId) {
		new Handler(Looper.getMainLooper()).post(() -> {
			available = !publisherId.isEmpty();
			if (available) {
				listener.onAvailable(TAG);
			} else {
				listener.onFailedToFetch(TAG);
			}
		});
	}

	public static void setOnStatusListener(HeyzapAds.OnStatusListener statusListener) {
		listener = statusListener;
	}

	public static boolean isAvailable() {
		return available;
	}

	public static void display(Activity activity) {
		// Shows and hides at once here; the real ad stays until the player closes it.
		listener.onShow(TAG);
		available = false;
		listener.onHide(TAG);
	}
}
