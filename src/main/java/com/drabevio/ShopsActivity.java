/*
 * Lists shops for the category given by the "ccid" and "ccname" extras, loading them page by page
 * on a background thread into the shared shops list that ShopsAdapter shows. A radio group
 * switches between all, TMALL and TAOBAO shops: radioIdToType maps the chosen button to a type,
 * and updateDividers restyles the two tab dividers for the current tabIndex. The paging fields,
 * the loading flag and scrollState are shared with the scroll listener, the loader thread and the
 * message handler, which each receive this activity. The list footer shows either a loading
 * spinner or a no-results message.
 */
package com.drabevio;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drabevio.dto.Shop;
import com.drabevio.imageloader.FileImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺列表
 */
public class ShopsActivity extends BaseActivity{

	/**store list 类型*/
	public static final class SHOP_TYPE {
		/** 天猫 */
		public static final int TMALL = 1;
		/** 淘宝 */
		public static final int TAOBAO = 2;
		/** 全部 */
		public static final int ALL = 0;
	}
	
	String categoryId;
	RelativeLayout progressLayout;
	FileImageLoader loader;
	List<Shop> shops = new ArrayList<Shop>();
	ShopsAdapter adapter;

	/**
	 * Paging state read by the loader: page starts at 1, and each request asks for up to pageSize
	 * shops.
	 */
	int offset = 0;
	int pageSize = 40;
	int page = 1;
	/**
	 * Set before a load starts, so that a second load is not begun while one is running.
	 */
	boolean loading = false;

	int tabIndex = SHOP_TYPE.ALL;
	int scrollState = AbsListView.OnScrollListener.SCROLL_STATE_IDLE;
	
	private ListView listView;
	private Button backButton;
	private TextView titleView;
	private RadioGroup radioGroup;
	private TextView footerInfo;
	private View footerView;
	private ProgressBar footerProgressBar;
	private View[] dividerViews;
	
	private AbsListView.OnScrollListener scrollListener =  new ShopsScrollListener(this);
	private android.widget.RadioGroup.OnCheckedChangeListener checkListener = new ShopsSortChangeListener(this);
	private View.OnClickListener clickListener = new ShopsBackClickListener(this);
	private AdapterView.OnItemClickListener itemClickListener = new ShopsItemClickListener(this);
	
	Handler handler = new ShopsMessageHandler(this);

	/**判断淘宝、天猫 store list类型*/
	int radioIdToType(int id){
		// Any id other than the two shop-type buttons falls back to ALL.
		int type = SHOP_TYPE.ALL;
		switch (id) {
		case R.id.rb_tmall_shop:
			type = SHOP_TYPE.TMALL;
			break;
		case R.id.rb_taobao_shop:
			type = SHOP_TYPE.TAOBAO;
		default:
			break;
		}
		return type;
	}
	
	private void initViews(){
		categoryId = getIntent().getExtras().getString("ccid");
		String category_name = getIntent().getExtras().getString("ccname");
		loader = new FileImageLoader();
		footerView = LayoutInflater.from(this).inflate(R.layout.item_end_list_progress, null);
		footerProgressBar = (ProgressBar) footerView.findViewById(R.id.pro_bar);
		footerInfo = (TextView) footerView.findViewById(R.id.pro_info);
		progressLayout = (RelativeLayout) findViewById(R.id.rl_progress);
		backButton = (Button) findViewById(R.id.btn_back);
		radioGroup = (RadioGroup) findViewById(R.id.rg_dif_tmall);
		titleView = (TextView) findViewById(R.id.tv_title);
		titleView.setText(category_name == null ? "" : category_name);
		listView = (ListView) findViewById(R.id.myListView);
		// The footer is added before setAdapter, which older ListView versions require for footers
		// to appear.
		listView.addFooterView(footerView);
		dividerViews = new View[2];
		dividerViews[0] = findViewById(R.id.v_divider_1);
		dividerViews[1] = findViewById(R.id.v_divider_2);
		adapter = new ShopsAdapter(this, this, listView, shops);
		listView.setAdapter(adapter);
		backButton.setOnClickListener(clickListener);
		listView.setOnScrollListener(scrollListener);
		listView.setOnItemClickListener(itemClickListener);
		radioGroup.setOnCheckedChangeListener(checkListener);
	}
	/**
	 * With false, the spinner is hidden and the footer text switches to a no-results message; the
	 * footer itself stays in place.
	 */
	void showLoading(boolean isShow) {
		if(isShow){
			footerProgressBar.setVisibility(View.VISIBLE);
			footerInfo.setText(getResources().getString(R.string.layout_loading));
		}else{
			footerProgressBar.setVisibility(View.GONE);
			footerInfo.setText("找不到相关店铺！");
		}
	}
	
	final void loadShops(){
		showLoading(true);
		loading = true;
		new ShopListLoader(this).start();
	}
	
	/**
	 * The tab type as a string, e.g. TMALL gives "1".
	 */
	final String getTabKey(){
		return "" + tabIndex;
	}
	
	final void updateDividers(){
		// ALL gives the _i drawable to the first divider only, TMALL gives it to both, and TAOBAO
		// to the second only; any other value leaves the dividers unchanged.
		switch (tabIndex) {
		case SHOP_TYPE.ALL:
			dividerViews[0].setBackgroundResource(R.drawable.ic_tab_divider_line_i);
			dividerViews[1].setBackgroundResource(R.drawable.ic_tab_divider_line);
			break;
		case SHOP_TYPE.TMALL:
			dividerViews[0].setBackgroundResource(R.drawable.ic_tab_divider_line_i);
			dividerViews[1].setBackgroundResource(R.drawable.ic_tab_divider_line_i);
			break;
		case SHOP_TYPE.TAOBAO:
			dividerViews[0].setBackgroundResource(R.drawable.ic_tab_divider_line);
			dividerViews[1].setBackgroundResource(R.drawable.ic_tab_divider_line_i);
			break;
		default:
			break;
		}
	}

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shops);
		initViews();
		loadShops();
	}



	@Override
	protected void onDestroy() {
		// The image loader is released before the superclass teardown, so its resources do not
		// outlive the activity.
		if (loader != null) {
			loader.release();
		}
		super.onDestroy();
	}
	

}
