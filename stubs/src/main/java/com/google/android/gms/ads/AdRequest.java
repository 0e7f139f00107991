// Stand-in for AdMob's ad request (an ad service, not rebuilt).
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

public class AdRequest {
	public static final int ERROR_CODE_INTERNAL_ERROR = 0;
	public static final int ERROR_CODE_INVALID_REQUEST = 1;
	public static final int ERROR_CODE_NETWORK_ERROR = 2;
	public static final int ERROR_CODE_NO_FILL = 3;

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}

	/** Posts the load's result to the main looper, to the listener set by then: it fails for an empty unit id. */
	static void load(final String adUnitId, final Supplier<AdListener> listener) {
		new Handler(Looper.getMainLooper()).post(() -> {
			// Only an empty unit id fails here; real loads also fail for network or fill.
			if (adUnitId.isEmpty()) {
				listener.get().onAdFailedToLoad(ERROR_CODE_INVALID_REQUEST);
			} else {
				listener.get().onAdLoaded();
			}
		});
	}
}
