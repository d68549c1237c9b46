// Device stand-in: the phone's media store. It answers the Activity's video query (_id, _data,
// _display_name, _size) from the video files it finds under external storage, and hands out a
// small solid thumbnail for each, as the device's media scanner would.
package com.a.test.host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MediaStoreProvider extends ContentProvider {
	private static final List<String> VIDEO_TYPES = Arrays.asList("mp4", "mkv", "avi", "3gp", "webm", "mov");

	@Override
	public boolean onCreate() {
		return true;
	}

	/** Every video file under external storage, in path order; its index + 1 is its id. */
	static List<File> videos() {
		List<File> found = new ArrayList<File>();
		collect(Environment.getExternalStorageDirectory(), found);
		return found;
	}

	private static void collect(File dir, List<File> found) {
		File[] files = dir.listFiles();
		if (files == null)
			return;
		Arrays.sort(files);
		for (File f : files) {
			String name = f.getName();
			if (f.isDirectory())
				collect(f, found);
			else if (VIDEO_TYPES.contains(name.substring(name.lastIndexOf('.') + 1).toLowerCase()))
				found.add(f);
		}
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		// Unlike the real media store, the uri, selection, its arguments and sort order are
		// ignored, and columns other than these four stay null; ids are list positions, so adding
		// a file shifts the ids after it.
		MatrixCursor cursor = new MatrixCursor(projection);
		List<File> files = videos();
		for (int i = 0; i < files.size(); i++) {
			File f = files.get(i);
			Object[] row = new Object[projection.length];
			for (int c = 0; c < projection.length; c++) {
				String column = projection[c];
				if (column.equals(MediaStore.Video.Media._ID))
					row[c] = i + 1;
				else if (column.equals(MediaStore.Video.Media.DATA))
					row[c] = f.getAbsolutePath();
				else if (column.equals(MediaStore.Video.Media.DISPLAY_NAME))
					row[c] = f.getName();
				else if (column.equals(MediaStore.Video.Media.SIZE))
					row[c] = f.length();
			}
			cursor.addRow(row);
		}
		return cursor;
	}

	/** The thumbnail of video id: a solid image whose colour follows the file's name. */
	@Override
	public AssetFileDescriptor openTypedAssetFile(Uri uri, String mimeTypeFilter, Bundle opts) throws java.io.FileNotFoundException {
		List<File> files = videos();
		int index = (int) ContentUris.parseId(uri) - 1;
		if (index < 0 || index >= files.size())
			throw new java.io.FileNotFoundException(uri.toString());
		File thumb = new File(getContext().getCacheDir(), "thumb" + (index + 1) + ".png");
		Bitmap bitmap = Bitmap.createBitmap(96, 54, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(0xff000000 | (files.get(index).getName().hashCode() & 0x7f7f7f));
		try (FileOutputStream out = new FileOutputStream(thumb)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		} catch (IOException e) {
			throw new java.io.FileNotFoundException(e.getMessage());
		}
		return new AssetFileDescriptor(ParcelFileDescriptor.open(thumb, ParcelFileDescriptor.MODE_READ_ONLY), 0, thumb.length());
	}

	@Override
	public String getType(Uri uri) {
		return "video/*";
	}

	/**
	 * Inserting, deleting and updating change nothing here, unlike the real media store.
	 */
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
