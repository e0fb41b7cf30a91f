/*
 * Supplies the two pager pages: position 1 is the favorites list and every other position is the
 * newspapers list.
 */
package com.brilavan.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.brilavan.usanewspapers.FragmentBestNews;
import com.brilavan.usanewspapers.FragmentFavorilerim2;

/*
 * Sayfa 0 gazeteler, sayfa 1 favoriler.
 */
public class MyPagerAdapter extends FragmentPagerAdapter {

	public MyPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int position) {
		return position == 1 ? new FragmentFavorilerim2() : new FragmentBestNews();
	}

	@Override
	public int getCount() {
		// Must stay in step with getItem: raising this count without a new branch would repeat the
		// newspapers page.
		return 2;
	}
}
