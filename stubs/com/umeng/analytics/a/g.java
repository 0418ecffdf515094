/*
 * Stand-in for Umeng analytics' record interface: read from JSON, write to JSON, and a() tells
 * whether the record is complete.
 */
package com.umeng.analytics.a;

import org.json.JSONException;
import org.json.JSONObject;

public interface g {

	void a(JSONObject json);

	void b(JSONObject json) throws JSONException;

	boolean a();
}
