/*
 * Builds the app's main screen: it starts the StartApp SDK, shows a splash ad, requests one native
 * ad and attaches a pager adapter to the ViewPager. Before the adapter is created, initCache fills
 * the static cache once per process with a fixed list of newspaper entries and empty favorites and
 * live TV lists, and opens the favorites database helper. The public static fields let other
 * classes reach the cache, helper, pager and favorites fragment without holding this activity.
 * Page index 1 gets special handling in two places. Selecting it shows an interstitial ad and then
 * reloads the favorites fragment, and pressing back on it returns to page 0.
 */
package com.brilavan.usanewspapers;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;

import com.brilavan.adapter.MyPagerAdapter;
import com.brilavan.db.DatabaseHelper;
import com.brilavan.model.CacheDataModel;
import com.brilavan.model.CategoryModel;
import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdDisplayListener;
import com.startapp.android.publish.AdEventListener;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.nativead.NativeAdDetails;
import com.startapp.android.publish.nativead.NativeAdPreferences;
import com.startapp.android.publish.nativead.StartAppNativeAd;
import com.startapp.android.publish.splash.SplashConfig;

import java.util.ArrayList;
import java.util.List;

/*
 * Uygulamanin main activty. viewPager degerlerinin dolarak listelenmesini saglar.
 * 
 */
@SuppressLint("NewApi")
public class MainActivity extends FragmentActivity {
	public static int onlyExpandGroupId = 0;
	/**
	 * Static, so it outlives activity recreation while the process lives; initCache fills it only
	 * while it is still null.
	 */
	public static CacheDataModel cache;
	/**
	 * Veritabani yardimcisi
	 */
	public static DatabaseHelper favoriHelper;
	/**
	 * Never assigned in this class; it stays null until other code sets it, and onPageSelected
	 * does nothing while it is null.
	 */
	public static FragmentFavorilerim2 fragmentFavoriObj;
	/**
	 * Reassigned on every onCreate, so it points at the pager of the most recent activity
	 * instance; onKeyDown reads it to find the current page.
	 */
	public static ViewPager viewPager = null;
	/**
	 * A new adapter is built on every onCreate with that instance's support fragment manager.
	 */
	public static MyPagerAdapter myPagerAdapter = null;
	
	/**
	 * Startapp reklam objesi.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);
	
	/**
	 * Startapp native reklamlari icin kullanilacak sinif.
	 */
	private StartAppNativeAd startAppNativeAd = new StartAppNativeAd(this);
	
	/**
	 * Startapp native reklamlari icin kullanilacak iliskisel sinif, nativeAdListener dinleyici sinifi ile birlikte calismaktadir.
	 */
	private NativeAdDetails nativeAd = null;
	
	/**
	 * Startapp native reklamlari icin kullanilacak dinleyici sinif.
	 */
	private AdEventListener nativeAdListener = new AdEventListener() {

		// Runs when the native ad request from onCreate returns.
		@Override
		public void onReceiveAd(Ad ad) {
			// Only one ad was requested through setAdsNumber(1), so index 0 is the only entry
			// expected.
			ArrayList<NativeAdDetails> nativeAdsList = startAppNativeAd.getNativeAds();
			// An empty list leaves nativeAd with whatever it held before, which is null if no ad
			// was ever received.
			if(nativeAdsList.size() > 0) {
				nativeAd = nativeAdsList.get(0);
			}
			// Skips the impression call only when no ad has been stored at all.
			if(nativeAd != null) {
				// Reports that the ad was shown, with this activity as the context.
				nativeAd.sendImpression(MainActivity.this);
			}
		}

		// A failed request is ignored: nativeAd keeps its value and no retry is made.
		@Override
		public void onFailedToReceiveAd(Ad ad) {
		}
	};

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The superclass must run first so the activity and any restored fragment state exist
		// before the layout is set.
		super.onCreate(savedInstanceState);
		// The layout has to be set before findViewById below, or the pager lookup returns null.
		setContentView(R.layout.activity_main);
		//startapp reklami
		StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
		//Start Splash
		StartAppAd.showSplash(this, savedInstanceState, 
				new SplashConfig()
						.setTheme(SplashConfig.Theme.GLOOMY)
						.setLogo(R.drawable.icon)
						.setAppName("USA Newspapers and News")
		);
		
		//startapp native reklami
		startAppNativeAd.loadAd(new NativeAdPreferences()
										.setAdsNumber(1)                          // Load one ad
									    .setAutoBitmapDownload(true)              // Retrieve ad image/s bitmap/s
									    .setImageSize(NativeAdPreferences.NativeAdBitmapSize.SIZE150X150),     // Image size to download
								nativeAdListener); 
		
		/**
		 * Cache dataset ayarlari yapilir ve favori veritabani baglantisi olusturulur.
		 */
		initCache();
		// Runs after initCache, so the cache lists already exist when the adapter and its pages
		// are created.
		viewPager = findViewById(R.id.pager);
		
		// Uses the support fragment manager because the activity extends FragmentActivity.
		myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
		// From here the pager asks the adapter for its pages.
		viewPager.setAdapter(myPagerAdapter);
	    
		// Only onPageSelected does any work; the two scroll callbacks are left empty.
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
	        public void onPageScrollStateChanged(int state) {}
	        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
	        // page is the zero-based index of the newly selected page.
	        public void onPageSelected(int page) {
	        	// Before the favorites fragment has been set from outside, selecting page 1
	        	// neither shows an ad nor refreshes anything.
	        	if(MainActivity.fragmentFavoriObj != null) {
	        		// Index 1 is the favorites page, the same index onKeyDown checks.
	        		if(page == 1) { //favoriler page id
	        			// Logged under the same tag as the other log lines in this class.
	        			Log.i("bestnewsrussian", "MainActivity- onPageSelected(int page): page: "+page);
	        			//Show Ad
	        			startAppAd.showAd(new AdDisplayListener() {
	        				// When the user closes the ad, the favorites fragment's
	        				// onActivityCreated is called directly with a null bundle so it
	        				// rebuilds its content.
	        				@Override
	        				public void adHidden(Ad ad) {
	        		            // Ad was hidden, refresh the favorites fragment
	        					MainActivity.fragmentFavoriObj.onActivityCreated(null);
	        		            }

							// No action once the ad is on screen; the refresh waits for adHidden.
							@Override
							public void adDisplayed(Ad ad) {
							}

							// Clicks on the ad are not handled here.
							@Override
							public void adClicked(Ad ad) {
								
							}

							// If the ad is not shown, adHidden never runs, so the favorites page
							// is not reloaded by this listener.
							@Override
							public void adNotDisplayed(Ad ad) {
							}
	        		        });
	        		}
	        	}
	            
	        }
	    });
	}
	
	/**
	 * Turns back on the favorites page into a step back to the first page instead of leaving the
	 * activity.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    // Every other key falls through to the default handling at the end.
	    if (keyCode == KeyEvent.KEYCODE_BACK) {
	    	// Logs the current page index before the check.
	    	Log.i("bestnewsrussian", "MainActivity- onKeyDown(keyCode, event): active page id: "+viewPager.getCurrentItem());
	    	// Only page 1 is intercepted; back on page 0 or any other page goes to the superclass.
	    	if(viewPager.getCurrentItem() == 1) {
	    		Log.i("bestnewsrussian", "MainActivity- onKeyDown(keyCode, event): active page id2: "+viewPager.getCurrentItem());
	    		// For example, back while on page 1 moves the pager to page 0, and a second back
	    		// then reaches onBackPressed.
	    		viewPager.setCurrentItem(0);
	    		// Returning true marks the event as consumed, so the default back handling does
	    		// not run for it.
	    		return true;
	    	}
	    }
	    // The default handling is what eventually calls onBackPressed below.
	    return super.onKeyDown(keyCode, event);
	}
	/**
	 * Uygulamanin baslangic etapalarinda nesnelerin degerlerini yerleştirmektedir
	 */
	private void initCache() {
		// Any exception in setup is logged and swallowed, so onCreate carries on and builds the
		// pager anyway.
		try {
			// This check runs once per process. cache is assigned before its lists are built, so
			// an exception after that point leaves it non-null, and later calls skip the fill.
			if(cache == null) {
				cache = new CacheDataModel();
				// The only list given entries below; the next two are stored empty.
				List<CategoryModel> bestNewsDataList = new ArrayList<CategoryModel>();		   
			    // Starts empty here; stored so the cache holds a non-null favorites list.
			    List<CategoryModel> favoriDataList = new ArrayList<CategoryModel>();		   
			    // Also stored empty, with nothing added in this class.
			    List<CategoryModel> canliTvDataList = new ArrayList<CategoryModel>();		   
			    
				// Every entry shares these two drawable ids, so all rows get the same icons.
				int imageAddFavoriId = R.drawable.favori_icon1;
				int imageIconId = R.drawable.icon;
		    	
		    	// Arguments, in order: the favorite icon id, the display title, the site URL, the
		    	// row icon id and an empty final string. The list keeps insertion order.
		    	bestNewsDataList.add(new CategoryModel(imageAddFavoriId, "The New York Times ", "http://www.nytimes.com/", imageIconId, ""));
		    	bestNewsDataList.add(new CategoryModel(imageAddFavoriId, "Albuquerque Journal", "http://www.abqjournal.com/", imageIconId, ""));
		    	bestNewsDataList.add(new CategoryModel(imageAddFavoriId, "Allentown Morning Call", "http://www.mcall.com/", imageIconId, ""));
		    	bestNewsDataList.add(new CategoryModel(imageAddFavoriId, "Arizona Republic", "http://www.azcentral.com/", imageIconId, ""));
		    	bestNewsDataList.add(new CategoryModel(imageAddFavoriId, "Arkansas Democrat", "http://www.arkansasonline.com/", imageIconId, ""));
		    	bestNewsDataList.add(new CategoryModel(imageAddFavoriId, "Arlington Heights Daily Herald", "http://www.dailyherald.com/", imageIconId, ""));
		    	bestNewsDataList.add(new CategoryModel(imageAddFavoriId, "Asbury Park Press", "http://www.app.com/", imageIconId, ""));
		    	bestNewsDataList.add(new CategoryModel(imageAddFavoriId, "Atlanta Journa", "http://www.ajc.com/", imageIconId, ""));
		    	bestNewsDataList.add(new CategoryModel(imageAddFavoriId, "Austin American Statesman", "http://www.statesman.com/", imageIconId, ""));
		    	bestNewsDataList.add(new CategoryModel(imageAddFavoriId, "Birmingham News", "http://www.al.com/birminghamnews/", imageIconId, ""));
		    	bestNewsDataList.add(new CategoryModel(imageAddFavoriId, "Chicago Sun Times", "http://www.suntimes.com/", imageIconId, ""));
		    	bestNewsDataList.add(new CategoryModel(imageAddFavoriId, "Chicago Tribune", "http://www.chicagotribune.com/", imageIconId, ""));
		    	bestNewsDataList.add(new CategoryModel(imageAddFavoriId, "Cincinnati Enquirer", "http://www.cincinnati.com/news/", imageIconId, ""));
		    	bestNewsDataList.add(new CategoryModel(imageAddFavoriId, "Cleveland Plain Dealer", "http://www.cleveland.com/plaindealer/", imageIconId, ""));
		    	bestNewsDataList.add(new CategoryModel(imageAddFavoriId, "Columbus Dispatch", "http://www.dispatch.com/", imageIconId, ""));
		    	bestNewsDataList.add(new CategoryModel(imageAddFavoriId, "Contra Costa Times", "http://www.contracostatimes.com/", imageIconId, ""));
		    	bestNewsDataList.add(new CategoryModel(imageAddFavoriId, "Daily Oklahoman", "http://newsok.com/", imageIconId, ""));
		    	bestNewsDataList.add(new CategoryModel(imageAddFavoriId, "Dallas Morning News", "http://www.dallasnews.com/", imageIconId, ""));
		    	bestNewsDataList.add(new CategoryModel(imageAddFavoriId, "Detroit News", "http://www.detroitnews.com/", imageIconId, ""));
		    	bestNewsDataList.add(new CategoryModel(imageAddFavoriId, "Fort Worth Star Telegram", "http://www.star-telegram.com/", imageIconId, ""));
		    	bestNewsDataList.add(new CategoryModel(imageAddFavoriId, "Grand Rapids Press", "http://www.mlive.com/grand-rapids/", imageIconId, ""));
		    	bestNewsDataList.add(new CategoryModel(imageAddFavoriId, "Hartford Courant", "http://www.courant.com/", imageIconId, ""));
		    	bestNewsDataList.add(new CategoryModel(imageAddFavoriId, "Houston Chronicle", "http://www.chron.com/", imageIconId, ""));
		    	bestNewsDataList.add(new CategoryModel(imageAddFavoriId, "Indianapolis Star", "http://www.indystar.com/", imageIconId, ""));
		    	bestNewsDataList.add(new CategoryModel(imageAddFavoriId, "Investor's Business Daily", "http://www.investors.com/default.htm", imageIconId, ""));
		    	bestNewsDataList.add(new CategoryModel(imageAddFavoriId, "Jacksonville Florida Times", "http://jacksonville.com/", imageIconId, ""));
		    	bestNewsDataList.add(new CategoryModel(imageAddFavoriId, "Knoxville News Sentinel", "http://www.knoxnews.com/", imageIconId, ""));
		    	bestNewsDataList.add(new CategoryModel(imageAddFavoriId, "Las Vegas Review Journal", "http://www.reviewjournal.com/", imageIconId, ""));
		    	bestNewsDataList.add(new CategoryModel(imageAddFavoriId, "Los Angeles Daily News", "http://www.dailynews.com/", imageIconId, ""));
		    	bestNewsDataList.add(new CategoryModel(imageAddFavoriId, "Los Angeles Times", "http://www.latimes.com/", imageIconId, ""));
		    	bestNewsDataList.add(new CategoryModel(imageAddFavoriId, "Memphis Commercial Appeal", "http://www.commercialappeal.com/entertainment", imageIconId, ""));
		    	bestNewsDataList.add(new CategoryModel(imageAddFavoriId, "Milwaukee Journal Sentinel", "http://www.jsonline.com/", imageIconId, ""));
		    	bestNewsDataList.add(new CategoryModel(imageAddFavoriId, "New Orleans Time Picayune", "http://www.nola.com/#/0", imageIconId, ""));
		    	bestNewsDataList.add(new CategoryModel(imageAddFavoriId, "New York Daily News", "http://www.nydailynews.com/", imageIconId, ""));
		    	bestNewsDataList.add(new CategoryModel(imageAddFavoriId, "New York Post", "http://nypost.com/", imageIconId, ""));
		    	bestNewsDataList.add(new CategoryModel(imageAddFavoriId, "Norfolk Virginian Pilot", "http://www.pilotonline.com/", imageIconId, ""));
		    	bestNewsDataList.add(new CategoryModel(imageAddFavoriId, "Omaha World Herald", "http://www.omaha.com/", imageIconId, ""));
		    	bestNewsDataList.add(new CategoryModel(imageAddFavoriId, "Orange County Register", "http://www.ocregister.com/", imageIconId, ""));
		    	bestNewsDataList.add(new CategoryModel(imageAddFavoriId, "Oregonian", "http://www.oregonlive.com/oregonian/", imageIconId, ""));
		    	bestNewsDataList.add(new CategoryModel(imageAddFavoriId, "Orlando Sentinel", "http://www.orlandosentinel.com/", imageIconId, ""));
		    	bestNewsDataList.add(new CategoryModel(imageAddFavoriId, "Pittsburgh Tribune-Review", "http://triblive.com/", imageIconId, ""));
		    	bestNewsDataList.add(new CategoryModel(imageAddFavoriId, "Providence Journal", "http://www.providencejournal.com/", imageIconId, ""));
		    	bestNewsDataList.add(new CategoryModel(imageAddFavoriId, "Raleigh News & Observer", "http://www.newsobserver.com/", imageIconId, ""));
		    	bestNewsDataList.add(new CategoryModel(imageAddFavoriId, "Richmond Times Dispatch", "http://www.timesdispatch.com/", imageIconId, ""));
		    	bestNewsDataList.add(new CategoryModel(imageAddFavoriId, "Riverside Press Enterprise", "http://www.pe.com/", imageIconId, ""));
		    	bestNewsDataList.add(new CategoryModel(imageAddFavoriId, "Rocky Mountain News coverage", "http://www.denverpost.com/rockymountainnews", imageIconId, ""));
		    	bestNewsDataList.add(new CategoryModel(imageAddFavoriId, "Salt Lake Tribune", "http://www.sltrib.com/", imageIconId, ""));
		    	bestNewsDataList.add(new CategoryModel(imageAddFavoriId, "San Antonio Express", "http://www.expressnews.com/", imageIconId, ""));
		    	bestNewsDataList.add(new CategoryModel(imageAddFavoriId, "San Diego Union Tribune", "http://www.utsandiego.com/", imageIconId, ""));
		    	bestNewsDataList.add(new CategoryModel(imageAddFavoriId, "Seattle Times", "http://seattletimes.com/html/home/index.html", imageIconId, ""));
		    	bestNewsDataList.add(new CategoryModel(imageAddFavoriId, "South Florida Sun Sentinel", "http://www.sun-sentinel.com/", imageIconId, ""));
		    	bestNewsDataList.add(new CategoryModel(imageAddFavoriId, "Spokane Spokesman Review", "http://www.spokesman.com/", imageIconId, ""));
		    	bestNewsDataList.add(new CategoryModel(imageAddFavoriId, "St. Paul Pioneer Press", "http://www.twincities.com/", imageIconId, ""));
		    	bestNewsDataList.add(new CategoryModel(imageAddFavoriId, "The State", "http://www.thestate.com/", imageIconId, ""));
		    	bestNewsDataList.add(new CategoryModel(imageAddFavoriId, "Syracuse Post-Standard", "http://www.syracuse.com/poststandard/", imageIconId, ""));
		    	bestNewsDataList.add(new CategoryModel(imageAddFavoriId, "Tampa Tribune", "http://tbo.com/", imageIconId, ""));
		    	bestNewsDataList.add(new CategoryModel(imageAddFavoriId, "Tulsa World", "http://www.tulsaworld.com/", imageIconId, ""));
		    	bestNewsDataList.add(new CategoryModel(imageAddFavoriId, "USA Today", "http://www.usatoday.com/", imageIconId, ""));
		    	bestNewsDataList.add(new CategoryModel(imageAddFavoriId, "Wall Street Journal", "http://www.wsj.com.tr/home-page", imageIconId, ""));
		    	bestNewsDataList.add(new CategoryModel(imageAddFavoriId, "Washington Times", "http://www.washingtontimes.com/", imageIconId, ""));
		    	bestNewsDataList.add(new CategoryModel(imageAddFavoriId, "White Plains Journal", "http://www.lohud.com/", imageIconId, ""));
		    	bestNewsDataList.add(new CategoryModel(imageAddFavoriId, "Wilmington News Journal", "http://www.wnewsj.com/", imageIconId, ""));
		    	// Last entry; the list ends up with 63 items, added from this line back to the
		    	// first add.
		    	bestNewsDataList.add(new CategoryModel(imageAddFavoriId, "Worcester Telegram", "http://www.telegram.com/", imageIconId, ""));


				// The three setters are handed the lists just built and are called only during
				// this first fill.
				cache.setBestNewsDataList(bestNewsDataList);
				// The favorites list starts empty each time the process fills the cache.
				cache.setFavoriDataList(favoriDataList);
				// The live TV list is stored empty as well.
				cache.setCanliTvDataList(canliTvDataList);
				
				// The helper is created only when cache is first filled, with the application as its
				// context, so it keeps no activity. It is not checked again while cache already exists.
				if(MainActivity.favoriHelper == null)
					MainActivity.favoriHelper = new DatabaseHelper(getApplicationContext());
				// Logged only when the fill finishes without an exception.
				Log.i("bestnewsrussian", "MainActivity- initCache() metodu \u00c3\u0192\u00c2\u00a7al\u00c3\u201e\u00c2\u00b1\u00c3\u2026\u00c5\u00b8t\u00c3\u201e\u00c2\u00b1r\u00c3\u201e\u00c2\u00b1ld\u00c3\u201e\u00c2\u00b1 ");
			}
		} catch (Exception e) {
			// Only the message is logged, not the stack trace, and it reads "null" when the
			// exception carries no message.
			Log.i("bestnewsrussian", "MainActivity- error: "+e.getMessage());
		}
	}
	
	/**
	 * Forwards the resume to the interstitial ad object after the superclass.
	 */
	@Override
	public void onResume() {
	    super.onResume();
	    // The ad object is told about resume and pause at the same points as the activity.
	    startAppAd.onResume();
	}
	/**
	 * Mirrors onResume: the superclass first, then the ad object.
	 */
	public void onPause() {
	    // Called before the ad object is paused, matching the order used in onResume.
	    super.onPause();
	    // Lets the ad object react to the activity leaving the foreground.
	    startAppAd.onPause();
	}
	
	/**
	 * Reached by back presses that onKeyDown did not consume, meaning any back press not made
	 * while page 1 is showing.
	 */
	@Override
	public void onBackPressed(){
	// The ad object sees the back press first.
	startAppAd.onBackPressed();
	// The default handling then finishes the activity.
	super.onBackPressed();
	}
}
