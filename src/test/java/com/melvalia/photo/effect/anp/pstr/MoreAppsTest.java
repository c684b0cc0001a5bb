/*
 * Robolectric tests of the exit screen that Splash opens on back. Before each test the local
 * more-apps server is started and the shared fetch state in CC and SplashTest's static state are
 * reset. The tests check the grid's links and buttons, that a second visit reuses the list already
 * fetched, and that the grid stays empty offline.
 */
package com.melvalia.photo.effect.anp.pstr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import moreapps.MoreAppsServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {

	@Before
	public void freshRun() throws Exception {
		// start returns at once when the server already runs, so calling it before every test
		// binds port 80 only once per JVM.
		MoreAppsServer.start();
		// CC's fields are static and outlive each test, so every test begins as if nothing had
		// been fetched yet.
		CC.fetchMoreApps = true;
		CC.liveMoreAppDatas = null;
		// Reuses SplashTest's reset of the OwnBitmaps statics and its camera and storage grants.
		new SplashTest().freshRun();
	}

	// back on Splash opens the exit screen
	static MoreApps exitScreen() throws Exception {
		Splash splash = SplashTest.start();
		splash.onBackPressed();
		assertTrue(splash.isFinishing());
		return SplashTest.follow(splash);
	}

	// lets the server's answer reach the main looper
	static RecyclerView filled(MoreApps moreApps) throws Exception {
		RecyclerView grid = (RecyclerView) moreApps.findViewById(R.id.recycler_more);
		// Polls up to 500 times at 10 ms, about five seconds. Sleeping gives the server time to
		// answer, and idling runs whatever the answer posted to the main looper. A grid still
		// without an adapter afterwards means no list arrived.
		for (int i = 0; i < 500 && grid.getAdapter() == null; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return grid;
	}

	@Test
	public void exitScreenListsTheTeamsAppsThreeToARow() throws Exception {
		MoreApps moreApps = exitScreen();
		RecyclerView grid = filled(moreApps);
		assertEquals(3, grid.getNumColumns());
		List<String> links = new ArrayList<String>();
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			// Each tile's click must start an ACTION_VIEW intent; collecting the links checks
			// their order as well as their targets.
			grid.getAdapter().getView(i, null, grid).performClick();
			Intent view = shadowOf(moreApps).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, view.getAction());
			links.add(view.getDataString());
		}
		assertEquals(Arrays.asList("market://details?id=com.videoeditorteam.photoframe",
				"market://details?id=com.videoeditorteam.videocutter",
				"market://details?id=com.videoeditorteam.slideshowmaker",
				"market://details?id=com.videoeditorteam.beautycamera"), links);

		// The no button goes back to Splash and finishes the exit screen.
		moreApps.findViewById(R.id.iv_no).performClick();
		assertEquals(Splash.class.getName(),
				shadowOf(moreApps).getNextStartedActivity().getComponent().getClassName());
		assertTrue(moreApps.isFinishing());
	}

	@Test
	public void secondVisitUsesTheListAlreadyFetched() throws Exception {
		filled(exitScreen());
		Object fetched = CC.liveMoreAppDatas;
		MoreApps again = exitScreen();
		RecyclerView grid = (RecyclerView) again.findViewById(R.id.recycler_more);
		assertEquals(4, grid.getAdapter().getCount());
		// Waits and idles long enough for a new fetch to land, so assertSame shows the stored list
		// object was not replaced.
		Thread.sleep(300);
		shadowOf(Looper.getMainLooper()).idle();
		assertSame(fetched, CC.liveMoreAppDatas);

		// The yes button finishes the screen without starting any activity.
		again.findViewById(R.id.iv_yes).performClick();
		assertTrue(again.isFinishing());
		assertNull(shadowOf(again).getNextStartedActivity());
	}

	@Test
	public void offlineWithNothingFetchedTheGridStaysEmpty() throws Exception {
		// A null active network makes the app see no connection, so nothing can be fetched.
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		MoreApps moreApps = exitScreen();
		Thread.sleep(300);
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(((RecyclerView) moreApps.findViewById(R.id.recycler_more)).getAdapter());
		assertNull(CC.liveMoreAppDatas);
		// With no list stored, the fetch flag stays true, so nothing is marked as fetched.
		assertTrue(CC.fetchMoreApps);
	}

}
