package com.galvenor;

/**
 * Starts Play Games sign-in on the UI thread.
 */
class GoogleLoginRunnable implements Runnable {

		final GoogleLoginTimerTask outer;
		
		GoogleLoginRunnable(GoogleLoginTimerTask outer){
		this.outer = outer;
		}
		
		@Override
	    public void run() {
			BxAds._mainActivityGoogleServices.googleServicesSignIn();
	    }
	}
