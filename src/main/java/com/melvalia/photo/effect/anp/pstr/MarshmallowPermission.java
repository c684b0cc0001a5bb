/*
 * Asks for storage or camera access at run time. Each public method hands its permission and
 * request code to one helper, which asks only when the permission is not yet granted.
 */
package com.melvalia.photo.effect.anp.pstr;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

// runtime permissions, asked for on Android 6.0 (API 23) and later
public class MarshmallowPermission {

	/**
	 * Distinct codes let the activity's result callback tell which of the two requests it is
	 * answering.
	 */
	public static final int READ_EXTERNAL_STORAGE_REQUEST = 1;
	public static final int CAMERA_REQUEST = 2;

	public static void readExternalStoragePermission(Activity activity,
			Context context) {
		requestPermission(activity, context,
				android.Manifest.permission.READ_EXTERNAL_STORAGE,
				READ_EXTERNAL_STORAGE_REQUEST);
	}

	public static void cameraPermission(Activity activity, Context context) {
		requestPermission(activity, context, android.Manifest.permission.CAMERA,
				CAMERA_REQUEST);
	}

	private static void requestPermission(Activity activity, Context context,
			String permission, int requestCode) {
		// The SDK check runs first, so checkSelfPermission, which exists only from API 23, is
		// never reached on older devices, where nothing is asked.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
				&& context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
			activity.requestPermissions(new String[] { permission },
					requestCode);
		}
	}

}
