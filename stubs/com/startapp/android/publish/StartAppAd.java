/*
 * Stand-in for the StartApp ad SDK (an ad service, not rebuilt here): only the members that
 * MainActivity calls. It shows no ad.
 */
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.startapp.android.publish.splash.SplashConfig;

public class StartAppAd extends Ad {
	public StartAppAd(Context context) {
	}

	public static void showSplash(Activity activity, Bundle savedInstanceState, SplashConfig config) {
	}

	/** Reports the ad as displayed and then hidden at once, as if the user closed it. */
	public void showAd(AdDisplayListener listener) {
		listener.adDisplayed(this);
		listener.adHidden(this);
	}

	public void onResume() {
	}

	public void onPause() {
	}

	public void onBackPressed() {
	}
}
