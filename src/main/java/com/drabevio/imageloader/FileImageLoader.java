/*
 * Downloads pictures to files in the cache directory and decodes them back from disk, with the
 * shared DiskCache recording which keys are saved. loadAsync derives a key from the local path and
 * answers saved keys at once by decoding the file. Otherwise it marks the key in loadingStatus and
 * submits a FileLoadTask. That task downloads and saves the file, records its path, clears the
 * mark and posts the decoded file through a FileLoadResultHandler.
 */
package com.drabevio.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.util.Log;
import android.widget.ListView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FileImageLoader {
	
	DiskCache<String> cache;
	private ExecutorService executor;
	static Map<String, String> loadingStatus;
	
	public FileImageLoader() {
		cache = DiskCache.getInstance();
		executor = Executors.newCachedThreadPool();
		if (loadingStatus == null) {
			loadingStatus = new ConcurrentHashMap<String, String>();
		}
	}
	
	public static void clearCache() {
		if (loadingStatus != null) {
			loadingStatus.clear();
		}
	}
	
	/**
	 * Reads the path that DiskCache recorded for the key and decodes that file; a missing entry,
	 * an absent file or any error, including out-of-memory, yields null.
	 */
	final Bitmap decodeLocalFile(String key) {
		Bitmap bitmap = null;
		String picPath = "";
		try {
			picPath = cache.getPath(key);
			
            File picFile = new File(picPath);
            
            if (picFile.exists()) {
                bitmap = BitmapFactory.decodeFile(picPath);
            }
		} catch (OutOfMemoryError oom) {
			Log.d("oom", "oom");
		} catch (Throwable e) {
			// any other failure just yields no bitmap
		}
		return bitmap;
	}
	
	/**
	 * Slashes become underscores so a URL or path can serve as one file name, e.g. "a/b.png"
	 * becomes "a_b.png".
	 */
	private String toSafeFileName(String name) {
        return name.replaceAll("/", "_");
    }
	
	final String getCachePath(String key) {
		return AppConfig.getPicCacheDir() + "/" + key;
	}
	
	public Bitmap getBitmap(String url) {
		url = toSafeFileName(url);
		Bitmap bitmap = null;
		if (cache.containsKey(url)) {
			bitmap = decodeLocalFile(url);
		}
		return bitmap;
	}
	
	/**
	 * Synchronized, so one download runs at a time. kind selects the URL: a shop-logo or site-logo
	 * prefix is put before sourceUrl, and any other kind uses sourceUrl as given. A decoded bitmap
	 * is saved under filename; if saving fails, the IOException branch logs it but the bitmap is
	 * still returned.
	 */
	public synchronized Bitmap downloadBitmap(String kind, String sourceUrl, String filename){
		Bitmap bitmap = null;
		
		if (sourceUrl == null || "".equals(sourceUrl)) {
			return bitmap;
		}
		
		InputStream is = null;
		try {
			URL picUrl = new URL("SHOP_PIC_URL".equals(kind) ? ("http://logo.taobaocdn.com/shop-logo/" + sourceUrl) : "PIC_URL".equals(kind) ? "http://www.shopsite.example/tbcrownshop/cclogos/" + sourceUrl : sourceUrl);
			is = picUrl.openStream();
			BitmapFactory.Options opts = new BitmapFactory.Options();
			opts.inSampleSize = 1;
			bitmap = BitmapFactory.decodeStream(is, null, opts);
            if (bitmap != null) {
                saveBitmap(filename, bitmap);
            }

		} catch (MalformedURLException me) {
			me.printStackTrace();
		} catch (IOException e) {
			Log.d("IOException", e.getMessage());
			e.printStackTrace();
		} catch (OutOfMemoryError oom) {
			Log.d("oom", "oom");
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
	
	public void displayImage(Context context, String sourceUrl, String tag, ListView listView, String kind){
		ImageCallback callback = new ListViewImageCallback(this, listView, context);
		loadAsync(tag, sourceUrl, sourceUrl, kind, callback);
	}
	
	/**
	 * Creates the cache directory if needed, then writes the bitmap as a full-quality PNG to the
	 * slash-free filename, replacing any earlier content.
	 */
	public void saveBitmap(String filename, Bitmap bitmap) throws IOException {
        String storeDir = AppConfig.getPicCacheDir();
        File dir = new File(storeDir);
		if(!dir.exists()) {
			dir.mkdirs();
		}
		filename = toSafeFileName(filename);
		File file = new File(storeDir + "/" + filename);
		if(!file.exists()) {
			file.createNewFile();
		}
		
		BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));  
		try {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
			bos.flush();
		} finally {
			bos.close();
		}
    }
	
	public void loadAsync(String tag, String localpath, String sourceUrl, String kind, ImageCallback callback) {

		Handler handler = new FileLoadResultHandler(this, callback, tag, localpath);
		
		String key = toSafeFileName(localpath);
		
		// Saved keys are decoded on the caller's thread; a file that has vanished yields null,
		// which the handler drops.
		if (cache.containsKey(key)) {
			handler.sendMessage(handler.obtainMessage(0, decodeLocalFile(key)));
		} else if (!loadingStatus.containsKey(key)) {
			FileLoadTask task = new FileLoadTask(this, key, kind, sourceUrl, localpath, handler);
			loadingStatus.put(key, "loading");
			executor.submit(task);
		}

	}
	
	public void release() {
		if (!executor.isShutdown()) {
			executor.shutdown();
			loadingStatus.clear();
		}
	}

}
