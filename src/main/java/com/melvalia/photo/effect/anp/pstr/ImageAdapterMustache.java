/*
 * Backs a grid of mustache images: a public static array of 29 drawable ids, shown as one
 * ImageView per position.
 */
package com.melvalia.photo.effect.anp.pstr;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ImageAdapterMustache extends BaseAdapter {

	/**
	 * mustache_2 is not in the array, so from position 1 on, the name number is two more than the
	 * position. Position 1 shows mustache_3, and the last position, 28, shows mustache_30.
	 */
	public static Integer[] mustache = { R.drawable.mustache_1, R.drawable.mustache_3, R.drawable.mustache_4, R.drawable.mustache_5, R.drawable.mustache_6, R.drawable.mustache_7, R.drawable.mustache_8,R.drawable.mustache_9, R.drawable.mustache_10, 
		R.drawable.mustache_11,R.drawable.mustache_12, R.drawable.mustache_13, R.drawable.mustache_14,R.drawable.mustache_15, R.drawable.mustache_16, R.drawable.mustache_17, R.drawable.mustache_18, R.drawable.mustache_19, R.drawable.mustache_20,
		R.drawable.mustache_21,R.drawable.mustache_22, R.drawable.mustache_23, R.drawable.mustache_24, R.drawable.mustache_25, R.drawable.mustache_26, R.drawable.mustache_27, R.drawable.mustache_28,R.drawable.mustache_29,R.drawable.mustache_30
		
	};

	@Override
	public int getCount() {
		return mustache.length;
	}

	@Override
	public Object getItem(int position) {
		return mustache[position];
	}

	@Override
	public long getItemId(int position) {
		// Every item reports id 0.
		return 0;
	}

	private Context mContext;

	public ImageAdapterMustache(Context c) {
		mContext = c;

	}

	// create a new ImageView for each item referenced by the Adapter
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView;
		// A new ImageView is made only when nothing is recycled. A recycled view keeps its
		// settings and just gets a new image.
		if (convertView == null) {
			imageView = new ImageView(mContext);
		} else {
			imageView = (ImageView) convertView;
		}
		imageView.setImageResource(mustache[position]);
		return imageView;
	}
}
