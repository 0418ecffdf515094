/*
 * Fetches the shops of the activity's brand off the UI thread. It parses the response's data field
 * into the activity's shops list and signals the handler with 1. An empty response or any
 * exception signals 0.
 */
package com.drabevio;

import com.drabevio.imageloader.DataCache;
import com.drabevio.imageloader.JsonUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class ShopsLoadThread extends Thread {
	final TmallBrandShopsActivity activity;
	
	ShopsLoadThread(TmallBrandShopsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			String url = "http://api.shop.example/Mobile/TmallBrands/brandShops?";
			
			Map<String, String> params = new HashMap<String, String>();
			params.put("tb_id", activity.brandId);

			String source = DataCache.fetch(url, params);
			if ("".equals(source)) { activity.handler.sendEmptyMessage(0); return; }

			// JSON解析，获取data数据
			Object data = new JSONObject(source).get("data");
			Type type = new ShopsTypeToken(this).getType();
			// 将JSON数据转换为List数据-返回Shops信息
			activity.shops = JsonUtils.fromJson(data.toString(), type);
			
			activity.handler.sendEmptyMessage(1);
		} catch (Exception e) {
			activity.handler.sendEmptyMessage(0);
		}
	}

}
