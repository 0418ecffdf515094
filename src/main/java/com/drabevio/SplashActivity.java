/*
 * Full-screen splash that consumes every key press and schedules SplashNavigationTask to run after
 * one second. Before that delay runs out, it rebuilds the image disk cache index: it clears
 * DiskCache and FileImageLoader's cache, then registers each file already in the picture cache
 * directory under its file name.
 */
package com.drabevio;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.drabevio.imageloader.AppConfig;
import com.drabevio.imageloader.DiskCache;
import com.drabevio.imageloader.FileImageLoader;

import java.io.File;

public class SplashActivity extends Activity {

	Handler handler;
	Runnable jumpRunnable;
	
	private String getCacheFilePath(String key){
		return AppConfig.getPicCacheDir() + "/" + key;
	}
	private void clearCache(){
		long begin = System.currentTimeMillis();
		String dir = AppConfig.getPicCacheDir();
		DiskCache diskCache = DiskCache.getInstance();
		diskCache.clear();
		FileImageLoader.clearCache();
		
		File fileDir = new File(dir);
		if (fileDir.isDirectory()){
			//将已缓存的图片文件重新登记到缓存中
			File[] files = fileDir.listFiles();
			// listFiles returns null on an I/O error; returning here also skips the timing log.
			if(files == null)
				return;
			
			int count = files.length;
			for (int i = 0; i < count; i++) {
				File file = files[i];
				String absolutePath = file.getAbsolutePath();
				// The key is the file name after the last slash, e.g. ".../pics/abc" gives "abc",
				// and it maps back to the cache directory path plus that name.
				String key = absolutePath.substring(absolutePath.lastIndexOf("/") + 1);
				diskCache.put(key, getCacheFilePath(key));
			}
		}
		Log.d("time", "" + (System.currentTimeMillis() - begin));
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_splash);
		
		handler = new Handler();
		jumpRunnable = new SplashNavigationTask(this);
		// clearCache runs afterwards on the same thread, so the jump cannot run before the scan
		// finishes, even if the scan takes more than a second.
		handler.postDelayed(jumpRunnable, 1000);

		
		clearCache();
	
	}
	@Override
	public boolean onKeyDown(int keyCode,KeyEvent event){
		//启动页拦截所有按键，包括BACK键
		return true;
	}
	

	
}
