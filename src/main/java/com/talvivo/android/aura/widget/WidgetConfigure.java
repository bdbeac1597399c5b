/*
 * Lets the user pick a character for a home-screen app widget, then draws that widget from the
 * character's stored data. The choice is saved in shared preferences under a key built from the
 * widget id. updateAppWidget reads that key back, queries the characters provider with the id as a
 * query parameter, and fills a RemoteViews with the portrait, the name, any skill still in
 * training and a tap action that opens the character sheet. deleteAppWidget removes the key.
 * onCreate must run first so that appWidgetId is read from the launching intent before
 * onCharacterSelected saves the choice and updates the widget.
 */
package com.talvivo.android.aura.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.widget.RemoteViews;

import com.talvivo.android.aura.R;
import com.talvivo.android.aura.activity.ActionBarActivity;
import com.talvivo.android.aura.activity.v4.CharacterSelectorFragment;
import com.talvivo.android.aura.phone.CharacterSheetActivity;
import com.talvivo.android.aura.provider.DataCore;
import com.talvivo.android.aura.util.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.Date;

public class WidgetConfigure extends ActionBarActivity implements
		CharacterSelectorFragment.OnCharacterSelectedListener {

	/**
	 * These are column positions in PROJECTION, so reordering PROJECTION without changing them
	 * makes the cursor reads pick the wrong columns.
	 */
	private static final int NAME = 1;
	private static final int SKILL_IN_TRAINING = 2;
	private static final int SKILL_IN_TRAINING_END_TIME = 3;
	private static final int SKILL_IN_TRAINING_TO_LEVEL = 4;
	private static final String[] PROJECTION =
        { "_id", // 0
            "name", //1
            "skill_name", //2
            "skill_end_time", //3
            "skill_to_level", //4
        };
	/**
	 * Stays 0 if the launching intent has no extras at all; becomes INVALID_APPWIDGET_ID when
	 * extras exist but lack the widget id.
	 */
	private int appWidgetId = 0;

    private static final String PREFS_NAME = "com.talvivo.android.aura.widget.WidgetProvider";
    /**
     * Each widget gets its own key, so widget 7 stores its character under "character_id_7".
     */
    private static final String PREF_PREFIX_KEY = "character_id_";

    public static void deleteAppWidget(Context context, int appWidgetId)
    {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // commit writes synchronously, and removing a key that was never stored has no effect.
        prefs.edit().remove(PREF_PREFIX_KEY + appWidgetId).commit();
    }

    public static void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId)
    {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String characterId = prefs.getString(PREF_PREFIX_KEY + appWidgetId, null);

        // A widget that was never configured (null) or holds an empty id is left as it is.
        if (TextUtils.isEmpty(characterId))
        {
            Log.w("Aura", "Invalid characterId for appWidgetId = " + appWidgetId);
            return;
        }

        Uri contentUri = DataCore.Characters.CONTENT_URI
                .buildUpon()
                .appendQueryParameter("character_id", characterId)
                .build();

        Resources res = context.getResources();
        String[] numerals = res.getStringArray(R.array.numerals);

        ContentResolver resolver = context.getContentResolver();

        Cursor cursor = resolver.query(contentUri, PROJECTION, null, null, null);
        // With no matching row there is nothing to show, so any cursor is closed and the widget is
        // not updated.
        if (cursor == null || cursor.getCount() == 0)
        {
        	if (cursor != null)
        		cursor.close();
        	return;
        }
        
        cursor.moveToFirst();
        
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.appwidget_provider);
        ImageLoader imageLoader = ImageLoader.getInstance(context);
        // The stored id must be a decimal integer, because parseInt throws on anything else.
        Bitmap bitmap = imageLoader.getPortrait(Integer.parseInt(characterId));
        // Without a portrait the layout's own image stays in place.
        if (bitmap != null)
        	views.setImageViewBitmap(R.id.portrait, bitmap);
        
        final String name = cursor.getString(NAME);
        if (!TextUtils.isEmpty(name))
        	views.setTextViewText(R.id.name, name);
        
        final long now = System.currentTimeMillis();
        final long endTime = cursor.getLong(SKILL_IN_TRAINING_END_TIME);
        final int skillToLv = cursor.getInt(SKILL_IN_TRAINING_TO_LEVEL);
        final String skillName = cursor.getString(SKILL_IN_TRAINING);
        // Training is shown only while its end time is still in the future and the skill has a
        // name. Otherwise both fields are blanked, so text from an earlier update does not linger.
        if (now < endTime && !TextUtils.isEmpty(skillName))
        {
        	// numerals is indexed from zero, so a target level of 1 shows numerals[0]. The level
        	// must be between 1 and the array length.
        	views.setTextViewText(R.id.skill_in_training, skillName + " " + numerals[skillToLv - 1]);
        	// The pattern is applied in the device's default locale and time zone.
        	SimpleDateFormat format = new SimpleDateFormat("EEE MMM dd, yyyy HH:mm:ss");
        	views.setTextViewText(R.id.skill_time, format.format(new Date(endTime)));
        }
        else
        {
        	views.setTextViewText(R.id.skill_in_training, "");
        	views.setTextViewText(R.id.skill_time, "");
        }

		// Tapping the widget opens the character sheet
        Intent detailIntent = new Intent(context, CharacterSheetActivity.class);
        detailIntent.setAction(Intent.ACTION_VIEW);
        detailIntent.setData(contentUri);
        detailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		detailIntent.putExtra("character_id", characterId);
        // Each character's intent carries its own data URI, so widgets showing different
        // characters get distinct pending intents even though they share request code 0.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, detailIntent, 0);
        views.setOnClickPendingIntent(R.id.widget, pendingIntent);

        // Tell the AppWidgetManager to perform an update on the current app widget
        appWidgetManager.updateAppWidget(appWidgetId, views);
        
        if (cursor != null)
        	cursor.close();
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Set the result to CANCELED.  This will cause the widget host to cancel
        // out of the widget placement if the user presses the back button.
        setResult(RESULT_CANCELED);

		setTitle(R.string.select_pilot);
		
		// The fragment is added only on first creation, because after recreation the fragment
		// manager restores it and adding it again would duplicate it.
		if (savedInstanceState == null)
		{
			FragmentManager fm = getSupportFragmentManager();
			CharacterSelectorFragment list = CharacterSelectorFragment.newInstance();
			fm.beginTransaction().add(R.id.fragment_content, list).commit();
		}

        // Find the widget id from the intent. 
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            appWidgetId = extras.getInt(
                    AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        }
	}

	/**
	 * Returning false means no options menu is shown.
	 */
	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
		// don't inflate any menu, no need for settings in character select
		return false;
    }
	
	@Override
	public void onCharacterSelected(String characterId)
	{
		// An empty selection cancels, and the widget host then drops the placement.
		if (TextUtils.isEmpty(characterId))
		{
			setResult(RESULT_CANCELED);
			finish();
			return;
		}
		
        // Remember which character this widget shows
        SharedPreferences.Editor prefs = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        // The id must be saved before the update, because updateAppWidget reads it back from these
        // preferences.
        prefs.putString(PREF_PREFIX_KEY + appWidgetId, characterId);
        prefs.commit();

        // It is the responsibility of the configuration activity to update the app widget
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(WidgetConfigure.this);
        WidgetConfigure.updateAppWidget(WidgetConfigure.this, appWidgetManager, appWidgetId);

        // Make sure we pass back the original appWidgetId
        Intent resultValue = new Intent();
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        // Replaces the CANCELED result set in onCreate, telling the host that placement succeeded
        // for this widget id.
        setResult(RESULT_OK, resultValue);
        finish();
	}
}
