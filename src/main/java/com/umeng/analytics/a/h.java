/*
 * Carries an o value in field a alongside what the parent class l holds, and reads and writes both
 * through JSON. Reading fills the parent first, then replaces a only with a newly parsed o whose
 * a() check passes. Writing emits a's fields before the parent's.
 */
package com.umeng.analytics.a;

import android.content.Context;

import com.umeng.common.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class h extends l implements g {
    o a;
    public h(){}

    public void a(o a) {
		this.a = a;
	}

	/**
	 * Stores appKey in the inherited field e and takes a from o.a(context).
	 */
	public h(Context context,String appKey){
        this.e = appKey;
        a = o.a(context);
    }

    @Override
    public void a(JSONObject json) {
        if (json != null) {
            try {
                super.a(json);
                d(json);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    
    @Override
    public boolean a() {
    	// A missing a only leads to a Log.c call when com.umeng.analytics.f.i is set; the result
    	// comes from the parent's check alone.
    	if(a == null && com.umeng.analytics.f.i) {
    		Log.c("MobclickAgent", "missing location info in Launch");
    	}
        return super.a();
    }

    /**
     * If b(json) throws, the exception is printed and the partly filled object is still returned.
     */
    public JSONObject b() {
        JSONObject json = null;
        try {
            json = new JSONObject();
            b(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public void b(JSONObject json) throws JSONException {
        c(json);
        super.b(json);
    }

    /**
     * Writes nothing when a is null.
     */
    public void c(JSONObject json) throws JSONException {
        if (a != null) {
            a.b(json);
        }
    }

    public void d(JSONObject json) throws JSONException {
        // Parses into a fresh o, so a failed check leaves the previous a in place.
        o result = new o();
        result.a(json);
        if (result.a()) {
            a = result;
        }
    }
}
