/*
 * Dispatches clicks on the More screen's rows. Clear cache, account binding and update check call
 * back into MoreActivity, while suggest, declare and about each open their own activity.
 */
package com.drabevio;

import android.content.Intent;
import android.view.View;

class MoreClickListener implements View.OnClickListener {
	final MoreActivity activity;

	MoreClickListener(MoreActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// One Intent is created up front, and only the branches that start an activity give it a
		// target class.
		Intent intent = new Intent();
		switch (view.getId()) {
		case R.id.rl_more_clear:
			activity.clearCache();
			break;
		case R.id.lv_login_taobao_acount:
			activity.bindOrUnbind();
			break;
		case R.id.rl_more_suggest:
			intent.setClass(activity, MoreSuggestActivity.class);
			activity.startActivity(intent);
			break;
		case R.id.rl_more_update:
			activity.checkUpdate();
			break;
		case R.id.rl_more_declare:
			intent.setClass(activity, MoreDeclareActivity.class);
			activity.startActivity(intent);
			break;
		case R.id.rl_more_about:
			intent.setClass(activity, MoreAboutActivity.class);
			activity.startActivity(intent);
			break;
		}
	}
}
