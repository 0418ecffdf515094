package com.drabevio;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class GoodsHandler extends Handler {
	final TmallOnSallGoodsActivity activity;

	GoodsHandler(TmallOnSallGoodsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			activity.loadNextPage();
			break;
		}
		activity.loadingBar.setVisibility(View.GONE);
		activity.isLoading = false;
	}
}
