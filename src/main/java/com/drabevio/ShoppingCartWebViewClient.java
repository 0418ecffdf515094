/*
 * Keeps shopping cart navigation inside the WebView and keeps the activity's cart button in step
 * with the URL being shown.
 */
package com.drabevio;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.drabevio.imageloader.ShopUtils;

class ShoppingCartWebViewClient extends WebViewClient {
    final ShoppingCartActivity activity;

    ShoppingCartWebViewClient(final ShoppingCartActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description,
                                String failingUrl) {
        // On a load error the page is blanked and the cart button is updated with an empty URL.
        view.clearView();
        activity.updateCartButton("");
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(ShopUtils.appendTrackingParams(url));
        activity.updateCartButton(url);
        // Returning true stops the WebView from loading the original URL itself, because it
        // already loads the rewritten one; the cart button is given the unmodified url.
        return true;
    }
}
