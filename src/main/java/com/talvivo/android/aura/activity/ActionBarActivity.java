package com.talvivo.android.aura.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuInflater;

import com.talvivo.android.aura.R;

/**
 * Base activity for the screens with an Action Bar. The actual Action Bar work is delegated to an
 * {@link ActionBarHelper} picked for the running API level. The default content is
 * R.layout.activity_action_bar, whose R.id.fragment_content container takes the screen's fragment;
 * subclasses may set their own content view instead. The default menu holds the refresh item.
 */
public class ActionBarActivity extends FragmentActivity {
	/**
	 * Created with the activity instance, before any lifecycle call, so getActionBarHelper and
	 * getMenuInflater already work inside onCreate.
	 */
	private final ActionBarHelper mActionBarHelper = ActionBarHelper.createInstance(this);

	/**
	 * Returns the {@link ActionBarHelper} for this activity.
	 */
	public ActionBarHelper getActionBarHelper() {
		return mActionBarHelper;
	}

	@Override
	public MenuInflater getMenuInflater() {
		// Every menu inflation, including the one in onCreateOptionsMenu, goes through the
		// helper's inflater.
		return mActionBarHelper.getMenuInflater(super.getMenuInflater());
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The helper runs before the content is set, as window features must be requested first.
		mActionBarHelper.onCreate(savedInstanceState);
		setContentView(R.layout.activity_action_bar);
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Runs after super, so the window is fully set up when the compat helper installs its bar.
		mActionBarHelper.onPostCreate(savedInstanceState);
	}

	/**
	 * Inflates the default menu items and lets the helper keep the menu, so the refresh item can
	 * show its progress state.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.default_menu_items, menu);
		boolean retValue = false;
		// The results are ORed, so the menu is shown if either the helper or super returns true.
		retValue |= mActionBarHelper.onCreateOptionsMenu(menu);
		retValue |= super.onCreateOptionsMenu(menu);
		return retValue;
	}

	@Override
	protected void onTitleChanged(CharSequence title, int color) {
		// The helper's title view is updated before super applies the title to the window.
		mActionBarHelper.onTitleChanged(title, color);
		super.onTitleChanged(title, color);
	}
}
