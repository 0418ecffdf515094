/*
 * Handles the tab screen's back and search buttons; a search runs in the activity of the current
 * tab.
 */
package com.drabevio;

import android.view.View;

class TabBarClickListener implements View.OnClickListener
{
  final ShopDetailIndexTabActivity activity;

  TabBarClickListener(ShopDetailIndexTabActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    switch (view.getId())
    {
      case R.id.btn_back:
        activity.finish();
        break;
        
      case R.id.btn_search_submit: //搜索按钮
        activity.keyWord = activity.keywordEdit.getText().toString();
        
        // An empty keyword is ignored; otherwise the cast requires the current tab to host a
        // ShopDetailIndexHotSellActivity.
        if (!"".equals(activity.keyWord))
          ((ShopDetailIndexHotSellActivity) activity.getCurrentActivity()).search(activity.keyWord);
        
        break;
    }
    
  }
}
