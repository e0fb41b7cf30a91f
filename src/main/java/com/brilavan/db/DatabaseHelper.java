/*
 * Stores favorite newspapers in one SQLite table keyed by site URL, and rebuilds them as
 * CategoryModel rows in the order they were saved. addFavori writes a row and getFavoriler reads
 * every row back.
 */
package com.brilavan.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.brilavan.model.CategoryModel;
import com.brilavan.usanewspapers.R;

import java.util.ArrayList;
import java.util.List;

/*
 * Favori gazeteleri tutan veritabani. Site adresi anahtardir, bir site bir kez kaydedilir.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
	private static final String DATABASE_NAME = "favoriler.db";
	private static final String TABLE_FAVORI = "favori";

	public DatabaseHelper(Context context) {
		super(context, DATABASE_NAME, null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Because url is the primary key, a second insert with the same URL conflicts instead of
		// adding a row.
		db.execSQL("CREATE TABLE " + TABLE_FAVORI + " (url TEXT PRIMARY KEY, name TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public void addFavori(CategoryModel model) {
		ContentValues values = new ContentValues();
		values.put("url", model.getUrl());
		values.put("name", model.getName());
		// With CONFLICT_IGNORE a duplicate URL leaves the first row as it was, including its name.
		// For example, saving the same paper twice still yields a single row.
		getWritableDatabase().insertWithOnConflict(TABLE_FAVORI, null, values, SQLiteDatabase.CONFLICT_IGNORE);
	}

	/** Favoriler kaydedildikleri sirayla okunur. */
	public List<CategoryModel> getFavoriler() {
		List<CategoryModel> favoriler = new ArrayList<CategoryModel>();
		// Sorting by rowid returns rows in insertion order; the column array puts name at index 0
		// and url at index 1, which the loop below relies on.
		Cursor cursor = getReadableDatabase().query(TABLE_FAVORI, new String[] {"name", "url"}, null, null, null, null, "rowid");
		try {
			while (cursor.moveToNext()) {
				// Only name and url come from the table; both icons are fixed and the description
				// is empty.
				favoriler.add(new CategoryModel(R.drawable.favori_icon1, cursor.getString(0), cursor.getString(1), R.drawable.icon, ""));
			}
		} finally {
			cursor.close();
		}
		return favoriler;
	}
}
