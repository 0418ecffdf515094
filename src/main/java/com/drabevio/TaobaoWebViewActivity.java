/*
 * Opens the page named by the "webview_url" extra in a JavaScript-enabled WebView and puts the
 * "title" extra in the header, or an empty title if that extra is absent. Its WebView client,
 * chrome client and back listener each receive this activity and reach titleView, progressBar and
 * store through it. A new PreferenceStore is created each time the views are set up.
 */
package com.drabevio;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.drabevio.imageloader.PreferenceStore;

public class TaobaoWebViewActivity extends BaseActivity{

	TextView titleView;
	private WebView webView;
	ProgressBar progressBar;
	
	PreferenceStore store;
	
	private View.OnClickListener backClickListener = new TaobaoWebViewBackClickListener(this);
	private DownloadListener downloadListener = new WebViewDownloadListener(this);
	
	
	private void initViews(){
		String url = getIntent().getStringExtra("webview_url");
		String title = getIntent().getStringExtra("title");
		store = new PreferenceStore(this);
		Button backButton = (Button) findViewById(R.id.btn_back);
		titleView = (TextView) findViewById(R.id.tv_title);
		progressBar = (ProgressBar) findViewById(R.id.pb_loading);
		webView = (WebView) findViewById(R.id.webview);
		webView.getSettings().setJavaScriptEnabled(true);
		titleView.setText(title == null ? "" : title);
		webView.setWebViewClient(new TaobaoWebViewClient(this));
		webView.setWebChromeClient(new TaobaoWebChromeClient(this));
		webView.setDownloadListener(downloadListener);
		// The clients and the download listener are attached before loadUrl, so the first load
		// already goes through them.
		webView.loadUrl(url);
		backButton.setOnClickListener(backClickListener);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webview_taobao_acount);
		initViews();
	}


	
	/**
	 * Passes every key to the superclass unchanged.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}
	
}
