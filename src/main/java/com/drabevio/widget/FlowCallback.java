/*
 * Receives LazyScrollView's raw scroll changes and its top, bottom or middle result.
 */
package com.drabevio.widget;

public interface FlowCallback {

	public void onScrolling();

	public void onTopReached();

	public void onBottomReached();

	public void onScrollChanged(int x, int y, int oldx, int oldy);

}
