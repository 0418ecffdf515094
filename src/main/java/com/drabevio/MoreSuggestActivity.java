/*
 * Feedback form where the user enters suggestion text and an optional email. submitFeedback checks
 * the input and starts a FeedbackSendThread. showReplies renders feedbackResults as inflated rows
 * in replyLayout. onCreate builds a manufacturer_model_release tag in deviceTag and stores the
 * phone's device id in AppConfig.deviceId before binding the views.
 */
package com.drabevio;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drabevio.dto.FeedbackResult;
import com.drabevio.imageloader.AppConfig;

import java.util.List;

public class MoreSuggestActivity extends BaseActivity {

	EditText emailInput;

	EditText contentInput;

	private Button backButton;

	private Button sendButton;

	private LinearLayout replyLayout;

	private View replyView = null;

	private LayoutInflater inflater;

	private String manufacturer;

	private String model;

	private String release;

	String deviceTag;

	private List<FeedbackResult> feedbackResults;

	private View.OnClickListener clickListener = new SuggestClickListener(this);

	/**
	 * Created during construction, so it runs its messages on the thread that built the activity.
	 */
	Handler handler = new SuggestHandler(this);

	private void initViews() {
		replyLayout = (LinearLayout) findViewById(R.id.ll_feedback_reply);
		backButton = (Button) findViewById(R.id.btn_back);
		sendButton = (Button) findViewById(R.id.btn_send);
		emailInput = (EditText) findViewById(R.id.et_email_address);
		contentInput = (EditText) findViewById(R.id.et_suggest_content);

		backButton.setOnClickListener(clickListener);
		sendButton.setOnClickListener(clickListener);
	}

	final void submitFeedback() {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// Hides the keyboard for both fields so error hints and results are not covered.
		imm.hideSoftInputFromWindow(contentInput.getWindowToken(), 0);
		imm.hideSoftInputFromWindow(emailInput.getWindowToken(), 0);

		String email = emailInput.getText().toString();

		// Empty content shows an error on its field and nothing is sent. The email is optional: an
		// empty one is sent as is, and anything else must pass validateEmail.
		if ("".equals(contentInput.getText().toString())) {
			contentInput.setError("建议内容不能为空！");
		} else if ("".equals(email) || validateEmail(email)) {
			new FeedbackSendThread(this, email).start();
		}

	}

	private boolean validateEmail(String email) {
		boolean result = false;
		int atIndex = email.indexOf("@", 1);
		if (atIndex < 0) {
			emailInput.setError("邮箱格式不正确");
		} else if (email.indexOf(".", atIndex) < 0) {
			emailInput.setError("邮箱格式不正确");
		} else {
			result = true;
		}
		return result;
	}

	/**
	 * Appends one row per result without clearing earlier rows. The layout is made visible only
	 * when there is at least one result, and an empty reply shows a not-replied placeholder.
	 */
	final void showReplies() {
		for (FeedbackResult feedback : feedbackResults) {
			replyLayout.setVisibility(View.VISIBLE);
			replyView = inflater.inflate(R.layout.item_list_feedback_result,
					null);
			TextView feedback_fid = (TextView) replyView
					.findViewById(R.id.tv_feedback_fid);
			TextView feedback_content = (TextView) replyView
					.findViewById(R.id.tv_feedback_content);
			TextView feedback_reply_content = (TextView) replyView
					.findViewById(R.id.tv_feedback_reply_content);

			feedback_fid.setText(feedback.getFid());
			feedback_content.setText(feedback.getFeedbackcontent());
			if ("".equals(feedback.getReply())) {
				feedback_reply_content.setText("未回复");
			} else {
				feedback_reply_content.setText(feedback.getReply());
			}
			replyLayout.addView(replyView);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_more_suggest);
		manufacturer = Build.MANUFACTURER;
		model = Build.MODEL;
		release = Build.VERSION.RELEASE;
		Log.e("model,release", manufacturer + "  " + model
				+ "  Android_version:" + release);
		// For example, manufacturer X, model Y and release 4.4 give X_Y_4.4.
		deviceTag = manufacturer + "_" + model + "_" + release;
		AppConfig.deviceId = ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE))
				.getDeviceId();
		// Must be set before showReplies, which inflates every row with it.
		inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		initViews();
	}

}
