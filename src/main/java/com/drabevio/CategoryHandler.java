/*
 * Applies the category load result on the handler's thread: what 1 builds the list adapter and
 * hides progress, and what 0 shows the error view and a network-error toast.
 */
package com.drabevio;

import android.os.Handler;
import android.os.Message;

class CategoryHandler extends Handler {
	final TmallBrandClassifyActivity activity;

	CategoryHandler(TmallBrandClassifyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			activity.buildAdapter();
			activity.hideProgress();
			break;
		case 0:
			activity.showError();
			activity.showToast(activity.getResources().getString(R.string.net_error));
			break;
		default:
			break;
		}
	}

}
