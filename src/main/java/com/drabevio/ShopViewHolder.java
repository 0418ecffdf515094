/*
 * Caches the four child views of one shop row, so ShopsAdapter looks them up once per inflated row
 * and not on every bind.
 */
package com.drabevio;

import android.widget.ImageView;
import android.widget.TextView;

class ShopViewHolder {
    final ShopsAdapter adapter;

    ImageView shopPic;
    TextView title;
    ImageView credit;
    TextView city;

    ShopViewHolder(final ShopsAdapter adapter) {
        this.adapter = adapter;
    }

}
