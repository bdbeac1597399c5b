/*
 * Lists market transactions for the current character. A CursorLoader queries the transactions
 * content URI filtered by the character id query parameter, and the adapter receives the resulting
 * cursor. Each row shows the item icon, the date, a signed total, the unit price, the item name
 * with quantity, and the station. Changing the character restarts the loader, so the list reloads
 * for the new id.
 */
package com.talvivo.android.aura.activity.v4;

import android.content.Context;
import android.database.Cursor;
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
import com.talvivo.android.aura.view.TypeImageView;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class WalletTransactionsFragment extends BaseNavigationListFragment
						implements LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * These are positions in PROJECTION and must follow its order; for example, 9 is stationName
     * and 10 is transactionType.
     */
    private static final int INDEX_TRANSACTION_DATE_TIME = 1;
    private static final int INDEX_QUANTITY = 2;
    private static final int INDEX_TYPE_NAME = 3;
    private static final int INDEX_TYPE_ID = 4;
    private static final int INDEX_PRICE = 5;
    private static final int INDEX_STATION_NAME = 9;
    private static final int INDEX_TRANSACTION_TYPE = 10;
    
    private static final String[] PROJECTION = {
        "_id",
        "transactionDateTime",
        "quantity",
        "typeName",
        "typeID",
        "price",
        "clientID",
        "clientName",
        "stationID",
        "stationName",
        "transactionType",
        "transactionFor",
    };
	
    private TransactionsListAdapter adapter;

    public static WalletTransactionsFragment newInstance() {
        WalletTransactionsFragment frag = new WalletTransactionsFragment();
        
        return frag;
    }
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		adapter = new TransactionsListAdapter(getActivity());
		setListAdapter(adapter);
		
		getLoaderManager().initLoader(0, null, this);
	}
	
	
	@Override
    public void onCharacterChanged() {
		// Restarting rather than initializing makes onCreateLoader build a new query for the new
		// character.
		getLoaderManager().restartLoader(0, null, this);
	}

	
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
    	String characterId = getCharacterId();
        Uri uri = DataCore.WalletTransactions.CONTENT_URI.buildUpon().appendQueryParameter("character_id", characterId).build();
        return new CursorLoader(getActivity(), uri, PROJECTION, null, null, null);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // The previous cursor stays open for the loader to close.
        adapter.swapCursor(data);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        adapter.swapCursor(null);
    }
    
    
	/*
	 * Private classes
	 */
    
    private static class TransactionsListAdapter extends ResourceCursorAdapter {
    	private NumberFormat priceFormat;
        private SimpleDateFormat dateFormat;
        private CharSequence nameQuantityTemplate;

        public TransactionsListAdapter(Context context) {
            // No initial cursor and no auto-requery; cursors come from the loader.
            super(context, R.layout.list_item_wallet_transactions, null, false);

            priceFormat = NumberFormat.getNumberInstance();
            priceFormat.setMaximumFractionDigits(2);
            priceFormat.setMinimumFractionDigits(2);

            dateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
            
            nameQuantityTemplate = context.getResources().getText(R.string.template_name_quantity);
        }

        @Override
        public void bindView(View view, Context context, Cursor cursor) {
        	TypeImageView icon = (TypeImageView)view.findViewById(R.id.icon);
            int typeId = cursor.getInt(INDEX_TYPE_ID);
            icon.setTypeId(typeId);
            
            // Read as epoch milliseconds for new Date and shown in the default time zone.
            long date = cursor.getLong(INDEX_TRANSACTION_DATE_TIME);
            TextView tv = (TextView)view.findViewById(R.id.date);
            tv.setText(dateFormat.format(new Date(date)));
            
            tv = (TextView)view.findViewById(R.id.total);
            
            double price = cursor.getDouble(INDEX_PRICE);
            int quantity = cursor.getInt(INDEX_QUANTITY);
            
            // Only the exact string "buy" counts as a purchase; any other value, including null,
            // is treated as a sale.
            boolean isBuy = "buy".equals(cursor.getString(INDEX_TRANSACTION_TYPE));
            
            // The total is unit price times quantity: 12.5 and 4 give 50.0, shown as red -50.00
            // for a buy and green +50.00 otherwise.
            double total = price * (double)quantity;
            String formatted = priceFormat.format(total);
            if(isBuy) {
                tv.setTextColor(0xFFFF0000);
                formatted = "-" + formatted;
                
            } else {
                tv.setTextColor(0xFF00FF00);
                formatted = "+" + formatted;
            }
            
            tv.setText(formatted);
            
            tv = (TextView)view.findViewById(R.id.price);
            // The unit price is shown without a sign.
            tv.setText(priceFormat.format(price));
            
            tv = (TextView)view.findViewById(R.id.typeName);
            String typeName = cursor.getString(INDEX_TYPE_NAME);
            // typeName fills ^1 and the quantity, as text, fills ^2 of the template.
            tv.setText(TextUtils.expandTemplate(nameQuantityTemplate, typeName, Integer.toString(quantity)));
            
            tv = (TextView)view.findViewById(R.id.location);
            tv.setText(cursor.getString(INDEX_STATION_NAME));
        }
    }
}
