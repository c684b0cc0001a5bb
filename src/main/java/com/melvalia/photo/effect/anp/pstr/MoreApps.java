/*
 * Shows a full-screen grid of other apps loaded from a web service, with two image buttons.
 * onCreate reads the shared static flag CC.fetchMoreApps and the cached list CC.liveMoreAppDatas
 * to decide between fetching (GetMoreApps) and showing the cache (loadRecycler). The flag is
 * cleared before a request and set again on any failure, so a later open retries. After a
 * successful parse, later opens reuse the cached list without a network call. iv_no reopens
 * Splash, and iv_yes just closes this screen.
 */
package com.melvalia.photo.effect.anp.pstr;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class MoreApps extends Activity implements View.OnClickListener {
	ImageView iv_yes, iv_no;
	private RecyclerView mMoreAppRecycler;
	private MoreAppAdapter mMoreAppAdapter;
	ArrayList<MoreAppData> moreAppDatas;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.moreapps);
		iv_no = (ImageView) findViewById(R.id.iv_no);
		iv_yes = (ImageView) findViewById(R.id.iv_yes);
		iv_no.setOnClickListener(this);
		iv_yes.setOnClickListener(this);

		// When the flag is set but the device is offline, nothing is loaded and the grid stays
		// empty. The flag stays set for the next open.
		if (CC.fetchMoreApps) {
			if (isOnline()) {
				// Cleared before the request so another open during the request does not start a
				// second one; the handlers below set it again on failure.
				CC.fetchMoreApps = false;
				GetMoreApps();
			}
		} else {
			// With the flag clear, a cached list is shown whether online or not; with no cache the
			// grid stays empty.
			if (!isOnline() && CC.liveMoreAppDatas != null)
				loadRecycler();
			else {
				if (CC.fetchMoreApps) {
					try {
						CC.fetchMoreApps = false;
						GetMoreApps();
					} catch (Exception e) {

					}
				} else {
					try {
						if (CC.liveMoreAppDatas != null)
							loadRecycler();
					} catch (Exception e) {

					}
				}
			}
		}

	}

	/**
	 * Posts only when nothing is cached and the device is online. With a cache it just shows it,
	 * and offline with no cache it does nothing.
	 */
	private void GetMoreApps() {
		if (CC.liveMoreAppDatas == null && isOnline()) {
			AsyncHttpClient client = new AsyncHttpClient();
			RequestParams params = new RequestParams();
			params.put("categoryName", "Video Editor Team");
			client.post("http://store.example/more_apps/json.php",
					params, new TextHttpResponseHandler() {

						@Override
						public void onSuccess(int statusCode, Header[] headers,
								String response) {
							try {
								JSONObject jsonObject = new JSONObject(response);
								// Expects an object whose frontlink array holds items with logo
								// and link_path strings. A missing key throws and lands in the
								// catch, which discards the partly built list.
								JSONArray results = jsonObject
										.getJSONArray("frontlink");
								CC.liveMoreAppDatas = new ArrayList<MoreAppData>();
								for (int i = 0; i < results.length(); i++) {

									JSONObject appObj = results
											.getJSONObject(i);
									MoreAppData currentRecord = new MoreAppData();
									currentRecord.setLogo(appObj
											.getString("logo"));
									currentRecord.setLink(appObj
											.getString("link_path"));

									CC.liveMoreAppDatas.add(currentRecord);
								}
								loadRecycler();
							} catch (Exception e) {
								CC.liveMoreAppDatas = null; // fetch again on the next open
								CC.fetchMoreApps = true;
							}
						}

						@Override
						public void onFailure(int statusCode, Header[] headers,
								String res, Throwable t) {
							CC.fetchMoreApps = true; // fetch again on the next open
						}
					});
		} else if (CC.liveMoreAppDatas != null) {
			loadRecycler();
		}
	}

	public boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		// False when there is no active network, or when it is not both available and connected.
		return cm.getActiveNetworkInfo() != null
				&& cm.getActiveNetworkInfo().isAvailable()
				&& cm.getActiveNetworkInfo().isConnected();
	}

	private void loadRecycler() {
		// Copies the shared cache element by element into this screen's own list, which is the
		// list the adapter receives.
		moreAppDatas = new ArrayList<MoreAppData>();
		for (int i = 0; i < CC.liveMoreAppDatas.size(); i++) {
			if (i < CC.liveMoreAppDatas.size())
				moreAppDatas.add(CC.liveMoreAppDatas.get(i));

		}
		mMoreAppRecycler = (RecyclerView) findViewById(R.id.recycler_more);
		mMoreAppRecycler.setHasFixedSize(true);
		// Three apps per row.
		mMoreAppRecycler
				.setLayoutManager(new GridLayoutManager(MoreApps.this, 3));
		mMoreAppAdapter = new MoreAppAdapter(moreAppDatas, MoreApps.this);
		mMoreAppRecycler.setAdapter(mMoreAppAdapter);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.iv_no) {
			Intent i = new Intent(getApplicationContext(), Splash.class);
			startActivity(i);
			finish();
		}
		if (v.getId() == R.id.iv_yes) {
			finish();
		}
	}

	@Override
	public void onBackPressed() {
		// Back is ignored, so this screen closes only through its two buttons.
		return;
	}
}
