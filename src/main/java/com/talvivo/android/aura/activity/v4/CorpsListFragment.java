/*
 * Lists the stored corporations, each with logo, name, optional alliance and member count, and
 * opens the corporation sheet for a tapped row. A cursor loader queries all corporations with
 * PROJECTION and hands the cursor to CorpsListAdapter through swapCursor. A click reads the
 * corporation id back from the adapter's cursor at the clicked position and passes it to
 * CorporationSheetActivity.
 */
package com.talvivo.android.aura.activity.v4;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v4.widget.ResourceCursorAdapter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.talvivo.android.aura.R;
import com.talvivo.android.aura.phone.CorporationSheetActivity;
import com.talvivo.android.aura.provider.DataCore;
import com.talvivo.android.aura.util.ImageLoader;

public class CorpsListFragment extends AuraListFragment implements LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * _id comes first because CursorAdapter needs that column, so the index constants below start
     * at 1 and must follow this order.
     */
    private static final String[] PROJECTION = {
            "_id",
            "corporationID",
            "corporationName",
            "allianceName",
            "memberCount"
    };
    private static final int CORPORATION_ID = 1;
    private static final int CORPORATION_NAME = 2;
    private static final int ALLIANCE_NAME = 3;
    private static final int MEMBER_COUNT = 4;

    private CorpsListAdapter adapter;

    public static CorpsListFragment newInstance() {
        CorpsListFragment f = new CorpsListFragment();

        Bundle args = new Bundle();
        f.setArguments(args);

        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        adapter = new CorpsListAdapter(getActivity());
        setListAdapter(adapter);

        // Loader 0 is reused, with its data, if it already exists.
        getLoaderManager().initLoader(0, null, this);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        return new CursorLoader(getActivity(), DataCore.Corporations.CONTENT_URI, PROJECTION,
                null, null, null);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        adapter.swapCursor(data);

        // An empty result sets a message asking for corporation keys; a result with rows leaves
        // the empty text unchanged.
        if (data != null)
            if (data.getCount() == 0)
                this.setEmptyText(getText(R.string.message_need_corp_keys));
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // Drops the adapter's reference to the cursor the loader is about to release.
        adapter.swapCursor(null);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // The adapter's cursor is moved to the clicked row to read its corporation id, so the
        // cursor must still be present and hold that position.
        Cursor cursor = adapter.getCursor();

        cursor.moveToPosition(position);
        int corporationId = cursor.getInt(CORPORATION_ID);

        Intent intent = new Intent(getActivity(), CorporationSheetActivity.class);
        intent.putExtra("corporationID", corporationId);
        startActivity(intent);
    }

    private static class CorpsListAdapter extends ResourceCursorAdapter {

        private CharSequence membersTemplate;
        private ImageLoader imageLoader;

        public CorpsListAdapter(Context context) {
            // Starts with no cursor and flags 0, so rows appear only after swapCursor.
            super(context, R.layout.list_item_corps, null, 0);

            membersTemplate = context.getResources().getText(R.string.template_members);
            imageLoader = ImageLoader.getInstance(context);
        }

        /**
         * Item ids are corporation ids rather than _id values; when there is no item the id is 0.
         */
        @Override
        public long getItemId(int position) {
            Cursor cursor = (Cursor) getItem(position);

            return cursor != null ? cursor.getLong(CORPORATION_ID) : 0;
        }

        @Override
        public void bindView(View view, Context context, Cursor cursor) {
            int corporationId = cursor.getInt(CORPORATION_ID);
            Bitmap bitmap = imageLoader.getCorporationLogo(corporationId);

            ImageView iv = (ImageView) view.findViewById(R.id.icon);
            iv.setImageBitmap(bitmap);

            TextView tv = (TextView) view.findViewById(R.id.corp);
            tv.setText(cursor.getString(CORPORATION_NAME));

            tv = (TextView) view.findViewById(R.id.alliance);
            String name = cursor.getString(ALLIANCE_NAME);
            // An empty or null alliance hides the line. Both branches set the visibility because
            // rows are recycled.
            if (TextUtils.isEmpty(name)) {
                tv.setVisibility(View.GONE);
            } else {
                tv.setVisibility(View.VISIBLE);
                tv.setText(name);
            }

            tv = (TextView) view.findViewById(R.id.members);
            int members = cursor.getInt(MEMBER_COUNT);
            // The members template takes the count as ^1, so 57 members pass as "57".
            tv.setText(TextUtils.expandTemplate(membersTemplate, Integer.toString(members)));
        }
    }
}
