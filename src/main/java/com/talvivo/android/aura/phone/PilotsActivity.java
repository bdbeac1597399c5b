/*
 * Hosts the pilot list fragment and keeps the action bar's refresh indicator in step with the
 * background AuraService. The activity binds to the service in onResume and unbinds in onPause.
 * While bound, it holds the binder as a ServiceChannel and registers a listener whose every sync
 * callback recomputes the indicator from channel.isRefreshing(). The refresh menu item asks the
 * service to refresh.
 */
package com.talvivo.android.aura.phone;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.app.FragmentManager;
import android.view.MenuItem;

import com.talvivo.android.aura.R;
import com.talvivo.android.aura.activity.ActionBarActivity;
import com.talvivo.android.aura.activity.v4.PilotsListFragment;
import com.talvivo.android.aura.service.AuraService;
import com.talvivo.android.aura.service.ServiceChannel;

public class PilotsActivity
    extends ActionBarActivity
    implements ServiceConnection {

    private ServiceChannel channel;

    /**
     * All four callbacks react the same way. They ask the channel for its current state rather
     * than acting on the event, so the indicator can't drift from the service.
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the "pilots" fragment itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            FragmentManager fm = getSupportFragmentManager();
            final PilotsListFragment fragment = PilotsListFragment.newInstance();
            fm.beginTransaction()
                .add(R.id.fragment_content, fragment, "pilots")
                .commit();
        }
        getActionBarHelper().setupSubActivity();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Binding happens on every resume and is paired with the unbind in onPause.
        Intent intent = new Intent();
        intent.setClass(this, AuraService.class);
        bindService(intent, this, AuraService.BIND_AUTO_CREATE);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Unregistering before unbinding stops sync callbacks while the activity is paused.
        // Nulling channel lets a later onServiceConnected start clean.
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
                AuraService.refresh(this);
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

    private void updateRefreshActionButton() {
        // With no channel (not yet connected, or disconnected) the indicator is shown as not
        // refreshing.
        boolean refreshing = channel != null ? channel.isRefreshing() : false;
        getActionBarHelper().setRefreshActionItemState(refreshing);
    }

    public void onServiceConnected(ComponentName name, IBinder binder) {
        // The cast relies on AuraService returning a ServiceChannel from its bind.
        channel = (ServiceChannel) binder;
        channel.registerCallback(listener);
        // The indicator is updated at once, because a sync may already be running before the
        // listener was registered.
        updateRefreshActionButton();
    }

    /**
     * Called when the connection drops unexpectedly. Clearing channel makes the update below turn
     * the indicator off.
     */
    public void onServiceDisconnected(ComponentName name) {
        if (channel != null) {
            channel.unregisterCallback(listener);
        }
        channel = null;
        updateRefreshActionButton();
    }

}
