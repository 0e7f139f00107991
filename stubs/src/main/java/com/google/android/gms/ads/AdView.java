// Stand-in for AdMob's banner view (an ad service, not rebuilt): an empty view whose load result
// is posted to the main looper; pause, resume and destroy are logged under the tag "AdView".
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class AdView extends View {
	private String adUnitId = "";
	private AdListener adListener;

	public AdView(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	/**
	 * Ignored here; the real banner needs its size set before loading.
	 */
	public void setAdSize(AdSize adSize) {
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest request) {
		AdRequest.load(adUnitId, () -> adListener);
	}

	public void pause() {
		Log.v("AdView", "pause");
	}

	public void resume() {
		Log.v("AdView", "resume");
	}

	public void destroy() {
		Log.v("AdView", "destroy");
	}
}
