/*
 * Caches HTTP downloads as local files and keeps each file's expiry, in epoch milliseconds, in the
 * default SharedPreferences under the file's path, with -1 meaning none. get opens the file only
 * while that expiry still lies ahead. Otherwise callers run fetchAndStore, which chains fetch and
 * store and then reopens the file. Nothing here sets an expiry after a download, so callers must
 * call updateCachedUntil for a later get to hit.
 */
package com.talvivo.android.aura.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class Cache {
	private static Cache sCache = null;
	
	private static final int BUFFER_SIZE = 16384;
	private DefaultHttpClient client;
	private SharedPreferences prefs;
	
	/**
	 * Builds the shared instance once, under the class lock. Preferences come from the application
	 * context, so every caller reads the same store.
	 */
	public static Cache getInstance(Context context) {
		synchronized (Cache.class) {
			if (sCache == null) {
				sCache = new Cache(context.getApplicationContext());
			}
		}
		return sCache;
	}
	
	private Cache(Context context) {
		client = new DefaultHttpClient();
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
	}
	
	public InputStream get(File file) throws IOException {
		long cachedUntil = prefs.getLong(file.getPath(), -1);
		
		// The default of -1 always misses. Example: with an expiry of 5000, a current time of 4999
		// opens the file, while 5000 returns null. A missing file also returns null.
		if (System.currentTimeMillis() < cachedUntil) {
			try {
				InputStream result = new BufferedInputStream(new FileInputStream(file));
				return result;
			}
			catch (FileNotFoundException e) {
			}
		}
		return null;
	}
	
	public InputStream fetchAndStore(Uri url, File file) throws IOException {
		// On a write error store deletes the file, so opening it below throws
		// FileNotFoundException.
		store(file, fetch(url));
		return new BufferedInputStream(new FileInputStream(file));
	}
	
	public void clear(String path) {
		// The expiry is reset before the delete, so get misses even if the delete fails.
		updateCachedUntil(path, -1);
		new File(path).delete();
	}
	
	public void updateCachedUntil(String path, long cachedUntil) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putLong(path, cachedUntil);
		editor.commit();
	}
	
	public long getCachedUntil(String path) {
		return prefs.getLong(path, -1);
	}
	
	/**
	 * Returns the response body, unzipped when the server reports gzip, or null when there is no
	 * entity; the caller must close it. Each request is timed and logged through DataRecorder.
	 */
	public InputStream fetch(Uri url) throws IOException {
		InputStream result = null;
		final String urlAsString = url.toString();
		HttpGet get = new HttpGet(urlAsString);
		get.setHeader("Accept-Encoding", "gzip");
		get.setHeader("User-Agent", "gzip");
		StopWatch stopWatch = new StopWatch();
		
		try {
			stopWatch.start();
			HttpResponse response = client.execute(get);
			stopWatch.stop();
			String msg = "";
			// Example: keyID=5 and characterId=7 on path /a/b log 'keyID:5 characterID:7 /a/b' and
			// leave out the rest of the query. Without keyID, path /a/b with query x=1 logs
			// '/a/b?x=1'.
			if (url.getQueryParameter("keyID") != null) {
				msg += "keyID:" + url.getQueryParameter("keyID");
				if (url.getQueryParameter("characterId") != null) {
					msg += " characterID:" + url.getQueryParameter("characterId");
				}
				msg += " " + url.getPath();
			}
			else {
				msg = url.getPath();
				String query = url.getQuery();
				if (!TextUtils.isEmpty(query)) {
					msg += "?" + query;
				}
			}
			DataRecorder.log("[Cache]: Fetching " + msg + " took: " + stopWatch);
			final HttpEntity entity = response.getEntity();
			if (entity == null) {
				return null;
			}
			result = entity.getContent();
			Header contentEncoding = response.getFirstHeader("Content-Encoding");
			if (contentEncoding != null) {
				// This is a substring test, so 'x-gzip' is unzipped as well.
				if (contentEncoding.getValue().indexOf("gzip") != -1) {
					InputStream tmp = result;
					result = new GZIPInputStream(tmp);
				}
			}
		}
		catch (IOException e) {
			throw e;	
		}
		return result;
	}
	
	/**
	 * Copies in 16 KB chunks and logs errors instead of throwing them. The finally block closes
	 * both the file and the caller's stream.
	 */
	public void store(File file, InputStream stream) {
		byte[] buffer = new byte[BUFFER_SIZE];
		InputStream istream = null;
		OutputStream out = null;
		
		try {
			if (stream instanceof BufferedInputStream) {
				istream = stream;
			}
			else {
				istream = new BufferedInputStream(stream, BUFFER_SIZE);
			}
			FileOutputStream fout = new FileOutputStream(file);
			out = new BufferedOutputStream(fout);
			int size = 0;
			while ((size = istream.read(buffer, 0, BUFFER_SIZE)) != -1) {
				out.write(buffer, 0, size);
			}
			out.flush();
			out.close();
		}
		catch (FileNotFoundException f) {
			Log.w("Aura", "Could not open cache file for writing: " + f.toString());
			return;
		}
		catch (IOException e) {
			Log.w("Aura", "Error while writing cache file: " + e.toString());
			file.delete();
		}
		finally {
			try {
				if (out != null) {
					out.close();
				}
			}
			catch (IOException e) {
			}
			try {
				if (istream != null) {
					istream.close();
				}
			}
			catch (IOException e) {
			}
		}
	}
}
