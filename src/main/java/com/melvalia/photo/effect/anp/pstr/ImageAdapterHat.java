/*
 * Gives a grid the six hat stickers, binding the drawable at each position into a recycled
 * ImageView or a new one made from the stored context.
 */
package com.melvalia.photo.effect.anp.pstr;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ImageAdapterHat extends BaseAdapter {

	public static Integer[] hat = { R.drawable.hat_1, R.drawable.hat_2, R.drawable.hat_3, R.drawable.hat_4, R.drawable.hat_5, R.drawable.hat_6 };

	@Override
	public int getCount() {
		return hat.length;
	}

	@Override
	public Object getItem(int position) {
		return hat[position];
	}

	@Override
	public long getItemId(int position) {
		// Id 0 for every sticker; TattooActivity's click handler uses the position, not the id.
		return 0;
	}

	private Context mContext;

	public ImageAdapterHat(Context c) {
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
		imageView.setImageResource(hat[position]);
		return imageView;
	}
}
