/*
 * Stand-in for Umeng analytics' dated record, the base of d: the date g_2 and time h it was made
 * at, and a() true once both are set.
 */
package com.umeng.analytics.a;

import java.text.SimpleDateFormat;
import java.util.Date;

public class n {

	public String g_2;

	public String h;

	public n() {
		Date now = new Date();
		g_2 = new SimpleDateFormat("yyyy-MM-dd").format(now);
		h = new SimpleDateFormat("HH:mm:ss").format(now);
	}

	public boolean a() {
		return g_2 != null && h != null;
	}
}
