/*
 * Shows the shopping cart page in a JavaScript-enabled WebView, with tracking parameters appended
 * by ShopUtils. Its WebView client, chrome client and download listener each receive this activity
 * and report back through the methods here. A button for returning to the cart is hidden while the
 * cart page is shown and visible on any other page; loadCart reloads the cart and hides the button
 * again.
 */
package com.drabevio;

import android.os.Bundle;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.drabevio.imageloader.ShopUtils;

/**
 * 购物车
 */
public class ShoppingCartActivity extends BaseExpandActivity{
	
	private WebView webView;
	private Button cartButton;
	private ProgressBar progressBar;
	private View.OnClickListener clickListener = new CartClickListener(this);
	private DownloadListener downloadListener = new WebViewDownloadListener(this);

	private void initViews(){
		cartButton = (Button) findViewById(R.id.btn_to_cart);
		((TextView)findViewById(R.id.tv_title)).setText(R.string.shop_cart);
		progressBar = (ProgressBar) findViewById(R.id.pb_loading);
		webView = (WebView) findViewById(R.id.webview);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new ShoppingCartWebViewClient(this));
		webView.setWebChromeClient(new ShoppingCartWebChromeClient(this));
		webView.setDownloadListener(downloadListener);
		webView.loadUrl(ShopUtils.appendTrackingParams("http://d.m.taobao.com/my_bag.htm?"));
		cartButton.setOnClickListener(clickListener);
	}
	
	/**
	 * The bar stays visible for any progress below 100, e.g. 40, and is hidden only when progress
	 * reaches exactly 100.
	 */
	void updateLoadingProgress(int progress) {
		progressBar.setVisibility(View.VISIBLE);
		if (progress == 100) {
			progressBar.setVisibility(View.GONE);
		}	
	}
	
	final void loadCart(){
		cartButton.setVisibility(View.INVISIBLE);
		webView.loadUrl(ShopUtils.appendTrackingParams("http://d.m.taobao.com/my_bag.htm?"));
	}
	
	final void updateCartButton(String url){
		// Matches on the cart address as a prefix, so cart pages with extra query parameters still
		// hide the button.
		if (url.startsWith("http://d.m.taobao.com/my_bag.htm?")) {
			cartButton.setVisibility(View.INVISIBLE);
		}else {
			cartButton.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shopping_cart);
		initViews();
	}

}
