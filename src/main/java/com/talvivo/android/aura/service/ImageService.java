/*
 * Downloads images in the background through the shared ImageLoader and tells content observers
 * when one was stored. Each static helper puts an action and one extra into an intent and starts
 * the service. onHandleIntent then runs on the IntentService worker thread, one intent at a time.
 * It picks the fetch call that matches the action and, on success, calls notifyChange on a URI
 * chosen by image kind: characters, corporations, the row for one type, or the whole data core for
 * icons.
 */
package com.talvivo.android.aura.service;

import android.app.IntentService;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.talvivo.android.aura.provider.DataCore;
import com.talvivo.android.aura.util.ImageLoader;

public class ImageService extends IntentService {

    /**
     * These action strings route each intent to one branch of onHandleIntent, so the extra key
     * each helper writes must match the key read in that branch.
     */
    private static final String ACTION_FETCH_PORTRAIT = "com.talvivo.android.aura.ACTION_FETCH_PORTRAIT";
    private static final String ACTION_FETCH_CORP_LOGO = "com.talvivo.android.aura.ACTION_FETCH_CORP_LOGO";
    private static final String ACTION_FETCH_TYPE = "com.talvivo.android.aura.ACTION_FETCH_TYPE";
    private static final String ACTION_FETCH_ICON = "com.talvivo.android.aura.ACTION_ICON";


    public static final void getIcon(Context context, String iconFile) {
        Intent intent = new Intent(context, ImageService.class);
        intent.setAction(ACTION_FETCH_ICON);
        intent.putExtra("iconFile", iconFile);

        context.startService(intent);
    }

    public static final void getPortrait(Context context, int characterID) {
        Intent intent = new Intent(context, ImageService.class);
        intent.setAction(ACTION_FETCH_PORTRAIT);
        intent.putExtra("character_id", characterID);

        context.startService(intent);
    }

    public static final void getCorporationLogo(Context context, int corporationID) {
        Intent intent = new Intent(context, ImageService.class);
        intent.setAction(ACTION_FETCH_CORP_LOGO);
        intent.putExtra("corporationID", corporationID);

        context.startService(intent);
    }

    public static final void getType(Context context, int typeID) {
        Intent intent = new Intent(context, ImageService.class);
        intent.setAction(ACTION_FETCH_TYPE);
        intent.putExtra("typeID", typeID);

        context.startService(intent);
    }

    public ImageService() {
        super("ImageService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        ImageLoader imageLoader = ImageLoader.getInstance(this);

        // Fetch portraits
        if (intent.getAction().equals(ACTION_FETCH_PORTRAIT)) {
            // A missing extra reads as 0, and that 0 is still passed to the loader.
            boolean stored = imageLoader.fetchPortrait(intent.getIntExtra("character_id", 0));

            // Observers are notified only when the loader reports the image as stored, so a failed
            // or skipped fetch causes no requery.
            if (stored) {
                notifyChange(DataCore.Characters.CONTENT_URI);
            }

        } else if (intent.getAction().equals(ACTION_FETCH_CORP_LOGO)) {
            // Fetch logo
            boolean stored = imageLoader.fetchCorporationLogo(intent.getIntExtra("corporationID", 0));

            if (stored) {
                notifyChange(DataCore.Corporations.CONTENT_URI);
            }
        } else if (intent.getAction().equals(ACTION_FETCH_TYPE)) {
            // Fetch type
            int typeId = intent.getIntExtra("typeID", 0);
            boolean stored = imageLoader.fetchType(typeId);

            if (stored) {
                // Type images notify only their own row, so observers of other types are not
                // woken; for example, typeId 587 gives the images URI with "/587" appended.
                Uri uri = Uri.withAppendedPath(DataCore.Images.CONTENT_URI, Integer.toString(typeId));
                notifyChange(uri);
            }
        } else if (intent.getAction().equals(ACTION_FETCH_ICON)) {
            // Fetch icon
            boolean stored = imageLoader.fetchIcon(intent.getStringExtra("iconFile"));

            if (stored) {
                // Icons are keyed by file name rather than an ID in any URI, so the root data URI
                // is notified.
                notifyChange(DataCore.CONTENT_URI);
            }
        }

    }

    private void notifyChange(Uri uri) {
        Log.d("Aura", "IS:NOTIFYING: " + uri.toString());
        ContentResolver contentResolver = getContentResolver();
        // A null observer argument means no registered observer is left out of this notification.
        contentResolver.notifyChange(uri, null);
    }
}
