/*
 * Shows in a grid the stickers of the category whose index OwnBitmaps.category_index holds; a tap
 * records the sticker's position, sets isTattooSelected in OwnBitmaps and starts Splash.
 */
package com.melvalia.photo.effect.anp.pstr;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.GridView;

public class TattooActivity extends Activity {

	private GridView gridViewtattoo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_category);

		gridViewtattoo = (GridView) findViewById(R.id.gridviewcategory);
		gridViewtattoo.setAdapter(categoryAdapter());

		gridViewtattoo.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v,
					int position, long id) {

				// The position indexes the array of whichever adapter categoryAdapter returned, so
				// it names a sticker only together with category_index.
				OwnBitmaps.tatooPosition = position;
				OwnBitmaps.isTattooSelected = true;
				Intent i = new Intent(getApplicationContext(), Splash.class);
				// With CLEAR_TOP, if Splash is already in the task, the activities above it, this
				// one included, are closed instead of a second Splash being stacked.
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);

			}
		});
	}

	// the stickers of the category picked in CategoryActivity
	private BaseAdapter categoryAdapter() {
		switch (OwnBitmaps.category_index) {
		case 0:
			return new ImageAdapterBalloon(this);
		case 1:
			return new ImageAdapterBeard(this);
		case 2:
			return new ImageAdapterButterfly(this);
		case 3:
			return new ImageAdapterGoggles(this);
		case 4:
			return new ImageAdapterHair(this);
		case 5:
			return new ImageAdapterHat(this);
		case 6:
			return new ImageAdapterLips(this);
		case 7:
			return new ImageAdapterMustache(this);
		case 8:
			return new ImageAdapterRose(this);
		case 9:
			return new ImageAdapterTattoo(this);
		case 10:
			return new ImageAdapterTie(this);
		// Index 11 and any value outside 0..10, negatives included, land here and show the tilak
		// stickers.
		default:
			return new ImageAdapterTilak(this);
		}
	}

}
