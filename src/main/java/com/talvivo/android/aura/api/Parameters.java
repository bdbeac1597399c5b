package com.talvivo.android.aura.api;

import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;

/**
 * Parameters Class that extends HashMap. Used to populate URI.Builder with parameters
 */
public class Parameters extends HashMap<String, String> {

    /**
     * populate URI.Builder with queryParameters
     *
     * @param builder
     */
    public void populate(Uri.Builder builder) {
        // Iteration follows HashMap order, so query parameter order is not stable.
        for (String key : this.keySet()) {
            String value = this.get(key);
            // Null or empty values are left out of the URI rather than sent as blank parameters.
            if (!TextUtils.isEmpty(value))
                builder.appendQueryParameter(key, value);
        }
    }
}
