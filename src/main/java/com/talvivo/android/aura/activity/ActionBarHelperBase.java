package com.talvivo.android.aura.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.talvivo.android.aura.R;

/**
 * A simple compatibility Action Bar for Android versions before 3.0 (API 11). The bar is the
 * window's custom title (R.layout.actionbar_compat): the activity title or a custom view, and a
 * refresh button that stands in for the refresh menu item and turns into a progress indicator
 * while refreshing.
 */
public class ActionBarHelperBase extends ActionBarHelper {
	/**
	 * Set in onCreateOptionsMenu. It is null until the menu exists, or when the menu has no
	 * refresh item, and the refresh button then does nothing.
	 */
	private MenuItem mRefreshItem;
	/**
	 * Remembered so that a state set before the bar or the menu exists is applied once they do.
	 */
	private boolean mRefreshing = false;

	protected ActionBarHelperBase(Activity activity) {
		super(activity);
	}

	/**
	 * The custom title feature has to be requested before the activity sets its content.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		mActivity.requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
	}

	@Override
	public void onPostCreate(Bundle savedInstanceState) {
		// Installs the bar layout. Every findViewById below depends on it.
		mActivity.getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.actionbar_compat);

		TextView titleView = (TextView) mActivity.findViewById(R.id.actionbar_compat_title);
		titleView.setText(mActivity.getTitle());

		mActivity.findViewById(R.id.actionbar_compat_item_refresh).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						if (mRefreshItem != null) {
							// A tap arrives as if the hidden refresh menu item were selected, so
							// activities handle both paths the same way.
							mActivity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, mRefreshItem);
						}
					}
				});
		// Replays any refresh state that was set before the bar was installed.
		setRefreshActionItemState(mRefreshing);
	}

	/**
	 * The refresh item moves from the options menu to the bar's refresh button.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		mRefreshItem = menu.findItem(R.id.menu_refresh);
		if (mRefreshItem != null) {
			// Hidden in the menu because the bar's button stands in for it.
			mRefreshItem.setVisible(false);
		}
		setRefreshActionItemState(mRefreshing);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onTitleChanged(CharSequence title, int color) {
		TextView titleView = (TextView) mActivity.findViewById(R.id.actionbar_compat_title);
		// Null before onPostCreate installs the bar. The title is then taken from getTitle there.
		if (titleView != null) {
			titleView.setText(title);
		}
	}

	@Override
	public void setCustomView(View view) {
		ViewGroup container = (ViewGroup) mActivity.findViewById(R.id.actionbar_compat_container);
		// Only one custom view at a time: a second call replaces the first.
		container.removeAllViews();
		container.addView(view);
		container.setVisibility(View.VISIBLE);
		// Nothing here shows the title again once a custom view is set.
		mActivity.findViewById(R.id.actionbar_compat_title).setVisibility(View.GONE);
	}

	/**
	 * Shows the refresh button, or the progress indicator while refreshing. Without a refresh menu
	 * item neither is shown.
	 */
	@Override
	public void setRefreshActionItemState(boolean refreshing) {
		mRefreshing = refreshing;
		View refreshButton = mActivity.findViewById(R.id.actionbar_compat_item_refresh);
		View refreshIndicator = mActivity.findViewById(R.id.actionbar_compat_item_refresh_progress);
		if (refreshButton == null || refreshIndicator == null) {
			// The bar is not installed yet; onPostCreate applies the state.
			return;
		}
		boolean hasRefresh = mRefreshItem != null;
		refreshButton.setVisibility(hasRefresh && !refreshing ? View.VISIBLE : View.GONE);
		refreshIndicator.setVisibility(hasRefresh && refreshing ? View.VISIBLE : View.GONE);
	}
}
