package com.talvivo.android.aura;

import android.app.AlarmManager;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.preference.PreferenceManager;

import com.talvivo.android.aura.service.UpdateService;

public class Aura extends Application {
	public static final String LOG_TAG = "Aura";

	public static final String SERVICE_ACTION = "action";

	// Set this flag to enable/disable debug logging
	public static final boolean DEBUG = false;

	// Set this flag to enable/disable content notification debugging
	public static final boolean DEBUG_CONTENT_NOTIFICATIONS = false;

	// Set this flag to enable/disable attribute debugging
	public static final boolean DEBUG_ATTRIBUTES = false;

	// ============================================================
	// Controls how often updating of the Items data is done.
	public static final long DATA_UPDATE_INTERVAL = AlarmManager.INTERVAL_DAY;

	// ============================================================
	// Refresh reasons
	public static final String REFRESH_REASON = "refresh_reason";
	/**
	 * Refresh reason codes are not contiguous, so compare against these constants and never use
	 * one as an index.
	 */
	public static final int REFRESH = 0;
	public static final int MANAUL_REFRESH = 1;
	public static final int DATA_CONNECTED = 3;
	public static final int ALARM = 7;
	public static final int REFRESH_ASSETS = 5;

	// === Server URL information ===
	public static final String SERVER_BASE_URL = "http://app-backend.example";
	/**
	 * Both endpoints derive from the base URL, so changing it moves RPC and login together.
	 */
	public static final String SERVER_RPC_URL = SERVER_BASE_URL + "/droidrpc";
	/**
	 * The template takes one %s argument, the auth value, placed in the query string.
	 */
	public static final String SERVER_AUTH_URL_TEMPLATE = SERVER_BASE_URL + "/_ah/login?auth=%s";


	// Receiver for this app that listens for various Intents and starts
	// the UpdateService when the needed Intents are received.
	private BroadcastReceiver receiver = new Receiver();

	@Override
	public void onCreate() {
		super.onCreate();
		// load default values (this will only do it once, immediately after
		// install of the application, while not doing anything afterwards)
		PreferenceManager.setDefaultValues(this, R.xml.settings, false);

		// Only media mount and unmount broadcasts reach the receiver; it is never unregistered and
		// lives for the whole process.
		IntentFilter filter = new IntentFilter(Intent.ACTION_MEDIA_MOUNTED);
		filter.addAction(Intent.ACTION_MEDIA_UNMOUNTED);
		// Media broadcasts carry a file: data URI, and without this scheme the filter would match
		// none of them.
		filter.addDataScheme("file");

		registerReceiver(receiver, filter);

	}

	/**
	 * This BroadcastReceiver receives media mount/unmount broadcasts and
	 * forwards their action to the UpdateService.
	 */
	private static class Receiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {

			// The service sees the media broadcast's action unchanged, so it must handle
			// ACTION_MEDIA_MOUNTED and ACTION_MEDIA_UNMOUNTED by name.
			Intent serviceIntent = new Intent(context, UpdateService.class);

			serviceIntent.setAction(intent.getAction());

			context.startService(serviceIntent);
		}

	}
}
