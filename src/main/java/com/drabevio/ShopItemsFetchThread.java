/*
 * Fetches one page of goods off the UI thread for ShopDetailIndexHotSellActivity, from either the
 * keyword search endpoint or one seller's item list. Both paths send the page, sort and sid
 * parameters. The parsed list reaches the activity's handler as message 1, and each failure path
 * sends message 0.
 */
package com.drabevio;

import com.drabevio.dto.Goods;
import com.drabevio.imageloader.AppConfig;
import com.drabevio.imageloader.DataCache;
import com.drabevio.imageloader.JsonUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

class ShopItemsFetchThread extends Thread
{
  final ShopDetailIndexHotSellActivity activity;

  ShopItemsFetchThread(ShopDetailIndexHotSellActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void run()
  {
    String responseJson;
    Map<String, String> dataMap = null;
    
    try
    {
      dataMap = new HashMap<String, String>();
      dataMap.put("page", activity.pageIndex + "");
      dataMap.put("sort", activity.sortType + "");
      dataMap.put("ttid", "YOUR_TTID");
      dataMap.put("sid", AppConfig.sid);
      
      if (activity.isMainSearch)
      {
        dataMap.put("keyword", activity.keyWord);
        // 所有地区 means all regions, so no area filter is sent for it.
        if (!activity.area.equals("所有地区"))
          dataMap.put("area", activity.area);
        dataMap.put("mall_item", activity.mallItem);
        responseJson = DataCache.fetch("http://api.shop.example/searchitem.php?", dataMap);
      }
      else
      {
        dataMap.put("seller_nick", activity.shop.getSellerNick());
        
        // Inside a shop, the keyword is sent only in search mode; otherwise the whole shop listing
        // is requested.
        if (activity.isSearch)
          dataMap.put("keyword", activity.keyWord);
        
        responseJson = DataCache.fetch("http://api.shop.example/shopitems.php?", dataMap);
      }
      
      // An empty response counts as no result and sends 0 without parsing.
      if (!"".equals(responseJson))
      {
        JSONObject object = new JSONObject(responseJson);
        String jsonData = object.get("data").toString();
        // totalcount is stored for ShopScrollListener, which compares it with pageIndex * pageSize
        // to decide whether another page exists.
        activity.totalCount = object.getInt("totalcount");
        Type type = new GoodsListTypeToken(this).getType();
        
        //将JSON字符串转为List对象
        List<Goods> goodsList = JsonUtils.fromJson(jsonData, type);
        // The list travels as msg.obj, so ShopItemsHandler appends it on the handler's thread.
        activity.handler.obtainMessage(1, goodsList).sendToTarget();
      }
      else
        activity.handler.sendEmptyMessage(0);
    }
    catch (Exception e)
    {
      activity.handler.sendEmptyMessage(0);
      e.printStackTrace();
    }
  }
}
