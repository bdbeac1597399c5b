/*
 * Lists the stored API keys from a single provider query with a display parameter. That query
 * returns one flat cursor in which a row-type column marks each row as a key, an error, a
 * character or a corporation. The list fragment loads that cursor through a CursorLoader and hands
 * it to a CursorAdapter, which picks a layout for each row type. A tap on a character or
 * corporation flips its sync flag through a provider update. A long-press on a key's own row
 * offers a delete, sent as a provider delete carrying the key ID. The options menu opens
 * AddKeyActivity so the user can add another key.
 */
package com.talvivo.android.aura.phone;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v4.widget.CursorAdapter;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.talvivo.android.aura.R;
import com.talvivo.android.aura.activity.ActionBarActivity;
import com.talvivo.android.aura.activity.v4.AuraListFragment;
import com.talvivo.android.aura.provider.DataCore;
import com.talvivo.android.aura.util.ImageLoader;

import java.text.DateFormat;
import java.util.Date;

/**
 * The stored API keys, each followed by its error (if any) and the characters or corporation it
 * gives access to. Tapping a character or corporation toggles whether it is synced; a key is
 * deleted from its context menu.
 */
public class ApiKeysActivity extends ActionBarActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.label_api_keys);
        // Only on first creation; after a restore the fragment manager brings the list back.
        if (savedInstanceState == null) {
            final FragmentManager fm = getSupportFragmentManager();
            fm.beginTransaction()
                    .add(R.id.fragment_content, new ApiKeysListFragment())
                    .commit();
        }
        getActionBarHelper().setupSubActivity();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Calls super first so any items the base activity adds stay in the menu. Returning true
        // makes Android show the menu.
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_api_keys, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Only the add item is handled here. Any other item falls through to super.
            case R.id.menu_add:
                startActivity(new Intent(this, AddKeyActivity.class));
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public static class ApiKeysListFragment extends AuraListFragment
            implements LoaderManager.LoaderCallbacks<Cursor> {

        /**
         * The context menu item ID. onCreateContextMenu adds its item with this value and
         * onContextItemSelected checks for it, so both must use the same constant.
         */
        private static final int DELETE = 0;

        /**
         * Column indexes below follow this array's order.
         */
        private static final String[] PROJECTION = {
                DataCore.ApiKeys._ID,
                DataCore.ApiKeys.KEY_ID,
                DataCore.ApiKeys.TYPE,
                DataCore.ApiKeys.ROW_TYPE,
                DataCore.ApiKeys.ERROR_CODE,
                DataCore.ApiKeys.ERROR,
                "name",
                "character_id",
                "sync",
                DataCore.ApiKeys.PAID_UNTIL
        };
        /**
         * Index 0 is _ID, which no code here reads by index but which CursorAdapter needs as its
         * row ID. Adding a column anywhere before PAID_UNTIL shifts every constant after it.
         */
        private static final int KEY_ID = 1;
        private static final int TYPE = 2;
        private static final int ROW_TYPE = 3;
        private static final int ERROR_CODE = 4;
        private static final int ERROR = 5;
        private static final int NAME = 6;
        private static final int CHARACTER_ID = 7;
        private static final int SYNC = 8;
        private static final int PAID_UNTIL = 9;

        /**
         * Row types as the provider orders them under each key.
         */
        private static final int ROW_KEY = 0;
        /**
         * Key and error row types double as adapter view types 0 and 1, which is why isEnabled can
         * compare a view type with ROW_ERROR.
         */
        private static final int ROW_ERROR = 1;
        private static final int ROW_CHARACTER = 2;
        private static final int ROW_CORPORATION = 3;

        /**
         * Stays null until onActivityCreated runs, and it is created there before the loader
         * starts.
         */
        private ApiKeysAdapter adapter;

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);

            adapter = new ApiKeysAdapter(getActivity());
            // Set before initLoader so that onLoadFinished always has an adapter to swap the
            // cursor into.
            setListAdapter(adapter);
            setEmptyText(getText(R.string.no_api_key));
            // Needed for a long-press on a row to reach onCreateContextMenu below.
            registerForContextMenu(getListView());

            // Loader ID 0 is this fragment's only loader. The callbacks are this fragment.
            getLoaderManager().initLoader(0, null, this);
        }

        @Override
        public Loader<Cursor> onCreateLoader(int id, Bundle args) {
            // "display" adds the error, character and corporation rows under each key.
            final Uri uri = DataCore.ApiKeys.CONTENT_URI.buildUpon()
                    .appendQueryParameter("display", "1")
                    .build();
            // No selection or sort order is passed, so which keys appear and how their rows are
            // grouped depend entirely on the provider.
            return new CursorLoader(getActivity(), uri, PROJECTION, null, null, null);
        }

        @Override
        public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
            // swapCursor does not close the old cursor. The loader owns the cursors and closes
            // them itself.
            adapter.swapCursor(data);
        }

        @Override
        public void onLoaderReset(Loader<Cursor> loader) {
            // Drops the adapter's reference before the loader closes the cursor, leaving the list
            // empty.
            adapter.swapCursor(null);
        }

        @Override
        public void onListItemClick(ListView l, View v, int position, long id) {
            final Cursor cursor = adapter.getCursor();
            // The cursor is null before the first load finishes, and the position may be gone if
            // the data changed since the tap.
            if (cursor == null || !cursor.moveToPosition(position)) {
                return;
            }
            final int rowType = cursor.getInt(ROW_TYPE);
            // Key and error rows do nothing on a plain tap. Only character and corporation rows
            // carry a sync flag.
            if (rowType != ROW_CHARACTER && rowType != ROW_CORPORATION) {
                return;
            }

            // Toggles the sync flag of the character or corporation.
            final String ownerId = cursor.getString(CHARACTER_ID);
            // A SYNC of 1 becomes 0, and any other value becomes 1. For example, a row showing 0
            // is written as 1 and its box gets checked.
            final int sync = cursor.getInt(SYNC) == 1 ? 0 : 1;
            final ContentResolver cr = getActivity().getContentResolver();
            final ContentValues values = new ContentValues();
            values.put(DataCore.Characters.SYNC, sync);
            // The owner ID goes into the values with no selection. Which rows change is therefore
            // decided by the provider's update, not by a where clause here.
            if (rowType == ROW_CHARACTER) {
                values.put(DataCore.Characters.CHARACTER_ID, ownerId);
                cr.update(DataCore.Characters.CONTENT_URI, values, null, null);
            } else {
                values.put(DataCore.Corporations.CORPORATION_ID, ownerId);
                cr.update(DataCore.Corporations.CONTENT_URI, values, null, null);
            }

            // Only character and corporation rows get this far, and both use the characters
            // layout, which has the sync box. Setting the box now shows the change before the
            // reload.
            final CheckBox check = (CheckBox) v.findViewById(R.id.sync);
            check.setChecked(sync == 1);
            // The update notifies only the characters or corporations URI; the key list is told
            // itself so it reloads the new flag.
            cr.notifyChange(DataCore.ApiKeys.CONTENT_URI, null);
        }

        @Override
        public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
            // The cast holds because the menu is registered on the ListView, which supplies
            // AdapterContextMenuInfo.
            final AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
            final Cursor cursor = adapter.getCursor();
            // Only the key's own row offers deleting the key.
            if (cursor == null || !cursor.moveToPosition(info.position)
                    || cursor.getInt(ROW_TYPE) != ROW_KEY) {
                return;
            }
            // Only reached for a key row, so the menu gets a header with the key ID and a single
            // Delete item.
            super.onCreateContextMenu(menu, v, menuInfo);
            menu.setHeaderTitle(cursor.getString(KEY_ID));
            menu.add(0, DELETE, 0, R.string.delete);
        }

        @Override
        public boolean onContextItemSelected(MenuItem item) {
            // Items this fragment did not add, or menus with some other info type, are passed on
            // to super untouched.
            if (item.getItemId() != DELETE
                    || !(item.getMenuInfo() instanceof AdapterView.AdapterContextMenuInfo)) {
                return super.onContextItemSelected(item);
            }
            final AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
            final Cursor cursor = adapter.getCursor();
            // The position is looked up again because the cursor may have been swapped since the
            // menu opened. If the row is gone, nothing is deleted.
            if (cursor != null && cursor.moveToPosition(info.position)) {
                // Flags the key as deleted and removes its characters and corporations; the
                // provider notifies every URI, so the list reloads.
                final Uri uri = DataCore.ApiKeys.CONTENT_URI.buildUpon()
                        .appendQueryParameter(DataCore.ApiKeys.KEY_ID, cursor.getString(KEY_ID))
                        .build();
                // No selection is passed. The key to delete is named only by the KEY_ID query
                // parameter on the URI.
                getActivity().getContentResolver().delete(uri, null, null);
            }
            // Returns true even when the row was missing, so the Delete item counts as handled
            // either way.
            return true;
        }

        private static class ApiKeysAdapter extends CursorAdapter {

            private LayoutInflater inflater;
            private ImageLoader imageLoader;
            private CharSequence keyIdTemplate;
            private CharSequence paidUntilTemplate;
            /**
             * Default date style in the default locale. Only the paid-until line uses it.
             */
            private DateFormat dateFormat = DateFormat.getDateInstance();

            public ApiKeysAdapter(Context context) {
                // Starts with no cursor and flags 0, so the adapter registers no content observer
                // of its own. Fresh data arrives only through swapCursor from the loader.
                super(context, null, 0);
                inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                imageLoader = ImageLoader.getInstance(context);
                // Both templates are read once here. expandTemplate later puts a value into each
                // one for every bind.
                keyIdTemplate = context.getResources().getText(R.string.template_key_id);
                paidUntilTemplate = context.getResources().getText(R.string.template_paid_until);
            }

            /**
             * View types: 0 key, 1 error, 2 character or corporation.
             */
            @Override
            public int getItemViewType(int position) {
                // getItem moves the cursor to the position before the row type is read. For
                // example, a corporation row (3) maps to view type 2 and an error row (1) stays 1.
                final Cursor cursor = (Cursor) getItem(position);
                final int rowType = cursor.getInt(ROW_TYPE);
                return rowType >= ROW_CHARACTER ? 2 : rowType;
            }

            @Override
            public int getViewTypeCount() {
                // Must cover every value getItemViewType returns, 0 to 2. A new row type with its
                // own layout would need this count raised.
                return 3;
            }

            @Override
            public boolean areAllItemsEnabled() {
                // Returning false makes the ListView ask isEnabled for each row, which is how
                // error rows become unclickable.
                return false;
            }

            /**
             * Characters and corporations are tapped to toggle sync, keys are long-pressed to
             * delete; error rows do nothing.
             */
            @Override
            public boolean isEnabled(int position) {
                return getItemViewType(position) != ROW_ERROR;
            }

            @Override
            public View newView(Context context, Cursor cursor, ViewGroup parent) {
                final int layout;
                // Uses the same grouping as getItemViewType. The list only reuses a view within
                // its type, so bindView can rely on this layout's view IDs.
                switch (cursor.getInt(ROW_TYPE)) {
                    case ROW_KEY:
                        layout = R.layout.list_item_api_keys_label;
                        break;
                    case ROW_ERROR:
                        layout = R.layout.list_item_api_keys_error;
                        break;
                    default:
                        layout = R.layout.list_item_api_keys_characters;
                        break;
                }
                return inflater.inflate(layout, parent, false);
            }

            @Override
            public void bindView(View view, Context context, Cursor cursor) {
                final int rowType = cursor.getInt(ROW_TYPE);
                switch (rowType) {
                    case ROW_KEY: {
                        TextView tv = (TextView) view.findViewById(R.id.keyID);
                        // The key ID fills the key-ID template.
                        tv.setText(TextUtils.expandTemplate(keyIdTemplate, cursor.getString(KEY_ID)));

                        tv = (TextView) view.findViewById(R.id.keyType);
                        tv.setText(cursor.getString(TYPE));

                        // Paid-until is only known for keys with account status access.
                        tv = (TextView) view.findViewById(R.id.paidUntil);
                        // Any value of 0 or less hides the line. A positive value is read as
                        // milliseconds since the epoch and shown as a date.
                        final long paidUntil = cursor.getLong(PAID_UNTIL);
                        if (paidUntil > 0) {
                            tv.setText(TextUtils.expandTemplate(paidUntilTemplate,
                                    dateFormat.format(new Date(paidUntil))));
                            tv.setVisibility(View.VISIBLE);
                        } else {
                            // Set in both branches because views are reused, so a recycled row
                            // must not keep an earlier key's date visible.
                            tv.setVisibility(View.GONE);
                        }
                        break;
                    }
                    case ROW_ERROR: {
                        TextView tv = (TextView) view.findViewById(R.id.errorCode);
                        // Both the error code and the message are read as strings straight from
                        // the cursor.
                        tv.setText(cursor.getString(ERROR_CODE));
                        tv = (TextView) view.findViewById(R.id.error);
                        tv.setText(cursor.getString(ERROR));
                        break;
                    }
                    default: {
                        // On corporation rows the same CHARACTER_ID column holds the corporation's
                        // ID, so one value serves both kinds of row.
                        final int ownerId = cursor.getInt(CHARACTER_ID);
                        final ImageView portrait = (ImageView) view.findViewById(R.id.portrait);
                        // Row type 3 gets the corporation logo and row type 2 gets the character
                        // portrait, both looked up by the same ID.
                        portrait.setImageBitmap(rowType == ROW_CORPORATION
                                ? imageLoader.getCorporationLogo(ownerId)
                                : imageLoader.getPortrait(ownerId));

                        final TextView tv = (TextView) view.findViewById(R.id.name);
                        tv.setText(cursor.getString(NAME));

                        final CheckBox check = (CheckBox) view.findViewById(R.id.sync);
                        // Set on every bind so that a recycled row shows this row's flag, not the
                        // previous one's.
                        check.setChecked(cursor.getInt(SYNC) == 1);
                        break;
                    }
                }
            }
        }
    }
}
