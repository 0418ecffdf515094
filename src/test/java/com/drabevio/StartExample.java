package com.drabevio;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The start: launches the app the way its host would, with the stand-in shop server behind the
 * proxy setting (AppTestBase), and prints what the main screen shows.
 * Run with: mvn -B -q test -Dtest=StartExample
 */
public class StartExample extends AppTestBase {

	@Test
	public void start() {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		Intent next = shadowOf(splash).getNextStartedActivity();
		MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		main.onWindowFocusChanged(true);

		// Robolectric's TabHost records the tabs only: start the home tab's activity as the host would.
		IndexActivity index = startCurrentTab(main);
		ListView list = index.findViewById(R.id.myListView);
		waitUntil(() -> list.getChildCount() > 0);

		ViewGroup labels = main.findViewById(R.id.rl_hide_layout);
		StringBuilder tabs = new StringBuilder("Tabs:");
		for (int i = 0; i < labels.getChildCount(); i++) {
			tabs.append(" ").append(((TextView) labels.getChildAt(i)).getText());
		}
		System.out.println(tabs);
		System.out.println("Categories on the home tab:");
		for (int i = 0; i < list.getChildCount(); i++) {
			System.out.println("  " + ((TextView) list.getChildAt(i).findViewById(R.id.tv_shop_name)).getText()
					+ " - " + ((TextView) list.getChildAt(i).findViewById(R.id.tv_shop_info)).getText());
		}
	}
}
