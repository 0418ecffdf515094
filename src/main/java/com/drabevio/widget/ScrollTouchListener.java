/*
 * Touch listener that schedules ScrollHandler's edge check when a finger lifts.
 */
package com.drabevio.widget;

import android.view.MotionEvent;
import android.view.View;

class ScrollTouchListener implements View.OnTouchListener {
	final LazyScrollView scrollView;

	ScrollTouchListener(LazyScrollView scrollView) {
		this.scrollView = scrollView;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_UP:
				if (scrollView.childView != null && scrollView.scrollListener != null) {
					// The check runs 200 ms after the lift, so it reads the position reached by
					// then.
					scrollView.handler.sendMessageDelayed(scrollView.handler.obtainMessage(1), 200);
				}
				break;
		}
		// Returning false leaves the ScrollView to handle every touch itself.
		return false;
	}
}
