/*
 * Caches a goods row's child views after the first findViewById lookups, so GoodsAdapter can
 * rebind recycled rows directly.
 */
package com.drabevio;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class GoodsViewHolder
{
  final GoodsAdapter adapter;

  GoodsViewHolder(GoodsAdapter adapter)
  {
    this.adapter = adapter;
  }

  ImageView icon;
  ImageView freeShipIcon;
  TextView titleView;
  TextView priceView;
  TextView postFeeView;
  TextView volumeView;
  RelativeLayout mainLayout;
  ImageView creditIcon;
  TextView cityView;
}
