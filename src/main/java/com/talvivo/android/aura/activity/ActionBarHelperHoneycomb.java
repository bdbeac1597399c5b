package com.talvivo.android.aura.activity;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.talvivo.android.aura.R;

/**
 * An extension of {@link ActionBarHelper} that uses the platform Action Bar of Android 3.x
 * (API 11 to 13).
 */
public class ActionBarHelperHoneycomb extends ActionBarHelper {
	/**
	 * Null until the first onCreateOptionsMenu. Refresh states set before then are only stored.
	 */
	private Menu mOptionsMenu;
	/**
	 * Inflated on the first refresh and reused for every later one.
	 */
	private View mRefreshIndeterminateProgressView = null;
	private boolean mRefreshing = false;

	protected ActionBarHelperHoneycomb(Activity activity) {
		super(activity);
	}

	/**
	 * Keeps the menu so the refresh item can be found later, and applies a refresh state that was
	 * set before the menu existed.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		mOptionsMenu = menu;
		setRefreshActionItemState(mRefreshing);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public void setupSubActivity() {
		mActivity.getActionBar().setDisplayHomeAsUpEnabled(true);
	}

	@Override
	public void setCustomView(View view) {
		ActionBar actionBar = mActivity.getActionBar();
		actionBar.setCustomView(view);
		actionBar.setDisplayShowCustomEnabled(true);
		// The custom view takes the place of the title.
		actionBar.setDisplayShowTitleEnabled(false);
	}

	/**
	 * While refreshing, the refresh item shows an indeterminate progress bar in place of its icon.
	 */
	@Override
	public void setRefreshActionItemState(boolean refreshing) {
		mRefreshing = refreshing;
		if (mOptionsMenu == null) {
			return;
		}

		final MenuItem refreshItem = mOptionsMenu.findItem(R.id.menu_refresh);
		if (refreshItem != null) {
			if (refreshing) {
				if (mRefreshIndeterminateProgressView == null) {
					// Inflated with the Action Bar's themed context so the progress bar matches
					// the bar's style.
					LayoutInflater inflater = (LayoutInflater) getActionBarThemedContext()
							.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					mRefreshIndeterminateProgressView = inflater.inflate(
							R.layout.actionbar_indeterminate_progress, null);
				}
				refreshItem.setActionView(mRefreshIndeterminateProgressView);
			} else {
				// Clearing the action view brings back the item's normal icon.
				refreshItem.setActionView(null);
			}
		}
	}

	/**
	 * Returns the context to inflate Action Bar views with; on API 11 to 13 that is the activity.
	 */
	protected Context getActionBarThemedContext() {
		return mActivity;
	}
}
