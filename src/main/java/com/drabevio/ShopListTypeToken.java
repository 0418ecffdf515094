/*
 * TypeToken subclass that carries List<Shop> as a full generic type for Gson through getType.
 */
package com.drabevio;

import com.google.gson.reflect.TypeToken;
import com.drabevio.dto.Shop;

import java.util.List;

//用于获取List<Shop>的泛型类型
class ShopListTypeToken extends TypeToken<List<Shop>>
{
  final ShopDetailMainActivity activity;

  ShopListTypeToken(ShopDetailMainActivity activity)
  {
    this.activity = activity;
  }
}
