/*
 * Declares an empty public class with no fields or methods.
 */
package com.talvivo.android.aura.fitter;

public class Attributes {
}
