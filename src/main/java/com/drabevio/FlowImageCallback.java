/*
 * Receives bitmaps for the goods flow view, finds the ImageView carrying the matching tag and
 * fades the picture in.
 */
package com.drabevio;

import android.graphics.Bitmap;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.drabevio.imageloader.ImageCallback;
import com.drabevio.widget.FlowView;

class FlowImageCallback implements ImageCallback {
	final TmallOnSallGoodsActivity activity;
	final FlowView view;

	FlowImageCallback(TmallOnSallGoodsActivity activity, FlowView view) {
		this.activity = activity;
		this.view = view;
	}

	@Override
	public void onBitmapLoaded(String tag, Bitmap bitmap, String imageUrl) {
		ImageView image = (ImageView) view.findViewWithTag(tag);
		// A null bitmap leaves the image the view already shows.
		if (bitmap != null) {
			// The fade animation is loaded for each bitmap and attached before the image is set.
			Animation fadeIn = AnimationUtils.loadAnimation(activity, R.anim.fade_in);
			image.setAnimation(fadeIn);
			image.setImageBitmap(bitmap);
		}
	}
}
