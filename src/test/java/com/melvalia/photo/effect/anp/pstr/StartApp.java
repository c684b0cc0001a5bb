/*
 * Builds Splash and prints its view tree, presses back, and builds the exit screen from the intent
 * that started. It then lets the fetch run before printing that screen too, with no assertions.
 */
package com.melvalia.photo.effect.anp.pstr;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import moreapps.MoreAppsServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Starts the app under Robolectric, its host here, with the more-apps server
// replacement running, and prints what its screens hold:
// mvn -q test -Dtest=StartApp
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		MoreAppsServer.start();
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		show(splash);
		splash.onBackPressed();
		MoreApps moreApps = Robolectric.buildActivity(MoreApps.class,
				shadowOf(splash).getNextStartedActivity()).setup().get();
		// Twenty rounds of a 100 ms sleep plus 100 ms of looper time give the server real time to
		// answer. They also let the posted result and any delayed tasks run, about two seconds in
		// all.
		for (int i = 0; i < 20; i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
		show(moreApps);
	}

	static void show(Activity activity) {
		System.out.println("== " + activity.getClass().getSimpleName());
		print(activity.findViewById(android.R.id.content), "");
	}

	/**
	 * Prints the tree depth-first, indenting two spaces per level, so nesting shows which views
	 * lie inside which.
	 */
	static void print(View view, String indent) {
		String line = indent + view.getClass().getSimpleName();
		// getResourceEntryName throws for a view without an id, so the id is looked up only when
		// one is set.
		if (view.getId() != View.NO_ID)
			line += " " + view.getResources().getResourceEntryName(view.getId());
		if (view.getVisibility() != View.VISIBLE)
			line += " (hidden)";
		if (view instanceof ImageView && ((ImageView) view).getDrawable() != null)
			line += " showing " + ((ImageView) view).getDrawable().getClass().getSimpleName();
		if (view instanceof TextView)
			line += " \"" + ((TextView) view).getText() + "\"";
		System.out.println(line);
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
	}

}
