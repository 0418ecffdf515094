/*
 * One tab page of on-sale categories. It inflates its layout once, and when the groups list is
 * non-empty it sets a new group adapter and hides the loading frame. setGroups swaps the data and
 * rebuilds through the same path.
 */
package com.drabevio;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.drabevio.dto.TmallOnSallGroup;
import com.drabevio.widget.TabPage;

import java.util.List;

public class OnSallTabView extends TabPage {
	
	// 分类
	private List<TmallOnSallGroup> groups;
	private View view;

	public OnSallTabView(TmallOnSallTabActivity activity, List<TmallOnSallGroup> groups) {
		super(activity);		
		this.groups = groups;
	}

	public View buildView() {
		// Inflated on the first call only; later calls reuse the same view.
		if (view == null) {
			view = View.inflate(activity, R.layout.activity_tmall_on_sall_classify,
					null);
		}
		
		// With an empty list no adapter is set and the loading frame stays visible.
		if (groups.size() != 0) {
			FrameLayout frameLayout = (FrameLayout) view
					.findViewById(R.id.fl_front_loading_undo);
			ListView listView = (ListView) view
					.findViewById(R.id.lv_tmall_on_sall);
			listView.setAdapter(new OnSallGroupAdapter(this, activity, groups));
			frameLayout.setVisibility(View.GONE);
		}
		
		return view;
	}

	public void setGroups(List<TmallOnSallGroup> groups) {
		this.groups = groups;
		buildView();
	}
}
