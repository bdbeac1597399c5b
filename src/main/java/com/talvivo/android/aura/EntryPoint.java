/*
 * Shows the app's main screen by placing the dashboard fragment into the fragment_content
 * container when the activity is first created.
 */
package com.talvivo.android.aura;

import android.os.Bundle;

import com.talvivo.android.aura.activity.ActionBarActivity;
import com.talvivo.android.aura.activity.v4.DashboardFragment;

/**
 * This Activity is the entry point for the application.
 * 
 */
public class EntryPoint extends ActionBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// On recreation the fragment manager restores the dashboard itself, so adding it again
		// here would stack a second copy.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.add(R.id.fragment_content, DashboardFragment.newInstance())
					.commit();
		}
	}
}
