/*
 * Updates the web view activity's header while a page loads. A non-empty page title replaces the
 * header text. The progress bar is shown on every progress report and hidden only when progress
 * reaches 100.
 */
package com.drabevio;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class TaobaoWebChromeClient extends WebChromeClient {
    final TaobaoWebViewActivity activity;

    TaobaoWebChromeClient(final TaobaoWebViewActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        String title = view.getTitle();
        if (title != null && !"".equals(title)) {
            activity.titleView.setText(title);
        }
        activity.progressBar.setVisibility(View.VISIBLE);
        if (newProgress == 100) {
            activity.progressBar.setVisibility(View.GONE);
        }
    }

}
