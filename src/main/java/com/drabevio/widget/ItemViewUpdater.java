/*
 * Runs on the UI thread after ImageLoadThread. It inflates the item layout, fills in the prices
 * and picture, sizes the image and the FlowView to the picture's aspect ratio, adds the view, and
 * then messages the FlowView's Handler.
 */
package com.drabevio.widget;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drabevio.R;

import java.util.HashMap;

class ItemViewUpdater implements Runnable {
	
	final ImageLoadThread loader;
	final String tag;

	ItemViewUpdater(ImageLoadThread loader, String tag) {
		this.loader = loader;
		this.tag = tag;
	}

	@Override
	public void run() {
		// Both sizes must be decimal strings, or Integer.valueOf throws NumberFormatException.
		int intPicWidth = Integer.valueOf(loader.flowView.flowTag.getTmallOnSallGoods().getPicWidth());
		int intPicHeight =  Integer.valueOf(loader.flowView.flowTag.getTmallOnSallGoods().getPicHeight());
		View view = View.inflate(loader.flowView.context, R.layout.item_inflate_water_fall, null);
		
		TextView tv_cost_price = (TextView) view.findViewById(R.id.tv_cost_price);
		TextView tv_cut_price = (TextView) view.findViewById(R.id.tv_discount_price);
		ImageView iv_icon = (ImageView) view.findViewById(R.id.iv_water_fall_icon);
		tv_cost_price.setText("原价：" + loader.flowView.flowTag.getTmallOnSallGoods().getPrice());
		tv_cut_price.setText("现价：" + loader.flowView.flowTag.getTmallOnSallGoods().getPrice());
		// ImageSetter searches for this tag when it replaces the picture on reload.
		iv_icon.setTag(tag);
		
		// Height keeps the aspect ratio: an adjust width of 200 and a 400x600 picture give
		// 200*600/400 = 300. Multiplying first keeps integer division from rounding the ratio
		// away.
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				loader.flowView.flowTag.getAdjustWidth(),
				(loader.flowView.flowTag.getAdjustWidth() * intPicHeight) / intPicWidth);
		if (loader.flowView.bitmap != null) {
			iv_icon.setImageBitmap(loader.flowView.bitmap);
		}
		iv_icon.setLayoutParams(lp);
		
		// The cell adds 100 pixels under the image, so the example cell is 200 by 400.
		LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(
				loader.flowView.flowTag.getAdjustWidth(),
				(loader.flowView.flowTag.getAdjustWidth() * intPicHeight) / intPicWidth + 100);
		loader.flowView.setLayoutParams(llp);
		loader.flowView.addView(view);

		Handler processor = loader.flowView.getFlowHandler();
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("view", loader.flowView);
		map.put("bitmap", loader.flowView.bitmap);
		map.put("tag", tag);
		map.put("imageURL", loader.flowView.flowTag.getTmallOnSallGoods().getPicurl());

		// what is 1, arg1 the picture width, arg2 the cell height and obj the map. getFlowHandler
		// must not return null.
		processor.sendMessage(processor.obtainMessage(1, intPicWidth, llp.height, map));
	}
	
}
