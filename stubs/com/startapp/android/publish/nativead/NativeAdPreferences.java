/*
 * Stand-in for the StartApp ad SDK (an ad service, not rebuilt here): only the members that
 * MainActivity calls. It shows no ad.
 */
package com.startapp.android.publish.nativead;

public class NativeAdPreferences {
	public enum NativeAdBitmapSize { SIZE150X150 }

	int adsNumber;

	public NativeAdPreferences setAdsNumber(int adsNumber) {
		this.adsNumber = adsNumber;
		return this;
	}

	public NativeAdPreferences setAutoBitmapDownload(boolean autoBitmapDownload) {
		return this;
	}

	public NativeAdPreferences setImageSize(NativeAdBitmapSize imageSize) {
		return this;
	}
}
