/*
 * Stand-in for Umeng analytics' keyed record, the base of h: the app key e, read and written under
 * "appkey", and a() true once it is set.
 */
package com.umeng.analytics.a;

import org.json.JSONException;
import org.json.JSONObject;

public class l {

	public String e;

	public void a(JSONObject json) throws JSONException {
		e = json.getString("appkey");
	}

	public void b(JSONObject json) throws JSONException {
		json.put("appkey", e);
	}

	public boolean a() {
		return e != null;
	}
}
