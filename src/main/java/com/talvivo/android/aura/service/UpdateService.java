/*
 * Handles database housekeeping on a background worker thread. It wipes the external eve.db when
 * the app database is created, clears cached files and starts a refresh on upgrade, and attaches
 * or detaches the external databases when the app opens or storage is mounted or unmounted.
 * Attaching follows a fixed order. First it makes sure the external aura directory holds an eve.db
 * of the expected version, extracting one from a gzipped asset under a progress notification if
 * needed. Then it imports credentials from api_keys.txt, attaches both databases, and notifies
 * observers and widgets. The notification manager, string builder and database helper are set up
 * once in onCreate and reused for every intent.
 */
package com.talvivo.android.aura.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RemoteViews;

import com.talvivo.android.aura.R;
import com.talvivo.android.aura.provider.DataCore;
import com.talvivo.android.aura.provider.DatabaseHelper;
import com.talvivo.android.aura.util.Utils;
import com.talvivo.android.aura.widget.WidgetProvider;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.zip.GZIPInputStream;

public class UpdateService extends IntentService {
    public static final String ACTION_CHECK_FOR_UPDATES = "aideron.aura.ACTION_CHECK_FOR_UPDATES";
    public static final String ACTION_ON_DATABASE_CREATE = "aideron.aura.ACTION_ON_DATABASE_CREATE";
    public static final String ACTION_ON_DATABASE_UPGRADE = "aideron.aura.ACTION_ON_DATABASE_UPGRADE";
    public static final String ACTION_ON_OPEN = "aideron.aura.ACTION_ON_OPEN";

    /**
     * Columns are read by position in addApiKeysFromFile: index 0 is the row id, 1 the key ID and
     * 2 the vCode.
     */
    private static final String[] API_KEYS_PROJECTION = new String[]{"_id", "keyID", "vCode"};
    /**
     * Used both as the copy buffer and as the stream buffer size when extracting eve.db.
     */
    private static final int BUFFER_SIZE = 16384;
    /**
     * Reused by getDownloadingText instead of building a new string per call; only the worker
     * thread touches it.
     */
    private StringBuilder builder;
    private NotificationManager notificationManager;
    private DatabaseHelper databaseHelper;

    public UpdateService() {
        super("UpdateService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        builder = new StringBuilder();
        databaseHelper = DatabaseHelper.getInstance(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Lowers the worker thread's priority so file extraction and key import compete less with
        // the UI thread.
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);

        String action = intent.getAction();
        // A start intent without an action is logged and otherwise ignored.
        if (action == null) {
            Log.w("Aura", "Started update service with a null action!");
        } else if (action.equals(ACTION_ON_DATABASE_CREATE)) {
            // Delete the existing external database
            File externalStorage = new File(Environment.getExternalStorageDirectory(), "aura");
            File externalDatabase = new File(externalStorage, "eve.db");
            if (externalDatabase.exists()) {
                // Removing the file means the next attach finds no eve.db and extracts a fresh
                // copy.
                externalDatabase.delete();
            }
        } else if (action.equals(ACTION_ON_DATABASE_UPGRADE)) {
            // The default of -1 applies when the extra is absent; it matches no case below, so
            // only the refresh runs.
            int newVersion = intent.getIntExtra("newVersion", -1);
            switch (newVersion) {
                // Only an upgrade to version 23 clears cached files; any other version goes
                // straight to the refresh.
                case 23: {
                    // Delete all files in files/ so they get fetched again
                    File filesDir = getFilesDir();
                    for (File file : filesDir.listFiles()) {
                        file.delete();
                    }
                }
                break;
            }
            // The refresh runs after every upgrade, whatever the version.
            AuraService.refresh(this);
        } else if (action.equals(ACTION_ON_OPEN)) {
            attachExternalDatabases();
        } else if (action.equals(Intent.ACTION_MEDIA_MOUNTED)) {
            // Detach and reattach database
            databaseHelper.detachExternalDatabases();
            // Reattaching repeats the whole attach sequence, including the directory and version
            // checks and the key import.
            attachExternalDatabases();
        } else if (action.equals(Intent.ACTION_MEDIA_UNMOUNTED)) {
            // Detach databases
            databaseHelper.detachExternalDatabases();
        }
    }

    /**
     * Order matters here. The directory and a valid eve.db must exist before attachEveDatabase
     * runs, and observers and widgets are told only after both attach calls, so their requeries
     * see the attached data.
     */
    private void attachExternalDatabases() {
        // Create external directory if necessary
        ensureExternalDirectory();

        // Update keys from file
        addApiKeysFromFile();

        // Attaches the database using the current external storage state
        databaseHelper.attachEveDatabase();
        databaseHelper.attachEveCentralDatabase();
        getContentResolver().notifyChange(DataCore.CONTENT_URI, null);

        // Update the widgets now that the database has been attached
        WidgetProvider.updateWidgets(this);
    }

    private void ensureExternalDirectory() {
        // Create the external database
        if (Utils.hasExternalStorage()) {
            // This is the same directory that ACTION_ON_DATABASE_CREATE and addApiKeysFromFile
            // use.
            File dataDirectory = new File(Environment.getExternalStorageDirectory(), "aura");

            boolean newDatabase = false;
            if (!dataDirectory.exists()) {
                dataDirectory.mkdir();
                // A directory created just now cannot hold eve.db yet, so verification is skipped
                // and extraction follows.
                newDatabase = true;
            } else {
                newDatabase = verifyExternalDatabase(dataDirectory);
            }

            if (newDatabase) {
                createExternalDatabase(dataDirectory);
            }

            // Create the .nomedia file so it's not scanned
            File noMedia = new File(dataDirectory, ".nomedia");
            // The marker file is checked on every attach; if creating it fails, the error is only
            // logged and the attach carries on.
            if (!noMedia.exists()) {
                try {
                    noMedia.createNewFile();
                } catch (IOException e) {
                    Log.e("Aura", "Error while creating .nomedia: " + e.toString());
                }
            }
        }
    }

    /**
     * Verifies that the eve.db file is up to date. Returns true if it has to be
     * created again.
     */
    private boolean verifyExternalDatabase(File databaseDirectory) {
        int actualVersion;
        boolean newDatabase = false;

        File eveDatabase = new File(databaseDirectory, "eve.db");
        if (eveDatabase.exists()) {
            SQLiteDatabase database = null;

            try {
                String path = eveDatabase.getAbsolutePath();
                database = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
                // getVersion reads the SQLite user_version header of the file.
                actualVersion = database.getVersion();
            } catch (Exception e) {
                Log.e("Aura", "Encountered exception while verifying version: " + e.toString());
                // A file that cannot be opened counts as version 0, so it fails the check below
                // and is replaced.
                actualVersion = 0;
            } finally {
                if (database != null) {
                    database.close();
                }
            }

            // Only version 38 is accepted; any other value, higher or lower, deletes the file and
            // asks for a new extraction.
            if (actualVersion != 38) {
                Log.i("Aura", "Version mismatch of eve.db. excepteced: 38 actual: "
                        + actualVersion + ". Deleteing database...");
                eveDatabase.delete();
                newDatabase = true;
            }
        } else {
            newDatabase = true;
        }

        return newDatabase;
    }

    private void createExternalDatabase(File databaseDirectory) {
        File eveDatabase = new File(databaseDirectory, "eve.db");
        String eveDatabasePath = eveDatabase.getPath();
        String notificationTitle = getResources().getString(R.string.extracting_database);
        // Passing max 0 shows an indeterminate bar with empty progress text for the whole
        // extraction.
        updateNotification(0, 0, notificationTitle);

        try {
            long start = System.currentTimeMillis();

            // Copy eve.db.gz.png from assets to external storage
            File tempDatabase = new File(databaseDirectory, "eve.db.gz.png");
            InputStream inputStream = getAssets().openFd("eve.db.gz.png").createInputStream();
            OutputStream outputStream = new BufferedOutputStream(new FileOutputStream(tempDatabase.getPath()), BUFFER_SIZE);

            // Transfer the temp database
            byte[] buffer = new byte[BUFFER_SIZE];
            int length;
            // read returns -1 at the end of the stream, which ends the loop; a read of 0 bytes
            // would also end it.
            while ((length = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, length);
            }
            outputStream.close();

            // Decompress the temp file into eve.db
            inputStream = new GZIPInputStream(new FileInputStream(tempDatabase.getPath()), BUFFER_SIZE);
            outputStream = new BufferedOutputStream(new FileOutputStream(eveDatabasePath), BUFFER_SIZE);

            while ((length = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, length);
            }
            outputStream.close();
            inputStream.close();

            long end = System.currentTimeMillis();

            Log.i("Aura", "### Extracting eve.db took " + (end - start) + " ms");
        } catch (IOException e) {
            // A failure is only logged; ensureExternalDirectory and the attach sequence then
            // continue with whatever files exist.
            Log.e("Aura", "Failed to create eve.db: " + e.toString(), e);
        } finally {
            // The id 2 matches the one in updateNotification, so the progress notification is
            // removed whether extraction succeeded or not.
            notificationManager.cancel(2);
        }
    }

    private void updateNotification(int max, int progress, CharSequence contentTitle) {
        Notification notification = new Notification();
        notification.icon = R.drawable.ic_status_bar;
        // The ongoing flag keeps the notification from being dismissed while extraction runs.
        notification.flags |= Notification.FLAG_ONGOING_EVENT;

        RemoteViews contentView = new RemoteViews(getPackageName(), R.layout.status_bar_ongoing_event_progress_bar);
        contentView.setTextViewText(R.id.title, contentTitle);
        // The last argument makes the bar indeterminate when no total is known, that is, when max
        // is 0.
        contentView.setProgressBar(R.id.progress_bar, max, progress, max == 0);
        contentView.setTextViewText(R.id.progress_text, getDownloadingText(max, progress));
        notification.contentView = contentView;

        Intent notificationIntent = new Intent();
        PendingIntent contentIntent = PendingIntent.getActivity(this, 1, notificationIntent, 0);
        notification.contentIntent = contentIntent;

        // Posting under id 2 replaces any earlier progress notification from this service.
        notificationManager.notify(2, notification);
    }

    private String getDownloadingText(long totalBytes, long currentBytes) {
        // Guards the division below; a total of zero or less gives an empty label.
        if (totalBytes <= 0) {
            return "";
        }
        // The percentage is rounded down. For example, 512 of 2048 bytes gives 51200 / 2048 = 25,
        // shown as "25%". The long arithmetic keeps currentBytes * 100 from overflowing int.
        long progress = (currentBytes * 100) / totalBytes;
        builder.setLength(0);
        builder.append(progress);
        builder.append('%');

        return builder.toString();
    }

    /**
     * Imports credentials from aura/api_keys.txt, one keyID:vCode per line. Stored rows that
     * contain non-word characters are deleted first. Then each valid file line that is not already
     * stored with the same vCode is passed to AuraService.addKey.
     */
    private void addApiKeysFromFile() {
        File auraDir = new File(Environment.getExternalStorageDirectory(), "aura");
        File keysFile = new File(auraDir, "api_keys.txt");
        // Without the file, nothing is read and stored keys are left as they are, even invalid
        // ones.
        if (keysFile.exists()) {
            ContentResolver contentResolver = getContentResolver();

            // Grab current data, and delete any invalid data
            Cursor cursor = contentResolver.query(DataCore.ApiKeys.CONTENT_URI, API_KEYS_PROJECTION, null, null, null);
            ArrayList<String> invalidKeys = new ArrayList<>();
            // Maps each valid stored keyID to its vCode; if two rows share a keyID, the row read
            // last wins.
            HashMap<String, String> keys = new HashMap<>();
            while (cursor.moveToNext()) {
                String dataId = cursor.getString(0);
                String keyId = cursor.getString(1);
                String vCode = cursor.getString(2);

                // \W matches any character other than a letter, digit or underscore, so a single
                // space or dash marks the row invalid; for example, "12 34" is purged.
                if (keyId.matches(".*\\W.*") || vCode.matches(".*\\W.*")) {
                    // Invalid keys and vcodes, purge
                    Log.i("Aura", "Purging invalid credentials: '" + keyId + "'");
                    invalidKeys.add(dataId);
                } else {
                    // Valid keys, add
                    keys.put(keyId, vCode);
                }
            }
            cursor.close();

            for (String id : invalidKeys) {
                // Rows are deleted only after the cursor is closed, by appending each row id to
                // the keys URI.
                Uri uri = Uri.withAppendedPath(DataCore.ApiKeys.CONTENT_URI, id);
                contentResolver.delete(uri, null, null);
            }

            // Now scan the file. Only add keys that aren't already added
            FileInputStream inputStream = null;
            try {
                inputStream = new FileInputStream(keysFile);
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                String line;
                while ((line = reader.readLine()) != null) {
                    // Split the line; anything other than two parts is a broken line
                    String[] args = line.split(":");
                    if (args.length != 2) {
                        Log.e("Aura", "API keys file contains an invalid line");
                        continue;
                    }

                    // Catches lines such as ":abc", whose first part is empty.
                    if (TextUtils.isEmpty(args[0]) || TextUtils.isEmpty(args[1])) {
                        Log.e("Aura", "API keys file contains an invalid line");
                        continue;
                    }

                    // Trimming lets " 123 : abc " through, while spaces inside a part are caught
                    // by the check below.
                    String keyId = args[0].trim();
                    String vCode = args[1].trim();

                    // Check the key_id and vcode parts once more for erroneous spaces
                    if (keyId.matches(".*\\W.*") || vCode.matches(".*\\W.*")) {
                        Log.e("Aura", "Error parsing API keys line: '" + keyId + "'");
                        continue;
                    }

                    String existingVCode = keys.get(keyId);
                    // A stored keyID with a different vCode is not skipped, so the new vCode is
                    // sent to addKey.
                    if (existingVCode != null && vCode.equals(existingVCode)) {
                        // This key already exists
                        continue;
                    }

                    // The keys map is not updated here, so a line repeated in the file calls
                    // addKey each time it appears.
                    AuraService.addKey(this, keyId, vCode);
                }
            } catch (FileNotFoundException e) {
            } catch (IOException e) {
                // A read error stops the scan; keys already passed to addKey remain submitted.
                Log.w("Aura", "Encountered an error while reading api keys: " + e.toString());
            } finally {
                // Closing the underlying stream releases the file the reader was wrapping.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                    }
                }
            }
        }
    }
}
