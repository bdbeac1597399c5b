/*
 * Background service that receives refresh, alarm, add-key and wallet-refresh requests as intents
 * and hands each one to a ServiceWorker2. The worker is built in onCreate with the application
 * context and a ServiceChannel. The static helpers build intents carrying the extras that
 * onHandleIntent reads back, and bound clients receive that same ServiceChannel.
 */
package com.talvivo.android.aura.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Process;
import android.util.Log;

import com.talvivo.android.aura.util.DataRecorder;

/**
 * Basically the entry point for the background service.
 * 
 */
public class AuraService extends IntentService
{
	private ServiceChannel channel;
	private ServiceWorker2 worker;

	public static final String ACTION_REFRESH = "com.talvivo.android.aura.ACTION_REFRESH";
	public static final String ACTION_REFRESH_ALARM = "com.talvivo.android.aura.ACTION_ALARM_TRIGGERED";
	public static final String ACTION_REFRESH_WALLET = "com.talvivo.android.aura.ACTION_REFRESH_WALLET";
	public static final String ACTION_ADD_KEY = "com.talvivo.android.aura.ADD_KEY";
	
	public static final String USE_CACHE = "ignore_cache";

	public static void refresh(Context context)
	{
		Intent intent = new Intent(context, AuraService.class);
		intent.setAction(ACTION_REFRESH);
		context.startService(intent);
	}

	public static void addKey(Context context, String keyID, String vCode)
	{
		Intent intent = new Intent(context, AuraService.class);
		intent.setAction(ACTION_ADD_KEY);
		intent.putExtra("keyID", keyID);
		intent.putExtra("vCode", vCode);
		context.startService(intent);
	}
	
	public static void refreshWalletFor(Context context, String ownerId, boolean isCorp)
	{
		Intent intent = new Intent(context, AuraService.class);
		intent.setAction(ACTION_REFRESH_WALLET);
		intent.putExtra("ownerId", ownerId);
		intent.putExtra("isCorp", isCorp);
		
		context.startService(intent);
	}

	public AuraService()
	{
		super("AuraService");
	}

	@Override
	public void onCreate()
	{
		super.onCreate();
		
		this.channel = new ServiceChannel();

		Context appContext = getApplicationContext();
		this.worker = new ServiceWorker2(appContext, channel);
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		
		worker = null;
	}

	@Override
	public IBinder onBind(Intent intent)
	{
		return channel;
	}

	@Override
	public void onHandleIntent(Intent intent)
	{
		// IntentService runs this on its own worker thread, one intent at a time, so lowering that
		// thread's priority keeps the work behind foreground threads.
		Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);

		String action = intent.getAction();

		// An intent without an action is logged and dropped.
		if (action == null)
		{
			Log.w("Aura", "Started AuraService with a null action!");
			return;
		}

		Bundle args = intent.getExtras();
		
		// A manual refresh and an alarm trigger both call worker.refresh; they differ only in the
		// log line.
		if (action.equals(ACTION_REFRESH))
		{
			DataRecorder.log("[AuraService]: Refresh requested");
			worker.refresh();
		}
		else if (action.equals(ACTION_REFRESH_ALARM))
		{
			DataRecorder.log("[AuraService]: Alarm triggered");
			worker.refresh();
		}
		else if (action.equals(ACTION_ADD_KEY))
		{
			// Read from the extras bundle that addKey fills; a missing key yields null.
			String keyID = args.getString("keyID");
			String vCode = args.getString("vCode");
			
			worker.addKey(keyID, vCode);
		}
		else if (action.equals(ACTION_REFRESH_WALLET))
		{
			String ownerId = intent.getStringExtra("ownerId");
			// isCorp defaults to false when the extra is absent.
			boolean isCorp = intent.getBooleanExtra("isCorp", false);
			
			worker.refreshWallet(ownerId, isCorp);
		}
	}
}
