package com.talvivo.android.aura.activity.v4;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvivo.android.aura.R;

/**
 * Explains how to get an API key. Its buttons (button_create, button_activate_link and
 * button_manual_entry) call the hosting activity's onClick(View) through android:onClick.
 */
public class KeyHelpFragment extends Fragment {
	public static KeyHelpFragment newInstance() {
		return new KeyHelpFragment();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// No click handling here. android:onClick resolves against the activity, so the host must
		// have a public onClick(View).
		return inflater.inflate(R.layout.fragment_key_help, container, false);
	}
}
