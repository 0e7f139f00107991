package com.galvenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.List;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BxActivityTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private ActivityController<BxActivity> controller;
	private BxActivity activity;

	private void start() {
		controller = Robolectric.buildActivity(BxActivity.class).setup();
		activity = controller.get();
		shadowOf(Looper.getMainLooper()).idle();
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
		assertTrue(BxActivity.isAppRunning());

		controller.pause().stop().destroy();
		assertFalse(BxActivity.isAppRunning());
		assertEquals("quit", logs("Unity").get(logs("Unity").size() - 1));
	}
}
