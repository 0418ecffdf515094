/*
 * Runs one BitmapLoader download on the pool, clears the URL's in-flight mark and posts the
 * bitmap, possibly null, back through the handler.
 */
package com.drabevio.imageloader;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

class LoadTask implements Runnable {

	final String url;
	final int sampleSize;
	final Handler handler;
	final BitmapLoader loader;

	LoadTask(BitmapLoader imageLoader, String url, int sampleSize, Handler handler) {
		this.loader = imageLoader;
		this.url = url;
		this.sampleSize = sampleSize;
		this.handler = handler;
	}

	@Override
	public void run() {
		Bitmap bitmap = loader.loadBitmap(url, sampleSize);
		// Clearing the mark before posting lets a failed URL be requested again.
		BitmapLoader.loadingStatus.remove(url);
		Message message = handler.obtainMessage(0, bitmap);
		handler.sendMessage(message);

	}

}
