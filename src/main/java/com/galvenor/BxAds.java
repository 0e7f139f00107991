/*
 * OnCreate reads its settings through getBXvalues and, only when adsEnabled is true, starts each
 * network whose id is non-empty. The int fields are 1 or 0 flags that ShowInterstitial and
 * ShowAdOnExit read to pick a network. OnCreate must run first, since most methods dereference
 * _mainActivity.
 */
package com.galvenor;

import java.util.Timer;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.unity3d.player.UnityPlayer;

/**
 * Starts the ad networks named in the string values and serves the ad calls of the Unity game.
 * Its static state is shared with the tasks and listeners of this package.
 */
public class BxAds {
	public static Activity _mainActivity = null;
	public static IGooglePlayServices _mainActivityGoogleServices = null;
	public static String _heyzapId = "";
	public static InterstitialAd _adMobInterstitial = null;
	public static int _isAdMobInterstitialAvailable = 0;
	/**
	 * Set to 1 when ShowAdOnExit picks an ad and cleared only by OnCreate; while it is 1,
	 * OnInterstitialHide finishes the activity rather than messaging Unity.
	 */
	public static int _adShowingOnExit = 0;
	public static int _admobOnExit = 0;
	public static int _heyzapOnExit = 0;

	static AdView _adMobBanner = null;
	private static String _adMobInterstitialId = "";
	static FBInterstitial _fbInterstitial = null;

	/**
	 * The Facebook interstitial; FBInterstitialListener keeps _available in step with it.
	 */
	static class FBInterstitial {
		com.facebook.ads.InterstitialAd _interstitial;
		boolean _available = false;

		FBInterstitial(String placementId) {
			_interstitial = new com.facebook.ads.InterstitialAd(_mainActivity, placementId);
			_interstitial.setAdListener(new FBInterstitialListener(this));
			// The listener is set before loadAd so that no load result can arrive unheard.
			_interstitial.loadAd();
		}
	}

	public static void OnCreate(Activity activity, UnityPlayer unityPlayer) {
		_mainActivity = activity;
		_mainActivityGoogleServices = (IGooglePlayServices) activity;
		// Static fields outlive a destroyed activity within the process, so a new create starts
		// with every flag at 0.
		_isAdMobInterstitialAvailable = _adShowingOnExit = _admobOnExit = _heyzapOnExit = 0;
		// Only "true", in any letter case, enables ads; a missing resource gives the "false"
		// default.
		if (!Boolean.parseBoolean(getBXvalues("adsEnabled", "false"))) {
			return;
		}
		String bannerId = getBXvalues("admobBannerId", "");
		if (!bannerId.isEmpty()) {
			_adMobBanner = new AdView(activity);
			activity.runOnUiThread(new AdMobBannerTask(_adMobBanner, bannerId, RelativeLayout.ALIGN_PARENT_BOTTOM));
		}
		// Kept because ShowInterstitial builds a fresh AdMobInterstitialTask from it after each
		// show.
		_adMobInterstitialId = getBXvalues("admobInterstitialId", "");
		if (!_adMobInterstitialId.isEmpty()) {
			activity.runOnUiThread(new AdMobInterstitialTask(_adMobInterstitialId));
		}
		String fbInterstitialId = getBXvalues("fbInterstitialId", "");
		if (!fbInterstitialId.isEmpty()) {
			_fbInterstitial = new FBInterstitial(fbInterstitialId);
		}
		_heyzapId = getBXvalues("heyzapId", "");
		if (!_heyzapId.isEmpty()) {
			activity.runOnUiThread(new HeyzapStartTask());
		}
	}

	public static void OnPause() {
		if (_adMobBanner != null) _adMobBanner.pause();
	}

	public static void OnResume() {
		if (_adMobBanner != null) _adMobBanner.resume();
	}

	public static void OnDestroy() {
		if (_adMobBanner != null) _adMobBanner.destroy();
		if (_fbInterstitial != null) _fbInterstitial._interstitial.destroy();
	}

	public static void ShowBanner() {
		setBannerVisibility(View.VISIBLE);
	}

	public static void HideBanner() {
		setBannerVisibility(View.GONE);
	}

	private static void setBannerVisibility(final int visibility) {
		// Posted because views may only be changed on the UI thread; the null check runs there, so
		// calls made before any banner exists do nothing.
		_mainActivity.runOnUiThread(() -> {
			if (_adMobBanner != null) _adMobBanner.setVisibility(visibility);
		});
	}

	/**
	 * Shows the first interstitial that is available: AdMob, then Facebook, then Heyzap.
	 */
	public static void ShowInterstitial() {
		_mainActivity.runOnUiThread(() -> {
			if (_isAdMobInterstitialAvailable == 1) {
				_adMobInterstitial.show();
				_isAdMobInterstitialAvailable = 0;
				// run() is called directly, not posted, since this block already runs on the UI
				// thread; it loads the next AdMob interstitial.
				new AdMobInterstitialTask(_adMobInterstitialId).run();
			} else if (_fbInterstitial != null && _fbInterstitial._available) {
				// Unlike the AdMob flag above, _available is left to FBInterstitialListener here.
				_fbInterstitial._interstitial.show();
			} else if (com.heyzap.sdk.ads.InterstitialAd.isAvailable()) {
				com.heyzap.sdk.ads.InterstitialAd.display(_mainActivity);
			}
		});
	}

	/**
	 * Shows the exit ad, whose hide then finishes the activity; with none, it finishes at once.
	 */
	public static void ShowAdOnExit() {
		_mainActivity.runOnUiThread(() -> {
			boolean adOnExit = Boolean.parseBoolean(getBXvalues("adOnExit", "false"));
			// The exit order is AdMob, Heyzap, then Facebook, unlike ShowInterstitial, and AdMob
			// is picked by _admobOnExit rather than by _isAdMobInterstitialAvailable.
			if (adOnExit && _admobOnExit == 1) {
				// Set before show, since the hide callback may come before show returns and must
				// already see 1.
				_adShowingOnExit = 1;
				_adMobInterstitial.show();
			} else if (adOnExit && _heyzapOnExit == 1) {
				_adShowingOnExit = 1;
				com.heyzap.sdk.ads.InterstitialAd.display(_mainActivity);
			} else if (adOnExit && _fbInterstitial != null && _fbInterstitial._available) {
				_adShowingOnExit = 1;
				_fbInterstitial._interstitial.show();
			} else {
				_mainActivity.finish();
			}
		});
	}

	public static void OnInterstitialSuccesfullyShowed() {
		UnityPlayer.UnitySendMessage("BxAds", "OnInterstitialSuccesfullyShowed", "");
	}

	public static void OnInterstitialHide() {
		if (_adShowingOnExit == 1) {
			_mainActivity.finish();
		} else {
			UnityPlayer.UnitySendMessage("BxAds", "OnInterstitialHide", "");
		}
	}

	/**
	 * Tries Play Games sign-in a moment after an ad has closed.
	 */
	public static void GooglePlayServicesLogin() {
		// Each call schedules its own Timer; the task runs after 1000 ms on that Timer's thread,
		// not on the UI thread.
		if (BxActivity.isAppRunning() && !_mainActivityGoogleServices.isGoogleServicesSignedIn()) {
			Timer timer = new Timer();
			timer.schedule(new GoogleLoginTimerTask(timer), 1000);
		}
	}

	public static String getBXvalues(String name, String def) {
		// getIdentifier gives 0 when no string resource has that name, so the default comes back;
		// gpBtnMarginLeft with "7" gives "7" in the tests.
		int id = _mainActivity.getResources().getIdentifier(name, "string", _mainActivity.getPackageName());
		return id == 0 ? def : _mainActivity.getString(id);
	}

	public static String GetPackageName() {
		return getBXvalues("package_name", _mainActivity.getPackageName());
	}

	public static void BxLog(String message) {
		Log.v("BxAds", message);
	}
}
