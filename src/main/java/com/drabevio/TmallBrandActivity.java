/*
 * Shows a grid of brands for the "tcbc_id" subcategory, loaded page by page on a background thread
 * into the brands list behind BrandGridAdapter. The title joins the category and subcategory names
 * with a dash. The scroll listener, the loader thread and the handler each receive this activity
 * and share the paging fields, the loading flag and pendingBrands. The BitmapLoader instance is
 * released when the activity is destroyed.
 */
package com.drabevio;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drabevio.dto.TmallBrand;
import com.drabevio.imageloader.BitmapLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 天猫--品牌街--品牌列表
 */
public class TmallBrandActivity extends BaseActivity{

	RelativeLayout progressLayout; 
	List<TmallBrand> brands = new ArrayList<TmallBrand>();
	List<TmallBrand> pendingBrands;
	BrandGridAdapter adapter; 
	BitmapLoader bitmapLoader;
	
	/**
	 * Paging starts at page 1 and offset 0, with up to 30 brands per page.
	 */
	int page = 1;
	int offset = 0;
	int pageSize = 30;
	/**
	 * Set before each load, so that concurrent page loads are not started.
	 */
	boolean loading = false;
	
	String tcbcId;
	
	private Button backButton;
	private TextView titleView;
	private GridView gridView;
	private LinearLayout footerLayout;
	private ProgressBar progressBar;
	private TextView progressInfo;
	
	private AdapterView.OnItemClickListener itemClickListener = new TmallBrandItemClickListener(this);
	private View.OnClickListener clickListener = new TmallBrandBackClickListener(this);
	private AbsListView.OnScrollListener scrollListener =  new BrandScrollListener(this);

	Handler handler = new BrandActivityHandler(this);
	
	private void initViews(){
		bitmapLoader = BitmapLoader.getInstance();
		String category_name = getIntent().getStringExtra("category_name");
		String subcategories_name = getIntent().getStringExtra("subcategories_name");
		tcbcId = getIntent().getStringExtra("tcbc_id");
		backButton = (Button) findViewById(R.id.btn_back);
		titleView = (TextView) findViewById(R.id.tv_title);
		gridView = (GridView) findViewById(R.id.gv_tmall_brand_shop);
		footerLayout = (LinearLayout) findViewById(R.id.ll_footer);
		progressBar = (ProgressBar) findViewById(R.id.pro_bar);
		progressInfo = (TextView) findViewById(R.id.pro_info);
		progressLayout = (RelativeLayout) findViewById(R.id.rl_progress);
		titleView.setText(category_name + "-" + subcategories_name);
		adapter = new BrandGridAdapter(this, this, gridView, brands);
		gridView.setAdapter(adapter);
		backButton.setOnClickListener(clickListener);
		gridView.setOnScrollListener(scrollListener);
		gridView.setOnItemClickListener(itemClickListener);
	}
	
	/**
	 * Showing also resets the spinner and the loading text; hiding removes the whole footer,
	 * spinner included.
	 */
	void showLoading(boolean isShow) {
		if(isShow){
			footerLayout.setVisibility(View.VISIBLE);
			progressBar.setVisibility(View.VISIBLE);
			progressInfo.setText(getResources().getString(R.string.layout_loading));
		}else{
			footerLayout.setVisibility(View.GONE);
		}
	}
	
	final void loadBrands(){
		// loading is set first and then passed to showLoading, so the footer is shown while a load
		// runs.
		loading = true;
		showLoading(loading);
		TmallBrandLoader loader = new TmallBrandLoader(this);
		loader.start();
	}

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tmall_brand);
		initViews();
		// The views and the adapter must exist before the first load, whose results go into
		// brands.
		loadBrands();
	}

	@Override
	protected void onDestroy() {
		if (bitmapLoader != null) {
			bitmapLoader.release();
		}
		super.onDestroy();
	}
	

}
