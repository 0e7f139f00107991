/*
 * Runs one create, start and resume under Robolectric, drains the main looper so posted loads and
 * sign-in answers run, then pauses, stops and destroys; nothing is asserted.
 */
package com.galvenor;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts BxActivity the way Android launches it, with Android's log on the console. Its name
 * matches no test pattern: the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class BxActivityLauncher {
	@Test
	public void launch() {
		// Set first so that logs from create onward reach standard output.
		ShadowLog.stream = System.out;
		ActivityController<BxActivity> controller = Robolectric.buildActivity(BxActivity.class).create().start().resume();
		shadowOf(Looper.getMainLooper()).idle();
		controller.pause().stop().destroy();
	}
}
