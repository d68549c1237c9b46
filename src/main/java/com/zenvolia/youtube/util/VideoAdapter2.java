package com.zenvolia.youtube.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The YouTube result list's adapter. Each row is VideoItem.toView, the row built in code with the
 * item shown once per eye, sized to the list's three highlight bands.
 */
public class VideoAdapter2 extends BaseAdapter {

	private Context mContext;
	private List<VideoItem> mItems = new ArrayList<VideoItem>();

	public VideoAdapter2(Context context) {
		mContext = context;
	}

	/**
	 * Appends the items after the ones already held and redraws the list; call it on the UI
	 * thread.
	 */
	public void addAll(List<VideoItem> items) {
		if (items == null || items.isEmpty())
			return;
		mItems.addAll(items);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mItems.size();
	}

	@Override
	public Object getItem(int position) {
		return mItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return mItems.get(position).toView(mContext, convertView);
	}
}
