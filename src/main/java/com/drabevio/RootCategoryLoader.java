/*
 * Fetches the root category list on a background thread and parses its data array into
 * activity.childList through ChildListTypeToken. It then posts message 1 so TabHandler builds the
 * tabs. An empty response or any exception posts message 0 instead.
 */
package com.drabevio;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import com.drabevio.imageloader.DataCache;
import com.drabevio.imageloader.JsonUtils;

class RootCategoryLoader extends Thread {
	final TmallOnSallTabActivity activity;

	RootCategoryLoader(TmallOnSallTabActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			// The map is left empty because this request sends no parameters.
			Map<String, String> params = new HashMap<String, String>();
			String url = "http://api.shopapp.example/Mobile/TmallTemai/rootTemaiCat?";
			String json = DataCache.fetch(url, params);

			if (!"".equals(json)) {
				JSONObject obj = new JSONObject(json);
				String data = obj.get("data").toString();

				Type listType = new ChildListTypeToken(this).getType();
				activity.childList = JsonUtils.fromJson(data,
						listType);

				activity.handler.sendEmptyMessage(1);
			} else {
				activity.handler.sendEmptyMessage(0);
			}
		} catch (Exception e) {
			activity.handler.sendEmptyMessage(0);
		}
	}
}
