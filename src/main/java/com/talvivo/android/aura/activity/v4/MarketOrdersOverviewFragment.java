/*
 * Shows summary figures for the current character's sell and buy orders: order counts, remaining
 * volume, ISK value and buy escrow. The loader queries the market-orders "overview" path for the
 * character. updateViews writes each matching row's figures into fixed text views through two
 * formatting helpers. While resumed, the fragment follows character changes by restarting the
 * loader with the new id.
 */
package com.talvivo.android.aura.activity.v4;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvivo.android.aura.R;
import com.talvivo.android.aura.activity.CharacterChangeListener;
import com.talvivo.android.aura.provider.DataCore;

import java.text.NumberFormat;

public class MarketOrdersOverviewFragment
        extends Fragment
        implements LoaderManager.LoaderCallbacks<Cursor>, CharacterChangeListener.OnCharacterChangeListener {
    /**
     * Keys built in updateViews from type and bid: 0 is type 0 without bid, and 1 is type 0 with
     * bid.
     */
    private static final int TYPE_CHAR_SELL = 0;
    private static final int TYPE_CHAR_BUY = 1;
    private String characterId;
    private CharacterChangeListener listener;
    /**
     * Both formats are set up in onActivityCreated: whole numbers for counts and volumes, two
     * decimals for ISK amounts.
     */
    private NumberFormat numberFormat = NumberFormat.getNumberInstance();
    private NumberFormat priceFormat = NumberFormat.getNumberInstance();

    public static MarketOrdersOverviewFragment newInstance() {
        MarketOrdersOverviewFragment f = new MarketOrdersOverviewFragment();
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_market_orders_overview, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Activity activity = getActivity();
        characterId = CharacterChangeListener.getCurrentCharacterId(activity);
        listener = new CharacterChangeListener(activity);
        numberFormat.setMaximumFractionDigits(0);
        numberFormat.setMinimumFractionDigits(0);
        priceFormat.setMaximumFractionDigits(2);
        priceFormat.setMinimumFractionDigits(2);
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
        getLoaderManager().restartLoader(0, null, this);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // The URI is CONTENT_URI/overview/<characterId>. A null projection returns all columns,
        // which updateViews finds by name.
        Uri uri = Uri.withAppendedPath(DataCore.MarketOrders.CONTENT_URI, "overview");
        uri = Uri.withAppendedPath(uri, characterId);
        return new CursorLoader(getActivity(), uri, null, null, null, null);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        updateViews(data);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }

    private void updateViews(Cursor cursor) {
        // Column indexes are looked up by name because the projection is left to the provider.
        int typeIndex = cursor.getColumnIndex("type");
        int ordersIndex = cursor.getColumnIndex("orders");
        int volRemainingIndex = cursor.getColumnIndex("volRemaining");
        int priceIndex = cursor.getColumnIndex("price");
        int bidIndex = cursor.getColumnIndex("bid");
        int escrowIndex = cursor.getColumnIndex("escrow");
        // Every figure starts at zero, so an order kind with no row shows none, and the cursor is
        // rewound, so a cursor delivered again is also read from its first row.
        updateView(R.id.my_sell_orders, 0L);
        updateView(R.id.my_sell_volume, 0L);
        updateView(R.id.my_sell_isk, 0d);
        updateView(R.id.my_buy_orders, 0L);
        updateView(R.id.my_buy_volume, 0L);
        updateView(R.id.my_buy_isk, 0d);
        updateView(R.id.my_buy_escrow, 0d);
        cursor.moveToPosition(-1);
        while (cursor.moveToNext()) {
            // Combine the order type with the bid flag into a single key
            int type = (cursor.getInt(typeIndex) << 1) | cursor.getInt(bidIndex);
            int orders = cursor.getInt(ordersIndex);
            long volRemaining = cursor.getLong(volRemainingIndex);
            double price = cursor.getDouble(priceIndex);
            double escrow = cursor.getDouble(escrowIndex);
            switch (type) {
                case TYPE_CHAR_SELL:
                    // orders is an int, and Java picks the long overload because widening to long
                    // is more specific than widening to double, so counts show without decimals.
                    updateView(R.id.my_sell_orders, orders);
                    updateView(R.id.my_sell_volume, volRemaining);
                    updateView(R.id.my_sell_isk, price);
                    break;
                case TYPE_CHAR_BUY:
                    updateView(R.id.my_buy_orders, orders);
                    updateView(R.id.my_buy_volume, volRemaining);
                    updateView(R.id.my_buy_isk, price);
                    // Escrow is shown only for buy orders.
                    updateView(R.id.my_buy_escrow, escrow);
            }
        }
    }

    private void updateView(int id, long value) {
        // Relies on the layout from onCreateView being in place when a load finishes.
        TextView tv = (TextView) getView().findViewById(id);
        tv.setText(numberFormat.format(value));
    }

    /**
     * ISK amounts go through this double overload and always show two decimals.
     */
    private void updateView(int id, double value) {
        TextView tv = (TextView) getView().findViewById(id);
        tv.setText(priceFormat.format(value));
    }
}
