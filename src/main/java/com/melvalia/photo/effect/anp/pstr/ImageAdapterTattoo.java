/*
 * Lists the 29 tattoo drawables for a grid, creating or reusing one ImageView per position and
 * setting its image from a public static array of resource ids.
 */
package com.melvalia.photo.effect.anp.pstr;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ImageAdapterTattoo extends BaseAdapter {

	/**
	 * Holds tattoo_1 to tattoo_29 in order, so position n shows tattoo_(n+1) and valid positions
	 * run from 0 to 28.
	 */
	public static Integer[] tattoo = { R.drawable.tattoo_1, R.drawable.tattoo_2, R.drawable.tattoo_3, R.drawable.tattoo_4, R.drawable.tattoo_5, R.drawable.tattoo_6, R.drawable.tattoo_7, R.drawable.tattoo_8, R.drawable.tattoo_9, R.drawable.tattoo_10,
		R.drawable.tattoo_11, R.drawable.tattoo_12, R.drawable.tattoo_13, R.drawable.tattoo_14, R.drawable.tattoo_15, R.drawable.tattoo_16, R.drawable.tattoo_17, R.drawable.tattoo_18, R.drawable.tattoo_19, R.drawable.tattoo_20,
		R.drawable.tattoo_21, R.drawable.tattoo_22, R.drawable.tattoo_23, R.drawable.tattoo_24, R.drawable.tattoo_25, R.drawable.tattoo_26, R.drawable.tattoo_27, R.drawable.tattoo_28,R.drawable.tattoo_29
	};

	@Override
	public int getCount() {
		return tattoo.length;
	}

	@Override
	public Object getItem(int position) {
		return tattoo[position];
	}

	@Override
	public long getItemId(int position) {
		// Every item reports id 0.
		return 0;
	}

	private Context mContext;

	public ImageAdapterTattoo(Context c) {
		mContext = c;

	}

	// create a new ImageView for each item referenced by the Adapter
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView;
		if (convertView == null) {
			// Reusing convertView avoids building a new view for each scrolled item; only the
			// image resource changes.
			imageView = new ImageView(mContext);
		} else {
			imageView = (ImageView) convertView;
		}
		imageView.setImageResource(tattoo[position]);
		return imageView;
	}
}
