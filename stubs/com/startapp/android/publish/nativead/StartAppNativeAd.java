/*
 * Stand-in for the StartApp ad SDK (an ad service, not rebuilt here): only the members that
 * MainActivity calls. It shows no ad.
 */
package com.startapp.android.publish.nativead;

import android.content.Context;

import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdEventListener;

import java.util.ArrayList;

public class StartAppNativeAd extends Ad {
	private final ArrayList<NativeAdDetails> nativeAds = new ArrayList<NativeAdDetails>();

	public StartAppNativeAd(Context context) {
	}

	/** Hands the listener as many placeholder ads as the preferences ask for. */
	public void loadAd(NativeAdPreferences preferences, AdEventListener listener) {
		nativeAds.clear();
		for (int i = 0; i < preferences.adsNumber; i++) {
			nativeAds.add(new NativeAdDetails());
		}
		listener.onReceiveAd(this);
	}

	public ArrayList<NativeAdDetails> getNativeAds() {
		return nativeAds;
	}
}
