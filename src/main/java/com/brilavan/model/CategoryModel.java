/*
 * One newspaper entry: the favorite-add icon resource, display name, site URL and site icon
 * resource, all fixed at construction.
 */
package com.brilavan.model;

/*
 * Listelerdeki bir gazete: favorilere ekleme ikonu, adi, site adresi ve ikonu.
 */
public class CategoryModel {
	private int imageAddFavoriId;
	private String name;
	private String url;
	private int imageIconId;

	/**
	 * The description argument is accepted but not kept.
	 */
	public CategoryModel(int imageAddFavoriId, String name, String url, int imageIconId, String description) {
		this.imageAddFavoriId = imageAddFavoriId;
		this.name = name;
		this.url = url;
		this.imageIconId = imageIconId;
	}

	public int getImageAddFavoriId() {
		return imageAddFavoriId;
	}

	public String getName() {
		return name;
	}

	public String getUrl() {
		return url;
	}

	public int getImageIconId() {
		return imageIconId;
	}
}
