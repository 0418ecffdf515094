package com.drabevio;

import android.widget.RadioGroup;

class TabCheckListener implements RadioGroup.OnCheckedChangeListener {
	final TmallOnSallTabActivity activity;

	TabCheckListener(TmallOnSallTabActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		activity.selectedIndex = checkedId;
		if (!activity.dataLoaded) {
			activity.createMovingIndicator(activity.indicatorContainer);
			activity.dataLoaded = true;
		}
		activity.animateIndicator(activity.tabGroup);
		activity.viewFlipper.setDisplayedChild(checkedId);
	}
}
