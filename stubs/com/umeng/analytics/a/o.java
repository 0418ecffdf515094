/*
 * Stand-in for Umeng analytics' location record: the last known location's coordinates, read and
 * written under "lat" and "lng".
 */
package com.umeng.analytics.a;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import org.json.JSONException;
import org.json.JSONObject;

public class o {

	public double latitude = Double.NaN;

	public double longitude = Double.NaN;

	/** The last known location, or null when there is none or it may not be read. */
	public static o a(Context context) {
		try {
			LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
			for (String provider : manager.getProviders(true)) {
				Location location = manager.getLastKnownLocation(provider);
				if (location != null) {
					o result = new o();
					result.latitude = location.getLatitude();
					result.longitude = location.getLongitude();
					return result;
				}
			}
		} catch (Exception e) {
			com.umeng.common.Log.b("MobclickAgent", "no location: " + e);
		}
		return null;
	}

	public void a(JSONObject json) {
		latitude = json.optDouble("lat");
		longitude = json.optDouble("lng");
	}

	public void b(JSONObject json) throws JSONException {
		json.put("lat", latitude);
		json.put("lng", longitude);
	}

	public boolean a() {
		return !Double.isNaN(latitude) && !Double.isNaN(longitude);
	}
}
