/*
 * Robolectric tests of how BxActivity hosts the Unity player, gates Play Games calls on Play
 * services and sign-in, queues screens until sign-in, and places the +1 button. start builds the
 * activity with setup, and idle runs what the stubs posted to the main looper, such as sign-in
 * answers. installPlayServices and addGoogleAccount set the two conditions the stubs check; these
 * static helpers are shared with BxAdsTest.
 */
package com.galvenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bx.googleplayservices.Utils;
import com.google.android.gms.plus.PlusOneButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BxActivityTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private ActivityController<BxActivity> controller;
	private BxActivity activity;

	/**
	 * setup runs create through resume and makes the window visible; idle then runs the work those
	 * steps posted.
	 */
	private void start() {
		controller = Robolectric.buildActivity(BxActivity.class).setup();
		activity = controller.get();
		idle();
	}

	/**
	 * Runs every queued task, and those they post in turn, which the paused looper otherwise
	 * holds.
	 */
	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void installPlayServices() {
		// A package named com.google.android.gms is all the GooglePlayServicesUtil stub looks for.
		PackageInfo playServices = new PackageInfo();
		playServices.packageName = "com.google.android.gms";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(playServices);
	}

	static void addGoogleAccount() {
		// The stub sign-in only checks that some com.google account exists.
		shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(new Account("player@example.com", "com.google"));
	}

	private void assertScreen(int requestCode, String leaderboardId) {
		// Consumes the next intent started for a result; when none is left it is null, and reading
		// its fields throws NullPointerException.
		ShadowActivity.IntentForResult screen = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(requestCode, screen.requestCode);
		assertEquals(leaderboardId, screen.intent.getStringExtra("leaderboardId"));
	}

	static List<String> logs(String tag) {
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	@Test
	public void startHostsUnityAndClearsNotifications() {
		NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// Posted before start so that the empty count later shows that start cleared it.
		notifications.notify(1, new Notification.Builder(context, "game").build());

		start();

		ViewGroup content = activity.findViewById(android.R.id.content);
		assertEquals(activity.mUnityPlayer, content.getChildAt(0));
		List<String> unity = logs("Unity");
		assertTrue(unity.indexOf("resume") > unity.indexOf("init glesMode=1 trueColor8888=false"));
		assertTrue(unity.contains("UnitySendMessage BxLanguage.SetLanguage(en)"));
		assertNotNull(activity._mPlusOneMediumButton);
		assertEquals(View.INVISIBLE, activity._mPlusOneMediumButton.getVisibility());
		assertEquals(0, shadowOf(notifications).size());
		// isAppRunning is true after setup and turns false on destroy.
		assertTrue(BxActivity.isAppRunning());

		controller.pause().stop().destroy();
		assertFalse(BxActivity.isAppRunning());
		assertEquals("quit", logs("Unity").get(logs("Unity").size() - 1));
	}

	@Test
	public void signInNeedsAGoogleAccount() {
		installPlayServices();
		start();
		// The stub logs whatever value the activity passes, so the number is checked unchanged.
		assertTrue(logs("BaseGameActivity").contains("setRequestedClients 7"));
		activity._googlePlayAchievementsRequested = true;
		// With no account the posted answer fails, and that failure clears the pending
		// achievements request.
		activity.googleServicesSignIn();
		idle();
		assertFalse(activity.isGoogleServicesSignedIn());
		assertFalse(activity._googlePlayAchievementsRequested);

		addGoogleAccount();
		activity.googleServicesSignIn();
		idle();
		assertTrue(activity.isGoogleServicesSignedIn());
	}

	@Test
	public void withoutPlayServicesNothingStarts() {
		addGoogleAccount();
		start();
		assertFalse(Utils.canUseServices());
		// No BaseGameActivity log means setRequestedClients was never called without Play
		// services.
		assertTrue(logs("BaseGameActivity").isEmpty());
		activity.googleServicesShowLeaderboard("top_hunters");
		idle();
		assertFalse(activity.isGoogleServicesSignedIn());
		// Without services the request neither signs in nor opens a screen, even after idle.
		assertNull(shadowOf(activity).getNextStartedActivityForResult());
	}

	@Test
	public void leaderboardWaitsForSignIn() {
		installPlayServices();
		addGoogleAccount();
		start();
		activity.googleServicesShowLeaderboard("top_hunters");
		// Not yet: the request waits for the sign-in answer posted to the main looper.
		assertNull(shadowOf(activity).getNextStartedActivityForResult());
		idle();
		assertScreen(22222, "top_hunters");

		activity.googleServicesShowLeaderboard("top_level_hunters");
		// Once signed in, the next request opens at once, without idle.
		assertScreen(22222, "top_level_hunters");
	}

	@Test
	public void failedSignInDropsTheLeaderboardRequest() {
		installPlayServices();
		start();
		activity.googleServicesShowLeaderboard("top_hunters");
		// With no account yet, this sign-in fails and drops the leaderboard request instead of
		// keeping it.
		idle();
		addGoogleAccount();
		activity.googleServicesSignIn();
		idle();
		assertTrue(activity.isGoogleServicesSignedIn());
		assertNull(shadowOf(activity).getNextStartedActivityForResult());
	}

	@Test
	public void leaderboardsAreServedBeforeAchievements() {
		installPlayServices();
		addGoogleAccount();
		start();
		activity.googleServicesShowAchievements();
		activity.googleServicesShowLeaderboards();
		// runOneTask runs only the first queued task, which opens leaderboards although
		// achievements were asked for first.
		shadowOf(Looper.getMainLooper()).runOneTask();
		assertScreen(33333, null);
		assertNull(shadowOf(activity).getNextStartedActivityForResult());
		idle();
		assertScreen(11111, null);

		// Once signed in, each screen opens at once, in call order.
		activity.googleServicesShowLeaderboards();
		assertScreen(33333, null);
		activity.googleServicesShowAchievements();
		assertScreen(11111, null);
	}

	@Test
	public void scoresAndAchievementsReachGamesOnlyWhenSignedIn() {
		installPlayServices();
		addGoogleAccount();
		start();
		// The first pass runs before sign-in and its calls are dropped; only the second pass
		// reaches Games, so each call appears once.
		for (int attempt = 0; attempt < 2; attempt++) {
			activity.googleServicesSubmitScore("top_hunters", 120);
			activity.googleServicesUnlockAchievement("rifle");
			activity.googleServicesUnlockIncrementalAchievement("bears_killed", 3);
			activity.googleServicesSignIn();
			idle();
		}
		assertEquals(Arrays.asList("submitScore top_hunters 120", "unlock rifle", "increment bears_killed 3"), logs("Games"));
	}

	@Test
	public void plusOneButtonShowsHidesAndRefreshesOnResume() {
		start();
		PlusOneButton button = activity._mPlusOneMediumButton;
		assertEquals(123123, ((View) button.getParent()).getId());
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) button.getLayoutParams();
		assertEquals(RelativeLayout.TRUE, params.getRule(RelativeLayout.ALIGN_PARENT_TOP));
		assertEquals(RelativeLayout.TRUE, params.getRule(RelativeLayout.ALIGN_PARENT_LEFT));
		assertEquals(1, params.leftMargin);
		assertEquals(1, params.topMargin);

		activity.googleServicesShowPlusOne();
		assertEquals(View.VISIBLE, button.getVisibility());
		activity.googleServicesHidePlusOne();
		assertEquals(View.INVISIBLE, button.getVisibility());

		String initialize = "initialize https://play.google.com/store/apps/details?id=com.zalvetor.huntit 0";
		// Counted before and after, because setup's resume already initialized the button; one
		// pause and resume must add exactly one more.
		int initialized = Collections.frequency(logs("PlusOneButton"), initialize);
		controller.pause().resume();
		assertEquals(initialized + 1, Collections.frequency(logs("PlusOneButton"), initialize));
	}

	@Test
	public void lifecycleEventsReachUnity() {
		start();
		// Clears the logs from setup so that the list holds only the events below.
		ShadowLog.reset();
		controller.pause().resume();
		Configuration landscape = new Configuration(activity.getResources().getConfiguration());
		landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
		controller.configurationChange(landscape);
		controller.windowFocusChanged(false);
		activity.onActivityResult(22222, Activity.RESULT_OK, null);
		// This constructor makes an ACTION_MULTIPLE event with key code 0 and the characters "ab",
		// and the activity must report it handled.
		assertTrue(activity.dispatchKeyEvent(new KeyEvent(0, "ab", 0, 0)));
		// An ordinary key down must add nothing to the Unity log, hence six entries.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));

		List<String> unity = logs("Unity");
		assertEquals(6, unity.size());
		assertEquals(Arrays.asList("pause", "resume"), unity.subList(0, 2));
		assertTrue(unity.get(2).startsWith("configurationChanged"));
		// The second resume falls between the focus change and the multi-key event, where
		// onActivityResult is called.
		assertEquals(Arrays.asList("windowFocusChanged false", "resume", "onKeyMultiple keyCode=0 repeatCount=0"), unity.subList(3, 6));
	}
}
