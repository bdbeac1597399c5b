/*
 * Loads the buy and sell orders for one item type. The downloaded XML is kept in a per-type file
 * on external storage and reused for a day. loadInBackground picks between that file and a new
 * download through downloadFile, then turns the XML into a MarketOrders object with Order entries
 * using Digester rules. The lifecycle overrides keep the last result, deliver it again on start,
 * force a load only when there is none or content has changed, and drop it on reset.
 */
package com.talvivo.android.aura.activity.common;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.content.AsyncTaskLoader;
import android.util.Log;

import com.talvivo.android.aura.util.Digester;
import com.talvivo.android.aura.util.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class MarketOrdersLoader extends AsyncTaskLoader<MarketOrders>
{
	/**
	 * 1000 * 60 * 60 * 24 is 86,400,000 ms, one day.
	 */
	private static final long CACHE_TIME = (1000 * 60 * 60 * 24);
	/**
	 * Chunk size in bytes for copying the response into the cache file.
	 */
	private static final int BUFFER_SIZE = 16384;

	private HttpClient httpClient;
	private MarketOrders marketOrders;
	private int typeId;

	public MarketOrdersLoader(Context context, int typeId_)
	{
		super(context);
		typeId = typeId_;

		// One HTTP client per loader, reused for every download this loader makes.
		httpClient = new DefaultHttpClient();
	}

	@Override
	protected void onStartLoading()
	{
		if(marketOrders != null)
			deliverResult(marketOrders);

		if(takeContentChanged() || marketOrders == null)
			forceLoad();
	}

	@Override
	protected void onStopLoading()
	{
		cancelLoad();
	}

	@Override
	protected void onReset()
	{
		super.onReset();
		// Any running load is cancelled and the kept result is cleared, so the next start loads
		// again.
		onStopLoading();

		marketOrders = null;
	}

	@Override
	public void deliverResult(MarketOrders marketOrders_)
	{
		if(isReset()) return;
		marketOrders = marketOrders_;

		if(isStarted())
			super.deliverResult(marketOrders);
	}

	@Override
	public MarketOrders loadInBackground()
	{
		// Without external storage there is no place for the cache file, so nothing is loaded.
		if(!Utils.hasExternalStorage())
			return null;

		File aura = new File(Environment.getExternalStorageDirectory(), "aura");
		File market = new File(aura, "evecentral");
		market.mkdirs();
		// The file is named after the type id; for example, type 34 is stored as 34.xml.
		File cacheFile = new File(market, Integer.toString(typeId) + ".xml");

		// Only a missing file or one older than a day leads to a download; a fresh cached file
		// is parsed as it is.
		boolean downloaded = cacheFile.exists() && cacheFile.lastModified() >= (System.currentTimeMillis() - CACHE_TIME);
		if(!downloaded)
		{
			Uri uri = Utils.serverUrl(Uri.parse("http://api.eve-central.com/api/quicklook").buildUpon()
					.appendQueryParameter("typeid", Integer.toString(typeId)).build());
			// From here on, downloaded means a usable file exists, either still fresh or fully
			// written just now.
			downloaded = downloadFile(uri, cacheFile);
		}

		if(downloaded)
		{
				Digester digester = new Digester();
				// The root element creates the MarketOrders. The item and itemname elements set
				// typeId and typeName. Each order element under sell_orders or buy_orders creates
				// an Order, its listed child elements set properties on it, and the finished order
				// is registered with addSellOrder or addBuyOrder depending on its section.
				digester.addObjectCreate("evec_api", MarketOrders.class);
				digester.addPropertySetter("evec_api/quicklook/item", "typeId");
				digester.addPropertySetter("evec_api/quicklook/itemname", "typeName");
				digester.addObjectCreate("evec_api/quicklook/sell_orders/order", MarketOrders.Order.class);
				digester.addPropertySetter("evec_api/quicklook/sell_orders/order/region");
				digester.addPropertySetter("evec_api/quicklook/sell_orders/order/station");
				digester.addPropertySetter("evec_api/quicklook/sell_orders/order/station_name");
				digester.addPropertySetter("evec_api/quicklook/sell_orders/order/security");
				digester.addPropertySetter("evec_api/quicklook/sell_orders/order/range");
				digester.addPropertySetter("evec_api/quicklook/sell_orders/order/price");
				digester.addPropertySetter("evec_api/quicklook/sell_orders/order/vol_remain");
				digester.addPropertySetter("evec_api/quicklook/sell_orders/order/min_volume");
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
				digester.addSetNextOnRoot("evec_api/quicklook/buy_orders/order", "addBuyOrder");

				try
				{
					// A parse failure is logged and the loader returns null.
					return (MarketOrders) digester.parse(new FileInputStream(cacheFile));
				}
				catch(Exception e)
				{
					Log.e("Aura", "Encounterd the following error while download market stats: " + e.toString());
				}
		}
		return null;
	}

	/**
	 * Copies the body of a GET response into file and returns true once it has been fully written.
	 * A failed request returns false before the file is touched, and a failed open of the file
	 * also returns false.
	 */
	private boolean downloadFile(Uri uri, File file)
	{
		try
		{
			HttpGet get = new HttpGet(uri.toString());
			InputStream is = null;
			FileOutputStream fos = null;

			try
			{
				HttpResponse response = httpClient.execute(get);
				HttpEntity entity = response.getEntity();

				is = entity.getContent();
			}
			catch(IOException e)
			{
				// On a network error nothing is written, and any existing cache file stays as it
				// was.
				return false;
			}

			int totalRead = 0;
			byte[] buffer = new byte[BUFFER_SIZE];
			fos = new FileOutputStream(file);
			try
			{
				int read;

				// Copies until read reports end of stream (-1) or returns 0.
				while((read = is.read(buffer)) > 0)
				{
					fos.write(buffer, 0, read);
					totalRead += read;
				}
			}
			catch(IOException e)
			{
				Log.w("Aura", "Encountered the following error: " + e.toString());
				// The partial file is removed so that its fresh modification time does not make
				// the next load treat it as a valid day-old cache.
				file.delete();
				return false;
			}
			finally
			{
				if(fos != null) try
				{
					fos.close();
				}
				catch(IOException e)
				{
					// ignore
				}
			}
			// An empty body also counts as success and leaves an empty file behind.
			return true;
		}
		catch(FileNotFoundException e)
		{
			// Reached when the output file cannot be opened for writing.
			Log.w("Aura", "Encountered the following error: " + e.toString());
			return false;
		}
	}
}
