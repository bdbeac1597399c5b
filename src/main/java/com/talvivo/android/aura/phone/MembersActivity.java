/*
 * Lists a corporation's members. MembersListFragment starts one cursor loader once the activity
 * exists, querying the members provider with the corporationID taken from the activity's intent,
 * and swaps each resulting cursor into MembersAdapter. The adapter fills one row per member:
 * portrait and name always, and the title, location, ship and last logon lines only when they have
 * text.
 */
package com.talvivo.android.aura.phone;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v4.widget.ResourceCursorAdapter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvivo.android.aura.R;
import com.talvivo.android.aura.activity.ActionBarActivity;
import com.talvivo.android.aura.activity.v4.AuraListFragment;
import com.talvivo.android.aura.provider.DataCore;
import com.talvivo.android.aura.util.ImageLoader;

import java.text.DateFormat;
import java.util.Date;

/**
 * The member list of the corporation in the intent's corporationID extra, as stored by the member
 * tracking sync.
 */
public class MembersActivity extends ActionBarActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation; after a restore the fragment manager brings the list back.
        if (savedInstanceState == null) {
            final FragmentManager fm = getSupportFragmentManager();
            fm.beginTransaction()
                    .add(R.id.fragment_content, new MembersListFragment())
                    .commit();
        }
        // Runs on every creation, restored or not, so the action bar is set up either way.
        getActionBarHelper().setupSubActivity();
    }

    /**
     * A member list with an empty-state text; its single loader (id 0) reads the members of one
     * corporation.
     */
    public static class MembersListFragment extends AuraListFragment
            implements LoaderManager.LoaderCallbacks<Cursor> {

        /**
         * Column indexes below follow this array's order.
         */
        private static final String[] PROJECTION = {
                DataCore.Members._ID,
                DataCore.Members.CHARACTER_ID,
                DataCore.Members.NAME,
                DataCore.Members.TITLE,
                DataCore.Members.LOCATION,
                DataCore.Members.SHIP_TYPE,
                DataCore.Members.LOGON_DATE_TIME
        };
        /**
         * Column 0, the row id, has no constant because bindView never reads it.
         */
        private static final int CHARACTER_ID = 1;
        private static final int NAME = 2;
        private static final int TITLE = 3;
        private static final int LOCATION = 4;
        private static final int SHIP_TYPE = 5;
        private static final int LOGON_DATE_TIME = 6;

        /**
         * Created in onActivityCreated before the loader starts, so the loader callbacks can use
         * it.
         */
        private MembersAdapter adapter;

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);

            adapter = new MembersAdapter(getActivity());
            setListAdapter(adapter);
            // Shown when the loaded cursor has no rows.
            setEmptyText(getText(R.string.no_members));

            getLoaderManager().initLoader(0, null, this);
        }

        @Override
        public Loader<Cursor> onCreateLoader(int id, Bundle args) {
            // A missing extra gives 0, which is still sent as corporationID=0 instead of leaving
            // the filter off.
            int corporationId = getActivity().getIntent().getIntExtra("corporationID", 0);
            Uri uri = DataCore.Members.CONTENT_URI.buildUpon()
                    .appendQueryParameter("corporationID", Integer.toString(corporationId))
                    .build();
            // No selection or sort is passed, so the provider's default order decides the row
            // order.
            return new CursorLoader(getActivity(), uri, PROJECTION, null, null, null);
        }

        @Override
        public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
            // The old cursor is handed back, not closed; the loader owns and closes its cursors.
            adapter.swapCursor(data);
        }

        @Override
        public void onLoaderReset(Loader<Cursor> loader) {
            adapter.swapCursor(null);
        }

        /**
         * Binds a members cursor to list_item_members rows; it starts with no cursor and flags 0,
         * so only swapCursor brings data.
         */
        private static class MembersAdapter extends ResourceCursorAdapter {

            private ImageLoader imageLoader;
            private CharSequence lastLoggedOnTemplate;
            /**
             * Medium date and short time, in the device's default locale and time zone.
             */
            private DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT);

            public MembersAdapter(Context context) {
                super(context, R.layout.list_item_members, null, 0);
                imageLoader = ImageLoader.getInstance(context);
                // Read once; bindView expands its first placeholder with the formatted logon time.
                lastLoggedOnTemplate = context.getResources().getText(R.string.template_last_logged_on);
            }

            @Override
            public void bindView(View view, Context context, Cursor cursor) {
                ImageView portrait = (ImageView) view.findViewById(R.id.portrait);
                // The portrait is looked up by the character id in column 1.
                portrait.setImageBitmap(imageLoader.getPortrait(cursor.getInt(CHARACTER_ID)));

                TextView tv = (TextView) view.findViewById(R.id.name);
                // The name is always set, unlike the optional lines below.
                tv.setText(cursor.getString(NAME));

                setOptionalText(view, R.id.title, cursor.getString(TITLE));
                setOptionalText(view, R.id.location, cursor.getString(LOCATION));
                setOptionalText(view, R.id.typeName, cursor.getString(SHIP_TYPE));

                // Logon times are stored in milliseconds; 0 means never seen.
                long logon = cursor.getLong(LOGON_DATE_TIME);
                // E.g. a logon of 0 passes null, so the line is hidden; a positive value is
                // formatted and put into the template.
                setOptionalText(view, R.id.lastLoggedOn, logon <= 0 ? null
                        : TextUtils.expandTemplate(lastLoggedOnTemplate,
                                dateFormat.format(new Date(logon))));
            }

            /**
             * Empty values hide their line, so a recycled row never shows another member's text.
             */
            private void setOptionalText(View view, int id, CharSequence text) {
                TextView tv = (TextView) view.findViewById(id);
                // TextUtils.isEmpty treats null and "" alike, so a null column hides the line too.
                if (TextUtils.isEmpty(text)) {
                    tv.setVisibility(View.GONE);
                } else {
                    tv.setVisibility(View.VISIBLE);
                    tv.setText(text);
                }
            }
        }
    }
}
