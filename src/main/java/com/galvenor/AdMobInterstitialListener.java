/*
 * Publishes the AdMob interstitial's state through BxAds static fields. On load it marks the
 * interstitial available and, unless an exit ad is already showing, makes AdMob the exit ad. Open
 * and close are forwarded to BxAds' show and hide hooks.
 */
package com.galvenor;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class AdMobInterstitialListener extends AdListener {
	final AdMobInterstitialTask interstitialTask;
			
	AdMobInterstitialListener(AdMobInterstitialTask interstitialTask) {
		this.interstitialTask = interstitialTask;
	}

		@Override
		public void onAdLoaded() {
			BxAds._isAdMobInterstitialAvailable = 1;
			if(BxAds._adShowingOnExit == 0){
		    	BxAds._admobOnExit = 1;
		    }
		}
		
		@Override
		public void onAdFailedToLoad(int errorCode) {
	   		// A failed load only logs, so _isAdMobInterstitialAvailable keeps whatever value it
	   		// had before.
	   		BxAds.BxLog("ADMOB -  INTESTITIAL - onAdFailedToLoad - errorCode = " + Integer.toString(errorCode) + "\n" +
					"List: " + Integer.toString(AdRequest.ERROR_CODE_INTERNAL_ERROR)  + "-" +
					Integer.toString(AdRequest.ERROR_CODE_INVALID_REQUEST) + "-" +
					Integer.toString(AdRequest.ERROR_CODE_NETWORK_ERROR) + "-" +
					Integer.toString(AdRequest.ERROR_CODE_NO_FILL));					
		}
		
		@Override
		public void onAdOpened() {
			BxAds.OnInterstitialSuccesfullyShowed();
		}
		
		@Override
		public void onAdLeftApplication() {
			// Called when an ad leaves the application.
		}
		
		@Override
		public void onAdClosed() {
			BxAds.OnInterstitialHide();
			// After a close, AdMob stops being the exit ad until the next load, and a Google Play
			// sign-in is then requested through BxAds.
			BxAds._admobOnExit = 0;
			BxAds.GooglePlayServicesLogin();
		}
}
