/*
 * Drives the saved-shops screen from stored preferences. Two shops are saved under STORE_JSON_DATA
 * as their JSON joined by a comma. The test then lists them, deletes one through edit mode and the
 * confirmation dialog, opens the remaining one and clears everything. Each change is checked both
 * in the adapter and in what PreferenceStore reads back.
 */
package com.drabevio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.drabevio.dto.Shop;
import com.drabevio.imageloader.JsonUtils;
import com.drabevio.imageloader.PreferenceStore;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

public class StoreTest extends AppTestBase {

	@Test
	public void savedShopsAreListedEditedDeletedClearedAndOpened() {
		PreferenceStore prefs = new PreferenceStore(RuntimeEnvironment.getApplication());
		String second = JsonUtils.toJson(ShopDetailTest.shop("201", "极客数码旗舰店"));
		prefs.save("STORE_JSON_DATA", JsonUtils.toJson(ShopDetailTest.shop("101", "云裳旗舰店")) + "," + second);
		StoreActivity store = Robolectric.buildActivity(StoreActivity.class).setup().get();
		waitUntil(() -> store.adapter != null);
		assertEquals(2, store.adapter.getCount());
		assertEquals(View.VISIBLE, store.editButton.getVisibility());

		// The row is built once and kept, so this one delete button is seen turning visible when
		// edit mode starts and hidden again when it ends.
		View row = store.adapter.getView(0, null, store.listView);
		View delete = row.findViewById(R.id.btn_store_del);
		assertEquals(View.GONE, delete.getVisibility());
		store.editButton.performClick();
		assertEquals(View.VISIBLE, delete.getVisibility());
		delete.performClick();
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		// Deleting the first shop leaves exactly the second shop's JSON stored, with no comma left
		// over.
		assertEquals(second, prefs.read("STORE_JSON_DATA"));
		assertEquals(1, store.adapter.getCount());

		store.editButton.performClick();
		assertEquals(View.GONE, delete.getVisibility());
		shadowOf(store.listView).performItemClick(0);
		Intent intent = nextStarted(store);
		assertEquals(ShopDetailMainActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("201", ((Shop) intent.getSerializableExtra("shop")).getSid());

		store.findViewById(R.id.btn_clear_store).performClick();
		// After clearing, the stored value reads back as an empty string.
		assertEquals("", prefs.read("STORE_JSON_DATA"));
	}
}
