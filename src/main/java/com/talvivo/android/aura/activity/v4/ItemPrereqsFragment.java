/*
 * Lists the skills an item type requires for the current character, each with its level and
 * whether the character meets it. The loader queries one wide row holding six prerequisite slots.
 * onLoadFinished flattens the filled slots into a MatrixCursor with one row per skill, which
 * SkillAdapter renders. Clicking an item opens skill info for that skill's type id. A character
 * change restarts the loader because the URI carries the character id. The fragment's hidden state
 * is saved and reapplied when it is recreated.
 */
package com.talvivo.android.aura.activity.v4;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v4.widget.ResourceCursorAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.talvivo.android.aura.R;
import com.talvivo.android.aura.phone.SkillInfoActivity;
import com.talvivo.android.aura.provider.DataCore;

public class ItemPrereqsFragment extends BaseNavigationListFragment
		implements LoaderManager.LoaderCallbacks<Cursor> {

	/**
	 * Order matters: each group of six slot columns must stay contiguous, because onLoadFinished
	 * steps through them by index.
	 */
	private static final String[] PROJECTION = {
			"prereqs_count",
			"level1",
			"level2",
			"level3",
			"level4",
			"level5",
			"level6",
			"meets1",
			"meets2",
			"meets3",
			"meets4",
			"meets5",
			"meets6",
			"name1",
			"name2",
			"name3",
			"name4",
			"name5",
			"name6",
			"skill1",
			"skill2",
			"skill3",
			"skill4",
			"skill5",
			"skill6" };

	/**
	 * _id holds the skill type id, so the list hands it to onListItemClick as the row id.
	 */
	private static final String[] COLUMNS = { "_id", "skillName",
			"level", "meets_prereqs" };

	private static final int INDEX_NAME = 1;

	private static final int INDEX_LEVEL = 2;

	private static final int INDEX_MEETS_PREREQS = 3;

	private SkillAdapter adapter;

	public static ItemPrereqsFragment newInstance(int typeID) {
		ItemPrereqsFragment frag = new ItemPrereqsFragment();
		Bundle args = new Bundle();
		args.putInt("typeID", typeID);
		frag.setArguments(args);
		return frag;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		// Saved so that onActivityCreated can hide the recreated fragment again.
		outState.putBoolean("isHidden", isHidden());
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		adapter = new SkillAdapter(getActivity());
		setListAdapter(adapter);

		getLoaderManager().initLoader(0, getArguments(), this);

		if ((savedInstanceState != null)
				&& savedInstanceState.getBoolean("isHidden")) {
			getFragmentManager().beginTransaction().hide(this).commit();
		}
	}

	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		// args is the fragment's own arguments bundle, which both initLoader and restartLoader
		// pass through.
		int typeId = args.getInt("typeID");
		Uri uri = DataCore.Items.CONTENT_URI.buildUpon()
				.appendPath(Integer.toString(typeId)).appendPath("prereqs")
				.appendPath(getCharacterId()).build();
		CursorLoader loader = new CursorLoader(getActivity(), uri, PROJECTION,
				null, null, null);
		return loader;
	}

	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
		MatrixCursor newCursor = new MatrixCursor(COLUMNS);
		// the six prerequisite slots are consecutive columns of each kind
		int typeIdColumnIndex = data
				.getColumnIndex("skill1");
		int levelColumnIndex = data
				.getColumnIndex("level1");
		int nameColumnIndex = data
				.getColumnIndex("name1");
		int meetsColumnIndex = data
				.getColumnIndex("meets1");
		// With this projection the four indexes start at 19, 1, 13 and 7, and on pass i=2 they
		// point at skill3, level3, name3 and meets3. A slot whose skill column is null is skipped,
		// so a type that needs two skills yields two rows. If the cursor has no row, an empty
		// cursor is swapped in and the list is cleared.
		if (data.moveToFirst()) {
			for (int i = 0; i < 6; i++) {
				if (!data.isNull(typeIdColumnIndex)) {
					newCursor.addRow(new Object[] {
							data.getLong(typeIdColumnIndex),
							data.getString(nameColumnIndex),
							data.getInt(levelColumnIndex),
							data.getInt(meetsColumnIndex) });
				}
				typeIdColumnIndex++;
				levelColumnIndex++;
				nameColumnIndex++;
				meetsColumnIndex++;
			}
		}
		adapter.swapCursor(newCursor);
	}

	@Override
	public void onLoaderReset(Loader<Cursor> loader) {
		// Empties the list when the loader is reset.
		adapter.swapCursor(null);
	}

	@Override
	public void onCharacterChanged() {
		getLoaderManager().restartLoader(0, getArguments(), this);
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		Intent intent = new Intent(getActivity(), SkillInfoActivity.class);
		// id is the row's _id, the skill type id, and it is sent as a long extra.
		intent.putExtra("typeID", id);
		getActivity().startActivity(intent);
	}

	private class SkillAdapter extends ResourceCursorAdapter {

		private String[] numerals;

		public SkillAdapter(Context context) {
			super(context, R.layout.list_item_prereq, null, false);
			// Level labels indexed from zero, so level n uses entry n-1.
			numerals = context.getResources().getStringArray(R.array.numerals);
		}

		@Override
		public void bindView(View view, Context context, Cursor cursor) {
			TextView tv = (TextView) view.findViewById(R.id.name);
			int level = cursor.getInt(INDEX_LEVEL);
			String name = cursor.getString(INDEX_NAME);
			int meets = cursor.getInt(INDEX_MEETS_PREREQS);
			// Level 1 reads numerals[0], so the level must lie between 1 and the array length.
			// String.valueOf turns a null name into the text "null".
			tv.setText(new StringBuilder(String.valueOf(name)).append(" ")
					.append(numerals[level - 1]).toString());

			ImageView meetsIcon = (ImageView) view.findViewById(R.id.meets);
			ImageView doesNotMeetIcon = (ImageView) view
					.findViewById(R.id.does_not_meet);
			// Only the value 1 counts as met; any other value shows the not-met icon.
			if (meets == 1) {
				meetsIcon.setVisibility(View.VISIBLE);
				doesNotMeetIcon.setVisibility(View.GONE);
			} else {
				meetsIcon.setVisibility(View.GONE);
				doesNotMeetIcon.setVisibility(View.VISIBLE);
			}
		}

	}

}
