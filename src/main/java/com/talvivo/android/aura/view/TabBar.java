package com.talvivo.android.aura.view;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvivo.android.aura.R;

import java.util.ArrayList;

/**
 * A horizontal row of tabs, each inflated from R.layout.tab_view. Selecting a tab begins a
 * transaction on the activity's support FragmentManager, hands it to the tab listeners (the old
 * tab's onTabUnselected, then the new tab's onTabSelected) and commits it. The first tab added is
 * selected at once, so setActivity must be called before adding tabs.
 */
public class TabBar extends LinearLayout {

	/**
	 * Callbacks for tab changes; the transaction is committed by the bar after the call.
	 */
	public interface TabListener {
		public void onTabSelected(Tab tab, FragmentTransaction ft);

		public void onTabUnselected(Tab tab, FragmentTransaction ft);

		public void onTabReselected(Tab tab, FragmentTransaction ft);
	}

	public class Tab {
		private final TextView view;
		private Object tag;
		private TabListener listener;

		private Tab(TextView view) {
			this.view = view;
		}

		public Tab setText(int resId) {
			view.setText(resId);
			return this;
		}

		public Tab setTag(Object tag) {
			this.tag = tag;
			return this;
		}

		public Object getTag() {
			return tag;
		}

		public Tab setTabListener(TabListener listener) {
			this.listener = listener;
			return this;
		}
	}

	/**
	 * Kept in display order. removeTab falls back to the tab at index 0.
	 */
	private final ArrayList<Tab> tabs = new ArrayList<Tab>();
	private Tab selectedTab;
	private FragmentActivity activity;

	private final OnClickListener tabClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			for (Tab tab : tabs) {
				// Matched by view identity, since each tab's view is the click target.
				if (tab.view == v) {
					selectTab(tab);
					break;
				}
			}
		}
	};

	public TabBar(Context context) {
		super(context);
		setOrientation(HORIZONTAL);
	}

	public TabBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
	}

	/**
	 * Sets the activity whose FragmentManager runs the tab transactions; null detaches it.
	 */
	public void setActivity(FragmentActivity activity) {
		this.activity = activity;
	}

	public Tab newTab() {
		TextView view = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.tab_view,
				this, false);
		view.setOnClickListener(tabClickListener);
		return new Tab(view);
	}

	public void addTab(Tab tab) {
		tabs.add(tab);
		addView(tab.view);
		// Tabs added later are only shown and stay unselected until clicked.
		if (selectedTab == null) {
			selectTab(tab);
		}
	}

	public boolean hasTab(Object tag) {
		return findTab(tag) != null;
	}

	/**
	 * Removes the tab with this tag. If it was selected, it is unselected and the first remaining
	 * tab is selected.
	 */
	public void removeTab(Object tag) {
		Tab tab = findTab(tag);
		if (tab == null) {
			return;
		}
		tabs.remove(tab);
		removeView(tab.view);
		if (tab == selectedTab) {
			// The unselect and the fallback selection share one transaction, so the content
			// changes in a single commit.
			FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
			if (tab.listener != null) {
				tab.listener.onTabUnselected(tab, ft);
			}
			// Cleared first, so a bar left empty has no selection and the next addTab selects
			// again.
			selectedTab = null;
			if (!tabs.isEmpty()) {
				selectedTab = tabs.get(0);
				selectedTab.view.setSelected(true);
				if (selectedTab.listener != null) {
					selectedTab.listener.onTabSelected(selectedTab, ft);
				}
			}
			ft.commit();
		}
	}

	private Tab findTab(Object tag) {
		for (Tab tab : tabs) {
			// A null tag matches a tab whose tag is null. Otherwise equals() on the given tag
			// decides.
			if (tag == null ? tab.tag == null : tag.equals(tab.tag)) {
				return tab;
			}
		}
		return null;
	}

	private void selectTab(Tab tab) {
		FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
		// Clicking the selected tab only reports a reselect. The transaction is still committed,
		// even if the listener added nothing.
		if (tab == selectedTab) {
			if (tab.listener != null) {
				tab.listener.onTabReselected(tab, ft);
			}
		} else {
			// The old tab's callback runs before the new one's on the same transaction, so a
			// listener can remove its fragment before the next is added.
			if (selectedTab != null) {
				selectedTab.view.setSelected(false);
				if (selectedTab.listener != null) {
					selectedTab.listener.onTabUnselected(selectedTab, ft);
				}
			}
			selectedTab = tab;
			tab.view.setSelected(true);
			if (tab.listener != null) {
				tab.listener.onTabSelected(tab, ft);
			}
		}
		ft.commit();
	}
}
