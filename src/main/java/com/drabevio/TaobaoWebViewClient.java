/*
 * Runs the login flow inside the web view. Ordinary links load in the same view, and two
 * custom-scheme URLs end the activity with either saved user data or a failure toast.
 */
package com.drabevio;

import android.util.Base64;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class TaobaoWebViewClient extends WebViewClient {
    final TaobaoWebViewActivity activity;

    TaobaoWebViewClient(final TaobaoWebViewActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description,
                                String failingUrl) {
        view.clearView();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("tbcs://loginsuccess/?")) {
            try {
                // Drops the 21-character success prefix. The rest is Base64 text, decoded with the
                // platform default charset into the user JSON that CategoryLoader later reads for
                // the session id.
                String token = url.substring(21);
                byte[] decodedBytes = Base64.decode(token, Base64.DEFAULT);
                String userJson = new String(decodedBytes);

                activity.store.save("USER_JSON_DATA", userJson);
                activity.finish();

            } catch (Exception e) {
                activity.showToast("绑定失败！");
                activity.finish();
            }
        } else if (url.startsWith("tbcs://loginfailure/?")) {
            activity.showToast("绑定失败！");
            activity.finish();
        } else {
            view.loadUrl(url);
        }
        return true;
    }

}
