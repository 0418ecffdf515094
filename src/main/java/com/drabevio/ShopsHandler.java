/*
 * Applies the shop load result on the handler's thread: message 1 builds a ShopListAdapter over
 * the activity's newly parsed shops and hides progress. Message 0 only shows a network-error toast
 * and does not hide progress.
 */
package com.drabevio;

import android.os.Handler;
import android.os.Message;

// 超多店
class ShopsHandler extends Handler {
	final TmallBrandShopsActivity activity;
	
	ShopsHandler(TmallBrandShopsActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			activity.adapter = new ShopListAdapter(activity,
					activity, activity.listView, activity.shops);
			activity.listView.setAdapter(activity.adapter);
			activity.hideProgress();
			break;
		case 0:
			activity.showToast(activity.getResources().getString(R.string.net_error));
			break;
		default:
			break;
		}
	}

}
