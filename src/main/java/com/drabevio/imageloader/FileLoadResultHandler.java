package com.drabevio.imageloader;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

class FileLoadResultHandler extends Handler {

	final String url, key;
	final ImageCallback callback;
	final FileImageLoader loader;

	FileLoadResultHandler(FileImageLoader imageLoader, ImageCallback callback,
			String url, String key) {
		this.loader = imageLoader;
		this.callback = callback;
		this.url = url;
		this.key = key;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.obj != null) {
			callback.onBitmapLoaded(url, (Bitmap) msg.obj, key);
			msg.obj = null;
		}
	}

}
