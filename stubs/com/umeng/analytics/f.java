/*
 * Stand-in for Umeng analytics' settings: i switches its log output on.
 */
package com.umeng.analytics;

public class f {

	public static boolean i = false;
}
