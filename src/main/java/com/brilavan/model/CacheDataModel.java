/*
 * Holds the lists the screens share. The getters hand out the stored list itself, so a caller that
 * changes it changes what every other holder sees.
 */
package com.brilavan.model;

import java.util.List;

/*
 * Uygulama boyunca kullanilan listeler.
 */
public class CacheDataModel {
	private List<CategoryModel> bestNewsDataList;
	private List<CategoryModel> favoriDataList;
	private List<CategoryModel> canliTvDataList;

	public List<CategoryModel> getBestNewsDataList() {
		return bestNewsDataList;
	}

	public void setBestNewsDataList(List<CategoryModel> bestNewsDataList) {
		this.bestNewsDataList = bestNewsDataList;
	}

	public List<CategoryModel> getFavoriDataList() {
		return favoriDataList;
	}

	public void setFavoriDataList(List<CategoryModel> favoriDataList) {
		this.favoriDataList = favoriDataList;
	}

	public void setCanliTvDataList(List<CategoryModel> canliTvDataList) {
		this.canliTvDataList = canliTvDataList;
	}
}
