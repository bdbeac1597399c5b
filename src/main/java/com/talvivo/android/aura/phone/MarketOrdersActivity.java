/*
 * Shows market orders in three tabs: overview, sell orders and buy orders. Each tab creates its
 * fragment on first selection and adds it under the tab's enum name. Later selections look the
 * fragment up by that name and show or hide it, so each fragment's state lasts while the activity
 * lives.
 */
package com.talvivo.android.aura.phone;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.talvivo.android.aura.R;
import com.talvivo.android.aura.activity.v4.MarketOrderListFragment;
import com.talvivo.android.aura.activity.v4.MarketOrdersOverviewFragment;
import com.talvivo.android.aura.view.TabBar;

public class MarketOrdersActivity extends CharacterNavigationActivity implements
        TabBar.TabListener {

    private TabBar tabBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_market_orders);

        // setActivity is called before any tab is added, so the bar has its host before the first
        // selection callback can fire.
        tabBar = (TabBar) findViewById(R.id.tab_bar_activity);
        tabBar.setActivity(this);

        // Tabs appear in the order these calls are made (overview, sell, buy), not in the enum's
        // declaration order.
        addTab(Tag.OVERVIEW, R.string.label_overview);
        addTab(Tag.SELL, R.string.label_tab_sell_orders);
        addTab(Tag.BUY, R.string.label_tab_buy_orders);
    }


    private void addTab(Tag tag, int label) {
        tabBar.addTab(tabBar.newTab()
            .setText(label)
            .setTag(tag)
            .setTabListener(this));
    }

    @Override
    public void onTabSelected(TabBar.Tab tab, FragmentTransaction ft) {
        // The cast holds because addTab is the only place tabs get a tag, and it always sets a
        // Tag.
        final Tag tag = (Tag) tab.getTag();
        // The lookup key is the enum name, e.g. "SELL". It finds a fragment added on an earlier
        // selection or one restored by the fragment manager after recreation.
        Fragment frag = getSupportFragmentManager().findFragmentByTag(tag.toString());

        if (frag == null) {
            switch (tag) {
                case OVERVIEW:
                    frag = MarketOrdersOverviewFragment.newInstance();
                    break;
                case BUY:
                    // BUY and SELL use the same list fragment and differ only in the second
                    // argument.
                    frag = MarketOrderListFragment.newInstance(false, "1", "0");
                    break;
                case SELL:
                    frag = MarketOrderListFragment.newInstance(false, "0", "0");
                    break;
            }

            if (frag != null) {
                // The fragment is added with the same enum-name tag, so the lookup above finds it
                // next time instead of creating a duplicate.
                ft.add(R.id.tab_content_activity, frag, tag.toString());
                ft.show(frag);
            }
        } else {
            ft.show(frag);
        }
    }

    @Override
    public void onTabUnselected(TabBar.Tab tab, FragmentTransaction ft) {
        final Tag tag = (Tag) tab.getTag();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag.toString());
        if (fragment != null) {
            // The fragment is hidden, not removed, so it keeps its state for when the tab is
            // selected again.
            ft.hide(fragment);
        }
    }

    @Override
    public void onTabReselected(TabBar.Tab tab, FragmentTransaction ft) {

    }

    private enum Tag {
        OVERVIEW,
        BUY,
        SELL
    }
}
