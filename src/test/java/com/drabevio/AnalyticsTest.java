/*
 * Checks that two analytics classes, d and h, write JSON and read it back. For d, the test expects
 * the context text to hold both the outer and the inner exception and the date and time to match
 * fixed digit patterns. For h, it expects appkey to survive a round trip and lat and lng to be
 * written only when they were read in.
 */
package com.drabevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.umeng.analytics.a.d;
import com.umeng.analytics.a.h;

import java.io.IOException;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class AnalyticsTest extends AppTestBase {

	@Test
	public void anErrorReportCarriesEveryCausesTraceToAndFromJson() throws Exception {
		d report = new d(new IllegalStateException("outer", new IOException("inner")));
		JSONObject json = new JSONObject();
		report.b(json);
		String context = json.getString("context");
		assertTrue(context.contains("IllegalStateException: outer"));
		assertTrue(context.contains("IOException: inner"));
		// The date must be digits in the yyyy-MM-dd shape and the time in HH:mm:ss; the values
		// themselves are not checked.
		assertTrue(json.getString("date").matches("\\d{4}-\\d{2}-\\d{2}"));
		assertTrue(json.getString("time").matches("\\d{2}:\\d{2}:\\d{2}"));

		d read = new d();
		read.a(new JSONObject(json.toString()));
		assertEquals(context, read.a);
		assertTrue(read.a());
		// A d built from a null string is expected to return false from a().
		assertFalse(new d((String) null).a());
	}

	@Test
	public void aLaunchKeepsItsAppKeyAndAnOptionalLocation() throws Exception {
		h launch = new h(RuntimeEnvironment.getApplication(), "app-key");
		JSONObject json = launch.b();
		assertEquals("app-key", json.getString("appkey"));
		assertFalse(json.has("lat"));
		assertTrue(launch.a());

		// A location is added to the JSON that b returned, so a fresh h reading it must write lat
		// and lng back unchanged.
		json.put("lat", 30.25).put("lng", 120.17);
		h read = new h();
		read.a(json);
		assertTrue(read.a());
		JSONObject back = read.b();
		assertEquals("app-key", back.getString("appkey"));
		assertEquals(30.25, back.getDouble("lat"), 0);
		assertEquals(120.17, back.getDouble("lng"), 0);

		// Input without lat must give output without lat.
		h bare = new h();
		bare.a(new JSONObject().put("appkey", "k"));
		assertFalse(bare.b().has("lat"));
	}
}
