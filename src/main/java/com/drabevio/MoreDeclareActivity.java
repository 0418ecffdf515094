/*
 * Shows the static declaration layout with one back button, handled by DeclareClickListener.
 */
package com.drabevio;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class MoreDeclareActivity extends BaseActivity {

	private Button backButton;

	private View.OnClickListener clickListener = new DeclareClickListener(
			this);

	/**
	 * Must run after setContentView so that findViewById can find the button.
	 */
	private void initViews() {
		backButton = (Button) findViewById(R.id.btn_back);

		backButton.setOnClickListener(clickListener);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_more_delare);
		initViews();
	}
}
