/*
 * Hosts one asset-details fragment, picked by which extra the launching intent carries. The keys
 * are checked in the order typeID, locationID, itemID, so the first one present wins and the rest
 * are ignored. The character spinner comes from the parent class.
 */
package com.talvivo.android.aura.phone;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.talvivo.android.aura.R;
import com.talvivo.android.aura.activity.v4.AssetsItemDetails;
import com.talvivo.android.aura.activity.v4.AssetsLocationDetails;
import com.talvivo.android.aura.activity.v4.AssetsTypeDetailsFragment;

public class AssetDetailsActivity extends CharacterNavigationActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            final Bundle extras = getIntent().getExtras();
            final FragmentManager fm = getSupportFragmentManager();
            Fragment f = null;
            if (extras.containsKey("typeID")) {
                final int typeId = extras.getInt("typeID");
                f = AssetsTypeDetailsFragment.newInstance(typeId);
            }
            else if (extras.containsKey("locationID")) {
                final long locationId = extras.getInt("locationID");
                f = AssetsLocationDetails.newInstance(locationId);
            }
            else if (extras.containsKey("itemID")) {
                final long itemId = extras.getInt("itemID");
                f = AssetsItemDetails.newInstance(itemId);
            }

            // With none of the three keys, f stays null and the content area is left empty; after
            // recreation the restored fragment is used instead.
            if (f != null) {
                fm.beginTransaction()
                        .add(R.id.fragment_content, f)
                        .commit();
            }
        }
    }
}
