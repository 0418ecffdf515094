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
    @SuppressWarnings("unchecked")
	public void run() {
        try {
            String url = "http://data.shop.example/Mobile/Device/devicebyid/?";
            Map<String, String> params = new HashMap<String, String>();
			params.put("json", "1");
			params.put("page", activity.pageNumber+"");
			params.put("id", activity.shopId);
			String source = DataCache.fetch(url, params);
            if ("".equals(source)) { activity.loadHandler.sendEmptyMessage(0); return; }
            Log.e("result", source);
            JSONObject jsonObject1 = new JSONObject(source);
            Object tempData = jsonObject1.get("data");
            Object o1 = ((JSONObject) tempData).get("content");
            activity.spacing = ((JSONObject) tempData).getInt("totalPage");
            String o = o1.toString();

			// JSON解析
			// 获取类型Token
			Type typeToken = new GoodsTypeToken(this).getType();
		    ArrayList<TmallOnSallGoods> user = (ArrayList<TmallOnSallGoods>) JsonUtils.fromJson2(o, typeToken);
            activity.loadHandler.obtainMessage(1, user).sendToTarget();
        } catch (Exception e) {
            activity.loadHandler.sendEmptyMessage(0);
            e.printStackTrace();
        }
    }
}
