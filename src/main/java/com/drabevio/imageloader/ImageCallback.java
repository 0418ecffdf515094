/*
 * Receives a loaded bitmap together with the caller's tag and source identifier.
 */
package com.drabevio.imageloader;

import android.graphics.Bitmap;

public interface ImageCallback {

	void onBitmapLoaded(String tag, Bitmap bitmap, String url);
	
}
