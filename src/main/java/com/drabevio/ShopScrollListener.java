/*
 * Requests the next goods page when the user scrolls near the end of the list and more items
 * remain.
 */
package com.drabevio;

import android.widget.AbsListView;

class ShopScrollListener implements AbsListView.OnScrollListener
{
  final ShopDetailIndexHotSellActivity activity;

  ShopScrollListener(ShopDetailIndexHotSellActivity activity)
  {
    this.activity = activity;
  }
  
  /**
   * Starts at 0, SCROLL_STATE_IDLE, so scroll callbacks before any user scroll never load.
   */
  int scrollState;
  
  @Override
  public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
  {
    // Only touch scrolls and flings count. A first visible item of 15 plus 6 visible items gives
    // 21, which is above 20 - 2, so a load fires; nothing fires while loading is set.
    boolean isScrolling = scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL || scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING;
    
    //滚动到底部
    if (isScrolling && !activity.loading && firstVisibleItem + visibleItemCount > totalItemCount - 2)
    {
      // With totalCount 45 and pageSize 20, page 2 moves on to page 3 because 45 > 40; page 3
      // stops because 45 is not above 60.
      if (activity.totalCount > activity.pageIndex * activity.pageSize)
      {
        activity.pageIndex++;
        activity.loadGoods();
      }
    }
  }

  @Override
  public void onScrollStateChanged(AbsListView view, int scrollState)
  {
    this.scrollState = scrollState;
  }
}
