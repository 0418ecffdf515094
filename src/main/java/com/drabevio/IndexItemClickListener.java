/*
 * Opens ShopsActivity for the tapped classify and passes its ccid, ccshopcount and ccname as
 * extras.
 */
package com.drabevio;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.drabevio.dto.ShopClassify;

class IndexItemClickListener implements AdapterView.OnItemClickListener {
	final IndexActivity activity;

	IndexItemClickListener(IndexActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent shopsIntent = new Intent(activity, ShopsActivity.class);
		// The position indexes activity.classifies directly, which is the same list IndexHandler
		// hands to the adapter, so rows and entries line up.
		shopsIntent.putExtra("ccid", activity.classifies.get(position).getCcid());
		shopsIntent.putExtra("ccshopcount", activity.classifies.get(position).getCcshopcount());
		shopsIntent.putExtra("ccname", activity.classifies.get(position).getCcname());
		activity.startActivity(shopsIntent);
	}
}
