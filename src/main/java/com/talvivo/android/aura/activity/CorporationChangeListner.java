/*
 * Stores the current corporation ID in the default shared preferences and forwards changes of that
 * single key to one callback. The static get and set work without an instance. An instance creates
 * its preference listener up front and registers it only while a callback is attached.
 */
package com.talvivo.android.aura.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.SharedPreferences.OnSharedPreferenceChangeListener;
import android.preference.PreferenceManager;

public class CorporationChangeListner {

	private Context context;
	/**
	 * The same key is used by the static accessors and by the change filter, so they stay in step.
	 */
	private static final String KEY_CURRENT_CORPORATION_ID = "currentCorporationID";
	private OnCorporationChangeListener listener;
	/**
	 * Kept as a field because SharedPreferences holds listeners only weakly; this object must stay
	 * referenced while notifications are wanted.
	 */
	private OnSharedPreferenceChangeListener perferenceListener;
	
	public static String getCurrentCorporationId(Context context) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		// Returns the string "0" when no corporation has been stored.
		return prefs.getString(KEY_CURRENT_CORPORATION_ID, "0");
	}
	
	public static void setCurrentCorporationId(Context context, String corporationId) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		Editor editor = prefs.edit();
		editor.putString(KEY_CURRENT_CORPORATION_ID, corporationId);
		editor.commit();
	}

	
	/**
	 * Allows you to register for an onCorporationChanged event.
	 * @param context
	 */
	public CorporationChangeListner(Context context) {
		this.context = context;
		perferenceListener = new OnSharedPreferenceChangeListener() {
			
			@Override
			public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
				if(listener == null) {
					return;
				}
				// Only this key triggers the callback, and the value passed on uses the same "0"
				// default as the getter.
				if(KEY_CURRENT_CORPORATION_ID.equals(key)) {
					String corporationId = prefs.getString(key, "0");
					listener.onCorporationChanged(corporationId);
				}
			}
		};
	}
	
	public void setOnCorporationChangeListener(OnCorporationChangeListener listener) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		// Unregister first, then register again only for a non-null callback, so passing null
		// fully detaches and a replacement never registers the listener twice.
		if(this.listener != null) {
			prefs.unregisterOnSharedPreferenceChangeListener(perferenceListener);
			this.listener = null;
		}
		if(listener != null) {
			this.listener = listener;
			prefs.registerOnSharedPreferenceChangeListener(perferenceListener);
		}
	}
	
	
	public interface OnCorporationChangeListener {
		public void onCorporationChanged(String corporationId);
	}
	
}
