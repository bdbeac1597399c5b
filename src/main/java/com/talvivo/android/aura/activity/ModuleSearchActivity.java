/*
 * Searches items that fit one slot type, building the query path from the slotType extra and
 * keeping a separate recent list for each slot type.
 */
package com.talvivo.android.aura.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.talvivo.android.aura.provider.DataCore;

/**
 * Provides a means of searching for a module that fits a given slot
 * 
 */
public class ModuleSearchActivity extends ItemSearchActivity {

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		Uri.Builder builder = DataCore.Items.CONTENT_URI.buildUpon();
		Intent intent = getIntent();
		int type = intent.getIntExtra("slotType", -1);
		// The extra is required; without it the activity throws before any search can run.
		if (type == -1) {
			throw new RuntimeException(
					"Slot type was not set in the intent");
		}
		builder.appendPath("slot");
		builder.appendPath(Integer.toString(type));

		// Two slot types add a query parameter, and a missing rigSize or typeID extra is sent as
		// -1; other types use the path alone.
		switch (type) {
		case 2663:
			builder.appendQueryParameter("rigSize", Integer
					.toString(intent.getIntExtra("rigSize", -1)));
			break;

		case 3772:
			builder.appendQueryParameter("fitsToShipType", Integer
					.toString(intent.getIntExtra("typeID", -1)));
			break;
		}

		setBaseUri(builder.build());
		setRecentSearchKey(type);
	}

}
