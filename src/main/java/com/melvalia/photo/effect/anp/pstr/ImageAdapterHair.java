/*
 * Lists the six hair stickers for a grid, one drawable per position, setting each into a reused or
 * newly made ImageView built from the constructor's context.
 */
package com.melvalia.photo.effect.anp.pstr;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ImageAdapterHair extends BaseAdapter {

	/**
	 * Element 0 doubles as the hair category picture, index 4 in ImageAdapter.category and in
	 * TattooActivity's switch.
	 */
	public static Integer[] hair = { R.drawable.hair_1, R.drawable.hair_2, R.drawable.hair_3, R.drawable.hair_4, R.drawable.hair_5, R.drawable.hair_6 };

	@Override
	public int getCount() {
		return hair.length;
	}

	@Override
	public Object getItem(int position) {
		return hair[position];
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	private Context mContext;

	public ImageAdapterHair(Context c) {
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
		imageView.setImageResource(hair[position]);
		return imageView;
	}
}
