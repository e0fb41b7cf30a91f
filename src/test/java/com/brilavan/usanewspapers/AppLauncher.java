/*
 * Starts MainActivity under Robolectric, finds the pager page now shown and prints the title, the
 * page number and one line per list row. Text views print their text and any other child prints as
 * a placeholder.
 */
package com.brilavan.usanewspapers;

import android.support.v4.app.ListFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as its host would and prints the page on the screen:
 * mvn -B test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

	@Test
	public void start() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// FragmentPagerAdapter tags each page fragment as "android:switcher:" plus the pager id, a
		// colon and the position, so this finds the page without keeping a reference to it.
		ListFragment page = (ListFragment) activity.getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + R.id.pager + ":" + MainActivity.viewPager.getCurrentItem());
		ListView list = page.getListView();
		ListAdapter adapter = list.getAdapter();
		System.out.println(activity.getTitle() + " - page " + MainActivity.viewPager.getCurrentItem());
		for (int i = 0; i < adapter.getCount(); i++) {
			// Passing null as the recycled view makes the adapter inflate a fresh row for each
			// position.
			ViewGroup row = (ViewGroup) adapter.getView(i, null, list);
			StringBuilder line = new StringBuilder();
			// Only direct children are read, so text nested inside another layout group prints as
			// "[image]".
			for (int j = 0; j < row.getChildCount(); j++) {
				View child = row.getChildAt(j);
				line.append(child instanceof TextView ? ((TextView) child).getText() : "[image]").append(' ');
			}
			System.out.println(line.toString().trim());
		}
	}
}
