/*
 * Base list fragment that follows both the current character and the current corporation.
 * onActivityCreated reads the character id and registers two callbacks. Each callback stores its
 * new id before calling the matching hook, so an overriding onCharacterChanged or
 * onCorporationChanged can read that id through the getters. Both callbacks stay registered until
 * onDestroy clears them.
 */
package com.talvivo.android.aura.activity.v4;

import android.app.Activity;
import android.os.Bundle;

import com.talvivo.android.aura.activity.CharacterChangeListener;
import com.talvivo.android.aura.activity.CorporationChangeListner;

public class BaseNavigationListFragment extends AuraListFragment {

	private String characterId;
	/**
	 * This field starts null and is set only by the corporation callback, so getCorporationId
	 * returns null until the first corporation change.
	 */
	private String coporationId;
	private CharacterChangeListener characterListener;
	private CorporationChangeListner corporationListener;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		Activity activity = getActivity();

		characterId = CharacterChangeListener.getCurrentCharacterId(activity);

		characterListener = new CharacterChangeListener(activity);
		characterListener.setOnCharacterChangeListener(characterCallback);

		corporationListener = new CorporationChangeListner(activity);
		corporationListener.setOnCorporationChangeListener(corporationCallback);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		characterListener.setOnCharacterChangeListener(null);
		corporationListener.setOnCorporationChangeListener(null);
	}

	private CharacterChangeListener.OnCharacterChangeListener characterCallback = new CharacterChangeListener.OnCharacterChangeListener() {
		@Override
		public void onCharacterChanged(String characterId) {
			BaseNavigationListFragment.this.characterId = characterId;
			BaseNavigationListFragment.this.onCharacterChanged();
		}
	};

	private CorporationChangeListner.OnCorporationChangeListener corporationCallback = new CorporationChangeListner.OnCorporationChangeListener() {
		@Override
		public void onCorporationChanged(String corporationId) {
			BaseNavigationListFragment.this.coporationId = corporationId;
			BaseNavigationListFragment.this.onCorporationChanged();
		}
	};

	/**
	 * Does nothing by default. Subclasses override it, for example to restart a loader whose query
	 * depends on the character id.
	 */
	public void onCharacterChanged() {

	}

	/**
	 * Does nothing by default. When a subclass overrides it, the new id is already stored, so
	 * getCorporationId returns it.
	 */
	public void onCorporationChanged() {

	}

	public String getCharacterId() {
		return characterId;
	}

	public String getCorporationId() {
		return coporationId;
	}

}
