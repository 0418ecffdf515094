/*
 * Stand-in for Umeng's log helper: b logs an error, c a warning, through android.util.Log.
 */
package com.umeng.common;

public class Log {

	public static void b(String tag, String message) {
		android.util.Log.e(tag, message);
	}

	public static void c(String tag, String message) {
		android.util.Log.w(tag, message);
	}
}
