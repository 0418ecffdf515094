/*
 * Handler that, for message 1, checks the scroll position and calls one FlowCallback method.
 */
package com.drabevio.widget;

import android.os.Handler;
import android.os.Message;

class ScrollHandler extends Handler {
	final LazyScrollView scrollView;

	ScrollHandler(LazyScrollView scrollView) {
		super();
		this.scrollView = scrollView;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
			case 1:
				// Bottom is tested first and allows 20 pixels of slack: a child height of 1000, a
				// view height of 500 and scrollY 480 give 980 <= 980, which counts as bottom. A
				// child shorter than the view counts as bottom even at scrollY 0.
				if ((scrollView.childView.getMeasuredHeight() - 20) <= (scrollView.getScrollY() + scrollView
						.getHeight())) {
					if (scrollView.scrollListener != null) {
						scrollView.scrollListener.onBottomReached();
					}
				} else if (scrollView.getScrollY() == 0) {
					if (scrollView.scrollListener != null) {
						scrollView.scrollListener.onTopReached();
					}
				} else {
					if (scrollView.scrollListener != null) {
						scrollView.scrollListener.onScrolling();
					}
				}
				break;
		}
	}
	
}
