/*
 * Gson type token for List<TmallBrandShops>, used by ShopsLoadThread to parse the data array.
 */
package com.drabevio;

import com.google.gson.reflect.TypeToken;
import com.drabevio.dto.TmallBrandShops;

import java.util.List;

class ShopsTypeToken extends TypeToken<List<TmallBrandShops>> {

	final ShopsLoadThread owner;

	ShopsTypeToken(ShopsLoadThread loadThread) {
		owner = loadThread;
	}
}
