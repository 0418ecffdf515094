/*
 * Tests the Tmall sale screens: the tab screen, with one page per root category and a grid of
 * subcategories per group, and the goods waterfall that fills several columns page by page.
 * groupList() builds a tab page's view and returns its group list. placed() counts the goods laid
 * out across all columns. reachBottom() scrolls the waterfall to its end, releases a touch there
 * and lets the main looper run for 250 ms; in these tests that is followed by the next page being
 * placed.
 */
package com.drabevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.drabevio.widget.FlowView;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

public class TmallOnSaleTest extends AppTestBase {

	private static ListView groupList(TmallOnSallTabActivity tabs, int page) {
		return tabs.pages.get(page).buildView().findViewById(R.id.lv_tmall_on_sall);
	}

	@Test
	public void rootCategoriesBecomeTabsWhosePagesOpenASubcategorysGoods() {
		TmallOnSallTabActivity tabs = Robolectric.buildActivity(TmallOnSallTabActivity.class).setup().get();
		// Two root categories give two pages. The first tab is labelled 服饰, and its page lists two
		// groups.
		waitUntil(() -> tabs.pages.size() == 2 && groupList(tabs, 1).getAdapter() != null);
		assertEquals("服饰", ((RadioButton) tabs.tabGroup.getChildAt(0)).getText().toString());
		assertEquals(2, groupList(tabs, 0).getAdapter().getCount());

		((RadioButton) tabs.tabGroup.getChildAt(1)).setChecked(true);
		// Checking a tab's radio button makes the ViewFlipper show the page at the same index, and
		// checking the first tab again brings page 0 back.
		assertEquals(1, tabs.viewFlipper.getDisplayedChild());
		((RadioButton) tabs.tabGroup.getChildAt(0)).setChecked(true);
		assertEquals(0, tabs.viewFlipper.getDisplayedChild());

		ListView groups = groupList(tabs, 0);
		GridView grid = groups.getAdapter().getView(0, null, groups).findViewById(R.id.mg_tmall_on_sall_classify);
		// The grid is given an exact width of 480 px and laid out before its item is clicked. The
		// second subcategory then opens its goods with id 112.
		grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		grid.layout(0, 0, 480, grid.getMeasuredHeight());
		shadowOf(grid).performItemClick(1);
		Intent intent = nextStarted(tabs);
		assertEquals(TmallOnSallGoodsActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("112", intent.getStringExtra("id"));

		// A row scrolled out and reused shows its own group and sub-categories.
		View row = groups.getAdapter().getView(1, groups.getAdapter().getView(0, null, groups), groups);
		assertEquals("男装", ((TextView) row.findViewById(R.id.tv_tmall_on_sall_group)).getText().toString());
		ListAdapter subs = ((GridView) row.findViewById(R.id.mg_tmall_on_sall_classify)).getAdapter();
		View sub = subs.getView(1, subs.getView(0, null, grid), grid);
		assertEquals("休闲裤", ((TextView) sub.findViewById(R.id.tv_tmall_on_sall_sub_name)).getText().toString());
	}

	private static int placed(TmallOnSallGoodsActivity goods) {
		int count = 0;
		for (LinearLayout column : goods.columns) {
			count += column.getChildCount();
		}
		return count;
	}

	private static void reachBottom(TmallOnSallGoodsActivity goods) {
		// ScrollView clamps scrollTo to its scroll range, so half of Integer.MAX_VALUE lands at
		// the very bottom whatever the content height.
		goods.scrollView.scrollTo(0, Integer.MAX_VALUE / 2);
		long now = SystemClock.uptimeMillis();
		goods.scrollView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
	}

	@Test
	public void anEmptyGoodsAnswerHidesTheLoadingBar() throws Exception {
		serveEmptyAnswers();
		Intent intent = new Intent().putExtra("title", "连衣裙").putExtra("id", "9");
		TmallOnSallGoodsActivity goods = Robolectric.buildActivity(TmallOnSallGoodsActivity.class, intent).setup()
				.get();
		waitUntil(() -> goods.loadingBar.getVisibility() == View.GONE);
	}

	@Test
	public void theWaterfallPutsEachItemInTheShortestColumnAndLoadsEveryPage() throws Exception {
		// Builds 50 goods: 47 in sub-category 9 and 3 in sub-category 8. Each is 300 wide and 150
		// + (i*37 % 300) high, so the heights vary. For example, i = 1 gives 187 and i = 10 gives
		// 150 + 70 = 220.
		StringBuilder json = new StringBuilder("{\"saleGoods\":[");
		for (int i = 1; i <= 50; i++) {
			json.append(i > 1 ? "," : "").append("{\"i_id\":\"").append(i).append("\",\"ttc_cid\":\"")
					.append(i <= 47 ? "9" : "8").append("\",\"i_title\":\"商品").append(i)
					.append("\",\"i_price\":\"9.9\",\"i_picurl\":\"http://img.shopcdn.com/s/").append(i)
					.append(".jpg\",\"i_pic_width\":\"300\",\"i_pic_height\":\"").append(150 + i * 37 % 300)
					.append("\"}");
		}
		ShopServer paged = serveCatalogue(json.append("]}").toString());
		try {
			Intent intent = new Intent().putExtra("title", "连衣裙").putExtra("id", "9");
			TmallOnSallGoodsActivity goods = Robolectric.buildActivity(TmallOnSallGoodsActivity.class, intent)
					.setup().get();
			// ShopServer pages sale goods 20 at a time and reports (47 + 19) / 20 = 3 pages. The
			// 47 goods therefore arrive as 20, 20 and 7, and the third reach of the bottom finds
			// nothing left and shows the done toast.
			waitUntil(() -> placed(goods) == 20);
			reachBottom(goods);
			waitUntil(() -> placed(goods) == 40);
			reachBottom(goods);
			waitUntil(() -> placed(goods) == 47);
			reachBottom(goods);
			assertEquals("数据已加载完成！", ShadowToast.getTextOfLatestToast());

			Set<String> ids = new HashSet<String>();
			for (int c = 0; c < goods.columnCount; c++) {
				LinearLayout column = goods.columns.get(c);
				for (int i = 0; i < column.getChildCount(); i++) {
					String id = ((FlowView) column.getChildAt(i)).getFlowTag().getTmallOnSallGoods().getId();
					// No good of sub-category 8 (ids 48 to 50) is placed, and 47 distinct ids show
					// that none was placed twice.
					assertTrue(Integer.parseInt(id) <= 47);
					ids.add(id);
				}
				// When its last item came, this column was the shortest: no other ends above that item's top.
				View last = column.getChildAt(column.getChildCount() - 1);
				// columnTops[c] is treated as the bottom of column c, so subtracting the last
				// item's height gives where that item started. For example, a column ending at 900
				// whose last item is 220 high had its top at 680, and every column must end at 680
				// or below.
				int lastTop = goods.columnTops[c] - last.getLayoutParams().height;
				for (int other = 0; other < goods.columnCount; other++) {
					assertTrue(lastTop <= goods.columnTops[other]);
				}
			}
			assertEquals(47, ids.size());
		} finally {
			paged.stop();
		}
	}
}
