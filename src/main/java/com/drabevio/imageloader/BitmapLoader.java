/*
 * Loads bitmaps from URLs into the shared MemoryCache, either synchronously or on a cached thread
 * pool. loadAsync answers cache hits at once through a LoadResultHandler. Otherwise it marks the
 * URL in loadingStatus and submits a LoadTask, which calls loadBitmap, clears the mark and posts
 * the result back. A URL that is already marked gets no second task, and that second caller gets
 * no callback.
 */
package com.drabevio.imageloader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BitmapLoader {

	private MemoryCache<Bitmap> memoryCache;
	private ExecutorService executor;
	static Map<String, String> loadingStatus;
	private static BitmapLoader instance = null;

	private BitmapLoader() {
		memoryCache = MemoryCache.getInstance();
		executor = Executors.newCachedThreadPool();
		if (loadingStatus == null) {
			loadingStatus = new ConcurrentHashMap<String, String>();
		}
	}

	public static synchronized BitmapLoader getInstance() {
		if (instance == null) {
			instance = new BitmapLoader();
		}
		return instance;
	}

	public Bitmap getBitmap(String url) {
		Bitmap bitmap = null;
		if (memoryCache.containsKey(url)) {
			bitmap = memoryCache.get(url);
		}
		return bitmap;

	}

	/**
	 * Synchronized, so only one download and decode runs at a time across the pool; on
	 * out-of-memory the whole memory cache is emptied.
	 */
	public synchronized Bitmap loadBitmap(String url, int sampleSize) {
		Bitmap bitmap = null;
		InputStream is = null;

		try {
			URL imageUrl = new URL(url);
			is = imageUrl.openStream();
			BitmapFactory.Options opts = new BitmapFactory.Options();
			// An inSampleSize of 2 decodes at half width and height, which is a quarter of the
			// pixels.
			opts.inSampleSize = sampleSize;
			bitmap = BitmapFactory.decodeStream(is, null, opts);
			if (bitmap != null) {
				memoryCache.put(url, bitmap);
			}
		} catch (MalformedURLException me) {
			me.printStackTrace();
		} catch (IOException e) {
			Log.d("IOException", e.getMessage());
			e.printStackTrace();
		} catch (OutOfMemoryError oom) {
			Log.e("memory", "memory");
			memoryCache.clear();
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (IOException ioe) {
					ioe.printStackTrace();
				}
			}
		}
		return bitmap;
	}

	public void loadAsync(String tag, int sampleSize, String url, ImageCallback callback) {

		Handler handler = new LoadResultHandler(this, callback, tag, url);

		if (memoryCache.containsKey(url)) {
			handler.sendMessage(handler.obtainMessage(0, memoryCache.get(url)));
		} else if (!loadingStatus.containsKey(url)) {
			LoadTask task = new LoadTask(this, url, sampleSize, handler);
			loadingStatus.put(url, "loading");
			executor.submit(task);
		}

	}

	public void release() {
		if (!executor.isShutdown()) {
			executor.shutdown();
			loadingStatus.clear();
			// A shut-down executor rejects new tasks, so a fresh pool replaces it for later
			// loadAsync calls.
			executor = Executors.newCachedThreadPool();
		}
	}

}
