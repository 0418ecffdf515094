/*
 * Hands bitmaps from BitmapLoader and LoadTask to the callback on the thread the handler was
 * created on, ignoring null results from failed loads.
 */
package com.drabevio.imageloader;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

class LoadResultHandler extends Handler {

	final String tag, url;
	final ImageCallback callback;
	final BitmapLoader loader;

	LoadResultHandler(BitmapLoader imageLoader, ImageCallback callback, String tag, String url) {
		this.loader = imageLoader;
		this.callback = callback;
		this.tag = tag;
		this.url = url;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.obj != null) {
			callback.onBitmapLoaded(tag, (Bitmap) msg.obj, url);
			msg.obj = null;
		}
	}

}
