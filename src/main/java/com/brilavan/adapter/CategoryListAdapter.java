/*
 * Fills each row of a newspaper list from a CategoryModel: the site icon, the name and the
 * favorite-add icon. Tapping the favorite icon hands that row's model to the app-wide
 * favoriHelper, so the click is saved without going through the list's own item click.
 */
package com.brilavan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilavan.model.CategoryModel;
import com.brilavan.usanewspapers.MainActivity;
import com.brilavan.usanewspapers.R;

import java.util.List;

/*
 * Gazete ve favori listelerinin satirlari. Favori ikonuna dokunulunca gazete favorilere eklenir.
 */
public class CategoryListAdapter extends ArrayAdapter<CategoryModel> {

	public CategoryListAdapter(Context context, List<CategoryModel> list) {
		super(context, R.layout.list_item, list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Reuses a recycled row when the list offers one and inflates a new row only otherwise, so
		// the list_item layout must hold imageIcon, textName and imageAddFavori.
		View row = convertView != null ? convertView
				: LayoutInflater.from(getContext()).inflate(R.layout.list_item, parent, false);
		final CategoryModel model = getItem(position);
		((ImageView) row.findViewById(R.id.imageIcon)).setImageResource(model.getImageIconId());
		((TextView) row.findViewById(R.id.textName)).setText(model.getName());
		ImageView imageAddFavori = row.findViewById(R.id.imageAddFavori);
		imageAddFavori.setImageResource(model.getImageAddFavoriId());
		// A new listener is set on each bind, so a reused row never keeps the model of its
		// previous position.
		imageAddFavori.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MainActivity.favoriHelper.addFavori(model);
			}
		});
		return row;
	}
}
