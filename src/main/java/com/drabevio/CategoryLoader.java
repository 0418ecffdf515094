/*
 * Runs off the UI thread to restore the session id and then get the shop category list for the
 * index screen. The session id is read from the stored user JSON into AppConfig.sid, which the
 * category request then sends. Categories come from the stored copy if it is under 48 hours old,
 * and otherwise from the network. A non-empty result is stored with the current time, parsed into
 * activity.classifies and reported to activity.handler as message 1. An empty result or any
 * exception sends message 0.
 */
package com.drabevio;

import com.drabevio.dto.UserAccount;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import com.drabevio.imageloader.AppConfig;
import com.drabevio.imageloader.DataCache;
import com.drabevio.imageloader.JsonUtils;

class CategoryLoader extends Thread {
    final IndexActivity activity;

    CategoryLoader(final IndexActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void run() {
        //用户信息
        try {
            String userData = activity.store.read("USER_JSON_DATA");
            if (!"".equals(userData)) {
                AppConfig.sid = JsonUtils.fromJson(userData, UserAccount.class).getTu_mobile_token();
            }
        } catch (Exception e) {
            // A failure here is only printed, so category loading still runs with whatever sid
            // AppConfig already held.
            e.printStackTrace();
        }

        //店铺分类
        try {
            String categoryData = null;

            Long currentMillis = new Date().getTime();
            String categoryDataCache = activity.store.read("CATEGORY_JSON_DATA");
            if (!"".equals(categoryDataCache)) {
                String dateStringCache = activity.store.read("CATEGORY_DATE_STRING");
                // An empty timestamp counts as 0, so the age equals the whole current time and the
                // stored copy is not used.
                if (dateStringCache.equals("")) {
                    dateStringCache = "0";
                }
                // 172800 times 1000 is 172,800,000 ms, which is 48 hours: a copy saved 47 hours
                // ago is reused and one saved 49 hours ago is fetched again. A non-numeric
                // timestamp throws here and ends in message 0.
                if (currentMillis - Long.valueOf(dateStringCache) < 172800L * 1000) {
                    categoryData = activity.store.read("CATEGORY_JSON_DATA");
                }
            }

            if (null == categoryData) {
                Map<String, String> parameters = new HashMap<String, String>();
                parameters.put("tp", "json");
                parameters.put("ttid", "YOUR_TTID");
                parameters.put("sid", AppConfig.sid);
                categoryData = DataCache.fetch("http://api.shopguide.example/category.php?", parameters);
            }

            if (!"".equals(categoryData)) {
                activity.store.save("CATEGORY_JSON_DATA", categoryData);
                activity.store.save("CATEGORY_DATE_STRING", String.valueOf(currentMillis));
                JSONObject jsonObject = new JSONObject(categoryData);
                String jsonData = jsonObject.get("data").toString();
                Type type = new ShopClassifyTypeToken(this).getType();
                activity.classifies = JsonUtils.fromJson(jsonData, type);
                activity.handler.sendEmptyMessage(1);
            } else {
                activity.handler.sendEmptyMessage(0);
            }
        } catch (Exception e) {
            activity.handler.sendEmptyMessage(0);
        }
    }
}
