/*
 * Stand-in for the device's media store, which Robolectric lacks: a ContentProvider for the
 * authority "media" that answers the video query from a SQLite table (_id, _data) of the video
 * files found under the device's external storage. It serves no thumbnails.
 */
package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class MediaProvider extends ContentProvider {
	private static final List<String> VIDEO_TYPES = Arrays.asList("3gp", "avi", "flv", "m4v",
			"mkv", "mov", "mp4", "mpeg", "mpg", "ts", "webm", "wmv");
	private SQLiteDatabase db;

	@Override
	public boolean onCreate() {
		db = SQLiteDatabase.create(null);
		db.execSQL("CREATE TABLE video (_id INTEGER PRIMARY KEY, _data TEXT)");
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
			String sortOrder) {
		// The uri is ignored: every query rescans storage and returns this table, unlike the
		// platform media store.
		db.delete("video", null, null);
		scan(Environment.getExternalStorageDirectory());
		return db.query("video", projection, selection, selectionArgs, null, null, sortOrder);
	}

	private void scan(File dir) {
		File[] files = dir.listFiles();
		if (files == null) {
			return;
		}
		Arrays.sort(files);
		for (File file : files) {
			String name = file.getName().toLowerCase();
			if (file.isDirectory()) {
				scan(file);
			} else if (VIDEO_TYPES.contains(name.substring(name.lastIndexOf('.') + 1))) {
				ContentValues values = new ContentValues();
				values.put("_data", file.getPath());
				db.insert("video", null, values);
			}
		}
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return null;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return 0;
	}
}
