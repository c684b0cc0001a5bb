/*
 * Static state shared across screens: the edit history of composed bitmaps, plus the chosen
 * overlay's category and position.
 */
package com.melvalia.photo.effect.anp.pstr;

import android.graphics.Bitmap;

import java.util.ArrayList;

public class OwnBitmaps {

	public static Bitmap frame_bitmap = null;
	public static int tatooPosition = 0;
	public static int count = 0;
	public static boolean imageselectedflag = false;
	public static int category_index = 0;
	public static ArrayList<Bitmap> whole_bitmap = new ArrayList<Bitmap>();
	public static boolean isTattooSelected = false;

}
