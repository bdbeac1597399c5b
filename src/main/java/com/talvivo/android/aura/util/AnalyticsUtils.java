/*
 * Stand-in for an analytics service: the tracking service is not part of this build, so events
 * are only written to the log.
 */
package com.talvivo.android.aura.util;

import android.content.Context;
import android.util.Log;

import com.talvivo.android.aura.Aura;

/**
 * Records usage events. This plain stand-in logs each event under Aura.LOG_TAG.
 */
public class AnalyticsUtils {

	private static AnalyticsUtils instance;

	private AnalyticsUtils() {
	}

	/**
	 * The context is not needed by the stand-in; the one instance is shared by all callers.
	 */
	public static synchronized AnalyticsUtils getInstance(Context context) {
		// Synchronized, so two threads asking first cannot each create an instance.
		if (instance == null) {
			instance = new AnalyticsUtils();
		}
		return instance;
	}

	/**
	 * Logs at debug level only, and nothing is sent anywhere. String concatenation prints a null
	 * argument as "null".
	 */
	public void trackEvent(String category, String action, String label, int value) {
		Log.d(Aura.LOG_TAG, "Analytics event: " + category + " / " + action + " / " + label
				+ " / " + value);
	}
}
