/*
 * Rebuilds the saved-shops list on the UI thread for any message. It clears the tracked delete
 * controls, sets a new StoreAdapter over activity.shops and shows the edit button only when at
 * least one shop exists.
 */
package com.drabevio;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class StoreUpdateHandler extends Handler {
    final StoreActivity activity;

    StoreUpdateHandler(final StoreActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.itemLayouts.clear();
        activity.adapter = new StoreAdapter(activity, activity,
                activity.listView, activity.shops);
        activity.listView.setAdapter(activity.adapter);

        if (activity.shops.isEmpty()) {
            activity.editButton.setVisibility(View.INVISIBLE);
        } else {
            activity.editButton.setVisibility(View.VISIBLE);
        }
    }
}
