/*
 * Treats null, empty and whitespace-only strings as blank.
 */
package com.drabevio.imageloader;

public class StringUtils {
	
	public static boolean isBlank(String value) {
		if(value == null || value.trim() == null || value.trim().equals("")) {
			return true;
		} else {
			return false;
		}

	}

}
