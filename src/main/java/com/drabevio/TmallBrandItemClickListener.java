/*
 * Opens the tapped brand's URL with its shop title through ShopUtils.openUrl. The position indexes
 * activity.brands directly, so it must be in range.
 */
package com.drabevio;

import android.view.View;
import android.widget.AdapterView;

import com.drabevio.imageloader.ShopUtils;

class TmallBrandItemClickListener implements AdapterView.OnItemClickListener {
    final TmallBrandActivity activity;

    TmallBrandItemClickListener(final TmallBrandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        String tbUrl = activity.brands.get(position).getTbUrl();

        String shopTitle = activity.brands.get(position).getS_shop_title();

        ShopUtils.openUrl(activity, tbUrl, shopTitle);
    }

}
