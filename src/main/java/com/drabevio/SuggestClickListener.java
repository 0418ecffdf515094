/*
 * Handles MoreSuggestActivity's buttons: back closes the screen and send submits the feedback;
 * other view ids do nothing.
 */
package com.drabevio;

import android.view.View;

class SuggestClickListener implements View.OnClickListener {
	final MoreSuggestActivity activity;

	SuggestClickListener(MoreSuggestActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btn_back:
			activity.finish();
			break;
		case R.id.btn_send:
			activity.submitFeedback();
			break;
		}
	}
}
