/*
 * Robolectric tests that drive Splash through the app's own flows: picking a photo by camera or
 * gallery, and choosing a sticker through the category and sticker screens. They also cover moving
 * and scaling the sticker, saving, sharing, undo and the toasts that guard each button. The
 * banner, the full-screen ad counter, push registration and permission requests are checked as
 * well. Static helpers build each state step by step, and MoreAppsTest reuses them. freshRun
 * clears the OwnBitmaps statics, since they survive from one test to the next.
 */
package com.melvalia.photo.effect.anp.pstr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

	@Before
	public void freshRun() {
		// OwnBitmaps fields are static, so without this a layer list or selection flag left by an
		// earlier test would leak into the next one.
		OwnBitmaps.whole_bitmap.clear();
		OwnBitmaps.imageselectedflag = false;
		OwnBitmaps.isTattooSelected = false;
		OwnBitmaps.count = 0;
		// Granting both permissions up front keeps permission requests out of the flows;
		// permissionsAreAskedOnlyWhenNotGranted denies them itself.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA, READ_EXTERNAL_STORAGE);
	}

	static Splash start() {
		// setup runs the activity through create, start and resume and makes it visible, so its
		// views and listeners are ready.
		return Robolectric.buildActivity(Splash.class).setup().get();
	}

	// the activity that the last one started, as the app starts it
	@SuppressWarnings("unchecked")
	static <T extends Activity> T follow(Activity from) throws Exception {
		// Robolectric records started intents instead of launching them. This builds the named
		// activity from that same intent so its extras reach it. The caller's chosen T is only
		// checked when the result is assigned.
		Intent next = shadowOf(from).getNextStartedActivity();
		return (T) Robolectric.buildActivity(
				(Class<T>) Class.forName(next.getComponent().getClassName()), next)
				.setup().get();
	}

	static void click(Activity a, int id) {
		a.findViewById(id).performClick();
		// Idling runs what the click posted to the main looper, such as toasts or handler
		// messages, before the caller checks.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static Intent pick(Splash splash, int button) {
		click(splash, R.id.btnimage);
		// btnimage opens a dialog whose camera or gallery button starts an activity for a result;
		// its intent is returned so the test can answer it.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.findViewById(button).performClick();
		return shadowOf(splash).getNextStartedActivityForResult().intent;
	}

	static Splash withPhoto() {
		Splash splash = start();
		// A solid blue 60 by 60 photo lets later tests tell photo pixels from sticker pixels by
		// colour.
		Bitmap photo = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
		photo.eraseColor(Color.BLUE);
		// The picture goes in the "data" extra, where the camera result carries it.
		shadowOf(splash).receiveResult(pick(splash, R.id.button_camera),
				Activity.RESULT_OK, new Intent().putExtra("data", photo));
		return splash;
	}

	// photo, then btnsticker -> category -> sticker -> back in Splash
	static Splash withSticker(int category, int sticker) throws Exception {
		Splash splash = withPhoto();
		click(splash, R.id.btnsticker);
		CategoryActivity categories = follow(splash);
		GridView grid = (GridView) categories.findViewById(R.id.gridviewcategory);
		// Twelve categories are expected; category and sticker are grid positions on the two
		// screens.
		assertEquals(12, grid.getAdapter().getCount());
		grid.performItemClick(null, category, 0);
		TattooActivity stickers = follow(categories);
		grid = (GridView) stickers.findViewById(R.id.gridviewcategory);
		grid.performItemClick(null, sticker, 0);
		// Each screen is followed in turn, so the returned Splash is a new instance built from the
		// sticker screen's intent.
		return follow(stickers);
	}

	static FrameLayout frame(Splash splash) {
		return (FrameLayout) splash.findViewById(R.id.image_back);
	}

	static Bitmap background(Splash splash) {
		// The photo is held as the frame's background drawable; the cast fails when no photo has
		// been set.
		return ((BitmapDrawable) frame(splash).getBackground()).getBitmap();
	}

	@Test
	public void startsWithFrameAndFiveButtons() {
		Splash splash = start();
		assertNotNull(frame(splash));
		for (int id : new int[] { R.id.btnimage, R.id.btnsticker, R.id.btnsave,
				R.id.btnshare, R.id.btnundo })
			assertTrue(splash.findViewById(id).hasOnClickListeners());
	}

	@Test
	public void pickedStickerLiesOverThePhoto() throws Exception {
		Splash splash = withSticker(4, 2);
		TouchImageView tattoo = (TouchImageView) frame(splash).getChildAt(0);
		// The sticker is the frame's first child and shows ImageAdapterHair.hair at the chosen
		// index, while the blue photo stays underneath as background.
		assertEquals((int) ImageAdapterHair.hair[2],
				shadowOf(tattoo.getDrawable()).getCreatedFromResId());
		assertEquals(Color.BLUE, background(splash).getPixel(5, 5));
	}

	@Test
	public void cameraPhotoBecomesTheBackground() {
		Splash splash = start();
		Intent camera = pick(splash, R.id.button_camera);
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
		Bitmap photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
		shadowOf(splash).receiveResult(camera, Activity.RESULT_OK,
				new Intent().putExtra("data", photo));
		assertEquals(photo, background(splash));
		assertTrue(OwnBitmaps.imageselectedflag);
	}

	@Test
	public void galleryPhotoIsTurnedByItsExif() throws Exception {
		Splash splash = start();
		Intent gallery = pick(splash, R.id.button_gallery);
		assertEquals(Intent.ACTION_PICK, gallery.getAction());
		ContentValues image = new ContentValues();
		image.put(MediaStore.Images.Media.DISPLAY_NAME, "pick.jpg");
		// Inserting a row into the picked collection makes the resolver report a file path, where
		// a real 40 by 20 JPEG is then written.
		Uri picked = splash.getContentResolver().insert(gallery.getData(), image);
		Cursor row = splash.getContentResolver().query(picked,
				new String[] { MediaStore.Images.Media.DATA }, null, null, null);
		row.moveToFirst();
		String path = row.getString(0);
		new File(path).getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(path);
		Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(
				Bitmap.CompressFormat.JPEG, 90, out);
		out.close();
		ExifInterface exif = new ExifInterface(path);
		// The orientation written here must make Splash swap width and height when it loads the
		// file.
		exif.setAttribute(ExifInterface.TAG_ORIENTATION, "6");
		exif.saveAttributes();

		shadowOf(splash).receiveResult(gallery, Activity.RESULT_OK,
				new Intent().setData(picked));
		// Width 5 and height 10 are the 40 by 20 picture with its sides swapped and each divided
		// by 4.
		assertEquals(5, background(splash).getWidth());
		assertEquals(10, background(splash).getHeight());
		assertTrue(OwnBitmaps.imageselectedflag);

		// a provider with no file path column: the picture is read through its Uri
		Uri noPath = Uri.parse("content://photos.example/1");
		RoboCursor rows = new RoboCursor();
		rows.setColumnNames(Arrays.asList(MediaStore.Images.Media.DISPLAY_NAME));
		rows.setResults(new Object[][] { { "pick.jpg" } });
		shadowOf(splash.getContentResolver()).setCursor(noPath, rows);
		ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
		Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(
				Bitmap.CompressFormat.JPEG, 90, jpeg);
		shadowOf(splash.getContentResolver()).registerInputStream(noPath,
				new ByteArrayInputStream(jpeg.toByteArray()));
		shadowOf(splash).receiveResult(pick(splash, R.id.button_gallery),
				Activity.RESULT_OK, new Intent().setData(noPath));
		// Read through the Uri, with no orientation applied, the same picture divided by 4 is 10
		// wide. Two accepted picks leave two layers in whole_bitmap.
		assertEquals(10, background(splash).getWidth());
		assertEquals(2, OwnBitmaps.whole_bitmap.size());
	}

	static MotionEvent touch(int action, float... xy) {
		// Coordinates come in x,y pairs, one per pointer; pointer i gets id i, so
		// touch(ACTION_MOVE, 90, 100, 130, 100) is a two-finger move.
		int n = xy.length / 2;
		MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[n];
		MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[n];
		for (int i = 0; i < n; i++) {
			ids[i] = new MotionEvent.PointerProperties();
			ids[i].id = i;
			at[i] = new MotionEvent.PointerCoords();
			at[i].x = xy[2 * i];
			at[i].y = xy[2 * i + 1];
		}
		// The zero arguments are down and event times, meta and button state, device, edge flags,
		// source and flags; the ones are x and y precision.
		return MotionEvent.obtain(0, 0, action, n, ids, at, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	@Test
	public void stickerMovesWithOneFingerAndScalesWithTwo() throws Exception {
		TouchImageView tattoo = (TouchImageView) frame(withSticker(0, 0)).getChildAt(0);
		tattoo.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 10));
		tattoo.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 40, 30));
		tattoo.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 40, 30));
		float[] m = new float[9];
		tattoo.getImageMatrix().getValues(m);
		// One finger from (10,10) to (40,30) leaves translation (30,20).
		assertEquals(30f, m[Matrix.MTRANS_X], 0.01f);
		assertEquals(20f, m[Matrix.MTRANS_Y], 0.01f);

		tattoo.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 100));
		// The second pointer's index 1 is packed into the action above ACTION_POINTER_INDEX_SHIFT;
		// getActionMasked strips it, so TouchImageView sees ACTION_POINTER_DOWN.
		tattoo.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN
				| (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 120, 100));
		// The fingers start 20 apart around midpoint (110,100) and end 40 apart, which gives scale
		// 2.
		tattoo.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 90, 100, 130, 100));
		tattoo.getImageMatrix().getValues(m);
		assertEquals(2f, m[Matrix.MSCALE_X], 0.01f);
		// Scaling by 2 about (110,100) sends the earlier translation x 30 to 2*30 - 110 = -50, and
		// y 20 to 2*20 - 100 = -60.
		assertEquals(2f * 30 - 110, m[Matrix.MTRANS_X], 0.01f);
		assertEquals(2f * 20 - 100, m[Matrix.MTRANS_Y], 0.01f);
	}

	static File saved() {
		// Rebuilds the path of the last save from the file name that SaveImage.Save keeps in its
		// static field.
		return new File(Environment.getExternalStorageDirectory(),
				"Face Changer/" + SaveImage.NameOfFile);
	}

	// native graphics, so that the sticker's shape is drawn into the saved picture
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void saveWritesPhotoWithStickerToTheGallery() throws Exception {
		Splash splash = withSticker(9, 3);
		click(splash, R.id.btnsave);
		assertEquals("Picture saved to gallery.", ShadowToast.getTextOfLatestToast());
		assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(
				saved().getAbsolutePath()));
		byte[] file = Files.readAllBytes(saved().toPath());
		Bitmap jpeg = BitmapFactory.decodeByteArray(file, 0, file.length);
		// Pixel (32,32) is expected to lie on the sticker and (100,100) on the photo only; the
		// tolerance of 12 and the loose blue bounds allow for JPEG loss.
		int sticker = jpeg.getPixel(32, 32), photo = jpeg.getPixel(100, 100);
		assertEquals(0xCB, Color.red(sticker), 12); // tattoo_4 stands as balloon_13, #CB30F2
		assertTrue(Color.blue(photo) > 230 && Color.green(photo) < 25);
		// Saving leaves no child views in the frame; the undo test shows the result is kept as a
		// new layer.
		assertEquals(0, frame(splash).getChildCount());
	}

	@Test
	public void shareSavesThenOffersTheFile() throws Exception {
		Splash splash = withSticker(10, 0);
		click(splash, R.id.btnshare);
		// Share saves first, then starts a chooser wrapping an ACTION_SEND intent whose stream is
		// the saved file's Uri.
		Intent chooser = shadowOf(splash).getNextStartedActivity();
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/*", send.getType());
		assertEquals(Uri.parse("file:///sdcard/Face Changer/" + SaveImage.NameOfFile),
				send.getParcelableExtra(Intent.EXTRA_STREAM));
		assertTrue(saved().exists());
	}

	@Test
	public void undoTakesOffTheStickerThenTheLastLayer() throws Exception {
		Splash splash = withSticker(1, 5);
		// Before any save, undo only removes the sticker view.
		click(splash, R.id.btnundo);
		assertEquals(0, frame(splash).getChildCount());

		// Calling freshRun by hand resets the statics mid-test, so the second part starts with no
		// layers.
		freshRun();
		splash = withSticker(1, 5);
		click(splash, R.id.btnsave);
		// The photo and the saved picture make two layers. Each undo drops the last one, back to
		// the plain blue photo, and with one layer left undo asks for a tattoo.
		assertEquals(2, OwnBitmaps.whole_bitmap.size());
		click(splash, R.id.btnundo);
		assertEquals(1, OwnBitmaps.whole_bitmap.size());
		assertEquals(Color.BLUE, background(splash).getPixel(5, 5));
		click(splash, R.id.btnundo);
		assertEquals("Please select one tattoo.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void guardsWithoutPhotoStickerOrNetwork() {
		Splash splash = start();
		// Without a photo, each of these four buttons shows the same kind of toast and starts
		// nothing.
		for (int id : new int[] { R.id.btnsticker, R.id.btnsave, R.id.btnshare, R.id.btnundo }) {
			click(splash, id);
			assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Please select one image"));
		}
		assertNull(shadowOf(splash).getNextStartedActivity());

		splash = withPhoto();
		click(splash, R.id.btnsave);
		assertEquals("Please select one tattoo.", ShadowToast.getTextOfLatestToast());
		// Share, unlike save, reports the missing connection even without a sticker, so its
		// network check comes before the sticker check.
		shadowOf((ConnectivityManager) splash.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
		click(splash, R.id.btnshare);
		assertEquals("Internet Connection Not Available.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void bannerIsShownOnceItsAdHasLoaded() {
		Splash splash = start();
		View adBar = splash.findViewById(R.id.adBar);
		assertEquals(View.VISIBLE, adBar.getVisibility());
		// Without idling, the click leaves the bar hidden. It becomes visible again only when the
		// main looper runs the pending message that BannerAdListner sends from onAdLoaded.
		splash.findViewById(R.id.btnundo).performClick();
		assertEquals(View.GONE, adBar.getVisibility());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, adBar.getVisibility());
		// The bar holds exactly one child, the banner view.
		assertEquals(1, ((FrameLayout) adBar).getChildCount());
	}

	@Test
	public void fullAdCounterFiresAtMaxBigThenCountsAgain() {
		Context c = RuntimeEnvironment.getApplication();
		// Starting one below maxBig, the next call reaches maxBig, returns true and resets the
		// counter to 0. The call after that counts up to 1 and returns false.
		CC.startAd = CC.maxBig - 1;
		assertTrue(BannerAndFullAD.loadFullADByCounter(c));
		assertEquals(0, CC.startAd);
		assertFalse(BannerAndFullAD.loadFullADByCounter(c));
		assertEquals(1, CC.startAd);
	}

	@Test
	public void pushRegistersOnlyOnce() throws Exception {
		// Registration is written in the background, so the test polls up to 200 times at 10 ms.
		// Each register call yields a new random id, so an unchanged id after the second start
		// shows it did not register again.
		SharedPreferences prefs = RuntimeEnvironment.getApplication()
				.getSharedPreferences("Funny Face Changer (VET)", Context.MODE_PRIVATE);
		start();
		for (int i = 0; i < 200 && !prefs.contains("registration_id"); i++)
			Thread.sleep(10);
		String id = prefs.getString("registration_id", "");
		assertFalse(id.isEmpty());
		start();
		Thread.sleep(200);
		assertEquals(id, prefs.getString("registration_id", ""));
	}

	@Test
	public void permissionsAreAskedOnlyWhenNotGranted() {
		// With both permissions granted by freshRun, starting requests nothing.
		assertNull(shadowOf(start()).getLastRequestedPermission());
		ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
		// Denying only storage makes it the requested permission; with camera denied as well,
		// camera is the last request recorded.
		app.denyPermissions(READ_EXTERNAL_STORAGE);
		assertEquals(READ_EXTERNAL_STORAGE,
				shadowOf(start()).getLastRequestedPermission().requestedPermissions[0]);
		app.denyPermissions(CAMERA);
		assertEquals(CAMERA, shadowOf(start()).getLastRequestedPermission().requestedPermissions[0]);
	}

}
