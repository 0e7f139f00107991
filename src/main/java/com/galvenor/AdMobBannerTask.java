/*
 * Runnable that sets up the given AdView as a smart banner for the stored ad unit id. It wraps the
 * banner in a full-width RelativeLayout and overlays that on BxAds._mainActivity, placed by the
 * stored layout rule. It then starts an ad load with the view hidden and attaches an
 * AdMobBannerListener.
 */
package com.galvenor;

import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

class AdMobBannerTask implements Runnable {
	private final AdView admobView;
	private final String admobBannerId;
	private final int bannerPosition;
	
	AdMobBannerTask(AdView admobView, String admobBannerId, int bannerPosition){
		this.admobView = admobView;
		this.admobBannerId = admobBannerId;
		this.bannerPosition = bannerPosition;
	}
	
	@Override
	public void run() {
		
        admobView.setAdUnitId(this.admobBannerId);
        admobView.setAdSize(AdSize.SMART_BANNER);
        
        RelativeLayout rl = new RelativeLayout(BxAds._mainActivity);
        RelativeLayout.LayoutParams lay = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // bannerPosition is passed straight in as a RelativeLayout rule verb; for example,
        // RelativeLayout.ALIGN_PARENT_BOTTOM pins the banner to the bottom edge.
        lay.addRule(this.bannerPosition);
        
        rl.addView(this.admobView, lay);
        // The same params object is used for the banner inside the wrapper and for the wrapper
        // inside the activity, so both are full width and wrap their height.
        BxAds._mainActivity.addContentView(rl, lay);

    	AdRequest adRequest = new AdRequest.Builder().build();
    	admobView.loadAd(adRequest);
    	// The banner is left GONE after the load starts, and nothing in this task makes it
    	// visible.
    	admobView.setVisibility(View.GONE);
    	
    	admobView.setAdListener(new AdMobBannerListener(this));
	}
}
