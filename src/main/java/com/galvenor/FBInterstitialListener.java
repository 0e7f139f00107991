package com.galvenor;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Keeps outer._available in step with the Facebook interstitial: true once loaded, false once
 * displayed.
 */
class FBInterstitialListener implements InterstitialAdListener {
	final BxAds.FBInterstitial outer;
    FBInterstitialListener(BxAds.FBInterstitial fbInterstitial){
	    outer = fbInterstitial;
	}

	@Override
    public void onAdClicked(Ad arg0) {
        // Ad was clicked.
    }

    @Override
    public void onAdLoaded(Ad arg0) {
        // Interstitial ad is loaded and ready to be displayed
    	outer._available = true;
        BxAds.BxLog("FB - interstitial available");
    }

    @Override
    public void onError(Ad arg0, AdError arg1) {
        // Ad failed to load.
    }

    @Override
    public void onInterstitialDismissed(Ad arg0) {
        // Interstitial dismissed callback
    	BxAds.OnInterstitialHide();
    	// While an exit ad is showing there is no sign-in and no reload. Otherwise the next ad
    	// starts loading right away.
    	if(BxAds._adShowingOnExit != 1){
    		BxAds.GooglePlayServicesLogin();
    		outer._interstitial.loadAd();
    	}
            BxAds.BxLog("FB - interstitial dismissed");
    }

    @Override
    public void onInterstitialDisplayed(Ad arg0) {
        // Interstitial displayed callback 

    	outer._available = false;
        BxAds.OnInterstitialSuccesfullyShowed();
        BxAds.BxLog("FB - interstitial showed");
    }
}
