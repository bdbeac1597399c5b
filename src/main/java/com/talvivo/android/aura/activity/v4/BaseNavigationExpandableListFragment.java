/*
 * Base for expandable-list screens that follow the current character. It reads the id when the
 * activity is created and registers a callback that stores each new id before calling the abstract
 * onCharacterChanged, so subclasses see the new id through getCharacterId. The callback stays
 * registered until onDestroy clears it.
 */
package com.talvivo.android.aura.activity.v4;

import android.app.Activity;
import android.os.Bundle;

import com.talvivo.android.aura.activity.CharacterChangeListener;

public abstract class BaseNavigationExpandableListFragment extends ExpandableListFragment {

	private String characterId;
	private CharacterChangeListener listener;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		Activity activity = getActivity();

		characterId = CharacterChangeListener.getCurrentCharacterId(activity);

		listener = new CharacterChangeListener(activity);
		listener.setOnCharacterChangeListener(callback);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		listener.setOnCharacterChangeListener(null);
	}

	private CharacterChangeListener.OnCharacterChangeListener callback = new CharacterChangeListener.OnCharacterChangeListener() {
		@Override
		public void onCharacterChanged(String id) {
			characterId = id;
			BaseNavigationExpandableListFragment.this.onCharacterChanged();
		}
	};

	public abstract void onCharacterChanged();

	public String getCharacterId() {
		return characterId;
	}

}
