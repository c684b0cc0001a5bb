/*
 * Supplies 30 butterfly drawables to a grid, turning each position into an ImageView that shows
 * the matching entry of a public static array.
 */
package com.melvalia.photo.effect.anp.pstr;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ImageAdapterButterfly extends BaseAdapter {

	/**
	 * Entries are not in numeric order, and the grid shows them in array order. For example,
	 * position 0 is butterfly_17 and position 6 is butterfly_1.
	 */
	public static Integer[] butterfly = { R.drawable.butterfly_17, R.drawable.butterfly_26, R.drawable.butterfly_11, R.drawable.butterfly_27, R.drawable.butterfly_28, R.drawable.butterfly_18, R.drawable.butterfly_1,
		R.drawable.butterfly_30, R.drawable.butterfly_2, R.drawable.butterfly_3,R.drawable.butterfly_4, R.drawable.butterfly_5, R.drawable.butterfly_7, R.drawable.butterfly_8,R.drawable.butterfly_9, R.drawable.butterfly_12,
		R.drawable.butterfly_13, R.drawable.butterfly_14, R.drawable.butterfly_15, R.drawable.butterfly_16, R.drawable.butterfly_19, R.drawable.butterfly_20, R.drawable.butterfly_21,R.drawable.butterfly_6, R.drawable.butterfly_22, R.drawable.butterfly_23, 
		R.drawable.butterfly_24, R.drawable.butterfly_25, R.drawable.butterfly_10, R.drawable.butterfly_29

	};

	@Override
	public int getCount() {
		return butterfly.length;
	}

	@Override
	public Object getItem(int position) {
		return butterfly[position];
	}

	@Override
	public long getItemId(int position) {
		// Every item reports id 0.
		return 0;
	}

	private Context mContext;

	public ImageAdapterButterfly(Context c) {
		mContext = c;

	}

	// create a new ImageView for each item referenced by the Adapter
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView;
		// A null convertView means there is no view to recycle, so a new ImageView is made.
		// Otherwise the recycled one is reused and only its image changes.
		if (convertView == null) {
			imageView = new ImageView(mContext);
		} else {
			imageView = (ImageView) convertView;
		}
		imageView.setImageResource(butterfly[position]);
		return imageView;
	}
}
