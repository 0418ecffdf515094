/*
 * Highlights a category group as it expands by setting the selected background on the first child
 * of the view the adapter cached for that group.
 */
package com.drabevio;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.drabevio.widget.CategoryAdapter;

//分类组展开时高亮
class CategoryGroupExpandListener implements ExpandableListView.OnGroupExpandListener {
	final TmallBrandClassifyActivity activity;

	CategoryGroupExpandListener(TmallBrandClassifyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onGroupExpand(int groupPosition) {
		CategoryAdapter adapter = (CategoryAdapter) activity.listView
				.getExpandableListAdapter();
		// Assumes the adapter has already built and cached this group's view and that it is a
		// ViewGroup.
		View groupView = adapter.getCachedView(groupPosition);
		((ViewGroup) groupView).getChildAt(0).setBackgroundResource(
				R.drawable.ex_gr_bg_selected);
	}
}
