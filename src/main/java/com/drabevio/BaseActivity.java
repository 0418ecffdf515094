/*
 * Base of most screens: an Activity that shows short messages as toasts.
 */
package com.drabevio;

import android.app.Activity;
import android.widget.Toast;

public class BaseActivity extends Activity {

	public void showToast(String message) {
		Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
	}
}
