/*
 * Backs a grid with the six lip stickers, placing each drawable into a reused ImageView or one
 * newly built from the constructor's context.
 */
package com.melvalia.photo.effect.anp.pstr;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ImageAdapterLips extends BaseAdapter {

	public static Integer[] lips = { R.drawable.lips_1, R.drawable.lips_2, R.drawable.lips_3, R.drawable.lips_4, R.drawable.lips_5, R.drawable.lips_6 };

	@Override
	public int getCount() {
		return lips.length;
	}

	@Override
	public Object getItem(int position) {
		return lips[position];
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	private Context mContext;

	public ImageAdapterLips(Context c) {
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
		// Position must lie in 0..5; the grid only asks for positions below getCount, which is
		// lips.length.
		imageView.setImageResource(lips[position]);
		return imageView;
	}
}
