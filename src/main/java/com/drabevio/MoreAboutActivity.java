/*
 * Shows an about page in a WebView, with an email link and a back button that both go to
 * AboutClickListener. sendEmail opens a mail composer through ACTION_SENDTO.
 */
package com.drabevio;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

public class MoreAboutActivity extends BaseActivity {

	private View.OnClickListener clickListener = new AboutClickListener(this);

	private void initViews() {

		TextView emailTo = (TextView) findViewById(R.id.tv_email_to);
		Button backButton = (Button) findViewById(R.id.btn_back);
		WebView webView = (WebView) findViewById(R.id.wv_about);
		emailTo.setOnClickListener(clickListener);
		backButton.setOnClickListener(clickListener);

		// Once any WebViewClient is set, link loading goes through AboutWebViewClient instead of
		// the default of handing URLs to another app.
		webView.setWebViewClient(new AboutWebViewClient(this));

		webView.loadUrl("http://app.shopping.example/about.html");
	}

	final void sendEmail() {
		try {
			Uri uri = Uri.parse("mailto:contact@shopping.example");
			Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
			startActivity(intent);
		} catch (Exception ex) {
			showToast("抱歉，无法开启邮箱服务，请手动输入");
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_more_about);
		initViews();
	}
}
