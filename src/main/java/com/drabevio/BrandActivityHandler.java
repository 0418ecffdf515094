/*
 * Applies a brand-page load result to the activity on the handler's thread: what 0 shows a
 * network-error toast, what 1 appends the pending brands and refreshes the grid.
 */
package com.drabevio;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class BrandActivityHandler extends Handler {
	final TmallBrandActivity activity;
	
	BrandActivityHandler(TmallBrandActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			activity.showToast(activity.getResources().getString(R.string.net_error));
			break;
		case 1:
			activity.brands.addAll(activity.pendingBrands);
			activity.adapter.notifyDataSetChanged();
			break;
		default:
			break;
		}
				
		// Cleared for every what, unknown ones included, so BrandScrollListener can request the
		// next page again.
		activity.loading = false;
		activity.progressLayout.setVisibility(View.GONE);
		activity.showLoading(activity.loading);
	}

}
