/*
 * Places each ready goods image into the waterfall on the handler's thread. A what-1 message
 * carries a map with the FlowView, bitmap, tag and URL, plus the item height in arg2. The item
 * goes into the column that findMinIndex picks from columnTops. That column's running height, item
 * count and index-to-bottom map are updated before the activity loads the image into the item.
 */
package com.drabevio;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.drabevio.widget.FlowView;

import java.util.HashMap;

class GoodsImageHandler extends Handler {
	final TmallOnSallGoodsActivity activity;

	GoodsImageHandler(TmallOnSallGoodsActivity activity) {
		this.activity = activity;
	}

    @Override
	public void dispatchMessage(Message msg) {
		super.dispatchMessage(msg);
	}

    @Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			@SuppressWarnings("unchecked")
			FlowView item = (FlowView) ((HashMap<String, Object>) msg.obj).get("view");
			@SuppressWarnings("unchecked")
			Bitmap bitmap = (Bitmap) ((HashMap<String, Object>) msg.obj).get("bitmap");
			@SuppressWarnings("unchecked")
			String tag = (String) ((HashMap<String, Object>) msg.obj).get("tag");
			@SuppressWarnings("unchecked")
			String imageURL = (String) ((HashMap<String, Object>) msg.obj).get("imageURL");
			// This height is added to the chosen column's running top.
			int height = msg.arg2;
			
			// 放入当前最短的一列
			int column = activity.findMinIndex(activity.columnTops);
			item.setColumnIndex(column);
			
			activity.columnTops[column] += height;
			activity.flowViews.put(item.getId(), item);
			activity.columns.get(column).addView(item);
			
			activity.columnLastIndex[column] += 1;
			// Records the item's bottom under its new index; FlowScrollListener compares these
			// values with the scroll top.
			activity.columnIndexMaps[column].put(activity.columnLastIndex[column], activity.columnTops[column]);
			activity.columnCounts[column] = activity.columnLastIndex[column];
			
			activity.loadFlowImage(item, bitmap, tag, imageURL);
			break;
		default:
			break;
		}
	}

	@Override
	public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
		return super.sendMessageAtTime(msg, uptimeMillis);
	}
}
