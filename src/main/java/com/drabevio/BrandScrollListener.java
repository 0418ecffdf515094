/*
 * Drives paging for the brand grid: near the end of the list, with no load running, it advances
 * the activity's page and asks it to load more.
 */
package com.drabevio;

import android.widget.AbsListView;

// 列表滚动
class BrandScrollListener implements AbsListView.OnScrollListener {
	final TmallBrandActivity activity;
	
	BrandScrollListener(TmallBrandActivity activity) {
		this.activity = activity;
		scrollState = SCROLL_STATE_IDLE;
	}
	
	int scrollState;

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// Example: first 2 plus 8 visible gives 10, which is more than 11 - 2 = 9, so it triggers
		// if offset has also reached page * pageSize.
		if (!activity.loading
				&& (firstVisibleItem + visibleItemCount > totalItemCount - 2)
				&& (activity.offset >= activity.page * activity.pageSize)) {
			activity.page++;
			activity.loadBrands();
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		this.scrollState = scrollState;
	}

}
