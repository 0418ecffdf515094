/*
 * Holds app-wide identifiers and resolves the picture cache directory that FileImageLoader reads
 * and writes: under external storage when it is mounted, otherwise a fixed fallback path.
 */
package com.drabevio.imageloader;

import android.os.Environment;

public class AppConfig {
	public static String sid = "YOUR_SID";
	public static String deviceId = "000000000000000";
	
	public static String getPicCacheDir() {
		
        String storageState = Environment.getExternalStorageState();
        
        if (storageState.equals(Environment.MEDIA_MOUNTED)) {
            return Environment.getExternalStorageDirectory() + "/CrownShop/picCache";
        }
        
        return "/sdcard-ext/CrownShop/picCache";
    }
}
