package com.talvivo.android.aura.activity.v4;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.BaseColumns;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v4.widget.ResourceCursorAdapter;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.talvivo.android.aura.R;
import com.talvivo.android.aura.phone.SkillInfoActivity;
import com.talvivo.android.aura.provider.DataCore;
import com.talvivo.android.aura.provider.TrainingTimeCursor;
import com.talvivo.android.aura.util.Utils;
import com.talvivo.android.aura.view.TouchInterceptor;

/**
 * Shows the character's skill plan as a list that can be reordered by dragging.
 */
public class SkillPlannerFragment extends AuraListFragment
		implements LoaderManager.LoaderCallbacks<Cursor> {
	
	private static final String[] PROJECTION = {
		BaseColumns._ID,
		"skillName",
		"level",
		"position",
		"rank",
		"max_position",
		"typeID",
		"training_time",
		"total_training_time",
		"current_level",
		"attr1",
		"attr2",
		"effective_charisma",
		"effective_intelligence",
		"effective_memory",
		"effective_perception",
		"effective_willpower",
		"skillpoints",
	};
	
	/**
	 * These index PROJECTION positions and must follow its order.
	 */
	private static final int SKILL_NAME_INDEX = 1;
	private static final int LEVEL_INDEX = 2;
	private static final int POSITION_INDEX = 3;
	private static final int TYPE_ID_INDEX = 6;
	private static final int TRAINING_TIME_INDEX = 7;
	private static final int TOTAL_TRAINING_TIME_INDEX = 8;
	
	private static final int DELETE_SKILL = 0;
	
	private String characterId; 
	private PlanAdapter adapter;
	
	public static SkillPlannerFragment newInstance(String characterId) {
		SkillPlannerFragment frag = new SkillPlannerFragment();
		Bundle args = new Bundle();
		args.putString("character_id", characterId);
		frag.setArguments(args);
		return frag;
	}
	
	/**
	 * Translates list positions into plan positions. `from` and `to` are row indexes, and the row
	 * at `to` gives the new plan position. The list refreshes only when the data reload arrives.
	 */
	private TouchInterceptor.DropListener dropListener =
			new TouchInterceptor.DropListener() {
		
		@Override
		public void drop(int from, int to) {
			Cursor cursor = adapter.getCursor();
			cursor.moveToPosition(from);
			int planPosition = cursor.getInt(POSITION_INDEX);
			String typeID = cursor.getString(TYPE_ID_INDEX);
			int level = cursor.getInt(LEVEL_INDEX);
			cursor.moveToPosition(to);
			int newPosition = cursor.getInt(POSITION_INDEX);
			ContentResolver resolver = getActivity().getContentResolver();
			DataCore.SkillPlans.move(resolver, characterId, typeID, level,
					planPosition, newPosition);
		}
	};
	
	private TouchInterceptor.RemoveListener removeListener =
			new TouchInterceptor.RemoveListener() {
		
		// Swipe-to-remove is ignored. Entries are deleted through the context menu instead.
		@Override
		public void remove(int which) {
			// Do nothing
		}
	};
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The views are built in code. The android.R.id.empty and android.R.id.list ids let the
		// list fragment find the empty text and the list.
		FrameLayout frameLayout = new FrameLayout(getActivity());
		
		TextView emptyTextView = new TextView(getActivity());
		emptyTextView.setId(android.R.id.empty);
		emptyTextView.setGravity(Gravity.CENTER);
		emptyTextView.setText(R.string.skill_plan_empty);
		frameLayout.addView(emptyTextView,
				new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.MATCH_PARENT,
					FrameLayout.LayoutParams.MATCH_PARENT));
		
		TouchInterceptor listView = new TouchInterceptor(getActivity());
		listView.setId(android.R.id.list);
		listView.setDrawSelectorOnTop(false);
		frameLayout.addView(listView,
				new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.MATCH_PARENT,
					FrameLayout.LayoutParams.MATCH_PARENT));
		
		AbsListView.LayoutParams params = new AbsListView.LayoutParams(
				AbsListView.LayoutParams.MATCH_PARENT,
				AbsListView.LayoutParams.MATCH_PARENT);
		frameLayout.setLayoutParams(params);
		return frameLayout;		
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		characterId = getArguments().getString("character_id");
		
		TouchInterceptor listView = (TouchInterceptor) getListView();
		listView.setDropListener(dropListener);
		listView.setRemoveListener(removeListener);
		// A transparent cache color hint keeps the list background from flashing while it scrolls.
		listView.setCacheColorHint(Color.TRANSPARENT);
		
		adapter = new PlanAdapter(getActivity());
		setListAdapter(adapter);
		registerForContextMenu(getListView());
		
		getLoaderManager().initLoader(0, null, this);
	}
	
	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		Uri uri = Uri.withAppendedPath(DataCore.SkillPlans.CONTENT_URI, characterId);
		return new CursorLoader(getActivity(), uri, PROJECTION, null, null, null);
	}
	
	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
		// The rows are wrapped so bindView can read the training-time columns from
		// TrainingTimeCursor.
		adapter.swapCursor(new TrainingTimeCursor(data));
	}
	
	@Override
	public void onLoaderReset(Loader<Cursor> loader) {
		adapter.swapCursor(null);
	}
	
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
		Cursor cursor = adapter.getCursor();
		cursor.moveToPosition(info.position);
		String name = cursor.getString(SKILL_NAME_INDEX);
		int level = cursor.getInt(LEVEL_INDEX);
		String[] numerals = getResources().getStringArray(R.array.numerals);
		// Plan levels are 1 based, so level 1 maps to numerals[0].
		menu.setHeaderTitle(name + " " + numerals[level - 1]);
		menu.add(0, DELETE_SKILL, 0, R.string.delete);
	}
	
	@Override
	public boolean onContextItemSelected(MenuItem item) {
		boolean handled = false;
		AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
		switch (item.getItemId()) {
			case DELETE_SKILL:
				Cursor cursor = adapter.getCursor();
				cursor.moveToPosition(info.position);
				String typeID = cursor.getString(TYPE_ID_INDEX);
				// The level is read as a string because it is passed as a query parameter to the
				// provider.
				String level = cursor.getString(LEVEL_INDEX);
				Uri.Builder builder = DataCore.SkillPlans.CONTENT_URI.buildUpon();
				builder.appendPath(characterId);
				builder.appendQueryParameter("typeID", typeID);
				builder.appendQueryParameter("level", level);
				ContentResolver resolver = getActivity().getContentResolver();
				resolver.delete(builder.build(), null, null);
				handled = true;
				break;
		}
		if (!handled) {
			handled = super.onContextItemSelected(item);
		}
		return handled;
	}
	
	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		Cursor cursor = adapter.getCursor();
		cursor.moveToPosition(position);
		// Note that this reads from the adapter's cursor, which is the TrainingTimeCursor wrapper.
		long typeId = cursor.getLong(TYPE_ID_INDEX);
		Intent intent = new Intent(getActivity(), SkillInfoActivity.class);
		intent.putExtra("typeID", typeId);
		getActivity().startActivity(intent);	
	}
	
	private static class PlanAdapter extends ResourceCursorAdapter {
		
		private StringBuilder formatBuilder = new StringBuilder();
		private String[] numerals;
		
		public PlanAdapter(Context context) {
			super(context, R.layout.skillplanner_plan_list_item, null, false);
			numerals = context.getResources().getStringArray(R.array.numerals);
		}
		
		@Override
		public void bindView(View view, Context context, Cursor cursor) {
			TextView textView = (TextView) view.findViewById(R.id.name);
			int level = cursor.getInt(LEVEL_INDEX);
			textView.setText(cursor.getString(SKILL_NAME_INDEX) + " " +
					numerals[level - 1]);
			// The total training time is shown in the duration view, and this row's own training
			// time in line2.
			long trainingTime = cursor.getLong(TOTAL_TRAINING_TIME_INDEX);
			formatBuilder.setLength(0);
			Utils.formatElapsedTimeShowSeconds(formatBuilder, trainingTime, true);
			textView = (TextView) view.findViewById(R.id.duration);
			textView.setText(formatBuilder.toString());
			
			trainingTime = cursor.getLong(TRAINING_TIME_INDEX);
			formatBuilder.setLength(0);
			Utils.formatElapsedTimeShowSeconds(formatBuilder, trainingTime, true);
			textView = (TextView) view.findViewById(R.id.line2);
			textView.setText(formatBuilder.toString());
		}
	}
}
