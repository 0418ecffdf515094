/*
 * Holds the picture, credit, title and city views of one shop row, plus the ShopListAdapter passed
 * in.
 */
package com.drabevio;

import android.widget.ImageView;
import android.widget.TextView;

//超多店
class ShopListViewHolder {
	final ShopListAdapter owner;
	
	ShopListViewHolder(ShopListAdapter shopListAdapter) {
		this.owner = shopListAdapter;
	}

	ImageView picView;
	ImageView creditView;
	TextView titleView;
	TextView cityView;
}
