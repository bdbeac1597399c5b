/*
 * Shows wallet data in tabs, with one fragment per tab created on first selection and then shown
 * or hidden by its enum-name tag. Like the pilots screen, it binds to AuraService on each resume
 * and unbinds on pause. While bound, sync callbacks refresh the action bar indicator from
 * channel.isRefreshing(). The refresh menu item requests a wallet refresh for the character
 * current at the time of the click.
 */
package com.talvivo.android.aura.phone;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.Menu;
import android.view.MenuItem;

import com.talvivo.android.aura.R;
import com.talvivo.android.aura.activity.CharacterChangeListener;
import com.talvivo.android.aura.activity.v4.WalletJournalFragment;
import com.talvivo.android.aura.activity.v4.WalletOverviewFragment;
import com.talvivo.android.aura.activity.v4.WalletTransactionsFragment;
import com.talvivo.android.aura.service.AuraService;
import com.talvivo.android.aura.service.ServiceChannel;
import com.talvivo.android.aura.view.TabBar;

public class WalletActivity extends CharacterNavigationActivity
    implements TabBar.TabListener, ServiceConnection {

    private ServiceChannel channel;

    /**
     * Every sync event just recomputes the indicator from the channel, so the event details are
     * ignored.
     */
    private ServiceChannel.ServiceListener listener = new ServiceChannel.ServiceListener() {
        public void onSyncStart(ServiceChannel.SyncType type) {
            updateRefreshActionButton();
        }

        public void onSyncProgress(ServiceChannel.SyncState states) {
            updateRefreshActionButton();
        }

        public void onSyncFinish() {
            updateRefreshActionButton();
        }

        public void onSyncError(Exception e) {
            updateRefreshActionButton();
        }
    };

    /**
     * Each value's name doubles as the fragment tag. onCreate adds tabs only for JOURNAL and
     * TRANSACTIONS, so the OVERVIEW branch in onTabSelected runs only if an OVERVIEW tab is added.
     */
    private enum Tag {
        OVERVIEW,
        JOURNAL,
        TRANSACTIONS
    }
    private TabBar tabBar;

    private void addTab(Tag tag, int label) {
        // Each tab carries its Tag, which the selection callbacks cast back to pick and find the
        // fragment.
        tabBar.addTab(tabBar.newTab()
            .setText(label)
            .setTag(tag)
            .setTabListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fitter);

        tabBar = (TabBar) findViewById(R.id.tab_bar);
        tabBar.setActivity(this);

        // Journal comes first, so it is the leftmost tab.
        addTab(Tag.JOURNAL, R.string.label_journal);
        addTab(Tag.TRANSACTIONS, R.string.label_transactions);
    }

    @Override
    protected void onResume() {
        super.onResume();

        Intent intent = new Intent();
        intent.setClass(this, AuraService.class);
        // Binding happens on every resume and is paired with the unbind in onPause.
        bindService(intent, this, AuraService.BIND_AUTO_CREATE);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Unregistering before unbinding stops sync callbacks while paused. Setting channel to
        // null makes the indicator read as not refreshing until the next connection.
        if (channel != null) {
            channel.unregisterCallback(listener);
            channel = null;
        }
        unbindService(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        switch (item.getItemId()) {
            case R.id.menu_refresh:
                // The character id is read at click time, so the refresh targets whichever
                // character is current then.
                String characterId = CharacterChangeListener.getCurrentCharacterId(this);
                AuraService.refreshWalletFor(this, characterId, false);
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

    public void onTabSelected(TabBar.Tab tab, FragmentTransaction ft) {
        final Tag tag = (Tag) tab.getTag();
        // Finds a fragment added on an earlier selection or restored after recreation, keyed by
        // the enum name, e.g. "JOURNAL".
        Fragment frag = getSupportFragmentManager().findFragmentByTag(tag.toString());

        if (frag == null) {
            switch (tag) {
                case OVERVIEW:
                    frag = WalletOverviewFragment.newInstance();
                    break;
                case JOURNAL:
                    frag = WalletJournalFragment.newInstance();
                    break;
                case TRANSACTIONS:
                    frag = WalletTransactionsFragment.newInstance();
                    break;
            }

            if (frag != null) {
                // Adding with the enum-name tag lets the lookup above reuse this fragment on later
                // selections.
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
            // The fragment is hidden rather than removed, so its state survives switching tabs.
            ft.hide(fragment);
        }
    }

    public void onTabReselected(TabBar.Tab tab, FragmentTransaction ft) {

    }

    /**
     * A character change takes no action here, and existing tab fragments are left as they are.
     */
    @Override
    public void onCharacterChanged(String characterId) {
    }

    private void updateRefreshActionButton() {
        // With no bound channel, the indicator is shown as idle.
        boolean refreshing = channel != null ? channel.isRefreshing() : false;
        getActionBarHelper().setRefreshActionItemState(refreshing);
    }

    public void onServiceConnected(ComponentName name, IBinder binder) {
        // The cast relies on AuraService's binder being a ServiceChannel.
        channel = (ServiceChannel) binder;
        channel.registerCallback(listener);
        // The indicator is updated immediately, since a sync may already be under way.
        updateRefreshActionButton();
    }

    /**
     * On an unexpected disconnect the listener is dropped and the indicator is turned off.
     */
    public void onServiceDisconnected(ComponentName name) {
        if (channel != null) {
            channel.unregisterCallback(listener);
        }
        channel = null;
        updateRefreshActionButton();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The super call runs first so the base class can add its own items before this menu is
        // added.
        super.onCreateOptionsMenu(menu);
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_item_orders, menu);

        // Returning true makes the menu shown.
        return true;
    }
}
