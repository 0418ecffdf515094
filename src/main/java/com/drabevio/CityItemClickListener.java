/*
 * Forwards item clicks from the ItemClickCallback interface to
 * SearchSelectCityActivity.onPlaceItemClick, passing the view and position unchanged.
 */
package com.drabevio;

import android.view.View;

import com.drabevio.widget.ItemClickCallback;

class CityItemClickListener implements ItemClickCallback {
	final SearchSelectCityActivity activity;

	CityItemClickListener(SearchSelectCityActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(View view, int position) {
		activity.onPlaceItemClick(view, position);
	}
}
