/*
 * Hosts three tabs (modules, drones and stats) for one ship, identified by the item id and type id
 * from the launching intent together with the current character id and a read-only flag. A loader
 * with id 1 builds the Ship in the background and stores it in the ship field. Each tab's fragment
 * is created on its first selection from those same four values and tagged with the enum name.
 * After that it is only shown or hidden, not recreated. A character change updates the id used by
 * later tabs and the already loaded ship.
 */
package com.talvivo.android.aura.phone;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.talvivo.android.aura.R;
import com.talvivo.android.aura.activity.CharacterChangeListener;
import com.talvivo.android.aura.activity.common.ShipLoader;
import com.talvivo.android.aura.activity.v4.DronesFragment;
import com.talvivo.android.aura.activity.v4.ModulesFragment;
import com.talvivo.android.aura.activity.v4.StatsFragment;
import com.talvivo.android.aura.fitter.Ship;
import com.talvivo.android.aura.view.TabBar;

public class FitterActivity extends CharacterNavigationActivity implements TabBar.TabListener {

	/**
	 * Enum names double as fragment tags through toString, for example "MODULES".
	 */
	private static enum Tag { MODULES, DRONES, STATS }
	
	private TabBar tabBar;
	private String characterId;
	private long itemId;
	private int typeId;
	private boolean readOnly;
	/**
	 * Stays null until onLoadFinished delivers the loaded ship.
	 */
	private Ship ship;
		
	private LoaderManager.LoaderCallbacks<Ship> shipLoaderCallbacks = new LoaderManager.LoaderCallbacks<Ship>() {

		@Override
		public Loader<Ship> onCreateLoader(int id, Bundle args) {
			// Reads the fields at the moment of creation, so onCreate must assign them before
			// calling initLoader.
			return new ShipLoader(getContext(), typeId, itemId, characterId);
		}

		@Override
		public void onLoadFinished(Loader<Ship> loader, Ship newShip) {
			FitterActivity.this.ship = newShip;
		}

		@Override
		public void onLoaderReset(Loader<Ship> loader) { }
	};
	
	/**
	 * Inside the anonymous callbacks this would be the callbacks object, so the helper returns the
	 * activity as the Context.
	 */
	private Context getContext() {
		return this;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_fitter);
		setIncludeSpecialCharacter(true);
		
		characterId = CharacterChangeListener.getCurrentCharacterId(this);
		Intent intent = getIntent();
		// Missing extras default to -1 (ids) and false (readOnly) and are passed unchanged to the
		// loader and the fragments.
		itemId = intent.getLongExtra("itemID", -1);
		typeId = intent.getIntExtra("typeID", -1);
		readOnly = intent.getBooleanExtra("readOnly", false);
		// initLoader reuses an existing loader with id 1, for example after a configuration
		// change, and only otherwise calls onCreateLoader.
		getSupportLoaderManager().initLoader(1, null, shipLoaderCallbacks);
		
		tabBar = (TabBar) findViewById(R.id.tab_bar);
		tabBar.setActivity(this);
		addTab(Tag.MODULES, R.string.label_modules);
		addTab(Tag.DRONES, R.string.label_drones);
		addTab(Tag.STATS, R.string.label_stats);
	}

	private void addTab(Tag tag, int label) {
		tabBar.addTab(tabBar.newTab()
				.setText(label)
				.setTag(tag)
				.setTabListener(this));
	}
	
	@Override
	public void onTabSelected(TabBar.Tab tab, FragmentTransaction ft) {
		Tag tag = (Tag) tab.getTag();
		// Finds a fragment added by an earlier selection of this tab, so returning to a tab keeps
		// its fragment and state.
		Fragment frag = getSupportFragmentManager().findFragmentByTag(tag.toString());
		if (frag == null) {
			switch(tag) {
			case MODULES:
				frag = ModulesFragment.newInstance(itemId, typeId, characterId, readOnly);
				break;
			case DRONES:
				frag = DronesFragment.newInstance(itemId, typeId, characterId, readOnly);
				break;
			case STATS:
				frag = StatsFragment.newInstance(itemId, typeId, characterId, readOnly);
				break;
			}
			if (frag != null) {
				// Added under the enum tag so later selections and onTabUnselected can find it
				// again.
				ft.add(R.id.tab_content, frag, tag.toString());
				ft.show(frag);
			}
		} else {
			ft.show(frag);
		}
	}

	@Override
	public void onTabUnselected(TabBar.Tab tab, FragmentTransaction ft) {
		Tag tag = (Tag) tab.getTag();
		Fragment f = getSupportFragmentManager().findFragmentByTag(tag.toString());
		if (f != null) {
			// Hiding instead of removing keeps the fragment alive for the next selection.
			ft.hide(f);
		}
	}

	@Override
	public void onTabReselected(TabBar.Tab tab, FragmentTransaction ft) {
		
	}

	@Override
	public void onCharacterChanged(String characterId) {
		// Kept for the tabs that open later; a loaded ship is switched at once.
		this.characterId = characterId;
		if (ship != null) {
			ship.setPilot(characterId);
		}
	}
	
}
