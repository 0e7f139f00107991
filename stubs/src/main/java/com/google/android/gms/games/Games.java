// Stand-in for Google Play Games (a sign-in service, not rebuilt): the screens are plain intents
// carrying the leaderboard id; submits, unlocks and increments are logged under the tag "Games".
package com.google.android.gms.games;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;

public class Games {
	public static class Leaderboards {
		public static Intent getLeaderboardIntent(GoogleApiClient client, String leaderboardId) {
			return new Intent("com.google.android.gms.games.SHOW_LEADERBOARD").putExtra("leaderboardId", leaderboardId);
		}

		public static Intent getAllLeaderboardsIntent(GoogleApiClient client) {
			return new Intent("com.google.android.gms.games.SHOW_LEADERBOARDS");
		}

		/**
		 * Logs only here; the real call sends the score to Play Games.
		 */
		public static void submitScore(GoogleApiClient client, String leaderboardId, long score) {
			Log.v("Games", "submitScore " + leaderboardId + " " + score);
		}
	}

	public static class Achievements {
		public static Intent getAchievementsIntent(GoogleApiClient client) {
			return new Intent("com.google.android.gms.games.SHOW_ACHIEVEMENTS");
		}

		/**
		 * Also only logged, where the real call records the unlock.
		 */
		public static void unlock(GoogleApiClient client, String achievementId) {
			Log.v("Games", "unlock " + achievementId);
		}

		public static void increment(GoogleApiClient client, String achievementId, int numSteps) {
			Log.v("Games", "increment " + achievementId + " " + numSteps);
		}
	}
}
