/*
 * Shows the cache-cleared toast on the UI thread when CacheClearThread posts message 2; other
 * messages are ignored.
 */
package com.drabevio;

import android.os.Handler;
import android.os.Message;

class MoreHandler extends Handler {
	final MoreActivity activity;

	MoreHandler(MoreActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 2:
			activity.showToast("清理完毕！");
			break;
		}
	}
}
