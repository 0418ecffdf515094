/*
 * Reads the saved shops into activity.shops on a background thread, then sends message 1 so
 * StoreUpdateHandler builds the list.
 */
package com.drabevio;

import java.lang.reflect.Type;

import com.drabevio.imageloader.JsonUtils;

class StoreLoader extends Thread {
    final StoreActivity activity;

    StoreLoader(final StoreActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void run() {
        String jsonData = activity.store.read("STORE_JSON_DATA");
        // The saved text has no outer brackets, so they are added back here. An empty saved string
        // gives [] and no message is sent.
        jsonData = "[" + jsonData + "]";
        if (!"[]".equals(jsonData)) {
            Type type = new StoreShopListTypeToken(this).getType();
            activity.shops = JsonUtils.fromJson(jsonData, type);
            activity.handler.sendEmptyMessage(1);
        }
    }
}
