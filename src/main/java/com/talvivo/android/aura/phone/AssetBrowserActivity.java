/*
 * Hosts three asset views behind a tab bar, one fragment per tab. Each tab carries a Tag value
 * whose name doubles as the fragment manager tag, so selecting a tab first looks its fragment up
 * by that name and builds it only when absent. Switching tabs hides the old fragment and shows the
 * new one inside the transaction the tab bar hands in, so each fragment keeps its state while
 * another tab is up.
 */
package com.talvivo.android.aura.phone;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.talvivo.android.aura.R;
import com.talvivo.android.aura.activity.v4.AssetsByLocationFragment;
import com.talvivo.android.aura.activity.v4.AssetsByType2Fragment;
import com.talvivo.android.aura.activity.v4.AssetsShipsFragment;
import com.talvivo.android.aura.view.TabBar;

/**
 * The current character's assets in three tabs: by location, all by type, and ships.
 */
public class AssetBrowserActivity extends CharacterNavigationActivity implements TabBar.TabListener {

    /**
     * Tab identities; toString gives the constant's name, e.g. "SHIPS", which is also the tag used
     * to find the tab's fragment.
     */
    private enum Tag {
        LOCATIONS,
        ALL,
        SHIPS
    }

    private TabBar tabBar;

    /**
     * Each tab is wired to this activity, so the three callbacks below receive every tab change.
     */
    private void addTab(Tag tag, int label) {
        tabBar.addTab(tabBar.newTab()
            .setText(label)
            .setTag(tag)
            .setTabListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_asset_browser);

        tabBar = (TabBar) findViewById(R.id.tab_bar);
        tabBar.setActivity(this);

        addTab(Tag.LOCATIONS, R.string.tab_locations);
        addTab(Tag.ALL, R.string.tab_all);
        addTab(Tag.SHIPS, R.string.tab_ships);
    }

    public void onTabSelected(TabBar.Tab tab, FragmentTransaction ft) {
        final Tag tag = (Tag) tab.getTag();
        Fragment frag = getSupportFragmentManager().findFragmentByTag(tag.toString());

        if (frag == null) {
            switch (tag) {
                case LOCATIONS:
                    frag = AssetsByLocationFragment.newInstance();
                    break;
                case ALL:
                    frag = AssetsByType2Fragment.newInstance();
                    break;
                case SHIPS:
                    frag = AssetsShipsFragment.newInstance();
                    break;
            }

            // A tag with no case above would leave frag null, and then nothing is added.
            if (frag != null) {
                ft.add(R.id.tab_content, frag, tag.toString());
                ft.show(frag);
            }
        } else {
            ft.show(frag);
        }
    }

    public void onTabUnselected(TabBar.Tab tab, FragmentTransaction ft) {
        final Tag tag = (Tag) tab.getTag();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag.toString());
        if (fragment != null) {
            // Hidden rather than removed, so reselecting the tab shows the same fragment.
            ft.hide(fragment);
        }
    }

    /**
     * Selecting the tab that is already shown changes nothing.
     */
    public void onTabReselected(TabBar.Tab tab, FragmentTransaction ft) {

    }
}
