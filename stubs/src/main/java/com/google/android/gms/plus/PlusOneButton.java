// Stand-in for Google+'s +1 button (a sign-in service, not rebuilt): an empty view that logs
// initialize under the tag "PlusOneButton".
package com.google.android.gms.plus;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

public class PlusOneButton extends FrameLayout {
	public PlusOneButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Only logs; the real button binds itself to this URL.
	 */
	public void initialize(String url, int activityRequestCode) {
		Log.v("PlusOneButton", "initialize " + url + " " + activityRequestCode);
	}
}
