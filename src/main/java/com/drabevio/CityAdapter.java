/*
 * Shows each place map of SearchSelectCityActivity as a row with a title and a checkbox. Rows are
 * reused through ItemViewHolder, and every bound checkbox is handed to the activity's checkBoxes
 * list.
 */
package com.drabevio;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

class CityAdapter extends BaseAdapter {
	final SearchSelectCityActivity activity;
	private List<Map<String, String>> data;
	private LayoutInflater inflater;
	private int viewId;

	public CityAdapter(SearchSelectCityActivity activity, Context context, List<Map<String, String>> data, int viewId) {
		this.activity = activity;
		this.data = data;
		this.inflater = LayoutInflater.from(context);
		this.viewId = viewId;
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself rather than the row's map.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		final ItemViewHolder holder;

		if (view == null) {
			holder = new ItemViewHolder(this);
			view = inflater.inflate(R.layout.item_customer_list_city, null);
			holder.title = (TextView) view.findViewById(R.id.tv_search_select_city);
			holder.checkBox = (CheckBox) view.findViewById(R.id.cb_select_city);
			view.setTag(holder);
			// Every row inflated here gets the same id passed in at construction, so code keyed on
			// view ids sees one id for all rows.
			view.setId(viewId);
		} else {
			holder = (ItemViewHolder) view.getTag();
		}

		// Runs on every bind, recycled rows included, so the same checkbox can be added again.
		activity.checkBoxes.add(holder.checkBox);
		// A missing or null place entry is shown as empty text.
		holder.title.setText(data.get(position).get("place") == null ? "" : data.get(position).get("place"));
		return view;
	}
}
