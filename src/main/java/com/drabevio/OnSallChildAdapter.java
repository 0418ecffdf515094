/*
 * Renders each subcategory as a cell with its name as text and its id as the text view's tag;
 * OnSallChildClickListener reads both back to open the goods screen.
 */
package com.drabevio;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.drabevio.dto.TmallOnSallChild;

import java.util.List;

class OnSallChildAdapter extends ArrayAdapter<TmallOnSallChild> {
	final OnSallTabView owner;

	private LayoutInflater inflater;

	public OnSallChildAdapter(OnSallTabView owner, Context context, List objects) {
		// Passes resource id 0 because getView inflates its own layout and never uses
		// ArrayAdapter's default one.
		super(context, 0, objects);
		this.owner = owner;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TmallOnSallChild child = getItem(position);
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_item_grid_tmall_on_sall_sub, null);
		}
		TextView childTextView = (TextView) convertView.findViewById(R.id.tv_tmall_on_sall_sub_name);	
		// A missing name shows as empty text.
		childTextView.setText(null == child.getTtcCname() ? "" : child.getTtcCname());
		childTextView.setTag(child.getTtcCid());
		return convertView;
	}
}
