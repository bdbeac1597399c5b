/*
 * Lists pilots from the Characters provider with portrait, corporation, wallet balance and the
 * skill in training with its countdown. The list holds the pilot rows and then a footer row.
 * Tapping the footer, or choosing the add menu item, starts AddKeyActivity; tapping a pilot opens
 * CharacterSheetActivity with that pilot's character id. A CursorLoader feeds the adapter, whose
 * cursor is swapped in and out with the loader's.
 */
package com.talvivo.android.aura.activity.v4;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v4.widget.ResourceCursorAdapter;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.talvivo.android.aura.R;
import com.talvivo.android.aura.phone.AddKeyActivity;
import com.talvivo.android.aura.phone.CharacterSheetActivity;
import com.talvivo.android.aura.provider.DataCore;
import com.talvivo.android.aura.util.ImageLoader;
import com.talvivo.android.aura.view.CountDownChronometer;

import java.text.NumberFormat;

/**
 * The synced pilots with their skill in training. A pilot opens its character sheet; the last
 * row and the add menu item open the add key screen.
 */
public class PilotsListFragment extends AuraListFragment implements LoaderManager.LoaderCallbacks<Cursor> {

	/**
	 * Column indexes below follow this array's order.
	 */
	private static final String[] PROJECTION = {
		"_id",
		"character_id",
		"name",
		"corp",
		"balance",
		"skill_name",
		"skill_end_time",
		"skill_to_level"
	};
	/**
	 * Each index names the PROJECTION column at that position, for example 6 is skill_end_time.
	 */
	private static final int CHARACTER_ID = 1;
	private static final int NAME = 2;
	private static final int CORP = 3;
	private static final int BALANCE = 4;
	private static final int SKILL_NAME = 5;
	private static final int SKILL_END_TIME = 6;
	private static final int SKILL_TO_LEVEL = 7;

	private PilotsAdapter adapter;
	private View addPilotView;

	public static PilotsListFragment newInstance() {
		PilotsListFragment f = new PilotsListFragment();
		// The arguments bundle stays empty; nothing in this class reads it.
		Bundle args = new Bundle();
		f.setArguments(args);
		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without this call the fragment's onCreateOptionsMenu is never called, and the add item
		// does not appear.
		setHasOptionsMenu(true);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// The "add pilot" row follows the pilots; it is added before the adapter as list footers
		// must be.
		ListView list = getListView();
		// Inflated with the list as parent but not attached, so the row gets list layout params
		// and addFooterView does the attaching.
		addPilotView = getActivity().getLayoutInflater().inflate(R.layout.list_item_add_pilot, list, false);
		list.addFooterView(addPilotView);

		adapter = new PilotsAdapter(getActivity());
		setListAdapter(adapter);

		// Loader id 0 with no arguments; the query takes every character row in the provider's
		// order.
		getLoaderManager().initLoader(0, null, this);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// The fragment's items are added to the menu the activity has already built.
		inflater.inflate(R.menu.pilots_list_menu_items, menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.menu_add:
				addPilot();
				return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		return new CursorLoader(getActivity(), DataCore.Characters.CONTENT_URI, PROJECTION, null, null, null);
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
	public void onListItemClick(ListView l, View v, int position, long id) {
		// The footer is matched by view identity; its position comes after the last cursor row.
		if (v == addPilotView) {
			addPilot();
			return;
		}

		Cursor cursor = adapter.getCursor();
		// A position the cursor cannot reach opens nothing.
		if (cursor == null || !cursor.moveToPosition(position)) {
			return;
		}
		// CharacterNavigationActivity makes this pilot the current character.
		Intent intent = new Intent(getActivity(), CharacterSheetActivity.class);
		// The sheet is opened for the tapped pilot's character id taken from the cursor.
		intent.putExtra("character_id", cursor.getString(CHARACTER_ID));
		startActivity(intent);
	}

	private void addPilot() {
		startActivity(new Intent(getActivity(), AddKeyActivity.class));
	}

	private static class PilotsAdapter extends ResourceCursorAdapter {

		private ImageLoader imageLoader;
		private String[] numerals;
		/**
		 * Each adapter has its own formatter, set up for two decimals in the constructor.
		 */
		private NumberFormat balanceFormat = NumberFormat.getNumberInstance();

		public PilotsAdapter(Context context) {
			super(context, R.layout.list_item_pilots, null, 0);
			imageLoader = ImageLoader.getInstance(context);
			Resources res = context.getResources();
			// numerals[n - 1] labels level n, so the array's length limits which levels bindView
			// accepts.
			numerals = res.getStringArray(R.array.numerals);
			// For example, a balance of 1234567.8 shows as "1,234,567.80 ISK" in an English
			// locale.
			balanceFormat.setMinimumFractionDigits(2);
			balanceFormat.setMaximumFractionDigits(2);
		}

		@Override
		public void bindView(View view, Context context, Cursor cursor) {
			ImageView portrait = (ImageView) view.findViewById(R.id.portrait);
			// The portrait is looked up by the character id read as an int.
			portrait.setImageBitmap(imageLoader.getPortrait(cursor.getInt(CHARACTER_ID)));

			TextView tv = (TextView) view.findViewById(R.id.name);
			tv.setText(cursor.getString(NAME));

			tv = (TextView) view.findViewById(R.id.corp);
			tv.setText(cursor.getString(CORP));

			tv = (TextView) view.findViewById(R.id.balance);
			tv.setText(balanceFormat.format(cursor.getDouble(BALANCE)) + " ISK");

			TextView skill = (TextView) view.findViewById(R.id.skill_in_training);
			CountDownChronometer time = (CountDownChronometer) view.findViewById(R.id.skill_time);
			String skillName = cursor.getString(SKILL_NAME);
			long endTime = cursor.getLong(SKILL_END_TIME);
			int toLevel = cursor.getInt(SKILL_TO_LEVEL);
			// Only a skill that is still training is shown; the views are reset otherwise so a
			// recycled row does not keep another pilot's skill.
			if (!TextUtils.isEmpty(skillName) && endTime > System.currentTimeMillis()
					&& toLevel >= 1 && toLevel <= numerals.length) {
				// For example, toLevel 4 shows numerals[3] after the skill name; toLevel 0, or one
				// past the array's length, falls to the else branch.
				skill.setText(skillName + " " + numerals[toLevel - 1]);
				// The countdown's base is the end time, in the same milliseconds clock compared
				// against just above.
				time.setBase(endTime);
				time.start();
				time.setVisibility(View.VISIBLE);
			} else {
				skill.setText(R.string.no_skill_in_training);
				// The chronometer is stopped so a recycled row's countdown does not keep running
				// while hidden.
				time.stop();
				time.setVisibility(View.GONE);
			}
		}
	}
}
