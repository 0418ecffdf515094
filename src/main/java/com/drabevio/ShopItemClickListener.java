/*
 * Opens the shop detail screen for a tapped row by converting the activity's shop at that position
 * with ShopUtils.convertToShop and passing it as the "shop" extra.
 */
package com.drabevio;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.drabevio.dto.TmallBrandShops;
import com.drabevio.imageloader.ShopUtils;

class ShopItemClickListener implements AdapterView.OnItemClickListener {
	final TmallBrandShopsActivity activity;
	
	ShopItemClickListener(TmallBrandShopsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		// Indexes the activity's shops list, the same list that ShopsHandler gives to the adapter.
		TmallBrandShops shop = activity.shops.get(position);
		
		// 跳转至详情页
		Intent intent = new Intent();
		intent.setClass(activity, ShopDetailMainActivity.class);
		intent.putExtra("shop", ShopUtils.convertToShop(shop));
		activity.startActivity(intent);
	}
}
