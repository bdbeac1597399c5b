/*
 * Checked exception that carries only a message, with no cause.
 */
package com.talvivo.android.aura.api;

public class ApiException extends Exception {
  
  public ApiException(String msg) {
    super(msg);
  }
}
