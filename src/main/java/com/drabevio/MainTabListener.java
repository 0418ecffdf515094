package com.drabevio;

import android.widget.RadioGroup;

class MainTabListener implements RadioGroup.OnCheckedChangeListener {
	final MainActivity activity;

	MainTabListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		try {
			final int index = activity.getTabIndex(checkedId);
			activity.selectedTab = index;
			if (!activity.tabsInitialized) {
				activity.setupTabs(activity.tabGroup);
				activity.tabsInitialized = true;
			}
			activity.updateIndicator(activity.tabIndicator);
			activity.updateTabUi(index);
			activity.tabHost.setCurrentTab(index);
		} catch (Exception e) {
		}
	}
}
