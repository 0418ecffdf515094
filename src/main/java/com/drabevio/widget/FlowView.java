/*
 * Clickable cell of the waterfall layout that holds one FlowTag and fills itself off the UI
 * thread. loadImage() starts ImageLoadThread, whose ItemViewUpdater builds the item view, sizes
 * this cell and notifies the Handler given to setHandler. reloadImage() starts ImageReloadThread,
 * whose ImageSetter only swaps in the bitmap.
 */
package com.drabevio.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.drabevio.dto.FlowTag;
import com.drabevio.imageloader.ShopUtils;

public class FlowView extends LinearLayout implements View.OnClickListener, View.OnLongClickListener {
	
	private int columnIndex;
	private int rowIndex;
	/**
	 * Written by the loader threads off the UI thread and read in the Runnables they post back to
	 * it.
	 */
	public Bitmap bitmap;
	FlowTag flowTag;
	/**
	 * The loader threads cast this to Activity to call runOnUiThread, so it must be an Activity.
	 */
	Context context;
	private Handler handler;
	
	public FlowView(Context context) {
		super(context);
		this.context = context;
		initListeners();
	}

	public FlowView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initListeners();
	}
	
	private void initListeners() {
		this.setOnClickListener(this);
		this.setOnLongClickListener(this);
	}
	
	public FlowView setHandler(Handler handler) {
		this.handler = handler;
		return this;
	}
	
	public void loadImage() {
		// Nothing starts without a FlowTag, so setFlowTag must come first; ItemViewUpdater also
		// needs the Handler set.
		if (this.getFlowTag() != null) {
			new ImageLoadThread(this).start();
		}
	}
	
	public void reloadImage() {
		if (this.getFlowTag() != null) {
			new ImageReloadThread(this).start();
		}
	}

	public FlowTag getFlowTag() {
		return flowTag;
	}

	public Handler getFlowHandler() {
		return handler;
	}

	@Override
	public void onClick(View v) {
		Log.d("FlowView", "Click");
		Toast.makeText(context, "单击：" + flowTag.getFlowId(), Toast.LENGTH_SHORT).show();
		// 打开商品的手机版链接
		ShopUtils.openUrl(context, flowTag.getTmallOnSallGoods().getClickurlWap(),
				flowTag.getTmallOnSallGoods().getTitle());
	}
	
	@Override
    public boolean onLongClick(View v) {
        Log.d("FlowView", "LongClick");
        Toast.makeText(context, "长按：" + flowTag.getFlowId(), Toast.LENGTH_SHORT).show();
        // Returning true consumes the long press, so it is not also handled as a click.
        return true;
    }

	public void setColumnIndex(int columnIndex) {
		this.columnIndex = columnIndex;
	}

	public void setFlowTag(FlowTag flowTag) {
		this.flowTag = flowTag;
	}

	public void setRowIndex(int rowIndex) {
		this.rowIndex = rowIndex;
	}

}
