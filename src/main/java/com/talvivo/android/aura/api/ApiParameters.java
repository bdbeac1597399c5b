/*
 * Request parameter names. ApiParser nests cache files under the keyID value and leaves keyID,
 * vCode and ids out of the cache file name.
 */
package com.talvivo.android.aura.api;

public class ApiParameters extends Parameters {

  public static final String KEY_ID             = "keyID";
  public static final String VCODE              = "vCode";
  public static final String ROW_COUNT          = "rowCount";
  public static final String FROM_ID            = "fromID";
  public static final String CHARACTER_ID       = "characterId";
  public static final String CORPORATION_ID     = "corporationID";
  public static final String IDS                = "ids";
}
