/*
 * Routes SearchActivity clicks: the submit icon starts a search and the city button opens the city
 * picker; other ids are ignored.
 */
package com.drabevio;

import android.view.View;

class SearchClickListener implements View.OnClickListener {
	final SearchActivity activity;

	SearchClickListener(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.iv_search_submit:
			activity.submitSearch();
			break;
		case R.id.btn_select_city:
			activity.openCitySelect();
			break;
		}
	}
}
