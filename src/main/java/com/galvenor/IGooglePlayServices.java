/*
 * BxAds.OnCreate casts the hosting activity to this interface, so that activity must implement it
 * or creation throws.
 */
package com.galvenor;

/**
 * The Play Games calls that the Unity game makes on the activity.
 */
public interface IGooglePlayServices {
	void googleServicesShowLeaderboard(String leaderboard);
	void googleServicesShowLeaderboards();
	void googleServicesSubmitScore(String leaderboard, long score);
	void googleServicesShowAchievements();
	void googleServicesUnlockAchievement(String achievement);
	void googleServicesUnlockIncrementalAchievement(String achievement, int numSteps);
	void googleServicesShowPlusOne();
	void googleServicesHidePlusOne();
	void googleServicesSignIn();
	/**
	 * GooglePlayServicesLogin schedules a sign-in only while this returns false.
	 */
	boolean isGoogleServicesSignedIn();
}
