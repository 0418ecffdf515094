package com.drabevio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TabActivity;
import android.content.Intent;
import android.os.Looper;

import com.drabevio.imageloader.AppConfig;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.sun.net.httpserver.HttpServer;

import shopserver.ShopServer;

/**
 * Points the app at the stand-in shop server through the proxy setting, and does the parts of
 * the host that Robolectric leaves out: waiting for background loads and starting tab content.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

	static ShopServer server;

	@Before
	public void useShopServer() throws IOException {
		if (server == null) {
			server = ShopServer.start(0, new File("stubs/shopserver/catalogue.json"));
		}
		proxyTo(server.port());
		AppConfig.sid = "YOUR_SID";
		BaseExpandActivity.isExit = false;
	}

	static void proxyTo(int port) {
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(port));
	}

	/** Runs the main looper until the condition holds, while background threads post back. */
	static void waitUntil(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		shadowOf(Looper.getMainLooper()).idle();
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out waiting");
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/** Does the tab host's part: starts the current tab's activity and registers it. */
	static <T extends Activity> T startCurrentTab(TabActivity host) {
		return startTab(host, shadowOf(shadowOf(host.getTabHost()).getCurrentTabSpec()).getContentAsIntent());
	}

	/** Does the tab host's part of switching tabs: the tab's activity runs before the switch is told. */
	static <T extends Activity> T switchTab(TabActivity host, String tag) {
		T child = startTab(host, shadowOf(shadowOf(host.getTabHost()).getSpecByTag(tag)).getContentAsIntent());
		host.getTabHost().setCurrentTabByTag(tag);
		return child;
	}

	@SuppressWarnings("unchecked")
	private static <T extends Activity> T startTab(TabActivity host, Intent intent) {
		try {
			Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
			T child = Robolectric.buildActivity(type, intent).setup().get();
			shadowOf(host).setCurrentActivity(child);
			return child;
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/** Runs what the main looper holds, such as a dialog button's click. */
	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Starts another stand-in server on a catalogue made by the test, and points the app at it. */
	static ShopServer serveCatalogue(String json) throws IOException {
		File file = File.createTempFile("catalogue", ".json");
		file.deleteOnExit();
		Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
		ShopServer other = ShopServer.start(0, file);
		proxyTo(other.port());
		return other;
	}

	static HttpServer emptyServer;

	/** Points the app at a server that answers every request with an empty body. */
	static void serveEmptyAnswers() throws IOException {
		if (emptyServer == null) {
			emptyServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
			emptyServer.createContext("/", exchange -> {
				exchange.sendResponseHeaders(200, -1);
				exchange.close();
			});
			emptyServer.start();
		}
		proxyTo(emptyServer.getAddress().getPort());
	}

	/** A port nothing listens on, so that every request through it fails. */
	static int closedPort() throws IOException {
		ServerSocket socket = new ServerSocket(0);
		socket.close();
		return socket.getLocalPort();
	}

	static Intent nextStarted(Activity activity) {
		return shadowOf(activity).getNextStartedActivity();
	}
}
