/*
 * Shows a grid of categories with a banner ad below it when a network is up. Tapping an item
 * stores its position in OwnBitmaps.category_index and opens TattooActivity. Every finger lift on
 * the grid adds one to CC.totalClick1 and shows the shared interstitial if it has already loaded.
 * Back always returns to Splash, first dropping the newest entry of OwnBitmaps.whole_bitmap when
 * more than one is held.
 */
package com.melvalia.photo.effect.anp.pstr;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;
import android.widget.GridView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class CategoryActivity extends Activity {

	private GridView gridViewcategory;
	FrameLayout adBar;
	InterstitialAd interstitialAd;

	AdView adView;
	Handler bannerHandler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_category);
		adBar = (FrameLayout) findViewById(R.id.adBar);
		// The banner is built only when a network is connected; otherwise the ad bar stays as the
		// layout declares it.
		if (isNetwork()) {
			LoadBannerAd(adBar);
		}

		gridViewcategory = (GridView) findViewById(R.id.gridviewcategory);
		gridViewcategory.setAdapter(new ImageAdapter(this));

		gridViewcategory.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v,
					int position, long id) {

				OwnBitmaps.category_index = position;
				Intent i = new Intent(getApplicationContext(),
						TattooActivity.class);

				startActivity(i);

			}
		});
		gridViewcategory.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View arg0, MotionEvent event) {
				// Only ACTION_UP counts, so one tap adds one click rather than one for each down
				// and move event. Returning false leaves the event to the grid, so item clicks
				// still fire.
				if (event.getAction() == MotionEvent.ACTION_UP) {
					CC.totalClick1++;
					BannerAndFullAD.showLoadedFullAD(getApplicationContext());
				}
				return false;
			}

		});

	}

	@Override
	public void onBackPressed() {
		// With more than one bitmap held, the last is removed, so a size of 3 becomes 2. With one
		// or none the list is kept. Either way the flag is cleared and Splash is brought forward
		// with FLAG_ACTIVITY_CLEAR_TOP.
		if (OwnBitmaps.whole_bitmap.size() > 1) {
			OwnBitmaps.whole_bitmap.remove(OwnBitmaps.whole_bitmap.size() - 1);
			OwnBitmaps.isTattooSelected = false;
			Intent i = new Intent(getApplicationContext(), Splash.class);
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i);
			return;
		}

		OwnBitmaps.isTattooSelected = false;
		Intent i = new Intent(getApplicationContext(), Splash.class);
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(i);
	}

	// banner ad
	private void LoadBannerAd(final FrameLayout frame) {
		// A message whose what is 121 makes the ad bar visible. This handler is passed to the ad
		// listener below, and returning false lets the Handler go on with its own handling of the
		// message.
		bannerHandler = new Handler(new Handler.Callback() {
			@Override
			public boolean handleMessage(Message msg) {
				if (msg.what == 121)
					adBar.setVisibility(View.VISIBLE);
				return false;
			}
		});

		adView = new AdView(this);
		adView.setAdUnitId(getResources().getString(R.string.admob_banner));
		adView.setAdSize(AdSize.SMART_BANNER);

		adView.setAdListener(new BannerAdListner(this, bannerHandler));
		LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL);
		frame.addView(adView, params);
		adView.loadAd(new AdRequest.Builder().build());
		System.out.println("admob called");
	}

	// Network availability check
	public boolean isNetwork() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

		// Checked first because getActiveNetworkInfo returns null when no network is active.
		if (cm.getActiveNetworkInfo() == null)
			return false;

		return cm.getActiveNetworkInfo().isAvailable()
				&& cm.getActiveNetworkInfo().isConnected();
	}

}
