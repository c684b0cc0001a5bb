/*
 * Feeds a grid with 30 balloon images held as drawable resource ids in a public static array, one
 * ImageView per position in array order.
 */
package com.melvalia.photo.effect.anp.pstr;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ImageAdapterBalloon extends BaseAdapter {
	private Context mContext;

	/**
	 * Array order is display order: position n shows the n-th entry, so position 0 shows
	 * balloon_1.
	 */
	public static Integer[] balloon = { R.drawable.balloon_1, R.drawable.balloon_2, R.drawable.balloon_3, R.drawable.balloon_4,R.drawable.balloon_5, R.drawable.balloon_6, R.drawable.balloon_7, R.drawable.balloon_8,
		R.drawable.balloon_9, R.drawable.balloon_10, R.drawable.balloon_11, R.drawable.balloon_12,R.drawable.balloon_13, R.drawable.balloon_14, R.drawable.balloon_15, R.drawable.balloon_16,
		R.drawable.balloon_17, R.drawable.balloon_18, R.drawable.balloon_19, R.drawable.balloon_20,R.drawable.balloon_21, R.drawable.balloon_22, R.drawable.balloon_23, R.drawable.balloon_24,
		R.drawable.balloon_25, R.drawable.balloon_26, R.drawable.balloon_27, R.drawable.balloon_28,R.drawable.balloon_29,R.drawable.balloon_30

	};

	@Override
	public int getCount() {
		return balloon.length;
	}

	@Override
	public Object getItem(int position) {
		return balloon[position];
	}

	@Override
	public long getItemId(int position) {
		// Every item reports id 0, so ids cannot tell items apart.
		return 0;
	}

	public ImageAdapterBalloon(Context c) {
		mContext = c;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView;
		// A recycled view is reused and only its image is replaced. The cast holds because this
		// adapter only ever creates ImageViews.
		if (convertView == null) {
			imageView = new ImageView(mContext);
		} else {
			imageView = (ImageView) convertView;
		}

		imageView.setImageResource(balloon[position]);
		return imageView;
	}

}
