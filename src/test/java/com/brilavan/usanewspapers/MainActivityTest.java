/*
 * Tests MainActivity through Robolectric: the startup cache and pager, the rows of both pages,
 * opening sites, saving favorites and back navigation. Each test starts from a fresh activity
 * after the static fields are cleared. Helper methods find a page's list by the pager's fragment
 * tag, build fresh rows, click rows and icons, and send back key presses.
 */
package com.brilavan.usanewspapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.ListFragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.brilavan.db.DatabaseHelper;
import com.brilavan.model.CategoryModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private ActivityController<MainActivity> controller;
	private MainActivity activity;

	@Before
	public void start() {
		// The app keeps these in static fields, which outlive one test's activity.
		MainActivity.cache = null;
		MainActivity.favoriHelper = null;
		MainActivity.fragmentFavoriObj = null;
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
	}

	/**
	 * Finds the page fragment by the "android:switcher:<pager id>:<position>" tag that
	 * FragmentPagerAdapter gives it.
	 */
	private ListView list(int page) {
		return ((ListFragment) activity.getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + R.id.pager + ":" + page)).getListView();
	}

	/**
	 * Each call inflates a new row with a null recycled view, so clicks and reads go to an
	 * unshared row.
	 */
	private View row(int page, int position) {
		ListView list = list(page);
		return list.getAdapter().getView(position, null, list);
	}

	private List<String> names(int page) {
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < list(page).getAdapter().getCount(); i++) {
			names.add(((TextView) row(page, i).findViewById(R.id.textName)).getText().toString());
		}
		return names;
	}

	/**
	 * Clicks the favorite icon of a newspapers-page row, which goes through the adapter's listener
	 * to favoriHelper.
	 */
	private void addFavori(int position) {
		row(0, position).findViewById(R.id.imageAddFavori).performClick();
	}

	/**
	 * performItemClick reaches onListItemClick; the started intent is then read from the shadow
	 * activity and must be a view intent for the URL.
	 */
	private void assertOpens(int page, int position, String url) {
		list(page).performItemClick(row(page, position), position, position);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(url, intent.getDataString());
	}

	/**
	 * A full back press needs both the down and the up event.
	 */
	private void back() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void startFillsCacheAndPager() {
		List<CategoryModel> news = MainActivity.cache.getBestNewsDataList();
		// The cache holds 63 papers, so index 62 is the last one.
		assertEquals(63, news.size());
		assertEquals("The New York Times ", news.get(0).getName());
		assertEquals("http://www.telegram.com/", news.get(62).getUrl());
		assertEquals(2, MainActivity.viewPager.getAdapter().getCount());
		assertEquals(0, MainActivity.viewPager.getCurrentItem());
		// A recreated activity, as on rotation, is freed: the static helper keeps none.
		WeakReference<MainActivity> first = new WeakReference<MainActivity>(activity);
		activity = null;
		controller.recreate();
		System.gc();
		assertNull(first.get());
	}

	@Test
	public void newspapersPageListsCacheInOrder() {
		List<String> expected = new ArrayList<String>();
		for (CategoryModel model : MainActivity.cache.getBestNewsDataList()) {
			expected.add(model.getName());
		}
		assertEquals(expected, names(0));
		View row = row(0, 0);
		assertEquals(R.drawable.icon, shadowOf(((ImageView) row.findViewById(R.id.imageIcon)).getDrawable()).getCreatedFromResId());
		assertEquals(R.drawable.favori_icon1, shadowOf(((ImageView) row.findViewById(R.id.imageAddFavori)).getDrawable()).getCreatedFromResId());
	}

	@Test
	public void tappingRowOpensSite() {
		assertOpens(0, 1, "http://www.abqjournal.com/");
	}

	@Test
	public void favoritesAreSavedOnceAndSurviveRestart() {
		// Saving 0, 2 and 0 must leave two rows in first-save order. The first name ends with a
		// space, so the joined text holds two spaces. A new DatabaseHelper reads the same database
		// file.
		addFavori(0);
		addFavori(2);
		addFavori(0);
		List<String> saved = new ArrayList<String>();
		for (CategoryModel model : new DatabaseHelper(activity).getFavoriler()) {
			saved.add(model.getName() + " " + model.getUrl());
		}
		assertEquals(Arrays.asList("The New York Times  http://www.nytimes.com/",
				"Allentown Morning Call http://www.mcall.com/"), saved);
	}

	@Test
	public void favoritesPageReloadsAfterAdAndOpensSite() {
		// Favorites saved while page 0 is shown leave the page-1 list empty; after the pager moves
		// to page 1 it lists them in save order, 3 then 1.
		addFavori(3);
		addFavori(1);
		assertEquals(0, list(1).getAdapter().getCount());
		MainActivity.viewPager.setCurrentItem(1);
		assertEquals(Arrays.asList("Arizona Republic", "Albuquerque Journal"), names(1));
		assertOpens(1, 0, "http://www.azcentral.com/");
	}

	@Test
	public void backGoesToFirstPageThenFinishes() {
		// The first back press from page 1 returns to page 0 without finishing; only a back press
		// on page 0 finishes the activity.
		MainActivity.viewPager.setCurrentItem(1);
		back();
		assertEquals(0, MainActivity.viewPager.getCurrentItem());
		assertFalse(activity.isFinishing());
		back();
		assertTrue(activity.isFinishing());
	}
}
