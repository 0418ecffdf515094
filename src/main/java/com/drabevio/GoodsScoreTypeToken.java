/*
 * TypeToken subclass whose getType yields GoodsScore for the JSON parsing in SellerScoreThread.
 */
package com.drabevio;

import com.google.gson.reflect.TypeToken;
import com.drabevio.dto.GoodsScore;

//用于获取GoodsScore的类型
class GoodsScoreTypeToken extends TypeToken<GoodsScore>
{
  final SellerScoreThread owner;

  GoodsScoreTypeToken(SellerScoreThread owner)
  {
    this.owner = owner;
  }
}
