/*
 * Covers the Tmall brand screens: the category list whose groups open one at a time, the brand
 * grid that loads by pages as it scrolls, and a brand's shops. Each runs against the test shop
 * server, and against failures such as an empty answer or a closed port. openClassify() builds the
 * category screen and returns once its list has an adapter, that is, once the categories have
 * arrived. highlight() reads which drawable resource the first child of a group row has as its
 * background, which tells the selected group apart.
 */
package com.drabevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.drabevio.dto.Shop;
import com.drabevio.widget.CategoryAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

public class TmallBrandTest extends AppTestBase {

	private static TmallBrandClassifyActivity openClassify() {
		TmallBrandClassifyActivity classify = Robolectric.buildActivity(TmallBrandClassifyActivity.class).setup()
				.get();
		waitUntil(() -> classify.listView.getExpandableListAdapter() != null);
		return classify;
	}

	private static int highlight(CategoryAdapter adapter, int group) {
		View groupView = adapter.getCachedView(group);
		return shadowOf(((ViewGroup) groupView).getChildAt(0).getBackground()).getCreatedFromResId();
	}

	@Test
	public void categoriesOpenOneAtATimeAndASubcategoryOpensItsBrands() {
		TmallBrandClassifyActivity classify = openClassify();
		ExpandableListView list = classify.listView;
		CategoryAdapter adapter = (CategoryAdapter) list.getExpandableListAdapter();
		assertEquals(2, adapter.getGroupCount());

		// performItemClick takes flat positions. With group 0 open, its single child row (the
		// subcategory grid) sits at position 1, so group 1 is at position 2. Once group 0 has
		// closed and group 1 is open, group 1 is at position 1.
		list.performItemClick(null, 0, 0);
		assertTrue(list.isGroupExpanded(0));
		assertEquals(R.drawable.ex_gr_bg_selected, highlight(adapter, 0));
		// Opening another group closes the one that was open, and lastExpandedGroup follows it.
		// Closing the open group sets it back to -1.
		list.performItemClick(null, 2, 1);
		assertFalse(list.isGroupExpanded(0));
		assertTrue(list.isGroupExpanded(1));
		assertEquals(1, classify.lastExpandedGroup);
		list.performItemClick(null, 1, 1);
		assertFalse(list.isGroupExpanded(1));
		assertEquals(-1, classify.lastExpandedGroup);

		// Group 1's child view is built directly. Its grid holds two subcategories, and clicking
		// the second opens the brand list with that subcategory's tcbc_id, 22.
		View children = adapter.getChildView(1, 0, true, null, list);
		GridView grid = children.findViewById(R.id.gv_subcategory);
		assertEquals(2, grid.getAdapter().getCount());
		shadowOf(grid).performItemClick(1);
		Intent intent = nextStarted(classify);
		assertEquals(TmallBrandActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("22", intent.getStringExtra("tcbc_id"));
	}

	@Test
	public void anEmptyAnswerOffersARetry() throws Exception {
		// An answer with no data shows the retry button instead of the list.
		serveEmptyAnswers();
		TmallBrandClassifyActivity classify = Robolectric.buildActivity(TmallBrandClassifyActivity.class).setup()
				.get();
		waitUntil(() -> classify.findViewById(R.id.btn_retry).getVisibility() == View.VISIBLE);
	}

	@Test
	public void aFailedLoadOffersARetryThatLoadsAgain() throws Exception {
		// Proxying to a closed port makes the first load fail with the network-error toast.
		// Pointing the proxy back at server.port() before the retry lets the same activity load
		// both groups and hide its progress view.
		proxyTo(closedPort());
		TmallBrandClassifyActivity classify = Robolectric.buildActivity(TmallBrandClassifyActivity.class).setup()
				.get();
		View retry = classify.findViewById(R.id.btn_retry);
		waitUntil(() -> retry.getVisibility() == View.VISIBLE);
		assertEquals(classify.getString(R.string.net_error), ShadowToast.getTextOfLatestToast());

		proxyTo(server.port());
		retry.performClick();
		waitUntil(() -> classify.listView.getExpandableListAdapter() != null);
		assertEquals(2, classify.listView.getExpandableListAdapter().getGroupCount());
		assertEquals(View.GONE, classify.findViewById(R.id.rl_progress).getVisibility());
	}

	@Test
	public void brandsComeThirtyAPageAndABrandOpensItsPage() throws Exception {
		// Builds 31 brands under tcbc_id 5. ShopServer pages brands 30 at a time, so the first
		// load shows 30 and reaching the end of the grid brings in the 31st.
		StringBuilder json = new StringBuilder("{\"brands\":[");
		for (int i = 1; i <= 31; i++) {
			json.append(i > 1 ? "," : "").append("{\"tb_id\":\"").append(i).append("\",\"tcbcr_tcbc_id\":\"5\"")
					.append(",\"tb_logo_remote\":\"http://img.shopcdn.com/b/").append(i)
					.append(".png_80x40.jpg\",\"tb_url\":\"http://brand.example/").append(i)
					.append("\",\"s_shop_title\":\"牌").append(i).append("\"}");
		}
		ShopServer paged = serveCatalogue(json.append("]}").toString());
		try {
			Intent intent = new Intent().putExtra("category_name", "服饰").putExtra("subcategories_name", "女装")
					.putExtra("tcbc_id", "5");
			TmallBrandActivity brands = Robolectric.buildActivity(TmallBrandActivity.class, intent).setup().get();
			waitUntil(() -> !brands.loading);
			assertEquals("服饰-女装", ((TextView) brands.findViewById(R.id.tv_title)).getText().toString());
			assertEquals(30, brands.brands.size());

			GridView grid = brands.findViewById(R.id.gv_tmall_brand_shop);
			AbsListView.OnScrollListener scroll = shadowOf(grid).getOnScrollListener();
			// First visible 0 plus 12 visible reaches item 12 of 30, so nothing loads. Then 18 +
			// 12 = 30 reaches the last item, and the next page is asked for.
			scroll.onScroll(grid, 0, 12, 30);
			assertFalse(brands.loading);
			scroll.onScroll(grid, 18, 12, 30);
			waitUntil(() -> !brands.loading);
			assertEquals(31, brands.brands.size());

			// Position 30 is the 31st brand, present only after the second page. Its link is
			// passed URL-encoded inside webview_url, so the slash before 31 appears as %2F.
			shadowOf(grid).performItemClick(30);
			Intent web = nextStarted(brands);
			assertEquals(TaobaoWebViewActivity.class.getName(), web.getComponent().getClassName());
			assertEquals("牌31", web.getStringExtra("title"));
			assertTrue(web.getStringExtra("webview_url").contains("brand.example%2F31"));
		} finally {
			paged.stop();
		}
	}

	@Test
	public void aSecondBrandListLoadsItsLogosAfterTheFirstIsClosed() {
		Intent intent = new Intent().putExtra("tcbc_id", "11");
		ActivityController<TmallBrandActivity> first = Robolectric.buildActivity(TmallBrandActivity.class, intent)
				.setup();
		waitUntil(() -> !first.get().loading);
		// The first brand list runs through pause, stop and destroy before the second is built.
		// The second list's bitmapLoader must still come to hold a logo, so picture loading has to
		// keep working from one screen to the next.
		first.pause().stop().destroy();

		TmallBrandActivity second = Robolectric
				.buildActivity(TmallBrandActivity.class, new Intent().putExtra("tcbc_id", "12")).setup().get();
		waitUntil(() -> second.bitmapLoader.getBitmap("http://img.shopcdn.com/brand/1005.png") != null);
	}

	@Test
	public void brandShopsOnAnUnreachableServerSaySo() throws Exception {
		// An unreachable server here, and an empty answer in the next test, both end in the same
		// network-error toast. Both tests wait for the toast rather than asserting it straight
		// after setup.
		proxyTo(closedPort());
		TmallBrandShopsActivity shops = Robolectric
				.buildActivity(TmallBrandShopsActivity.class, new Intent().putExtra("tb_id", "1001")).setup().get();
		waitUntil(() -> shops.getString(R.string.net_error).equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void brandShopsOnAnEmptyAnswerSaySo() throws Exception {
		serveEmptyAnswers();
		TmallBrandShopsActivity shops = Robolectric
				.buildActivity(TmallBrandShopsActivity.class, new Intent().putExtra("tb_id", "1001")).setup().get();
		waitUntil(() -> shops.getString(R.string.net_error).equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void aBrandsShopsOpenTheShopDetail() {
		TmallBrandShopsActivity shops = Robolectric
				.buildActivity(TmallBrandShopsActivity.class, new Intent().putExtra("tb_id", "1001")).setup().get();
		ListView list = shops.findViewById(R.id.myListView);
		waitUntil(() -> list.getAdapter() != null);
		// Brand 1001 lists three shops. Clicking the first opens the shop detail with the same id,
		// read through getSId on the brand's shop and through getSid on the Shop passed on.
		assertEquals(3, list.getAdapter().getCount());

		shadowOf(list).performItemClick(0);
		Intent intent = nextStarted(shops);
		assertEquals(ShopDetailMainActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(shops.shops.get(0).getSId(), ((Shop) intent.getSerializableExtra("shop")).getSid());
	}
}
