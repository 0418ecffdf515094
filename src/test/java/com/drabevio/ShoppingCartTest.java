/*
 * Checks the shopping-cart screen under Robolectric: what its WebView loads first, how tapped
 * links are rewritten, the button back to the cart, the progress bar and how downloads are handed
 * off. Each step calls the shadowed WebViewClient, WebChromeClient or DownloadListener directly
 * and then reads the result back from the ShadowWebView or the views.
 */
package com.drabevio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

public class ShoppingCartTest extends AppTestBase {

	@Test
	public void theCartCarriesTtidAndSidOnEveryLinkAndOffersTheWayBack() {
		ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
		WebView web = cart.findViewById(R.id.webview);
		ShadowWebView shadow = shadowOf(web);
		// The expected cart URL keeps the bare "?&" before ttid and sid, so the string must match
		// exactly, including that empty parameter.
		assertEquals("http://d.m.taobao.com/my_bag.htm?&ttid=YOUR_TTID&sid=YOUR_SID", shadow.getLastLoadedUrl());

		View toCart = cart.findViewById(R.id.btn_to_cart);
		assertEquals(View.INVISIBLE, toCart.getVisibility());
		// Calling shouldOverrideUrlLoading by hand stands in for a tapped link. The page then
		// loaded is the link with ttid and sid appended after its own query, and leaving the cart
		// page makes the back button visible.
		shadow.getWebViewClient().shouldOverrideUrlLoading(web, "http://d.m.taobao.com/item.htm?id=3");
		assertEquals("http://d.m.taobao.com/item.htm?id=3&ttid=YOUR_TTID&sid=YOUR_SID", shadow.getLastLoadedUrl());
		assertEquals(View.VISIBLE, toCart.getVisibility());
		toCart.performClick();
		assertEquals(View.INVISIBLE, toCart.getVisibility());
		assertEquals("http://d.m.taobao.com/my_bag.htm?&ttid=YOUR_TTID&sid=YOUR_SID", shadow.getLastLoadedUrl());

		View progress = cart.findViewById(R.id.pb_loading);
		// At 40 percent the bar stays shown. At 100 it is hidden with GONE, not INVISIBLE.
		shadow.getWebChromeClient().onProgressChanged(web, 40);
		assertEquals(View.VISIBLE, progress.getVisibility());
		shadow.getWebChromeClient().onProgressChanged(web, 100);
		assertEquals(View.GONE, progress.getVisibility());

		// The empty strings are the user agent and content disposition. Only the download URL is
		// checked on the started intent.
		shadow.getDownloadListener().onDownloadStart("http://dl.example/a.apk", "", "", "application/octet-stream", 9);
		Intent view = nextStarted(cart);
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("http://dl.example/a.apk", view.getDataString());
	}
}
