/*
 * Lists the market orders of the current character, or of the corporation, narrowed by optional
 * bid and orderState arguments. Each of these becomes a query parameter on the market-orders URI,
 * and the cursor loader's results feed a static adapter that draws one row per order. While
 * resumed, the fragment listens for character changes: it stores the new id and restarts the
 * loader, so the list follows the selected character. onPause removes the listener again. Tapping
 * a row opens ItemOrdersActivity for an order's type and region.
 */
package com.talvivo.android.aura.activity.v4;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v4.widget.CursorAdapter;
import android.support.v4.widget.ResourceCursorAdapter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.talvivo.android.aura.R;
import com.talvivo.android.aura.activity.CharacterChangeListener;
import com.talvivo.android.aura.provider.DataCore;
import com.talvivo.android.aura.util.ImageLoader;
import com.talvivo.android.aura.util.Utils;

import java.text.NumberFormat;

public class MarketOrderListFragment
        extends AuraListFragment
        implements LoaderManager.LoaderCallbacks<Cursor>, CharacterChangeListener.OnCharacterChangeListener {
    /**
     * Column order must match the index constants, and "_id" comes first to give CursorAdapter its
     * row ids.
     */
    private static final String[] PROJECTION = new String[]{
            "_id", "typeID", "typeName",
            "volRemaining", "volEntered", "price",
            "duration", "issued", "stationName",
            "regionID"
    };
    private static final int TYPE_ID = 1;
    private static final int TYPE_NAME = 2;
    private static final int VOL_REMAINING = 3;
    private static final int VOL_ENTERED = 4;
    private static final int PRICE = 5;
    private static final int DURATION = 6;
    private static final int ISSUED = 7;
    private static final int LOCATION_NAME = 8;
    private static final int INDEX_REGION_ID = 9;
    private String characterId;
    private boolean corpOrders;
    private String bid;
    private String orderState;
    private CursorAdapter adapter;
    private CharacterChangeListener listener;

    /**
     * All three filters go into the arguments so they survive fragment re-creation. A null or
     * empty bid or orderState adds no filter.
     */
    public static MarketOrderListFragment newInstance(boolean isCorp, String bid, String orderState) {
        MarketOrderListFragment f = new MarketOrderListFragment();
        Bundle args = new Bundle();
        args.putBoolean("isCorp", isCorp);
        args.putString("bid", bid);
        args.putString("orderState", orderState);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        characterId = CharacterChangeListener.getCurrentCharacterId(getActivity());
        Activity activity = getActivity();
        characterId = CharacterChangeListener.getCurrentCharacterId(activity);
        // The listener object is made once here, but it delivers to this fragment only between
        // onResume and onPause.
        listener = new CharacterChangeListener(activity);
        Bundle args = getArguments();
        // getArguments() is used without a null check, so the fragment has to be built through
        // newInstance.
        corpOrders = args.getBoolean("isCorp");
        bid = args.getString("bid");
        orderState = args.getString("orderState");
        adapter = new MarketOrdersListAdapter(getActivity());
        setListAdapter(adapter);
        getLoaderManager().initLoader(0, null, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        listener.setOnCharacterChangeListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        listener.setOnCharacterChangeListener(null);
    }

    @Override
    public void onCharacterChanged(String characterId) {
        this.characterId = characterId;
        // restartLoader drops the old loader so that onCreateLoader builds a new URI with the new
        // ownerID; initLoader would keep the old query.
        getLoaderManager().restartLoader(0, null, this);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        Uri.Builder builder = DataCore.MarketOrders.CONTENT_URI.buildUpon();
        // ownerID is always sent. "corp" is sent as "1" only for corporation orders and left out
        // otherwise.
        builder.appendQueryParameter("ownerID", characterId);
        if (!TextUtils.isEmpty(bid)) {
            builder.appendQueryParameter("bid", bid);
        }
        if (!TextUtils.isEmpty(orderState)) {
            builder.appendQueryParameter("orderState", orderState);
        }
        if (corpOrders) {
            builder.appendQueryParameter("corp", "1");
        }
        Uri uri = builder.build();
        return new CursorLoader(getActivity(), uri, PROJECTION, null, null, null);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        adapter.swapCursor(data);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        adapter.swapCursor(null);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        Cursor cursor = adapter.getCursor();
        Intent intent = new Intent(getActivity(), ItemOrdersActivity.class);
        // Sends typeID and regionID as ints read from the adapter's cursor.
        intent.putExtra("typeID", cursor.getInt(TYPE_ID));
        intent.putExtra("regionID", cursor.getInt(INDEX_REGION_ID));
        startActivity(intent);
    }

    /**
     * Being static, the adapter holds no reference to the fragment and needs only a Context.
     */
    private static class MarketOrdersListAdapter
            extends ResourceCursorAdapter {
        private ImageLoader imageLoader;
        private Resources resources;
        private StringBuilder builder = new StringBuilder();
        private NumberFormat numberFormat = NumberFormat.getNumberInstance();
        private NumberFormat priceFormat = NumberFormat.getNumberInstance();

        public MarketOrdersListAdapter(Context context) {
            // Starts with no cursor, and false turns off auto-requery, leaving refreshes to the
            // loader.
            super(context, R.layout.list_item_market_orders, null, false);
            imageLoader = ImageLoader.getInstance(context);
            // Volumes show with no decimals, e.g. 1234567 as "1,234,567" in an English locale.
            // Prices always show two, e.g. 1500.5 as "1,500.50".
            numberFormat.setMaximumFractionDigits(0);
            numberFormat.setMinimumFractionDigits(0);
            priceFormat.setMaximumFractionDigits(2);
            priceFormat.setMinimumFractionDigits(2);
            resources = context.getResources();
        }

        @Override
        public void bindView(View view, Context context, Cursor cursor) {
            ImageView iconView = (ImageView) view.findViewById(R.id.icon);
            // The icon is looked up by type id through the image loader, and a null bitmap leaves
            // the view empty.
            Bitmap bitmap = imageLoader.getType(cursor.getInt(TYPE_ID));
            iconView.setImageBitmap(bitmap);
            TextView tv = (TextView) view.findViewById(R.id.name);
            String name = cursor.getString(TYPE_NAME);
            if (TextUtils.isEmpty(name)) {
                // When there is no type name, the row shows the numeric typeID as text.
                name = cursor.getString(TYPE_ID);
            }
            tv.setText(name);
            long volRemaining = cursor.getLong(VOL_REMAINING);
            long volEntered = cursor.getLong(VOL_ENTERED);
            String remaining = numberFormat.format(volRemaining);
            String entered = numberFormat.format(volEntered);
            // This is the remaining share of the entered volume, truncated to a whole percent: 333
            // of 1000 gives 33.3, shown as "33".
            String percentage = Integer.toString((int) (((float) volRemaining / volEntered) * 100.0F));
            CharSequence quantity = resources.getText(R.string.market_orders_item_details);
            // The template's ^1, ^2 and ^3 take remaining, entered and percentage in that order.
            quantity = TextUtils.expandTemplate(quantity, new CharSequence[]{remaining, entered, percentage});

            TextView tvQuantity = (TextView) view.findViewById(R.id.quantity);
            tvQuantity.setText(quantity);
            // Price is read as a double before the two-decimal format.
            double price = cursor.getDouble(PRICE);
            TextView tvPrice = (TextView) view.findViewById(R.id.price);
            tvPrice.setText(priceFormat.format(price) + " ISK");

            // duration is in days
            long issued = cursor.getLong(ISSUED);
            long duration = cursor.getLong(DURATION);
            // Days become milliseconds: a 90-day order adds 90 × 86,400,000 = 7,776,000,000 ms to
            // the issue time, and the long literals keep the product in long.
            long expires = issued + duration * 24L * 60L * 60L * 1000L;
            // Seconds left until expiry, measured against the device clock; the value is negative
            // once the order has expired.
            long seconds = (expires - System.currentTimeMillis()) / 1000L;
            // All rows share one builder, so it is emptied before each use.
            builder.setLength(0);
            Utils.formatElapsedTimeShowSeconds(builder, seconds, false);
            TextView tvExpires = (TextView) view.findViewById(R.id.expires);
            tvExpires.setText(builder.toString());
            TextView tvLocation = (TextView) view.findViewById(R.id.location);
            tvLocation.setText(cursor.getString(LOCATION_NAME));
        }
    }
}
