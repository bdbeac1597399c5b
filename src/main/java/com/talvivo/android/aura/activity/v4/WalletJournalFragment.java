/*
 * Lists wallet journal entries for the current character. A CursorLoader queries the journal
 * content URI with the character id as a query parameter, and the resulting cursor is handed to
 * the list adapter. Each row is bound by reading columns by their position in PROJECTION. Changing
 * the character restarts the loader, so rows for the new id replace the old ones.
 */
package com.talvivo.android.aura.activity.v4;

import android.content.Context;
import android.content.res.Resources;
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

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class WalletJournalFragment extends BaseNavigationListFragment 
						implements LoaderManager.LoaderCallbacks<Cursor> {
	/**
	 * These are column positions in PROJECTION and must follow its order; for example, INDEX_DATE
	 * 7 is "date".
	 */
	private static final int INDEX_REF_TYPE_NAME = 1;
    private static final int INDEX_AMOUNT = 2;
    private static final int INDEX_BALANCE = 3;
    private static final int INDEX_REASON = 4;
    private static final int INDEX_REF_TYPE_ID = 5;
    private static final int INDEX_OWNER_NAME1 = 6;
    private static final int INDEX_DATE = 7;
    
    /**
     * The first column must be _id, which CursorAdapter needs for row ids.
     */
    private static final String[] PROJECTION = {
        "_id",
        "refTypeName ",
        "amount",
        "balance",
        "reason",
        "refTypeID ",
        "ownerName1",
        "date",
    };
	
    private JournalListAdapter adapter;

    public static WalletJournalFragment newInstance() {
        WalletJournalFragment frag = new WalletJournalFragment();
        
        return frag;
    }
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		adapter = new JournalListAdapter(getActivity());
		setListAdapter(adapter);
		
		// Uses loader id 0 with no arguments; the query takes the character id from getCharacterId
		// when the loader is created.
		getLoaderManager().initLoader(0, null, this);
	}
	
	
	@Override
    public void onCharacterChanged() {
		// restartLoader drops the existing loader so that onCreateLoader runs again with the new
		// character id; initLoader would keep the old query.
		getLoaderManager().restartLoader(0, null, this);
	}

	/*
	 * Loader Methods
	 */
	
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
    	String characterId = getCharacterId();
        Uri uri = DataCore.WalletJournal.CONTENT_URI.buildUpon().appendQueryParameter("character_id", characterId).build();
        return new CursorLoader(getActivity(), uri, PROJECTION, null, null, null);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // swapCursor leaves the previous cursor open, because the loader owns it and closes it.
        adapter.swapCursor(data);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // Releases the cursor from the adapter before the loader closes it.
        adapter.swapCursor(null);
    }
    
    
	/*
	 * Private classes
	 */
    
    private static class JournalListAdapter extends ResourceCursorAdapter {
    	private NumberFormat priceFormat;
        private SimpleDateFormat dateFormat;
        private CharSequence reasonTemplate;
        private CharSequence marketTransactionTemplate;
        private CharSequence playerDonationTemplate;

        public JournalListAdapter(Context context) {
            // Starts with no cursor and no auto-requery, because the loader supplies and refreshes
            // cursors.
            super(context, R.layout.list_item_wallet_journal, null, false);

            priceFormat = NumberFormat.getNumberInstance();
            // Prints exactly two fraction digits: 1234.5 becomes 1,234.50 in a locale that groups
            // thousands with commas.
            priceFormat.setMaximumFractionDigits(2);
            priceFormat.setMinimumFractionDigits(2);

            // Dates print in the device's default time zone.
            dateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
            
            Resources res = context.getResources();
            reasonTemplate = res.getText(R.string.template_reason);
            marketTransactionTemplate = res.getText(R.string.template_market_transaction);
            playerDonationTemplate = res.getText(R.string.template_player_donation);
        }

        @Override
        public void bindView(View view, Context context, Cursor cursor) {
        	TextView tv = (TextView)view.findViewById(R.id.refTypeName);
        	tv.setText(cursor.getString(INDEX_REF_TYPE_NAME));
        	
        	tv = (TextView)view.findViewById(R.id.balance);
            double balance = cursor.getDouble(INDEX_BALANCE);
            tv.setText(priceFormat.format(balance));
            
            // new Date takes milliseconds since the epoch, so the column has to hold that.
            long date = cursor.getLong(INDEX_DATE);
            tv = (TextView)view.findViewById(R.id.date);
            tv.setText(dateFormat.format(new Date(date)));
            
            tv = (TextView)view.findViewById(R.id.amount);
            double amount = cursor.getDouble(INDEX_AMOUNT);
            String formatted = priceFormat.format(amount);
            // Double.compare counts -0.0 as below zero, so it turns red. Zero and positive amounts
            // are green with a + added, while negative amounts already carry the formatter's minus
            // sign.
            if(Double.compare(amount, 0d) < 0) {
                tv.setTextColor(0xFFFF0000);
                
            } else {
                tv.setTextColor(0xFF00FF00);
                formatted = "+" + formatted;
            }
            
            tv.setText(formatted);
            
            
            tv = (TextView)view.findViewById(R.id.reason);
            String reason = cursor.getString(INDEX_REASON);
            // A null or empty reason hides the line. Visibility is set in both branches because
            // list rows are reused and may still carry the other state.
            if(TextUtils.isEmpty(reason)) {
            	tv.setVisibility(View.GONE);
            	
            } else {
            	tv.setVisibility(View.VISIBLE);
            	tv.setText(TextUtils.expandTemplate(reasonTemplate, reason));
            }
            
            CharSequence description = null;
            
            int refTypeId = cursor.getInt(INDEX_REF_TYPE_ID);
            
            // Only ref types 2 and 10 get a description, built from the first owner name; any
            // other id leaves description null, which hides the line.
            switch(refTypeId) {
            	case 2:
            		description = TextUtils.expandTemplate(marketTransactionTemplate, cursor.getString(INDEX_OWNER_NAME1));
            		break;
            	
            	case 10:
            		description = TextUtils.expandTemplate(playerDonationTemplate, cursor.getString(INDEX_OWNER_NAME1));
            		break;
            }
            
            tv = (TextView)view.findViewById(R.id.description);
            if(!TextUtils.isEmpty(description)) {
            	tv.setText(description);
            	tv.setVisibility(View.VISIBLE);
            	
            } else {
            	tv.setVisibility(View.GONE);
            }
        }
    }
}
