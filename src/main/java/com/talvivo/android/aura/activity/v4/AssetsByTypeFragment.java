/*
 * Shows the character's assets as an expandable list whose groups are item types with quantities
 * and whose children are the locations holding that type. Loader -1 loads the type groups;
 * expanding a group makes getChildrenCursor start a loader keyed by the group position and
 * carrying that type's id, and onLoadFinished sends each cursor to the groups or to the matching
 * children. Each child row also shows a ship icon, a hangar icon, both or neither, chosen from two
 * quantity columns. The character id field feeds every URI and is replaced on a character change,
 * which restarts the group loader; the listener is attached only while the fragment is resumed.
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

/**
 * Shows the current character's assets grouped by type.
 */
public class AssetsByTypeFragment extends ExpandableListFragment implements
        LoaderManager.LoaderCallbacks<Cursor>, CharacterChangeListener.OnCharacterChangeListener {
    /**
     * Projection for the group rows here; the TYPE_INDEX_* constants read it by position.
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
     * Child row columns; bindChildView compares ship_quantity with quantity to decide which icons
     * to show.
     */
    private static final String[] LOCATION_PROJECTION = {
            "_id",
            "locationID",
            "locationName",
            "quantity",
            "ship_quantity",
    };

    private static final int LOCATION_INDEX_LOCATION_ID = 1;

    private static final int LOCATION_INDEX_LOCATION_NAME = 2;

    private static final int LOCATION_INDEX_QUANTITY = 3;

    private static final int LOCATION_INDEX_SHIP_QUANTITY = 4;

    /**
     * Attaches an empty Bundle as arguments, which onActivityCreated passes to the group loader
     * without it being read.
     */
    public static AssetsByTypeFragment newInstance() {
        AssetsByTypeFragment frag = new AssetsByTypeFragment();

        Bundle args = new Bundle();
        frag.setArguments(args);

        return frag;
    }

    private CursorTreeAdapter adapter;

    /**
     * Read by onCreateLoader for every URI, so it must be set before the first loader starts.
     */
    private String characterId;

    private CharacterChangeListener listener;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Activity activity = getActivity();

        // Stored before initLoader so the first group query has a character for its path.
        characterId = CharacterChangeListener.getCurrentCharacterId(activity);
        listener = new CharacterChangeListener(activity);

        adapter = new AssetsListAdapter(activity);
        setListAdapter(adapter);
        getExpandableListView().setFastScrollEnabled(true);

        // Loader id -1 is the group (type) query; child loaders use the group position
        getLoaderManager().initLoader(-1, getArguments(), this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered here and cleared in onPause, so changes are only handled while resumed.
        listener.setOnCharacterChangeListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        listener.setOnCharacterChangeListener(null);
    }

    @Override
    public void onCharacterChanged(String newId) {
        // Updated before the restart so the new group query uses the new character.
        characterId = newId;
        getLoaderManager().restartLoader(-1, null, this);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        Loader<Cursor> loader;
        // Group positions are never negative, so -1 cannot collide with a child loader id.
        if (id == -1) {
            // Load all types
            Uri uri = DataCore.Assets.CONTENT_URI.buildUpon()
                    .appendPath(characterId)
                    .appendPath("grouped")
                    .appendQueryParameter("grouping", "byType")
                    .build();

            // The URI is the assets content URI plus /<characterId>/grouped with grouping=byType.
            loader = new CursorLoader(getActivity(), uri, TYPE_PROJECTION, null, null, null);
        } else {
            // Load all locations for a particular type
            String typeId = args.getString("typeID");
            // typeID arrives as a string in the args built by getChildrenCursor and is sent beside
            // grouping=forType.
            Uri uri = DataCore.Assets.CONTENT_URI.buildUpon()
                    .appendPath(characterId)
                    .appendPath("grouped")
                    .appendQueryParameter("grouping", "forType")
                    .appendQueryParameter("typeID", typeId)
                    .build();

            loader = new CursorLoader(getActivity(), uri, LOCATION_PROJECTION, null, null, null);
        }
        return loader;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor c) {
        int id = loader.getId();
        if (id == -1) {
            adapter.setGroupCursor(c);
        } else {
            // A null result, or one for a position with no current group, is dropped so a stale
            // child load cannot attach to the wrong type.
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
     * Inner class because getChildrenCursor calls the fragment's getLoaderManager and getActivity.
     */
    public class AssetsListAdapter extends CursorTreeAdapter {
        private LayoutInflater inflater;

        public AssetsListAdapter(Context context) {
            super(null, context);
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        protected void bindChildView(View view, Context context, Cursor cursor, boolean isLastChild) {
            String primary = cursor.getString(LOCATION_INDEX_LOCATION_NAME);
            String secondary = "";
            // A missing name shows "Unknown" with the raw location id underneath; if the id is
            // null too, the second line is hidden.
            if (primary == null) {
                primary = "Unknown";
                secondary = cursor.getString(LOCATION_INDEX_LOCATION_ID);
            } else {
                // Split the name at the last " - ": the part before it is shown
                // on the first line, the rest on the line underneath
                String terminator = " - ";
                // Example: "Alpha - Beta - Gamma" splits at the last " - " into primary "Alpha -
                // Beta" and secondary "Gamma"; without " - " the name stays whole and secondary
                // stays empty.
                int index = primary.lastIndexOf(terminator);

                if (index != -1) {
                    secondary = primary.substring(index + terminator.length());
                    primary = primary.substring(0, index);
                }
            }

            TextView primaryView = (TextView) view.findViewById(R.id.primaryText);
            primaryView.setText(primary);

            TextView secondaryView = (TextView) view.findViewById(R.id.secondaryText);
            // isEmpty covers both null and "", and VISIBLE is restored explicitly because the view
            // may be recycled from a row that hid it.
            if (TextUtils.isEmpty(secondary)) {
                secondaryView.setVisibility(View.GONE);
            } else {
                secondaryView.setVisibility(View.VISIBLE);
                secondaryView.setText(secondary);
            }

            TextView quantity = (TextView) view.findViewById(R.id.quantity);
            quantity.setText(cursor.getString(LOCATION_INDEX_QUANTITY));

            View hangarIcon = view.findViewById(R.id.hangar_icon);
            View shipIcon = view.findViewById(R.id.ship_icon);
            // Both icons are hidden first so a recycled view never keeps an icon from a previous
            // row.
            shipIcon.setVisibility(View.GONE);
            hangarIcon.setVisibility(View.GONE);

            int totalQuantity = cursor.getInt(LOCATION_INDEX_QUANTITY);
            int shipQuantity = cursor.getInt(LOCATION_INDEX_SHIP_QUANTITY);
            // Example: quantity 10 with ship_quantity 4 shows both icons, 4 and 4 shows only the
            // ship icon, and ship_quantity 0 shows neither whatever the total.
            if (shipQuantity > 0) {
                shipIcon.setVisibility(View.VISIBLE);
            if (totalQuantity > shipQuantity) {
                    hangarIcon.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        protected void bindGroupView(View view, Context context, Cursor cursor, boolean isExpanded) {
            TextView name = (TextView) view.findViewById(R.id.name);
            name.setText(cursor.getString(TYPE_INDEX_TYPE_NAME));

            TextView quantity = (TextView) view.findViewById(R.id.quantity);
            quantity.setText(cursor.getString(TYPE_INDEX_QUANTITY));
        }

        @Override
        protected Cursor getChildrenCursor(Cursor groupCursor) {
            if (groupCursor != null && getActivity() != null) {
                // Initiate a background query for the child items
                Bundle args = new Bundle();
                // The type id is read with getString, so the child query receives it in text form.
                args.putString("typeID",
                        groupCursor.getString(TYPE_INDEX_TYPE_ID));

                // restartLoader replaces any loader already at this position, so a reused position
                // runs a fresh query with this group's type id.
                getLoaderManager().restartLoader(
                        groupCursor.getPosition(), args, AssetsByTypeFragment.this);
            }

            // Children are delivered later through onLoadFinished
            return null;
        }

        @Override
        protected View newChildView(Context context, Cursor cursor, boolean isLastChild,
                ViewGroup parent) {
            return inflater.inflate(R.layout.list_item_asset_by_type_child, parent, false);
        }

        @Override
        protected View newGroupView(Context context, Cursor cursor, boolean isExpanded,
                ViewGroup parent) {
            return inflater.inflate(R.layout.list_item_asset_by_type_group, parent, false);
        }
    }
}
