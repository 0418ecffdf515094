/*
 * Hosts four tabs of the same goods list, differing only in their "sort" extra. Each tab intent
 * copies this activity's own extras, so shop, keyWord, area, mall_item and the search flags reach
 * every list. initViews reads the flags and shows the title bar for a main search or the search
 * box for isSearch, and it runs before initTabs. The click, focus and tab-change listeners receive
 * this activity, whose package-visible fields are open to them.
 */
package com.drabevio;

import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

public class ShopDetailIndexTabActivity extends TabActivity {
	/**
	 * Holds only the most recently added spec once initTabs finishes.
	 */
	public TabHost.TabSpec tabSpec = null;
	InputMethodManager inputMethodManager;
	EditText keywordEdit;
	private RelativeLayout titleLayout;
	private TextView titleText;
	private Button backButton;
	String tabKeyWord = "";
	String keyWord = "";
	private String titleKeyWord = "";
	private boolean isSearch;
	private boolean isMainSearch;
	private View.OnClickListener clickListener = new TabBarClickListener(this);
	private View.OnFocusChangeListener focusListener = new SearchFocusListener(this);
	private TabHost.OnTabChangeListener tabChangeListener = new TabChangeListener(this);

	private void initTabs() {
		TabHost tabHost = getTabHost();
		View view = View.inflate(this, R.layout.item_tab_search_detail, null);
		TextView textView = (TextView) view.findViewById(R.id.tab_text);
		textView.setText("热销");
		ImageView imageView = (ImageView) view.findViewById(R.id.tab_img);
		imageView.setImageResource(R.drawable.selector_goods_hot);
		// The first tab carries no "sort" extra, so the list uses its default of 0.
		tabSpec = tabHost.newTabSpec("tab1").setIndicator(view).setContent(createListIntent());
		tabHost.addTab(tabSpec);

		view = View.inflate(this, R.layout.item_tab_search_detail, null);
		textView = (TextView) view.findViewById(R.id.tab_text);
		textView.setText("新品");
		imageView = (ImageView) view.findViewById(R.id.tab_img);
		imageView.setImageResource(R.drawable.selector_goods_new);
		tabSpec = tabHost.newTabSpec("tab2").setIndicator(view)
				.setContent(createListIntent().putExtra("sort", 2));
		tabHost.addTab(tabSpec);

		view = View.inflate(this, R.layout.item_tab_search_detail, null);
		textView = (TextView) view.findViewById(R.id.tab_text);
		textView.setText("价格升");
		imageView = (ImageView) view.findViewById(R.id.tab_img);
		imageView.setImageResource(R.drawable.selector_goods_asc);
		tabSpec = tabHost.newTabSpec("tab3").setIndicator(view)
				.setContent(createListIntent().putExtra("sort", 4));
		tabHost.addTab(tabSpec);

		view = View.inflate(this, R.layout.item_tab_search_detail, null);
		textView = (TextView) view.findViewById(R.id.tab_text);
		textView.setText("价格降");
		imageView = (ImageView) view.findViewById(R.id.tab_img);
		imageView.setImageResource(R.drawable.selector_goods_desc);
		tabSpec = tabHost.newTabSpec("tab4").setIndicator(view)
				.setContent(createListIntent().putExtra("sort", 3));
		tabHost.addTab(tabSpec);
		tabHost.setOnTabChangedListener(tabChangeListener);
	}

	/**
	 * The keyWord field goes in first and putExtras runs second, so an incoming "keyWord"
	 * overwrites it. Example: arriving from the main search with "茶" gives the tab "茶", not the
	 * field's "".
	 */
	private Intent createListIntent() {
		Intent intent = new Intent(this, ShopDetailIndexHotSellActivity.class);
		intent.putExtra("keyWord", keyWord);
		intent.putExtras(getIntent().getExtras());
		return intent;
	}

	private void initViews() {
		inputMethodManager = (InputMethodManager) ShopDetailIndexTabActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
		isSearch = getIntent().getBooleanExtra("isSearch", false);
		isMainSearch = getIntent().getBooleanExtra("main_search", false);
		titleKeyWord = getIntent().getStringExtra("keyWord");
		keywordEdit = (EditText) findViewById(R.id.et_search_keyword);
		titleLayout = (RelativeLayout) findViewById(R.id.rl_title_layout);
		backButton = (Button) findViewById(R.id.btn_back);
		titleText = (TextView) findViewById(R.id.tv_title);
		// The two flags are independent, so a screen can show both the title bar and the search
		// box.
		if (isMainSearch) {
			titleLayout.setVisibility(RelativeLayout.VISIBLE);
			backButton.setOnClickListener(clickListener);
			titleText.setText("搜索“" + titleKeyWord + "”");
		}
		if (isSearch) {
			LinearLayout linearLayout = (LinearLayout) findViewById(R.id.ll_search_layout);
			linearLayout.setVisibility(LinearLayout.VISIBLE);
			Button button = (Button) findViewById(R.id.btn_search_submit);
			button.setOnClickListener(clickListener);
			keywordEdit.setOnFocusChangeListener(focusListener);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shop_detail_index_tab);
		initViews();
		initTabs();
	}

}
