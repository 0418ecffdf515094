/*
 * Runs IndexActivity against the shop server and checks its category list. The stored account's
 * token becomes AppConfig.sid, the server's three categories fill the list, and a click opens
 * ShopsActivity with that category's id and name. Other tests cover the cached list and its age
 * limit, plus an empty answer and a refused connection, both of which reveal the retry button.
 */
package com.drabevio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.drabevio.dto.ShopClassify;
import com.drabevio.imageloader.AppConfig;
import com.drabevio.imageloader.PreferenceStore;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class IndexActivityTest extends AppTestBase {

	/**
	 * Runs the activity through create, start and resume; categories load in the background, so
	 * each caller then waits for the adapter.
	 */
	private IndexActivity start() {
		return Robolectric.buildActivity(IndexActivity.class).setup().get();
	}

	@Test
	public void listsTheServersCategoriesWithTheStoredAccountsSidAndOpensACategory() {
		// The account is read when the activity starts, so it must be saved before start().
		new PreferenceStore(RuntimeEnvironment.getApplication()).save("USER_JSON_DATA",
				"{\"tu_mobile_token\":\"token-7\",\"tu_taobao_user_nick\":\"nick\"}");
		IndexActivity index = start();
		// The adapter appears when the load ends, so waiting for it marks the load as done.
		waitUntil(() -> index.listView.getAdapter() != null);
		assertEquals("token-7", AppConfig.sid);
		assertEquals(3, index.listView.getAdapter().getCount());
		assertEquals("数码", ((ShopClassify) index.listView.getAdapter().getItem(1)).getCcname());
		assertEquals(View.GONE, index.findViewById(R.id.rl_progress).getVisibility());

		// Row 1 is the second category, so the intent must carry its ccid 2 together with its
		// name.
		shadowOf(index.listView).performItemClick(1);
		Intent intent = nextStarted(index);
		assertEquals(ShopsActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("2", intent.getStringExtra("ccid"));
		assertEquals("数码", intent.getStringExtra("ccname"));
	}

	@Test
	public void cachedCategoriesAreUsedWithinTheirAgeAndFetchedAgainAfterIt() {
		PreferenceStore store = new PreferenceStore(RuntimeEnvironment.getApplication());
		store.save("CATEGORY_JSON_DATA", "{\"data\":[{\"ccid\":\"9\",\"ccname\":\"缓存\",\"ccicon\":\"c9.png\"}]}");
		// A date of now makes the cache fresh, so the one cached category is shown instead of the
		// server's three.
		store.save("CATEGORY_DATE_STRING", String.valueOf(System.currentTimeMillis()));
		IndexActivity cached = start();
		waitUntil(() -> cached.listView.getAdapter() != null);
		assertEquals(1, cached.listView.getAdapter().getCount());

		// Three days back is past the cache's age, so this start fetches the three categories and
		// saves their JSON over the cache.
		store.save("CATEGORY_DATE_STRING", String.valueOf(System.currentTimeMillis() - 3 * 86400000L));
		IndexActivity fetched = start();
		waitUntil(() -> fetched.listView.getAdapter() != null);
		assertEquals(3, fetched.listView.getAdapter().getCount());
		assertEquals(3, fetched.classifies.size());
		assertEquals(true, store.read("CATEGORY_JSON_DATA").contains("女装"));
	}

	@Test
	public void anEmptyAnswerShowsTheRetryButton() throws Exception {
		serveEmptyAnswers();
		IndexActivity index = start();
		waitUntil(() -> index.findViewById(R.id.btn_retry).getVisibility() == View.VISIBLE);
	}

	@Test
	public void aFailedLoadShowsTheRetryButtonAndTheRetryLoadsAgain() throws Exception {
		// Nothing listens on closedPort, so the load fails at once and shows the network error
		// toast.
		proxyTo(closedPort());
		IndexActivity index = start();
		View retry = index.findViewById(R.id.btn_retry);
		waitUntil(() -> retry.getVisibility() == View.VISIBLE);
		assertEquals(index.getString(R.string.net_error), ShadowToast.getTextOfLatestToast());
		assertEquals(View.INVISIBLE, index.findViewById(R.id.pb_progressBar).getVisibility());

		// The proxy points back at the server before the retry, so the second load can succeed.
		proxyTo(server.port());
		retry.performClick();
		// The retry shows the progress bar again at once, before its load has finished.
		assertEquals(View.VISIBLE, index.findViewById(R.id.pb_progressBar).getVisibility());
		waitUntil(() -> index.listView.getAdapter() != null);
		assertEquals(3, index.listView.getAdapter().getCount());
		assertEquals(View.GONE, index.findViewById(R.id.rl_progress).getVisibility());
	}
}
