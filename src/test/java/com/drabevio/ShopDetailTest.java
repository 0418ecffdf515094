/*
 * Drives a shop's detail screens against the shared server. A shop from shop() opens
 * ShopDetailMainActivity, whose nested tab activities the base helpers start: goods sorted by
 * sales volume, a keyword search tab, two price-ordered tabs, and the seller's scores with a
 * good-rating percentage. Other tests cover an empty goods answer, a seller with no ratings, a
 * picture load asked again after a refused connection, and the favourite button, which adds shops
 * to and removes them from one JSON string kept under STORE_JSON_DATA.
 */
package com.drabevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.drabevio.dto.Goods;
import com.drabevio.dto.Shop;
import com.drabevio.imageloader.FileImageLoader;
import com.drabevio.imageloader.ImageCallback;
import com.drabevio.imageloader.PreferenceStore;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import shopserver.ShopServer;

public class ShopDetailTest extends AppTestBase {

	/**
	 * Fills a Shop with fixed values; only sid and nick differ between tests, and the nick also
	 * serves as the title.
	 */
	static Shop shop(String sid, String nick) {
		Shop shop = new Shop();
		shop.setSid(sid);
		shop.setSellerNick(nick);
		shop.setShopTitle(nick);
		shop.setShopType("B");
		shop.setSellerCredit("5");
		shop.setCity("杭州");
		shop.setShopPic("p.jpg");
		shop.setOpenShopWithWebView("0");
		return shop;
	}

	private static ShopDetailMainActivity open(Shop shop) {
		return Robolectric.buildActivity(ShopDetailMainActivity.class, new Intent().putExtra("shop", shop))
				.setup().get();
	}

	/**
	 * Joins the volumes with spaces, so a failed order check prints the whole sequence.
	 */
	private static String volumes(ShopDetailIndexHotSellActivity list) {
		StringBuilder sb = new StringBuilder();
		for (Goods goods : list.goodsList) {
			sb.append(goods.getVolume()).append(' ');
		}
		return sb.toString().trim();
	}

	@Test
	public void theShopsTabsListItsGoodsSearchThemAndShowTheSellersScores() {
		ShopDetailMainActivity detail = open(shop("101", "云裳旗舰店"));
		assertEquals("云裳旗舰店", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());

		// The detail screen's current tab is itself a tab activity, so two helper calls are needed
		// to reach the goods list.
		ShopDetailIndexTabActivity goodsTab = startCurrentTab(detail);
		ShopDetailIndexHotSellActivity hot = startCurrentTab(goodsTab);
		waitUntil(() -> !hot.loading);
		assertEquals(5, hot.goodsList.size());
		// Volumes must never rise from one item to the next; for example 30 20 20 10 passes.
		for (int i = 1; i < hot.goodsList.size(); i++) {
			assertTrue(volumes(hot), Integer.parseInt(hot.goodsList.get(i - 1).getVolume()) >= Integer
					.parseInt(hot.goodsList.get(i).getVolume()));
		}
		shadowOf((ListView) hot.findViewById(R.id.myListView)).performItemClick(0);
		Intent web = nextStarted(hot);
		assertEquals(TaobaoWebViewActivity.class.getName(), web.getComponent().getClassName());
		// A goods click opens the web page activity on a redirect address.
		assertTrue(web.getStringExtra("webview_url").startsWith("http://tbinfo.shopsite.example/r.php?r="));

		// switchTab starts tab2's activity before telling the host, the same order the host uses.
		ShopDetailIndexTabActivity searchTab = switchTab(detail, "tab2");
		assertEquals(View.VISIBLE, searchTab.findViewById(R.id.ll_search_layout).getVisibility());
		ShopDetailIndexHotSellActivity found = startCurrentTab(searchTab);
		// The search tab loads nothing on its own, and submitting with an empty keyword starts no
		// load either.
		assertFalse(found.loading);
		searchTab.findViewById(R.id.btn_search_submit).performClick();
		assertFalse(found.loading);
		searchTab.keywordEdit.setText("裙");
		searchTab.findViewById(R.id.btn_search_submit).performClick();
		waitUntil(() -> !found.loading);
		assertEquals(2, found.goodsList.size());
		assertTrue(found.goodsList.get(0).getTitle().contains("裙"));
		// After the earlier search left page 2, a new keyword must still find its one match.
		found.pageIndex = 2; // where a scroll to the second page leaves it
		searchTab.keywordEdit.setText("T恤");
		searchTab.findViewById(R.id.btn_search_submit).performClick();
		waitUntil(() -> !found.loading);
		assertEquals(1, found.goodsList.size());

		ShopDetailSellerInfoActivity seller = switchTab(detail, "tab3");
		// Scores load in the background; the progress bar turning INVISIBLE marks the end.
		waitUntil(() -> seller.progressBar.getVisibility() == View.INVISIBLE);
		assertEquals("4.5", ((TextView) seller.findViewById(R.id.tv_item_score)).getText().toString());
		// 1000 good of 1050 rated, rounded to 0.952
		assertEquals("95.2%",
				((TextView) seller.findViewById(R.id.tv_good_percent)).getText().toString());
	}

	@Test
	public void aSellerWithNoRatingsShowsNoGoodPercent() throws Exception {
		// This catalogue holds only zero counts for this seller, so 0 of 0 ratings must show 0.0%.
		// The server is stopped in finally, and the next @Before points the proxy back at the
		// shared one.
		ShopServer unrated = serveCatalogue("{\"scores\":{\"901\":{\"user_goodnum\":\"0\",\"user_totalnum\":\"0\"}}}");
		try {
			ShopDetailSellerInfoActivity seller = Robolectric.buildActivity(ShopDetailSellerInfoActivity.class,
					new Intent().putExtra("shop", shop("901", "新店"))).setup().get();
			waitUntil(() -> seller.progressBar.getVisibility() == View.INVISIBLE);
			assertEquals("0.0%", ((TextView) seller.findViewById(R.id.tv_good_percent)).getText().toString());
		} finally {
			unrated.stop();
		}
	}

	@Test
	public void anEmptyGoodsAnswerEndsTheLoadWithNothingFound() throws Exception {
		serveEmptyAnswers();
		ShopDetailIndexHotSellActivity hot = startCurrentTab(startCurrentTab(open(shop("101", "云裳旗舰店"))));
		waitUntil(() -> !hot.loading);
		// Once the empty answer ends the load, the footer shows the not-found text.
		assertEquals(hot.getString(R.string.not_find), hot.footerText.getText().toString());
	}

	@Test
	public void aPictureThatFailedToLoadIsFetchedAgainOnTheNextAsk() throws Exception {
		proxyTo(closedPort());
		// nanoTime makes the name unique, so no earlier run has left the picture cached.
		String name = "again" + System.nanoTime() + ".jpg";
		FileImageLoader loader = new FileImageLoader();
		Bitmap[] loaded = new Bitmap[1];
		ImageCallback callback = (url, bitmap, tag) -> loaded[0] = bitmap;
		loader.loadAsync("", name, null, "SHOP_PIC_URL", callback);
		// The first ask goes out through a closed port and fails; the sleep lets it end before the
		// proxy changes.
		Thread.sleep(1000); // the refused load ends well within this
		proxyTo(server.port());
		// Each poll asks again with the same name, and a later ask must load the bitmap, so a
		// failed load is not kept as the answer.
		waitUntil(() -> {
			loader.loadAsync("", name, null, "SHOP_PIC_URL", callback);
			return loaded[0] != null;
		});
	}

	@Test
	public void theSortTabsAskForNewAndPriceOrders() {
		Intent intent = new Intent().putExtra("shop", shop("101", "云裳旗舰店")).putExtra("isSearch", false);
		ShopDetailIndexTabActivity tabs = Robolectric.buildActivity(ShopDetailIndexTabActivity.class, intent)
				.setup().get();
		// The current tab is started first, as the host would do, and then tabs 3 and 4 are
		// switched to, so both load at the same time.
		startCurrentTab(tabs);
		ShopDetailIndexHotSellActivity up = switchTab(tabs, "tab3");
		ShopDetailIndexHotSellActivity down = switchTab(tabs, "tab4");
		waitUntil(() -> !up.loading && !down.loading);
		for (int i = 1; i < up.goodsList.size(); i++) {
			assertTrue(Double.parseDouble(up.goodsList.get(i - 1).getPrice()) <= Double
					.parseDouble(up.goodsList.get(i).getPrice()));
		}
		// The two tabs are ascending and descending price orders, so tab3's first item must be
		// tab4's last.
		assertEquals(up.goodsList.get(0).getNumIid(), down.goodsList.get(down.goodsList.size() - 1).getNumIid());
	}

	@Test
	public void theFavouriteToggleAddsAndRemovesTheShopInTheStoredJson() {
		PreferenceStore store = new PreferenceStore(RuntimeEnvironment.getApplication());
		ShopDetailMainActivity first = open(shop("101", "云裳旗舰店"));
		Button storeButton = first.findViewById(R.id.btn_store);
		// Favouriting flips the label at once and adds the shop's JSON to the stored string.
		storeButton.performClick();
		assertEquals("已收藏", storeButton.getText().toString());
		// The brackets in this nick check that the stored string keeps such characters after
		// another shop is removed from it.
		ShopDetailMainActivity second = open(shop("201", "极客[数码]旗舰店"));
		second.findViewById(R.id.btn_store).performClick();
		assertTrue(store.read("STORE_JSON_DATA").contains("\"sid\":\"101\""));
		assertTrue(store.read("STORE_JSON_DATA").contains("\"sid\":\"201\""));

		// A fresh screen for a stored shop reads the store and starts out with the favourited
		// label.
		ShopDetailMainActivity again = open(shop("101", "云裳旗舰店"));
		Button againButton = again.findViewById(R.id.btn_store);
		assertEquals("已收藏", againButton.getText().toString());
		againButton.performClick();
		assertEquals("收藏", againButton.getText().toString());
		assertFalse(store.read("STORE_JSON_DATA").contains("\"sid\":\"101\""));
		// Removing 101 leaves 201's object at the front of the string.
		assertTrue(store.read("STORE_JSON_DATA").startsWith("{\"sid\":\"201\""));
		assertTrue(store.read("STORE_JSON_DATA").contains("极客[数码]旗舰店"));

		// Removing the last shop leaves the stored value as an empty string.
		open(shop("201", "极客[数码]旗舰店")).findViewById(R.id.btn_store).performClick();
		assertEquals("", store.read("STORE_JSON_DATA"));
	}
}
