package com.galvenor;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Keeps fbInterstitial._available in step with the Facebook interstitial: true once loaded, false
 * once displayed.
 */
class FBInterstitialListener implements InterstitialAdListener {
	final BxAds.FBInterstitial fbInterstitial;
    FBInterstitialListener(BxAds.FBInterstitial fbInterstitial){
	    this.fbInterstitial = fbInterstitial;
	}

	@Override
    public void onAdClicked(Ad ad) {
        // Ad was clicked.
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Interstitial ad is loaded and ready to be displayed
    	fbInterstitial._available = true;
        BxAds.BxLog("FB - interstitial available");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Ad failed to load.
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Interstitial dismissed callback
    	BxAds.OnInterstitialHide();
    	// While an exit ad is showing there is no sign-in and no reload. Otherwise the next ad
    	// starts loading right away.
    	if(BxAds._adShowingOnExit != 1){
    		BxAds.GooglePlayServicesLogin();
    		fbInterstitial._interstitial.loadAd();
    	}
            BxAds.BxLog("FB - interstitial dismissed");
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // Interstitial displayed callback 

    	fbInterstitial._available = false;
        BxAds.OnInterstitialSuccesfullyShowed();
        BxAds.BxLog("FB - interstitial showed");
    }
}
