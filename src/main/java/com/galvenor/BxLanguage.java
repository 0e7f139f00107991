/*
 * Takes the language code of the first configured locale, such as "en", and sends it to the Unity
 * object BxLanguage through SetLanguage.
 */
package com.galvenor;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

/**
 * Tells the Unity scene the device's language.
 */
class BxLanguage {
	static void Initialize(Activity activity) {
		String language = activity.getResources().getConfiguration().getLocales().get(0).getLanguage();
		UnityPlayer.UnitySendMessage("BxLanguage", "SetLanguage", language);
	}
}
