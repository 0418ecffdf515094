/*
 * Delete control of one saved-shop row. It holds the Shop and its position from bind time and asks
 * the adapter to confirm deleting it by title.
 */
package com.drabevio;

import android.view.View;

import com.drabevio.dto.Shop;

class StoreItemDeleteListener implements View.OnClickListener {
	private final StoreAdapter adapter;
	private final int position;
	private final Shop shop;

	StoreItemDeleteListener(final StoreAdapter adapter, final Shop shop,
			final int position) {
		this.adapter = adapter;
		this.shop = shop;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		adapter.confirmDelete(shop.getShopTitle(), position);
	}
}
