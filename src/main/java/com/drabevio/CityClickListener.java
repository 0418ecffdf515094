/*
 * Handles the city picker's back button by asking SearchSelectCityActivity to return its result
 * rather than simply finishing.
 */
package com.drabevio;

import android.view.View;

class CityClickListener implements View.OnClickListener {
	final SearchSelectCityActivity activity;

	CityClickListener(SearchSelectCityActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btn_back:
			activity.returnResult();
			break;
		}
	}
}
