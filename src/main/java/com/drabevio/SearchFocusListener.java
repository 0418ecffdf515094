/*
 * Hides the soft keyboard when the keyword field of ShopDetailIndexTabActivity loses focus; focus
 * changes on any other view are ignored.
 */
package com.drabevio;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

class SearchFocusListener implements View.OnFocusChangeListener
{
  final ShopDetailIndexTabActivity activity;

  SearchFocusListener(ShopDetailIndexTabActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus)
  {
    switch (view.getId())
    {
      case R.id.et_search_keyword:
        
        // HIDE_NOT_ALWAYS leaves open a keyboard shown with SHOW_FORCED; the field's window token
        // names the window.
        if (!hasFocus)
          activity.inputMethodManager.hideSoftInputFromWindow(activity.keywordEdit.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        
        break;
        
      default:
        break;
    }
    
  }
}
