/*
 * Passes a bitmap from FileImageLoader or FileLoadTask to the callback on the thread whose looper
 * created the handler; null results from failed loads are dropped.
 */
package com.drabevio.imageloader;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

class FileLoadResultHandler extends Handler {

	final String tag, localPath;
	final ImageCallback callback;
	final FileImageLoader loader;

	FileLoadResultHandler(FileImageLoader imageLoader, ImageCallback callback,
			String tag, String localPath) {
		this.loader = imageLoader;
		this.callback = callback;
		this.tag = tag;
		this.localPath = localPath;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.obj != null) {
			callback.onBitmapLoaded(tag, (Bitmap) msg.obj, localPath);
			msg.obj = null;
		}
	}

}
