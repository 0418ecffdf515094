/*
 * Captures the generic type List<TmallOnSallGroup> so GroupLoader can parse its JSON into a typed
 * list.
 */
package com.drabevio;

import com.google.gson.reflect.TypeToken;
import com.drabevio.dto.TmallOnSallGroup;

import java.util.List;

class GroupListTypeToken extends TypeToken<List<TmallOnSallGroup>> {
	final GroupLoader loader;

	GroupListTypeToken(GroupLoader loader) {
		this.loader = loader;
	}
}
