/*
 * Confirm button of the delete dialog. It removes the shop at the position captured when the
 * dialog was built, through StoreAdapter.removeItem.
 */
package com.drabevio;

import android.content.DialogInterface;

class StoreDeleteConfirmListener implements DialogInterface.OnClickListener {
	private final StoreAdapter adapter;
	private final int position;

	StoreDeleteConfirmListener(final StoreAdapter adapter, final int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		adapter.removeItem(position);
	}
}
