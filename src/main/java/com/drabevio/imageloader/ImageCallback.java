package com.drabevio.imageloader;

import android.graphics.Bitmap;

public interface ImageCallback {

	void onBitmapLoaded(String url, Bitmap bitmap, String tag);
	
}
