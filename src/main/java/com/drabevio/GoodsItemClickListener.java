/*
 * Opens the clicked goods item's click URL through ShopUtils.openUrl, passing its title as plain
 * text.
 */
package com.drabevio;

import android.text.Html;
import android.view.View;
import android.widget.AdapterView;

import com.drabevio.imageloader.ShopUtils;

class GoodsItemClickListener implements AdapterView.OnItemClickListener
{
  final ShopDetailIndexHotSellActivity activity;

  GoodsItemClickListener(ShopDetailIndexHotSellActivity activity)
  {
    this.activity = activity;
  }

  //商品项单击监听
  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    // Clicks at positions outside goodsList, such as a footer row past the last item, are ignored.
    if (!activity.goodsList.isEmpty() && position < activity.goodsList.size())
    {
      // Html.fromHtml followed by toString drops the markup from the title.
      String goodsTitle = Html.fromHtml(activity.goodsList.get(position).getTitle()).toString();
      ShopUtils.openUrl(activity, activity.goodsList.get(position).getItemClickUrl(), goodsTitle);
    }
  }
}
