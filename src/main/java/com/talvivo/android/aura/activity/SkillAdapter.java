/*
 * Lists the prerequisite skills of one item from a single cursor row, in which each prerequisite
 * takes a numbered group of columns starting with skill1, level1, name1 and meets1. swapCursor
 * moves to the first row and caches the index of each group's first column. getCount reads the
 * prerequisite count from that row, and getItemId and getView add the list position to the cached
 * indices. A DataSetObserver on the current cursor forwards its changes to the list.
 */
package com.talvivo.android.aura.activity;

import android.content.Context;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvivo.android.aura.R;

public class SkillAdapter extends BaseAdapter {

	private Cursor cursor;
	private DataSetObserver dataSetObserver;

	/**
	 * Indices of the first column in each group; the columns for later prerequisites must follow
	 * directly, since position is added to these. E.g. with skill1 at index 4, position 2 reads
	 * index 6.
	 */
	private int hasPreqsColumnIndex;
	private int skillColumnIndex;
	private int levelColumnIndex;
	private int nameColumnIndex;
	private int meetsColumnIndex;

	private String[] numerals;
	private LayoutInflater inflater;

	public SkillAdapter(Context context, Cursor cursor) {
		// Created before swapCursor so the first cursor also gets the observer registered.
		dataSetObserver = new MyDataSetObserver();

		swapCursor(cursor);
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		numerals = context.getResources().getStringArray(R.array.numerals);
	}

	public void changeCursor(Cursor cursor) {
		// Closes the replaced cursor, except when swapCursor returned null because the same cursor
		// was passed again.
		Cursor old = swapCursor(cursor);
		if (old != null) {
			old.close();
		}
	}

	public Cursor swapCursor(Cursor cursor) {
		if (cursor == this.cursor) {
			return null;
		}
		Cursor oldCursor = this.cursor;
		if (oldCursor != null && dataSetObserver != null) {
			oldCursor.unregisterDataSetObserver(dataSetObserver);
		}
		this.cursor = cursor;
		if (cursor != null) {
			if (dataSetObserver != null) {
				cursor.registerDataSetObserver(dataSetObserver);
			}
			// The cursor is never moved again, so every read comes from the first row.
			cursor.moveToFirst();
			hasPreqsColumnIndex = cursor.getColumnIndex("prereqs_count");
			skillColumnIndex = cursor.getColumnIndex("skill1");
			levelColumnIndex = cursor.getColumnIndex("level1");
			nameColumnIndex = cursor.getColumnIndex("name1");
			meetsColumnIndex = cursor.getColumnIndex("meets1");

			notifyDataSetChanged();
		} else {
			notifyDataSetInvalidated();
		}
		return oldCursor;
	}

	/**
	 * @see android.widget.Adapter#getCount()
	 */
	@Override
	public int getCount() {
		// A cursor with no rows gives zero items; otherwise the count column's value, so a count
		// of 3 gives positions 0 to 2.
		return cursor != null && cursor.getCount() != 0 ? cursor
				.getInt(hasPreqsColumnIndex) : 0;
	}

	/**
	 * @see android.widget.Adapter#getItem(int)
	 */
	@Override
	public Object getItem(int position) {
		// Returns the skill ID boxed as a Long.
		return getItemId(position);
	}

	/**
	 * @see android.widget.Adapter#getItemId(int)
	 */
	@Override
	public long getItemId(int position) {
		return cursor.getLong(skillColumnIndex + position);
	}

	/**
	 * @see android.widget.Adapter#getView(int, android.view.View,
	 *      android.view.ViewGroup)
	 */
	@Override
	public View getView(int position, View view, ViewGroup parent) {
		View v;
		if (view == null) {
			v = inflater.inflate(R.layout.list_item_prereq, parent, false);
		} else {
			v = view;
		}

		TextView name = (TextView) v.findViewById(R.id.name);
		int levelColumn = levelColumnIndex + position;
		int nameColumn = nameColumnIndex + position;
		int meetsColumn = meetsColumnIndex + position;
		int level = cursor.getInt(levelColumn);
		String skillName = cursor.getString(nameColumn);
		int meets = cursor.getInt(meetsColumn);
		// Levels are 1-based: level 3 shows numerals[2]; a level of 0 or one above the array's
		// length would index outside it.
		name.setText(skillName + " " + numerals[level - 1]);

		ImageView icon = (ImageView) v.findViewById(R.id.meets);
		ImageView iconX = (ImageView) v.findViewById(R.id.does_not_meet);
		// Only the value 1 counts as met; any other value shows the not-met icon.
		if (meets == 1) {
			icon.setVisibility(View.VISIBLE);
			iconX.setVisibility(View.GONE);
		} else {
			icon.setVisibility(View.GONE);
			iconX.setVisibility(View.VISIBLE);
		}

		return v;
	}

	private class MyDataSetObserver extends DataSetObserver {

		/**
		 * This method is called when the entire data set has changed, most
		 * likely through a call to {@link Cursor#requery()} on a
		 * {@link Cursor}.
		 */
		@Override
		public void onChanged() {
			notifyDataSetChanged();
		}

		/**
		 * This method is called when the entire data becomes invalid, most
		 * likely through a call to {@link Cursor#deactivate()} or
		 * {@link Cursor#close()} on a {@link Cursor}.
		 */
		@Override
		public void onInvalidated() {
			notifyDataSetInvalidated();
		}
	}

}
