/*
 * Lists the current character's asset rows that the provider returns for the query parameter
 * isShip=1, loaded by a single loader with id 0 and reloaded when onCharacterChanged restarts it.
 * Each row shows a type image from ImageLoader, the type name, the item id and the location name.
 * Tapping a row opens the fitting screen for that item in read-only mode.
 */
package com.talvivo.android.aura.activity.v4;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v4.widget.ResourceCursorAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.talvivo.android.aura.R;
import com.talvivo.android.aura.phone.FitterActivity;
import com.talvivo.android.aura.provider.DataCore;
import com.talvivo.android.aura.util.ImageLoader;

public class AssetsShipsFragment extends BaseNavigationListFragment implements
        LoaderManager.LoaderCallbacks<Cursor> {
    /**
     * The INDEX_* constants read these columns by position; locationID at position 4 is selected
     * but never read.
     */
    private static final String[] PROJECTION = {
            "_id",
            "typeName",
            "typeID",
            "itemID",
            "locationID",
            "locationName",
    };

    private static final int INDEX_TYPE_NAME = 1;

    private static final int INDEX_TYPE_ID = 2;

    private static final int INDEX_ITEM_ID = 3;

    private static final int INDEX_LOCATION_NAME = 5;

    public static AssetsShipsFragment newInstance() {
        AssetsShipsFragment frag = new AssetsShipsFragment();
        return frag;
    }

    private AssetsListAdapter adapter;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        adapter = new AssetsListAdapter(getActivity());
        setListAdapter(adapter);

        getLoaderManager().initLoader(0, null, this);
    }

    @Override
    public void onCharacterChanged() {
        getLoaderManager().restartLoader(0, null, this);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        String characterId = getCharacterId();
        // Unlike the type lists this URI has no grouped segment and filters only with isShip=1.
        Uri uri = DataCore.Assets.CONTENT_URI.buildUpon()
                .appendPath(characterId)
                .appendQueryParameter("isShip", "1")
                .build();

        return new CursorLoader(getActivity(), uri, PROJECTION, null, null, null);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor c) {
        adapter.swapCursor(c);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        adapter.swapCursor(null);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        Cursor cursor = adapter.getCursor();
        // The click position indexes the cursor directly because each list row is one cursor row.
        cursor.moveToPosition(position);

        Intent intent = new Intent(getActivity(), FitterActivity.class);
        // itemID is read as a long and typeID as an int, and readOnly is always true from this
        // screen.
        intent.putExtra("itemID", cursor.getLong(INDEX_ITEM_ID));
        intent.putExtra("typeID", cursor.getInt(INDEX_TYPE_ID));
        intent.putExtra("readOnly", true);
        startActivity(intent);
    }

    private static class AssetsListAdapter extends ResourceCursorAdapter {
        /**
         * Obtained once per adapter through ImageLoader.getInstance and reused for every row it
         * binds.
         */
        private ImageLoader imageLoader;

        public AssetsListAdapter(Context context) {
            super(context, R.layout.list_item_asset_ship, null, false);
            imageLoader = ImageLoader.getInstance(context);
        }

        @Override
        public void bindView(View view, Context context, Cursor cursor) {
            ImageView icon = (ImageView) view.findViewById(R.id.icon);
            int typeId = cursor.getInt(INDEX_TYPE_ID);
            // Whatever bitmap getType returns is set on the icon as is.
            Bitmap image = imageLoader.getType(typeId);
            icon.setImageBitmap(image);


            TextView primary = (TextView) view.findViewById(R.id.primaryText);
            primary.setText(cursor.getString(INDEX_TYPE_NAME));

            TextView secondary = (TextView) view.findViewById(R.id.secondaryText);
            // The item id is read as a string and shown as text on the second line.
            secondary.setText(cursor.getString(INDEX_ITEM_ID));

            TextView tertiary = (TextView) view.findViewById(R.id.tertiaryText);
            tertiary.setText(cursor.getString(INDEX_LOCATION_NAME));
        }
    }
}
