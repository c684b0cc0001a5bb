/*
 * Adapts six tilak drawables for a grid, one ImageView per position, reusing a recycled view when
 * one is given.
 */
package com.melvalia.photo.effect.anp.pstr;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ImageAdapterTilak extends BaseAdapter {

	/**
	 * There are only six entries, so positions 0 to 5 are valid and getCount returns 6.
	 */
	public static Integer[] tilak = { R.drawable.tilak_1, R.drawable.tilak_2, R.drawable.tilak_3, R.drawable.tilak_4, R.drawable.tilak_5, R.drawable.tilak_6 };

	@Override
	public int getCount() {
		return tilak.length;
	}

	@Override
	public Object getItem(int position) {
		return tilak[position];
	}

	@Override
	public long getItemId(int position) {
		// Every item reports id 0.
		return 0;
	}

	private Context mContext;

	public ImageAdapterTilak(Context c) {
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
		// The index equals the position, so position 5 shows tilak_6.
		imageView.setImageResource(tilak[position]);
		return imageView;
	}
}
