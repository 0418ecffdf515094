/*
 * Settings screen for account binding, cache clearing, terms, about, feedback and update checks.
 * Every row goes to MoreClickListener, which calls the package-visible final methods. onResume
 * calls loadAccount each time the screen returns, so the user name is refreshed after the login
 * page. The stored account JSON is parsed into UserAccount, and its token is placed in
 * AppConfig.sid for other classes.
 */
package com.drabevio;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drabevio.dto.UserAccount;
import com.drabevio.imageloader.AppConfig;
import com.drabevio.imageloader.DiskCache;
import com.drabevio.imageloader.JsonUtils;
import com.drabevio.imageloader.PreferenceStore;
import com.umeng.update.UmengUpdateAgent;

public class MoreActivity extends BaseExpandActivity {

	TextView userNameView;

	PreferenceStore store;

	private UserAccount account;

	private ProgressDialog loadingDialog = null;

	private boolean busy = false;

	private View.OnClickListener clickListener = new MoreClickListener(this);

	/**
	 * Built during construction, so the Handler is bound to that thread's Looper and runs posted
	 * messages there.
	 */
	Handler handler = new MoreHandler(this);

	private void initViews() {
		RelativeLayout taobaoLogin = (RelativeLayout) findViewById(R.id.lv_login_taobao_acount);
		userNameView = (TextView) findViewById(R.id.tv_taobao_user_name);
		RelativeLayout clearCache = (RelativeLayout) findViewById(R.id.rl_more_clear);
		RelativeLayout clauseDeclare = (RelativeLayout) findViewById(R.id.rl_more_declare);
		RelativeLayout aboutMe = (RelativeLayout) findViewById(R.id.rl_more_about);
		RelativeLayout suggestBox = (RelativeLayout) findViewById(R.id.rl_more_suggest);
		RelativeLayout checkUpdate = (RelativeLayout) findViewById(R.id.rl_more_update);
		taobaoLogin.setOnClickListener(clickListener);
		clearCache.setOnClickListener(clickListener);
		clauseDeclare.setOnClickListener(clickListener);
		suggestBox.setOnClickListener(clickListener);
		aboutMe.setOnClickListener(clickListener);
		checkUpdate.setOnClickListener(clickListener);
	}

	private void loadAccount() {
		store = new PreferenceStore(this);
		String json = store.read("USER_JSON_DATA");
		// An empty stored value means no account, and nothing on screen changes.
		boolean noData = "".equals(json);
		try {
			if (!noData) {
				account = JsonUtils.fromJson(json, UserAccount.class);
				// A null nickname is shown as empty text rather than "null".
				String user_nick = account.getTu_taobao_user_nick() == null ? ""
						: account.getTu_taobao_user_nick();
				userNameView.setText(user_nick);
				AppConfig.sid = account.getTu_mobile_token();

			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	final void bindOrUnbind() {
		// The unbound state is detected by the name view still showing the binding prompt text.
		// Any other text, even empty, leads to the unbind confirmation.
		if (getResources().getString(R.string.binding_taobao_acount).equals(
				userNameView.getText().toString())) {
			Intent intent = new Intent();
			intent.setClass(this, TaobaoWebViewActivity.class);
			intent.putExtra("webview_url",
					"http://app.shopping.example//tblogin.php");
			startActivity(intent);
		} else {
			showUnbindDialog();
		}
	}

	/**
	 * Confirming goes to UnbindDialogListener; cancelling goes to DismissDialogListener.
	 */
	private void showUnbindDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("解除绑定后您可能将再次登录，是否确定解除绑定？");
		builder.setTitle("解除绑定");
		builder.setPositiveButton("是，解除绑定！", new UnbindDialogListener(this));
		builder.setNegativeButton("取消", new DismissDialogListener(this));
		builder.create().show();
	}

	final void checkUpdate() {
		// Starts the library's update check, and the listener registered next receives its result.
		UmengUpdateAgent.update(this);
		UmengUpdateAgent.setUpdateListener(new UpdateListener(this));
	}

	final void clearCache() {
		DiskCache cache = DiskCache.getInstance();
		// The message is shown first, and the clearing itself runs on CacheClearThread so the UI
		// thread is not blocked.
		showToast("开始清除缓存...");
		new CacheClearThread(this, cache).start();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_more);
		initViews();
	}

	@Override
	protected void onResume() {
		super.onResume();
		loadAccount();
	}
}
