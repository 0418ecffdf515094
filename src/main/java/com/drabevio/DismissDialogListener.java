/*
 * Dialog button handler for MoreActivity that only dismisses the dialog, whichever button was
 * pressed.
 */
package com.drabevio;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
	final MoreActivity activity;

	DismissDialogListener(MoreActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
