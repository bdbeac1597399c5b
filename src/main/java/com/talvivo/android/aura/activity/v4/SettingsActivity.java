package com.talvivo.android.aura.activity.v4;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.talvivo.android.aura.R;

/**
 * The app's settings: the general preferences followed by the notification preferences.
 */
public class SettingsActivity extends PreferenceActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The general preferences are added first, so they are listed above the notification
		// preferences.
		addPreferencesFromResource(R.xml.settings);
		addPreferencesFromResource(R.xml.settings_notifications);
	}
}
