/*
 * Receives a row's view and the index that ItemClickListener derived for it.
 */
package com.drabevio.widget;

import android.view.View;

public interface ItemClickCallback {
	
	public abstract void onItemClick(View view, int index);

}
