/*
 * Handles the shop detail header buttons: back finishes the activity, and the store button toggles
 * the favorite state.
 */
package com.drabevio;

import android.view.View;

class ShopDetailMainClickListener implements View.OnClickListener
{
  final ShopDetailMainActivity activity;

  ShopDetailMainClickListener(ShopDetailMainActivity activity)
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
        
      case R.id.btn_store:
        
        // The flag and the label (收藏 to add, 已收藏 once added) are updated after the add or remove
        // call, so the next click takes the opposite branch.
        if (activity.isFavorite)
        {
          activity.removeFavorite();
          activity.isFavorite = false;
          activity.storeButton.setText("收藏");
        }
        else
        {
          activity.addFavorite();
          activity.isFavorite = true;
          activity.storeButton.setText("已收藏");
        }
        
        break;
        
    }
  }
}
