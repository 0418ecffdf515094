/*
 * Gson type token that captures List<TmallCategory> so the parser can build that generic list.
 */
package com.drabevio;

import com.google.gson.reflect.TypeToken;
import com.drabevio.dto.TmallCategory;

import java.util.List;

class CategoryTypeToken extends TypeToken<List<TmallCategory>> {

	final CategoryLoadThread owner;

	CategoryTypeToken(CategoryLoadThread categoryLoadThread) {
		owner = categoryLoadThread;
	}

}
