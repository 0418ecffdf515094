/*
 * Passes each load-progress value the WebView reports, from 0 to 100, to the shopping cart
 * activity's updateLoadingProgress.
 */
package com.drabevio;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ShoppingCartWebChromeClient extends WebChromeClient {
    final ShoppingCartActivity activity;

    ShoppingCartWebChromeClient(final ShoppingCartActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        activity.updateLoadingProgress(newProgress);
    }

}
