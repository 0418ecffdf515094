/*
 * Thin Gson wrappers: blank input yields null instead of being parsed, and each call builds a new
 * Gson instance.
 */
package com.drabevio.imageloader;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class JsonUtils {

	public static <T> T fromJson(String json, Class<T> clazz) {
		if (StringUtils.isBlank(json)) {
			return null;
		}
		return new Gson().fromJson(json, clazz);
	}

	public static <T> T fromJson(String json, Type type) {
		if (StringUtils.isBlank(json)) {
			return null;
		}
		return new Gson().fromJson(json, type);
	}

	public static String toJson(Object object) {
		return new Gson().toJson(object);
	}
	
}
