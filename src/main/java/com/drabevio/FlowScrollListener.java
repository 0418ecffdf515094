/*
 * Tracks the first visible item in each column of the waterfall goods view as the scroll position
 * changes, and asks nearby FlowView items to reload their images. It compares the scroll top with
 * the item bottoms stored in columnIndexMaps, which GoodsImageHandler fills as items are added.
 * Reaching the bottom starts the next page load, unless one is already running or all pages are
 * in.
 */
package com.drabevio;

import android.view.View;
import android.widget.LinearLayout;

import com.drabevio.widget.FlowCallback;
import com.drabevio.widget.FlowView;

class FlowScrollListener implements FlowCallback {
	final TmallOnSallGoodsActivity activity;

	FlowScrollListener(TmallOnSallGoodsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScrolling() {
	}

	@Override
	public void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
		activity.scrollViewHeight = activity.scrollView.getMeasuredHeight();
		// 任一列尚未填满时不处理
		for (int i = 0; i < activity.columnCount; i++) {
			if (activity.columnTops[i] < activity.scrollViewHeight) {
				return;
			}
		}

		if (top > oldTop) { // 向下滚动
			for (int column = 0; column < activity.columnCount; column++) {

				int nextIndex = activity.columnFirstVisible[column];
				// Maps an item's index in its column to the column height after that item, i.e.
				// its bottom; once that bottom is above top, the item has scrolled out.
				int nextTop = activity.columnIndexMaps[column].get(nextIndex);
				if (nextTop < top) {
					activity.columnFirstVisible[column] += 1;
					LinearLayout col = activity.columns
							.get(column);
					FlowView item = (FlowView) col
							.getChildAt(activity.columnFirstVisible[column] + 4);
					if (item != null) {
						item.reloadImage();
					}
				}
			}
		} else { // 向上滚动
			for (int column = 0; column < activity.columnCount; column++) {

				// Clamped at 0 so that at the top the first item is compared instead of index -1.
				int prevIndex = Math.max(
						activity.columnFirstVisible[column] - 1, 0);
				int prevTop = activity.columnIndexMaps[column].get(prevIndex);
				if (prevTop >= top) {
					activity.columnFirstVisible[column] = Math.max(
							activity.columnFirstVisible[column] - 1, 0);
					LinearLayout col = activity.columns
							.get(column);
					FlowView item = (FlowView) col
							.getChildAt(activity.columnFirstVisible[column] - 1);
					if (item != null) {
						item.reloadImage();
					}
				}
			}
		}
	}

	@Override
	public void onTopReached() {
	}

	@Override
	public void onBottomReached() {
		// totalPages comes from the last response; isLoading is set here so repeated bottom
		// callbacks start only one load.
		if (activity.pageNumber <= activity.totalPages&&activity.isLoading==false) {
			activity.loadingBar.setVisibility(View.VISIBLE);
            activity.isLoading = true;
            activity.loadGoods();
		}else if(activity.pageNumber > activity.totalPages&&activity.isLoading==false){
			activity.showToast("数据已加载完成！");
		}
	}

}
