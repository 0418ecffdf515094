/*
 * Reloads the cart of the owning ShoppingCartActivity whenever the view this listener is attached
 * to is clicked.
 */
package com.drabevio;

import android.view.View;

class CartClickListener implements View.OnClickListener
{
  final ShoppingCartActivity activity;

  CartClickListener(ShoppingCartActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    activity.loadCart();
  }
}
