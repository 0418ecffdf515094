/*
 * Lists the shops of the brand given by the "tb_id" extra, loaded on a background thread into the
 * shops list. Item clicks, back clicks and load results are handled by helper classes that each
 * receive this activity. A progress row inflated from the list-end layout is placed in a separate
 * container rather than used as a list footer; it shows a loading message until hideProgress hides
 * it.
 */
package com.drabevio;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.drabevio.dto.TmallBrandShops;

import java.util.ArrayList;
import java.util.List;

/**
 * 天猫--品牌街--品牌列表--品牌店面。
 */
public class TmallBrandShopsActivity extends BaseActivity{

	String brandId;
	ShopListAdapter adapter;
	List<TmallBrandShops> shops = new ArrayList<TmallBrandShops>();
	
	private Button backButton;
	private TextView titleView;
	ListView listView;
	private LinearLayout progressContainer;
	private View progressView;
	private TextView progressInfo;
	
	private AdapterView.OnItemClickListener itemClickListener = new ShopItemClickListener(this);
	private View.OnClickListener clickListener = new TmallBrandShopsBackClickListener(this);
	
	Handler handler = new ShopsHandler(this);

	private void initViews(){
		brandId = getIntent().getStringExtra("tb_id");
		backButton = (Button) findViewById(R.id.btn_back);
		titleView = (TextView) findViewById(R.id.tv_title);
		listView = (ListView) findViewById(R.id.myListView);
		progressContainer = (LinearLayout) findViewById(R.id.ll_progress);
		progressView = LayoutInflater.from(this).inflate(R.layout.item_end_list_progress, null);
		progressInfo = (TextView) progressView.findViewById(R.id.pro_info);

		// The row is attached to its own container rather than to the ListView, so hiding it
		// leaves the list untouched.
		progressContainer.addView(progressView);
		
		backButton.setOnClickListener(clickListener);
		listView.setOnItemClickListener(itemClickListener);
	}
	
	private void loadShops(){
		// The loading text is set before the thread starts, so it is in place before any result
		// can come back through the handler.
		showLoadingText();
		new ShopsLoadThread(this).start();
	}
	
	private void showLoadingText(){
		progressInfo.setText(getResources().getString(R.string.layout_loading));
	}
	
	/**
	 * Only the inflated row is hidden; its container stays visible.
	 */
	final void hideProgress(){
		progressView.setVisibility(View.GONE);	
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tmall_brand_shops);
		initViews();
		loadShops();
	}
	

}
