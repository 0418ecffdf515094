/*
 * Vertical LinearLayout that creates a view for every adapter row at once and keeps them all as
 * children, with optional separator views between rows. Taps go through the shared
 * ItemClickListener, which records clickedIndex and calls the ItemClickCallback.
 */
package com.drabevio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.drabevio.R;

public class CustomerListView extends LinearLayout {
	
	private LayoutInflater inflater;
	private boolean hasLine = true;
	private int separatorLayoutRes = -1;
	/**
	 * Written by ItemClickListener with the row's Integer tag, or with its view id when the tag is
	 * not an Integer.
	 */
	int clickedIndex = 0;
	ItemClickCallback itemClickListener;
	private BaseAdapter adapter;

	private View.OnTouchListener touchListener;
	OnClickListener itemClickHandler = new ItemClickListener(this);

	public CustomerListView(Context context) {
		super(context);
		inflater = LayoutInflater.from(context);
		init();
	}

	public CustomerListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflater = LayoutInflater.from(context);
		init();
	}

	private void init() {
		setOrientation(LinearLayout.VERTICAL);
	}

	/**
	 * Needs a non-null adapter. Each row is created fresh with a null convertView, so no view is
	 * reused.
	 */
	public void refresh() {
		removeAllViews();
		int count = adapter.getCount();
		for (int i = 0; i < count; i++) {
			View v = adapter.getView(i, null, null);
			// Listeners are attached only here, so setters called after setAdapter take effect on
			// the next refresh.
			if (itemClickListener != null)
				v.setOnClickListener(itemClickHandler);
			if (touchListener != null)
				v.setOnTouchListener(touchListener);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			params.setMargins(3, 0, 3, 0);
			addView(v);
			if (hasLine) {
				// A separator layout set through setSeparateLayout replaces the default line. For
				// 3 rows, lines are added after rows 0 and 1 only.
				View lineView = separatorLayoutRes != -1 ? inflater.inflate(separatorLayoutRes,
						null) : inflater.inflate(R.layout.listview_separate_line, null);
				if (i != count - 1)
					addView(lineView, params);
			}
		}
	}

	public void setAdapter(BaseAdapter adap) {
		adapter = adap;
		refresh();
	}

	public void setHasLine(boolean hasLine) {
		this.hasLine = hasLine;
	}

	public void setOnContentViewClickListener(ItemClickCallback listener) {
		itemClickListener = listener;
	}

	public void setOnTouchLinstener(View.OnTouchListener listener) {
		touchListener = listener;
	}

	public void setSeparateLayout(int separatLayoutRes) {
		separatorLayoutRes = separatLayoutRes;
	}

}
