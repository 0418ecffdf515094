/*
 * Stops the about page's WebView from following links, and turns a mailto link into a call to the
 * activity's email sender.
 */
package com.drabevio;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class AboutWebViewClient extends WebViewClient {
	final MoreAboutActivity activity;

	AboutWebViewClient(MoreAboutActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceivedError(WebView view, int errorCode,
			String description, String failingUrl) {
		view.clearView();
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		if (url.startsWith("mailto")) {
			activity.sendEmail();
		}
		// Returning true for every URL means the WebView never navigates itself, whatever the
		// scheme.
		return true;
	}
}
