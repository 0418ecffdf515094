/*
 * Covers start-up and the back key. The splash screen registers picture files already on disk in
 * DiskCache and swallows keys; after a one-second delay it starts MainActivity and finishes.
 * MainActivity's radio group switches its tab host. On IndexActivity, a first back key sets the
 * exit flag and shows a toast; a second back key finishes the activity and calls System.exit,
 * which a SecurityManager turns into an exception the test can catch.
 */
package com.drabevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.RadioButton;
import android.widget.TextView;

import com.drabevio.imageloader.AppConfig;
import com.drabevio.imageloader.DiskCache;

import java.io.File;
import java.security.Permission;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LaunchTest extends AppTestBase {

	@Test
	public void splashOpensMainWithFiveTabsSwitchedByTheRadioGroup() throws Exception {
		// The file's name is its cache key, and after the splash starts getPath must map that key
		// back to the file's full path.
		File cached = new File(AppConfig.getPicCacheDir(), "http:__img.example_1.png");
		cached.getParentFile().mkdirs();
		cached.createNewFile();
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// The picture files already on disk are registered in the cache again.
		assertEquals(cached.getPath(), DiskCache.getInstance().getPath(cached.getName()));
		// The splash swallows every key, the back key too.
		assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertEquals(null, nextStarted(splash));
		// Advancing the main looper by one second runs the splash's delayed start of MainActivity.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		Intent intent = nextStarted(splash);
		assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
		assertTrue(splash.isFinishing());

		MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
		main.onWindowFocusChanged(true);
		assertEquals(SearchActivity.class.getName(), shadowOf(shadowOf(main.tabHost).getSpecByTag("tab2"))
				.getContentAsIntent().getComponent().getClassName());
		assertEquals(MoreActivity.class.getName(), shadowOf(shadowOf(main.tabHost).getSpecByTag("tab5"))
				.getContentAsIntent().getComponent().getClassName());
		assertEquals(0, main.tabHost.getCurrentTab());
		// The raised label shows the home tab's name.
		assertEquals(main.getString(R.string.index),
				((TextView) ((android.view.ViewGroup) main.findViewById(R.id.rl_icon_shift)).getChildAt(1)).getText().toString());

		((RadioButton) main.findViewById(R.id.rb_cart)).setChecked(true);
		// Checking the cart button must move the tab host to index 3, record that index as
		// selectedIndex and leave the indicator ready.
		assertEquals(3, main.tabHost.getCurrentTab());
		assertEquals(3, main.selectedIndex);
		assertTrue(main.indicatorReady);
		assertEquals(ShoppingCartActivity.class.getName(),
				shadowOf(shadowOf(main.tabHost).getCurrentTabSpec()).getContentAsIntent().getComponent().getClassName());
	}

	@Test
	public void aSecondBackWithinTheDelayExitsAndTheTimerDisarmsTheFirst() throws Exception {
		IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		assertTrue(index.onKeyDown(KeyEvent.KEYCODE_BACK, back));
		assertEquals("再按一次后退键退出程序!", ShadowToast.getTextOfLatestToast());
		assertTrue(BaseExpandActivity.isExit);
		assertFalse(index.isFinishing());
		// Keys other than back are not consumed, so onKeyDown returns false.
		assertFalse(index.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN,
				KeyEvent.KEYCODE_VOLUME_UP)));

		SecurityManager previous = System.getSecurityManager();
		// System.exit would end the test JVM; this manager allows every permission but exit, and
		// turns exit into a SecurityException that carries the status.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			// The second back within the delay must reach System.exit(0). isFinishing is true
			// afterwards, so finish runs before the exit call throws.
			index.onKeyDown(KeyEvent.KEYCODE_BACK, back);
			fail("no exit");
		} catch (SecurityException e) {
			assertEquals("exit 0", e.getMessage());
		} finally {
			// The previous manager is restored whatever happens, so later tests can run normally.
			System.setSecurityManager(previous);
		}
		assertTrue(index.isFinishing());

		// 2.5 seconds is longer than the delay, so the timer must have cleared the flag;
		// cancelling it keeps it from firing into later tests.
		Thread.sleep(2500);
		assertFalse(BaseExpandActivity.isExit);
		index.exitTimer.cancel();
	}
}
