/*
 * Fetches the category list off the UI thread, parses it into the activity's categories, then
 * derives one item and one one-slot name array per category. It reports through the activity's
 * handler, sending 1 after the arrays are filled and 0 on an empty response or any exception.
 * CategoryHandler therefore builds the adapter only after the arrays are complete.
 */
package com.drabevio;

import com.drabevio.dto.TmallCategory;
import com.drabevio.dto.TmallCategoryItem;
import com.drabevio.imageloader.AppConfig;
import com.drabevio.imageloader.DataCache;
import com.drabevio.imageloader.JsonUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

class CategoryLoadThread extends Thread {
	final TmallBrandClassifyActivity activity;
	
	CategoryLoadThread(TmallBrandClassifyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			String url = "http://api.shop.example/Mobile/TmallBrands/cats?";
			
			Map<String, String> params = new HashMap<String, String>();
			params.put("ttid", "YOUR_TTID");
			params.put("sid", AppConfig.sid);

			String source = DataCache.fetch(url, params);
			// An empty fetch result is reported the same way as a network failure.
			if ("".equals(source)) { activity.handler.sendEmptyMessage(0); return; }
			
			// JSON解析
			Type typeToken = new CategoryTypeToken(this).getType();
			// 将Json数据转化为Tmall分类数据
			activity.categories = JsonUtils.fromJson(source, typeToken);
			
			// 最后一个分类为空时删除
			TmallCategory lastCategory = activity.categories.get(activity.categories.size() - 1);
			// Drops a trailing entry with no category before the arrays are sized, e.g. 6 parsed
			// entries whose last is empty give arrays of 5. An empty parsed list throws on the get
			// above and ends in message 0 through the catch.
			if (lastCategory.getCategory() == null) {
				activity.categories.remove(activity.categories.size() - 1);
			}
			
			// 只取分类
			activity.categoryItems = new TmallCategoryItem[activity.categories.size()];
			activity.subcategoryNames = new String[activity.categories.size()][];
			
			int size = activity.categories.size();
			for (int i = 0; i < size; i++) {
				TmallCategory category = activity.categories.get(i);
				activity.categoryItems[i] = category.getCategory();
				// Each slot is a one-element array whose element Java leaves null.
				activity.subcategoryNames[i] = new String[1];
			}
			
			activity.handler.sendEmptyMessage(1);
		} catch (Exception e) {
			activity.handler.sendEmptyMessage(0);
		}
	}

}
