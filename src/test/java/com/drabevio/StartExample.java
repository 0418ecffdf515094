package com.drabevio;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import shopserver.ShopServer;

/**
 * The start: launches the app the way its host would, with the stand-in shop server behind the
 * proxy setting, and prints what the main screen shows. Run with: mvn -B -q test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

	@Test
	public void start() throws Exception {
		ShopServer server = ShopServer.start(0, new File("stubs/shopserver/catalogue.json"));
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.port()));

		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		Intent next = shadowOf(splash).getNextStartedActivity();
		MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		main.onWindowFocusChanged(true);

		// Robolectric's TabHost records the tabs only: start the home tab's activity as the host would.
		Intent home = shadowOf(shadowOf(main.tabHost).getCurrentTabSpec()).getContentAsIntent();
		IndexActivity index = Robolectric.buildActivity(IndexActivity.class, home).setup().get();
		shadowOf(main).setCurrentActivity(index);
		ListView list = index.findViewById(R.id.myListView);
		for (int i = 0; i < 500 && list.getChildCount() == 0; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}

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
		server.stop();
	}
}
