/*
 * Base activity that shows a corporation spinner in the action bar, filled from the corporations
 * provider through a loader restarted on each start. When rows arrive, the stored current
 * corporation is selected. onCreate may store a corporationID from the launching intent, and
 * onPostCreate builds the spinner and adapter. Picking a row stores its corporationID before
 * calling onCorporationChanged for subclasses. It follows the pilot navigation activity without
 * any fixed rows.
 */
package com.talvivo.android.aura.phone;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v4.widget.CursorAdapter;
import android.support.v4.widget.ResourceCursorAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import com.talvivo.android.aura.R;
import com.talvivo.android.aura.activity.ActionBarActivity;
import com.talvivo.android.aura.activity.ActionBarHelper;
import com.talvivo.android.aura.activity.CorporationChangeListner;
import com.talvivo.android.aura.provider.DataCore;

public class CorporationNavigatoinActivity extends ActionBarActivity {
    /**
     * Index 1 is read as the corporation ID and index 2 as the displayed name, so the column order
     * must stay as it is.
     */
    private static final String[] PROJECTION = new String[] {
            "_id",
            "corporationID",
            "corporationName",
    };

    private CursorAdapter adapter;
    private Spinner navigation;

    private LoaderManager.LoaderCallbacks<Cursor> cusorLoaderCallbacks = new LoaderManager.LoaderCallbacks<Cursor>() {
        @Override
        public Loader<Cursor> onCreateLoader(int id, Bundle args) {
            return new CursorLoader(getContext(),
                    DataCore.Corporations.CONTENT_URI,
                    PROJECTION,
                    null,
                    null,
                    null
                );
        }

        @Override
        public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
            // Finds the stored corporation's row for the initial selection; with no match,
            // position ends past the last row. A null stored ID throws here. The cursor is
            // rewound, so a cursor delivered again is also searched from its first row.
            final String corporationId = CorporationChangeListner.getCurrentCorporationId(getContext());
            int position = 0;
            if (data != null) {
                data.moveToPosition(-1);
            }
            while (data != null && data.moveToNext()) {
                final String id = data.getString(1);
                if (corporationId.equals(id)) {
                    break;
                }
                position += 1;
            }

            // The previous cursor is not closed here; the loader owns the cursors it delivers.
            adapter.swapCursor(data);
            navigation.setSelection(position);
        }

        @Override
        public void onLoaderReset(Loader<Cursor> data) {
            // Drops the adapter's reference before the loader closes its cursor.
            adapter.swapCursor(null);
        }
    };

    private final AdapterView.OnItemSelectedListener navigationListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            final Cursor cursor = adapter.getCursor();
            // A position out of range fails moveToPosition, so nothing is stored or announced.
            if (cursor != null && cursor.moveToPosition(position)) {
                final String corporationId = cursor.getString(1);
                // Stored before the callback, so an override that reads the stored ID sees the new
                // one.
                CorporationChangeListner.setCurrentCorporationId(getContext(), corporationId);
                onCorporationChanged(corporationId);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) { /* empty */ }
    };

    private Context getContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Intents may change which corporation is set to be active, so check any incoming intent
        // for that data.
        final String characterId = getIntent().getStringExtra("corporationID");
        // An empty or absent extra leaves the stored corporation unchanged.
        if (!TextUtils.isEmpty(characterId)) {
            CorporationChangeListner.setCurrentCorporationId(this, characterId);
        }
    }

    @Override
    protected void onPostCreate(final Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        final ActionBarHelper actionBarHelper = getActionBarHelper();
        actionBarHelper.setupSubActivity();

        final LayoutInflater inflater = getLayoutInflater();
        final View view = inflater.inflate(R.layout.action_bar_inbox_nav, null);
        // The inflated layout, the same one the pilot spinner uses, becomes the action bar's
        // custom view and holds the spinner.
        actionBarHelper.setCustomView(view);

        adapter = new CorporationSpinnerAdapter(this);
        navigation = (Spinner) view.findViewById(R.id.inboxLabels);
        navigation.setAdapter(adapter);
        navigation.setOnItemSelectedListener(navigationListener);
    }

    @Override
    public void onStart() {
        // Each start queries again, so corporations added while the activity was stopped appear.
        getSupportLoaderManager().restartLoader(0, null, cusorLoaderCallbacks);
        super.onStart();
    }

    public void onCorporationChanged(String corporationId) {
    }

    private class CorporationSpinnerAdapter extends ResourceCursorAdapter {
        public CorporationSpinnerAdapter(Context context) {
            // Uses a different closed-spinner layout from the pilot adapter but the same drop-down
            // layout; it starts with no cursor and no auto-requery.
            super(context, R.layout.spinner_item_mail, null, false);
            setDropDownViewResource(R.layout.list_item_character_selector);
        }

        @Override
        public void bindView(View view, Context content, Cursor cursor) {
            final TextView tv = (TextView) view.findViewById(R.id.name);
            tv.setText(cursor.getString(2));
        }
    }
}
