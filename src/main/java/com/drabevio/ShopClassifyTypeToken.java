/*
 * Gson type token for List<ShopClassify>, keeping the CategoryLoader that created it.
 */
package com.drabevio;

import com.google.gson.reflect.TypeToken;
import com.drabevio.dto.ShopClassify;

import java.util.List;

class ShopClassifyTypeToken extends TypeToken<List<ShopClassify>> {

	final CategoryLoader owner;

	ShopClassifyTypeToken(CategoryLoader loader) {
		owner = loader;
	}
}
