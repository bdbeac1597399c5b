/*
 * Synchronizes locally stored API keys with a remote API and mirrors the responses into the app's
 * content provider, then posts status-bar notifications, refreshes widgets and schedules the next
 * wakeup alarm. Each key first goes through saveKeyType, which checks the key, records its type
 * and access mask, and fills the SaveContext that every later save step reads. The key type then
 * routes the work to the character path or the corporation path. Each save step fetches one
 * response through a parser, turns it into a list of ContentProviderOperations and applies that
 * list as a single batch, so the order of ops matters wherever a purge or clear is queued next to
 * updates. Progress and errors go to the ServiceChannel, and most steps report a failure and
 * return instead of stopping the whole refresh.
 */
package com.talvivo.android.aura.service;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import com.talvivo.android.aura.R;
import com.talvivo.android.aura.activity.v4.LocalNotificationsActivity;
import com.talvivo.android.aura.api.APIKeyInfo;
import com.talvivo.android.aura.api.AccountStatus;
import com.talvivo.android.aura.api.ApiException;
import com.talvivo.android.aura.api.ApiParser;
import com.talvivo.android.aura.api.AssetList;
import com.talvivo.android.aura.api.CharacterInfo;
import com.talvivo.android.aura.api.CharacterSheet;
import com.talvivo.android.aura.api.CorporationSheet;
import com.talvivo.android.aura.api.IndustryJobs;
import com.talvivo.android.aura.api.MailBodies;
import com.talvivo.android.aura.api.MailMessages;
import com.talvivo.android.aura.api.MailingLists;
import com.talvivo.android.aura.api.MarketOrders;
import com.talvivo.android.aura.api.MemberTracking;
import com.talvivo.android.aura.api.Parameters;
import com.talvivo.android.aura.api.RefTypes;
import com.talvivo.android.aura.api.SkillQueue;
import com.talvivo.android.aura.api.WalletJournal;
import com.talvivo.android.aura.api.WalletTransactions;
import com.talvivo.android.aura.provider.DataCore;
import com.talvivo.android.aura.util.DataRecorder;
import com.talvivo.android.aura.util.StopWatch;
import com.talvivo.android.aura.widget.WidgetProvider;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Each public sync entry point (refresh, refreshWallet, addKey) wraps its work in onSyncStart and
 * onSyncFinish on the ServiceChannel, and most errors along the way are reported through
 * onSyncError.
 */
public class ServiceWorker2 {
	
	public static final int ERROR_IO_EXCEPTION = -1;
	public static final int ERROR_INVALID_KEY = -2;
	
	/**
	 * Column order matters: getCharactersToSync reads index 1 as the character ID and index 2 as
	 * the sync flag.
	 */
	private static final String[] CHARACTERS_PROJECTION = new String[] {
		"_id",
		"character_id",
		"sync",
		"corp_id"
	};
	
	/**
	 * Index 1 is read as corporationID by getCorporationsToSync and updateCorporations, and index
	 * 2 as the sync flag.
	 */
	private static final String[] CORPORATIONS_PROJECTION = new String[] {
		"_id",
		"corporationID",
		"sync"
	};
	
	/**
	 * Also used as the projection when refreshWallet queries the Characters or Corporations URI,
	 * so those queries must yield keyID and vCode columns; every read looks the columns up by
	 * name.
	 */
	private static final String[] API_KEYS_PROJECTION = new String[] {
		"keyID",
		"vCode",
		"type",
		"updated"
	};
	
	/**
	 * Only end_time is read, as a long that scheduleAlarms compares with System.currentTimeMillis.
	 */
	private static final String[] SKILL_QUEUE_PROJECITON = new String[] {
		"end_time"
	};	
	
	/**
	 * sendNotifications reads index 0 as the type code passed to sendNotificationFor and index 1
	 * as the count for that type.
	 */
	private static final String[] NOTIFICATIONS_PROJECTION = new String[] {
		"notificationType",
	    "notificationTypeCount",
	};		
	
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
	
	private Context context;
	private NotificationManager notificationManager;
	/**
	 * Receives the sync start, progress, error and finish callbacks from every sync path.
	 */
	private ServiceChannel serviceChannel;
	
	/**
	 * The notification service is looked up on the passed context, while all other work uses the
	 * application context taken from it.
	 */
	public ServiceWorker2(Context aContext, ServiceChannel sc) {
		context = aContext.getApplicationContext();
		notificationManager = (NotificationManager) aContext.getSystemService(Context.NOTIFICATION_SERVICE);
		serviceChannel = sc;
	}
	
	/**
	 * Returns the IDs whose sync column equals exactly 1; any other value, including 0, leaves the
	 * character out. The set drops duplicate IDs, and an empty table gives an empty set.
	 */
	private Set<String> getCharactersToSync() {
		ContentResolver cr = context.getContentResolver();
		Cursor cursor = cr.query(DataCore.Characters.CONTENT_URI, CHARACTERS_PROJECTION, null, null, null);
		HashSet<String> charactersToSync = new HashSet<String>();
				
		while (cursor.moveToNext()) {
			String characterId = cursor.getString(1);
			int sync = cursor.getInt(2);			
			if (sync == 1) {
				charactersToSync.add(characterId);
			}
		}
		cursor.close();
			
		return charactersToSync;
	}
	
	/**
	 * Same rule as getCharactersToSync: only rows with sync equal to 1 are returned, and
	 * duplicates collapse into one entry.
	 */
	private Set<String> getCorporationsToSync() {
		ContentResolver cr = context.getContentResolver();
		Cursor cursor = cr.query(DataCore.Corporations.CONTENT_URI, CORPORATIONS_PROJECTION, null, null, null);
		HashSet<String> corpsToSync = new HashSet<String>();
				
		while (cursor.moveToNext()) {
			String coporationId = cursor.getString(1);
			int sync = cursor.getInt(2);			
			if (sync == 1) {
				corpsToSync.add(coporationId);
			}
		}
		cursor.close();
			
		return corpsToSync;		
	}	
	
	/**
	 * Reconciles keys in both directions: local keys are sent to the channel, and any key the
	 * server returns that is not in the local list goes through addKey. addKey runs its own ADD
	 * sync, with start and finish callbacks nested inside the caller's refresh.
	 */
	private void syncCredentials(AideronChannel channel) {
		if (!channel.hasCredentials()) {
			return;
		}
		
		ArrayList<AideronChannel.Credential> local = new ArrayList<AideronChannel.Credential>();		
		
		ContentResolver cr = context.getContentResolver();
		Cursor cursor = cr.query(DataCore.ApiKeys.CONTENT_URI, API_KEYS_PROJECTION, null, null, null);
		while (cursor.moveToNext()) {
			AideronChannel.Credential credential = new AideronChannel.Credential();
			credential.keyID = cursor.getInt(cursor.getColumnIndex("keyID"));
			credential.vCode = cursor.getString(cursor.getColumnIndex("vCode"));
			local.add(credential);			
		}
		cursor.close();
		
		// A null result means no server list was obtained; in that case neither the additions nor
		// the purge below happen.
		List<AideronChannel.Credential> server = channel.getKeys(local);
		
		if (server != null) {
			for (AideronChannel.Credential credential : server) {
				// Membership depends on AideronChannel.Credential's equals. A server key judged
				// unequal to every local one is fetched and stored as new.
				if (!local.contains(credential)) {
					addKey(Integer.toString(credential.keyID), credential.vCode);
				}
			}
			
			// The purge delete runs only after a non-null server response and only after all
			// additions, so the keys added just above are already written when it runs.
			Uri uri = DataCore.ApiKeys.CONTENT_URI.buildUpon()
			        .appendPath("purge")
			        .build();
			
			cr.delete(uri, null, null);			
		}
	}
	
	/**
	 * Refreshes all data related to the local API keys. 
	 */
	public void refresh() {
		// Order of the whole refresh: reconcile keys with the server first, so any keys it stores
		// are seen by the query below. Then refresh each key, and last run the global steps that
		// depend on the refreshed data.
		StopWatch stopWatch = new StopWatch();
		stopWatch.start();
		
		serviceChannel.onSyncStart(ServiceChannel.SyncType.REFRESH);	

		AideronChannel ac = new AideronChannel(context);
		syncCredentials(ac);	
		
		ContentResolver cr = context.getContentResolver();
		
		// Each key gets its own SaveContext. A failure in one key is reported and the loop
		// continues with the next key.
		Cursor cursor = cr.query(DataCore.ApiKeys.CONTENT_URI, API_KEYS_PROJECTION, null, null, null);
		while (cursor.moveToNext()) {
			SaveContext save = new SaveContext();
			save.keyId = cursor.getString(cursor.getColumnIndex("keyID"));
			save.vCode = cursor.getString(cursor.getColumnIndex("vCode"));
			
			try {
				saveKeyType(save); // gets character, corps, key type and access mask			
				
				// saveKeyType has set apiKeyInfo by this point. On a key error it throws before
				// this line, so the catch skips the key.
				String type = save.apiKeyInfo.getType();
				
				// Account and Character keys both take the character path. Any other type,
				// including null, does nothing further for this key.
				if ("Account".equals(type) || "Character".equals(type)) {
					refreshCharacters(save);
				} else if ("Corporation".equals(type)) {
					refreshCorporations(save);
				}
			} catch (Exception e) {
				serviceChannel.onSyncError(e);				
			}
		}
		cursor.close();				

		// These steps run once after all keys, whatever happened to the individual keys.
		pruneSkillQueue();
		saveRefTypes();
		updateCorporations();
		sendNotifications();
		WidgetProvider.updateWidgets(context);
		scheduleAlarms();
		
		serviceChannel.onSyncFinish();
		
		stopWatch.stop();
		DataRecorder.log ("[ServiceWorker]: Refresh took " + stopWatch.getTime() + " ms");
		
		// checkin runs after onSyncFinish, so listeners already see the sync as finished while
		// this last call is in progress.
		ac.checkin();
	}
	
	/**
	 * Refreshes wallet data for a particular character or corporation.
	 * @param ownerId CharacterId or CorporationId
	 * @param isCorp True if this is a corp wallet refresh attempt
	 */
	public void refreshWallet(String ownerId, boolean isCorp) {
		// Refreshes only the wallet journal and transactions for one owner, trying each key linked
		// to that owner until one gets through.
		serviceChannel.onSyncStart(ServiceChannel.SyncType.REFRESH);
		
		ContentResolver cr = context.getContentResolver();
		
 		// The owner ID is passed as a query parameter on the Characters or Corporations URI, and
 		// the rows returned must carry keyID and vCode.
 		Uri uri;
		if (isCorp) {
			uri = DataCore.Corporations.CONTENT_URI.buildUpon()
		        .appendQueryParameter("corporationID", ownerId)
		        .build();
		} else {
			uri = DataCore.Characters.CONTENT_URI.buildUpon()
		        .appendQueryParameter("character_id", ownerId)
		        .build();
		}		
		
		Cursor cursor = cr.query(uri, API_KEYS_PROJECTION, null, null, null);
		// Stop at the first key that refreshes without error
		boolean success = false;		
		// Example: with keys A and B linked to the owner, if saveKeyType throws for A, the error
		// is reported and B is tried; if A succeeds, B is never contacted.
		while (!success && cursor.moveToNext()) {
			SaveContext save = new SaveContext();
			save.keyId = cursor.getString(cursor.getColumnIndex("keyID"));
			save.vCode = cursor.getString(cursor.getColumnIndex("vCode"));
			
			try {
				saveKeyType(save); // gets character, corps, key type and access mask
				String type = save.apiKeyInfo.getType();
						
				// Find character
				for (APIKeyInfo.Character c : save.apiKeyInfo.getCharacters()) {
					// For a corporation wallet the match is on corporation ID, so the first listed
					// character of that corporation supplies both IDs. If nothing matches,
					// characterId and corporationId stay null.
					String compare = c.getCharacterID();
					if (isCorp) {
						compare = c.getCorporationID();
					}	
					
					if (compare.equals(ownerId)) {
						save.characterId = c.getCharacterID();
						save.corporationId = c.getCorporationID();
						
						break;
					}
				}
				
				// The key's type, not the isCorp argument, chooses between the personal and the
				// corporate wallet endpoints.
				if ("Account".equals(type) || "Character".equals(type)) {
					saveWalletJournal(save, false);	
					saveWalletTransactions(save, false);
				} else if ("Corporation".equals(type)) {
					saveWalletJournal(save, true);		
					saveWalletTransactions(save, true);
				}
				
				// The wallet save methods report their own access and fetch failures and return,
				// so reaching this line marks the key as used even when nothing was stored.
				success = true;					
			} catch (Exception e) {
				success = false;		
				
				serviceChannel.onSyncError(e);
			}
		}
		cursor.close();		
		
		serviceChannel.onSyncFinish();
	}	
	
	/**
	 * Walks every character on an Account or Character key and downloads each portrait. Only
	 * characters whose sync flag is set get their sheet, assets, industry jobs, market orders,
	 * wallet and mail saved. The try wraps the whole loop, so an exception from one character,
	 * such as an API error in saveCharacterSheet or a non-numeric ID in parseInt, stops the
	 * remaining characters of this key.
	 */
	private void refreshCharacters(SaveContext save) {
		Log.d("Aura", "Refreshing characters...");
		
		// Read from the database once per key, not once per character.
		Set<String> charactersToSync = getCharactersToSync();		
		
		try {	
			Set<String> characters = charactersToSync;
			for (APIKeyInfo.Character c : save.apiKeyInfo.getCharacters()) {
				save.characterId = c.getCharacterID();
				save.corporationId = c.getCorporationID();
				
				Log.d("Aura", "Refreshing character: " + c.getCharacterName() + " (" + c.getCharacterID() + ")");
				
				// Download char portrait
				ImageService.getPortrait(context, Integer.parseInt(save.characterId));				
				
				// If this character has been marked for synchronization, update local database
				if (characters.contains(save.characterId)) {
					// saveCharacterSheet runs first and is the only step here whose API errors
					// propagate. The later steps report their own errors and return, so one
					// failing section does not block the others.
					saveCharacterSheet(save);
					saveAssetList(save);
					saveIndustryJobs(save, false);
					saveMarketOrders(save, false);
					saveWalletJournal(save, false);	
					saveWalletTransactions(save, false);
					saveMailMessages(save);
				}
			}				
		} catch (Exception e) {
			serviceChannel.onSyncError(e);
		}		
	}
	
	/**
	 * Sets a single wakeup alarm that starts AuraService with the alarm action. The alarm fires at
	 * the first skill queue end time still in the future, or one hour from now when there is none.
	 */
	public void scheduleAlarms() {
		long now = System.currentTimeMillis();
		long nextAlarmTime = 0;
		
		ContentResolver cr = context.getContentResolver();
		Cursor cursor = cr.query(DataCore.SkillQueue.CONTENT_URI, SKILL_QUEUE_PROJECITON, null, null, null);
		if (cursor != null) {
			while (cursor.moveToNext()) {
				// Example: with now at 300 and rows 100 then 500, 100 is passed over and 500 ends
				// the loop. With rows 100 then 200, the loop ends holding 200, which the check
				// below replaces. The result depends on the row order of the cursor.
				nextAlarmTime = cursor.getLong(0);
				
				if (nextAlarmTime > now) {
					break;
				}
			}
			cursor.close();			
		}
		
		// Covers an empty queue (the value is still 0) and a queue with only past end times. A
		// value exactly equal to now is kept.
		if (nextAlarmTime < now) {
			nextAlarmTime = now + AlarmManager.INTERVAL_HOUR;
		}
		
		Intent intent = new Intent();
		intent.setClass(context, AuraService.class);
		intent.setAction("com.talvivo.android.aura.ACTION_ALARM_TRIGGERED");
		PendingIntent pending = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_ONE_SHOT);
		
		AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		
		// RTC_WAKEUP reads nextAlarmTime as wall-clock milliseconds and wakes the device when that
		// time passes.
		am.set(AlarmManager.RTC_WAKEUP, nextAlarmTime, pending);
	}
	
	/**
	 * Posts nothing when the notifications preference is off; it defaults to on. The count query
	 * returns one row per notification type with its count: one row gives a message for that type,
	 * several rows give a combined message.
	 */
	private void sendNotifications() {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		boolean notificationsEnabled = prefs.getBoolean("notifications", true);
		if (notificationsEnabled) {
			ContentResolver cr = context.getContentResolver();		

			Uri uri = DataCore.LocalNotifications.getCountUri(context);
			
			Cursor cursor = cr.query(uri, NOTIFICATIONS_PROJECTION, null, null, null);
			if (cursor != null) {
				int count = cursor.getCount();
				if (count == 1) {
					cursor.moveToFirst();
					sendNotificationFor(cursor.getInt(0), cursor.getInt(1));	
				} else if (count > 1) {
					int notificationCount = 0;
					
					while (cursor.moveToNext()) {
						notificationCount += cursor.getInt(1);
					}
					
					sendMultipleNotifications(notificationCount);
				}
				cursor.close();			
			}
		}
	}
	
	/**
	 * Maps the type code to a title, a plural text and a ringtone preference key: 1 selects the
	 * clone-out-of-date strings, 2 skill queue low, 4 skill training completed and 8 mail. Any
	 * other code leaves all four strings empty and still posts.
	 */
	private void sendNotificationFor(int type, int count) {
		Resources res = context.getResources();
		
		String tickerText = "";
		CharSequence title = "";
		String text = "";
		String ringtoneKey = "";
		
		switch (type) {
		case 1:
			tickerText = res.getString(R.string.notification_title_clone_out_of_date);
			title = res.getText(R.string.notification_title_clone_out_of_date);
			// getQuantityString picks the plural form for count. The count is inserted with
			// expandTemplate only when it is above 1, so for count 3 the ^1 placeholder becomes
			// "3", while the singular form is used as it stands.
			text = res.getQuantityString(R.plurals.notification_text_clone_out_of_date, count);

			if (count > 1) {
				text = TextUtils.expandTemplate(text, Integer.toString(count)).toString();
			}
			
			ringtoneKey = "ringtone_clone_out_of_date";
			break;
		case 2:
			tickerText = res.getString(R.string.notification_title_skill_queue_low);
			title = res.getText(R.string.notification_title_skill_queue_low);
			text = res.getQuantityString(R.plurals.notification_text_skill_queue_low, count);
			
			if (count > 1) {
				text = TextUtils.expandTemplate(text, Integer.toString(count)).toString();
			}
			
			ringtoneKey = "ringtone_skill_queue_low";
			break;
		case 4:
			tickerText = res.getString(R.string.notification_title_skill_training_completed);
			title = res.getText(R.string.notification_title_skill_training_completed);
			text = res.getQuantityString(R.plurals.notification_text_skill_training_completed, count);
			
			if (count > 1) {
				text = TextUtils.expandTemplate(text, Integer.toString(count)).toString();
			}
			
			ringtoneKey = "ringtone_skill_training_complete";
			break;
		case 8:
			tickerText = res.getString(R.string.notification_title_mail);
			title = res.getText(R.string.notification_title_mail);
			text = res.getQuantityString(R.plurals.notification_text_mail, count);
			
			if (count > 1) {
				text = TextUtils.expandTemplate(text, Integer.toString(count)).toString();
			}
			
			ringtoneKey = "ringtone_mail";
			break;
		}
		
		sendNotification(tickerText, title, text, ringtoneKey);
	}
	
	/**
	 * Uses the same string for ticker and title, and the generic "ringtone" preference for the
	 * sound. For count 5, the template's ^1 becomes "5".
	 */
	private void sendMultipleNotifications(int count) {
		Resources res = context.getResources();
		
		String title = res.getString(R.string.notification_title_multiple_notifications);
		String template = res.getString(R.string.notification_text_multiple_notifications);
		String text = TextUtils.expandTemplate(template, Integer.toString(count)).toString();

		sendNotification(title, title, text, "ringtone");
	}	
	
	/**
	 * Every notification is posted with ID 1, so each call replaces the previous notification
	 * posted with that ID instead of adding another.
	 */
	private void sendNotification(String tickerText, CharSequence title, String text, String ringtoneKey) {
		Notification notification = new Notification(R.drawable.ic_status_bar, tickerText, System.currentTimeMillis());
		
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		notification.defaults = Notification.DEFAULT_LIGHTS;
		
		// A missing or empty ringtone preference leaves sound null, so the notification is silent.
		// Lights are always on, and vibration is added only when the vibrate preference (default
		// off) is set.
		String ringtone = prefs.getString(ringtoneKey, null);
		notification.sound = !TextUtils.isEmpty(ringtone)
				? Uri.parse(ringtone)
				: null;
		
		boolean vibrate = prefs.getBoolean("vibrate", false);
		if (vibrate) {
			notification.defaults |= Notification.DEFAULT_VIBRATE;
		}
		
		Intent intent = new Intent(context, LocalNotificationsActivity.class);
		// Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent; tapping the
		// notification opens LocalNotificationsActivity.
		PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

		notification.setLatestEventInfo(context, title, text, contentIntent);	
		
		notificationManager.notify(1, notification);		
	}
	
	public void checkForNotifications() {
		
	}	
	
	/**
	 * Runs the queued operations in order as one ContentResolver batch under the provider
	 * authority. Failures are logged and reported but not rethrown, and notifyChange on uri runs
	 * either way, so observers re-query even after a failed or empty batch.
	 */
	private void applyBatch(Uri uri, SaveOperations ops) {
		try {
			context.getContentResolver().applyBatch("com.talvivo.provider.aura", ops);
		} catch (Exception e) {
			Log.e("Aura", "Error encountered applying batch operations: " + e.toString(), e);
			serviceChannel.onSyncError(e);
		}
		
		notifyChange(uri);
	}
	
	private void notifyChange(Uri uri) {
		context.getContentResolver().notifyChange(uri, null);
	}
	
	/**
	 * Adds the provided key details to the local database and loads all relevant data.
	 */
	public void addKey(String keyId, String vCode) {
		// Reports as an ADD sync. When called from syncCredentials, this start and finish pair
		// nests inside the refresh's own pair.
		serviceChannel.onSyncStart(ServiceChannel.SyncType.ADD);
		
		SaveContext save = new SaveContext();
		save.keyId = keyId;
		save.vCode = vCode;		
		
		try {
			// Stores the key type, access mask and linked characters or corporations, and throws
			// if the API reports an error for the key.
			saveKeyType(save);

			String type = save.apiKeyInfo.getType();
			Log.d("Aura", "Key type = " + type);
			if ("Account".equals(type) || "Character".equals(type)) {
				// The SaveContext is reused: characterId and corporationId are overwritten for
				// each listed character before its sheet is saved.
				for (APIKeyInfo.Character c : save.apiKeyInfo.getCharacters()) {
					save.characterId = c.getCharacterID();
					save.corporationId = c.getCorporationID();
					
					saveCharacterSheet(save);
				}								
			} else if ("Corporation".equals(type)) {
				for (APIKeyInfo.Character c : save.apiKeyInfo.getCharacters()) {
					save.characterId = c.getCharacterID();
					save.corporationId = c.getCorporationID();
					
					saveCorporationSheet(save);
				}								
			}			
		} catch (NullPointerException npe) {
			Log.e("Aura", "Error occured while adding API key", npe);
		} catch (Exception e) {
			Log.e("Aura", "Error occured while adding API key: " + e.toString());
			serviceChannel.onSyncError(e);			
		}
		
		// Runs even after a failed add, and onSyncFinish follows, so the finish callback is
		// reached after caught errors.
		pruneSkillQueue();	
		
		serviceChannel.onSyncFinish();
	}
	
	/**
	 * Determines the owner's type and saves to the database. Character, corp and accessMask columns are also updated. 
	 */
	private void saveKeyType(SaveContext save) throws Exception {
		// Must run before any save method for a key, since they all read the save.apiKeyInfo set
		// here. Everything it writes goes into one batch: the key row, the optional account
		// status, then the character or corporation rows.
		Parameters params = new Parameters();
		params.put("keyID", save.keyId);
		params.put("vCode", save.vCode);
		
		serviceChannel.onSyncProgress(ServiceChannel.SyncState.ANALYZING_KEY);
		
		APIKeyInfo.Parser parser = APIKeyInfo.Parser.getInstance(context);
		
		SaveOperations ops = new SaveOperations();		
		
		// This builder is shared by both paths: on error it carries the error fields, on success
		// the cleared errors, the access mask and the type.
		ContentProviderOperation.Builder builder = ContentProviderOperation.newUpdate(DataCore.ApiKeys.CONTENT_URI);
		builder.withValue("keyID", save.keyId);
		builder.withValue("vCode", save.vCode);		
		
		// IGNORE_CACHE makes every call check the key's validity and access mask against a fresh
		// response.
		APIKeyInfo response = parser.getResponse(params, ApiParser.Flags.IGNORE_CACHE);
		// The error is written onto the key row and applied before throwing, so the stored key row
		// records the error even though callers then abandon this key.
		if (response.hasError()) {
			builder.withValue("errorCode", response.getErrorCode());
			builder.withValue("error", response.getError());
			ops.add(builder.build());
			
			applyBatch(DataCore.ApiKeys.CONTENT_URI, ops);
			
			throw new ApiException(response.getError());
		}
		
		save.apiKeyInfo = response;
		
		long accessMask = response.getAccessMask();
		String type = response.getType();
		
		// Null clears any error stored by an earlier failed check.
		builder.withValue("errorCode", null);
		builder.withValue("error", null);
		builder.withValue("accessMask", accessMask);
		builder.withValue("type", type);
		ops.add(builder.build());
		
		// May queue a paidUntil update for this key; if that fetch fails, the rest of this method
		// still runs.
		saveAccountStatus(save, ops);

		if ("Account".equals(type) || "Character".equals(type)) {
			// Queued before the per-character updates, so in batch order the -1 keyID written
			// through the purge path is overwritten for every character the key still lists. The
			// delete queued by addPurgeCharactersSaveOps runs after both.
			addInvalidateKeyIdSaveOps(save, ops);

			for (APIKeyInfo.Character c : response.getCharacters()) {					
				String characterId = c.getCharacterID();
				String corporationId = c.getCorporationID();

				builder = ContentProviderOperation.newUpdate(DataCore.Characters.CONTENT_URI);
				builder.withValue("character_id", characterId);
				builder.withValue("corp_id", corporationId);
				builder.withValue("keyID", save.keyId);						
				builder.withValue("name", c.getCharacterName());
				builder.withValue("corp", c.getCorporationName());
				ops.add(builder.build());	
				
				// Download char portrait
				ImageService.getPortrait(context, Integer.parseInt(characterId));
				ImageService.getCorporationLogo(context, Integer.parseInt(corporationId));
			}									
			
			addPurgeCharactersSaveOps(save, ops);							
		} else if ("Corporation".equals(type)) {
			for (APIKeyInfo.Character c : response.getCharacters()) {					
				String characterId = c.getCharacterID();
				String corporationId = c.getCorporationID();				

				// Corporation keys update Corporations rows only; the character rows and the keyID
				// invalidation are left untouched for them.
				builder = ContentProviderOperation.newUpdate(DataCore.Corporations.CONTENT_URI);
				builder.withValue("corporationID", corporationId);
				builder.withValue("keyID", save.keyId);						
				builder.withValue("corporationName", c.getCorporationName());
				ops.add(builder.build());	
				
				// Download char portrait and corp logo
				ImageService.getPortrait(context, Integer.parseInt(characterId));
				ImageService.getCorporationLogo(context, Integer.parseInt(corporationId));							
			}						
		}
			
		Log.d("Aura", "Saving key type");
		applyBatch(DataCore.ApiKeys.CONTENT_URI, ops);
	}	
	
	/**
	 * Skipped for Corporation keys and for keys that fail canAccess with this mask value. On an
	 * error the failure is reported and no paidUntil update is queued.
	 */
	private void saveAccountStatus(SaveContext save, SaveOperations ops) {
		if (!"Corporation".equals(save.apiKeyInfo.getType()) && save.apiKeyInfo.canAccess(33554432L)) {
			AccountStatus.Parser parser = AccountStatus.Parser.getInstance(context);

			Parameters params = new Parameters();
			params.put("keyID", save.keyId);
			params.put("vCode", save.vCode);
			
			try {
				AccountStatus status = parser.getResponse(params);
				
				ContentProviderOperation.Builder builder = ContentProviderOperation.newUpdate(DataCore.ApiKeys.CONTENT_URI);
				builder.withValue("keyID", save.keyId);
				builder.withValue("paidUntil", status.getPaidUntil());
				ops.add(builder.build());					
			} catch (Exception e) {
				Log.e("Aura", "Error accessing AccountStatus " + e.toString());
				serviceChannel.onSyncError(e);
			}
		}
	}	
	
	/**
	 * Passes the current time in milliseconds as the end_time parameter of a delete on the skill
	 * queue URI, so rows are selected against the moment of the call.
	 */
	private void pruneSkillQueue() {
		Uri uri = DataCore.SkillQueue.CONTENT_URI.buildUpon()
	        .appendQueryParameter("end_time", Long.toString(System.currentTimeMillis()))
	        .build();	
		
		context.getContentResolver().delete(uri, null, null);
	}
	
	/**
	 * An update through the purge path, filtered by this keyID, that sets keyID to -1 on the
	 * characters it selects.
	 */
	private void addInvalidateKeyIdSaveOps(SaveContext save, SaveOperations ops) {
		Uri uri = DataCore.Characters.CONTENT_URI.buildUpon()
	        .appendPath("purge")
	        .appendQueryParameter("keyID", save.keyId)
	        .build();			
		
		ContentProviderOperation.Builder builder = ContentProviderOperation.newUpdate(uri);
		builder.withValue("keyID", -1);
		ops.add(builder.build());	
	}
	
	/**
	 * A delete on the characters purge path with no selection; saveKeyType queues it last.
	 */
	private void addPurgeCharactersSaveOps(SaveContext save, SaveOperations ops) {
		Uri uri = Uri.withAppendedPath(DataCore.Characters.CONTENT_URI, "purge");
		
		ContentProviderOperation.Builder builder = ContentProviderOperation.newDelete(uri);
		ops.add(builder.build());		
	}
	
	/**
	 * Returns without fetching when canAccess fails for this mask value. The sheet, certificates,
	 * skills, skill plan purge and skill queue all go into one batch, so a skill queue API error
	 * thrown while building it leaves none of them stored.
	 */
	private void saveCharacterSheet(SaveContext save) throws Exception {
		if (!save.apiKeyInfo.canAccess(8L)) {
			return;
		}
		
		SaveOperations ops = new SaveOperations();
		
		Parameters params = new Parameters();
		params.put("keyID", save.keyId);
		params.put("vCode", save.vCode);
		params.put("characterId", save.characterId);
		
		serviceChannel.onSyncProgress(ServiceChannel.SyncState.FETCHING_CHARACTER_SHEET);
		
		CharacterSheet.Parser parser = CharacterSheet.Parser.getInstance(context);
		CharacterSheet cs = parser.getResponse(params);

		if (cs.hasError()) {
			throw new ApiException(cs.getError());
		}
		
		ContentValues values = DataCore.Characters.toValues(cs, save.keyId, save.characterId);

        // Character info
        ContentProviderOperation.Builder builder = ContentProviderOperation.newUpdate(DataCore.Characters.CONTENT_URI);
        builder.withValues(values);
        ops.add(builder.build());			
        
		// Certificates are queued as inserts, while character and skill rows are queued as
		// updates.
		ContentValues[] certs = DataCore.Certificates.toValues(cs, save.characterId);
		for (ContentValues cert : certs) {
			builder = ContentProviderOperation.newInsert(DataCore.Certificates.CONTENT_URI);
			builder.withValues(cert);
			ops.add(builder.build());			
		}
		
        ContentValues[] skills = DataCore.Skills.toContentValuesArray(cs, params);
		for (ContentValues skill : skills) {
			builder = ContentProviderOperation.newUpdate(DataCore.Skills.CONTENT_URI);
			builder.withValues(skill);
			ops.add(builder.build());
		}
		
        // Purge existing saved plans for this character
        Uri uri = DataCore.SkillPlans.CONTENT_URI.buildUpon()
	        .appendQueryParameter("character_id", save.characterId)
	        .appendQueryParameter("action", "purge")
	        .build();			
        // Queued after the skill updates in the same batch; action=purge together with
        // character_id selects which plans the delete removes.
        ops.add(ContentProviderOperation.newDelete(uri).build());		
        
        addSkillQueueSaveOps(save, ops);

        // The change notification goes to the Characters URI only.
        applyBatch(DataCore.Characters.CONTENT_URI, ops);			
	}
	
	/**
	 * Adds to the caller's ops and applies nothing itself. An error response throws before any op
	 * is added. The clear delete is queued before the inserts, so when the batch runs the stored
	 * queue is replaced by the fetched one.
	 */
	private void addSkillQueueSaveOps(SaveContext save, SaveOperations ops) throws Exception {
		Parameters params = new Parameters();
		params.put("keyID", save.keyId);
		params.put("vCode", save.vCode);
		params.put("characterId", save.characterId);

		serviceChannel.onSyncProgress(ServiceChannel.SyncState.FETCHING_SKILL_QUEUE);
		
		SkillQueue.Parser parser = SkillQueue.Parser.getInstance(context); 
		SkillQueue queue = parser.getResponse(params);
		if (queue.hasError()) {
			throw new ApiException(queue.getError());
		}
		
		// The URI is SkillQueue/<characterId>/clear, which limits the delete to one character.
		ContentProviderOperation.Builder builder = ContentProviderOperation.newDelete(Uri.withAppendedPath(Uri.withAppendedPath(DataCore.SkillQueue.CONTENT_URI, save.characterId), "clear"));
		ops.add(builder.build());

		ContentValues[] skills = DataCore.SkillQueue.toContentValuesArrary(queue, params);
		for (ContentValues skill : skills) {
			builder = ContentProviderOperation.newInsert(DataCore.SkillQueue.CONTENT_URI);
			builder.withValues(skill);
			ops.add(builder.build());							
		}		
	}
	
	/**
	 * Has no access check. It is called from addKey, refreshCorporations and updateCorporations;
	 * from updateCorporations only corporationId is set, so keyID, vCode and characterId go into
	 * the request as null. An API error throws before anything is queued.
	 */
	private void saveCorporationSheet(SaveContext save) throws Exception {	
		Parameters params = new Parameters();
		params.put("keyID", save.keyId);
		params.put("vCode", save.vCode);
		params.put("characterId", save.characterId);
		params.put("corporationID", save.corporationId);
		
		serviceChannel.onSyncProgress(ServiceChannel.SyncState.FETCHING_CORPORATION_SHEET);
		
		CorporationSheet.Parser parser = CorporationSheet.Parser.getInstance(context);
		CorporationSheet cs = parser.getResponse(params);

		if (cs.hasError()) {
			throw new ApiException(cs.getError());
		}
		
		SaveOperations ops = new SaveOperations();
		
		// Corp info
		ContentProviderOperation.Builder builder = ContentProviderOperation.newUpdate(DataCore.Corporations.CONTENT_URI);
		
		// The single update writes the key and every sheet field; the corporation ID comes from
		// the response, not from save.
		builder.withValue("keyID", save.keyId);
		builder.withValue("corporationID", cs.getCorporationID());
		builder.withValue("corporationName", cs.getCorporationName());
		builder.withValue("ticker", cs.getTicker());
		builder.withValue("ceoID", cs.getCeoID());
		builder.withValue("ceoName", cs.getCeoName());
		builder.withValue("stationID", cs.getStationID());
		builder.withValue("stationName", cs.getStationName());
		builder.withValue("description", cs.getDescription());
		builder.withValue("url", cs.getUrl());
		builder.withValue("allianceID", cs.getAllianceID());
		builder.withValue("allianceName", cs.getAllianceName());
		builder.withValue("taxRate", cs.getTaxRate());
		builder.withValue("memberCount", cs.getMemberCount());
		builder.withValue("memberLimit", cs.getMemberLimit());
		builder.withValue("shares", cs.getShares());
		
		ops.add(builder.build());
		
		applyBatch(DataCore.Corporations.CONTENT_URI, ops);									
	}
	
	/**
	 * Fetch errors are reported and the method returns, leaving the stored assets as they were. An
	 * empty list also returns before any write, so previously stored rows are not touched.
	 */
	private void saveAssetList(SaveContext save) {
		if (!save.apiKeyInfo.canAccess(2L)) {
			return;
		}
		
		Parameters params = new Parameters();
		params.put("keyID", save.keyId);
		params.put("vCode", save.vCode);
		params.put("characterId", save.characterId);
		
		SaveOperations ops = new SaveOperations();
		
		AssetList.Parser parser = AssetList.Parser.getInstance(context);
		AssetList assetList;
		
		StopWatch stopWatch = new StopWatch();
		stopWatch.start();
		
		try {
			assetList = parser.getResponse(params, ApiParser.Flags.CACHE_OR_FETCH);
			if (assetList.hasError()) {
				throw new ApiException(assetList.getError());
			}
		} catch (Exception e) {
			serviceChannel.onSyncError(e);
			return;
		}
		
		stopWatch.stop();
		stopWatch.reset();
		stopWatch.start();
		
		// Nothing to save if the asset list is empty
		if (assetList.getAssets().size() == 0) {
			return;
		}	
		
		// The response's cachedUntil value tags every row written in this pass. The same value is
		// sent as the generation parameter on the update and delete URIs.
		long generation = assetList.getCachedUntil();
		
		Uri uri = DataCore.Assets.CONTENT_URI.buildUpon()
	        .appendQueryParameter("ownerID", save.characterId)
	        .appendQueryParameter("generation", Long.toString(generation))
	        .build();

		for (AssetList.Asset asset : assetList.getAssets()) {
			ContentProviderOperation.Builder builder = ContentProviderOperation.newUpdate(uri);

			builder.withValue("ownerID", save.characterId);
			builder.withValue("itemID", asset.getItemID());
			builder.withValue("locationID", asset.getLocationID());
			builder.withValue("typeID", asset.getTypeID());
			builder.withValue("quantity", asset.getQuantity());
			builder.withValue("flag", asset.getFlag());
			builder.withValue("singleton", asset.getSingleton());
			builder.withValue("generation", generation);
			
			long parentID = asset.getParentID();	
			// A parentID of 0 is stored as null; any other value is boxed as a Long.
			builder.withValue("parentID", parentID == 0 ? null : Long.valueOf(parentID));			
			
			ops.add(builder.build());
		}
		
		// Queued after all updates, on the same owner and generation URI, so it runs only once
		// every current asset has been written with the new generation.
		ContentProviderOperation.Builder builder = ContentProviderOperation.newDelete(uri);
		ops.add(builder.build());
		
		stopWatch.stop();
		
		applyBatch(DataCore.Assets.CONTENT_URI, ops);
	}	
	
	/**
	 * The owner is corporationId for corporations and characterId otherwise, and the corp flag
	 * also selects the parser variant. A null response returns silently without a report, while an
	 * error response is reported.
	 */
	private void saveIndustryJobs(SaveContext save, boolean corp) {
		// Check key access
		if (corp && !save.apiKeyInfo.canAccess(128L)) {
			return;
		}
		
		if (!corp && !save.apiKeyInfo.canAccess(128L)) {
			return;
		}
		
		Parameters params = new Parameters();
		params.put("keyID", save.keyId);
		params.put("vCode", save.vCode);
		params.put("characterId", save.characterId);	
		
		IndustryJobs industryJobs;
		
		try {
			IndustryJobs.Parser parser = IndustryJobs.Parser.getInstance(context, corp);
	        industryJobs = parser.getResponse(params, ApiParser.Flags.CACHE_OR_FETCH);
			if (industryJobs == null) {
				return;
			} else if (industryJobs.hasError()) {
				throw new ApiException(industryJobs.getError());
			}
		} catch (Exception e) {
			serviceChannel.onSyncError(e);
			return;		        
		}
		
		String ownerID;
		if (corp) {
			ownerID = save.corporationId;
		} else {
			ownerID = save.characterId;
		}
		
		SaveOperations ops = new SaveOperations();
		
		Uri uri = DataCore.IndustryJobs.CONTENT_URI;
        // Each job is queued as one update carrying ownerID and every job field; nothing here
        // deletes stored jobs that are absent from the response.
        for (IndustryJobs.Job job : industryJobs.getJobs()) {
            ContentProviderOperation.Builder builder = ContentProviderOperation.newUpdate(uri);

            builder.withValue("ownerID", ownerID);
            builder.withValue("jobID", job.getJobID());
            builder.withValue("assemblyLineID", job.getAssemblyLineID());
            builder.withValue("containerID", job.getContainerID());
            builder.withValue("installedItemID", job.getInstalledItemID());
            builder.withValue("installedItemLocationID", job.getInstalledItemLocationID());
            builder.withValue("installedItemQuantity", job.getInstalledItemQuantity());
            builder.withValue("installedItemProductivityLevel", job.getInstalledItemProductivityLevel());
            builder.withValue("installedItemMaterialLevel", job.getInstalledItemMaterialLevel());
            builder.withValue("installedItemLicensedProductionRunsRemaining", job.getInstalledItemLicensedProductionRunsRemaining());
            builder.withValue("outputLocationID", job.getOutputLocationID());
            builder.withValue("installerID", job.getInstallerID());
            builder.withValue("runs", job.getRuns());
            builder.withValue("licensedProductionRuns", job.getLicensedProductionRuns());
            builder.withValue("installedInSolarSystemID", job.getInstalledInSolarSystemID());
            builder.withValue("containerLocationID", job.getContainerLocationID());
            builder.withValue("materialMultiplier", job.getMaterialMultiplier());
            builder.withValue("charMaterialMultiplier", job.getCharMaterialMultiplier());
            builder.withValue("timeMultiplier", job.getTimeMultiplier());
            builder.withValue("charTimeMultiplier", job.getCharTimeMultiplier());
            builder.withValue("installedItemTypeID", job.getInstalledItemTypeID());
            builder.withValue("outputTypeID", job.getOutputTypeID());
            builder.withValue("containerTypeID", job.getContainerTypeID());
            builder.withValue("installedItemCopy", job.getInstalledItemCopy());
            builder.withValue("completed", job.getCompleted());
            builder.withValue("completedSuccessfully", job.getCompletedSuccessfully());
            builder.withValue("installedItemFlag", job.getInstalledItemFlag());
            builder.withValue("outputFlag", job.getOutputFlag());
            builder.withValue("activityID", job.getActivityID());
            builder.withValue("completedStatus", job.getCompletedStatus());
            builder.withValue("installTime", job.getInstallTime());
            builder.withValue("beginProductionTime", job.getBeginProductionTime());
            builder.withValue("endProductionTime", job.getEndProductionTime());
            builder.withValue("pauseProductionTime", job.getPauseProductionTime());

            ops.add(builder.build());
        }
		
		applyBatch(DataCore.IndustryJobs.CONTENT_URI, ops);
	}
	
	/**
	 * Uses the same owner selection as saveIndustryJobs. Fetch and API errors are reported and
	 * return before any write.
	 */
	private void saveMarketOrders(SaveContext save, boolean corp) {
		// Check key access
		if (corp && !save.apiKeyInfo.canAccess(4096L)) {
			return;
		}
		
		if (!corp && !save.apiKeyInfo.canAccess(4096L)) {
			return;
		}	
		
		Parameters params = new Parameters();
		params.put("keyID", save.keyId);
		params.put("vCode", save.vCode);
		params.put("characterId", save.characterId);		
		
		MarketOrders marketOrders;
		
		try {
			MarketOrders.Parser parser = MarketOrders.Parser.getInstance(context, corp);
			marketOrders = parser.getResponse(params, ApiParser.Flags.CACHE_OR_FETCH);
			if (marketOrders.hasError()) {
				throw new ApiException(marketOrders.getError());
			}
		} catch (Exception e) {
			serviceChannel.onSyncError(e);
			return;		        
		}		
		
		String ownerID;
		if (corp) {
			ownerID = save.corporationId;
		} else {
			ownerID = save.characterId;
		}		
		
		SaveOperations ops = new SaveOperations();
				
		Uri uri = DataCore.MarketOrders.CONTENT_URI;
		Uri purgeUri = Uri.withAppendedPath(uri, "purge");

        // The first op sends orderState -1 for this owner through the purge path. Each fetched
        // order's update then writes its real state, and the delete on the same purge path is
        // queued last, so the three steps run in that order within the batch.
        ContentProviderOperation.Builder builder = ContentProviderOperation.newUpdate(purgeUri);
        builder.withValue("ownerID", ownerID);
        builder.withValue("orderState", -1);
        ops.add(builder.build());		
		
		for (MarketOrders.Order order : marketOrders.getOrders()) {
			ContentProviderOperation.Builder orderBuilder = ContentProviderOperation.newUpdate(uri);

			orderBuilder.withValue("ownerID", ownerID);
			orderBuilder.withValue("orderID", order.getOrderID());
			orderBuilder.withValue("charID", order.getCharID());
			orderBuilder.withValue("stationID", order.getStationID());
			orderBuilder.withValue("volEntered", order.getVolEntered());
			orderBuilder.withValue("volRemaining", order.getVolRemaining());
			orderBuilder.withValue("minVolume", order.getMinVolume());
			orderBuilder.withValue("orderState", order.getOrderState());
			orderBuilder.withValue("typeID", order.getTypeID());
			orderBuilder.withValue("range", order.getRange());
			orderBuilder.withValue("accountKey", order.getAccountKey());
			orderBuilder.withValue("duration", order.getDuration());
			orderBuilder.withValue("escrow", order.getEscrow());
			orderBuilder.withValue("price", order.getPrice());
			orderBuilder.withValue("bid", order.getBid());
			orderBuilder.withValue("issued", order.getIssued());
			
			ops.add(orderBuilder.build());
		}
		
		ops.add(ContentProviderOperation.newDelete(purgeUri).build());		
		
		applyBatch(uri, ops);			
	}	
	
	/**
	 * Corporate and personal keys are checked against different mask values. Requests up to 2560
	 * rows; on any fetch or API error the method reports it and returns with nothing written.
	 */
	private void saveWalletJournal(SaveContext save, boolean corp) {
		// Check key access
		if (corp && !save.apiKeyInfo.canAccess(1048576L)) {
			return;
		}
		
		if (!corp && !save.apiKeyInfo.canAccess(2097152L)) {
			return;
		}
		
		Parameters params = new Parameters();
		params.put("keyID", save.keyId);
		params.put("vCode", save.vCode);
		params.put("characterId", save.characterId);
		params.put("rowCount", "2560");		
		
		boolean fetchMore = false;
		
		do {		
			WalletJournal walletJournal;
			
			try {
				serviceChannel.onSyncProgress(ServiceChannel.SyncState.FETCHING_WALLET_JOURNAL);
				
				WalletJournal.Parser parser = WalletJournal.Parser.getInstance(context, corp);
				walletJournal = parser.getResponse(params, ApiParser.Flags.CACHE_OR_FETCH);
				if (walletJournal.hasError()) {
					throw new ApiException(walletJournal.getError());
				}
			} catch (Exception e) {
				serviceChannel.onSyncError(e);
				return;		        
			}		
			
			String ownerID;
			if (corp) {
				ownerID = save.corporationId;
			} else {
				ownerID = save.characterId;
			}		
			
			SaveOperations ops = new SaveOperations();
			
			Uri uri = DataCore.WalletJournal.CONTENT_URI;
			
			List<WalletJournal.Entry> entries = walletJournal.getEntries();
			for (WalletJournal.Entry entry : entries) {			
				ContentProviderOperation.Builder builder = ContentProviderOperation.newUpdate(uri);

				builder.withValue("ownerID", ownerID);
				builder.withValue("accountKey", 1000);   // Always account 1000
				builder.withValue("refID", entry.getRefID());
				builder.withValue("date", entry.getDate());
				builder.withValue("refTypeID ", entry.getRefTypeID());
				builder.withValue("ownerName1", entry.getOwnerName1());
				builder.withValue("ownerID1", entry.getOwnerID1());
				builder.withValue("ownerName2", entry.getOwnerName2());
				builder.withValue("ownerID2", entry.getOwnerID2());
				builder.withValue("argName1", entry.getArgName1());
				builder.withValue("argID1", entry.getArgID1());
				builder.withValue("amount", entry.getAmount());
				builder.withValue("balance", entry.getBalance());
				
				String reason = entry.getReason();
				if (!TextUtils.isEmpty(reason)) {
					// Trims, then removes the first "DESC: " occurrence (replaceFirst takes a
					// regex, which this literal matches as itself). For example, "  DESC: bounty "
					// becomes "bounty". Null or empty reasons are stored unchanged.
					reason = reason.trim().replaceFirst("DESC: ", "");
				}
				builder.withValue("reason", reason);
				ops.add(builder.build());
			}
			
			applyBatch(uri, ops);
		} while (fetchMore);		
	}
	
	/**
	 * Same shape as the journal: a mask check by owner type, one fetch of up to 2560 rows, errors
	 * reported with no write, then one update per transaction.
	 */
	private void saveWalletTransactions(SaveContext save, boolean corp) {
		// Check key access
		if (corp && !save.apiKeyInfo.canAccess(2097152L)) {
			return;
		}
		
		if (!corp && !save.apiKeyInfo.canAccess(4194304L)) {
			return;
		}
		
		Parameters params = new Parameters();
		params.put("keyID", save.keyId);
		params.put("vCode", save.vCode);
		params.put("characterId", save.characterId);
		params.put("rowCount", "2560");		
		
		WalletTransactions wt;
		
		try {
			serviceChannel.onSyncProgress(ServiceChannel.SyncState.FETCHING_WALLET_TRANSACTIONS);
			
			WalletTransactions.Parser parser = WalletTransactions.Parser.getInstance(context, corp);
			wt = parser.getResponse(params, ApiParser.Flags.CACHE_OR_FETCH);
			if (wt.hasError()) {
				throw new ApiException(wt.getError());
			}
		} catch (Exception e) {
			serviceChannel.onSyncError(e);
			return;		        
		}	
		
		String ownerID;
		if (corp) {
			ownerID = save.corporationId;
		} else {
			ownerID = save.characterId;
		}			
		
		SaveOperations ops = new SaveOperations();
		
		Uri uri = DataCore.WalletTransactions.CONTENT_URI;
		for (WalletTransactions.Transaction t : wt.getTransactions()) {			
			ContentProviderOperation.Builder builder = ContentProviderOperation.newUpdate(uri);
			
			builder.withValue("ownerID", ownerID);
			builder.withValue("transactionID", t.getTransactionID());
			builder.withValue("transactionDateTime", t.getTransactionDateTime());
			builder.withValue("quantity", t.getQuantity());
			builder.withValue("typeID", t.getTypeID());
			builder.withValue("price", t.getPrice());
			builder.withValue("clientID", t.getClientID());
			builder.withValue("clientName", t.getClientName());
			builder.withValue("characterID", t.getCharacterID());
			builder.withValue("characterName", t.getCharacterName());
			builder.withValue("stationID", t.getStationID());
			builder.withValue("transactionType", t.getTransactionType());
			builder.withValue("transactionFor", t.getTransactionFor());
			
			ops.add(builder.build());
		}
		
		applyBatch(uri, ops);		
	}	
	
	/**
	 * Fetches the global reference type list with no key parameters. It calls
	 * ContentResolver.applyBatch directly rather than this class's applyBatch, so no change
	 * notification is sent afterwards.
	 */
	private void saveRefTypes() {
		RefTypes refTypes;
		
		try {
			RefTypes.Parser parser = RefTypes.Parser.getInstance(context);
			refTypes = parser.getResponse(null, ApiParser.Flags.CACHE_OR_FETCH);
			if (refTypes.hasError()) {
				throw new ApiException(refTypes.getError());
			}
		} catch (Exception e) {
			serviceChannel.onSyncError(e);
			return;
		}
		
		SaveOperations ops = new SaveOperations();
		
		Uri uri = DataCore.RefTypes.CONTENT_URI;
		for (RefTypes.RefType refType : refTypes.getRefTypes()) {
			ContentProviderOperation.Builder builder = ContentProviderOperation.newUpdate(uri);
			builder.withValue("refTypeID ", refType.getRefTypeID());
			builder.withValue("refTypeName ", refType.getRefTypeName());
			
			ops.add(builder.build());
		}	
		
		try {
			context.getContentResolver().applyBatch("com.talvivo.provider.aura", ops);
		} catch (Exception e) {
			Log.e("Aura", "Error encountered applying batch operations: " + e.toString(), e);
			serviceChannel.onSyncError(e);
		}			
	}	
	
	/**
	 * Fetches public info for one character and queues a Characters update with name, race,
	 * bloodline and corporation. An error response and an exception both return silently, with
	 * nothing queued and nothing reported, so one unknown ID does not hold up the rest.
	 */
	private void addCharacterInfo(SaveOperations ops, String characterId) {
		
		Parameters params = new Parameters();
		params.put("characterId", characterId);		
		
		CharacterInfo info;
		try {
			CharacterInfo.Parser parser = CharacterInfo.Parser.getInstance(context);
			info = parser.getResponse(params, ApiParser.Flags.CACHE_OR_FETCH);
			if (info.hasError()) {
				return;
			}
		} catch (Exception e) {
			return;		        
		}			
		
		ContentProviderOperation.Builder builder = ContentProviderOperation.newUpdate(DataCore.Characters.CONTENT_URI);
		builder.withValue("character_id", info.getCharacterID());
		builder.withValue("name", info.getCharacterName());
		builder.withValue("race", info.getRace());
		builder.withValue("blood_line", info.getBloodline());
		builder.withValue("corp", info.getCorporation());
		builder.withValue("corp_id", info.getCorporationID());
		
		ops.add(builder.build());		
	}
	
	/**
	 * Makes one CharacterInfo request for each character ID the needsinfo query returns and
	 * collects all the updates into one batch. With no rows, the empty batch still notifies the
	 * Mail URI.
	 */
	private void saveMissingCharacterInfo() {
		SaveOperations ops = new SaveOperations();
		
		Uri uri = Uri.withAppendedPath(DataCore.Characters.CONTENT_URI, "needsinfo");
		
		ContentResolver cr = context.getContentResolver();
		
		Cursor cursor = cr.query(uri, new String[] { "character_id" }, null, null, null);
		while (cursor.moveToNext()) {
			String characterID = cursor.getString(0);
			
			addCharacterInfo(ops, characterID);
		}		
		cursor.close();
		
		applyBatch(DataCore.Mail.CONTENT_URI, ops);			
	}
	
	/**
	 * For this character's messages that lack recipient names, queues one update per message on
	 * the Mail names path, carrying the messageID and its raw toCharacterIDs string.
	 */
	private void updateToCharacterNames(String characterId) {
		Uri uri = DataCore.Mail.CONTENT_URI.buildUpon()
	        .appendQueryParameter("missing", "toCharacterNames")
	        .appendQueryParameter("characterID", characterId)
	        .build();
		
		ContentResolver cr = context.getContentResolver();
		
		Cursor cursor = cr.query(uri, new String[] { "messageID", "toCharacterIDs" }, null, null, null);
		
		SaveOperations ops = new SaveOperations();
		
		uri = DataCore.Mail.CONTENT_URI.buildUpon()
	        .appendPath("names")
	        .build();		
		
		while (cursor.moveToNext()) {
			long messageId = cursor.getLong(0);
			
			ContentProviderOperation.Builder builder = ContentProviderOperation.newUpdate(uri);

			builder.withValue("messageID", messageId);
			builder.withValue("toCharacterIDs", cursor.getString(1));
			ops.add(builder.build());		
		}
		cursor.close();
		
		// The notification goes to the Mail URI even though the updates use the names path.
		applyBatch(DataCore.Mail.CONTENT_URI, ops);		
	}	
	
	/**
	 * Collects the message IDs still lacking a body into one comma-separated list, for example
	 * rows 11, 12 and 13 give "11,12,13", and fetches them all in a single IGNORE_CACHE request.
	 */
	private void saveMessageBodies(SaveContext save) {
		Uri uri = DataCore.Mail.CONTENT_URI.buildUpon()
	        .appendQueryParameter("missing", "message")
	        .appendQueryParameter("characterID", save.characterId)
	        .build();
		
		ContentResolver cr = context.getContentResolver();
		
		Cursor cursor = cr.query(uri, new String[] { "messageID" }, null, null, null);
		
		String ids = "";
		String delimiter = "";
		while (cursor.moveToNext()) {
			ids += delimiter;
			ids += cursor.getString(0);
			
			delimiter = ",";
		}	
		cursor.close();
		
		// No missing bodies means no request at all.
		if (TextUtils.isEmpty(ids)) {
			return;
		}
		
		Parameters params = new Parameters();
		params.put("keyID", save.keyId);
		params.put("vCode", save.vCode);		
		params.put("characterId", save.characterId);
		params.put("ids", ids);		

		MailBodies mailBodies;
		
		try {
			serviceChannel.onSyncProgress(ServiceChannel.SyncState.FETCHING_MAIL_MESSAGES);
			
			MailBodies.Parser parser = MailBodies.Parser.getInstance(context);
			mailBodies = parser.getResponse(params, ApiParser.Flags.IGNORE_CACHE);
			if (mailBodies.hasError()) {
				throw new ApiException(mailBodies.getError());
			}
		} catch (Exception e) {
			serviceChannel.onSyncError(e);
			return;		        
		}
		
		SaveOperations ops = new SaveOperations();		
		
		// Bodies are written through the bodies path and matched by messageID.
		uri = Uri.withAppendedPath(DataCore.Mail.CONTENT_URI, "bodies");		
		
		for (MailBodies.MailBody mailBody : mailBodies.getBodies()) {
			ContentProviderOperation.Builder builder = ContentProviderOperation.newUpdate(uri);

			builder.withValue("messageID", mailBody.getMessageID());
			builder.withValue("message", mailBody.getBody());	

			ops.add(builder.build());			
		}
		
		applyBatch(DataCore.Mail.CONTENT_URI, ops);
	}

	/**
	 * Always fetched fresh with IGNORE_CACHE. Every header is queued as an update on the Mail URI
	 * scoped by characterID.
	 */
	private void saveMailHeaders(SaveContext save) {
		Parameters params = new Parameters();
		params.put("keyID", save.keyId);
		params.put("vCode", save.vCode);
		params.put("characterId", save.characterId);
		
		MailMessages mail;
		
		try {
			serviceChannel.onSyncProgress(ServiceChannel.SyncState.FETCHING_MAIL_MESSAGES);
			
			MailMessages.Parser parser = MailMessages.Parser.getInstance(context);
			mail = parser.getResponse(params, ApiParser.Flags.IGNORE_CACHE);
			if (mail.hasError()) {
				throw new ApiException(mail.getError());
			}
		} catch (Exception e) {
			serviceChannel.onSyncError(e);
			return;		        
		}
		
		SaveOperations ops = new SaveOperations();		
		
		Uri uri = DataCore.Mail.CONTENT_URI.buildUpon()
			.appendQueryParameter("characterID", save.characterId)
			.build();		
		
		for (MailMessages.MailMessage message : mail.getMessages()) {
			ContentProviderOperation.Builder builder = ContentProviderOperation.newUpdate(uri);

			builder.withValue("messageID", message.getMessageID());
			builder.withValue("senderID", message.getSenderID());	
			builder.withValue("sentDate", message.getSentDate());
			builder.withValue("title", message.getTitle());
			builder.withValue("toCorpOrAllianceID", message.getToCorpOrAllianceID());
			builder.withValue("toCharacterIDs", message.getToCharacterIDs());
			builder.withValue("toListID", message.getToListID());
			
			ops.add(builder.build());	
			
			// The sender and each recipient ID get a Characters update so they exist for the later
			// lookup of missing character info.
			builder = ContentProviderOperation.newUpdate(DataCore.Characters.CONTENT_URI);
			builder.withValue("character_id", message.getSenderID());
			ops.add(builder.build());
			
			String toCharacterIDs = message.getToCharacterIDs();
			if (!TextUtils.isEmpty(toCharacterIDs)) {
				// Example: "5,7" queues updates for character IDs "5" and "7"; an empty or null
				// list queues none.
				for (String toCharacterID : toCharacterIDs.split(",")) {
					builder = ContentProviderOperation.newUpdate(DataCore.Characters.CONTENT_URI);
					builder.withValue("character_id", toCharacterID);
					ops.add(builder.build());											
				}
			}
		}		
		
		applyBatch(DataCore.Mail.CONTENT_URI, ops);		
	}

	/**
	 * Accepts a cached response (CACHE_OR_FETCH). The delete on the lists path is queued first, so
	 * within one batch the character's stored lists are replaced by the fetched ones.
	 */
	private void saveMailingLists(SaveContext save) {
		Parameters params = new Parameters();
		params.put("keyID", save.keyId);
		params.put("vCode", save.vCode);
		params.put("characterId", save.characterId);
		
		MailingLists mailingLists;
		
		try {
			serviceChannel.onSyncProgress(ServiceChannel.SyncState.FETCHING_MAIL_MESSAGES);
			
			MailingLists.Parser parser = MailingLists.Parser.getInstance(context);
			mailingLists = parser.getResponse(params, ApiParser.Flags.CACHE_OR_FETCH);
			if (mailingLists.hasError()) {
				throw new ApiException(mailingLists.getError());
			}
		} catch (Exception e) {
			serviceChannel.onSyncError(e);
			return;		        
		}
		
		SaveOperations ops = new SaveOperations();
		
		Uri uri = DataCore.Mail.CONTENT_URI.buildUpon()
	        .appendPath("lists")
	        .appendQueryParameter("characterID", save.characterId)
	        .build();	
		
		// Delete lists
		ContentProviderOperation.Builder builder = ContentProviderOperation.newDelete(uri);
		ops.add(builder.build());		
		
		for (MailingLists.MailingList list : mailingLists.getMailingLists()) {
			builder = ContentProviderOperation.newUpdate(uri);

			builder.withValue("listID", list.getListID());
			builder.withValue("displayName", list.getDisplayName());
			ops.add(builder.build());				
		}
		
		applyBatch(DataCore.Mail.CONTENT_URI, ops);		
	}	
	
	/**
	 * Order matters: headers first create sender and recipient characters, then their info is
	 * fetched, names filled in, and bodies loaded for messages still missing one.
	 */
	private void saveMailMessages(SaveContext save) {
		saveMailHeaders(save);	
		saveMissingCharacterInfo();
		updateToCharacterNames(save.characterId);
		saveMessageBodies(save);
		saveMailingLists(save);
	}
	
	/**
	 * Fetches a corporation sheet for each row the notsynced query returns, using only the
	 * corporation ID. Each failure is reported and the loop moves on to the next row.
	 */
	private void updateCorporations() {
		Log.d("Aura", "Updating corporation info...");
		
		ContentResolver cr = context.getContentResolver();
		
		Uri uri = DataCore.Corporations.CONTENT_URI.buildUpon()
		        .appendPath("notsynced")
		        .build();			
		
		Cursor cursor = cr.query(uri, CORPORATIONS_PROJECTION, null, null, null);
		while (cursor.moveToNext()) {
			SaveContext save = new SaveContext();			
			save.corporationId = cursor.getString(1);
			
			try {
				saveCorporationSheet(save);
			} catch (Exception e) {
				serviceChannel.onSyncError(e);				
			}
		}
		
		cursor.close();	
	}

	/**
	 * For each character listed on a Corporation key, downloads the corporation logo and saves the
	 * corporation sheet. Only for corporations flagged for sync does it also save member tracking
	 * and corporate industry jobs. As in refreshCharacters, the try encloses the whole loop, so
	 * the first exception stops the remaining characters of this key.
	 */
	private void refreshCorporations(SaveContext save) {
		Log.d("Aura", "Refreshing characters...");
		
		Set<String> corporationsToSync = getCorporationsToSync();		
		
		try {	
			Set<String> corpsToSync = corporationsToSync;
			for (APIKeyInfo.Character c : save.apiKeyInfo.getCharacters()) {
				save.characterId = c.getCharacterID();
				save.corporationId = c.getCorporationID();
				
				Log.d("Aura", "Refreshing corp: " + c.getCharacterName() + " (" + c.getCharacterID() + ")");
				
				// Download corp logo
				ImageService.getCorporationLogo(context, Integer.parseInt(save.corporationId));		
				
				saveCorporationSheet(save);
				
				// If this corporation has been marked for synchronization, update local database
				if (corpsToSync.contains(save.corporationId)) {
					// saveMemberTracking throws on an API error, which skips saveIndustryJobs for
					// this corporation.
					saveMemberTracking(save);
					saveIndustryJobs(save, true);
				}
			}				
		} catch (Exception e) {
			serviceChannel.onSyncError(e);
		}
	}	
	
	/**
	 * Has no access check. The request uses the key and the character, and every member row is
	 * stored under save.corporationId. Members are queued as updates only, so nothing here removes
	 * members absent from the response.
	 */
	private void saveMemberTracking(SaveContext save) throws Exception {
		Parameters params = new Parameters();
		params.put("keyID", save.keyId);
		params.put("vCode", save.vCode);
		params.put("characterId", save.characterId);

		MemberTracking.Parser parser = MemberTracking.Parser.getInstance(context); 
		MemberTracking memberTracking = parser.getResponse(params);
		if (memberTracking.hasError()) {
			throw new ApiException(memberTracking.getError());
		}

		SaveOperations ops = new SaveOperations();		
		
		ContentProviderOperation.Builder builder;
		for (MemberTracking.Member member : memberTracking.getMembers()) {
			builder = ContentProviderOperation.newUpdate(DataCore.Members.CONTENT_URI);
			builder.withValue("characterID", member.getCharacterID());
			builder.withValue("corporationID", save.corporationId);
			builder.withValue("name", member.getName());
			builder.withValue("startDateTime", member.getStartDateTime());
			builder.withValue("baseID", member.getBaseID());
			builder.withValue("base", member.getBase());
			builder.withValue("title", member.getTitle());
			builder.withValue("logonDateTime", member.getLogonDateTime());
			builder.withValue("logoffDateTime", member.getLogoffDateTime());
			builder.withValue("locationID", member.getLocationID());
			builder.withValue("location", member.getLocation());
			builder.withValue("shipTypeID", member.getShipTypeID());
			builder.withValue("shipType", member.getShipType());
			builder.withValue("roles", member.getRoles());
			builder.withValue("grantableRoles", member.getGrantableRoles());
			
			ops.add(builder.build());								
		}
		
		applyBatch(DataCore.Members.CONTENT_URI, ops);					
	}	
	
	/**
	 * Mutable carrier for one key's work: keyId and vCode are set once, apiKeyInfo is set by
	 * saveKeyType, and characterId and corporationId are overwritten as each listed character is
	 * processed.
	 */
	private static class SaveContext {
		public String keyId;
		public String vCode;
		public String characterId;
		public String corporationId;
		APIKeyInfo apiKeyInfo;
	}	
	
	/**
	 * A named list type, so batches can be passed straight to ContentResolver.applyBatch, which
	 * takes an ArrayList of operations.
	 */
	private static class SaveOperations extends ArrayList<ContentProviderOperation> {
	}	
	
	public static interface ProgressListener {
		void onProgress(int progressValue);
	}	
}
