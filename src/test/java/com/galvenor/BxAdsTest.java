/*
 * Robolectric tests of BxAds against the ad stubs, with Play services and a Google account present
 * before each setup. Stub shows close their ads at once, so one ShowInterstitial call runs the
 * whole show, hide and Unity-message path before it returns. When the player is not signed in, a
 * closed ad schedules a sign-in on a Timer thread, and awaitDelayedSignIn waits for it.
 */
package com.galvenor;

import static com.galvenor.BxActivityTest.addGoogleAccount;
import static com.galvenor.BxActivityTest.idle;
import static com.galvenor.BxActivityTest.installPlayServices;
import static com.galvenor.BxActivityTest.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import android.view.View;
import android.widget.RelativeLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BxAdsTest {
	private static final String SHOWN = "UnitySendMessage BxAds.OnInterstitialSuccesfullyShowed()";
	private static final String HIDDEN = "UnitySendMessage BxAds.OnInterstitialHide()";
	private ActivityController<BxActivity> controller;
	private BxActivity activity;

	@Before
	public void start() {
		installPlayServices();
		addGoogleAccount();
		controller = Robolectric.buildActivity(BxActivity.class).setup();
		activity = controller.get();
		// Runs the loads posted during create, so each network is ready when a test begins.
		idle();
	}

	/** Signs in now, so that no closing ad starts a delayed sign-in. */
	private void signIn() {
		activity.googleServicesSignIn();
		idle();
	}

	/** Waits for the delayed sign-in that GooglePlayServicesLogin starts. */
	private void awaitDelayedSignIn() throws InterruptedException {
		assertFalse(activity.isGoogleServicesSignedIn());
		// Polls up to 100 times at 50 ms, about 5 s, well past the 1000 ms timer delay, running
		// the main looper between sleeps.
		for (int wait = 0; wait < 100 && !activity.isGoogleServicesSignedIn(); wait++) {
			Thread.sleep(50);
			idle();
		}
		assertTrue(activity.isGoogleServicesSignedIn());
	}

	private int facebookLoads() {
		// Counts Facebook load logs: 1 after setup, and 2 once a show has been followed by a
		// reload.
		return Collections.frequency(logs("BxAds"), "FB - interstitial available");
	}

	@Test
	public void bannerLoadsHiddenAndFollowsTheActivity() {
		View banner = BxAds._adMobBanner;
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) banner.getLayoutParams();
		assertEquals(RelativeLayout.TRUE, params.getRule(RelativeLayout.ALIGN_PARENT_BOTTOM));
		assertTrue(logs("BxAds").contains("ADMOB - onAdLoaded "));
		assertEquals(View.GONE, banner.getVisibility());
		BxAds.ShowBanner();
		assertEquals(View.VISIBLE, banner.getVisibility());
		BxAds.HideBanner();
		assertEquals(View.GONE, banner.getVisibility());

		controller.pause().stop().destroy();
		assertEquals(Arrays.asList("resume", "pause", "destroy"), logs("AdView"));
	}

	@Test
	public void adMobInterstitialShowsReloadsAndSignsIn() throws InterruptedException {
		assertEquals(1, BxAds._isAdMobInterstitialAvailable);
		assertEquals(1, BxAds._admobOnExit);
		BxAds.ShowInterstitial();
		assertEquals(Arrays.asList(SHOWN, HIDDEN), logs("Unity").subList(logs("Unity").size() - 2, logs("Unity").size()));
		assertEquals(0, BxAds._admobOnExit);
		assertEquals(0, BxAds._isAdMobInterstitialAvailable);
		idle();
		// idle runs the load posted by the reload task, so the flag returns to 1.
		assertEquals(1, BxAds._isAdMobInterstitialAvailable);
		awaitDelayedSignIn();
	}

	@Test
	public void adMobLoadFailureIsLogged() {
		// An empty unit id makes the stub load fail with ERROR_CODE_INVALID_REQUEST; the log text
		// is matched exactly, spacing included.
		new AdMobInterstitialTask("").run();
		idle();
		assertTrue(logs("BxAds").contains("ADMOB -  INTESTITIAL - onAdFailedToLoad - errorCode = 1\nList: 0-1-2-3"));
	}

	@Test
	public void facebookInterstitialShowsWhenAdMobHasNone() throws InterruptedException {
		assertTrue(BxAds._fbInterstitial._available);
		BxAds._isAdMobInterstitialAvailable = 0;
		BxAds.ShowInterstitial();
		assertFalse(BxAds._fbInterstitial._available);
		assertTrue(logs("Unity").containsAll(Arrays.asList(SHOWN, HIDDEN)));
		awaitDelayedSignIn();
		// One load comes from setup and one after the dismissed ad.
		assertEquals(2, facebookLoads());
	}

	@Test
	public void heyzapShowsWhenNoOtherAdIsThere() throws InterruptedException {
		assertEquals(1, BxAds._heyzapOnExit);
		BxAds._isAdMobInterstitialAvailable = 0;
		BxAds._fbInterstitial._available = false;
		BxAds.ShowInterstitial();
		assertEquals(0, BxAds._heyzapOnExit);
		assertTrue(logs("Unity").containsAll(Arrays.asList(SHOWN, HIDDEN)));
		awaitDelayedSignIn();
	}

	@Test
	public void heyzapClickClearsTheExitMark() {
		assertEquals(1, BxAds._heyzapOnExit);
		// onClick alone clears the exit mark, and null as the constructor argument is enough for
		// this call.
		new HeyzapStatusListener(null).onClick("default");
		assertEquals(0, BxAds._heyzapOnExit);
	}

	@Test
	public void exitAdIsAdMobFirstThenFinishes() {
		signIn();
		BxAds.ShowAdOnExit();
		// AdMob wins while _admobOnExit is 1, and its hide finishes the activity instead of
		// messaging Unity.
		assertEquals(1, BxAds._adShowingOnExit);
		assertEquals(0, BxAds._admobOnExit);
		assertTrue(activity.isFinishing());
		assertFalse(logs("Unity").contains(HIDDEN));
	}

	@Test
	public void exitAdFallsBackToHeyzapThenFacebook() {
		signIn();
		BxAds._admobOnExit = 0;
		BxAds.ShowAdOnExit();
		// Heyzap is next in exit order, and showing it clears its mark.
		assertEquals(0, BxAds._heyzapOnExit);
		assertTrue(activity.isFinishing());

		BxAds.ShowAdOnExit();
		// With Heyzap's mark cleared, the second call falls to Facebook.
		assertFalse(BxAds._fbInterstitial._available);
		idle();
		// Still 1 after idle: no Facebook reload follows this exit show.
		assertEquals(1, facebookLoads());
		assertFalse(logs("Unity").contains(HIDDEN));
	}

	@Test
	public void withoutAnExitAdTheActivityFinishesAtOnce() {
		BxAds._admobOnExit = 0;
		BxAds._heyzapOnExit = 0;
		BxAds._fbInterstitial._available = false;
		BxAds.ShowAdOnExit();
		// No exit ad was chosen, so the flag stays 0 and the finish comes straight from
		// ShowAdOnExit.
		assertEquals(0, BxAds._adShowingOnExit);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void valuesComeFromTheStringResources() {
		assertEquals("admob-banner-unit", BxAds.getBXvalues("admobBannerId", ""));
		// No gpBtnMarginLeft string exists, so the given default comes back.
		assertEquals("7", BxAds.getBXvalues("gpBtnMarginLeft", "7"));
		assertEquals("com.zalvetor.huntit", BxAds.GetPackageName());
	}
}
