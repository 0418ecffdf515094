/*
 * Captures the generic type List<TmallOnSallChild> so RootCategoryLoader can parse its JSON into a
 * typed list.
 */
package com.drabevio;

import com.google.gson.reflect.TypeToken;
import com.drabevio.dto.TmallOnSallChild;

import java.util.List;

class ChildListTypeToken extends TypeToken<List<TmallOnSallChild>> {
	final RootCategoryLoader loader;

	ChildListTypeToken(RootCategoryLoader loader) {
		this.loader = loader;
	}
}
