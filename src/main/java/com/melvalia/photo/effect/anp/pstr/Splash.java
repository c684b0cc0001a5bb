/*
 * Main editing screen: the user picks a photo from the camera or gallery, places a draggable
 * overlay image on it, then saves, shares or undoes. The edit state lives in static OwnBitmaps
 * fields, so it outlives this activity being finished and created again. whole_bitmap is a history
 * whose last entry is shown as the background, and setImage flattens the frame and its overlay
 * into a new entry. onCreate rebuilds the background and overlay from that state, and
 * onActivityResult pushes picked photos onto the history. Each button first hides and reloads the
 * banner ad.
 */
package com.melvalia.photo.effect.anp.pstr;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.io.InputStream;

public class Splash extends Activity {

	FrameLayout frame = null;
	/**
	 * Request codes that let onActivityResult tell the camera result from the gallery result.
	 */
	private static final int CAMERA_REQUEST = 1888;
	private static final int FILE_REQUEST = 2000;
	Drawable drawable;
	/**
	 * True until an overlay has been placed in this instance. While it holds and the history has
	 * only the photo, the overlay button opens the picker without flattening first.
	 */
	boolean firsttattoo = true;
	ImageView btnSave, btnGetImage, btnTattoo, btnShare, btnUndo;
	TouchImageView tattoo;
	SaveImage saveImage;
	AdView adView;
	Handler bannerHandler;
	FrameLayout adBar;
	InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_main);
		MyCustomGCM.myGCM(Splash.this, "YOUR_GCM_APP_ID", "Funny Face Changer (VET)");

		// The full-screen ad is requested at once, and shown after 2500 ms only if a network was
		// available at start.
		BannerAndFullAD.loadFullAD(getApplicationContext());
		if (BannerAndFullAD.isNetworkAvailable(getApplicationContext())) {
			Handler h = new Handler();
			h.postDelayed(new Runnable() {
				@Override
				public void run() {
					BannerAndFullAD.showLoadedFullAD(getApplicationContext());
				}
			}, 2500);
		}

		frame = (FrameLayout) findViewById(R.id.image_back);
		btnSave = (ImageView) findViewById(R.id.btnsave);
		btnGetImage = (ImageView) findViewById(R.id.btnimage);
		btnShare = (ImageView) findViewById(R.id.btnshare);
		btnUndo = (ImageView) findViewById(R.id.btnundo);
		btnTattoo = (ImageView) findViewById(R.id.btnsticker);
		adBar = (FrameLayout) findViewById(R.id.adBar);

		// ///////////////////////////////////////////////////////////////////////////
		// AdMob - start
		// ///////////////////////////////////////////////////////////////////////////
		if (isNetwork()) {
			// At start the banner loads only when online; the buttons reload it without this
			// check.
			LoadBannerAd(adBar);
		}
		// ///////////////////////////////////////////////////////////////////////////
		// - end
		// ///////////////////////////////////////////////////////////////////////////

		if (OwnBitmaps.isTattooSelected) {
			// An overlay was just chosen: show the latest history bitmap, then add a new overlay
			// view built from the chosen category and position.
			drawable = new BitmapDrawable(getResources(),
					OwnBitmaps.whole_bitmap
							.get(OwnBitmaps.whole_bitmap.size() - 1));
			frame.setBackgroundDrawable(drawable);
			tattoo = new TouchImageView(getApplicationContext());
			tattoo.setScaleType(ImageView.ScaleType.MATRIX);
			// category_index picks one of twelve resource arrays and tatooPosition indexes into
			// it. Any index outside 0 to 11 leaves the view without an image, yet it is still
			// added.
			switch (OwnBitmaps.category_index) {
			case 0:
				tattoo.setImageResource(ImageAdapterBalloon.balloon[OwnBitmaps.tatooPosition]);
				break;
			case 1:
				tattoo.setImageResource(ImageAdapterBeard.beard[OwnBitmaps.tatooPosition]);
				break;
			case 2:
				tattoo.setImageResource(ImageAdapterButterfly.butterfly[OwnBitmaps.tatooPosition]);
				break;
			case 3:
				tattoo.setImageResource(ImageAdapterGoggles.goggles[OwnBitmaps.tatooPosition]);
				break;
			case 4:
				tattoo.setImageResource(ImageAdapterHair.hair[OwnBitmaps.tatooPosition]);
				break;
			case 5:
				tattoo.setImageResource(ImageAdapterHat.hat[OwnBitmaps.tatooPosition]);
				break;
			case 6:
				tattoo.setImageResource(ImageAdapterLips.lips[OwnBitmaps.tatooPosition]);
				break;
			case 7:
				tattoo.setImageResource(ImageAdapterMustache.mustache[OwnBitmaps.tatooPosition]);
				break;
			case 8:
				tattoo.setImageResource(ImageAdapterRose.rose[OwnBitmaps.tatooPosition]);
				break;
			case 9:
				tattoo.setImageResource(ImageAdapterTattoo.tattoo[OwnBitmaps.tatooPosition]);
				break;
			case 10:
				tattoo.setImageResource(ImageAdapterTie.tie[OwnBitmaps.tatooPosition]);
				break;
			case 11:
				tattoo.setImageResource(ImageAdapterTilak.tilak[OwnBitmaps.tatooPosition]);
				break;
			}
			frame.addView(tattoo);

			// count marks that an overlay has been placed on the history. The branch below uses it
			// to restore the overlay.
			OwnBitmaps.count++;
			firsttattoo = false;
		} else if (OwnBitmaps.whole_bitmap.size() > 0) {
			// No overlay is pending but history exists: show its latest bitmap. When count is
			// above zero, also restore the overlay and mark it selected again so undo can remove
			// it.
			drawable = new BitmapDrawable(getResources(),
					OwnBitmaps.whole_bitmap
							.get(OwnBitmaps.whole_bitmap.size() - 1));
			frame.setBackgroundDrawable(drawable);
			if (OwnBitmaps.count > 0) {
				tattoo = new TouchImageView(getApplicationContext());
				tattoo.setScaleType(ImageView.ScaleType.MATRIX);
				switch (OwnBitmaps.category_index) {
				case 0:
					tattoo.setImageResource(ImageAdapterBalloon.balloon[OwnBitmaps.tatooPosition]);
					break;
				case 1:
					tattoo.setImageResource(ImageAdapterBeard.beard[OwnBitmaps.tatooPosition]);
					break;
				case 2:
					tattoo.setImageResource(ImageAdapterButterfly.butterfly[OwnBitmaps.tatooPosition]);
					break;
				case 3:
					tattoo.setImageResource(ImageAdapterGoggles.goggles[OwnBitmaps.tatooPosition]);
					break;
				case 4:
					tattoo.setImageResource(ImageAdapterHair.hair[OwnBitmaps.tatooPosition]);
					break;
				case 5:
					tattoo.setImageResource(ImageAdapterHat.hat[OwnBitmaps.tatooPosition]);
					break;
				case 6:
					tattoo.setImageResource(ImageAdapterLips.lips[OwnBitmaps.tatooPosition]);
					break;
				case 7:
					tattoo.setImageResource(ImageAdapterMustache.mustache[OwnBitmaps.tatooPosition]);
					break;
				case 8:
					tattoo.setImageResource(ImageAdapterRose.rose[OwnBitmaps.tatooPosition]);
					break;
				case 9:
					tattoo.setImageResource(ImageAdapterTattoo.tattoo[OwnBitmaps.tatooPosition]);
					break;
				case 10:
					tattoo.setImageResource(ImageAdapterTie.tie[OwnBitmaps.tatooPosition]);
					break;
				case 11:
					tattoo.setImageResource(ImageAdapterTilak.tilak[OwnBitmaps.tatooPosition]);
					break;
				}
				frame.addView(tattoo);
				OwnBitmaps.isTattooSelected = true;
			}

		}

		// Reloads the banner, may show the full-screen ad, then offers camera or gallery. Both
		// results arrive in onActivityResult.
		btnGetImage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// ///////////////////////////////////////////////////////////////////////////
				// AdMob - start
				// ///////////////////////////////////////////////////////////////////////////
				adBar.setVisibility(View.GONE);
				LoadBannerAd(adBar);
				// ///////////////////////////////////////////////////////////////////////////
				// - end
				// ///////////////////////////////////////////////////////////////////////////

				if (BannerAndFullAD.loadFullADByCounter(getApplicationContext()))
					BannerAndFullAD
							.showLoadedFullAD(getApplicationContext());

				View imageDialogView = LayoutInflater.from(
						getApplicationContext()).inflate(
						R.layout.image_dialog, null);
				// Built on Splash.this, an activity context, which an AlertDialog needs in order
				// to show its window.
				final AlertDialog imageDialog = new AlertDialog.Builder(
						Splash.this).create();
				imageDialog.setView(imageDialogView);

				imageDialogView.findViewById(R.id.button_camera)
						.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								imageDialog.dismiss();
								Intent cameraIntent = new Intent(
										MediaStore.ACTION_IMAGE_CAPTURE);
								startActivityForResult(cameraIntent,
										CAMERA_REQUEST);
							}
						});
				imageDialogView.findViewById(R.id.button_gallery)
						.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								imageDialog.dismiss();
								Intent fileIntent = new Intent(
										Intent.ACTION_PICK,
										android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
								startActivityForResult(fileIntent,
										FILE_REQUEST);
							}
						});

				imageDialog.show();
			}
		});

		btnSave.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// ///////////////////////////////////////////////////////////////////////////
				// AdMob - start
				// ///////////////////////////////////////////////////////////////////////////
				adBar.setVisibility(View.GONE);
				LoadBannerAd(adBar);
				// ///////////////////////////////////////////////////////////////////////////
				// - end
				// ///////////////////////////////////////////////////////////////////////////

				if (BannerAndFullAD.loadFullADByCounter(getApplicationContext()))
					BannerAndFullAD
							.showLoadedFullAD(getApplicationContext());
				// Saving needs a photo. If the history holds only the original and no overlay is
				// selected, there is nothing new to save.
				if (OwnBitmaps.imageselectedflag) {
					if (OwnBitmaps.whole_bitmap.size() == 1
							&& !OwnBitmaps.isTattooSelected) {
						Toast.makeText(getApplicationContext(),
								"Please select one tattoo.", Toast.LENGTH_LONG)
								.show();
					} else {
						// Flattens the overlay into a new history entry first, so the last entry,
						// which is what gets saved, includes it.
						setImage();

						saveImage = new SaveImage();
						if (saveImage
								.Save(getApplicationContext(),
										OwnBitmaps.whole_bitmap.get(OwnBitmaps.whole_bitmap
												.size() - 1)))
							Toast.makeText(getApplicationContext(),
									"Picture saved to gallery.", Toast.LENGTH_LONG)
									.show();
						// The overlay's pixels are now part of the background, so the separate
						// view is removed.
						frame.removeView(tattoo);
					}

				} else {
					Toast.makeText(getApplicationContext(),
							"Please select one image", Toast.LENGTH_SHORT)
							.show();
				}
			}

		});

		btnTattoo.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// ///////////////////////////////////////////////////////////////////////////
				// AdMob - start
				// ///////////////////////////////////////////////////////////////////////////
				adBar.setVisibility(View.GONE);
				LoadBannerAd(adBar);
				// ///////////////////////////////////////////////////////////////////////////
				// - end
				// ///////////////////////////////////////////////////////////////////////////

				if (BannerAndFullAD.loadFullADByCounter(getApplicationContext()))
					BannerAndFullAD
							.showLoadedFullAD(getApplicationContext());
				if (OwnBitmaps.imageselectedflag) {
					// setImage in the else branch clears this again, so only the first-overlay
					// path leaves it true for the next onCreate.
					OwnBitmaps.isTattooSelected = true;
					// With only the bare photo and no overlay placed yet, there is nothing to
					// flatten and the picker opens directly. Otherwise the current overlay is
					// baked in first, so the next one goes on top of it.
					if (OwnBitmaps.whole_bitmap.size() == 1 && firsttattoo) {
						Log.d("Size", "" + OwnBitmaps.whole_bitmap.size());
						Intent i = new Intent(getApplicationContext(),
								CategoryActivity.class);
						startActivity(i);
					}

					else {
						setImage();
						Log.d("Size", "" + OwnBitmaps.whole_bitmap.size());
						Intent i = new Intent(getApplicationContext(),
								CategoryActivity.class);
						startActivity(i);
					}

				} else {
					Toast.makeText(getApplicationContext(),
							"Please select one image", Toast.LENGTH_SHORT)
							.show();
				}
			}

		});

		btnShare.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// ///////////////////////////////////////////////////////////////////////////
				// AdMob - start
				// ///////////////////////////////////////////////////////////////////////////
				adBar.setVisibility(View.GONE);
				LoadBannerAd(adBar);
				// ///////////////////////////////////////////////////////////////////////////
				// - end
				// ///////////////////////////////////////////////////////////////////////////

				if (BannerAndFullAD.loadFullADByCounter(getApplicationContext()))
					BannerAndFullAD
							.showLoadedFullAD(getApplicationContext());

				if (OwnBitmaps.imageselectedflag) {
					ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
					// Sharing is refused unless an active network is both available and connected.
					if (cm.getActiveNetworkInfo() != null
							&& cm.getActiveNetworkInfo().isAvailable()
							&& cm.getActiveNetworkInfo().isConnected()) {
						if (OwnBitmaps.whole_bitmap.size() == 1
								&& !OwnBitmaps.isTattooSelected) {
							Toast.makeText(getApplicationContext(),
									"Please select one tattoo.",
									Toast.LENGTH_LONG).show();
						} else {
							setImage();

							saveImage = new SaveImage();
							boolean saved = saveImage
									.Save(getApplicationContext(),
											OwnBitmaps.whole_bitmap.get(OwnBitmaps.whole_bitmap
													.size() - 1));
							Intent sharingIntent = new Intent();
							sharingIntent.setAction(Intent.ACTION_SEND);
							sharingIntent.setType("image/*");
							sharingIntent.putExtra(
									android.content.Intent.EXTRA_STREAM,
									Uri.parse("file:///sdcard/Face Changer/"
											+ SaveImage.NameOfFile));
							// The chooser opens only if Save reported success; the overlay view is
							// removed either way.
							if (saved)
								startActivity(Intent.createChooser(sharingIntent,
										"Share via"));
							frame.removeView(tattoo);
						}
					} else {
						Toast.makeText(getApplicationContext(),
								"Internet Connection Not Available.",
								Toast.LENGTH_SHORT).show();
					}
				} else {
					Toast.makeText(getApplicationContext(),
							"Please select one image.", Toast.LENGTH_SHORT)
							.show();
				}
			}
		});

		btnUndo.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// ///////////////////////////////////////////////////////////////////////////
				// AdMob - start
				// ///////////////////////////////////////////////////////////////////////////
				adBar.setVisibility(View.GONE);
				LoadBannerAd(adBar);
				// ///////////////////////////////////////////////////////////////////////////
				// - end
				// ///////////////////////////////////////////////////////////////////////////

				if (BannerAndFullAD.loadFullADByCounter(getApplicationContext()))
					BannerAndFullAD
							.showLoadedFullAD(getApplicationContext());
				if (OwnBitmaps.imageselectedflag) {
					// Undo first removes an overlay that is still a separate view. Only when none
					// is selected does it step back through the flattened history.
					if (OwnBitmaps.isTattooSelected) {

						frame.removeView(tattoo);
						OwnBitmaps.isTattooSelected = false;
					} else {

						// The original photo is the floor of the history and is never popped here.
						// firsttattoo is reset so the next overlay opens without flattening.
						if (OwnBitmaps.whole_bitmap.size() == 1) {
							Toast.makeText(getApplicationContext(),
									"Please select one tattoo.",
									Toast.LENGTH_LONG).show();
							firsttattoo = true;
						} else {
							// Pops the latest flattened entry and shows the one beneath it.
							OwnBitmaps.whole_bitmap.remove(OwnBitmaps.whole_bitmap
									.size() - 1);
							// Back at the bare photo, count goes to zero so onCreate no longer
							// restores an overlay.
							if (OwnBitmaps.whole_bitmap.size() == 1)
								OwnBitmaps.count = 0;
							drawable = new BitmapDrawable(getResources(),
									OwnBitmaps.whole_bitmap
											.get(OwnBitmaps.whole_bitmap.size() - 1));
							frame.setBackgroundDrawable(drawable);
						}

					}

				} else {
					Toast.makeText(getApplicationContext(),
							"Please select one image", Toast.LENGTH_LONG)
							.show();
				}
			}
		});

	}

	/**
	 * Renders the frame, background plus overlay view, into a new ARGB_8888 bitmap of the frame's
	 * size, pushes it onto the history and makes it the background. The frame must already be laid
	 * out, since createBitmap rejects a zero width or height. Each entry costs width times height
	 * times 4 bytes; for example, 1080 by 1400 gives 6,048,000 bytes, and every entry stays in
	 * whole_bitmap.
	 */
	private void setImage() {
		// Cleared because the overlay now lives in the flattened bitmap rather than as a selected
		// view.
		OwnBitmaps.isTattooSelected = false;
		Bitmap image = Bitmap.createBitmap(frame.getWidth(),
				frame.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(image);
		frame.draw(canvas);
		OwnBitmaps.frame_bitmap = image;
		OwnBitmaps.whole_bitmap.add(OwnBitmaps.frame_bitmap);
		drawable = new BitmapDrawable(getResources(),
				OwnBitmaps.whole_bitmap.get(OwnBitmaps.whole_bitmap.size() - 1));
		frame.setBackgroundDrawable(drawable);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == CAMERA_REQUEST && resultCode == RESULT_OK) {
			// With no output Uri, the camera returns a small bitmap in the data extra. It is
			// pushed as is, with no EXIF rotation.
			OwnBitmaps.frame_bitmap = (Bitmap) data.getExtras().get("data");
			OwnBitmaps.whole_bitmap.add(OwnBitmaps.frame_bitmap);
			drawable = new BitmapDrawable(getResources(),
					OwnBitmaps.frame_bitmap);
			frame.setBackgroundDrawable(drawable);
			OwnBitmaps.imageselectedflag = true;
		} else if (requestCode == FILE_REQUEST && resultCode == RESULT_OK) {

			// Let's read picked image data - its URI
			Uri selectedImage = data.getData();
			// Let's read picked image path using content resolver
			String[] filePath = { MediaStore.Images.Media.DATA };
			// If the path column is absent, columnIndex is -1 and imagePath stays null, which
			// selects the stream branch below.
			Cursor cursor = getContentResolver().query(selectedImage, filePath,
					null, null, null);
			cursor.moveToFirst();
			int columnIndex = cursor.getColumnIndex(filePath[0]);
			String imagePath = columnIndex < 0 ? null : cursor.getString(columnIndex);
			cursor.close();
			BitmapFactory.Options options = new BitmapFactory.Options();
			// Decodes at a quarter of each side; for example, 4000 by 3000 becomes 1000 by 750,
			// one sixteenth of the pixels.
			options.inSampleSize = 4;
			options.inDither = false;
			options.inPurgeable = true;

			try {
				Bitmap bitmap;
				// Stays normal on the stream branch, where no EXIF is read, so those pictures are
				// never rotated.
				int orientation = ExifInterface.ORIENTATION_NORMAL;
				if (imagePath == null) { // no file path: read the picture through its Uri
					InputStream in = getContentResolver().openInputStream(selectedImage);
					bitmap = BitmapFactory.decodeStream(in, null, options);
					in.close();
				} else {
					bitmap = BitmapFactory.decodeFile(imagePath, options);
					ExifInterface exif = new ExifInterface(imagePath);
					orientation = exif.getAttributeInt(
							ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
				}
				// For a 90 or 270 degree tag the rotated copy swaps its sides, so 1000 by 750
				// becomes 750 by 1000. Other tags, flips included, keep the identity matrix.
				Matrix matrix = new Matrix();
				if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
					matrix.postRotate(90);
				} else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
					matrix.postRotate(180);
				} else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
					matrix.postRotate(270);
				}
				OwnBitmaps.frame_bitmap = Bitmap.createBitmap(bitmap, 0, 0,
						bitmap.getWidth(), bitmap.getHeight(), matrix, true); // rotating
																				// bitmap
				OwnBitmaps.whole_bitmap.add(OwnBitmaps.frame_bitmap);
			} catch (IOException e) {
				e.printStackTrace();
				// On a read error the old background stays and imageselectedflag is not set.
				return;
			}

			drawable = new BitmapDrawable(getResources(),
					OwnBitmaps.frame_bitmap);
			frame.setBackgroundDrawable(drawable);
			OwnBitmaps.imageselectedflag = true;
		}
	}

	@Override
	public void onBackPressed() {
		// Back leads to the more-apps screen, whose iv_no button starts this screen again and
		// whose iv_yes button closes it.
		Intent intent = new Intent(getApplicationContext(), MoreApps.class);
		startActivity(intent);
		finish();

	}

	@Override
	protected void onResume() {
		super.onResume();

		// Each permission call sits in its own try, so a failure in the first does not skip the
		// second; exceptions are dropped.
		try {
			MarshmallowPermission.readExternalStoragePermission(Splash.this,getApplicationContext());
		} catch (Exception e) {
		}

		try {
			MarshmallowPermission.cameraPermission(Splash.this, getApplicationContext());
		} catch (Exception e) {
		}

	}

	// ///////////////////////////////////////////////////////////////////////////
	// AdMob - start
	// ///////////////////////////////////////////////////////////////////////////
	private void LoadBannerAd(FrameLayout frame) {

		// A new handler is made on each load. adBar, hidden by the buttons, becomes visible again
		// only when a message with what 121 reaches this handler, which is handed to the ad
		// listener below.
		bannerHandler = new Handler(new Handler.Callback() {
			@Override
			public boolean handleMessage(Message msg) {
				if (msg.what == 121)
					adBar.setVisibility(View.VISIBLE);
				return false;
			}
		});
		// The parameter frame hides the field frame; here it is the ad bar passed in. The previous
		// banner is removed and destroyed first, so the bar holds one banner at a time.
		if (this.adView != null) {
			frame.removeView(this.adView);
			this.adView.destroy();
		}
		this.adView = new AdView(this);
		this.adView.setAdUnitId(getResources().getString(R.string.admob_banner));
		this.adView.setAdSize(AdSize.SMART_BANNER);
		this.adView.setAdListener(new BannerAdListner(this, bannerHandler));
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT,
				Gravity.CENTER_HORIZONTAL);
		frame.addView(this.adView, params);
		AdRequest adRequest = new AdRequest.Builder().build();

		this.adView.loadAd(adRequest);
		System.out.println("admob called");
	}

	/**
	 * Same test as the share button uses: true only for an active network that is both available
	 * and connected.
	 */
	public boolean isNetwork() {
		ConnectivityManager cm = (ConnectivityManager) this
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		return cm.getActiveNetworkInfo() != null
				&& cm.getActiveNetworkInfo().isAvailable()
				&& cm.getActiveNetworkInfo().isConnected();
	}
	// ///////////////////////////////////////////////////////////////////////////
	// - end
	// ///////////////////////////////////////////////////////////////////////////

}
