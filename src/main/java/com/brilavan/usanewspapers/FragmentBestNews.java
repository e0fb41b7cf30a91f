/*
 * Shows the newspapers page as a list and opens the tapped newspaper's site with a view intent.
 * The list contents come from getDataList, which subclasses override to show other data through
 * the same adapter and click handling.
 */
package com.brilavan.usanewspapers;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.ListView;

import com.brilavan.adapter.CategoryListAdapter;
import com.brilavan.model.CategoryModel;

import java.util.List;

/*
 * Gazeteler sayfasi (sayfa 0). Bir satira dokunulunca gazetenin sitesi tarayicida acilir.
 */
public class FragmentBestNews extends ListFragment {

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The adapter is built once here, so the rows reflect getDataList as it is at this call.
		setListAdapter(new CategoryListAdapter(getActivity(), getDataList()));
	}

	protected List<CategoryModel> getDataList() {
		return MainActivity.cache.getBestNewsDataList();
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		CategoryModel model = (CategoryModel) l.getItemAtPosition(position);
		// Uri.parse takes the stored URL as written; the system chooses the app that handles the
		// view intent.
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(model.getUrl())));
	}
}
