/*
 * Shows an expandable list where each group is a location holding the current character's assets
 * and each child row is an item type with its quantity at that location. A loader with id -1
 * queries the location list. Expanding a group makes the adapter's getChildrenCursor start a
 * second loader whose id is that group's position, and onLoadFinished routes each result to the
 * group cursor or to that group's children by loader id. The character id is kept in a field that
 * is read whenever a loader builds its URI, and the change listener is attached only between
 * onResume and onPause.
 */
package com.talvivo.android.aura.activity.v4;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorTreeAdapter;
import android.widget.TextView;

import com.talvivo.android.aura.R;
import com.talvivo.android.aura.activity.CharacterChangeListener;
import com.talvivo.android.aura.provider.DataCore;
import com.talvivo.android.aura.view.TypeImageView;

/**
 * Shows the current character's assets grouped by location.
 */
public class AssetsByLocationFragment extends ExpandableListFragment implements
        LoaderManager.LoaderCallbacks<Cursor>, CharacterChangeListener.OnCharacterChangeListener {
    /**
     * Column order here must match the TYPE_INDEX_* constants below, which read child rows by
     * position rather than by column name.
     */
    private static final String[] TYPE_PROJECTION = {
        "_id",
        "typeName",
        "typeID",
        "quantity",
    };
    private static final int TYPE_INDEX_TYPE_NAME = 1;
    private static final int TYPE_INDEX_TYPE_ID = 2;
    private static final int TYPE_INDEX_QUANTITY = 3;

    /**
     * Columns for group rows; only positions 1 and 2 are read through LOCATION_INDEX_* constants,
     * so the quantity column is selected but not displayed by this class.
     */
    private static final String[] LOCATION_PROJECTION = {
        "_id",
        "locationID",
        "locationName",
        "quantity"
    };
    private static final int LOCATION_INDEX_LOCATION_ID = 1;
    private static final int LOCATION_INDEX_LOCATION_NAME = 2;

    /**
     * Attaches an empty Bundle as arguments; onActivityCreated hands it to the group loader, whose
     * creation branch never reads it.
     */
    public static AssetsByLocationFragment newInstance() {
        AssetsByLocationFragment frag = new AssetsByLocationFragment();

        Bundle args = new Bundle();
        frag.setArguments(args);

        return frag;
    }

    private CursorTreeAdapter adapter;
    /**
     * Read by onCreateLoader every time a URI is built, so it must hold a value before any loader
     * starts.
     */
    private String characterId;
    private CharacterChangeListener listener;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Activity activity = getActivity();

        // The id is stored before initLoader runs so the first group query already has a character
        // to put in its path.
        characterId = CharacterChangeListener.getCurrentCharacterId(activity);
        listener = new CharacterChangeListener(activity);

        adapter = new AssetsListAdapter(getActivity());
        setListAdapter(adapter);

        // Loader id -1 is the group (location) query; child loaders use the group position
        getLoaderManager().initLoader(-1, getArguments(), this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering here and clearing in onPause means character changes are not delivered while
        // the fragment is paused.
        listener.setOnCharacterChangeListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        listener.setOnCharacterChangeListener(null);
    }

    @Override
    public void onCharacterChanged(String newId) {
        // The field is updated before the restart so the new group loader builds its URI with the
        // new character.
        characterId = newId;
        getLoaderManager().restartLoader(-1, null, this);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        Loader<Cursor> loader;
        // Group positions are zero or more, so the id -1 can never clash with a child loader id.
        if (id == -1) {
            // Load all locations
            Uri uri = DataCore.Assets.CONTENT_URI.buildUpon()
                    .appendPath(characterId)
                    .appendPath("grouped")
                    .appendQueryParameter("grouping", "byLocation")
                    .build();

            // The URI is the assets content URI plus /<characterId>/grouped with
            // grouping=byLocation, for example .../42/grouped?grouping=byLocation for character id
            // 42.
            loader = new CursorLoader(getActivity(), uri, LOCATION_PROJECTION, null, null, null);
        } else {
            // Load all types for a particular location
            String locationId = args.getString("locationID");
            // args comes from getChildrenCursor and carries the group's locationID, which is added
            // as a second query parameter beside grouping=forLocation.
            Uri uri = DataCore.Assets.CONTENT_URI.buildUpon()
                    .appendPath(characterId)
                    .appendPath("grouped")
                    .appendQueryParameter("grouping", "forLocation")
                    .appendQueryParameter("locationID", locationId)
                    .build();

            loader = new CursorLoader(getActivity(), uri, TYPE_PROJECTION, null, null, null);
        }
        return loader;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor c) {
        int id = loader.getId();
        if (id == -1) {
            adapter.setGroupCursor(c);
        } else {
            // A child result is dropped when it is null or when no group exists at that position
            // any more, for example after a new group cursor with fewer rows has replaced the old
            // one.
            if (c != null && adapter.getGroup(id) != null) {
                adapter.setChildrenCursor(id, c);
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // Clears the group cursor for the group loader, otherwise that group's children.
        int id = loader.getId();
        if (id == -1) {
            adapter.setGroupCursor(null);
        } else if (adapter.getGroup(id) != null) {
            adapter.setChildrenCursor(id, null);
        }
    }

    /**
     * An inner class rather than a static one because getChildrenCursor needs the fragment's
     * LoaderManager and getActivity.
     */
    public class AssetsListAdapter extends CursorTreeAdapter {
        private LayoutInflater inflater;

        public AssetsListAdapter(Context context) {
            // Starts without a group cursor; rows appear only once the group loader calls
            // setGroupCursor.
            super(null, context);
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        protected void bindChildView(View view, Context context, Cursor cursor, boolean isLastChild) {
            TypeImageView icon = (TypeImageView) view.findViewById(R.id.icon);
            int typeId = cursor.getInt(TYPE_INDEX_TYPE_ID);
            icon.setTypeId(typeId);

            TextView name = (TextView) view.findViewById(R.id.name);
            name.setText(cursor.getString(TYPE_INDEX_TYPE_NAME));

            TextView quantity = (TextView) view.findViewById(R.id.quantity);
            // The quantity is read as a string, so it is shown exactly as the provider stores it,
            // without number formatting.
            quantity.setText(cursor.getString(TYPE_INDEX_QUANTITY));
        }

        @Override
        protected void bindGroupView(View view, Context context, Cursor cursor,
                boolean isExpanded) {
            String primary = cursor.getString(LOCATION_INDEX_LOCATION_NAME);
            String secondary = "";
            // With no name the row shows "Unknown" and puts the raw location id on the second
            // line; if that id is also null, the second line is hidden further down.
            if (primary == null) {
                primary = "Unknown";
                secondary = cursor.getString(LOCATION_INDEX_LOCATION_ID);
            } else {
                // Split the name at the last " - ": the part before it is shown
                // on the first line, the rest on the line underneath
                String terminator = " - ";
                // Example: for "Alpha - Beta - Gamma" the last " - " is found, so primary becomes
                // "Alpha - Beta" and secondary "Gamma"; a name without " - " stays whole and
                // secondary stays empty.
                int index = primary.lastIndexOf(terminator);

                if (index != -1) {
                    secondary = primary.substring(index + terminator.length());
                    primary = primary.substring(0, index);
                }
            }

            TextView primaryView = (TextView) view.findViewById(R.id.primaryText);
            primaryView.setText(primary);

            TextView secondaryView = (TextView) view.findViewById(R.id.secondaryText);
            // isEmpty is true for both null and "", so either hides the line; VISIBLE is set back
            // explicitly because a recycled view may come from a row that hid it.
            if (TextUtils.isEmpty(secondary)) {
                secondaryView.setVisibility(View.GONE);
            } else {
                secondaryView.setVisibility(View.VISIBLE);
                secondaryView.setText(secondary);
            }
        }

        @Override
        protected Cursor getChildrenCursor(Cursor groupCursor) {
            // getActivity returns null once the fragment is detached, and no loader is started
            // then.
            if (groupCursor != null && getActivity() != null) {
                // Initiate a background query for the child items
                Bundle args = new Bundle();
                args.putString("locationID",
                        groupCursor.getString(LOCATION_INDEX_LOCATION_ID));

                // restartLoader replaces any loader already using this position, so a position
                // reused for another location runs a fresh query built from the new args.
                getLoaderManager().restartLoader(
                        groupCursor.getPosition(), args, AssetsByLocationFragment.this);
            }

            // Children are delivered later through onLoadFinished
            return null;
        }

        @Override
        protected View newChildView(Context context, Cursor cursor, boolean isLastChild,
                ViewGroup parent) {
            // The row is inflated against parent for its layout params but not attached; the list
            // view attaches it.
            return inflater.inflate(R.layout.list_item_asset_by_location_child, parent, false);
        }

        @Override
        protected View newGroupView(Context context, Cursor cursor, boolean isExpanded,
                ViewGroup parent) {
            return inflater.inflate(R.layout.list_item_asset_by_location_group, parent, false);
        }

    }
}
