/*
 * Base for fragments that host a TabBar and show one child fragment per tab inside a tab_content
 * container. Subclasses add tabs with addTab and supply each tab's fragment through
 * createFragment. The bar calls back into the selection methods with a transaction. There, a tab's
 * fragment is created when none is found under its prefixed tag, and later selections only show or
 * hide it.
 */
package com.talvivo.android.aura.activity.v4;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.talvivo.android.aura.R;
import com.talvivo.android.aura.view.TabBar;

public abstract class TabFragment extends Fragment implements TabBar.TabListener {

    private TabBar tabBar;
    private String tabPrefix;
    
    
    public TabFragment() {
    	// getClass returns the runtime subclass, so tags from different subclasses differ: a
    	// subclass named MyTabs with the tab tag "info" uses "MyTabs-info".
    	tabPrefix = getClass().getSimpleName() + "-";
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Find the bar and set the activity
        tabBar = (TabBar)getView().findViewById(R.id.tab_bar);
        // Subclass layouts must contain both tab_bar and tab_content, otherwise setup fails at
        // once.
        if (tabBar == null) {
            throw new RuntimeException("tab_bar was not found!");
        }

        View view = getView().findViewById(R.id.tab_content);
        if (view == null) {
            throw new RuntimeException("tab_content was not found!");
        }

        tabBar.setActivity(getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Detach the activity from the tab bar
        tabBar.setActivity(null);
    }
    
    private String getTag(TabBar.Tab tab) {
    	return tabPrefix + tab.getTag().toString();
    }
    
    
    public void addTab(Object tag, int label) {
        // Adding a tag that is already present does nothing.
        if (!tabBar.hasTab(tag)) {
            tabBar.addTab(tabBar.newTab()
                    .setText(label)
                    .setTag(tag)
                    .setTabListener(this));
        }
    }

    public void removeTab(Object tag) {
        tabBar.removeTab(tag);
    }
    
    public abstract Fragment createFragment(TabBar.Tab tab);

    @Override
    public void onTabSelected(TabBar.Tab tab, FragmentTransaction ft) {
        String tag = getTag(tab);

        Fragment frag = getFragmentManager().findFragmentByTag(tag);
        // One shown in another tab_content was left by a replaced fragment of this class: it goes.
        if (frag != null && frag.getView() != null
                && frag.getView().getParent() != getView().findViewById(R.id.tab_content)) {
            ft.remove(frag);
            frag = null;
        }
        // createFragment may return null, in which case nothing is added for this tab.
        if (frag == null) {
            frag = createFragment(tab);
            if (frag != null) {
                ft.add(R.id.tab_content, frag, tag);
                ft.show(frag);
            }
        } else {
            ft.show(frag);
        }
    }

    @Override
    public void onTabUnselected(TabBar.Tab tab, FragmentTransaction ft) {
        String tag = getTag(tab);

        Fragment f = getFragmentManager().findFragmentByTag(tag);
        if (f != null) {
            // Hiding keeps the fragment and its state, so selecting the tab again only shows it.
            ft.hide(f);
        }
    }

    @Override
    public void onTabReselected(TabBar.Tab tab, FragmentTransaction ft) {
    }

}
