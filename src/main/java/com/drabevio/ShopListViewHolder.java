package com.drabevio;

import android.widget.ImageView;
import android.widget.TextView;

//超多店
class ShopViewHolder2 {
	final ShopListAdapter owner;
	
	ShopViewHolder2(ShopListAdapter shopListAdapter) {
		this.owner = shopListAdapter;
	}

	ImageView picView;
	ImageView creditView;
	TextView titleView;
	TextView cityView;
}
