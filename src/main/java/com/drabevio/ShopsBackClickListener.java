/*
 * Finishes the shops screen when the clicked view is the back button. Clicks from any other view
 * id fall through the switch and do nothing.
 */
package com.drabevio;

import android.view.View;

class ShopsBackClickListener implements View.OnClickListener {
    final ShopsActivity activity;

    ShopsBackClickListener(final ShopsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                activity.finish();
                break;
        }
    }
}
