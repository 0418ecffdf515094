/*
 * Finishes the web view activity when the back button is clicked; clicks from any other view id do
 * nothing.
 */
package com.drabevio;

import android.view.View;

class TaobaoWebViewBackClickListener implements View.OnClickListener {
    final TaobaoWebViewActivity activity;

    TaobaoWebViewBackClickListener(final TaobaoWebViewActivity activity) {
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
