/*
 * Declares a static factory taking a type id that returns null for every input.
 */
package com.talvivo.android.aura.activity.v4;

import android.support.v4.app.Fragment;

public class AssetsTypeDetails {

    public static Fragment newInstance(int typeId) {
        return null;
    }

}
