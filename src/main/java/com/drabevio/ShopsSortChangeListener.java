/*
 * Restarts the shop list from page 1 when a different sort tab is checked. It updates the tab
 * index and dividers, empties the shown list, shows the progress layout and requests the first
 * page.
 */
package com.drabevio;

import android.view.View;
import android.widget.RadioGroup;

class ShopsSortChangeListener implements RadioGroup.OnCheckedChangeListener {
    final ShopsActivity activity;

    ShopsSortChangeListener(final ShopsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        activity.tabIndex = activity.radioIdToType(checkedId);
        activity.updateDividers();
        activity.page = 1;
        activity.shops.clear();
        activity.adapter.notifyDataSetChanged();
        activity.progressLayout.setVisibility(View.VISIBLE);
        activity.loadShops();
    }
}
