/*
 * Caches one Play services check, and canUseServices reports false until checkAvaiability has run.
 */
package com.bx.googleplayservices;

import android.app.Activity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

/**
 * Keeps whether Google Play services can be used on this device.
 */
public class Utils {
	private static boolean _canUseServices = false;

	public static void checkAvaiability(Activity activity) {
		// Any result but SUCCESS, such as a missing service, counts as unusable.
		_canUseServices = GooglePlayServicesUtil.isGooglePlayServicesAvailable(activity) == ConnectionResult.SUCCESS;
	}

	public static boolean canUseServices() {
		return _canUseServices;
	}
}
