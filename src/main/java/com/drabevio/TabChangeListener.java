/*
 * Keeps each newly shown tab in step with the shared search keyword.
 */
package com.drabevio;

import android.widget.TabHost;

class TabChangeListener implements TabHost.OnTabChangeListener
{
  final ShopDetailIndexTabActivity activity;

  TabChangeListener(ShopDetailIndexTabActivity activity)
  {
    this.activity = activity;
  }

  //标签页切换监听，搜索刷新
  @Override
  public void onTabChanged(String tag)
  {
    ShopDetailIndexHotSellActivity hotSellActivity = (ShopDetailIndexHotSellActivity) activity.getCurrentActivity();
    activity.tabKeyWord = hotSellActivity.getKeyWord();
    
    // The new tab searches again only if a keyword was entered and it differs from the tab's own,
    // for example keyword shoes against a tab holding an empty keyword.
    if (!"".equals(activity.keyWord) && !activity.tabKeyWord.equals(activity.keyWord))
      hotSellActivity.search(activity.keyWord);
  }
}
