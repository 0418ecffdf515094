/*
 * Base for tab pages, which keep the hosting TmallOnSallTabActivity both as a plain Context and as
 * the activity itself.
 */
package com.drabevio.widget;

import android.content.Context;

import com.drabevio.TmallOnSallTabActivity;

public abstract class TabPage {

	public Context context;
	public TmallOnSallTabActivity activity;

	public TabPage(TmallOnSallTabActivity activity) {
		context = activity;
		this.activity = activity;
	}

}
