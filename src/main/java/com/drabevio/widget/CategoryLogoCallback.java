/*
 * Receives a loaded bitmap and sets it on the ImageView in the adapter's category list whose tag
 * equals the given tag; when no such view is attached, for example after the row is gone, the
 * bitmap is dropped.
 */
package com.drabevio.widget;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.drabevio.imageloader.ImageCallback;

class CategoryLogoCallback implements ImageCallback {

	final CategoryAdapter categoryAdapter;
	
	CategoryLogoCallback(CategoryAdapter categoryAdapter){
		this.categoryAdapter = categoryAdapter;
	}
	@Override
	public void onBitmapLoaded(String tag, Bitmap bitmap, String url) {
        ImageView categoryLogo = (ImageView) categoryAdapter.categoryListView.findViewWithTag(tag);
        if (categoryLogo != null) {
            categoryLogo.setImageBitmap(bitmap);
        }		
	}

}
