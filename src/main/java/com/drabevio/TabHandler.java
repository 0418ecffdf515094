/*
 * UI-thread side of the category loaders: 0 shows the network error, 1 builds the tabs once
 * childList is filled, and 2 gives the groups to a page.
 */
package com.drabevio;

import android.os.Handler;
import android.os.Message;

import com.drabevio.dto.TmallOnSallGroup;

import java.util.List;

class TabHandler extends Handler {
	final TmallOnSallTabActivity activity;

	TabHandler(TmallOnSallTabActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			activity.showToast(activity.getResources().getString(R.string.net_error));
			break;
		case 1:
			activity.buildTabs();
			break;
		case 2:
			// arg1 is the category's index in childList, so pages must follow the same order.
			int index = msg.arg1;
			@SuppressWarnings("unchecked")
			List<TmallOnSallGroup> groups = (List<TmallOnSallGroup>) msg.obj;
			activity.pages.get(index).setGroups(groups);
			break;
		}
	}
}
