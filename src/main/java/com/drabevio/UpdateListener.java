/*
 * Handles MoreActivity's update check result: an available update opens the update dialog, and
 * each other listed status shows a toast.
 */
package com.drabevio;

import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

class UpdateListener implements UmengUpdateListener {
	final MoreActivity activity;

	UpdateListener(MoreActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onUpdateReturned(int updateStatus, UpdateResponse updateInfo) {
		// Status codes outside 0 to 3 match no case and give the user no feedback.
		switch (updateStatus) {
		case 0: // has update
			UmengUpdateAgent.showUpdateDialog(activity, updateInfo);
			break;
		case 1: // has no update
			activity.showToast("当前已经是最新版本！");
			break;
		case 2: // none wifi
			activity.showToast("没有wifi连接， 只在wifi下更新");
			break;
		case 3: // time out
			activity.showToast("网络连接超时，请重试...");
			break;
		}
	}
}
