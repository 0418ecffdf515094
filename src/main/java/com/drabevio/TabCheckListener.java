/*
 * Switches TmallOnSallTabActivity's page when a tab radio button is checked, creating the moving
 * indicator once and animating it.
 */
package com.drabevio;

import android.widget.RadioGroup;

class TabCheckListener implements RadioGroup.OnCheckedChangeListener {
	final TmallOnSallTabActivity activity;

	TabCheckListener(TmallOnSallTabActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// checkedId is used directly as the selected index and the flipper child, so button ids
		// must run 0, 1, 2 in page order.
		activity.selectedIndex = checkedId;
		if (!activity.indicatorReady) {
			activity.createMovingIndicator(activity.indicatorContainer);
			activity.indicatorReady = true;
		}
		activity.animateIndicator(activity.tabGroup);
		activity.viewFlipper.setDisplayedChild(checkedId);
	}
}
