/*
 * Lists on-sale category groups, each row showing the group's section name over a three-column
 * grid of its subcategories. The grid is backed by an OnSallChildAdapter. A single click listener
 * is shared by every row's grid, and rows whose subcategories are null get no new grid adapter.
 */
package com.drabevio;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.drabevio.dto.TmallOnSallGroup;
import com.drabevio.widget.MyGridView;

import java.util.List;

class OnSallGroupAdapter extends ArrayAdapter<TmallOnSallGroup> {
	final OnSallTabView owner;
	
	private AdapterView.OnItemClickListener itemClickListener;
	private LayoutInflater inflater;

	public OnSallGroupAdapter(OnSallTabView owner, Context context, List objects) {
		super(context, 0, objects);
		
		// Created once and shared, since it reads everything it needs from the tapped cell.
		itemClickListener = new OnSallChildClickListener(this);
		this.owner = owner;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public View getView(int groupPosition, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_list_tmall_on_sall_classify, null);
		}
		TmallOnSallGroup group = getItem(groupPosition);
		TextView groupView = (TextView) convertView.findViewById(R.id.tv_tmall_on_sall_group);
		// A null section name shows as empty text.
		groupView.setText(null == group.getSection().getTtcCname() ? "" : group.getSection().getTtcCname());
		
		MyGridView childrenView = (MyGridView) convertView.findViewById(R.id.mg_tmall_on_sall_classify);
		// Reapplied on every bind because recycled rows also pass through here.
		childrenView.setNumColumns(3);
		childrenView.setGravity(Gravity.CENTER);
					
		if (group.getSubcats() != null) {
			// Gives the owner's activity to the child adapter as its context.
			childrenView.setAdapter(new OnSallChildAdapter(owner, owner.activity, group.getSubcats()));
			childrenView.setOnItemClickListener(itemClickListener);
		}

		return convertView;
	}
}
