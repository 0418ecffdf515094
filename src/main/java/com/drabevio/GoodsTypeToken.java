/*
 * Gson type token for List<TmallOnSallGoods>, used to parse the content array of a goods page.
 */
package com.drabevio;

import com.google.gson.reflect.TypeToken;
import com.drabevio.dto.TmallOnSallGoods;

import java.util.List;

//List<TmallOnSallGoods>
class GoodsTypeToken extends TypeToken<List<TmallOnSallGoods>> {

	final GoodsLoadThread owner;

	GoodsTypeToken(GoodsLoadThread goodsLoadThread) {
		owner = goodsLoadThread;
	}
}
