/*
 * Tests SearchActivity. A blank keyword is refused with a toast. A keyword is trimmed and sent to
 * ShopDetailIndexTabActivity together with the area and a mall_item flag, and that activity's
 * fourth tab lists matching goods from the server. A second test picks a region group in the city
 * list, gets its name back as the result, and searches the group's provinces with the other style,
 * which sends mall_item 0.
 */
package com.drabevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.drabevio.dto.Goods;
import com.drabevio.widget.CustomerListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class SearchTest extends AppTestBase {

	private static SearchActivity openSearch() {
		return Robolectric.buildActivity(SearchActivity.class).setup().get();
	}

	@Test
	public void anEmptyKeywordIsRefusedAndAKeywordListsTmallGoodsUnderFourSortTabs() {
		SearchActivity search = openSearch();
		((EditText) search.findViewById(R.id.et_search_content)).setText("  ");
		search.findViewById(R.id.iv_search_submit).performClick();
		assertEquals("请输入关键字！", ShadowToast.getTextOfLatestToast());
		assertNull(nextStarted(search));

		((EditText) search.findViewById(R.id.et_search_content)).setText(" 新款 ");
		search.findViewById(R.id.iv_search_submit).performClick();
		Intent intent = nextStarted(search);
		assertEquals(ShopDetailIndexTabActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("新款", intent.getStringExtra("keyWord"));
		// With nothing picked, the area is the default all-regions text, and the first style sends
		// mall_item 1.
		assertEquals("所有地区", intent.getStringExtra("area"));
		assertEquals("1", intent.getStringExtra("mall_item"));

		ShopDetailIndexTabActivity results = Robolectric.buildActivity(ShopDetailIndexTabActivity.class, intent)
				.setup().get();
		assertEquals("搜索“新款”", ((TextView) results.findViewById(R.id.tv_title)).getText().toString());
		assertEquals(ShopDetailIndexHotSellActivity.class.getName(), shadowOf(shadowOf(results.getTabHost())
				.getSpecByTag("tab4")).getContentAsIntent().getComponent().getClassName());
		// The helper starts the current tab's activity; its goods load in the background until
		// loading turns false.
		ShopDetailIndexHotSellActivity list = startCurrentTab(results);
		waitUntil(() -> !list.loading);
		assertEquals(4, list.goodsList.size());
		for (Goods goods : list.goodsList) {
			// With mall_item 1, every item must be of type B and contain the keyword in its title.
			assertEquals("B", goods.getType());
			assertTrue(goods.getTitle().contains("新款"));
		}
	}

	@Test
	public void aRegionGroupPickedInTheCityListSearchesItsCities() {
		SearchActivity search = openSearch();
		search.findViewById(R.id.btn_select_city).performClick();
		Intent pick = nextStarted(search);
		assertEquals("所有地区", pick.getStringExtra("selectCity"));

		SearchSelectCityActivity cities = Robolectric.buildActivity(SearchSelectCityActivity.class, pick).setup().get();
		CustomerListView areas = cities.findViewById(R.id.cl_area);
		// The first row is a region group; clicking it finishes the list with RESULT_OK and the
		// group's name as backSelect.
		areas.getChildAt(0).performClick();
		assertTrue(cities.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(cities).getResultCode());
		Intent result = shadowOf(cities).getResultIntent();
		assertEquals("江浙沪", result.getStringExtra("backSelect"));

		// receiveResult hands the pick to the search activity the way the system would once the
		// list closes.
		shadowOf(search).receiveResult(pick, Activity.RESULT_OK, result);
		assertEquals("江浙沪", ((Button) search.findViewById(R.id.btn_select_city)).getText().toString());
		// The button shows the group's name, while getArea expands the group into its provinces
		// joined by commas.
		assertEquals("浙江,江苏,上海", search.getArea());

		RadioGroup style = search.findViewById(R.id.rg_search_style);
		((RadioButton) style.getChildAt(1)).setChecked(true);
		((EditText) search.findViewById(R.id.et_search_content)).setText("新款");
		search.findViewById(R.id.iv_search_submit).performClick();
		Intent intent = nextStarted(search);
		assertEquals("0", intent.getStringExtra("mall_item"));
		// Only the intent's extras matter here, so the list activity is built from it directly,
		// skipping the tab activity.
		ShopDetailIndexHotSellActivity list = Robolectric.buildActivity(ShopDetailIndexHotSellActivity.class,
				intent).setup().get();
		waitUntil(() -> !list.loading);
		assertEquals(4, list.goodsList.size());
		for (Goods goods : list.goodsList) {
			// Every location starts with the group's first province, which shows that the area
			// reached the server.
			assertTrue(goods.getItemLocation(), goods.getItemLocation().startsWith("浙江"));
		}
	}
}
