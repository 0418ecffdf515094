/*
 * Reports FeedbackSendThread's outcome on the UI thread: message 0 shows the network error toast,
 * and message 1 shows a thank-you toast and closes the screen.
 */
package com.drabevio;

import android.os.Handler;
import android.os.Message;

class SuggestHandler extends Handler {
	final MoreSuggestActivity activity;

	SuggestHandler(MoreSuggestActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			activity.showToast(activity.getResources().getString(R.string.net_error));
			break;
		case 1:
			activity.showToast("感谢您提的建议！");
			activity.finish();
			break;
		}
	}
}
