/*
 * For each root category in the activity's childList, fetches that category's groups and posts
 * them to TabHandler. Each result is sent as message 2 with arg1 set to the category's index, so
 * the handler gives the groups to the page at that index. childList must already be filled, as
 * RootCategoryLoader does, before this runs.
 */
package com.drabevio;

import android.os.Message;

import com.drabevio.dto.TmallOnSallChild;
import com.drabevio.dto.TmallOnSallGroup;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import com.drabevio.imageloader.DataCache;
import com.drabevio.imageloader.JsonUtils;

class GroupLoader implements Runnable {
	final TmallOnSallTabActivity activity;
	private List<TmallOnSallGroup> groups;

	GroupLoader(TmallOnSallTabActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			int size = activity.childList.size();
			final List<TmallOnSallChild> childList = activity.childList;
			for (int i = 0; i < size; i++) {
				Map<String, String> params = new HashMap<String, String>();
				params.put("root_ttc_cid", childList.get(i).getTtcCid());
				String url = "http://api.shopapp.example/Mobile/TmallTemai/tmallTemaiCats?";
				String json = DataCache.fetch(url, params);

				try {
					// An empty response sends nothing for that index, so its page gets no groups
					// from this pass.
					if (!"".equals(json)) {
						JSONObject obj = new JSONObject(json);
						String data = obj.get("data").toString();

						Type listType = new GroupListTypeToken(this).getType();
						groups = JsonUtils.fromJson(data, listType);

						Message msg = new Message();
						msg.obj = groups;
						msg.arg1 = i;
						msg.what = 2;
						activity.handler.sendMessage(msg);
					}
				} catch (Exception e) {
					// A parse failure posts message 0, and the loop goes on with the next
					// category.
					activity.handler.sendEmptyMessage(0);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
