/*
 * Clears all saved shops. It deletes the stored JSON, empties the shared list and sends message 1,
 * so StoreUpdateHandler rebuilds an empty list and hides the edit button.
 */
package com.drabevio;

import android.view.View;

class StoreClearClickListener implements View.OnClickListener {
    final StoreActivity activity;

    StoreClearClickListener(final StoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.store.delete("STORE_JSON_DATA");
        activity.shops.clear();
        activity.handler.sendEmptyMessage(1);
    }
}
