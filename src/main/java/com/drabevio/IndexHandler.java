/*
 * UI-thread handler for IndexActivity: message 0 shows the network error toast and the retry
 * control, and message 1 binds the loaded classifies to the list and hides progress.
 */
package com.drabevio;

import android.os.Handler;
import android.os.Message;

class IndexHandler extends Handler {
	final IndexActivity activity;

	IndexHandler(IndexActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			activity.showToast(activity.getResources().getString(R.string.net_error));
			activity.showRetry();
			break;
		case 1:
			activity.listView.setAdapter(new ShopClassifyAdapter(activity, activity,
					activity.listView, activity.classifies));
			activity.hideProgress();
			break;
		}
	}
}
