package com.talvivo.android.aura.activity;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;

/**
 * An extension of {@link ActionBarHelperHoneycomb} for Android 4.0 (API 14) and up: the home
 * button is enabled for up navigation and Action Bar views use the Action Bar's themed context.
 */
public class ActionBarHelperICS extends ActionBarHelperHoneycomb {

	protected ActionBarHelperICS(Activity activity) {
		super(activity);
	}

	@Override
	public void setupSubActivity() {
		ActionBar actionBar = mActivity.getActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		// From API 14 the home button is not clickable by default. Enabling it makes taps arrive
		// as android.R.id.home.
		actionBar.setHomeButtonEnabled(true);
	}

	@Override
	protected Context getActionBarThemedContext() {
		// getThemedContext exists only from API 14.
		return mActivity.getActionBar().getThemedContext();
	}
}
