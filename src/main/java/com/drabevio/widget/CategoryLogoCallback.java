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
        ImageView subcategoryLogo = (ImageView) categoryAdapter.categoryListView.findViewWithTag(tag);
        if (subcategoryLogo != null) {
            subcategoryLogo.setImageBitmap(bitmap);
        }		
	}

}
