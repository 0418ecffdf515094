/*
 * Background job from FileImageLoader.loadAsync for one key that is not yet on disk.
 */
package com.drabevio.imageloader;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

class FileLoadTask implements Runnable {

	final String key;
	final String sourceUrl;
	final String kind;
	final String localPath;
	final Handler handler;
	final FileImageLoader loader;

	FileLoadTask(FileImageLoader imageLoader, String key, String kind, String sourceUrl, String localPath, Handler handler) {
		this.loader = imageLoader;
		this.key = key;
		this.sourceUrl = sourceUrl;
		this.kind = kind;
		this.localPath = localPath;
		this.handler = handler;
	}

	@Override
	public void run() {
		String cachePath = loader.getCachePath(this.key);
		Bitmap bitmap;
		// Without a kind, sourceUrl is downloaded directly; with one, localPath is passed as the
		// part to prefix. The file is saved under localPath either way.
		if (kind == null) {
			bitmap = loader.downloadBitmap(null, sourceUrl, localPath);
		} else {
			bitmap = loader.downloadBitmap(kind, localPath, localPath);
		}
		
		FileImageLoader.loadingStatus.remove(this.key);
		if (bitmap != null) {
			// cachePath matches where saveBitmap wrote, because key and filename get the same
			// slash replacement.
			loader.cache.put(this.key, cachePath);
		}
		Message message = handler.obtainMessage(0, loader.decodeLocalFile(this.key));
		handler.sendMessage(message);
	}

}
