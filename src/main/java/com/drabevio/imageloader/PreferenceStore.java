/*
 * Wraps the app's default SharedPreferences for string values; writes commit synchronously, and
 * read returns an empty string for an absent key.
 */
package com.drabevio.imageloader;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

public class PreferenceStore {
	
	private SharedPreferences preferences;
	
	public PreferenceStore(Context context) {
		
		preferences = PreferenceManager.getDefaultSharedPreferences(context);
	}
	
	/**
	 * commit blocks until the value is written; its result is ignored and true is always returned.
	 */
	public Boolean save(String key, String value) {
		SharedPreferences.Editor editor = preferences.edit();  
		editor.putString(key, value);
		editor.commit();
		Log.d("mPerferences", key + "=" + value);
		return true;
	}
	
	public String read(String key) {
		return preferences.getString(key, "");
	}
	
	public void delete(String key) {
		SharedPreferences.Editor editor = preferences.edit(); 
		editor.remove(key);  
		editor.commit(); 
	}

}
