/*
 * Lists pilots from the Characters content provider through a CursorLoader and a resource cursor
 * adapter, and reports a tapped pilot's character id to the host. The host is cast to the listener
 * on attach and released on detach. Loader results swap the adapter's cursor in and out. A click
 * reads the id from the adapter's current cursor at the tapped row, and the list rows show only
 * the name column.
 */
package com.talvivo.android.aura.activity.v4;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v4.widget.ResourceCursorAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.talvivo.android.aura.R;
import com.talvivo.android.aura.provider.DataCore;

/**
 * Lists the synced pilots and reports the picked one to the hosting activity, which must
 * implement {@link OnCharacterSelectedListener}.
 */
public class CharacterSelectorFragment extends AuraListFragment implements LoaderManager.LoaderCallbacks<Cursor> {

	public interface OnCharacterSelectedListener {
		/**
		 * Called with the picked pilot's character id.
		 */
		void onCharacterSelected(String characterId);
	}

	/**
	 * Column indexes below follow this array's order.
	 */
	private static final String[] PROJECTION = {
		"_id",
		"character_id",
		"name"
	};
	/**
	 * CHARACTER_ID is column 1 (character_id) and NAME is column 2 (name) of PROJECTION.
	 */
	private static final int CHARACTER_ID = 1;
	private static final int NAME = 2;

	private OnCharacterSelectedListener listener;
	private ResourceCursorAdapter adapter;

	public static CharacterSelectorFragment newInstance() {
		return new CharacterSelectorFragment();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The host must implement the listener; any other host fails here.
		listener = (OnCharacterSelectedListener) activity;
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// A click arriving after detach finds a null listener, which onListItemClick checks for,
		// so nothing is reported.
		listener = null;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_character_selector, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// The adapter starts without a cursor and shows nothing until the loader delivers one.
		adapter = new CharacterAdapter(getActivity());
		setListAdapter(adapter);

		// Loader id 0 with no arguments; initLoader reuses an existing loader across configuration
		// changes, so the list comes back without a new query.
		getLoaderManager().initLoader(0, null, this);
	}

	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		return new CursorLoader(getActivity(), DataCore.Characters.CONTENT_URI, PROJECTION, null, null, null);
	}

	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
		// swapCursor does not close the old cursor; the loader owns its cursors and closes them.
		adapter.swapCursor(data);
	}

	@Override
	public void onLoaderReset(Loader<Cursor> loader) {
		// On reset the loader's cursor is about to be closed, so the adapter must drop it.
		adapter.swapCursor(null);
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		Cursor cursor = adapter.getCursor();
		// The fragment adds no header rows, so the list position is the cursor row. moveToPosition
		// fails outside the cursor, for example position 3 of a 3-row cursor, and then nothing is
		// reported.
		if (listener != null && cursor != null && cursor.moveToPosition(position)) {
			listener.onCharacterSelected(cursor.getString(CHARACTER_ID));
		}
	}

	private static class CharacterAdapter extends ResourceCursorAdapter {
		public CharacterAdapter(Context context) {
			// Flags 0 give the adapter no requery or content observer of its own; new data comes
			// only through the loader.
			super(context, R.layout.list_item_character_selector, null, 0);
		}

		@Override
		public void bindView(View view, Context context, Cursor cursor) {
			TextView tv = (TextView) view.findViewById(R.id.name);
			tv.setText(cursor.getString(NAME));
		}
	}
}
