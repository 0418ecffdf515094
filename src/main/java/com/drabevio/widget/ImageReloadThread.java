/*
 * Background thread that gets a FlowView's picture again, from getBitmap or, when that returns
 * null, from loadBitmap, then posts ImageSetter to the UI thread.
 */
package com.drabevio.widget;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.Log;

import com.drabevio.imageloader.BitmapLoader;

class ImageReloadThread extends Thread {
	final FlowView flowView;

	ImageReloadThread(FlowView flowView) {
		super();
		this.flowView = flowView;
	}

	@Override
	public void run() {
		BitmapLoader loader = BitmapLoader.getInstance();
		// There is no flowTag check here; reloadImage starts this thread only when a tag is set.
		Bitmap bitmap = loader.getBitmap(flowView.flowTag.getTmallOnSallGoods().getPicurl());
		if (bitmap != null) {
			flowView.bitmap = bitmap;
			Log.e("reload image", flowView.flowTag.getFlowId() + "");
		} else {
			flowView.bitmap = loader.loadBitmap(flowView.flowTag.getTmallOnSallGoods().getPicurl(), 7);
		}
		((Activity) flowView.context).runOnUiThread(new ImageSetter(this));

	}
}
