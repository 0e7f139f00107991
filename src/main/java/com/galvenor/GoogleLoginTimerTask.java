/*
 * Timer task that posts one GoogleLoginRunnable to the main activity's UI thread, then cancels its
 * timer so the sign-in is not repeated.
 */
package com.galvenor;

import java.util.Timer;
import java.util.TimerTask;

class GoogleLoginTimerTask extends TimerTask {
	private final Timer timer;
	
	GoogleLoginTimerTask (Timer timer){
		this.timer = timer;
	}
		
    @Override
		public void run() {
	    	try
	        {
	    		BxAds._mainActivity.runOnUiThread(new GoogleLoginRunnable(this));
	            timer.cancel(); //stop the timer after the first execution
	        }
	        catch (Exception e)
	        {
	            // The timer is cancelled even when posting fails, so any exception also ends the
	            // task.
	            timer.cancel();
	        }
		
	}

	
}
