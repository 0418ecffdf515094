/*
 * Routes clicks on the about screen: the back button closes MoreAboutActivity and the email text
 * asks it to compose a message.
 */
package com.drabevio;

import android.view.View;

class AboutClickListener implements View.OnClickListener {
	final MoreAboutActivity activity;

	AboutClickListener(MoreAboutActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btn_back:
			activity.finish();
			break;
		case R.id.tv_email_to:
			activity.sendEmail();
			break;
		}
	}
}
