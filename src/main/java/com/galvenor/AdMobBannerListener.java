package com.galvenor;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * Only logs banner events.
 */
class AdMobBannerListener extends AdListener {
	final AdMobBannerTask bannerTask;
	
	AdMobBannerListener(AdMobBannerTask bannerTask){
		this.bannerTask = bannerTask;
	}

	@Override
	public void onAdLoaded() {
		BxAds.BxLog("ADMOB - onAdLoaded ");			
	}
	
	@Override
	public void onAdFailedToLoad(int errorCode) {
		// Logs the received code beside the SDK's four error codes, so the number can be matched
		// in the log.
		BxAds.BxLog("ADMOB - onAdFailedToLoad - errorCode = " + Integer.toString(errorCode) + "\n" +
					"List: " + Integer.toString(AdRequest.ERROR_CODE_INTERNAL_ERROR)  + "-" +
					Integer.toString(AdRequest.ERROR_CODE_INVALID_REQUEST) + "-" +
					Integer.toString(AdRequest.ERROR_CODE_NETWORK_ERROR) + "-" +
					Integer.toString(AdRequest.ERROR_CODE_NO_FILL));					
	}
	
	@Override
	public void onAdOpened() {
		// Called when an ad opens an overlay that
		// covers the screen.
	}

	@Override
	public void onAdClosed() {
		// Called when the user is about to return
		// to the app after tapping on an ad.
	}

	@Override
	public void onAdLeftApplication() {
		// Called when an ad leaves the application.
	}
}
