/*
 * Handles taps on saved shops: outside edit mode it opens the shop, and in edit mode it asks to
 * delete it.
 */
package com.drabevio;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.drabevio.dto.Shop;
import com.drabevio.imageloader.ShopUtils;

class StoreItemClickListener implements AdapterView.OnItemClickListener {
    final StoreActivity activity;

    StoreItemClickListener(final StoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // The position is used directly, so the list must still hold an entry for every row that
        // can be tapped.
        if (!activity.editMode) {
            // A flag of "0" opens ShopDetailMainActivity with the Shop as an extra; any other
            // value opens the shop's wap URL with its title.
            if ("0".equals(activity.shops.get(position)
                    .getOpenShopWithWebView())) {
                Intent intent = new Intent(activity,
                        ShopDetailMainActivity.class);
                intent.putExtra("shop", activity.shops.get(position));
                activity.startActivity(intent);
            } else {
                ShopUtils.openUrl(activity, activity.shops.get(
                        position).getShopClickUrlWap(), activity.shops.get(
                        position).getShopTitle());
            }
        } else {
            activity.adapter.confirmDelete(activity.shops.get(position)
                    .getShopTitle(), position);
        }
    }
}
