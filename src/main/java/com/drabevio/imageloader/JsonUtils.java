package com.drabevio.imageloader;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class JsonUtils {

	public static <T> T fromJson3(String json, Class<T> clazz) {
		if (StringUtils.isBlank(json)) {
			return null;
		}
		T T = new Gson().fromJson(json, clazz);
		return T;
	}

	public static <T> T fromJson2(String json, Type type) {
		if (StringUtils.isBlank(json)) {
			return null;
		}
		T t = null;
		t = new Gson().fromJson(json, type);
		return t;
	}

	public static String toJson2(Object object) {
		String string = new Gson().toJson(object);
		return string;
	}
	
}
