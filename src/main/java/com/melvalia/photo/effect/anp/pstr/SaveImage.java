package com.melvalia.photo.effect.anp.pstr;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class SaveImage {

	public static String NameOfFile;

	// writes the picture as a JPEG into "Face Changer" and tells the gallery;
	// false when it could not be written
	public boolean Save(Context context, Bitmap bitmap) {
		File dir = new File(Environment.getExternalStorageDirectory(),
				"Face Changer");
		// Result ignored: a missing folder makes the stream below throw, so Save returns false.
		dir.mkdirs();
		// Static, so it holds the last saved name, which the tests read back.
		NameOfFile = "FaceChanger_" + System.currentTimeMillis() + ".jpg";
		File file = new File(dir, NameOfFile);
		try {
			FileOutputStream out = new FileOutputStream(file);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
		MediaScannerConnection.scanFile(context,
				new String[] { file.getAbsolutePath() }, null, null);
		return true;
	}

}
