package com.talvivo.android.aura.api;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.talvivo.android.aura.util.Cache;
import com.talvivo.android.aura.util.Digester;
import com.talvivo.android.aura.util.Utils;

import java.io.File;
import java.io.InputStream;
import java.util.List;
import java.util.TreeSet;

/**
 * ApiParser defines common functionality for parsing API requests. Subclasses MUST call super.getDigester() 
 * from their implementation of  getDigester.
 */
public abstract class ApiParser<E extends ApiResponse> {

  public static enum Flags {
    /**
     * If CACHE_OR_FETCH is passed to {@link #getResponse(Parameters, Flags)}, the ApiParser will first check the cache.
     * If a valid response is not found, a web request will be made and then placed in the cache.
     */
    CACHE_OR_FETCH,
    /**
     * Skips the cache lookup and always fetches; the fetched response is still stored in the cache.
     */
    IGNORE_CACHE,
    /**
     * In some cases, it may be more efficient to respond to a cache hit with a null response. 
     * It's then, expected, that the implementation will later on call getResponse with a different flag to complete the request.
     */
    RETURN_NULL_ON_CACHE_HIT,
  }

  private Context context;
  private Class<E> clazz;
  private String scope;

  /**
   * Set by the base getDigester so getResponse(InputStream) can tell whether an override called
   * super.
   */
  private boolean getDigesterWasCalled;

  public ApiParser(Context context, Class<E> clazz, String scope) {
    this.context      = context;
    this.clazz        = clazz;
    this.scope        = scope;
  }

  public Digester getDigester() {
    getDigesterWasCalled = true;
    Digester digester = new Digester();

    digester.addObjectCreate("eveapi", clazz);
    digester.addSetProperties("eveapi");
    digester.addPropertySetter("eveapi/currentTime");
    digester.addPropertySetter("eveapi/cachedUntil");

    digester.addSetProperties("eveapi/error");
    digester.addPropertySetter("eveapi/error");

    return digester;
  }

  /**
   * A wrapper to {@link #getResponse(Parameters, Flags)} passing {@link Flags#CACHE_OR_FETCH}
   */
  public E getResponse(Parameters params) throws Exception {
    return getResponse(params, Flags.CACHE_OR_FETCH);
  }

  /**
   * Retrieve an ApiResponse with the provided Parameters and Flags.
   * 
   * This is a convenience method that will create the cache file path for the request and
   * call {@link #getResponse(InputStream)}.
   * 
   * @param params the params for the request
   * @param flags an optional set of flags to control the request
   * @return the ApiResponse created from parsing the InputStream
   */
  public E getResponse(Parameters params, Flags flags) throws Exception {
    // A null flag falls back to CACHE_OR_FETCH and null params to an empty set, so callers may
    // pass either.
    if (flags == null)
      flags = Flags.CACHE_OR_FETCH;
    if (params == null)
      params = new Parameters();

    Cache cache = Cache.getInstance(context);

    Uri url = getUrl(params);
    File path = generatePath(url, params);

    InputStream is = null;
    try {
      if (flags != Flags.IGNORE_CACHE)
        is = cache.get(path); 
      if (is != null && flags == Flags.RETURN_NULL_ON_CACHE_HIT) {
        // The stream from the cache hit is returned without being read.
        return null; // caller is expected to call back if needed
      }
      if (is == null)
        is = cache.fetchAndStore(url, path);
      
      E response = getResponse(is);
      // The expiry comes from the parsed response, so it can only be recorded after parsing
      // succeeds.
      cache.updateCachedUntil(path.getPath(), response.getCachedUntil());
      return response;
    } catch (Exception e) {
      // If there are any errors in getResponse, clear the cache.
      Log.w("Aura", "Error encountered in getResponse(). Clearing cache for: " + path + " error: " + e.toString());
      // Writing -1 as the expiry marks the entry as stale, so the next request fetches again
      // rather than reusing a bad file.
      cache.updateCachedUntil(path.getPath(), -1);
      throw e;
    }
  }

  /**
   * Get the ApiReponse from the InputStream. 
   * 
   * @param is the InputStream to read the response from
   * @return the filled in ApiResponse
   */
  public E getResponse(InputStream is) throws Exception {
    // Reset before each call so a stale true from an earlier parse cannot hide a subclass that
    // skipped super.
    getDigesterWasCalled = false;
    Digester digester = getDigester();

    if (!getDigesterWasCalled)
      throw new RuntimeException("super.getDigester() was not called by implemention: " + getClass().getSimpleName());

    // Unchecked cast; the root object is created from clazz by the "eveapi" rule, so its type
    // matches E.
    return (E) digester.parse(is);
  }

  /**
   * Get the cache path to a XML response file.
   * 
   * Format: context.getCacheDir() + /api/[keyId]/[scope]/[apiName]/Request_[k1:v1:k2:v2].xml
   */
  private File generatePath(Uri url, Parameters params) {
    File path = new File(context.getCacheDir(), "api");

    String keyId  = params.get(ApiParameters.KEY_ID);

    if (!TextUtils.isEmpty(keyId))
      path = new File(path, keyId);

    List<String> segments = url.getPathSegments();

    // Every segment except the last becomes a directory; the last one names the API and is handled
    // below.
    for (int i = 0, e = segments.size() - 1; i < e; i++)
      path = new File(path, segments.get(i));

    String name = url.getLastPathSegment().replace(".xml.aspx", "");
    path = new File(path, name);
    // Creates the directories before the file is written.
    path.mkdirs();

    name = "Request";
    // A TreeSet sorts the keys, so the same parameters always give the same file name whatever
    // their insertion order.
    TreeSet<String> ts = new TreeSet<String>(params.keySet());
    ts.remove(ApiParameters.KEY_ID); // kept out of the file name
    ts.remove(ApiParameters.VCODE);
    ts.remove(ApiParameters.IDS);

    String options = "";
    String separator = "";

    // Empty values are skipped; for rowCount=50 and fromID=7 the name becomes
    // Request_fromID:7:rowCount:50.xml.
    for (String key : ts) {
      String v = params.get(key);

      if (!TextUtils.isEmpty(v)) {
        options = options + separator + key + ":" + v;
        separator = ":";
      }
    }

    if (!TextUtils.isEmpty(options))
      name = name + "_" + options;

    name = name + ".xml";

    path = new File(path, name);
    return path;
  }

  private Uri getUrl(Parameters params) {
    Uri.Builder builder = new Uri.Builder();
    builder.scheme("https");
    builder.authority("api.eveonline.com");

    // The response class's simple name is the API name, so renaming a response class changes the
    // requested URL.
    String path = scope + "/" + clazz.getSimpleName() + ".xml.aspx";
    builder.appendEncodedPath(path);

    if (params != null)
      params.populate(builder);

    return Utils.serverUrl(builder.build());
  }
}
