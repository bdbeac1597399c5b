/*
 * Limits item search to the category/18 path under the items content URI, and keeps its recent
 * picks under key 18.
 */
package com.talvivo.android.aura.activity;

import android.net.Uri;
import android.os.Bundle;

import com.talvivo.android.aura.provider.DataCore;

/**
 * Provides a means of searching for a drone
 * 
 */
public class DroneSearchActivity extends ItemSearchActivity {

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		Uri.Builder builder = DataCore.Items.CONTENT_URI.buildUpon();
		builder.appendPath("category");
		builder.appendPath("18");
		setBaseUri(builder.build());
		setRecentSearchKey(18);
	}

}
