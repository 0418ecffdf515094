/*
 * ScrollView that reports its position to a FlowCallback. After its single child exists,
 * bindChild() installs ScrollTouchListener and ScrollHandler. When a finger lifts, the listener
 * posts a delayed message, and the handler compares the scroll position with the child's height to
 * pick onTopReached, onBottomReached or onScrolling.
 */
package com.drabevio.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

public class LazyScrollView extends ScrollView {
	
	FlowCallback scrollListener;
	View childView;
	OnTouchListener touchListener = new ScrollTouchListener(this);
	Handler handler;

	public LazyScrollView(Context context) {
		super(context);
	}

	public LazyScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public LazyScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	private void setupListeners() {
		setOnTouchListener(touchListener);
		handler = new ScrollHandler(this);
	}

	/**
	 * Until this runs with a child present, handler stays null and no edge callbacks fire.
	 */
	public void bindChild() {
		childView = getChildAt(0);
		if (childView != null) {
			setupListeners();
		}
	}

	@Override
	public int computeVerticalScrollOffset() {
		return super.computeVerticalScrollOffset();
	}

	@Override
	public int computeVerticalScrollRange() {
		return super.computeVerticalScrollRange();
	}

	@Override
	protected void onScrollChanged(int x, int y, int oldx, int oldy) {
		super.onScrollChanged(x, y, oldx, oldy);
		// Raw scroll changes are forwarded even when bindChild was never called.
		if (scrollListener != null) {
			scrollListener.onScrollChanged(x, y, oldx, oldy);
		}
	}

	public void setOnScrollListener(FlowCallback scrollListener) {
		this.scrollListener = scrollListener;
	}

}
