/*
 * Makes the back key exit the app only on a second press. The first press sets a static exit flag,
 * shows a toast and schedules a ResetFlagTask on a repeating timer. A press while the flag is
 * still set finishes the activity and ends the process.
 */
package com.drabevio;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Toast;

import java.util.Timer;
import java.util.TimerTask;

public class BaseExpandActivity extends BaseActivity {

	/**
	 * Static, so the flag is shared by every activity that extends this class, not kept per
	 * screen.
	 */
	static Boolean isExit = Boolean.valueOf(false);

	static Boolean hasTask = Boolean.valueOf(false);

	Timer exitTimer;

	TimerTask task;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		exitTimer = new Timer();
		task = new ResetFlagTask(this);

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (isExit == false) {
				isExit = true; // 准备退出
				Toast.makeText(this, "再按一次后退键退出程序!", Toast.LENGTH_SHORT).show();
				if (!hasTask) {
					// The first run comes after 2200 ms and then repeats every 2200 ms until the
					// timer is cancelled.
					exitTimer.schedule(task, 2200, 2200); // 启动定时器，2.2秒后执行任务
				}
			} else {
				finish();
				System.exit(0);
			}
		}
		return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		exitTimer.cancel();
		super.onDestroy();
	}
}
