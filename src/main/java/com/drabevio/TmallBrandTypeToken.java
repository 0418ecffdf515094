/*
 * Subclassing Gson's TypeToken keeps the List<TmallBrand> type at runtime for TmallBrandLoader's
 * parsing.
 */
package com.drabevio;

import com.google.gson.reflect.TypeToken;
import com.drabevio.dto.TmallBrand;

import java.util.List;

class TmallBrandTypeToken extends TypeToken<List<TmallBrand>> {
    final TmallBrandLoader loader;

    TmallBrandTypeToken(final TmallBrandLoader loader) {
        super();
        this.loader = loader;
    }

}
