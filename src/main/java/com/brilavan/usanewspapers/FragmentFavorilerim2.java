/*
 * Reuses the newspapers page to list saved favorites, reading them from favoriHelper each time the
 * list is built. It also publishes itself in a static field of MainActivity when created.
 */
package com.brilavan.usanewspapers;

import android.os.Bundle;

import com.brilavan.model.CategoryModel;

import java.util.List;

/*
 * Favoriler sayfasi (sayfa 1). Her onActivityCreated cagrisinda favoriler veritabanindan yeniden okunur.
 */
public class FragmentFavorilerim2 extends FragmentBestNews {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MainActivity.fragmentFavoriObj = this;
	}

	@Override
	protected List<CategoryModel> getDataList() {
		List<CategoryModel> favoriDataList = MainActivity.cache.getFavoriDataList();
		// Refilling the cached list in place keeps the list object the cache holds; the cache must
		// already hold a favorites list or this call fails.
		favoriDataList.clear();
		favoriDataList.addAll(MainActivity.favoriHelper.getFavoriler());
		return favoriDataList;
	}
}
