/*
 * Toggles the saved-shops screen's edit mode when the edit button is clicked; the switch ignores
 * any other view id.
 */
package com.drabevio;

import android.view.View;

class StoreEditClickListener implements View.OnClickListener {
    final StoreActivity activity;

    StoreEditClickListener(final StoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_store_edit:
                activity.toggleEditMode();
                break;
        }
    }
}
