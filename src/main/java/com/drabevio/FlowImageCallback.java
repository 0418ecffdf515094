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
	public void onBitmapLoaded(String url, Bitmap bmp, String type) {
		ImageView image = (ImageView) view.findViewWithTag(url);
		if (bmp != null) {
			Animation fadeIn = AnimationUtils.loadAnimation(activity, R.anim.fade_in);
			image.setAnimation(fadeIn);
			image.setImageBitmap(bmp);
		}
	}
}
