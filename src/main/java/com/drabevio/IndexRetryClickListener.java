/*
 * Restarts loading on IndexActivity when the retry button is clicked, showing progress before the
 * data load begins.
 */
package com.drabevio;

import android.view.View;

class IndexRetryClickListener implements View.OnClickListener {
	final IndexActivity activity;

	IndexRetryClickListener(IndexActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btn_retry:
			activity.showProgress();
			activity.loadData();
			break;
		}
	}
}
