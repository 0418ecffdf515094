/*
 * Keeps one index row's icon, name and description views so ShopClassifyAdapter skips repeated
 * lookups.
 */
package com.drabevio;

import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder {
	ImageView image;
	TextView name;
	TextView info;
	final ShopClassifyAdapter adapter;

	ViewHolder(ShopClassifyAdapter adapter) {
		this.adapter = adapter;
	}
}
