package com.drabevio;

import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * Receives SellerScoreThread's result on the handler's thread: what 1 binds the fetched score to
 * the views, and any other value skips binding.
 */
class SellerScoreHandler extends Handler
{
  final ShopDetailSellerInfoActivity activity;

  SellerScoreHandler(ShopDetailSellerInfoActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg)
  {
    switch (msg.what)
    {
      case 1:
        activity.bindData();
        break;
    }
    
    // The progress bar is hidden on success and failure alike.
    activity.progressBar.setVisibility(View.INVISIBLE);
  }
}
