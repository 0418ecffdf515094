/*
 * Exercises the shop list for one category: the loaded list and its item clicks, the network error
 * on an empty answer, the Tmall and Taobao tabs that narrow the list by shop type, and loading the
 * next page on scroll. start() launches the activity with a category id and name and waits for its
 * loading flag to drop, so each test begins with the first page in place. types() joins each
 * loaded shop's type letter into one string, which makes both the order and the mix easy to
 * assert.
 */
package com.drabevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.RadioButton;

import com.drabevio.dto.Shop;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

public class ShopsActivityTest extends AppTestBase {

	private ShopsActivity start(String ccid) {
		Intent intent = new Intent().putExtra("ccid", ccid).putExtra("ccname", "女装");
		ShopsActivity shops = Robolectric.buildActivity(ShopsActivity.class, intent).setup().get();
		waitUntil(() -> !shops.loading);
		return shops;
	}

	private static String types(ShopsActivity activity) {
		StringBuilder sb = new StringBuilder();
		for (Shop shop : activity.shops) {
			sb.append(shop.getShopType());
		}
		return sb.toString();
	}

	@Test
	public void listsACategorysShopsAndOpensTheDetailOrTheWebView() {
		ShopsActivity shops = start("1");
		// With no tab chosen, category 1 yields three B shops and then two C shops. Here position
		// 0, a B shop, opens the detail screen with that shop, and position 3, a C shop, opens the
		// web view titled with the shop's name.
		assertEquals("BBBCC", types(shops));
		ListView list = shops.findViewById(R.id.myListView);
		shadowOf(list).performItemClick(0);
		Intent detail = nextStarted(shops);
		assertEquals(ShopDetailMainActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals("101", ((Shop) detail.getSerializableExtra("shop")).getSid());

		shadowOf(list).performItemClick(3);
		Intent web = nextStarted(shops);
		assertEquals(TaobaoWebViewActivity.class.getName(), web.getComponent().getClassName());
		assertEquals(shops.shops.get(3).getShopTitle(), web.getStringExtra("title"));
	}

	@Test
	public void anEmptyAnswerEndsTheLoadWithANetworkError() throws Exception {
		// When the answer is empty, the load still ends, and the network-error text is the latest
		// toast.
		serveEmptyAnswers();
		ShopsActivity shops = start("1");
		assertEquals(shops.getString(R.string.net_error), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void theTmallAndTaobaoTabsChangeTheShopsAskedFor() {
		// Checking a tab reloads the list. The Tmall tab keeps only the B shops and sets tabIndex
		// to 1. The Taobao tab keeps only the C shops and sets tabIndex to 2.
		ShopsActivity shops = start("1");
		((RadioButton) shops.findViewById(R.id.rb_tmall_shop)).setChecked(true);
		waitUntil(() -> !shops.loading);
		assertEquals("BBB", types(shops));
		assertEquals(1, shops.tabIndex);

		((RadioButton) shops.findViewById(R.id.rb_taobao_shop)).setChecked(true);
		waitUntil(() -> !shops.loading);
		assertEquals("CC", types(shops));
		assertEquals(2, shops.tabIndex);
	}

	@Test
	public void theNextPageIsAskedForOnlyAtTheEndWhileMoreRemain() throws Exception {
		// Builds 45 type-C shops in category 7. ShopServer pages shops 40 at a time, so page 1
		// holds 40 of them and page 2 the remaining 5.
		StringBuilder json = new StringBuilder("{\"shops\":[");
		for (int i = 1; i <= 45; i++) {
			json.append(i > 1 ? "," : "").append("{\"sid\":\"").append(i)
					.append("\",\"ccid\":\"7\",\"shop_type\":\"C\",\"seller_credit\":\"3\",\"shop_pic\":\"p.jpg\",\"shop_title\":\"店").append(i).append("\"}");
		}
		ShopServer paged = serveCatalogue(json.append("]}").toString());
		try {
			ShopsActivity shops = start("7");
			assertEquals(40, shops.shops.size());
			ListView list = shops.findViewById(R.id.myListView);
			AbsListView.OnScrollListener scroll = shadowOf(list).getOnScrollListener();

			scroll.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_FLING);
			// First visible item 10 plus 10 visible items reaches only item 20 of 41, so no load
			// starts.
			scroll.onScroll(list, 10, 10, 41);
			assertFalse(shops.loading);
			// Here 32 + 8 = 40 of 41 is the end of the list, so the next page is asked for at
			// once.
			scroll.onScroll(list, 32, 8, 41);
			assertTrue(shops.loading);
			waitUntil(() -> !shops.loading);
			assertEquals(45, shops.shops.size());
			assertEquals(2, shops.page);

			// Here 38 + 8 = 46 of 46 is the end again. All 45 shops are already in, so no third
			// page is asked for and page stays 2.
			scroll.onScroll(list, 38, 8, 46);
			assertFalse(shops.loading);
			assertEquals(2, shops.page);
		} finally {
			paged.stop();
		}
	}
}
