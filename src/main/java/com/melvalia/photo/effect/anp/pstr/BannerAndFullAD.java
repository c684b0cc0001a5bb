package com.melvalia.photo.effect.anp.pstr;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Static helpers for banner and interstitial ads. The fields are static, so each load call
 * replaces whatever an earlier caller set.
 */
public class BannerAndFullAD extends AdListener {

	static Handler bannerHandler;
	static AdView adView;
	static InterstitialAd interstitialAd;

	private Context mContext;

	public static void LoadBannerAd(final FrameLayout frame, Context c) {
		// The Handler binds to the calling thread's looper, so call this from the UI thread. Only
		// message 121 reveals the frame, and returning false lets the Handler's own handling run
		// too.
		bannerHandler = new Handler(new Handler.Callback() {
			@Override
			public boolean handleMessage(Message msg) {
				if (msg.what == 121)
					frame.setVisibility(View.VISIBLE);
				return false;
			}
		});

		adView = new AdView(c);
		adView.setAdUnitId(c.getResources().getString(R.string.admob_banner));
		adView.setAdSize(AdSize.SMART_BANNER);

		adView.setAdListener(new BannerAdListner(c, bannerHandler));
		LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL);
		frame.addView(adView, params);
		adView.loadAd(new AdRequest.Builder().build());
		System.out.println("admob called");
	}

	/**
	 * A null active network means no connection. Otherwise this reports whether that network is
	 * connected.
	 */
	public static boolean isNetworkAvailable(Context c) {
		ConnectivityManager connectivityManager = (ConnectivityManager) c
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager
				.getActiveNetworkInfo();
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}

	/**
	 * loadFullAD must run first, because interstitialAd is assigned only there. Nothing is shown
	 * while the ad is still loading.
	 */
	public static void showLoadedFullAD(Context c) {
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}

	public static void loadFullAD(Context c) {
		interstitialAd = new InterstitialAd(c);
		interstitialAd.setAdUnitId(c.getResources().getString(
				R.string.admob_intersitials));
		interstitialAd.loadAd(new AdRequest.Builder().build());
		// Setting the listener after loadAd is enough here: it only handles closing, and closing
		// can only follow a show.
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				// Reloads after each close so the next show call has a fresh ad ready.
				interstitialAd.loadAd(new AdRequest.Builder().build());
			}
		});
	}

	/**
	 * Counts calls. When the count equals CC.maxBig or the value CC.randInt(CC.minBig, CC.maxBig)
	 * returns on this call, it resets the count to 0 and returns true.
	 */
	public static boolean loadFullADByCounter(Context c) {
		CC.startAd++;
		if (CC.startAd == CC.maxBig || CC.startAd == CC.randInt(CC.minBig, CC.maxBig)) {
			CC.startAd = 0;
			return true;
		}
		return false;
	}

	/**
	 * Called when an ad is received. ad is loaded in your program
	 */
	@Override
	public void onAdLoaded() {
	}

	/**
	 * Called when an ad request failed.
	 * 
	 * @param errorCode
	 *            The error code of the failed request.
	 */
	@Override
	public void onAdFailedToLoad(int errorCode) {
		switch (errorCode) {
		case AdRequest.ERROR_CODE_INTERNAL_ERROR:
			break;
		case AdRequest.ERROR_CODE_INVALID_REQUEST:
			break;
		case AdRequest.ERROR_CODE_NETWORK_ERROR:
			break;
		case AdRequest.ERROR_CODE_NO_FILL:
			break;
		default:
			break;
		}
	}

	/**
	 * Called when an ad is clicked and going to start a new activity that will
	 * leave the application.
	 */

	@Override
	public void onAdLeftApplication() {

	}

	/**
	 * Called when an ad opens an overlay that covers the screen.
	 */
	@Override
	public void onAdOpened() {
	}

	/**
	 * Called when an ad removes an overlay that covers the screen.
	 */
	@Override
	public void onAdClosed() {
	}

}
