/*
 * UI-thread step of a reload that fades the new bitmap into the ImageView tagged by
 * ItemViewUpdater.
 */
package com.drabevio.widget;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.drabevio.R;

class ImageSetter implements Runnable {
	
	final ImageReloadThread loader;

	ImageSetter(ImageReloadThread loader) {
		this.loader = loader;
	}

	@Override
	public void run() {
		// The tag is rebuilt the same way ImageLoadThread built it. A cell whose item view was
		// never inflated has no such view, so nothing changes.
		ImageView imageView = (ImageView) loader.flowView.findViewWithTag(loader.flowView.flowTag.getFlowId()
				+ loader.flowView.flowTag.getTmallOnSallGoods().getPicurl());
		if (imageView != null && loader.flowView.bitmap != null) {
			Animation animation = AnimationUtils.loadAnimation(loader.flowView.context, R.anim.fade_in);
			imageView.setAnimation(animation);
			imageView.setImageBitmap(loader.flowView.bitmap);
		}
	}
	
}
