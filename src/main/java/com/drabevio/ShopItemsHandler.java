/*
 * Applies ShopItemsFetchThread results on the handler's thread: message 1 appends a page, and
 * message 0 shows the not-found footer.
 */
package com.drabevio;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.drabevio.dto.Goods;

import java.util.List;

class ShopItemsHandler extends Handler
{
  final ShopDetailIndexHotSellActivity activity;

  ShopItemsHandler(ShopDetailIndexHotSellActivity activity)
  {
    this.activity = activity;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void handleMessage(Message msg)
  {
    switch (msg.what)
    {
      case 0:
        // A failure or empty result hides the footer's loading bar and shows the not_find text.
        activity.loadingBar.setVisibility(View.GONE);
        activity.footerText.setText(activity.getResources().getString(R.string.not_find));
        break;
      case 1:
        // the list behind the adapter changes on the UI thread only
        activity.goodsList.addAll((List<Goods>) msg.obj);
        activity.goodsAdapter.notifyDataSetChanged();
        activity.showFooter(false);
        break;
    }
    
    // Clearing loading on both paths lets ShopScrollListener request the next page.
    activity.loading = false;
    activity.progressLayout.setVisibility(View.GONE);
  }
}
