/*
 * Talks to the remote JSON-RPC service on behalf of the stored account. The constructor reads the
 * email and encrypted password from the "account" preferences and decrypts the password. invoke
 * adds both to every request, Base64-encodes the JSON body, posts it to RPC_URL plus the method
 * name and parses a 2xx reply as a JSON object. authenticate, getKeys and checkin each build their
 * own parameters and go through invoke. checkin also gathers API keys with their characters or
 * corporations from the content provider, and throttles itself with a timestamp kept in the
 * default preferences.
 */
package com.talvivo.android.aura.service;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;

import com.talvivo.android.aura.provider.DataCore;
import com.talvivo.android.aura.util.Base64;
import com.talvivo.android.aura.util.Crypto;
import com.talvivo.android.aura.util.DataRecorder;
import com.talvivo.android.aura.util.StopWatch;
import com.talvivo.android.aura.util.Utils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.HTTP;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Used for communicating with the remote RPC service.
 * 
 */
public class AideronChannel
{
	/**
	 * The RPC method name is appended directly to this string, so it must keep its trailing slash;
	 * e.g. invoke("checkin", ...) posts to RPC_URL followed by checkin.
	 */
	private static final String RPC_URL = "https://rpc.example/aura/";

	/**
	 * How long to wait between checkins.
	 */
	private static final long CHECKIN_THRESHOLD = 12 * DateUtils.HOUR_IN_MILLIS;

	/**
	 * Key used to store last checkin time in preferences.
	 */
	private static final String KEY_LAST_CHECKIN = "last_checkin";

	/**
	 * One client is created per instance and reused for every invoke call.
	 */
	private DefaultHttpClient httpClient;
	private Context context;

	/**
	 * Both values are filled once in the constructor and then sent by invoke with every request.
	 */
	private String email;
	/**
	 * Holds the decrypted password when decryption succeeds; otherwise it holds the string exactly
	 * as it was read from preferences.
	 */
	private String password;

	/**
	 * Used for debugging purposes.
	 */
	private static final String TAG = "AideronChannel";
	
	
	/**
	 * Creates a new AideronChannel, loading and decrypting the stored
	 * account credentials.
	 * 
	 * @param context
	 */
	public AideronChannel(Context context)
	{
		this.context = context;
		this.httpClient = new DefaultHttpClient();
		SharedPreferences prefs = context.getSharedPreferences("account", 0);
		this.email = prefs.getString("email", "");
		this.password = prefs.getString("password", "");

		// Decryption is keyed by the email, so it is tried only when both values are present. On
		// failure the field keeps the stored string and the error is only logged.
		if(!(TextUtils.isEmpty(email) || TextUtils.isEmpty(password)))
		{
			try
			{
				this.password = Crypto.decrypt(email, password);
			}
			catch (Exception e) 
			{
				Log.e("Aura", "Error getting password!", e);
			}
		}
	}
	
	/**
	 * True when both fields are non-empty; it does not tell whether decryption succeeded.
	 */
	public boolean hasCredentials()
	{
		return !(TextUtils.isEmpty(email) || TextUtils.isEmpty(password));
	}

	/**
	 * Sends only the credentials that invoke adds. Returns false on a transport failure, on a
	 * non-2xx reply, or on a reply without a boolean authenticated field, because getBoolean
	 * throws JSONException in that case.
	 */
	public boolean authenticate()
	{
		try 
		{
			JSONObject auth = invoke("authenticate", null);

			return auth.getBoolean("authenticated");

		}
		catch (JSONException e)
		{
			Log.e(TAG, "Error getting credentials", e);
		}
		catch (JsonRpcException e) 
		{
			Log.e(TAG, "Error getting credentials", e);
		}

		return false;
	}

	/**
	 * Sends the local credentials to the server and returns the remote ones.
	 * 
	 * @param local
	 *            The local credentials stored on the phone.
	 * @return remote credentials stored on the server, or null on error.
	 */
	public List<Credential> getKeys(List<Credential> local)
	{
		List<Credential> remote = new ArrayList<AideronChannel.Credential>();
		try
		{
			JSONArray locals = new JSONArray();
			for(Credential cred : local)
			{
				JSONObject cred_ = new JSONObject();
				// keyID goes out as a string here, but the reply's keyID is read back with getInt.
				cred_.put("keyID", Integer.toString(cred.keyID));
				cred_.put("vCode", cred.vCode);
				
				locals.put(cred_);
			}
			
			JSONObject params = new JSONObject();
			params.put("local", locals);

			// invoke adds email and password into params before sending.
			JSONObject rms = invoke("keys", params);
			
			// A reply without a keys array throws JSONException, which makes the method return
			// null rather than an empty list.
			JSONArray remotes = rms.getJSONArray("keys");
			int len = remotes.length();
			
			for(int i = 0; i < len; i++)
			{
				JSONObject rm = remotes.getJSONObject(i);
				
				Credential cred = new Credential();
				cred.keyID = rm.getInt("keyID");
				cred.vCode = rm.getString("vCode");
				
				remote.add(cred);
			}

			return remote;

		}
		catch (JSONException e)
		{
			Log.e(TAG, "Error getting credentials" + e.toString()); 
		}
		catch (JsonRpcException e)
		{
			Log.e(TAG, "Error getting credentials" + e.toString());
		}

		return null;
	}

	/**
	 * Returns the last time we checked in with the server.
	 * 
	 * @return
	 */
	public long getLastCheckinTime()
	{
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(context);

		// -1 means the app has never checked in. checkin then sees a gap of now + 1 ms, far above
		// the threshold, and proceeds.
		return prefs.getLong(KEY_LAST_CHECKIN, -1);
	}

	/**
	 * Checks in with the server. This consists of posting some of the info on the
	 * phone.
	 */
	public void checkin()
	{
		long last = getLastCheckinTime();
		long now = System.currentTimeMillis();

		// Worked example: a checkin 3 hours ago gives now - last = 10,800,000 ms, which is below
		// 43,200,000. The method logs 10800 s and returns without any network call.
		if (now - last < CHECKIN_THRESHOLD)
		{
			long time = (now - last) / DateUtils.SECOND_IN_MILLIS;
			DataRecorder.log("[AideronChannel]: Last check was " + time + " s ago. Not checking in.");
			return;
		}
		
		StopWatch sw = new StopWatch();
		sw.start();
		
		// Load the keys from the database.
		ContentResolver resolver = context.getContentResolver();
		// Each API key row becomes one JSON object. A JSONException on a row drops only that row.
		Cursor cur = resolver.query(DataCore.ApiKeys.CONTENT_URI, API_KEYS_PROJECTION, null, null, null);

		JSONArray keys = new JSONArray();
		while (cur.moveToNext())
		{
			JSONObject key = new JSONObject();
			try
			{
				// INDEX_ID is 0, which in API_KEYS_PROJECTION is the keyID column. The other
				// indices used here follow the same projection.
				String id = cur.getString(INDEX_ID);
				String type = cur.getString(INDEX_TYPE);
				String vCode = cur.getString(INDEX_VCODE);
				key.put("keyID", id);
				key.put("accessMask", cur.getString(INDEX_ACCESS_MASK));
				key.put("type", type);
				key.put("vCode", vCode);
				
				// Account and Character keys carry their characters, and Corporation keys carry
				// their corporations, each looked up by the key's id. Other types get neither
				// list.
				if("Account".equals(type) || "Character".equals(type))
				{
					key.put("characters", getCharacters(id));
				}
				else if("Corporation".equals(type))
				{
					key.put("corporations", getCorporations(id));
				}
				
				keys.put(key);
			}
			catch (JSONException e)
			{
				Log.e("Aura", "Error encoding JSON");
			}
		}

		cur.close();
		
		// Stays empty in the log line when the call fails or the reply has no status field.
		String status = "";

		JSONObject checkin = new JSONObject();
		try
		{
			String aid = Settings.Secure.getString(context.getContentResolver(),
	                Settings.Secure.ANDROID_ID);
			
			// A null or empty ANDROID_ID is sent as an empty string.
			if(TextUtils.isEmpty(aid)) aid = "";
			
			checkin.put("keys", keys);
			checkin.put("aid", aid);
			
			String apiLevel = Integer.toString(Build.VERSION.SDK_INT);
			String model = Build.MODEL;
			checkin.put("apiLevel", apiLevel);
			checkin.put("model", model);
			
			PackageManager manager = context.getPackageManager();
		    try 
		    {
				// versionCode is left out of the request if the package lookup throws.
				checkin.put("versionCode", manager.getPackageInfo(context.getPackageName(), PackageManager.GET_GIDS).versionCode);
			} 
		    catch (NameNotFoundException e) {}

			// checkin is the parameter object, so invoke adds email and password to it before
			// sending.
			JSONObject result = invoke("checkin", checkin);
			if(result != null && result.has("status"))
			{
				status = result.getString("status");				
			}
		}
		catch (JSONException e)
		{
			Log.e("Aura", "Error wrapping JSON");
		}
		catch (JsonRpcException e)
		{
			Log.e("Aura", "Aideron channel checkin error", e);
		}
		
		sw.stop();

		DataRecorder.log("[AideronChannel]: checkin took " + sw.getTime() + " ms. Status: " + status);
		
		// The timestamp is written after the attempt whether or not invoke succeeded. A failed
		// checkin therefore also waits the full threshold before the next try.
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(context);
		
		Editor e = prefs.edit();
		e.putLong(KEY_LAST_CHECKIN, System.currentTimeMillis());
		e.commit();
	}

	/**
	 * Builds a JSON array of characterID and sync pairs from columns 0 and 1 of
	 * CHARACTERS_PROJECTION. The rows are queried through a URI with an "all" path segment and a
	 * keyID query parameter. A row that fails to encode is skipped.
	 */
	private JSONArray getCharacters(String keyID)
	{
		JSONArray chars = new JSONArray();

		ContentResolver resolver = context.getContentResolver();
		Uri charactersUri = DataCore.Characters.CONTENT_URI.buildUpon()
				.appendPath("all").appendQueryParameter("keyID", keyID)
				.build();

		Cursor cur = resolver.query(charactersUri, CHARACTERS_PROJECTION,
				null, null, null);
		while (cur.moveToNext())
		{
			JSONObject c = new JSONObject();
			try
			{
				c.put("characterID", cur.getString(0));
				c.put("sync", cur.getInt(1));

				chars.put(c);
			}
			catch (JSONException e)
			{
				Log.e("Aura", "Error encoding JSON");
			}
		}

		cur.close();

		return chars;
	}
	
	/**
	 * Works like getCharacters, but for corporations: the corporationID and sync columns become
	 * corporationID and sync entries.
	 */
	private JSONArray getCorporations(String keyID)
	{
		JSONArray corps = new JSONArray();

		ContentResolver resolver = context.getContentResolver();
		Uri corpsUri = DataCore.Corporations.CONTENT_URI.buildUpon()
				.appendPath("all").appendQueryParameter("keyID", keyID)
				.build();

		Cursor cur = resolver.query(corpsUri, CORPORATIONS_PROJECTION,
				null, null, null);
		while (cur.moveToNext())
		{
			JSONObject c = new JSONObject();
			try
			{
				c.put("corporationID", cur.getString(0));
				c.put("sync", cur.getInt(1));

				corps.put(c);
			}
			catch (JSONException e)
			{
				Log.e("Aura", "Error encoding JSON");
			}
		}

		cur.close();

		return corps;
	}

	/**
	 * Every failure is caught below and rethrown as a JsonRpcException with the message
	 * "Unexpected exception" and the original as its cause. This includes the JsonRpcException
	 * thrown inside the try for a non-2xx status, so callers handle a single exception type.
	 */
	protected JSONObject invoke(String method, JSONObject _params)
			throws JsonRpcException
	{
		HttpPost post = new HttpPost(Utils.serverUrl(Uri.parse(RPC_URL + method)).toString());

		try
		{
			// A null _params gets a fresh object. A non-null one is changed in place, and any
			// email or password entries already in it are left as given.
			JSONObject params = _params == null ? new JSONObject() : _params;
			if(!params.has("email")) params.put("email", email);
			if(!params.has("password")) params.put("password", password);
			
			// The body is the Base64 text of the JSON string's bytes in the platform default
			// charset, wrapped in a UTF-8 string entity.
			String requestBody = Base64.encode(params.toString().getBytes());

			HttpEntity entity;

			entity = new StringEntity(requestBody, HTTP.UTF_8);
			post.setEntity(entity);

			final HttpResponse response = httpClient.execute(post);

			final StatusLine statusLine = response.getStatusLine();

			final int responseStatusCode = statusLine.getStatusCode();

			// The body is read before the status check so that it can be logged when the status is
			// rejected.
			final String responseString = streamToString(response.getEntity()
					.getContent());

			// Accepts 200 through 299; e.g. 201 passes, while 302 and 404 throw.
			if (HttpURLConnection.HTTP_OK > responseStatusCode || responseStatusCode >= 300)
			{
				Log.d("Aura", "Response: " + responseString);
				throw new JsonRpcException(
						"Received HTTP status code other than HTTP 2xx: "
								+ response.getStatusLine().getReasonPhrase());
			}

			JSONTokener tokener = new JSONTokener(responseString);
			// A reply that is not a JSON object, such as a bare array, throws JSONException here
			// and is wrapped below.
			final JSONObject serverResponse = new JSONObject(tokener);

			return serverResponse;
		}
		catch (Exception e)
		{
			throw new JsonRpcException("Unexpected exception", e);
		}
	}

	/**
	 * Reads line by line and appends \n after each line, so CRLF endings become \n and any
	 * non-empty result ends with a newline.
	 */
	private String streamToString(InputStream src) throws Exception
	{
		InputStreamReader inputStreamReader = new InputStreamReader(src,
				HTTP.UTF_8);
		BufferedReader reader = new BufferedReader(inputStreamReader, 8192);
		StringBuilder sb = new StringBuilder();
		String line = null;
		while ((line = reader.readLine()) != null)
		{
			sb.append(line).append("\n");
		}
		return sb.toString();
	}

	public static class Credential
	{
		public int keyID;
		public String vCode;

		@Override
		public boolean equals(Object o)
		{
			// vCode is compared null-safely and keyIDs must be equal. E.g. keyID 5 with vCode null
			// against keyID 5 with "abc": the first vCode clause passes, but "abc".equals(null) is
			// false, so the two differ. Two nulls match.
			Credential other = (Credential) o;

			return keyID == other.keyID &&
					(vCode == null || vCode.equals(other.vCode)) &&
					(other.vCode == null || other.vCode.equals(vCode));
		}
	}

	public static class InvalidAuthTokenException extends Exception
	{
		public InvalidAuthTokenException()
		{
			super();
		}

		public InvalidAuthTokenException(String msg)
		{
			super(msg);
		}
	}

	/**
	 * invoke throws this for every failure; callers catch it alongside JSONException.
	 */
	public static class JsonRpcException extends Exception
	{
		public JsonRpcException(String msg)
		{
			super(msg);
		}

		public JsonRpcException(String msg, Exception e)
		{
			super(msg, e);
		}
	}

	public static class RequestedUserAuthenticationException extends Exception
	{
	}

	/**
	 * The INDEX_ constants give column positions within the projection arrays passed to query; the
	 * API key indices follow this array's order.
	 */
	private static final String[] API_KEYS_PROJECTION = new String[] { "keyID", "type", "accessMask", "vCode" };
	private static final int INDEX_KEY_ID = 0;
	private static final int INDEX_TYPE = 1;
	private static final int INDEX_ACCESS_MASK = 2;
	private static final int INDEX_VCODE = 3;

	/**
	 * INDEX_ID and INDEX_SYNC are positions 0 and 1 here. getCharacters and getCorporations read
	 * with the literals 0 and 1 instead.
	 */
	private static final String[] CHARACTERS_PROJECTION = new String[] { "character_id", "sync" };
	private static final int INDEX_ID = 0;
	private static final int INDEX_SYNC = 1;
	
	private static final String[] CORPORATIONS_PROJECTION = new String[] { "corporationID", "sync" };
}
