/*
 * Receives ShopListLoader's results on the UI thread. Message 0 shows a network error toast, and
 * message 1 appends the List<Shop> in obj to the adapter's list and refreshes the list view.
 */
package com.drabevio;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.drabevio.dto.Shop;

import java.util.List;

class ShopsMessageHandler extends Handler {
    final ShopsActivity activity;

    ShopsMessageHandler(final ShopsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                activity.showToast(activity.getResources().getString(R.string.net_error));
                break;
            case 1:
                // the list behind the adapter changes on the UI thread only
                activity.shops.addAll((List<Shop>) msg.obj);
                activity.adapter.notifyDataSetChanged();
                break;
        }

        // Runs for every message, so success and failure both clear the loading flag the scroll
        // listener checks and hide the progress indicators.
        activity.loading = false;
        activity.progressLayout.setVisibility(View.GONE);
        activity.showLoading(false);
    }
}
