/*
 * Does a blocking HTTP GET with a query string built from a map, and returns the response body
 * decoded as UTF-8.
 */
package com.drabevio.imageloader;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

public class DataCache {

	/**
	 * GETs the url followed by the params as name=value pairs joined by &, values URL-encoded as
	 * UTF-8, and returns the body. A failed request throws.
	 */
	public static String fetch(String url, Map<String, String> params) throws IOException {
		StringBuilder sb = new StringBuilder(url);
		// The separator is empty before the first pair and & after it, and no ? is added, so the
		// url must already end where the first pair belongs. For example {a=1, b=x y} appends
		// a=1&b=x+y. Keys are not encoded, and a null value is sent as empty.
		String separator = "";
		for (Map.Entry<String, String> param : params.entrySet()) {
			String value = param.getValue() == null ? "" : param.getValue();
			sb.append(separator).append(param.getKey()).append("=").append(URLEncoder.encode(value, "UTF-8"));
			separator = "&";
		}
		HttpURLConnection conn = (HttpURLConnection) new URL(sb.toString()).openConnection();
		try {
			// Reading the response code sends the request; any status other than 200 throws,
			// redirects included.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new IOException("HTTP " + conn.getResponseCode() + " for " + sb);
			}
			InputStream is = conn.getInputStream();
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int len;
			while ((len = is.read(buffer)) != -1) {
				bos.write(buffer, 0, len);
			}
			is.close();
			return bos.toString("UTF-8");
		} finally {
			conn.disconnect();
		}
	}
}
