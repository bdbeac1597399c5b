/*
 * An empty class with no fields or methods.
 */
package com.talvivo.android.aura.service;

public class NewsChannel {


}
