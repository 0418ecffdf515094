/*
 * Finishes an asynchronous goods image load by finding, in the adapter's ListView, the icon whose
 * tag still equals the load's key, then shows the bitmap with rounded corners and a fade-in.
 */
package com.drabevio;

import android.graphics.Bitmap;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.drabevio.imageloader.BitmapHelper;
import com.drabevio.imageloader.ImageCallback;

class GoodsImageCallback implements ImageCallback
{
  final GoodsAdapter adapter;

  GoodsImageCallback(GoodsAdapter adapter)
  {
    this.adapter = adapter;
  }

  @Override
  public void onBitmapLoaded(String cacheKey, Bitmap bmp, String url)
  {
    ImageView icon = (ImageView) adapter.listView.findViewWithTag(cacheKey);
    
    // No match means the row was rebound to another item or is no longer attached, so the bitmap
    // is dropped.
    if (icon != null)
    {
      icon.setAnimation(AnimationUtils.loadAnimation(adapter.context, R.anim.fade_in));
      icon.setImageBitmap(BitmapHelper.roundCorners(bmp, 5));
    }
  }
}
