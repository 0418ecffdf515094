/*
 * Caches a grid cell's logo and name views so that reused cells need no lookups.
 */
package com.drabevio.widget;

import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder{
	final SubcategoryGridAdapter adapter;
	ImageView logoView;
	TextView nameView;
	
	ViewHolder(SubcategoryGridAdapter adapter){
		this.adapter = adapter;
	}
}
