/*
 * Shows one mail message, chosen by the messageID argument, by loading its row through a cursor
 * loader and copying the fields into the inflated layout. onLoadFinished keeps the cursor in a
 * field and calls populateFields. The content observer also calls populateFields when the sender's
 * character entry changes while the portrait is still missing. When the row is not both read and
 * notified, populateFields starts a background provider update that sets both flags. onStop
 * unregisters the observer.
 */
package com.talvivo.android.aura.activity.v4;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.ContentObserver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvivo.android.aura.R;
import com.talvivo.android.aura.activity.CharacterChangeListener;
import com.talvivo.android.aura.provider.DataCore;
import com.talvivo.android.aura.util.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class MailMessageFragment
        extends Fragment
        implements LoaderManager.LoaderCallbacks<Cursor> {
    /**
     * Column order must match the index constants. Index 0, messageID, is not read by index.
     */
    private static final String[] PROJECTION = new String[]{
            "messageID", "message", "senderID", "name", "corp", "sentDate",
            "read", "notified"
    };
    private static final int MESSAGE = 1;
    private static final int SENDER_ID = 2;
    private static final int SENDER_NAME = 3;
    private static final int CORP = 4;
    private static final int SENT_DATE = 5;
    private static final int READ = 6;
    private static final int NOTIFIED = 7;
    private Cursor cursor;
    private MyContentObserver contentObserver;

    /**
     * The id is kept in the arguments, where both onCreateLoader and the read-marking update read
     * it.
     */
    public static MailMessageFragment newInstance(long messageId) {
        MailMessageFragment f = new MailMessageFragment();
        Bundle args = new Bundle();
        args.putLong("messageID", messageId);
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mail_message, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The arguments bundle is passed as the loader args, so onCreateLoader finds messageID in
        // it.
        getLoaderManager().initLoader(0, getArguments(), this);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // getLong returns 0 when the key is absent.
        long messageId = args.getLong("messageID");
        Uri uri = DataCore.Mail.CONTENT_URI.buildUpon()
                .appendQueryParameter("messageID", Long.toString(messageId))
                .build();
        return new CursorLoader(getActivity(), uri, PROJECTION, null, null, null);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The observer is registered only when a portrait was missing, so the field may still be
        // null here.
        if (contentObserver != null) {
            ContentResolver cr = getActivity().getContentResolver();
            cr.unregisterContentObserver(contentObserver);
        }
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        // The loader still owns the cursor; the field only lets populateFields run again from the
        // observer.
        this.cursor = cursor;
        populateFields();
    }

    /**
     * Nothing is released here; the closed-cursor test in populateFields covers a cursor the
     * loader has since closed.
     */
    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }

    private void populateFields() {
        // Does nothing for a null, closed or empty cursor; otherwise it reads only the first row.
        if ((cursor != null) && (!cursor.isClosed()) && (cursor.moveToFirst())) {
            String message = cursor.getString(MESSAGE);
            ImageLoader imageLoader = ImageLoader.getInstance(getActivity());
            View root = getView();
            int characterId = cursor.getInt(SENDER_ID);
            // A null bitmap means the portrait is not available yet, and setImageBitmap(null)
            // leaves the view empty meanwhile.
            Bitmap bitmap = imageLoader.getPortrait(characterId);
            ImageView imageView = (ImageView) root.findViewById(R.id.portrait);
            imageView.setImageBitmap(bitmap);
            // Portrait not cached yet: refresh once the sender's character entry changes
            if ((bitmap == null) && (contentObserver == null)) {
                contentObserver = new MyContentObserver();
                Uri uri = Uri.withAppendedPath(DataCore.Characters.CONTENT_URI, Integer.toString(characterId));
                // Passing false means only changes to this exact character URI trigger onChange,
                // not changes to URIs below it.
                getActivity().getContentResolver().registerContentObserver(uri, false, contentObserver);
            }
            TextView tv = (TextView) root.findViewById(R.id.message);
            // An empty body leaves whatever text the view already held.
            if (!TextUtils.isEmpty(message)) {
                tv.setText(Html.fromHtml(message));
            }
            TextView tv1 = (TextView) root.findViewById(R.id.sender);
            tv1.setText(cursor.getString(SENDER_NAME));
            TextView tv2 = (TextView) root.findViewById(R.id.corp);
            tv2.setText(cursor.getString(CORP));
            Date sent = new Date(cursor.getLong(SENT_DATE));
            // This is the same GMT "yyyy-MM-dd HH:mm" format the mail list uses, so both screens
            // show the same time for a message.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            format.setTimeZone(TimeZone.getTimeZone("GMT"));
            TextView tv3 = (TextView) root.findViewById(R.id.date);
            tv3.setText(format.format(sent));
            int read = cursor.getInt(READ);
            int notified = cursor.getInt(NOTIFIED);
            // Any value other than 1 in either column triggers the update; for example, read 1
            // with notified 0 still does.
            if ((read != 1) || (notified != 1)) {
                // The provider update runs off the main thread; it marks the message both read and
                // notified for the current character.
                // getActivity() and getArguments() are read here on the main thread, while the
                // fragment is still attached.
                final ContentResolver cr = getActivity().getContentResolver();
                final long messageId = getArguments().getLong("messageID");
                final String currentCharacterId = CharacterChangeListener.getCurrentCharacterId(getActivity());
                new AsyncTask<Void, Void, Void>() {
                    @Override
                    protected Void doInBackground(Void... arg0) {
                        Uri uri = DataCore.Mail.CONTENT_URI_READ.buildUpon()
                                .appendQueryParameter("messageID", Long.toString(messageId))
                                .appendQueryParameter("characterID", currentCharacterId)
                                .build();
                        ContentValues values = new ContentValues();
                        values.put("notified", Integer.valueOf(1));
                        values.put("read", Integer.valueOf(1));
                        cr.update(uri, values, null, null);
                        return null;
                    }
                }.execute(new Void[0]);
            }
        }
    }

    /**
     * Runs populateFields again on each change notification, so a portrait that arrives later
     * fills the view.
     */
    private class MyContentObserver
            extends ContentObserver {
        public MyContentObserver() {
            // The handler uses the looper of the constructing thread, which is the main thread
            // inside populateFields, so onChange and its view updates run there.
            super(new Handler(Looper.myLooper()));
        }

        @Override
        public void onChange(boolean selfChange) {
            populateFields();
        }
    }
}
