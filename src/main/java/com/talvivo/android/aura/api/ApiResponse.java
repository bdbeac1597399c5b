/*
 * Common fields of every parsed API response. Time strings are converted lazily and memoized, and
 * -1 in a converted field means not yet converted.
 */
package com.talvivo.android.aura.api;

import com.talvivo.android.aura.util.Utils;

public abstract class ApiResponse {

  private int version;
  private String currentTime;
  private long convertedCurrentTime = -1;
  private String cachedUntil;
  private long convertedCachedUntil = -1;
  private String error;
  private int code;

  public int getVersion() {
    return version;
  }
  public void setVersion(int version) {
    this.version = version;
  }
  public long getCurrentTime() {
    if (convertedCurrentTime == -1)
      convertedCurrentTime = Utils.parseTime(currentTime);

    return convertedCurrentTime;
  }
  public void setCurrentTime(String currentTime) {
    this.currentTime = currentTime;
  }
  public long getCachedUntil() {
    // A parse result of -1 looks the same as the unset marker, so it is reparsed on every call. A
    // later setCachedUntil does not clear a value that was already converted.
    if (convertedCachedUntil == -1)
      convertedCachedUntil = Utils.parseTime(cachedUntil);

    return convertedCachedUntil;
  }
  public void setCachedUntil(String cachedUntil) {
    this.cachedUntil = cachedUntil;
  }
  /**
   * Sets the converted value directly. Passing -1 makes the next getCachedUntil parse the string
   * again.
   */
  public void setCachedUtil(long timeInMS) {
    this.convertedCachedUntil = timeInMS;
  }
  public boolean hasError() {
    return error != null;
  }
  public String getError() {
    return error;
  }
  public int getErrorCode() {
    return code;
  }
  public void setCode(int code) {
    this.code = code;
  }
  public void setError(String error) {
    this.error = error;
  }
}
