/*
 * Runnable that replaces BxAds._adMobInterstitial with a new InterstitialAd for the given unit id.
 * It starts a load and attaches an AdMobInterstitialListener that reports events back to BxAds.
 */
package com.galvenor;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

class AdMobInterstitialTask implements Runnable {
	private final String interstitialId;
	
	AdMobInterstitialTask (String interstitialId){
		this.interstitialId = interstitialId;
		}
	
	@Override
	public void run() {
		BxAds._adMobInterstitial = new InterstitialAd(BxAds._mainActivity);
		BxAds._adMobInterstitial.setAdUnitId(this.interstitialId);
			 
			
			AdRequest adRequest = new AdRequest.Builder().build();
			        		
	        BxAds._adMobInterstitial.loadAd(adRequest);
			
			BxAds._adMobInterstitial.setAdListener(new AdMobInterstitialListener(this));
		
	}
}
