/*
 * Reads and writes the current character ID in the default shared preferences, and passes later
 * changes of that value to one registered callback. The static accessors need no instance. An
 * instance keeps its preference listener registered only while a callback is set.
 */
package com.talvivo.android.aura.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.SharedPreferences.OnSharedPreferenceChangeListener;
import android.preference.PreferenceManager;

public class CharacterChangeListener {

	private Context context;
	private OnCharacterChangeListener characterListener;
	/**
	 * Held in a field because SharedPreferences keeps only weak references to its listeners, so
	 * the caller must also keep this object referenced for as long as callbacks are wanted.
	 */
	private OnSharedPreferenceChangeListener perferenceListener;

	public static String getCurrentCharacterId(Context context) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		// Returns the string "0" when no character has been chosen yet.
		return prefs.getString("currentCharacterID", "0");
	}

	public static void setCurrentCharacterId(Context context, String currentCharacterID) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		Editor editor = prefs.edit();
		editor.putString("currentCharacterID", currentCharacterID);
		// commit writes synchronously, and any registered preference listeners are then called for
		// the changed key.
		editor.commit();
		
		
	}

	/**
	 * Allows you to nicely register for an onCharacterChanged event.
	 * 
	 * @param context
	 */
	public CharacterChangeListener(Context context) {
		this.context = context;
		perferenceListener = new OnSharedPreferenceChangeListener() {

			@Override
			public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
				if (characterListener == null) {
					return;
				}
				// Changes to any other key in the same preferences are ignored.
				if ("currentCharacterID".equals(key)) {
					String characterId = prefs.getString(key, "0");
					characterListener.onCharacterChanged(characterId);
				}
			}
		};
	}

	public void setOnCharacterChangeListener(OnCharacterChangeListener liestener) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		// Unregisters before replacing, so the preference listener is registered only while
		// characterListener is set; passing null just detaches.
		if (characterListener != null) {
			prefs.unregisterOnSharedPreferenceChangeListener(perferenceListener);
			characterListener = null;
		}
		if (liestener != null) {
			characterListener = liestener;
			prefs.registerOnSharedPreferenceChangeListener(perferenceListener);
		}

	}

	public interface OnCharacterChangeListener {
		public void onCharacterChanged(String characterId);
	}

}
