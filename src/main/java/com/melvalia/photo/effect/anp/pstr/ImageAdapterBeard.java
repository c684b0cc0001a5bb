/*
 * Feeds a grid the six beard stickers as ImageViews, reusing a recycled view when the grid passes
 * one and otherwise making one from the stored context.
 */
package com.melvalia.photo.effect.anp.pstr;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ImageAdapterBeard extends BaseAdapter {

	/**
	 * Element 0 is also the beard picture in ImageAdapter.category at index 1, the same number
	 * TattooActivity maps to this adapter.
	 */
	public static Integer[] beard = { R.drawable.beard_1, R.drawable.beard_2, R.drawable.beard_3, R.drawable.beard_4, R.drawable.beard_5, R.drawable.beard_6 };

	@Override
	public int getCount() {
		return beard.length;
	}

	@Override
	public Object getItem(int position) {
		return beard[position];
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	private Context mContext;

	public ImageAdapterBeard(Context c) {
		mContext = c;

	}

	// create a new ImageView for each item referenced by the Adapter
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView;
		if (convertView == null) {
			imageView = new ImageView(mContext);
		} else {
			imageView = (ImageView) convertView;
		}
		imageView.setImageResource(beard[position]);
		return imageView;
	}
}
