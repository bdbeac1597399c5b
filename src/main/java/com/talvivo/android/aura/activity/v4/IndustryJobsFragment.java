/*
 * Lists the industry jobs of the current character or of its corporation and shows for each job
 * how long it has left, or whether it is paused or ready. The "isCorp" flag that newInstance puts
 * into the arguments is handed to onCreateLoader as the loader arguments and picks which owner ID
 * goes into the content URI, together with completed=0. A CursorLoader delivers the rows to a
 * ResourceCursorAdapter that fills each row from fixed column positions in PROJECTION. A change of
 * character or corporation restarts the loader with the same arguments so the owner ID is read
 * again.
 */
package com.talvivo.android.aura.activity.v4;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v4.widget.ResourceCursorAdapter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.talvivo.android.aura.R;
import com.talvivo.android.aura.provider.DataCore;
import com.talvivo.android.aura.view.CountDownChronometer;
import com.talvivo.android.aura.view.TypeImageView;

import java.text.NumberFormat;

public class IndustryJobsFragment extends BaseNavigationListFragment implements LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Column positions in PROJECTION; position 0 is "_id", which the cursor adapter needs. These
     * numbers must follow PROJECTION's order whenever a column is added or moved.
     */
    private static final int END_PRODUCTION_TIME = 1;
    private static final int PAUSE_PRODUCTION_TIME = 2;
    private static final int INSTALLED_ITEM_NAME = 3;
    private static final int OUTPUT_TYPE_NAME = 4;
    private static final int COMPLETED = 5;
    private static final int INSTALLED_ITEM_TYPEID = 6;
    private static final int RUNS = 7;
    private static final int INSTALLED_ITEM_LOCATION_NAME = 8;
    private static final int OUTPUT_TYPE_ID = 9;

    // @formatter:off
    private static final String[] PROJECTION = new String[] {
            "_id",
            "endProductionTime",
            "pauseProductionTime",
            "installedItemName",
            "outputTypeName",
            "completed",
            "installedItemTypeID",
            "runs",
            "installedItemLocationName",
            "outputTypeID"
    };
    // @formatter:on

    private IndustryJobsAdapter adapter;

    private static class IndustryJobsAdapter extends ResourceCursorAdapter {

        private CharSequence nameQuantityTemplate;
        /**
         * Set up in the constructor to print whole numbers only.
         */
        private NumberFormat numberFormat = NumberFormat.getNumberInstance();

        public IndustryJobsAdapter(Context context) {
            // The adapter starts with no cursor and without auto-requery; rows arrive through
            // swapCursor in onLoadFinished.
            super(context, R.layout.list_item_industry_jobs, null, false);

            numberFormat.setMaximumFractionDigits(0);
            numberFormat.setMinimumFractionDigits(0);

            // TextUtils.expandTemplate later fills its ^1 with the type name and its ^2 with the
            // run count.
            nameQuantityTemplate = context.getResources().getText(R.string.template_name_quantity);
        }

        @Override
        public void bindView(View view, Context context, Cursor cursor) {
            TypeImageView icon = (TypeImageView) view.findViewById(R.id.icon);
            int typeId = cursor.getInt(OUTPUT_TYPE_ID);
            icon.setTypeId(typeId);

            int quantity = cursor.getInt(RUNS);
            String typeName = cursor.getString(OUTPUT_TYPE_NAME);
            if (TextUtils.isEmpty(typeName)) {
                // An empty name falls back to the output type ID as text, so a job for type 34
                // without a name is shown as "34".
                typeName = cursor.getString(OUTPUT_TYPE_ID);
            }
            TextView typeNameView = (TextView) view.findViewById(R.id.typeName);
            typeNameView.setText(TextUtils.expandTemplate(nameQuantityTemplate, typeName, Integer.toString(quantity)));

            TextView locationView = (TextView) view.findViewById(R.id.location);
            locationView.setText(cursor.getString(INSTALLED_ITEM_LOCATION_NAME));

            TextView state = (TextView) view.findViewById(R.id.state);
            CountDownChronometer timeLeft = (CountDownChronometer) view.findViewById(R.id.endTime);

            int completed = cursor.getInt(COMPLETED);
            long base = cursor.getLong(END_PRODUCTION_TIME);
            String pauseTime = cursor.getString(PAUSE_PRODUCTION_TIME);

            // The base is set on every bind, so a recycled row view never keeps the end time of
            // the row it showed before.
            timeLeft.setBase(base);
            long now = System.currentTimeMillis();
            // A pause time of "0001-01-01 00:00:00" means the job is not paused
            if (completed == 0 && now < base && "0001-01-01 00:00:00".equals(pauseTime)) {
                timeLeft.start();
                state.setVisibility(View.GONE);
            } else {
                // Among the other cases, any real pause time shows "paused" in red; an unpaused
                // job whose end time has passed, or which is completed, shows "ready" in green.
                if (!"0001-01-01 00:00:00".equals(pauseTime)) {
                    state.setText(R.string.paused);
                    state.setTextColor(Color.RED);
                } else {
                    state.setText(R.string.ready);
                    state.setTextColor(Color.GREEN);
                }
                state.setVisibility(View.VISIBLE);
                // Stopping matters for recycled views that were counting down for another job.
                timeLeft.stop();
            }
        }

    }

    public static IndustryJobsFragment newInstance(boolean isCorp) {
        IndustryJobsFragment f = new IndustryJobsFragment();
        Bundle b = new Bundle();
        b.putBoolean("isCorp", isCorp);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Activity activity = getActivity();

        adapter = new IndustryJobsAdapter(activity);
        setListAdapter(adapter);

        // The fragment's arguments are passed so that onCreateLoader can read "isCorp"; a null
        // args bundle there would throw.
        getLoaderManager().initLoader(0, getArguments(), this);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        String ownerId = null;

        if (args.getBoolean("isCorp")) {
            // The owner ID comes from the base class, so the URI always follows the character or
            // corporation currently selected there.
            ownerId = getCorporationId();
        } else {
            ownerId = getCharacterId();
        }

        Uri uri = DataCore.IndustryJobs.CONTENT_URI
                .buildUpon()
                .appendQueryParameter("completed", "0")
                .appendQueryParameter("ownerID", ownerId)
                .build();

        return new CursorLoader(getActivity(), uri, PROJECTION, null, null, null);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // swapCursor leaves closing the old cursor to the loader that made it.
        adapter.swapCursor(data);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        adapter.swapCursor(null);
    }

    @Override
    public void onCorporationChanged() {
        // Restarting rebuilds the URI with the new owner ID; initLoader would just keep the old
        // loader.
        getLoaderManager().restartLoader(0, getArguments(), this);
    }

    @Override
    public void onCharacterChanged() {
        getLoaderManager().restartLoader(0, getArguments(), this);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
    }

}
