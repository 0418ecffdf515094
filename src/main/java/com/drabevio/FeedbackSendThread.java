/*
 * Sends the feedback text from MoreSuggestActivity to the feedback service on a background thread.
 * It then reports to SuggestHandler: message 1 after the fetch returns, or 0 if any exception is
 * thrown.
 */
package com.drabevio;

import android.util.Log;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import com.drabevio.imageloader.AppConfig;
import com.drabevio.imageloader.DataCache;

class FeedbackSendThread extends Thread {
	final MoreSuggestActivity activity;
	final String email;

	FeedbackSendThread(MoreSuggestActivity activity, String email) {
		this.activity = activity;
		this.email = email;
	}

	@Override
	public void run() {
		try {
			Map<String, String> params = new HashMap<String, String>();
			params.put("appname", "TaobaoCrownShop");
			params.put("version", "1.2.0");
			params.put("deviceid", AppConfig.deviceId);
			// The content is URL-encoded here before it goes into the parameter map.
			params.put("feedbackcontent", URLEncoder.encode(activity.contentInput.getText().toString()));
			params.put("platform", activity.deviceTag);
			// The email parameter is added only when the constructor's email is non-empty, and its
			// value is read again from the input field.
			if (!"".equals(email)) {
				params.put("email", activity.emailInput.getText().toString());
			}

			String json = DataCache.fetch("http://www.shopapp.example/common/feedback.php?", params);
			Log.e("feedback result", json);

			activity.handler.sendEmptyMessage(1);
		} catch (Exception e) {
			activity.handler.sendEmptyMessage(0);
		}
	}
}
