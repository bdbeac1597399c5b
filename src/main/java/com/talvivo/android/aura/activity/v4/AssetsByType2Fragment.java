/*
 * Lists the character's assets as a flat, fast-scrolling list with one row per item type and its
 * quantity, filled by a single loader with id 0. The character id comes from getCharacterId() each
 * time the loader builds its URI, and onCharacterChanged restarts that loader so the list follows
 * a new character. Tapping a row opens the asset details screen for that row's type id.
 */
package com.talvivo.android.aura.activity.v4;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v4.widget.ResourceCursorAdapter;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.talvivo.android.aura.R;
import com.talvivo.android.aura.phone.AssetDetailsActivity;
import com.talvivo.android.aura.provider.DataCore;
import com.talvivo.android.aura.view.TypeImageView;

public class AssetsByType2Fragment extends BaseNavigationListFragment implements
        LoaderManager.LoaderCallbacks<Cursor> {
    /**
     * The TYPE_INDEX_* constants below read these columns by position, so the order here must not
     * change without them.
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

    public static AssetsByType2Fragment newInstance() {
        AssetsByType2Fragment frag = new AssetsByType2Fragment();
        return frag;
    }

    private AssetsListAdapter adapter;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        adapter = new AssetsListAdapter(getActivity());
        setListAdapter(adapter);

        getListView().setFastScrollEnabled(true);

        getLoaderManager().initLoader(0, null, this);
    }

    @Override
    public void onCharacterChanged() {
        getLoaderManager().restartLoader(0, null, this);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        String characterId = getCharacterId();
        // Same grouped URI shape as the expandable lists, with grouping=byType so each row is one
        // type with its quantity.
        Uri uri = DataCore.Assets.CONTENT_URI.buildUpon()
                .appendPath(characterId)
                .appendPath("grouped")
                .appendQueryParameter("grouping", "byType")
                .build();

        return new CursorLoader(getActivity(), uri, TYPE_PROJECTION, null, null, null);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor c) {
        // swapCursor hands back the old cursor without closing it; the loader owns and closes the
        // cursors it delivers.
        adapter.swapCursor(c);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // Drops the adapter's reference before the loader releases its data.
        adapter.swapCursor(null);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // The click position indexes the adapter's cursor directly because each list row is one
        // cursor row.
        Cursor cursor = adapter.getCursor();
        cursor.moveToPosition(position);

        Intent intent = new Intent(getActivity(), AssetDetailsActivity.class);
        // Only the type id is passed; no quantity or character id goes into this intent.
        intent.putExtra("typeID", cursor.getInt(TYPE_INDEX_TYPE_ID));
        startActivity(intent);
    }

    /**
     * Static because it uses nothing from the fragment; it reuses the child row layout of the
     * by-location list, and the final false turns off automatic requery.
     */
    private static class AssetsListAdapter extends ResourceCursorAdapter {
        public AssetsListAdapter(Context context) {
            super(context, R.layout.list_item_asset_by_location_child, null, false);
        }

        @Override
        public void bindView(View view, Context context, Cursor cursor) {
            TypeImageView icon = (TypeImageView) view.findViewById(R.id.icon);
            int typeId = cursor.getInt(TYPE_INDEX_TYPE_ID);
            icon.setTypeId(typeId);

            TextView name = (TextView) view.findViewById(R.id.name);
            name.setText(cursor.getString(TYPE_INDEX_TYPE_NAME));

            TextView quantity = (TextView) view.findViewById(R.id.quantity);
            // The quantity is read as a string and shown as stored.
            quantity.setText(cursor.getString(TYPE_INDEX_QUANTITY));
        }
    }
}
