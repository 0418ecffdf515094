/*
 * Sends every download a WebView asks for to whatever app handles viewing its URL, started from
 * the given activity.
 */
package com.drabevio;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

// 下载链接交给查看程序
class WebViewDownloadListener implements DownloadListener {
	final BaseActivity activity;

	WebViewDownloadListener(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition,
			String mimetype, long contentLength) {
		// The user agent, content disposition, MIME type and length are not used; only the parsed
		// URL goes into the ACTION_VIEW intent.
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
