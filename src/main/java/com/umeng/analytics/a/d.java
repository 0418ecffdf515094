/*
 * Holds a text content in field a, set directly or built from a Throwable's stack trace, and moves
 * it to and from JSON under the keys "date", "time" and "context", together with the inherited g_2
 * and h. a() returns false while the content is null and otherwise defers to the parent's check.
 * a(JSONObject) and b(JSONObject) use the same keys, so JSON written by one can be read back by
 * the other.
 */
package com.umeng.analytics.a;

import com.umeng.common.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;

import org.json.JSONException;
import org.json.JSONObject;

public class d extends n implements g {
    public String a;

    /**
     * JSON key under which the content in field a is stored.
     */
    private final String b = "context";

    public d() {
    }

    public d(String content) {
        this.a = content;
    }

    public d(Throwable cause) {
        a = a(cause);
    }

    /**
     * Returns null for a null cause or when writing the trace fails; either way the content stays
     * unset and a() then returns false.
     */
    private String a(Throwable cause) {
        String result = null;
        if (cause != null) {
            try {
                Writer info = new StringWriter();
                PrintWriter printWriter = new PrintWriter(info);
                cause.printStackTrace(printWriter);
                // print every nested cause as well
                Throwable childCause = cause.getCause();
                while (childCause != null) {
                    childCause.printStackTrace(printWriter);
                    childCause = childCause.getCause();
                }
                // The text is read before the writers are closed.
                result = info.toString();
                printWriter.close();
                info.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    @Override
    public void a(JSONObject json) {
        if (json != null) {
            try {
                // getString throws on a missing key and the catch ends the reads, so if "time" is
                // absent g_2 is set while h and a keep their old values.
                g_2 = json.getString("date");
                h = json.getString("time");
                a = json.getString(b);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    
    @Override
    public boolean a() {
    	if (a == null) {
    		Log.b("MobclickAgent", "mContent is not initialized");
    		return false;
		}
        return super.a();
    }
    
    @Override
    public void b(JSONObject json) throws JSONException {
        json.put("date", g_2);
        json.put("time", h);
        json.put(b, a);
    }

}
