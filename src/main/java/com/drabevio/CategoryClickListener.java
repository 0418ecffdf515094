/*
 * Handles the retry button on the category screen by showing the loading state and starting the
 * category load again, and ignores clicks from any other view.
 */
package com.drabevio;

import android.view.View;

// 重试加载分类
class CategoryClickListener implements View.OnClickListener {
	final TmallBrandClassifyActivity activity;
	
	CategoryClickListener(TmallBrandClassifyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btn_retry:
			activity.showLoading();
			activity.loadCategories();
			break;
		default:
			break;
		}
	}

}
