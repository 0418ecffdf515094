/*
 * Subclassing Gson's TypeToken keeps the generic List<Shop> type at runtime, so getType() can
 * drive StoreLoader's JSON parsing.
 */
package com.drabevio;

import com.google.gson.reflect.TypeToken;
import com.drabevio.dto.Shop;

import java.util.List;

class StoreShopListTypeToken extends TypeToken<List<Shop>> {
    final StoreLoader loader;

    StoreShopListTypeToken(final StoreLoader loader) {
        super();
        this.loader = loader;
    }

}
