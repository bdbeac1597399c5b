package com.talvivo.android.aura.activity.v4;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.BaseColumns;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorTreeAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.talvivo.android.aura.R;
import com.talvivo.android.aura.phone.SkillInfoActivity;
import com.talvivo.android.aura.provider.DataCore;
import com.talvivo.android.aura.view.SkillListItem;

import java.text.NumberFormat;

/**
 * Shows the character's skills grouped by category in an expandable list. The group cursor loads
 * under loader id -1, and each expanded group's children load under a loader whose id is that
 * group's position.
 */
public class SkillListFragment extends BaseNavigationExpandableListFragment
		implements LoaderManager.LoaderCallbacks<Cursor>,
		DialogInterface.OnClickListener {
	
	/**
	 * Column order is fixed: GROUP_CATEGORY, GROUP_SKILL_COUNT and GROUP_TOTAL_SKILL_POINTS index
	 * into it, so reordering breaks bindGroupView.
	 */
	private static final String[] GROUP_PROJECTION = {
		BaseColumns._ID,
		"category",
		"skill_count",
		"total_skill_points"
	};
	
	/**
	 * Child rows are bound by SkillListItem and read by position in onChildClick (index 1 is
	 * typeID), so column order matters.
	 */
	private static final String[] CHILD_PROJECTION = {
		BaseColumns._ID,
		"typeID",
		"skillName",
		"category",
		"skillpoints",
		"level",		
		"rank",
		"start_sp",
		"end_sp",
		"start_time",
		"end_time",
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
	
	private static final int GROUP_CATEGORY = 1;
	private static final int GROUP_SKILL_COUNT = 2;
	private static final int GROUP_TOTAL_SKILL_POINTS = 3;
	
	/**
	 * Context menu item ids. Each value equals the target level passed to addToPlan in
	 * onContextItemSelected.
	 */
	private static final int PLAN_TO_LEVEL_1 = 1;
	private static final int PLAN_TO_LEVEL_2 = 2;
	private static final int PLAN_TO_LEVEL_3 = 3;
	private static final int PLAN_TO_LEVEL_4 = 4;
	private static final int PLAN_TO_LEVEL_5 = 5;
	
	private SharedPreferences sharedPreferences;
	private CursorTreeAdapter adapter;
	
	public static SkillListFragment newInstance() {
		SkillListFragment frag = new SkillListFragment();	
		return frag;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		Activity activity= getActivity();
		sharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);	
		adapter = new SkillExpandableListAdatper(activity);
		setListAdapter(adapter);
		registerForContextMenu(getView().findViewById(android.R.id.list));
		
		// Id -1 keeps the group loader clear of child loaders, whose ids are group positions
		// starting at 0.
		getLoaderManager().initLoader(-1, null, this);		
	}
	
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.menu_skill_list, menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = false;
		switch(item.getItemId()) {			
			case R.id.menu_filter:				
				FilterSkillsDialogFragment filterSkillsDialogFragment =
						new FilterSkillsDialogFragment(this);
				filterSkillsDialogFragment.setTargetFragment(this, 0);
				filterSkillsDialogFragment.show(getFragmentManager(), "filter");
				handled = true;
				break;
		}
		if(!handled) {
			handled = super.onOptionsItemSelected(item);
		}
		return handled;
	}
	
	@Override
	public void onCharacterChanged() {
		// Clearing the group cursor drops every child cursor of the previous character before the
		// reload starts.
		adapter.setGroupCursor(null);
		getLoaderManager().restartLoader(-1, null, this);
	}
	
	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {		
		String characterId = getCharacterId();		
		CursorLoader cursorLoader;
		// Any id other than -1 is a group position, and args must then carry that group's
		// "category". Child ids are only started from getChildrenCursor, which always supplies it.
		if(id == -1) {
			// The group and child queries both read "show_skills" with the same "known" default,
			// so groups and their children stay filtered alike.
			String showSkills = sharedPreferences.getString("show_skills", "known");
			Uri.Builder builder = DataCore.Skills.GROUPS_CONTENT_URI.buildUpon();
			builder.appendPath(characterId);
			builder.appendQueryParameter("show_skills", showSkills);
			cursorLoader = new CursorLoader(getActivity(), builder.build(),
					GROUP_PROJECTION, null, null, null);
		} else {
			Uri.Builder builder = DataCore.Skills.CONTENT_URI.buildUpon();
			builder.appendPath(characterId);
			builder.appendQueryParameter("category", args.getString("category"));
			builder.appendQueryParameter("filter", sharedPreferences.getString("show_skills", "known"));			
			Uri uri = builder.build();
			cursorLoader = new CursorLoader(getActivity(), uri,
					CHILD_PROJECTION, null, null, null);
		}
		return cursorLoader;
	}
	
	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
		int id = loader.getId();
		// The group cursor is replaced even when data is null, which empties the list. The old
		// groups' child cursors go with it, so each group loads its own children again.
		if(id == -1) {
			adapter.changeCursor(data);
		} else {
			if(data == null) {
				return;
			} else {
				// A child result can arrive after the groups were reset or reloaded. If there is no
				// group at that position any more, or it is for another category, filter or
				// character, the result is dropped.
				Cursor group = (Cursor)adapter.getGroup(id);
				if(group == null) {
					return;
				}
				Uri uri = ((CursorLoader) loader).getUri();
				if(!TextUtils.equals(group.getString(GROUP_CATEGORY), uri.getQueryParameter("category"))
						|| !TextUtils.equals(sharedPreferences.getString("show_skills", "known"), uri.getQueryParameter("filter"))
						|| !TextUtils.equals(getCharacterId(), uri.getLastPathSegment())) {
					return;
				}
			}
			adapter.setChildrenCursor(id, data);
		}
	}
	
	@Override
	public void onLoaderReset(Loader<Cursor> loader) {
		// Resetting the group loader clears the groups and their children; a child loader reset
		// clears only that group's children.
		int id = loader.getId();
		if(id == -1) {
			adapter.setGroupCursor(null);
		} else if(adapter.getGroup(id) != null) {
			adapter.setChildrenCursor(id, null);
		}
	}
	
	@Override
	public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
			int childPosition, long id) {		
		Cursor cursor = (Cursor) adapter.getChild(groupPosition, childPosition);
		if (cursor != null) {
			// Column 1 is typeID in CHILD_PROJECTION.
			long typeId = cursor.getLong(1);
			Intent intent = new Intent(getActivity(), SkillInfoActivity.class);
			intent.putExtra("typeID", typeId);
			getActivity().startActivity(intent);
		}
		// Returning false leaves the click unconsumed, even though the detail screen has been
		// started.
		return false;
	}
	
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);		
		ExpandableListView.ExpandableListContextMenuInfo info =
				(ExpandableListView.ExpandableListContextMenuInfo) menuInfo;		
		// Group header rows are not SkillListItem views, so they get no menu. Skills already at
		// level 5 get no menu either.
		if (info.targetView instanceof SkillListItem) {
			SkillListItem skillListItem = (SkillListItem) info.targetView;
			int level = skillListItem.getLevel();
			if (level < 5) {
				menu.setHeaderTitle(R.string.skill_list_item_context_menu_title);
				// Offer every level above the current one
				switch (level) {
					// The cases deliberately fall through, so every level above the current one is
					// added. For example, level 2 offers levels 3, 4 and 5. Levels -1 and 0 both
					// start from level 1.
					case -1:
					case 0:
						menu.add(0, PLAN_TO_LEVEL_1, 0, R.string.plan_to_level_1);
					case 1:
						menu.add(0, PLAN_TO_LEVEL_2, 0, R.string.plan_to_level_2);
					case 2:
						menu.add(0, PLAN_TO_LEVEL_3, 0, R.string.plan_to_level_3);
					case 3:
						menu.add(0, PLAN_TO_LEVEL_4, 0, R.string.plan_to_level_4);
					case 4:
						menu.add(0, PLAN_TO_LEVEL_5, 0, R.string.plan_to_level_5);
				}
			}
		}
	}
	
	@Override
	public boolean onContextItemSelected(MenuItem menuItem) {
		boolean handled = false;
		ExpandableListView.ExpandableListContextMenuInfo info =
				(ExpandableListView.ExpandableListContextMenuInfo) menuItem.getMenuInfo();
		// Only SkillListItem rows ever get these menu items, so the cast holds for the ids handled
		// below.
		SkillListItem skill = (SkillListItem) info.targetView;
		ContentResolver resolver = getActivity().getContentResolver();
		String typeID = skill.getTypeID();
		String characterId = getCharacterId();
		switch (menuItem.getItemId()) {
			case PLAN_TO_LEVEL_1:
				DataCore.SkillPlans.addToPlan(resolver, characterId, typeID, "1");
				handled = true;
				break;
			case PLAN_TO_LEVEL_2:
				DataCore.SkillPlans.addToPlan(resolver, characterId, typeID, "2");
				handled = true;
				break;
			case PLAN_TO_LEVEL_3:
				DataCore.SkillPlans.addToPlan(resolver, characterId, typeID, "3");
				handled = true;
				break;
			case PLAN_TO_LEVEL_4:
				DataCore.SkillPlans.addToPlan(resolver, characterId, typeID, "4");
				handled = true;
				break;
			case PLAN_TO_LEVEL_5:
				DataCore.SkillPlans.addToPlan(resolver, characterId, typeID, "5");
				handled = true;
				break;
		}
		return handled;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// `which` is the index of the choice in show_skills_names, which must line up position for
		// position with show_skills_values.
		String[] values = getResources().getStringArray(R.array.show_skills_values);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putString("show_skills", values[which]);
		// commit() writes synchronously, so the restarted loader reads the new filter value.
		editor.commit();
		dialog.dismiss();
		// Only the group loader is restarted here. Children reload when groups are expanded again
		// through getChildrenCursor.
		getLoaderManager().restartLoader(-1, null, this);
		adapter.notifyDataSetChanged();
	}
	
	/**
	 * Lets the user pick a show_skills filter. The picked index is reported to the listener passed
	 * in.
	 */
	public static class FilterSkillsDialogFragment extends DialogFragment {
		
		private DialogInterface.OnClickListener listener;
		
		public FilterSkillsDialogFragment() {
		}
		
		/**
		 * The listener is kept in this field. A fragment recreated by the framework takes its
		 * target fragment as the listener instead.
		 */
		public FilterSkillsDialogFragment(DialogInterface.OnClickListener listener) {
			this.listener = listener;
		}
		
		@Override
		public Dialog onCreateDialog(Bundle savedInstanceState) {
			if (listener == null && getTargetFragment() instanceof DialogInterface.OnClickListener) {
				listener = (DialogInterface.OnClickListener) getTargetFragment();
			}
			Resources resources = getResources();
			SharedPreferences sharedPreferences =
					PreferenceManager.getDefaultSharedPreferences(getActivity());
			String preference = sharedPreferences.getString("show_skills", "known");
			String[] values = resources.getStringArray(R.array.show_skills_values);
			// If the stored value is not in show_skills_values, -1 leaves no choice checked.
			int selectedValue = -1;
			for (int i = 0; i < values.length; i++) {
				if (values[i].equals(preference)) {
					selectedValue = i;
					break;
				}
			}
			AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
			builder.setTitle(R.string.show_skills_dialog_title);
			builder.setSingleChoiceItems(R.array.show_skills_names, selectedValue, listener);
			
			return builder.create();
		}
	}
	
	/**
	 * Group rows come from the group cursor. Child cursors are never returned here directly; they
	 * are supplied later through setChildrenCursor in onLoadFinished.
	 */
	public class SkillExpandableListAdatper extends CursorTreeAdapter {
		
		/**
		 * Reused for every group row to avoid allocating a new builder per bind.
		 */
		private StringBuilder builder = new StringBuilder(16);
		private NumberFormat numberFormat = NumberFormat.getNumberInstance();
		private LayoutInflater inflater;
		
		public SkillExpandableListAdatper(Context context) {
			super(null, context);
			inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}
		
		@Override
		protected void bindChildView(View view, Context context, Cursor cursor,
				boolean isLastChild) {
			((SkillListItem) view).bind(cursor, 0);
		}
		
		@Override
		protected void bindGroupView(View view, Context context, Cursor cursor,
				boolean isExpanded) {
			TextView textView = (TextView) view.findViewById(R.id.name);
			textView.setText(cursor.getString(GROUP_CATEGORY));
			
			builder.setLength(0);
			// For example, 12 skills and 1500000 points show as "12 skills, 1,500,000 points" in a
			// locale with comma grouping.
			builder.append(numberFormat.format(cursor.getInt(GROUP_SKILL_COUNT)))
				.append(" skills, ")
				.append(numberFormat.format(cursor.getInt(GROUP_TOTAL_SKILL_POINTS)))
				.append(" points");
			textView = (TextView) view.findViewById(R.id.details);
			textView.setText(builder.toString());
		}
		
		@Override
		protected Cursor getChildrenCursor(Cursor groupCursor) {
			// With no activity there is no loader manager to start a query from, so no children
			// are loaded.
			if (groupCursor == null || getActivity() == null) {
				return null;
			}			
			// Children are loaded asynchronously; the loader id is the group position
			Bundle args = new Bundle();
			args.putString("category", groupCursor.getString(1));
			// Restarting replaces any earlier load for this position, so re-expanding a group
			// fetches fresh children.
			getLoaderManager().restartLoader(groupCursor.getPosition(), args, SkillListFragment.this);
			return null;
		}
		
		@Override
		protected View newChildView(Context context, Cursor cursor, boolean isLastChild,
				ViewGroup parent) {
			return new SkillListItem(context, cursor);
		}
		
		@Override
		protected View newGroupView(Context context, Cursor cursor, boolean isExpanded,
				ViewGroup parent) {
			return inflater.inflate(R.layout.skill_expander_group_item, parent, false);
		}
	}
}
