/*
 * Declares a static factory taking a location id that returns null for every input.
 */
package com.talvivo.android.aura.activity.v4;

import android.support.v4.app.Fragment;

public class AssetsLocationDetails {

    public static Fragment newInstance(long locationId) {
        return null;
    }

}
