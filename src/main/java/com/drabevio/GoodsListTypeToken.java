/*
 * TypeToken subclass whose superclass signature keeps List<Goods>, so getType gives Gson the full
 * generic type.
 */
package com.drabevio;

import com.google.gson.reflect.TypeToken;
import com.drabevio.dto.Goods;

import java.util.List;

//用于获取List<Goods>的泛型类型
class GoodsListTypeToken extends TypeToken<List<Goods>>
{
  final ShopItemsFetchThread owner;

  GoodsListTypeToken(ShopItemsFetchThread owner)
  {
    this.owner = owner;
  }
}
