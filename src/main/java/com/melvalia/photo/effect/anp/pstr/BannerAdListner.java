package com.melvalia.photo.effect.anp.pstr;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.ads.AdListener;

public class BannerAdListner extends AdListener {

	private Handler mHandler;

	public BannerAdListner(Context c, Handler handler) {
		mHandler = handler;
	}

	/**
	 * Called when an ad is received: the banner may be shown.
	 */
	@Override
	public void onAdLoaded() {
		mHandler.sendEmptyMessage(121);
	}

}
