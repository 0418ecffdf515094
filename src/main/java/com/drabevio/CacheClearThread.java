/*
 * Trims the disk cache on a background thread, then posts message 2 so MoreHandler reports
 * completion on the UI thread.
 */
package com.drabevio;

import com.drabevio.imageloader.DiskCache;

class CacheClearThread extends Thread {
	final MoreActivity activity;
	final DiskCache cache;

	CacheClearThread(MoreActivity activity, DiskCache cache) {
		this.activity = activity;
		this.cache = cache;
	}

	@Override
	public void run() {
		// The count is read once, so trimToSize runs that many times.
		int size = cache.size();
		for (int i = 0; i < size; i++) {
			cache.trimToSize();
		}
		activity.handler.sendEmptyMessage(2);
	}
}
