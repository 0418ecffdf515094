/*
 * Expands the tapped group and collapses the one this listener last expanded, or collapses the
 * tapped group if it was that one. Returning true consumes the click, so the list's own toggling
 * does not run.
 */
package com.drabevio;

import android.view.View;
import android.widget.ExpandableListView;

//分类组点击
class CategoryGroupClickListener implements ExpandableListView.OnGroupClickListener {
	final TmallBrandClassifyActivity activity;

	CategoryGroupClickListener(TmallBrandClassifyActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onGroupClick(ExpandableListView parent, View v,
			int groupPosition, long id) {
		// 判断是否为已展开的组
		if (groupPosition != activity.lastExpandedGroup) {
			activity.listView.collapseGroup(activity.lastExpandedGroup);
			activity.listView.expandGroup(groupPosition);
			activity.listView.setSelectedGroup(groupPosition);
			activity.lastExpandedGroup = groupPosition;
			if (groupPosition != 0) {
				// For any group but the first, scrolls 10 px back up over 100 ms after
				// setSelectedGroup.
				activity.listView.smoothScrollBy(-10, 100); // 矫正位置
			}
		} else {
			activity.listView.collapseGroup(groupPosition);
			// -1 means no group is recorded as expanded, so the next tap on any group takes the
			// expand branch.
			activity.lastExpandedGroup = -1;
		}

		return true;
	}

}
