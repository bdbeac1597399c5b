package com.talvivo.android.aura.activity.v4;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.BaseColumns;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v4.widget.CursorAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.talvivo.android.aura.R;
import com.talvivo.android.aura.activity.CharacterChangeListener;
import com.talvivo.android.aura.provider.DataCore;
import com.talvivo.android.aura.view.SkillListItem;

/**
 * Shows the current character's skill queue. While resumed, it follows character changes by
 * restarting its loader.
 */
public class SkillQueueFragment extends AuraListFragment
		implements LoaderManager.LoaderCallbacks<Cursor>,
		CharacterChangeListener.OnCharacterChangeListener {
	
	private static final String[] PROJECTION = {
		BaseColumns._ID,
		"typeID",
		"skillName",
		"level",
		"start_sp",
		"end_sp",
		"start_time",
		"end_time",		
		"rank",
		"skillpoints",
		"to_level",
		"queue_position",
		"attr1",
		"attr2",
		"meets_prereqs",
		"effective_charisma",
		"effective_intelligence",
		"effective_memory",
		"effective_perception",
		"effective_willpower"
	};
		
	private CharacterChangeListener handler;
	private SkillQueueAdapter adapter;
	private String characterId;
	
	public static SkillQueueFragment newInstance(String characterId) {
		SkillQueueFragment frag = new SkillQueueFragment();
		Bundle args = new Bundle();
		args.putString("character_id", characterId);
		frag.setArguments(args);
		return frag;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		Activity activity = getActivity();
		// The character id passed to newInstance is ignored here. The id comes from
		// CharacterChangeListener instead.
		characterId = CharacterChangeListener.getCurrentCharacterId(activity);
		handler = new CharacterChangeListener(activity);
		adapter = new SkillQueueAdapter(getActivity());
		setListAdapter(adapter);
		getLoaderManager().initLoader(0, null, this);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// The listener is registered only while resumed, so no loader restart happens while the
		// fragment is paused.
		handler.setOnCharacterChangeListener(this);
	}
	
	@Override
	public void onPause() {
		super.onPause();
		handler.setOnCharacterChangeListener(null);
	}
	
	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		Uri uri = DataCore.SkillQueue.CONTENT_URI.buildUpon()
				.appendQueryParameter("character_id", characterId)
				.build();
		
		return new CursorLoader(getActivity(), uri, PROJECTION, null, null, null);			
	}
	
	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
		adapter.swapCursor(data);
	}
	
	@Override
	public void onLoaderReset(Loader<Cursor> loader) {
		adapter.swapCursor(null);
	}
	
	@Override
	public void onListItemClick(ListView l, View v, int position,
			long id) {
		Cursor cursor = adapter.getCursor();
		cursor.moveToPosition(position);
		FragmentTransaction ft = getFragmentManager().beginTransaction();
		// typeID is looked up by name, so this does not depend on the order of PROJECTION.
		int typeIdColumnIndex = cursor.getColumnIndex(
				"typeID");
		Fragment f = SkillInfoFragment2.newInstance(
				cursor.getInt(typeIdColumnIndex));
		ft.replace(R.id.fragment_content, f);
		ft.addToBackStack(null);
		ft.commit();
	}
	
	private class SkillQueueAdapter extends CursorAdapter {
		
		public SkillQueueAdapter(Context context) {
			super(context, null, false);
		}
		
		@Override
		public void bindView(View view, Context context, Cursor cursor) {
			((SkillListItem) view).bind(cursor, 0);
		}
		
		@Override
		public View newView(Context context, Cursor cursor, ViewGroup parent) {
			return new SkillListItem(context, cursor);
		}
	}
	
	@Override
	public void onCharacterChanged(String characterId) {
		this.characterId = characterId;
		// Restarting is needed because onCreateLoader reads characterId at the time the loader is
		// created.
		getLoaderManager().restartLoader(0, null, this);
	}
}
