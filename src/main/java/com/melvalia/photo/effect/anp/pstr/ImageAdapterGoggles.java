/*
 * Fills a grid with the 30 goggles drawables, one ImageView per position, taken from a public
 * static array of resource ids in numeric order.
 */
package com.melvalia.photo.effect.anp.pstr;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ImageAdapterGoggles extends BaseAdapter {

	public static Integer[] goggles = { R.drawable.goggles_1, R.drawable.goggles_2, R.drawable.goggles_3, R.drawable.goggles_4, R.drawable.goggles_5, R.drawable.goggles_6, R.drawable.goggles_7, R.drawable.goggles_8,
		R.drawable.goggles_9, R.drawable.goggles_10,R.drawable.goggles_11, R.drawable.goggles_12, R.drawable.goggles_13, R.drawable.goggles_14,R.drawable.goggles_15, R.drawable.goggles_16,
		R.drawable.goggles_17, R.drawable.goggles_18, R.drawable.goggles_19, R.drawable.goggles_20, R.drawable.goggles_21, R.drawable.goggles_22, R.drawable.goggles_23,R.drawable.goggles_24, R.drawable.goggles_25, 
		R.drawable.goggles_26, R.drawable.goggles_27, R.drawable.goggles_28, R.drawable.goggles_29, R.drawable.goggles_30

	};

	@Override
	public int getCount() {
		return goggles.length;
	}

	@Override
	public Object getItem(int position) {
		// Returns the resource id for the position, so position 4 gives goggles_5.
		return goggles[position];
	}

	@Override
	public long getItemId(int position) {
		// Every item reports id 0.
		return 0;
	}

	private Context mContext;

	public ImageAdapterGoggles(Context c) {
		mContext = c;

	}

	// create a new ImageView for each item referenced by the Adapter
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView;
		// Recycled views are reused with only the image swapped. The cast holds because this
		// adapter creates nothing but ImageViews.
		if (convertView == null) {
			imageView = new ImageView(mContext);
		} else {
			imageView = (ImageView) convertView;
		}
		// A position outside 0 to 29 throws ArrayIndexOutOfBoundsException.
		imageView.setImageResource(goggles[position]);
		return imageView;
	}
}
