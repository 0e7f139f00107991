/*
 * Runs on the UI thread to start Google services sign-in through
 * BxAds._mainActivityGoogleServices.
 */
package com.galvenor;

class GoogleLoginRunnable implements Runnable {

		final GoogleLoginTimerTask timerTask;
		
		GoogleLoginRunnable(GoogleLoginTimerTask timerTask){
		this.timerTask = timerTask;
		}
		
		@Override
	    public void run() {
			BxAds._mainActivityGoogleServices.googleServicesSignIn();
	    }
	}
