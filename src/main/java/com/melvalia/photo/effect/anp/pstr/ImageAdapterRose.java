/*
 * Serves the six rose stickers to a grid, one ImageView per drawable, reusing a recycled view when
 * given and otherwise creating one from the stored context.
 */
package com.melvalia.photo.effect.anp.pstr;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ImageAdapterRose extends BaseAdapter {

	/**
	 * Element 0 is the rose category picture, index 8 in ImageAdapter.category and the case
	 * TattooActivity maps to this adapter.
	 */
	public static Integer[] rose = { R.drawable.rose_1, R.drawable.rose_2, R.drawable.rose_3, R.drawable.rose_4, R.drawable.rose_5, R.drawable.rose_6 };

	@Override
	public int getCount() {
		return rose.length;
	}

	@Override
	public Object getItem(int position) {
		return rose[position];
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	private Context mContext;

	public ImageAdapterRose(Context c) {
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
		imageView.setImageResource(rose[position]);
		return imageView;
	}
}
