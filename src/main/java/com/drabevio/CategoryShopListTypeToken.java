/*
 * Supplies Gson with the generic type List<Shop> for parsing shop lists, and keeps the
 * ShopListLoader it was given.
 */
package com.drabevio;

import com.google.gson.reflect.TypeToken;
import com.drabevio.dto.Shop;

import java.util.List;

class CategoryShopListTypeToken extends TypeToken<List<Shop>> {
    final ShopListLoader loader;

    CategoryShopListTypeToken(final ShopListLoader loader) {
        super();
        this.loader = loader;
    }

}
