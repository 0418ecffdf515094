/*
 * Fetches one page of goods for the activity's shop id off the UI thread. It stores data.totalPage
 * in the activity, parses data.content into a goods list and posts message 1 with that list as
 * obj. An empty response or any exception posts message 0 instead.
 */
package com.drabevio;

import android.util.Log;

import com.drabevio.dto.TmallOnSallGoods;
import com.drabevio.imageloader.DataCache;
import com.drabevio.imageloader.JsonUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

//List<TmallOnSallGoods>
class GoodsLoadThread extends Thread {
    final TmallOnSallGoodsActivity activity;

    GoodsLoadThread(TmallOnSallGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
	public void run() {
        try {
            String url = "http://data.shop.example/Mobile/Device/devicebyid/?";
            Map<String, String> params = new HashMap<String, String>();
			params.put("json", "1");
			// Sends the activity's current pageNumber; this thread does not advance it.
			params.put("page", activity.pageNumber+"");
			params.put("id", activity.shopId);
			String source = DataCache.fetch(url, params);
            if ("".equals(source)) { activity.loadHandler.sendEmptyMessage(0); return; }
            Log.e("result", source);
            JSONObject jsonObject = new JSONObject(source);
            Object data = jsonObject.get("data");
            // Assumes data is a JSON object; any other shape throws and ends in message 0.
            Object content = ((JSONObject) data).get("content");
            // Written before content is parsed, so it is updated even when the later parse fails.
            activity.totalPages = ((JSONObject) data).getInt("totalPage");
            String contentJson = content.toString();

			// JSON解析
			// 获取类型Token
			Type typeToken = new GoodsTypeToken(this).getType();
		    ArrayList<TmallOnSallGoods> goods = JsonUtils.fromJson(contentJson, typeToken);
            activity.loadHandler.obtainMessage(1, goods).sendToTarget();
        } catch (Exception e) {
            activity.loadHandler.sendEmptyMessage(0);
            e.printStackTrace();
        }
    }
}
