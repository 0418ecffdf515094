/*
 * Finishes the brand screen when the back button is clicked; other view ids are ignored.
 */
package com.drabevio;

import android.view.View;

class TmallBrandBackClickListener implements View.OnClickListener {
    final TmallBrandActivity activity;

    TmallBrandBackClickListener(final TmallBrandActivity activity) {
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
