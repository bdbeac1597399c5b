/*
 * Lists market orders for one item type, limited either to one region or to all regions, and
 * further filtered by the bid argument. On creation it asks EveCentralService to fetch orders for
 * the type, then loads rows from DataCore.EveCentral filtered by the same arguments. Each row
 * shows a place (the region name when listing all regions, the solar system otherwise), the
 * station, price, remaining volume and a colored security level. Whether the fragment was hidden
 * is saved with its state and reapplied after re-creation.
 */
package com.talvivo.android.aura.activity.v4;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v4.widget.ResourceCursorAdapter;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.talvivo.android.aura.R;
import com.talvivo.android.aura.provider.DataCore;
import com.talvivo.android.aura.service.EveCentralService;
import com.talvivo.android.aura.util.Utils;

import java.text.NumberFormat;

public class ItemOrderListFragment
    extends AuraListFragment
    implements LoaderManager.LoaderCallbacks<Cursor> {

  /**
   * These are positions within PROJECTION, declared out of column order. Each one must match the
   * column at that index in PROJECTION.
   */
  private static final int INDEX_PRICE = 3;
  private static final int INDEX_VOL_REMAINING = 4;
  private static final int INDEX_SECURITY = 5;
  private static final int INDEX_REGION_NAME = 6;
  private static final int INDEX_STATION_NAME = 2;
  private static final int INDEX_SOLOAR_SYSTEM_NAME = 7;

  private static final String[] PROJECTION = {
    "_id",
    "stationID",
    "stationName",
    "price",
    "volRemaining",
    "security",
    "regionName",
    "solarSystemName",
  };

  private ItemOrderBrowserListAdapter adapter;
  private int typeId;
  private int regionId;
  /**
   * All three are copied from the arguments in onActivityCreated and then used by onCreateLoader
   * and bindView.
   */
  private int bid;

  public static ItemOrderListFragment newInstance(int typeId, int regionId, int bid) {
    ItemOrderListFragment f = new ItemOrderListFragment();

    Bundle args = new Bundle();
    args.putInt("typeID", typeId);
    args.putInt("regionID", regionId);
    args.putInt("bid", bid);
    f.setArguments(args);

    return f;
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Read back in onActivityCreated, which hides the fragment again when the flag is set.
    outState.putBoolean("isHidden", isHidden());
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    Bundle args = getArguments();
    typeId = args.getInt("typeID");
    regionId = args.getInt("regionID");
    bid = args.getInt("bid");

    // This requests fresh orders each time the activity is created; the loader below reads
    // whatever the provider currently holds.
    EveCentralService.getMarketOrdersFor(getActivity(), typeId);

    adapter = new ItemOrderBrowserListAdapter(getActivity());
    setListAdapter(adapter);

    getLoaderManager().initLoader(0, null, this);

    // This applies only on re-creation, where the flag saved in onSaveInstanceState decides
    // whether to hide this fragment again.
    if ((savedInstanceState != null) && savedInstanceState.getBoolean("isHidden")) {
      getFragmentManager().beginTransaction()
          .hide(this).commit();
    }
  }

  @Override
  public Loader<Cursor> onCreateLoader(int id, Bundle args) {
    // typeID and bid always filter the query, while the region filter is added only for a specific
    // region.
    Uri.Builder builder = DataCore.EveCentral.CONTENT_URI
        .buildUpon()
        .appendQueryParameter("typeID", Integer.toString(typeId))
        .appendQueryParameter("bid", Integer.toString(bid));

    // A region of -1 means orders from all regions
    if (regionId != -1) {
      builder.appendQueryParameter("regionID", Integer.toString(regionId));
    }

    return new CursorLoader(getActivity(), builder.build(), PROJECTION, null, null, null);
  }

  @Override
  public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
    adapter.swapCursor(data);
  }

  @Override
  public void onLoaderReset(Loader<Cursor> loader) {
    adapter.swapCursor(null);
  }

  private class ItemOrderBrowserListAdapter extends ResourceCursorAdapter {
    private NumberFormat numberFormat;
    private NumberFormat priceFormat;
    private NumberFormat securityFormat;

    public ItemOrderBrowserListAdapter(Context context) {
      // Flags 0 set neither auto-requery nor a content observer, so new data arrives only through
      // swapCursor from the loader.
      super(context, R.layout.list_item_item_orders, null, 0);
      // Quantities show no decimals, prices exactly two and security exactly one, using the
      // default locale's grouping. For example, a price of 1234.5 prints as 1,234.50 under a US
      // locale.
      numberFormat = NumberFormat.getNumberInstance();
      numberFormat.setMaximumFractionDigits(0);
      numberFormat.setMinimumFractionDigits(0);

      priceFormat = NumberFormat.getNumberInstance();
      priceFormat.setMaximumFractionDigits(2);
      priceFormat.setMinimumFractionDigits(2);

      securityFormat = NumberFormat.getNumberInstance();
      securityFormat.setMaximumFractionDigits(1);
      securityFormat.setMinimumFractionDigits(1);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
      // Security is rounded to one decimal and negatives are clamped to zero, so -0.3 shows as 0.0
      // in red.
      float security = Utils.round(cursor.getFloat(INDEX_SECURITY), 1);
      if (Float.compare(security, 0) < 0) {
        security = 0;
      }
      double price = cursor.getDouble(INDEX_PRICE);
      long volRemaining = cursor.getLong(INDEX_VOL_REMAINING);
      String primaryText;
      // When listing all regions (-1), the region name identifies the row; within one region, the
      // solar system name does.
      if (regionId == -1) {
        primaryText = cursor.getString(INDEX_REGION_NAME);
      } else {
        primaryText = cursor.getString(INDEX_SOLOAR_SYSTEM_NAME);
      }
      String secondaryText = cursor.getString(INDEX_STATION_NAME);

      TextView tv = (TextView) view.findViewById(R.id.primaryText);
      tv.setText(primaryText);
      tv = (TextView) view.findViewById(R.id.secondaryText);
      // A row with no station name hides the second line instead of leaving an empty gap.
      if (TextUtils.isEmpty(secondaryText)) {
        tv.setVisibility(View.GONE);
      } else {
        tv.setVisibility(View.VISIBLE);
        tv.setText(secondaryText);
      }
      tv = (TextView) view.findViewById(R.id.price);
      tv.setText(priceFormat.format(price) + " ISK");
      tv = (TextView) view.findViewById(R.id.quantity);
      tv.setText(numberFormat.format(volRemaining));
      tv = (TextView) view.findViewById(R.id.security);
      tv.setText(securityFormat.format(security));
      // Values of 0.5 and above are green and anything lower is red, so 0.5 shows green and 0.4
      // shows red.
      if (Float.compare(security, 0.5f) >= 0) {
        tv.setTextColor(Color.GREEN);
      } else {
        tv.setTextColor(Color.RED);
      }
    }
  }
}
