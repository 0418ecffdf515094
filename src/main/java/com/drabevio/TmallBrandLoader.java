/*
 * Fetches one page of brands for the activity's tcbcId on a background thread. The brand array and
 * the total count are read from the response's data object and stored in activity.pendingBrands
 * and activity.offset, then message 1 is sent. An empty response or any exception, including a
 * non-numeric totalCount, sends message 0.
 */
package com.drabevio;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import com.drabevio.imageloader.AppConfig;
import com.drabevio.imageloader.DataCache;
import com.drabevio.imageloader.JsonUtils;

class TmallBrandLoader extends Thread {
    final TmallBrandActivity activity;

    TmallBrandLoader(final TmallBrandActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            Map<String, String> parameters = new HashMap<String, String>();
            parameters.put("tcbc_id", activity.tcbcId);
            parameters.put("p", String.valueOf(activity.page));
            parameters.put("ttid", "YOUR_TTID");
            parameters.put("sid", AppConfig.sid);

            String data = DataCache.fetch("http://api.shopguide.example/tmallbrands.php?",
                    parameters);

            if (!"".equals(data)) {
                JSONObject jsonObject = new JSONObject(data);
                String jsonData = jsonObject.getJSONObject("data").getString(
                        "brands");

                // offset is set before the brand list is parsed, so if that parse fails the new
                // count stays in place.
                activity.offset = Integer.valueOf(jsonObject
                        .getJSONObject("data").getString("totalCount"));

                Type type = new TmallBrandTypeToken(this).getType();
                activity.pendingBrands = JsonUtils.fromJson(jsonData,
                        type);

                activity.handler.sendEmptyMessage(1);
            } else {
                activity.handler.sendEmptyMessage(0);
            }
        } catch (Exception e) {
            activity.handler.sendEmptyMessage(0);
        }
    }
}
