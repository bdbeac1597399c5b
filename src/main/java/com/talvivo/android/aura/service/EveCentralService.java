/*
 * Fetches market quicklook data for one item type, caches the XML on external storage and copies
 * the parsed orders into the content provider. getMarketOrdersFor sends the type ID to
 * onHandleIntent, which calls fetchMarketOrders. When that yields orders, all rows for the type
 * are replaced in one batch: a delete, then one insert per sell order (bid 0) and per buy order
 * (bid 1). Progress reaches bound clients through Channel. Channel keeps a refreshing flag and
 * posts start, finish and error messages to a Handler that calls each registered ServiceListener.
 */
package com.talvivo.android.aura.service;

import android.app.IntentService;
import android.content.ContentProviderOperation;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.format.DateUtils;
import android.util.Log;

import com.talvivo.android.aura.activity.common.MarketOrders;
import com.talvivo.android.aura.provider.DataCore;
import com.talvivo.android.aura.util.Digester;
import com.talvivo.android.aura.util.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;

/**
 * Entry point for our Eve Central code.
 * 
 */
public class EveCentralService extends IntentService
{
	private static final String ACTION_GET_MARKET_ORDERS_FOR = "com.talvivo.android.aura.ACTION_GET_MARKET_ORDERS_FOR";

	private Channel channel;

	/**
	 * Cache duration for market stats.
	 */
	private static final long CACHE_TIME = DateUtils.DAY_IN_MILLIS;
	
	/**
	 * Message codes for Channel's handler; each maps to one notify method.
	 */
	private static final int MSG_ON_SYNC_START = 1;
	private static final int MSG_ON_SYNC_FINISH = 2;
	private static final int MSG_ON_SYNC_ERROR = 3;

	/**
	 * The type ID travels as the typeID extra, which onHandleIntent reads back.
	 */
	public static void getMarketOrdersFor(Context context, int typeId)
	{
		Intent intent = new Intent(context, EveCentralService.class);
		intent.setAction(ACTION_GET_MARKET_ORDERS_FOR);
		intent.putExtra("typeID", typeId);
		context.startService(intent);
	}

	public EveCentralService()
	{
		super("EveCentralService");
	}
	
	@Override
	public void onCreate()
	{
		super.onCreate();
		
		this.channel = new Channel();
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		
		channel = null;
	}

	@Override
	public IBinder onBind(Intent intent)
	{
		return channel;
	}

	@Override
	public void onHandleIntent(Intent intent)
	{
		android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);

		String action = intent.getAction();

		if (action.equals(ACTION_GET_MARKET_ORDERS_FOR))
		{
			// Defaults to -1 if the extra is missing.
			int typeId = intent.getIntExtra("typeID", -1);
			MarketOrders orders = fetchMarketOrders(typeId);
			
			// A null result still sends onSyncFinish (below), so listeners hear the end and the
			// refreshing flag is cleared.
			if(orders != null)
			{
				ArrayList<ContentProviderOperation> operations = new ArrayList<ContentProviderOperation>();

				// The delete on CONTENT_URI/<typeId> comes first in the batch, so the inserts
				// replace the type's previous orders instead of adding to them; e.g. typeId 34
				// deletes through the path segment 34.
				Uri uri = DataCore.EveCentral.CONTENT_URI.buildUpon().appendPath(Integer.toString(typeId)).build();
				ContentProviderOperation.Builder builder = ContentProviderOperation.newDelete(uri);
				operations.add(builder.build());
				
				for(MarketOrders.Order order : orders.getSellOrders())
				{
					builder = ContentProviderOperation.newInsert(DataCore.EveCentral.CONTENT_URI);
					builder.withValue("orderID", order.getId());
					builder.withValue("stationID", order.getStation());
					builder.withValue("typeID", typeId);
					builder.withValue("volRemaining", order.getVol_remain());
					builder.withValue("minVolume", order.getMin_volume());
					builder.withValue("price", order.getPrice());
					builder.withValue("range", order.getRange());
					// bid 0 marks sell orders and bid 1 marks buy orders; otherwise the two loops
					// write the same columns.
					builder.withValue("bid", 0);
					operations.add(builder.build());
				}

				for(MarketOrders.Order order : orders.getBuyOrders())
				{
					builder = ContentProviderOperation.newInsert(DataCore.EveCentral.CONTENT_URI);
					builder.withValue("orderID", order.getId());
					builder.withValue("stationID", order.getStation());
					builder.withValue("typeID", typeId);
					builder.withValue("volRemaining", order.getVol_remain());
					builder.withValue("minVolume", order.getMin_volume());
					builder.withValue("price", order.getPrice());
					builder.withValue("range", order.getRange());
					builder.withValue("bid", 1);
					operations.add(builder.build());
				}
				
				try
				{
					// The whole list goes to authority com.talvivo.provider.aura as one batch.
					getContentResolver().applyBatch("com.talvivo.provider.aura", operations);
				}
				catch (Exception e)
				{
					Log.d("Aura", "Error encountered while saving orders: " + e.toString());
					// On failure listeners get onSyncError and then, from the lines below,
					// onSyncFinish. Both go through the same Handler, so they arrive in that
					// order.
					channel.onSyncError(e);
				}
				
				// Observers of the EveCentral URI are notified even when the batch failed.
				notifyChange(DataCore.EveCentral.CONTENT_URI);
				
				channel.onSyncFinish();
			}
			else
			{
				channel.onSyncFinish();
			}
		}
	}
	
	private void notifyChange(Uri uri) 
	{	
		getContentResolver().notifyChange(uri, null);
	}

	public MarketOrders fetchMarketOrders(int typeID)
	{		
		// Without external storage there is nowhere to cache, so nothing is fetched and null is
		// returned.
		if(!Utils.hasExternalStorage()) return null;

		// Ensure the cache directories exist.
		File aura = new File(Environment.getExternalStorageDirectory(), "aura");
		File cache = new File(aura, "cache");
		File eveCentralCache = new File(cache, "evecentral");
        // mkdirs creates any missing level and does nothing when the directories already exist.
        // The cache file sits at <external storage>/aura/cache/evecentral/<typeID>.xml, e.g.
        // 34.xml.
        eveCentralCache.mkdirs();
		
        File cacheFile = new File(eveCentralCache, Integer.toString(typeID) + ".xml");
        // A download happens when the file is missing or was last modified more than CACHE_TIME
        // ago; e.g. a file written 25 hours ago is fetched again. Listeners see onSyncStart only
        // in this branch.
        if(!cacheFile.exists() || cacheFile.lastModified() < (System.currentTimeMillis() - CACHE_TIME))
        {
        	channel.onSyncStart();
        	
        	 Uri uri = Utils.serverUrl(Uri.parse("http://api.eve-central.com/api/quicklook").buildUpon()
                 	.appendQueryParameter("typeid", Integer.toString(typeID))
                 	.build());
        	 
             // The download writes straight into cacheFile, which is the file the parser reads
             // below.
             boolean success = Utils.downloadFile(uri, cacheFile);
             if(success)
             {
             	// Rules are registered per element path: a MarketOrders object for the root, an
             	// Order for each sell or buy order element, and property rules for the listed
             	// child elements. The root method names addSellOrder and addBuyOrder are
             	// registered for the two order lists. Sell and buy rules are otherwise identical.
             	Digester digester = new Digester();
            	 digester.addObjectCreate("evec_api", MarketOrders.class);
            	 
            	 digester.addPropertySetter("evec_api/quicklook/item", "typeId");
            	 digester.addPropertySetter("evec_api/quicklook/itemname", "typeName");
            	 
            	 digester.addObjectCreate("evec_api/quicklook/sell_orders/order", MarketOrders.Order.class);
            	 digester.addSetProperties("evec_api/quicklook/sell_orders/order");
            	 
            	 digester.addPropertySetter("evec_api/quicklook/sell_orders/order/region");
            	 digester.addPropertySetter("evec_api/quicklook/sell_orders/order/station");
            	 digester.addPropertySetter("evec_api/quicklook/sell_orders/order/station_name");
            	 digester.addPropertySetter("evec_api/quicklook/sell_orders/order/security");
            	 digester.addPropertySetter("evec_api/quicklook/sell_orders/order/range");
            	 digester.addPropertySetter("evec_api/quicklook/sell_orders/order/price");
            	 digester.addPropertySetter("evec_api/quicklook/sell_orders/order/vol_remain");
            	 digester.addPropertySetter("evec_api/quicklook/sell_orders/order/min_volume");
            	 digester.addPropertySetter("evec_api/quicklook/sell_orders/order/expires");
            	 digester.addPropertySetter("evec_api/quicklook/sell_orders/order/reported_time");
            	 
            	 digester.addSetNextOnRoot("evec_api/quicklook/sell_orders/order", "addSellOrder");
            	 
            	 digester.addObjectCreate("evec_api/quicklook/buy_orders/order", MarketOrders.Order.class);
            	 digester.addSetProperties("evec_api/quicklook/buy_orders/order");
            	 
            	 digester.addPropertySetter("evec_api/quicklook/buy_orders/order/region");
            	 digester.addPropertySetter("evec_api/quicklook/buy_orders/order/station");
            	 digester.addPropertySetter("evec_api/quicklook/buy_orders/order/station_name");
            	 digester.addPropertySetter("evec_api/quicklook/buy_orders/order/security");
            	 digester.addPropertySetter("evec_api/quicklook/buy_orders/order/range");
            	 digester.addPropertySetter("evec_api/quicklook/buy_orders/order/price");
            	 digester.addPropertySetter("evec_api/quicklook/buy_orders/order/vol_remain");
            	 digester.addPropertySetter("evec_api/quicklook/buy_orders/order/min_volume");
            	 digester.addPropertySetter("evec_api/quicklook/buy_orders/order/expires");
            	 digester.addPropertySetter("evec_api/quicklook/buy_orders/order/reported_time");
            	 
            	 digester.addSetNextOnRoot("evec_api/quicklook/buy_orders/order", "addBuyOrder");
            	 
	           	try 
	           	{
	           		// A parse failure is only logged, and the method falls through to return null.
	           		MarketOrders mc = (MarketOrders) digester.parse(new FileInputStream(cacheFile));
	           		return mc;
		    	} 
	           	catch (Exception e) 
		    	{
		    		Log.e("Aura", "Encounterd the following error while download market stats: " + e.toString());
		    	}
            }
        }
        
        return null;		
	}
	
	/**
	 * The Binder returned from onBind. The service thread calls the private onSync methods, while
	 * the Handler, built with the looper of the thread that runs onCreate, delivers the
	 * notifications on that thread.
	 */
	public class Channel extends Binder
	{
		private ArrayList<ServiceListener> listeners = new ArrayList<ServiceListener>();
		/**
		 * Guarded by the Channel's monitor. It is true between onSyncStart and onSyncFinish;
		 * onSyncError leaves it unchanged.
		 */
		private boolean isRefreshing;
		
		private Handler handler = new Handler()
		{
			@Override
			public void handleMessage(Message msg)
			{
				switch(msg.what)
				{
					case MSG_ON_SYNC_START:
						notifyOnSyncStart();
						break;
						
					case MSG_ON_SYNC_FINISH:
						notifyOnSyncFinish();
						break;
						
					case MSG_ON_SYNC_ERROR:
						Exception exception = (Exception) msg.obj;
						notifyOnSyncError(exception);
						break;
				};
			}
		};

		/**
		 * Null listeners are ignored. Adding the same listener twice registers it twice, and it is
		 * then called twice per event.
		 */
		public void registerCallback(ServiceListener listener)
		{
			synchronized(this)
			{
				if(listener != null)
				{
					listeners.add(listener);
				}
			}
		}
		
		public void unregisterCallback(ServiceListener listener)
		{
			synchronized(this)
			{
				if(listener != null)
				{
					listeners.remove(listener);
				}
			}
		}
		
		public boolean isRefreshing()
		{
			synchronized(this)
			{
				return isRefreshing;
			}
		}
		
		private void notifyOnSyncStart()
		{
			synchronized(this)
			{
				// Iterates over a copy, so a listener that registers or unregisters from inside
				// its callback does not disturb the loop. The monitor is reentrant for the same
				// thread.
				for(ServiceListener listener : new ArrayList<ServiceListener>(listeners))
				{
					listener.onSyncStart();
				}
			}
		}
		
		private void notifyOnSyncFinish()
		{
			synchronized(this)
			{
				for(ServiceListener listener : new ArrayList<ServiceListener>(listeners))
				{
					listener.onSyncFinish();
				}
			}
		}
		
		private void notifyOnSyncError(Exception e)
		{
			synchronized(this)
			{
				for(ServiceListener listener : new ArrayList<ServiceListener>(listeners))
				{
					listener.onSyncError(e);
				}
			}
		}
		
		private void setRefreshing(boolean refreshing)
		{
			synchronized(this)
			{
				isRefreshing = refreshing;
			}
		}

		/**
		 * The flag is set before the message is queued, so isRefreshing already reads true when
		 * listeners receive onSyncStart.
		 */
		private void onSyncStart()
		{
			setRefreshing(true);
			handler.obtainMessage(MSG_ON_SYNC_START).sendToTarget();
		}
		
		private void onSyncFinish()
		{
			setRefreshing(false);
			handler.obtainMessage(MSG_ON_SYNC_FINISH).sendToTarget();
		}
		
		/**
		 * The exception travels as msg.obj and is cast back in handleMessage.
		 */
		private void onSyncError(Exception e)
		{
			handler.obtainMessage(MSG_ON_SYNC_ERROR, e).sendToTarget();
		}
	}
	
	public interface ServiceListener
	{
		public void onSyncStart();
		public void onSyncFinish();
		public void onSyncError(Exception e);
	}
}
