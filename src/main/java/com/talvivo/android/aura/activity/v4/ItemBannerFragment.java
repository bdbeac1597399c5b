/*
 * Shows a header with one item type's icon and name. The type ID comes from the hosting activity's
 * intent extras and not from fragment arguments. It is stored in a field before the loader starts,
 * so that onCreateLoader can build the Items/<typeID> URI from it. When the first row arrives, its
 * "typeName" fills the name view and the stored ID goes to the icon view.
 */
package com.talvivo.android.aura.activity.v4;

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
import com.talvivo.android.aura.provider.DataCore;
import com.talvivo.android.aura.view.TypeImageView;

public class ItemBannerFragment extends Fragment implements LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Position of "typeName" in ITEMS_PROJECTION.
     */
    private static final int INDEX_TYPE_NAME = 1;
    private static final int INDEX_TYPE_ID = 2;

    private static final String[] ITEMS_PROJECTION = new String[] {
            "_id",
            "typeName"
    };

    /**
     * Must be set before initLoader, because onCreateLoader reads it.
     */
    private int typeId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_item_banner, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // An extras bundle without "typeID" gives 0.
        typeId = getActivity().getIntent().getExtras().getInt("typeID");

        getLoaderManager().initLoader(0, null, this);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        Uri uri = DataCore.Items.CONTENT_URI
                .buildUpon()
                .appendPath(Integer.toString(typeId))
                .build();

        return new CursorLoader(getActivity(), uri, ITEMS_PROJECTION, null, null, null);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // An empty or null result leaves the banner views as they are.
        if (data != null && data.moveToFirst()) {
            View view = getView();

            TypeImageView icon = (TypeImageView) view.findViewById(R.id.icon);
            // The icon uses the stored typeId, because the query does not return the type ID as a
            // column.
            icon.setTypeId(typeId);

            TextView name = (TextView) view.findViewById(R.id.name);
            name.setText(data.getString(INDEX_TYPE_NAME));
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }

}
