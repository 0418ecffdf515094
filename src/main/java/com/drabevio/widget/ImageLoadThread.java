/*
 * Background thread that fetches a FlowView's picture through BitmapLoader, then posts
 * ItemViewUpdater to the UI thread.
 */
package com.drabevio.widget;

import android.app.Activity;
import android.graphics.Bitmap;

import com.drabevio.imageloader.BitmapLoader;

class ImageLoadThread extends Thread {
	
	final FlowView flowView;

	ImageLoadThread(FlowView flowView) {
		super();
		this.flowView = flowView;
	}

	@Override
	public void run() {
		if (flowView.flowTag != null) {
			// Flow id plus picture URL; ImageSetter later finds the ImageView by this same string.
			String tag = flowView.flowTag.getFlowId() + flowView.flowTag.getTmallOnSallGoods().getPicurl();
			Bitmap bitmap = BitmapLoader.getInstance().getBitmap(flowView.flowTag.getTmallOnSallGoods().getPicurl());
			
			// A null result keeps any earlier bitmap, and the update is posted either way.
			if (bitmap != null) {
				flowView.bitmap = bitmap;
			}
			((Activity) flowView.context).runOnUiThread(new ItemViewUpdater(this, tag));
		}
	}
	
}
