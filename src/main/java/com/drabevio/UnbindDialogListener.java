/*
 * On confirming unbinding, it resets the account label to its unbound text, deletes the stored
 * user JSON, sets AppConfig.sid back to a fixed default and shows a confirmation toast.
 */
package com.drabevio;

import android.content.DialogInterface;

import com.drabevio.imageloader.AppConfig;

class UnbindDialogListener implements DialogInterface.OnClickListener {
	final MoreActivity activity;

	UnbindDialogListener(MoreActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.userNameView.setText(activity.getResources().getString(R.string.binding_taobao_acount));
		activity.store.delete("USER_JSON_DATA");
		AppConfig.sid = "YOUR_DEFAULT_SID";
		activity.showToast("成功解除绑定!");
	}
}
