package com.drabevio;

import com.google.gson.reflect.TypeToken;
import com.drabevio.dto.Shop;

import java.util.List;

class ShopListTypeToken2 extends TypeToken<List<Shop>> {
    final ShopListLoader loader;

    ShopListTypeToken2(final ShopListLoader loader) {
        super();
        this.loader = loader;
    }

}
