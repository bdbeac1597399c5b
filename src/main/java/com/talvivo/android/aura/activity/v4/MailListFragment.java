/*
 * Shows the mail list for one character, narrowed by a label passed in at creation, in a list fed
 * by a cursor loader. The label comes from the fragment arguments and falls back to "All". It and
 * the base class's character id become query parameters on the mail content URI. Each loaded
 * cursor is swapped into a private adapter that draws one row per message, and tapping a row opens
 * the message screen with that row's id. The adapter shares the label field and shows each row's
 * own label only in the "All" view.
 */
package com.talvivo.android.aura.activity.v4;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v4.widget.ResourceCursorAdapter;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.SingleLineTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.talvivo.android.aura.R;
import com.talvivo.android.aura.activity.MailMessageActivity;
import com.talvivo.android.aura.provider.DataCore;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class MailListFragment
        extends BaseNavigationListFragment
        implements LoaderManager.LoaderCallbacks<Cursor> {
    /**
     * Column order fixes the index constants below, so adding or moving a column means renumbering
     * them. "_id" at position 0 is the column CursorAdapter uses for row ids, which reach
     * onListItemClick as id.
     */
    private static final String[] PROJECTION = new String[]{
            "_id", "title", "snippet", "name", "senderID", "characterID",
            "toCharacterNames", "sentDate", "label", "notified", "read"
    };
    private static final int TITLE = 1;
    private static final int SNIPPET = 2;
    private static final int SENDER_NAME = 3;
    private static final int SENDER_ID = 4;
    private static final int CHARACTER_ID = 5;
    private static final int TO_CHARACTER_NAMES = 6;
    private static final int SENT_DATE = 7;
    private static final int LABEL = 8;
    /**
     * READ is 10 because index 9 holds "notified".
     */
    private static final int READ = 10;
    private MailListAdapter adapter;
    private String label;

    /**
     * The label goes into the arguments bundle so it survives fragment re-creation, and
     * onActivityCreated reads it back.
     */
    public static MailListFragment newInstance(String label) {
        MailListFragment f = new MailListFragment();
        Bundle args = new Bundle();
        args.putString("label", label);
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
        Bundle args = getArguments();
        if (args != null) {
            label = args.getString("label");
        }
        // A missing bundle, a null label and an empty label all become "All". bindView tests this
        // same value to decide whether rows show their label.
        if (TextUtils.isEmpty(label)) {
            label = "All";
        }
        adapter = new MailListAdapter(getActivity());
        setListAdapter(adapter);
        // Loader id 0 is this fragment's only loader, and initLoader reuses an existing loader
        // with that id instead of querying again.
        getLoaderManager().initLoader(0, null, this);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        Uri uri = DataCore.Mail.CONTENT_URI.buildUpon()
                .appendQueryParameter("characterID", getCharacterId())
                .appendQueryParameter("label", label)
                .build();
        return new CursorLoader(getActivity(), uri, PROJECTION, null, null, null);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // swapCursor does not close the previous cursor, because the loader owns the cursors it
        // delivers.
        adapter.swapCursor(data);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // Drops the adapter's reference before the loader closes its cursor.
        adapter.swapCursor(null);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        Intent intent = new Intent(getActivity(), MailMessageActivity.class);
        intent.putExtra("messageID", id);
        startActivity(intent);
    }

    private class MailListAdapter
            extends ResourceCursorAdapter {
        private CharSequence snippetTemplate;
        private SimpleDateFormat format;
        private TransformationMethod tranformationMethod = new SingleLineTransformationMethod();

        public MailListAdapter(Context context) {
            super(context, R.layout.list_item_mail_messages, null, 0);
            // The placeholders in this template are filled by TextUtils.expandTemplate, with title
            // as ^1 and snippet as ^2.
            snippetTemplate = context.getResources().getText(R.string.template_mail_snippet);
            // Dates show in GMT whatever the device zone is. For example, a sentDate of 0 renders
            // as "1970-01-01 00:00".
            format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            format.setTimeZone(TimeZone.getTimeZone("GMT"));
        }

        @Override
        public void bindView(View view, Context context, Cursor cursor) {
            TextView tv = (TextView) view.findViewById(R.id.sender);
            String to = cursor.getString(TO_CHARACTER_NAMES);
            long characterId = cursor.getLong(CHARACTER_ID);
            long senderId = cursor.getLong(SENDER_ID);
            // Sent messages show the recipients instead of the sender
            if ((characterId == senderId) && (!TextUtils.isEmpty(to))) {
                tv.setText(to);
            } else {
                tv.setText(cursor.getString(SENDER_NAME));
            }
            int read = cursor.getInt(READ);
            // Unread rows (read 0) show the sender in bold, and any other value gives the normal
            // face.
            if (read == 0) {
                tv.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                tv.setTypeface(Typeface.DEFAULT);
            }
            String title = cursor.getString(TITLE);
            // A null or empty title or snippet becomes "", so the template never receives null.
            if (TextUtils.isEmpty(title)) {
                title = "";
            }
            String snippet = cursor.getString(SNIPPET);
            if (TextUtils.isEmpty(snippet)) {
                snippet = "";
            } else {
                // Html.fromHtml parses the stored snippet as HTML, and toString drops the styling,
                // leaving plain text with tags removed and entities decoded.
                snippet = Html.fromHtml(snippet.toString()).toString();
            }
            TextView tv2 = (TextView) view.findViewById(R.id.snippet);
            tv2.setText(TextUtils.expandTemplate(snippetTemplate, title, snippet));
            // The single-line transformation shows line breaks in the snippet as spaces.
            tv2.setTransformationMethod(tranformationMethod);
            TextView tv3 = (TextView) view.findViewById(R.id.date);
            tv3.setText(format.format(new Date(cursor.getLong(SENT_DATE))));
            tv = (TextView) view.findViewById(R.id.label);
            String msgLabel = cursor.getString(LABEL);
            // This tests the fragment's label, not the row's. Only in the "All" view does each row
            // show its own label; otherwise the view is GONE and takes no space.
            if ("All".equals(label)) {
                tv.setText(msgLabel);
                tv.setVisibility(View.VISIBLE);
            } else {
                tv.setVisibility(View.GONE);
            }
        }
    }
}
