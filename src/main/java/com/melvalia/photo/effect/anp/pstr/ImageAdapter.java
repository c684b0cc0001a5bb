/*
 * Feeds a grid one picture per sticker category, taken from element 0 of each category's static
 * sticker array; getView reuses a passed-in ImageView or builds one from the context the
 * constructor stored.
 */
package com.melvalia.photo.effect.anp.pstr;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ImageAdapter extends BaseAdapter {

	// each category shown by its first sticker, in the order of Splash's switch
	public static Integer[] category = { ImageAdapterBalloon.balloon[0], ImageAdapterBeard.beard[0], ImageAdapterButterfly.butterfly[0],
		ImageAdapterGoggles.goggles[0], ImageAdapterHair.hair[0], ImageAdapterHat.hat[0], ImageAdapterLips.lips[0], ImageAdapterMustache.mustache[0],
		ImageAdapterRose.rose[0], ImageAdapterTattoo.tattoo[0], ImageAdapterTie.tie[0], ImageAdapterTilak.tilak[0] };

	@Override
	public int getCount() {
		return category.length;
	}

	@Override
	public Object getItem(int position) {
		return category[position];
	}

	@Override
	public long getItemId(int position) {
		// Every position reports id 0, so item ids do not tell categories apart.
		return 0;
	}

	private Context mContext;

	public ImageAdapter(Context c) {
		mContext = c;

	}

	// create a new ImageView for each item referenced by the Adapter
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView;
		if (convertView == null) {
			imageView = new ImageView(mContext);
		} else {
			// The cast holds as long as the grid only hands back views this adapter returned, and
			// those are all ImageViews.
			imageView = (ImageView) convertView;
		}
		imageView.setImageResource(category[position]);
		return imageView;
	}
}
