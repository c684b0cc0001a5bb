// Push stand-in: the push service can't be had here; register hands back a
// new id made here, and no service is contacted.
package com.google.android.gms.gcm;

import android.content.Context;

import java.io.IOException;
import java.util.UUID;

public class GoogleCloudMessaging {

	public static GoogleCloudMessaging getInstance(Context context) {
		return new GoogleCloudMessaging();
	}

	public String register(String... senderIds) throws IOException {
		return UUID.randomUUID().toString();
	}

}
