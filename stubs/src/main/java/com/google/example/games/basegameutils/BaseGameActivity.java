// Stand-in for Google's BaseGameActivity sign-in helper (a sign-in service, not rebuilt): sign-in
// answers on the main looper: it succeeds when the device holds a Google account and fails otherwise.
package com.google.example.games.basegameutils;

import android.accounts.AccountManager;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;

public abstract class BaseGameActivity extends Activity {
	private final GoogleApiClient mApiClient = new GoogleApiClient();
	private boolean mSignedIn = false;

	protected void setRequestedClients(int requestedClients) {
		Log.v("BaseGameActivity", "setRequestedClients " + requestedClients);
	}

	public GoogleApiClient getApiClient() {
		return mApiClient;
	}

	protected boolean isSignedIn() {
		return mSignedIn;
	}

	protected void beginUserInitiatedSignIn() {
		new Handler(Looper.getMainLooper()).post(() -> {
			// Any Google account signs in here; the real helper connects through Play services,
			// possibly showing a consent screen.
			mSignedIn = AccountManager.get(this).getAccountsByType("com.google").length > 0;
			if (mSignedIn) {
				onSignInSucceeded();
			} else {
				onSignInFailed();
			}
		});
	}

	public abstract void onSignInFailed();

	public abstract void onSignInSucceeded();
}
