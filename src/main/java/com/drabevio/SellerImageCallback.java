/*
 * Sets each asynchronously loaded bitmap on ShopDetailSellerInfoActivity's seller icon, ignoring
 * the cache key and URL.
 */
package com.drabevio;

import android.graphics.Bitmap;

import com.drabevio.imageloader.ImageCallback;

class SellerImageCallback implements ImageCallback
{
  final ShopDetailSellerInfoActivity activity;

  SellerImageCallback(ShopDetailSellerInfoActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onBitmapLoaded(String cacheKey, Bitmap bmp, String url)
  {
    activity.sellerIcon.setImageBitmap(bmp);
  }
}
