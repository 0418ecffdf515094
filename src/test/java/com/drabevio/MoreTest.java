/*
 * Drives the rows of MoreActivity. Login opens a web page activity, and its WebViewClient receives
 * a loginsuccess URL carrying the account JSON in Base64. The account is stored, its nick is shown
 * after a resume, and its token becomes AppConfig.sid; unbinding through a confirmation dialog
 * clears all three. A loginfailure URL stores nothing. The other rows check for updates, clear the
 * picture cache, and open the declare, about and suggest pages, and the suggest page validates its
 * fields and posts feedback to the shared server.
 */
package com.drabevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Base64;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.drabevio.imageloader.AppConfig;
import com.drabevio.imageloader.DiskCache;
import com.drabevio.imageloader.PreferenceStore;

import java.io.File;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class MoreTest extends AppTestBase {

	/**
	 * Clicks the login row, checks the page address it asked for, and starts the web page activity
	 * from that intent so that its WebView client is set.
	 */
	private static TaobaoWebViewActivity openLogin(MoreActivity more) {
		more.findViewById(R.id.lv_login_taobao_acount).performClick();
		Intent login = nextStarted(more);
		assertEquals("http://app.shopping.example//tblogin.php", login.getStringExtra("webview_url"));
		return Robolectric.buildActivity(TaobaoWebViewActivity.class, login).setup().get();
	}

	/**
	 * Hands a URL to the page's WebViewClient as if the WebView were navigating to it, which is
	 * how the login result reaches the app.
	 */
	private static void follow(TaobaoWebViewActivity page, String url) {
		WebView web = page.findViewById(R.id.webview);
		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url);
	}

	@Test
	public void loginStoresTheAccountAndShowsTheNickAndUnbindingClearsIt() {
		ActivityController<MoreActivity> controller = Robolectric.buildActivity(MoreActivity.class).setup();
		MoreActivity more = controller.get();
		TextView name = more.findViewById(R.id.tv_taobao_user_name);
		String unbound = more.getString(R.string.binding_taobao_acount);
		assertEquals(unbound, name.getText().toString());

		TaobaoWebViewActivity page = openLogin(more);
		String account = "{\"tu_mobile_token\":\"token-9\",\"tu_taobao_user_nick\":\"小明\"}";
		// NO_WRAP keeps the Base64 on one line, so the whole account follows the ? unbroken.
		follow(page, "tbcs://loginsuccess/?" + Base64.encodeToString(account.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
		assertTrue(page.isFinishing());
		// The name row is expected to change only after a pause and resume.
		controller.pause().resume();
		assertEquals("小明", name.getText().toString());
		assertEquals("token-9", AppConfig.sid);

		more.findViewById(R.id.lv_login_taobao_acount).performClick();
		// Unbinding asks for confirmation first; idle() runs the positive button's work held on
		// the main looper before the checks.
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals(unbound, name.getText().toString());
		assertEquals("", new PreferenceStore(more).read("USER_JSON_DATA"));
		// Unbinding puts the default sid back, replacing the one the base setup assigned.
		assertEquals("YOUR_DEFAULT_SID", AppConfig.sid);
		assertEquals("成功解除绑定!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aFailedLoginStoresNothing() {
		ActivityController<MoreActivity> controller = Robolectric.buildActivity(MoreActivity.class).setup();
		TaobaoWebViewActivity page = openLogin(controller.get());
		follow(page, "tbcs://loginfailure/?");
		assertEquals("绑定失败！", ShadowToast.getTextOfLatestToast());
		assertTrue(page.isFinishing());
		// Even after a resume nothing is stored, and the name row still shows the unbound text.
		controller.pause().resume();
		assertEquals("", new PreferenceStore(RuntimeEnvironment.getApplication()).read("USER_JSON_DATA"));
		assertEquals(controller.get().getString(R.string.binding_taobao_acount),
				((TextView) controller.get().findViewById(R.id.tv_taobao_user_name)).getText().toString());
	}

	@Test
	public void theOtherRowsClearTheCacheCheckForUpdatesAndOpenTheirPages() throws Exception {
		MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
		more.findViewById(R.id.rl_more_update).performClick();
		// The update check runs in the background and reports only through a toast, so the test
		// waits for that toast's text.
		waitUntil(() -> "当前已经是最新版本！".equals(ShadowToast.getTextOfLatestToast()));

		// A temp file is registered so the clear has something to delete, both on disk and in the
		// cache map.
		File picture = File.createTempFile("pic", ".png");
		DiskCache.getInstance().put(picture.getName(), picture.getPath());
		more.findViewById(R.id.rl_more_clear).performClick();
		// The start toast appears at once, before the background clear posts its finish toast.
		assertEquals("开始清除缓存...", ShadowToast.getTextOfLatestToast());
		waitUntil(() -> "清理完毕！".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(picture.exists());
		assertEquals(0, DiskCache.getInstance().size());

		more.findViewById(R.id.rl_more_declare).performClick();
		MoreDeclareActivity declare = Robolectric.buildActivity(MoreDeclareActivity.class, nextStarted(more))
				.setup().get();
		declare.findViewById(R.id.btn_back).performClick();
		assertTrue(declare.isFinishing());

		more.findViewById(R.id.rl_more_about).performClick();
		MoreAboutActivity about = Robolectric.buildActivity(MoreAboutActivity.class, nextStarted(more)).setup().get();
		assertEquals("http://app.shopping.example/about.html",
				shadowOf((WebView) about.findViewById(R.id.wv_about)).getLastLoadedUrl());
		about.findViewById(R.id.tv_email_to).performClick();
		Intent mail = nextStarted(about);
		// The email row must start an ACTION_SENDTO intent with a mailto address.
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals("mailto:contact@shopping.example", mail.getDataString());

		more.findViewById(R.id.rl_more_suggest).performClick();
		assertEquals(MoreSuggestActivity.class.getName(), nextStarted(more).getComponent().getClassName());
	}

	@Test
	public void feedbackNeedsContentAndAWellFormedEmailAndIsSentAndThanked() throws Exception {
		MoreSuggestActivity suggest = Robolectric.buildActivity(MoreSuggestActivity.class).setup().get();
		// The server is static and shared across tests, so it may already hold feedback; only
		// entries after this count are checked.
		int sent = server.feedbacks().size();
		EditText content = suggest.findViewById(R.id.et_suggest_content);
		EditText email = suggest.findViewById(R.id.et_email_address);

		// Each rejected send sets an error on the field at fault: first empty content, then an
		// email with no dot after @, then one with nothing before @. None of them reaches the
		// server.
		suggest.findViewById(R.id.btn_send).performClick();
		assertEquals("建议内容不能为空！", content.getError().toString());
		// The space and % check that the content arrives at the server unchanged.
		content.setText("希望多些店铺 100%");
		email.setText("me@example");
		suggest.findViewById(R.id.btn_send).performClick();
		assertEquals("邮箱格式不正确", email.getError().toString());
		email.setText("@example.com");
		suggest.findViewById(R.id.btn_send).performClick();
		assertEquals(sent, server.feedbacks().size());

		email.setText("me@example.com");
		// A refused connection gives the network error toast and leaves the page open, so the same
		// send can be tried again.
		proxyTo(closedPort());
		suggest.findViewById(R.id.btn_send).performClick();
		waitUntil(() -> suggest.getString(R.string.net_error).equals(ShadowToast.getTextOfLatestToast()));
		proxyTo(server.port());
		suggest.findViewById(R.id.btn_send).performClick();
		waitUntil(suggest::isFinishing);
		assertEquals("感谢您提的建议！", ShadowToast.getTextOfLatestToast());
		// The new feedback is the first entry after the earlier count.
		assertEquals("希望多些店铺 100%", server.feedbacks().get(sent));
	}
}
