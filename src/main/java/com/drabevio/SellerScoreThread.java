/*
 * Fetches a shop's score in the background: it queries the score endpoint with the shop's sid,
 * parses the data field into a GoodsScore, stores it on the activity and signals
 * SellerScoreHandler.
 */
package com.drabevio;

import com.drabevio.imageloader.DataCache;
import com.drabevio.imageloader.JsonUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class SellerScoreThread extends Thread
{
  final ShopDetailSellerInfoActivity activity;

  SellerScoreThread(ShopDetailSellerInfoActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void run()
  {
    String jsonString;
    Map<String, String> dataMap = null;
    
    try
    {
      dataMap = new HashMap<String, String>();
      dataMap.put("sid", activity.shop.getSid());
      jsonString = DataCache.fetch("http://api.shop.example/shopscore.php?", dataMap);
      String jsonData = new JSONObject(jsonString).get("data").toString();
      Type type = new GoodsScoreTypeToken(this).getType();
      // The score is stored before message 1 is sent, so bindData reads the new value.
      activity.goodsScore = JsonUtils.fromJson(jsonData, type);
      activity.handler.sendEmptyMessage(1);
    }
    catch (Exception e)
    {
      // Any failure, whether a network error, a missing data field or bad JSON, sends 0 instead.
      activity.handler.sendEmptyMessage(0);
      e.printStackTrace();
    }
  }
}
