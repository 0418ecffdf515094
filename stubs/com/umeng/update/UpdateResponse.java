/*
 * Stand-in for Umeng's update SDK response: the offered version and its notes.
 */
package com.umeng.update;

public class UpdateResponse {

	public String version;

	public String updateLog;
}
