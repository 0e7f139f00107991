// Stand-in for the Unity engine's player view (not served by Maven Central): an empty view that
// logs each call under the tag "Unity", so a run shows what reached the engine.
package com.unity3d.player;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
	private static final String TAG = "Unity";
	private final Bundle settings = new Bundle();

	public UnityPlayer(Activity activity) {
		super(activity);
		Log.v(TAG, "UnityPlayer created");
	}

	public Bundle getSettings() {
		return settings;
	}

	public void init(int glesMode, boolean trueColor8888) {
		Log.v(TAG, "init glesMode=" + glesMode + " trueColor8888=" + trueColor8888);
	}

	public View getView() {
		return this;
	}

	public void pause() {
		Log.v(TAG, "pause");
	}

	public void resume() {
		Log.v(TAG, "resume");
	}

	public void quit() {
		Log.v(TAG, "quit");
	}

	public void configurationChanged(Configuration newConfig) {
		Log.v(TAG, "configurationChanged " + newConfig);
	}

	public void windowFocusChanged(boolean hasFocus) {
		Log.v(TAG, "windowFocusChanged " + hasFocus);
	}

	@Override
	public boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event) {
		Log.v(TAG, "onKeyMultiple keyCode=" + keyCode + " repeatCount=" + repeatCount);
		return true;
	}

	/**
	 * Only logs in this stub, whereas Unity's UnitySendMessage calls the named method on the named
	 * GameObject, passing the message string.
	 */
	public static void UnitySendMessage(String gameObject, String method, String message) {
		Log.v(TAG, "UnitySendMessage " + gameObject + "." + method + "(" + message + ")");
	}
}
