/*
 * Presents the 30 tie drawables in a grid, mapping each position to an ImageView that shows the
 * same index of a public static array of resource ids.
 */
package com.melvalia.photo.effect.anp.pstr;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ImageAdapterTie extends BaseAdapter {

	/**
	 * The entries are in numeric order, so position 9 shows tie_10.
	 */
	public static Integer[] tie = { R.drawable.tie_1, R.drawable.tie_2, R.drawable.tie_3, R.drawable.tie_4, R.drawable.tie_5, R.drawable.tie_6, R.drawable.tie_7, R.drawable.tie_8, R.drawable.tie_9, R.drawable.tie_10,
		R.drawable.tie_11, R.drawable.tie_12, R.drawable.tie_13, R.drawable.tie_14, R.drawable.tie_15, R.drawable.tie_16, R.drawable.tie_17, R.drawable.tie_18, R.drawable.tie_19, R.drawable.tie_20,
		R.drawable.tie_21, R.drawable.tie_22, R.drawable.tie_23, R.drawable.tie_24, R.drawable.tie_25, R.drawable.tie_26, R.drawable.tie_27, R.drawable.tie_28,R.drawable.tie_29, R.drawable.tie_30
		
	};

	@Override
	public int getCount() {
		return tie.length;
	}

	@Override
	public Object getItem(int position) {
		// Gives the drawable id itself, not a view.
		return tie[position];
	}

	@Override
	public long getItemId(int position) {
		// Every item reports id 0.
		return 0;
	}

	private Context mContext;

	public ImageAdapterTie(Context c) {
		mContext = c;

	}

	// create a new ImageView for each item referenced by the Adapter
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView;
		if (convertView == null) {
			// A new ImageView is made only when there is no recycled view to fill.
			imageView = new ImageView(mContext);
		} else {
			imageView = (ImageView) convertView;
		}
		imageView.setImageResource(tie[position]);
		return imageView;
	}
}
