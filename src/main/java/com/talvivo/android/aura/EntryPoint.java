package com.talvivo.android.aura;

import android.app.Activity;

/**
 * This Activity is the entry point for the application.
 * 
 */
public class EntryPoint extends Activity {

}
