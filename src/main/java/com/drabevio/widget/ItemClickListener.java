/*
 * Shared click handler that CustomerListView attaches to every row.
 */
package com.drabevio.widget;

import android.view.View;

class ItemClickListener implements View.OnClickListener {

    final CustomerListView owner;

    ItemClickListener(CustomerListView customerListview) {
        super();
        owner = customerListview;
    }

    @Override
    public void onClick(View v) {
        int clicked;
        // A row tagged with an Integer reports that value. Any other tag, or no tag at all, makes
        // the cast or unboxing fail, and the view id is used instead.
        try {
            clicked = (Integer) v.getTag();
        } catch (Exception ex) {
            clicked = v.getId();
        }
        owner.clickedIndex = clicked;
        if (owner.itemClickListener != null)
            owner.itemClickListener.onItemClick(v, clicked);
    }
}
