/*
 * Loads a JSON object in the background, reading it from a file cache when possible and otherwise
 * fetching it from the URI into that cache. The lifecycle overrides keep the last result, deliver
 * it again on restart, and reload only when there is no result or the content has changed.
 */
package com.talvivo.android.aura.activity.common;

import android.content.Context;
import android.net.Uri;
import android.support.v4.content.AsyncTaskLoader;
import android.util.Log;

import com.talvivo.android.aura.util.Cache;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONObject;
import org.json.JSONTokener;

public class FeedLoader extends AsyncTaskLoader<JSONObject>
{
	private Uri uri;
	private JSONObject data;
	private File cacheFile;

	public FeedLoader(Context context, Uri uri_, File cache)
	{
		super(context);
		uri = uri_;
		cacheFile = cache;
	}

	@Override
	public JSONObject loadInBackground()
	{
		Context context = getContext();
		Cache cache = Cache.getInstance(context);

		try
		{
			InputStream is = cache.get(cacheFile);
			// A null stream from the cache leads to a fetch that also stores the response into
			// cacheFile.
			if(is == null)
			{
				is = cache.fetchAndStore(uri, cacheFile);
				if(is == null)
					return null;
				else
				{
					// 1000 * 60 * 1 is 60,000 ms, so the new copy is marked as cached until one
					// minute from now.
					long cached = System.currentTimeMillis() + (1000 * 60 * 1);
					cache.updateCachedUntil(cacheFile.getPath(), cached);
				}
			}

			InputStreamReader ir = new InputStreamReader(is);
			BufferedReader br = new BufferedReader(ir, 8192);
			String line;
			StringBuilder content = new StringBuilder();
			while((line = br.readLine()) != null)
				content.append(line).append("\n");
			// The lines are joined back with newlines so the tokener parses the full text.
			JSONTokener jt = new JSONTokener(content.toString());
			return new JSONObject(jt);
		}
		catch(Exception e)
		{
			// Any read or parse failure is logged and gives null, just as a failed fetch does.
			Log.e("Aura", "Error fetching aideron news feed! " + e.toString());
		}

		return null;
	}

	@Override
	protected void onStartLoading()
	{
		if(data != null) deliverResult(data);

		if(takeContentChanged() || data == null)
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
		onStopLoading();
		data = null;
	}

	@Override
	public void deliverResult(JSONObject data)
	{
		// A result that arrives after reset is dropped; otherwise it is kept for redelivery but
		// only passed on while the loader is started.
		if(isReset()) return;

		this.data = data;
		if(isStarted())
			super.deliverResult(data);
	}
}
