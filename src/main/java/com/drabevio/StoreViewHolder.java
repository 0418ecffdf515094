/*
 * Caches the delete control and the four display views of a saved-shop row, so StoreAdapter looks
 * them up once per inflated row.
 */
package com.drabevio;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class StoreViewHolder {
	final StoreAdapter adapter;

	LinearLayout delButton;
	ImageView picture;
	TextView title;
	ImageView credit;
	TextView city;

	StoreViewHolder(final StoreAdapter adapter) {
		this.adapter = adapter;
	}
}
