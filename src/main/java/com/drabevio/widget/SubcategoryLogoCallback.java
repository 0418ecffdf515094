/*
 * Puts an asynchronously loaded bitmap, with its corners rounded at radius 10, onto the ImageView
 * in the adapter's grid whose tag equals the given tag. Null bitmaps are ignored, and so are tags
 * with no matching view in the grid.
 */
package com.drabevio.widget;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.drabevio.imageloader.BitmapHelper;
import com.drabevio.imageloader.ImageCallback;

class SubcategoryLogoCallback implements ImageCallback {

	final SubcategoryGridAdapter gridAdapter;

	SubcategoryLogoCallback(SubcategoryGridAdapter gridAdapter) {
		this.gridAdapter = gridAdapter;
	}

	@Override
	public void onBitmapLoaded(String tag, Bitmap bitmap, String url) {
		if(bitmap!=null){
			ImageView subcategoryLogo = (ImageView) gridAdapter.gridView
					.findViewWithTag(tag);
			if (subcategoryLogo != null) {
				subcategoryLogo.setImageBitmap(BitmapHelper.roundCorners(bitmap, 10));
			}
		}
	}

}
