/*
 * Shows a loaded bitmap in the ListView's image view that carries the request tag, fading it in
 * and rounding its corners.
 */
package com.drabevio.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ListView;

import com.drabevio.R;

class ListViewImageCallback implements ImageCallback {

	final Context context;
	final ListView listView;
	final FileImageLoader loader;

	ListViewImageCallback(FileImageLoader loader, ListView listView, Context context) {
		this.loader = loader;
		this.listView = listView;
		this.context = context;
	}

	@Override
	public void onBitmapLoaded(String tag, Bitmap bitmap, String url) {
		// If no view in the list carries the tag any more, the lookup returns null and the result
		// is dropped.
		ImageView view = (ImageView) listView.findViewWithTag(tag);

		if (view != null) {
			Animation animation = AnimationUtils.loadAnimation(context, R.anim.fade_in);
			view.setAnimation(animation);
			view.setImageBitmap(BitmapHelper.roundCorners(bitmap, 10));
		}
	}

}
