/*
 * Hosts the order list for one item type, with an action-bar spinner that picks a region and a
 * refresh button that shows whether EveCentralService is fetching. typeID and regionID arrive as
 * intent extras. The spinner rows come from a loader over the regions listed for the type, and
 * choosing one replaces ItemOrdersFragment with one for that region. The service is bound in
 * onResume and unbound in onPause; while bound, a listener registered on its Channel updates the
 * refresh button on each sync start, finish or error.
 */
package com.talvivo.android.aura.activity.v4;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v4.widget.CursorAdapter;
import android.support.v4.widget.ResourceCursorAdapter;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import com.talvivo.android.aura.R;
import com.talvivo.android.aura.activity.ActionBarActivity;
import com.talvivo.android.aura.activity.ActionBarHelper;
import com.talvivo.android.aura.phone.ItemDetailsActivity;
import com.talvivo.android.aura.provider.DataCore;
import com.talvivo.android.aura.service.EveCentralService;

public class ItemOrdersActivity
    extends ActionBarActivity
    implements ServiceConnection {

  /**
   * Read by position: column 1 is the region ID and column 2 is the display name.
   */
  private static final String[] PROJECTION = {
    "_id",
    "regionID",
    "regionName",
  };

  /**
   * This adapter backs the region spinner. It is created in onPostCreate without a cursor, and the
   * loader callbacks swap cursors into it.
   */
  private CursorAdapter adapter;
  private int typeId;
  private int regionId;

  private Spinner navigation;
  private EveCentralService.Channel channel;

  /**
   * Inside the anonymous loader callbacks, this refers to the callback object, so they call this
   * method to get the activity as a Context.
   */
  private Context getContext() {
    return this;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Intent intent = getIntent();
    // The default of -1 is the value ItemOrderListFragment treats as all regions.
    regionId = intent.getIntExtra("regionID", -1);
    typeId = intent.getIntExtra("typeID", -1);

    EveCentralService.getMarketOrdersFor(this, typeId);

    // On re-creation the fragment manager restores the existing fragment, so adding one only on
    // first creation avoids two stacked lists.
    if (savedInstanceState == null) {
      FragmentManager fm = getSupportFragmentManager();
      Fragment f = ItemOrdersFragment.newInstance(typeId, regionId);
      fm.beginTransaction()
          .add(R.id.fragment_content, f)
          .commit();
    }
  }

  @Override
  protected void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);

    ActionBarHelper helper = getActionBarHelper();
    helper.setupSubActivity();

    // The custom view holds the region spinner, whose adapter has no cursor until the region
    // loader finishes.
    View view = getLayoutInflater().inflate(R.layout.action_bar_inbox_nav, null);
    helper.setCustomView(view);
    adapter = new RegionSpinnerAdapter(this);
    navigation = (Spinner) view.findViewById(R.id.inboxLabels);
    navigation.setAdapter(adapter);
    navigation.setOnItemSelectedListener(navigationListener);
  }

  @Override
  public void onStart() {
    // restartLoader is used instead of initLoader so the region list is queried again on each
    // start.
    getSupportLoaderManager().restartLoader(0, null, cusorLoaderCallbacks);
    super.onStart();
  }

  @Override
  protected void onResume() {
    super.onResume();
    Intent serviceIntent = new Intent();
    serviceIntent.setClass(this, EveCentralService.class);
    // This is paired with unbindService in onPause. The channel arrives later, in
    // onServiceConnected.
    bindService(serviceIntent, this, Context.BIND_AUTO_CREATE);
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Unregistering before unbinding ties the listener's lifetime to the binding, and clearing
    // channel makes the refresh state read false.
    if (channel != null) {
      channel.unregisterCallback(listener);
      channel = null;
    }
    unbindService(this);
  }

  public void onClick(View view) {
    Intent intent = new Intent(this, ItemDetailsActivity.class);
    intent.putExtra("typeID", typeId);
    startActivity(intent);
  }

  public void onRegionChanged(int newRegionId) {
    // Replacing the fragment only on a real change matters because the spinner reports a selection
    // after each region load, usually of the region already shown.
    if (regionId != newRegionId) {
      regionId = newRegionId;
      FragmentManager fm = getSupportFragmentManager();
      Fragment f = ItemOrdersFragment.newInstance(typeId, regionId);
      fm.beginTransaction()
          .replace(R.id.fragment_content, f)
          .commit();
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean handled;

    switch (item.getItemId()) {
      case R.id.menu_refresh:
        // Progress and completion show through the service listener, which updates the refresh
        // button.
        EveCentralService.getMarketOrdersFor(this, typeId);
        handled = true;
        break;
      default:
        handled = super.onOptionsItemSelected(item);
        break;
    }

    return handled;
  }

  private void updateRefreshActionButton() {
    // Reads false while the service is not bound.
    boolean refreshing = (channel != null) ? channel.isRefreshing() : false;
    getActionBarHelper().setRefreshActionItemState(refreshing);
  }

  private final AdapterView.OnItemSelectedListener navigationListener =
      new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView parent, View view, int position, long id) {
          Cursor cursor = adapter.getCursor();
          // Cursor rows map one-to-one to spinner positions, so the row at position gives that
          // entry's region ID.
          if ((cursor != null) && cursor.moveToPosition(position)) {
            onRegionChanged(cursor.getInt(1));
          }
        }

        @Override
        public void onNothingSelected(AdapterView parent) {
        }
      };

  private LoaderManager.LoaderCallbacks<Cursor> cusorLoaderCallbacks =
      new LoaderManager.LoaderCallbacks<Cursor>() {

        @Override
        public Loader<Cursor> onCreateLoader(int id, Bundle args) {
          Uri uri = DataCore.MarketOrders.EVE_CENTRAL_REGIONS_CONTENT_URI
              .buildUpon()
              .appendQueryParameter(
                  "typeID",
                  Integer.toString(typeId))
              .build();
          return new CursorLoader(getContext(), uri, PROJECTION, null, null, null);
        }

        @Override
        public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
          // Select the spinner entry matching the current region
          int position = 0;
          // Position 0 is the fallback when the current region is absent. The cursor is rewound,
          // so a cursor delivered again is also searched from its first row; swapCursor comes
          // after the loop, so the adapter receives the cursor already moved.
          if (data != null) {
            data.moveToPosition(-1);
          }
          while ((data != null) && data.moveToNext()) {
            if (regionId == data.getInt(1)) {
              position = data.getPosition();
              break;
            }
          }
          adapter.swapCursor(data);
          // When regionId was found, any selection callback this triggers reports the same region
          // and onRegionChanged does nothing. When it was absent, row 0's region becomes current
          // and the order list is replaced.
          navigation.setSelection(position);
        }

        @Override
        public void onLoaderReset(Loader<Cursor> loader) {
          adapter.swapCursor(null);
        }
      };

  private class RegionSpinnerAdapter extends ResourceCursorAdapter {

    public RegionSpinnerAdapter(Context context) {
      // The closed spinner and its drop-down list use different row layouts, and bindView fills
      // the name TextView in both.
      super(context, R.layout.pilot_spinner_item, null, false);
      setDropDownViewResource(R.layout.list_item_character_selector);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
      TextView tv = (TextView) view.findViewById(R.id.name);
      tv.setText(cursor.getString(2));
    }
  }

  private EveCentralService.ServiceListener listener =
      new EveCentralService.ServiceListener() {

        @Override
        public void onSyncStart() {
          updateRefreshActionButton();
        }

        @Override
        public void onSyncFinish() {
          updateRefreshActionButton();
        }

        @Override
        public void onSyncError(Exception e) {
          // The error is only logged; the button is still updated so it matches the service's
          // current state.
          Log.e("Aura", "Error while fetching item orders: " + e.toString());
          updateRefreshActionButton();
        }
      };

  @Override
  public void onServiceConnected(ComponentName name, IBinder service) {
    // The binder is used as the service's Channel, so registering here means sync events reach the
    // listener only while bound.
    channel = (EveCentralService.Channel) service;
    channel.registerCallback(listener);
    updateRefreshActionButton();
  }

  @Override
  public void onServiceDisconnected(ComponentName name) {
    // The listener is removed only if a channel was set. After channel is cleared, the button
    // update shows not refreshing.
    if (channel != null) {
      channel.unregisterCallback(listener);
    }
    channel = null;
    updateRefreshActionButton();
  }
}
