/*
 * Loads goods page by page, for one shop or for a keyword search, into a ListView whose footer
 * shows either a loading state or the total count. loadGoods shows the loading footer, raises the
 * loading flag and starts ShopItemsFetchThread. The package-visible fields (goodsList, pageIndex,
 * pageSize, totalCount, loading, keyWord, area, mallItem, sortType, handler) are open to that
 * thread, ShopItemsHandler and the scroll and item listeners that receive this activity. initViews
 * reads every setting from the intent extras and must run before any load.
 */
package com.drabevio;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drabevio.dto.Goods;
import com.drabevio.dto.Shop;

import java.util.ArrayList;
import java.util.List;

public class ShopDetailIndexHotSellActivity extends BaseActivity implements View.OnTouchListener {
	private ListView listView;
	private View footerView;
	GoodsAdapter goodsAdapter;
	private InputMethodManager inputMethodManager;
	ProgressBar loadingBar;
	List<Goods> goodsList = new ArrayList<Goods>();
	Shop shop;
	/**
	 * Starts at 1, and search resets it to 1.
	 */
	int pageIndex = 1;
	int sortType = 0;
	TextView footerText;
	RelativeLayout progressLayout;
	private AbsListView.OnScrollListener scrollListener = new ShopScrollListener(this);
	private AdapterView.OnItemClickListener itemClickListener = new GoodsItemClickListener(this);
	Handler handler = new ShopItemsHandler(this);
	boolean isSearch = false;
	boolean isMainSearch = false;
	boolean loading = false;
	/**
	 * Together with pageIndex and totalCount, this decides whether the footer offers more or shows
	 * the final count.
	 */
	int pageSize = 40;
	int totalCount = 0;
	String keyWord = "";
	String area = "";
	String mallItem = "";

	/**
	 * Example: with totalCount 85 and pageSize 40, page 2 covers 80 < 85 and shows the "more"
	 * text; page 3 covers 120 >= 85 and shows "共85商品".
	 */
	void showFooter(boolean isLoading) {
		footerView.setVisibility(View.VISIBLE);
		if (isLoading) {
			loadingBar.setVisibility(View.VISIBLE);
			footerText.setText(getResources().getString(R.string.layout_loading));
		} else {
			if (totalCount <= pageIndex * pageSize) {
				loadingBar.setVisibility(View.GONE);
				footerText.setText("共" + totalCount + "商品");
			} else {
				loadingBar.setVisibility(View.GONE);
				footerText.setText(getResources().getString(R.string.layout_more));
			}
		}

	}

	private void initViews() {
		inputMethodManager = (InputMethodManager) ShopDetailIndexHotSellActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
		shop = (Shop) getIntent().getSerializableExtra("shop");
		// When no "sort" extra is given, sortType falls back to 0; the sibling tabs pass 2, 3 or
		// 4.
		sortType = getIntent().getExtras().getInt("sort", 0);
		isSearch = getIntent().getBooleanExtra("isSearch", false);
		keyWord = getIntent().getStringExtra("keyWord");
		isMainSearch = getIntent().getBooleanExtra("main_search", false);
		area = getIntent().getStringExtra("area");
		mallItem = getIntent().getStringExtra("mall_item");
		// The footer is added before setAdapter and then hidden until the first showFooter call.
		footerView = LayoutInflater.from(this).inflate(R.layout.item_end_list_progress, null);
		loadingBar = (ProgressBar) footerView.findViewById(R.id.pro_bar);
		footerText = (TextView) footerView.findViewById(R.id.pro_info);
		progressLayout = (RelativeLayout) findViewById(R.id.rl_progress);
		listView = (ListView) this.findViewById(R.id.myListView);
		listView.addFooterView(footerView);
		footerView.setVisibility(View.INVISIBLE);
		goodsAdapter = new GoodsAdapter(this, this, listView, goodsList);
		listView.setAdapter(goodsAdapter);
		listView.setOnTouchListener(this);
		listView.setOnScrollListener(scrollListener);
		listView.setOnItemClickListener(itemClickListener);
	}

	final void loadGoods() {
		showFooter(true);
		loading = true;
		new ShopItemsFetchThread(this).start();
	}

	public String getKeyWord() {
		return keyWord;
	}

	/**
	 * The list is cleared even for an empty keyword, but only a non-empty one starts a new load
	 * from page 1, so an empty keyword leaves the list blank.
	 */
	public void search(String newKeyWord) {
		goodsList.clear();
		goodsAdapter.notifyDataSetChanged();
		if (!"".equals(newKeyWord)) {
			this.keyWord = newKeyWord;
			pageIndex = 1;
			loadGoods();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shop_detail_index_hot_sell);
		initViews();
		// Loads at once unless this is a search tab with an empty keyword; a null keyword does not
		// equal "", so it still loads.
		if ((isSearch && !"".equals(keyWord)) || !isSearch) {
			loadGoods();
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (isSearch) {
			inputMethodManager.hideSoftInputFromWindow(listView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
		return false;
	}
}
