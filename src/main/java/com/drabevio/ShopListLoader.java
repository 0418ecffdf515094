/*
 * Fetches one page of shops for the current category and sort tab on a background thread and hands
 * the result to activity.handler. On success it sends message 1 with the parsed List<Shop> as its
 * object, so the handler appends the list on the UI thread. An empty response or any network or
 * parsing exception sends message 0.
 */
package com.drabevio;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import com.drabevio.dto.Shop;
import com.drabevio.imageloader.AppConfig;
import com.drabevio.imageloader.DataCache;
import com.drabevio.imageloader.JsonUtils;

class ShopListLoader extends Thread {
    final ShopsActivity activity;

    ShopListLoader(final ShopsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            Map<String, String> parameters = new HashMap<String, String>();
            parameters.put("page", String.valueOf(activity.page));
            parameters.put("ccid", activity.categoryId);
            parameters.put("mall", activity.getTabKey());
            parameters.put("ttid", "YOUR_TTID");
            parameters.put("sid", AppConfig.sid);

            String data = DataCache.fetch("http://api.shopguide.example/shoplist.php?",
                    parameters);

            if (!"".equals(data)) {
                JSONObject jsonObject = new JSONObject(data);
                String jsonData = jsonObject.get("data").toString();

                // Stored before the list is parsed. The scroll listener compares it with page
                // times pageSize to decide whether more pages exist.
                activity.offset = jsonObject.getInt("totalcount");

                List<Shop> shops = JsonUtils.fromJson(jsonData,
                        new CategoryShopListTypeToken(this).getType());
                activity.handler.obtainMessage(1, shops).sendToTarget();
            } else {
                activity.handler.sendEmptyMessage(0);
            }
        } catch (Exception e) {
            activity.handler.sendEmptyMessage(0);
        }
    }

}
