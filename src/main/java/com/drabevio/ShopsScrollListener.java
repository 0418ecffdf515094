/*
 * Starts loading the next shop page as the user scrolls near the end of the list.
 */
package com.drabevio;

import android.widget.AbsListView;

class ShopsScrollListener implements AbsListView.OnScrollListener {
    final ShopsActivity activity;

    ShopsScrollListener(final ShopsActivity activity) {
        this.activity = activity;
    }

    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        // All four must hold: the user is dragging or flinging, no load is running, the last
        // visible row is within the final two, and more shops exist. With pageSize 20, page 2 and
        // offset 45, 45 > 40, so page 3 is requested.
        if ((activity.scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING || activity.scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL)
                && !activity.loading
                && firstVisibleItem + visibleItemCount > totalItemCount - 2
                && activity.offset > activity.page * activity.pageSize) {
            activity.page += 1;
            activity.loadShops();
        }
    }

    public void onScrollStateChanged(AbsListView view, int scrollState) {
        activity.scrollState = scrollState;
    }

}
