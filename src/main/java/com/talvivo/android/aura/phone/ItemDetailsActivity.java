/*
 * Shows details for the item type from the "typeID" extra, 0 when absent, in a fragment added only
 * on first creation so a restore does not add a second copy.
 */
package com.talvivo.android.aura.phone;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.talvivo.android.aura.R;
import com.talvivo.android.aura.activity.v4.ItemDetailsFragment;

public class ItemDetailsActivity extends CharacterNavigationActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		if (savedInstanceState == null) {
			FragmentManager fm = getSupportFragmentManager();
			int typeId = getIntent().getIntExtra("typeID", 0);
			ItemDetailsFragment fragment = ItemDetailsFragment.newInstance(typeId);
			fm.beginTransaction()
			.add(R.id.fragment_content, fragment)
			.commit();
		}
		
	}

	public void onClick(View view) {
	}
	
}
