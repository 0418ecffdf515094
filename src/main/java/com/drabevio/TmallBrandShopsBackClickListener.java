/*
 * Closes the given activity when the clicked view has the id btn_back; clicks on any other view id
 * are ignored.
 */
package com.drabevio;

import android.view.View;

// 返回部分
class TmallBrandShopsBackClickListener implements View.OnClickListener {
	final TmallBrandShopsActivity activity;
	
	TmallBrandShopsBackClickListener(TmallBrandShopsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btn_back:
			activity.finish();
			break;
		default:
			break;
		}
	}

}
