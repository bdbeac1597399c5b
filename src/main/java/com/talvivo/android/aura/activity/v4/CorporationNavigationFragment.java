/*
 * Declares an empty class with no fields or methods.
 */
package com.talvivo.android.aura.activity.v4;

public class CorporationNavigationFragment { }
