/*
 * Shows a character's five effective attribute values and their augmentation names, taken from the
 * first row of a character query. The character id comes from CharacterChangeListener when the
 * activity is created, and later from onCharacterChanged, which restarts the loader so
 * onCreateLoader builds the query with the new id. The callback is attached in onResume and
 * removed in onPause, so changes reach this fragment only while it is resumed. onLoadFinished
 * writes values directly into views by resource id and looks columns up by name.
 */
package com.talvivo.android.aura.activity.v4;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvivo.android.aura.R;
import com.talvivo.android.aura.activity.CharacterChangeListener;
import com.talvivo.android.aura.provider.DataCore;

import java.text.NumberFormat;

public class AttributesFragment extends Fragment implements LoaderManager.LoaderCallbacks<Cursor>,
		CharacterChangeListener.OnCharacterChangeListener {

	/**
	 * Columns are read by name in onLoadFinished, so their order here does not matter.
	 */
	private static final String[] PROJECTION = new String[] {
		"effective_charisma",
    	"effective_intelligence",
    	"effective_memory",
    	"effective_perception",
    	"effective_willpower",
    	"intelligence_aug_name",
    	"memory_aug_name",
    	"charisma_aug_name",
    	"perception_aug_name",
    	"willpower_aug_name",
    	"intelligence_aug_val",
    	"memory_aug_val",
    	"charisma_aug_val",
    	"perception_aug_val",
    	"willpower_aug_val",
	};

	private String characterId;
	private CharacterChangeListener listener;
	/**
	 * One formatter is shared by every setTextForDouble call, and its fraction digits are fixed in
	 * onActivityCreated.
	 */
	private NumberFormat nf = NumberFormat.getNumberInstance();

	public static AttributesFragment newInstance(String characterId) {
		AttributesFragment frag = new AttributesFragment();
		Bundle args = new Bundle();
		args.putString("character_id", characterId);
		frag.setArguments(args);
		return frag;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.attributes_activity, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		Activity activity = getActivity();
		// This is the starting id. Later changes arrive through onCharacterChanged.
		characterId = CharacterChangeListener.getCurrentCharacterId(activity);

		listener = new CharacterChangeListener(activity);

		// Values always show two decimals: 20.5 becomes "20.50" and 21 becomes "21.00". Grouping
		// and decimal marks follow the default locale.
		nf.setMaximumFractionDigits(2);
		nf.setMinimumFractionDigits(2);

		getLoaderManager().initLoader(0, null, this);
	}

	@Override
	public void onResume() {
		super.onResume();
		// The callback is set only while the fragment is resumed, so no loader restart happens
		// while it is paused.
		listener.setOnCharacterChangeListener(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		listener.setOnCharacterChangeListener(null);
	}

	@Override
	public void onCharacterChanged(String id) {
		characterId = id;
		getLoaderManager().restartLoader(0, null, this);
	}

	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		// The id goes into the characters URI as a character_id query parameter.
		Uri uri = DataCore.Characters.CONTENT_URI.buildUpon()
				.appendQueryParameter("character_id", characterId)
				.build();
		return new CursorLoader(getActivity(), uri, PROJECTION, null, null, null);
	}

	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
		// An empty result returns early and leaves the views showing their previous values.
		if (!cursor.moveToFirst()) {
			return;
		}

		setTextForDouble(R.id.intelligence_value, cursor, "effective_intelligence");
		setTextForDouble(R.id.memory_value, cursor, "effective_memory");
		setTextForDouble(R.id.charisma_value, cursor, "effective_charisma");
		setTextForDouble(R.id.perception_value, cursor, "effective_perception");
		setTextForDouble(R.id.willpower_value, cursor, "effective_willpower");

		setText(R.id.intelligence_aug_name, cursor, "intelligence_aug_name");
		setText(R.id.memory_aug_name, cursor, "memory_aug_name");
		setText(R.id.charisma_aug_name, cursor, "charisma_aug_name");
		setText(R.id.perception_aug_name, cursor, "perception_aug_name");
		setText(R.id.willpower_aug_name, cursor, "willpower_aug_name");
	}

	@Override
	public void onLoaderReset(Loader<Cursor> loader) {

	}

	/**
	 * Finds the view in this fragment's layout, looks up the named column, and formats its double
	 * with nf.
	 */
	public void setTextForDouble(int resid, Cursor c, String column) {
		TextView tv = (TextView) getView().findViewById(resid);
		int columnIndex = c.getColumnIndex(column);
		tv.setText(nf.format(c.getDouble(columnIndex)));
	}

	public void setText(int resid, Cursor c, String column) {
		TextView tv = (TextView) getView().findViewById(resid);
		int columnIndex = c.getColumnIndex(column);
		tv.setText(c.getString(columnIndex));
	}

}
