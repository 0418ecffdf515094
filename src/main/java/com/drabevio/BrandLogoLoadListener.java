/*
 * Receives a finished logo load and, if a grid cell still carries the request's tag, fades the
 * bitmap into that cell.
 */
package com.drabevio;

import android.graphics.Bitmap;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.drabevio.imageloader.ImageCallback;

class BrandLogoLoadListener implements ImageCallback {

	final BrandGridAdapter adapter;
	
	BrandLogoLoadListener(BrandGridAdapter adapter) {
		this.adapter = adapter;
	}
	
	@Override
	public void onBitmapLoaded(String tag, Bitmap bitmap, String imageUrl) {
		ImageView logo = (ImageView)adapter.grid.findViewWithTag(tag);
		// Null when no cell holds the tag any more, e.g. after recycling, and then the bitmap is
		// dropped.
		if (logo != null) {
			// 渐显动画
			logo.setAnimation(AnimationUtils.loadAnimation(adapter.context, R.anim.fade_in));
			logo.setImageBitmap(bitmap);
		}
	}

}
