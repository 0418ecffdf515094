/*
 * Opens the goods screen for a tapped subcategory, passing the cell's shown name as the title
 * extra and its tag as the id extra.
 */
package com.drabevio;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

// 子分类点击
class OnSallChildClickListener implements AdapterView.OnItemClickListener {
	final OnSallGroupAdapter owner;
	
	OnSallChildClickListener(OnSallGroupAdapter adapter) {
		owner = adapter;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Expects each cell to be a LinearLayout whose first child is the name TextView carrying
		// the id tag set by OnSallChildAdapter.
		String onSallName = ((TextView) ((LinearLayout) parent.getChildAt(position))
				.getChildAt(0)).getText().toString();
		String onSallId = ((TextView) ((LinearLayout) parent.getChildAt(position))
				.getChildAt(0)).getTag().toString();
		Log.e("on sale name", onSallName+"_"+position);
		Log.e("on sale id", onSallId+"_"+position);
		// owner.owner.activity is the activity held by the OnSallTabView that owns this group
		// adapter.
		Intent intent = new Intent(owner.owner.activity, TmallOnSallGoodsActivity.class);
		intent.putExtra("title", onSallName);
		intent.putExtra("id", onSallId);
		owner.owner.activity.startActivity(intent);
	}
}
