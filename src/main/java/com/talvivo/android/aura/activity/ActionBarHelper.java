package com.talvivo.android.aura.activity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

/**
 * Abstract super class that provides methods used to create and manage an
 * Action Bar. ActionBar is available in Android v3+ (API 11). For older
 * versions a dummy Action Bar is provided so that activities do not have to
 * care about Action Bar usage.
 * 
 */
public abstract class ActionBarHelper {
	protected Activity mActivity;

	/**
	 * API 14 and up gets the ICS helper, 11 to 13 the Honeycomb helper, and anything older the
	 * base helper.
	 */
	public static ActionBarHelper createInstance(Activity activity) {
		if (Build.VERSION.SDK_INT >= 14) {
			return new ActionBarHelperICS(activity);
		} else if (Build.VERSION.SDK_INT >= 11) {
			return new ActionBarHelperHoneycomb(activity);
		} else {
			return new ActionBarHelperBase(activity);
		}
	}

	protected ActionBarHelper(Activity activity) {
		mActivity = activity;
	}

	/**
	 * The lifecycle hooks do nothing by default; subclasses override only what their API level
	 * needs.
	 */
	public void onCreate(Bundle savedInstanceState) {

	}

	public void onPostCreate(Bundle savedInstanceState) {

	}

	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	public void setupSubActivity() {

	}

	protected void onTitleChanged(CharSequence title, int color) {

	}

	/**
	 * By default the caller's inflater is returned unchanged.
	 */
	public MenuInflater getMenuInflater(MenuInflater superMenuInflater) {
		return superMenuInflater;
	}

	public abstract void setCustomView(View view);

	public abstract void setRefreshActionItemState(boolean refreshing);
}
