/*
 * Obtains a push registration id at most once per preferences file: if the preferences named
 * appName already hold a non-empty id the call returns at once, otherwise a new thread registers
 * with senderId and saves the result.
 */
package com.melvalia.photo.effect.anp.pstr;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.io.IOException;

// push registration: registers once and keeps the id
public class MyCustomGCM {

	static final String PROPERTY_REG_ID = "registration_id";

	public static void myGCM(Activity activity, final String senderId,
			String appName) {
		final Context context = activity.getApplicationContext();
		final SharedPreferences prefs = context.getSharedPreferences(appName,
				Context.MODE_PRIVATE);
		if (prefs.getString(PROPERTY_REG_ID, "").length() > 0)
			return;

		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					String regid = GoogleCloudMessaging.getInstance(context)
							.register(senderId);
					prefs.edit().putString(PROPERTY_REG_ID, regid).commit();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}).start();
	}

}
