/*
 * Static state shared across screens: a full-screen ad counter with its bounds, a click tally, and
 * the more-apps list with its fetch flag.
 */
package com.melvalia.photo.effect.anp.pstr;

import java.util.ArrayList;
import java.util.Random;

public class CC {

	public static int startAd = 0;
	public static int minBig = 3;
	public static int maxBig = 6;
	public static int totalClick1 = 0;
	public static boolean fetchMoreApps = true;
	public static ArrayList<MoreAppData> liveMoreAppDatas = null;

	// random number between min and max, both included
	public static int randInt(int min, int max) {
		// For example, randInt(3, 6) calls nextInt(4), which gives 0 to 3, and adding 3 gives 3 to
		// 6; a max below min makes the bound non-positive, and nextInt throws.
		return new Random().nextInt((max - min) + 1) + min;
	}

}
