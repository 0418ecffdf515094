/*
 * Takes a page of goods from message 1 on the UI thread, appends it to the activity's list,
 * records its size and triggers the next-page step.
 */
package com.drabevio;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.drabevio.dto.TmallOnSallGoods;

import java.util.List;

class GoodsHandler extends Handler {
	final TmallOnSallGoodsActivity activity;

	GoodsHandler(TmallOnSallGoodsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			@SuppressWarnings("unchecked")
			List<TmallOnSallGoods> page = (List<TmallOnSallGoods>) msg.obj;
			activity.goodsList.addAll(page);
			activity.pageSize = page.size();
			activity.loadNextPage();
			break;
		}
		// These lines run for every message, whatever its what, so the loading state is cleared
		// even when no page arrived.
		activity.loadingBar.setVisibility(View.GONE);
		activity.isLoading = false;
	}
}
