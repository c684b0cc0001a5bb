// Ad stand-in: the ad service can't be had here; sizes are names only.
package com.google.android.gms.ads;

public class AdSize {

	public static final AdSize SMART_BANNER = new AdSize();

}
