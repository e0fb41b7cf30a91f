/*
 * Stand-in for the StartApp ad SDK (an ad service, not rebuilt here): only the members that
 * MainActivity calls. It shows no ad.
 */
package com.startapp.android.publish.nativead;

import android.content.Context;

public class NativeAdDetails {
	public void sendImpression(Context context) {
	}
}
