/*
 * Cancel button of the delete confirmation dialog; it only dismisses the dialog and leaves the
 * saved shops unchanged.
 */
package com.drabevio;

import android.content.DialogInterface;

class StoreDeleteCancelListener implements DialogInterface.OnClickListener {
	private final StoreAdapter adapter;

	StoreDeleteCancelListener(final StoreAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
