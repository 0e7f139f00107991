/*
 * Hosts the Unity player inside a Google Play Games base activity and serves as the game's Google
 * services bridge. onCreate builds the player, hands the activity and player to BxAds and
 * BxLanguage, overlays a +1 button and clears notifications. Pause, resume and destroy go to both
 * Unity and BxAds. A leaderboard or achievements request made while signed out is remembered in
 * the _googlePlay* fields and starts a sign-in; onSignInSucceeded then opens the screen, and
 * onSignInFailed drops the request. Score and achievement updates made while signed out are
 * skipped.
 */
package com.galvenor;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.bx.googleplayservices.Utils;
import com.google.android.gms.games.Games;
import com.google.android.gms.plus.PlusOneButton;
import com.google.example.games.basegameutils.BaseGameActivity;
import com.unity3d.player.UnityPlayer;

public class BxActivity extends BaseGameActivity implements IGooglePlayServices {
    protected UnityPlayer mUnityPlayer;
    /**
     * Static so other code can query it through isAppRunning(). It is set true just before
     * BxAds.OnCreate and false in onDestroy.
     */
    private static boolean _isAppRunning = false;
    
    public static boolean isAppRunning() {
    	return _isAppRunning;
    }
    
    @SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Runs before super.onCreate so the client selection is already in place when the base
		// activity is created. It is skipped when Utils reports that services are unusable.
		Utils.checkAvaiability(this);
        if(Utils.canUseServices()){
        	setRequestedClients(7);
        }
        
		// requestWindowFeature must be called before any content is set, so it comes before
		// setContentView below.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().takeSurface(null);
        getWindow().setFormat(PixelFormat.RGB_565);

        mUnityPlayer = new UnityPlayer(this);
        // hide_status_bar defaults to true, so the window is fullscreen unless the player settings
        // turn it off.
        if (mUnityPlayer.getSettings ().getBoolean ("hide_status_bar", true))
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // gles_mode defaults to 1 when the setting is absent, and 32-bit color is never requested
        // here.
        int glesMode = mUnityPlayer.getSettings().getInt("gles_mode", 1);
        boolean trueColor8888 = false;
        mUnityPlayer.init(glesMode, trueColor8888);

        View playerView = mUnityPlayer.getView();
        // The Unity view becomes the root content; the +1 button is layered over it later with
        // addContentView.
        setContentView(playerView);
        playerView.requestFocus();
        
        _isAppRunning = true;             
        Log.v("BxAds", "BxAds - before onCreate");
        // BxAds.OnCreate runs after the player view is in place. SetGooglePlusOne runs after it
        // because it reads the package name and the button margins through BxAds.
        BxAds.OnCreate(this, mUnityPlayer);
        Log.v("BxAds", "BxAds - after onCreate");
        BxLanguage.Initialize(this);
        SetGooglePlusOne();
        
    	 // Clear notifications
        NotificationManager notif = (NotificationManager) getSystemService( Context.NOTIFICATION_SERVICE );
        notif.cancelAll();
	}
    
    // Quit Unity
    @Override protected void onDestroy ()
    {
        // BxAds is torn down before Unity quits, and the running flag is cleared between the two
        // steps.
        super.onDestroy();
        BxAds.OnDestroy();
        _isAppRunning = false; 
        mUnityPlayer.quit();
    }

    // Pause Unity
    @Override protected void onPause()
    {
        super.onPause();
        mUnityPlayer.pause();
        BxAds.OnPause();
    }

    // Resume Unity
    @Override protected void onResume()
    {
        super.onResume();
        // The +1 button is refreshed on every resume. UpdateGooglePlusOne does nothing until
        // SetGooglePlusOne has set the URL and the button.
        UpdateGooglePlusOne();
        mUnityPlayer.resume();
        BxAds.OnResume();
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    	
    	super.onActivityResult(requestCode, resultCode, data);    	
    	// Resumes Unity when any launched activity returns, such as the leaderboard or
    	// achievements screen started below.
    	mUnityPlayer.resume();
        
    }

    @Override public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        mUnityPlayer.configurationChanged(newConfig);
    }

    @Override public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
    }

    @Override public boolean dispatchKeyEvent(KeyEvent event)
    {
        // Only ACTION_MULTIPLE key events go directly to Unity; all other events take the normal
        // dispatch path.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
            return mUnityPlayer.onKeyMultiple(event.getKeyCode(), event.getRepeatCount(), event);
        return super.dispatchKeyEvent(event);
    }
    
    @Override
    public void onSignInFailed(){
    	// A failed sign-in drops any pending leaderboard or achievements request, so a later
    	// successful sign-in will not open it.
    	_googlePlayConnected = false;
    	_googlePlayLeaderboardRequested = false;
    	_googlePlayLeaderboardRequestedId = "";
    	_googlePlayAchievementsRequested = false;
    }
    
    @Override
    public void onSignInSucceeded(){
    	_googlePlayConnected = true;
    	// Leaderboard requests take priority: if both kinds are pending, only the leaderboard
    	// opens and the achievements flag stays set for a later sign-in.
    	if(_googlePlayLeaderboardRequested){
	    	// The "" stored by googleServicesShowLeaderboards selects the all-leaderboards screen.
	    	// An id stored by googleServicesShowLeaderboard opens that single board.
	    	if(_googlePlayLeaderboardRequestedId != ""){
	    		startActivityForResult(Games.Leaderboards.getLeaderboardIntent(getApiClient(), _googlePlayLeaderboardRequestedId), 22222);
	    	} else {
	    		startActivityForResult(Games.Leaderboards.getAllLeaderboardsIntent(getApiClient()), 33333);
	    	}
	    	// The pending request is cleared once its screen is launched, so a later sign-in does
	    	// not open it again.
	    	_googlePlayLeaderboardRequested = false;
	    	_googlePlayLeaderboardRequestedId = "";
    	} else if(_googlePlayAchievementsRequested){
    		startActivityForResult(Games.Achievements.getAchievementsIntent(getApiClient()), 11111);
    		_googlePlayAchievementsRequested = false;
    	}
    }
    
    /**
     * Request code passed to the +1 button's initialize.
     */
    private static final int PLUS_ONE_REQUEST_CODE = 0; 
    /**
     * Static, and stays "" until SetGooglePlusOne builds it from the package name;
     * UpdateGooglePlusOne treats "" as not yet set up.
     */
    private static String URL = "";
    public PlusOneButton _mPlusOneMediumButton = null;
    /**
     * Pending-request state: the show methods set it while signed out, and it is consumed by
     * onSignInSucceeded or reset by onSignInFailed.
     */
    public boolean _googlePlayConnected = false;
    public boolean _googlePlayLeaderboardRequested = false;
    public String _googlePlayLeaderboardRequestedId = "";
    public boolean _googlePlayAchievementsRequested = false;
    /**
     * Starts false, so the button is created hidden until googleServicesShowPlusOne is called.
     */
    public boolean _googlePlayPlusOneVisible = false;
    
    /**
     * Fallback margins in pixels, used when BxAds has no gpBtnMarginLeft or gpBtnMarginTop value.
     */
    private int _gpBtnMarginLeft = 1;
    private int _gpBtnMarginTop = 1;
    
    /**
     * Builds the store URL for this package and inflates fragment_main into a wrapper pinned to
     * the top-left. It overlays the wrapper on the activity, then finds and initializes the +1
     * button, hiding it unless it was marked visible.
     */
    void SetGooglePlusOne()
    {
    	URL = "https://play.google.com/store/apps/details?id=" + BxAds.GetPackageName();
    	BxAds.BxLog("SetGooglePlusOne() - URL: " + URL);
    	
    	RelativeLayout rl = new RelativeLayout(this);
    	rl.setId(123123);
        RelativeLayout.LayoutParams lay = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lay.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        lay.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        // Margins arrive from BxAds as strings and are parsed to ints. For example, with no stored
        // value the default 1 becomes "1" and parses back to 1. A non-numeric stored value makes
        // parseInt throw NumberFormatException.
        lay.leftMargin = Integer.parseInt(BxAds.getBXvalues("gpBtnMarginLeft", Integer.toString(_gpBtnMarginLeft)));
        lay.topMargin = Integer.parseInt(BxAds.getBXvalues("gpBtnMarginTop", Integer.toString(_gpBtnMarginTop)));
        
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        int baseLayoutId = getResources().getIdentifier("fragment_main", "layout", getPackageName());
        View plusOneLayout = inflater.inflate(baseLayoutId, null);
        
        rl.addView(plusOneLayout, lay);
        addContentView(rl, lay);
        
    	int plusOneButtonId = getResources().getIdentifier("plus_one_medium_button", "id", getPackageName());
    	// findViewById finds the button only because the inflated layout was just added to the
    	// activity content.
    	_mPlusOneMediumButton = findViewById(plusOneButtonId);
    	
    	UpdateGooglePlusOne();
    	if(!_googlePlayPlusOneVisible){
    		_mPlusOneMediumButton.setVisibility(View.INVISIBLE);
    	}
    }
    
    /**
     * Reinitializes the +1 button with the store URL; does nothing before SetGooglePlusOne has
     * run.
     */
    void UpdateGooglePlusOne()
    {
    	if(URL != "" && _mPlusOneMediumButton != null){
    		// Refresh the state of the +1 button.
            _mPlusOneMediumButton.initialize(URL, PLUS_ONE_REQUEST_CODE);
    	}
    }
    
	@Override
	public void googleServicesShowLeaderboard(String leaderboard) {
		// While signed out, the board id is stored and a sign-in starts; onSignInSucceeded then
		// opens that board.
		if(isGoogleServicesSignedIn()){
			startActivityForResult(Games.Leaderboards.getLeaderboardIntent(getApiClient(), leaderboard), 22222);
		} else {
			_googlePlayLeaderboardRequested = true;
			_googlePlayLeaderboardRequestedId = leaderboard;
			if(Utils.canUseServices()) beginUserInitiatedSignIn();
		}
	}
	
	@Override
	public void googleServicesShowLeaderboards() {
		if(isGoogleServicesSignedIn()){
			startActivityForResult(Games.Leaderboards.getAllLeaderboardsIntent(getApiClient()), 33333);
		} else {
			_googlePlayLeaderboardRequested = true;
			_googlePlayLeaderboardRequestedId = "";
			googleServicesSignIn();
		}
	}
	
	@Override
	public void googleServicesSubmitScore(String leaderboard, long score) {
		// No queueing while signed out: the score is dropped, and the unlock and increment calls
		// below behave the same way.
		if(isGoogleServicesSignedIn()){
			Games.Leaderboards.submitScore(getApiClient(), leaderboard, score);
		}
	}
	
	@Override
	public void googleServicesShowAchievements() {
		if(isGoogleServicesSignedIn()){
			startActivityForResult(Games.Achievements.getAchievementsIntent(getApiClient()), 11111);
		} else {		
			_googlePlayAchievementsRequested = true;
			googleServicesSignIn();
		}
	}
	
	@Override
	public void googleServicesUnlockAchievement(String achievement) {
		if(isGoogleServicesSignedIn()){
			Games.Achievements.unlock(getApiClient(), achievement);
		}
	}

	@Override
	public void googleServicesUnlockIncrementalAchievement(String achievement, int numSteps) {
		if(isGoogleServicesSignedIn()){
			Games.Achievements.increment(getApiClient(), achievement, numSteps);
		}
	}

	@Override
	public void googleServicesShowPlusOne() {
		// Show and hide both refresh the button and record the wanted visibility. Both need
		// SetGooglePlusOne to have created the button first.
		UpdateGooglePlusOne();
		_googlePlayPlusOneVisible = true;
		_mPlusOneMediumButton.setVisibility(View.VISIBLE);
	}

	@Override
	public void googleServicesHidePlusOne() {
		UpdateGooglePlusOne();
		_googlePlayPlusOneVisible = false;
		_mPlusOneMediumButton.setVisibility(View.INVISIBLE);
	}

	@Override
	public void googleServicesSignIn() {
		// A sign-in is attempted only when Utils reports services usable; otherwise the call does
		// nothing.
		if(Utils.canUseServices()) beginUserInitiatedSignIn();
	}

	@Override
	public boolean isGoogleServicesSignedIn() {
		return isSignedIn();
	}
}
