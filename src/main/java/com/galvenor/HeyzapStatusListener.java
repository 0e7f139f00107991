package com.galvenor;

import com.heyzap.sdk.ads.HeyzapAds;

/**
 * Keeps BxAds._heyzapOnExit in step with the Heyzap interstitial so it can serve as the exit ad.
 */
class HeyzapStatusListener implements HeyzapAds.OnStatusListener {
	HeyzapStatusListener(HeyzapStartTask heyzapStartTask) {
	}

	@Override
	public void onAudioFinished() {
        // heyzap requesting audio focus is now over
	}

	@Override
	public void onAudioStarted() {
        // heyzap requesting audio focus has begun
	}

	@Override
	public void onAvailable(String tag) {
		// A new ad marks Heyzap for exit only while no exit ad is being shown.
		if(BxAds._adShowingOnExit == 0){
        	BxAds._heyzapOnExit = 1;
        }
	}

	@Override
	public void onClick(String tag) {
    	// heyzap interstitial has been clicked
		BxAds._heyzapOnExit = 0;
	}

	@Override
	public void onFailedToFetch(String tag) {
    	// heyzap sdk attempted to fetch a creative, but it was unsuccessful. 
	}

	@Override
	public void onFailedToShow(String tag) {
        // User tried to show an interstitial, but heyzap was not ready 
	}

	@Override
	public void onHide(String tag) {

       	// After the ad closes, the exit mark is cleared before the hide callback and the sign-in
       	// attempt.
       	BxAds._heyzapOnExit = 0;
       	BxAds.OnInterstitialHide();
    	BxAds.GooglePlayServicesLogin();
	}

	@Override
	public void onShow(String tag) {
        // heyzap has been shown
		BxAds.OnInterstitialSuccesfullyShowed();
	}
}
