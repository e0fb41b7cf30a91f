/*
 * Stand-in for the StartApp ad SDK (an ad service, not rebuilt here): only the members that
 * MainActivity calls. It shows no ad.
 */
package com.startapp.android.publish.splash;

public class SplashConfig {
	public enum Theme { GLOOMY }

	public SplashConfig setTheme(Theme theme) {
		return this;
	}

	public SplashConfig setLogo(int logoResId) {
		return this;
	}

	public SplashConfig setAppName(String appName) {
		return this;
	}
}
