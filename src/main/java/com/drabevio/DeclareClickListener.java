/*
 * Closes MoreDeclareActivity when its back button is clicked; clicks on any other view id are
 * ignored.
 */
package com.drabevio;

import android.view.View;

class DeclareClickListener implements View.OnClickListener {
	final MoreDeclareActivity activity;

	DeclareClickListener(MoreDeclareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btn_back:
			activity.finish();
			break;
		}
	}
}
