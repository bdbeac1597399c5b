package com.talvivo.android.aura;

import android.app.AlarmManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.util.Log;

import com.talvivo.android.aura.service.AuraService;
import com.talvivo.android.aura.util.DataRecorder;

/**
 * BroadcastReceiver for connectivity changes. When a network becomes
 * connected, a refresh is triggered unless one was done recently or automatic
 * updates are disabled.
 */
public class AuraReceiver extends BroadcastReceiver {

	public static final String ACTION_WIDGET_UPDATE = "aideron.aura.ACTION_WIDGET_UPDATE";
	private static final String KEY_LAST_REFRESH = "last_refresh";

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();

		// Handle CONNECTIVITY_CHANGE event
		if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
			NetworkInfo network = intent
					.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
			if (network != null && network.isConnected()) {
				SharedPreferences prefs = PreferenceManager
						.getDefaultSharedPreferences(context);
				// With the default of -1 on first run, now minus lastRefresh is far above an hour,
				// so the first connect always passes the throttle.
				long lastRefresh = prefs.getLong(KEY_LAST_REFRESH, -1);
				long now = System.currentTimeMillis();
				// Ignore multiple CONNECTIVITY_ACTION broadcasts that can occur
				// in rapid succession: skip the refresh if the last one was
				// less than an hour ago.
				if (now - lastRefresh < AlarmManager.INTERVAL_HOUR) {
					DataRecorder.log("[AuraReceiver]: Connected to "
							+ network.getTypeName()
							+ ". NOT refreshing!");

				} else {
					// check whether update on connect setting is enabled, and
					// if yes, call refresh method
					if (prefs.getBoolean("auto_update", true)) {
						// before we call refresh, ensure we set the current
						// time
						// as the time refresh is last called
						Editor editor = prefs.edit();
						editor.putLong(KEY_LAST_REFRESH,
								System.currentTimeMillis());
						editor.commit();

						DataRecorder.log("[AuraReceiver]: Connected to "
								+ network.getTypeName()
								+ ". Refreshing...");
						AuraService.refresh(context);
					}
				}
			}
		} else {
			// Any action other than connectivity change is only logged and otherwise ignored.
			Log.w(Aura.LOG_TAG, "Unhandled action! " + action);
		}

	}

}
