/*
 * Base activity that shows a pilot spinner in the action bar and keeps it in step with the stored
 * current character. onCreate may store a character ID from the launching intent, and onPostCreate
 * builds the spinner and its adapter. Each onStart restarts a loader over the characters provider,
 * whose results fill the adapter and select the stored pilot's row. Choosing a row stores its
 * character_id and then calls onCharacterChanged, which subclasses override.
 * setIncludeSpecialCharacter wraps the loaded rows with two fixed entries from the next load on.
 */
package com.talvivo.android.aura.phone;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.MergeCursor;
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
import com.talvivo.android.aura.activity.CharacterChangeListener;
import com.talvivo.android.aura.provider.DataCore;

public class CharacterNavigationActivity extends ActionBarActivity {
    /**
     * Column order is relied on: index 1 is read as the character ID and index 2 as the name, and
     * the fixed rows below use the same layout.
     */
    private static final String[] PROJECTION = new String[] {
            "_id",
            "character_id",
            "name"
    };

    private CursorAdapter adapter;
    private Spinner navigation;
    /**
     * Read only when a load finishes, so a change takes effect at the next load.
     */
    private boolean includeSpecialCharacters = false;

    private LoaderManager.LoaderCallbacks<Cursor> cusorLoaderCallbacks = new LoaderManager.LoaderCallbacks<Cursor>() {
        @Override
        public Loader<Cursor> onCreateLoader(int id, Bundle args) {
            return new CursorLoader(getContext(),
                    DataCore.Characters.CONTENT_URI,
                    PROJECTION,
                    null,
                    null,
                    null);
        }

        @Override
        public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
            // Example: loaded pilots A and B become All Skills V, A, B, No Skills, so A sits at
            // position 1; the search below runs on this merged cursor, so its positions match the
            // spinner's.
            if (includeSpecialCharacters) {
                final MatrixCursor five = new MatrixCursor(PROJECTION);
                // The character_id column holds 1 here and 0 in the No Skills row; these are what
                // getString(1) returns and what is stored when such a row is picked.
                five.addRow(new Object[] { -5, 1, "All Skills V" });

                final MatrixCursor none = new MatrixCursor(PROJECTION);
                none.addRow(new Object[] { -1, 0, "No Skills" });

                final MergeCursor merge = new MergeCursor(new Cursor[] { five, data, none });
                data = merge;
            }

            final String characterId = CharacterChangeListener.getCurrentCharacterId(getContext());
            // Counts the rows before the match: a stored ID on the third row gives 2, and with no
            // match the count ends at the row total.
            int position = 0;
            // Moves the cursor while it scans, from the first row even for a cursor delivered
            // again; the adapter repositions it as needed after the swap.
            if (data != null) {
                data.moveToPosition(-1);
            }
            while (data != null && data.moveToNext()) {
                final String id = data.getString(1);
                if (characterId.equals(id)) {
                    break;
                }
                position += 1;
            }

            // swapCursor does not close the previous cursor; the loader closes the cursors it
            // delivers.
            adapter.swapCursor(data);
            navigation.setSelection(position);
        }

        @Override
        public void onLoaderReset(Loader<Cursor> data) {
            adapter.swapCursor(null);
        }
    };

    private final AdapterView.OnItemSelectedListener navigationListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            final Cursor cursor = adapter.getCursor();
            // moveToPosition fails outside the cursor's range, and then nothing is stored or
            // announced.
            if (cursor != null && cursor.moveToPosition(position)) {
                final String characterId = cursor.getString(1);
                // Storing first means an override of onCharacterChanged that reads the stored ID
                // already sees the new one.
                CharacterChangeListener.setCurrentCharacterId(getContext(), characterId);
                onCharacterChanged(characterId);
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

        // Intents may change which pilot is set to be active, so check any incoming intent
        // for that data.
        final String characterId = getIntent().getStringExtra("character_id");
        if (!TextUtils.isEmpty(characterId)) {
            CharacterChangeListener.setCurrentCharacterId(this, characterId);
        }
    }

    @Override
    protected void onPostCreate(final Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        final ActionBarHelper actionBarHelper = getActionBarHelper();
        actionBarHelper.setupSubActivity();

        final LayoutInflater inflater = getLayoutInflater();
        final View view = inflater.inflate(R.layout.action_bar_inbox_nav, null);
        actionBarHelper.setCustomView(view);

        adapter = new PilotSpinnerAdapter(this);
        navigation = (Spinner) view.findViewById(R.id.inboxLabels);
        navigation.setAdapter(adapter);
        navigation.setOnItemSelectedListener(navigationListener);
    }

    @Override
    public void onStart() {
        // restartLoader discards any earlier loader, so each start queries again and picks up new
        // characters and a changed flag for the fixed rows.
        getSupportLoaderManager().restartLoader(0, null, cusorLoaderCallbacks);
        super.onStart();
    }

    public void onCharacterChanged(String characterId) {
    }
    public void setIncludeSpecialCharacter(boolean include) {
        this.includeSpecialCharacters = include;
    }

    private class PilotSpinnerAdapter extends ResourceCursorAdapter {


        public PilotSpinnerAdapter(Context context) {
            // Starts with no cursor and without auto-requery; rows arrive through swapCursor in
            // the loader callbacks.
            super(context, R.layout.spinner_item_character, null, false);
            setDropDownViewResource(R.layout.list_item_character_selector);
        }

        @Override
        public void bindView(View view, Context content, Cursor cursor) {
            final TextView tv = (TextView) view.findViewById(R.id.name);
            tv.setText(cursor.getString(2));
        }
    }
}
