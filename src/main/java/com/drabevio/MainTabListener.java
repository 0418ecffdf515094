/*
 * Switches MainActivity's tab when a radio button is checked: it maps the button id to an index,
 * animates the indicator and updates both the selection and the TabHost.
 */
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
			final int index = activity.tabIndexOf(checkedId);
			activity.selectedIndex = index;
			// The indicator is attached on the first change only; indicatorReady stops later
			// changes from attaching it again.
			if (!activity.indicatorReady) {
				activity.attachIndicator(activity.topBar);
				activity.indicatorReady = true;
			}
			activity.animateIndicator(activity.tabGroup);
			activity.selectTab(index);
			activity.tabHost.setCurrentTab(index);
		} catch (Exception e) {
		}
	}
}
