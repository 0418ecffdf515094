/*
 * Shows one shop in three tabs (goods list, in-shop goods search, seller info) plus a favorite
 * button. Favorites are kept in PreferenceStore under "STORE_JSON_DATA" as comma-joined JSON
 * objects without the outer brackets. loadFavoriteState wraps them in [] to parse them into list,
 * addFavorite appends to the text, and removeFavorite rebuilds it from list. shopExtra must be
 * read from the intent before initViews casts it.
 */
package com.drabevio;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.drabevio.dto.Shop;
import com.drabevio.imageloader.JsonUtils;
import com.drabevio.imageloader.PreferenceStore;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShopDetailMainActivity extends TabActivity {
	public TabHost tabHost;
	public TabHost.TabSpec tabSpec = null;
	private RelativeLayout titleLayout;
	private TextView titleText;
	private Button backButton;
	Button storeButton;
	private Serializable shopExtra;
	private Shop shop;
	private PreferenceStore dataStore;
	private List<Shop> list = new ArrayList<Shop>();
	/**
	 * Set to true only by loadFavoriteState, never reset here.
	 */
	boolean isFavorite = false;
	private View.OnClickListener clickListener = new ShopDetailMainClickListener(this);

	private void initViews() {
		shop = (Shop) shopExtra;
		dataStore = new PreferenceStore(this);
		titleLayout = (RelativeLayout) findViewById(R.id.rl_title_layout);
		titleText = (TextView) findViewById(R.id.tv_title);
		backButton = (Button) findViewById(R.id.btn_back);
		storeButton = (Button) findViewById(R.id.btn_store);
		titleLayout.setVisibility(RelativeLayout.VISIBLE);
		// A null shop title shows as an empty title.
		titleText.setText(shop.getShopTitle() == null ? "" : shop.getShopTitle());
		backButton.setOnClickListener(clickListener);
		storeButton.setOnClickListener(clickListener);
	}

	/**
	 * Example: stored text "A,B" becomes "[A,B]" and parses into two shops. Any shop whose sid
	 * matches marks this one as a favorite. With nothing stored, list stays empty and the button
	 * keeps its text.
	 */
	private void loadFavoriteState() {
		if (!"".equals(dataStore.read("STORE_JSON_DATA"))) {
			String json = "[" + dataStore.read("STORE_JSON_DATA") + "]";
			list = JsonUtils.fromJson(json,
					new ShopListTypeToken(this).getType());
			for (Shop storedShop : list) {
				if (storedShop.getSid().equals(shop.getSid())) {
					isFavorite = true;
				}
			}
			if (isFavorite) {
				storeButton.setText("已收藏");
			}
		}
	}

	/**
	 * An empty store gets the JSON alone; otherwise ",json" is appended, keeping the bracketless
	 * format. list is updated too, so a later removeFavorite in the same screen finds this shop.
	 */
	final void addFavorite() {
		String json = JsonUtils.toJson(shop);
		if ("".equals(dataStore.read("STORE_JSON_DATA"))) {
			dataStore.save("STORE_JSON_DATA", json);
		} else {
			StringBuffer sb = new StringBuffer(dataStore.read("STORE_JSON_DATA"));
			sb.append(",").append(json);
			dataStore.save("STORE_JSON_DATA", sb.toString());
		}
		list.add(shop);
	}

	/**
	 * Only the first entry with a matching sid is removed. Example: list [A,B] minus A serializes
	 * to "[B]" and is saved as "B"; an empty list gives "[]", and the key is deleted instead.
	 */
	final void removeFavorite() {
		int len = list.size();
		for (int i = 0; i < len; i++) {
			if (list.get(i).getSid().equals(shop.getSid())) {
				list.remove(i);
				break;
			}
		}
		String json = JsonUtils.toJson(list);
		if ("[]".equals(json)) {
			dataStore.delete("STORE_JSON_DATA");
		} else {
			json = json.substring(1, json.length() - 1);
			dataStore.save("STORE_JSON_DATA", json);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shop_detail_main);
		// Read before initViews, which casts it to Shop.
		shopExtra = getIntent().getExtras().getSerializable("shop");
		tabHost = getTabHost(); // The activity TabHost
		initViews();
		loadFavoriteState();

		View view = View.inflate(this, R.layout.item_tab_main, null);
		TextView textView = (TextView) view.findViewById(R.id.tab_text);
		textView.setText(getResources().getString(R.string.shop_index));
		ImageView imageView = (ImageView) view.findViewById(R.id.tab_img);
		imageView.setImageResource(R.drawable.ic_launcher);
		// The first two tabs open the same activity and differ only in isSearch.
		tabSpec = tabHost
				.newTabSpec("tab1")
				.setIndicator(view)
				.setContent(
						new Intent(this, ShopDetailIndexTabActivity.class)
								.putExtra("shop", shopExtra).putExtra(
										"isSearch", false));
		tabHost.addTab(tabSpec);

		view = View.inflate(this, R.layout.item_tab_main, null);
		textView = (TextView) view.findViewById(R.id.tab_text);
		textView.setText(getResources().getString(R.string.goods_search));
		imageView = (ImageView) view.findViewById(R.id.tab_img);
		imageView.setImageResource(R.drawable.ic_launcher);
		tabSpec = tabHost
				.newTabSpec("tab2")
				.setIndicator(view)
				.setContent(
						new Intent(this, ShopDetailIndexTabActivity.class)
								.putExtra("shop", shopExtra).putExtra(
										"isSearch", true));
		tabHost.addTab(tabSpec);

		view = View.inflate(this, R.layout.item_tab_main, null);
		textView = (TextView) view.findViewById(R.id.tab_text);
		textView.setText(getResources().getString(R.string.shop_detail));
		imageView = (ImageView) view.findViewById(R.id.tab_img);
		imageView.setImageResource(R.drawable.ic_launcher);
		tabSpec = tabHost.newTabSpec("tab3")
				.setIndicator(view)
				.setContent(
						new Intent(this, ShopDetailSellerInfoActivity.class)
								.putExtra("shop", shopExtra));
		tabHost.addTab(tabSpec);
		// Slides this screen in from the right when it opens.
		overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Each pause swaps in the platform's slide-left/slide-right transition.
		overridePendingTransition(android.R.anim.slide_in_left,
				android.R.anim.slide_out_right);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
