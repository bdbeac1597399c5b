/*
 * Shows the detail rows of one certificate class in a list backed by a CursorLoader, whose
 * provider URI carries the class id from the fragment arguments and the current character id. The
 * rowType column of each row picks one of four layouts in the adapter and decides what a click
 * does: prerequisite rows open a nested skill or certificate detail on the back stack, and the
 * add-to-plan row writes to the skill plan on a background thread. onActivityCreated must run
 * before the loader callbacks, since it reads both ids and builds the adapter they swap cursors
 * into.
 */
package com.talvivo.android.aura.activity.v4;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v4.widget.CursorAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.talvivo.android.aura.R;
import com.talvivo.android.aura.activity.CharacterChangeListener;
import com.talvivo.android.aura.provider.DataCore;

public class CertificateInfoFragment extends AuraListFragment implements LoaderManager.LoaderCallbacks<Cursor> {
	
	/**
	 * Id of the only loader this fragment starts; both onCreateLoader and onLoadFinished switch on
	 * it.
	 */
	private static final int LOADER_ID_PRIME = 0;
	
	/**
	 * The adapter and the click handler read these columns by index, so reordering or inserting a
	 * column shifts every cursor.getX call.
	 */
	private static final String[] PROJECTION = new String[] {
		"_id",			// 0
		"rowType",		// 1
		"typeID",		// 2
		"name",			// 3
		"level",		// 4
		"grade",		// 5
		"isSkill",		// 6
		"hasPrereq",	// 7
		"skillLevel"	// 8
	};

	/**
	 * Also handed to the adapter, which disables any row whose typeID equals it.
	 */
	private long classId;
	/**
	 * Read once in onActivityCreated; sent to the provider as character_id and passed to the skill
	 * plan task as its only argument.
	 */
	private String characterId;
	private CertificatesAdapter adapter;

	/**
	 * Stores the id in the arguments bundle under "classID", the key onActivityCreated reads back,
	 * so it survives the fragment being recreated.
	 */
	public static CertificateInfoFragment newInstance(long classId) {
		CertificateInfoFragment f = new CertificateInfoFragment();
		
		Bundle args = new Bundle();
		args.putLong("classID", classId);
		f.setArguments(args);
		
		return f;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		classId = getArguments().getLong("classID");
		
		Activity activity = getActivity();
		characterId = CharacterChangeListener.getCurrentCharacterId(activity);
		
		// The adapter starts without a cursor; rows appear only when onLoadFinished swaps one in.
		adapter = new CertificatesAdapter(getActivity(), null, classId);
		setListAdapter(adapter);
		
		// initLoader reuses an existing loader with this id, so a recreated fragment gets the last
		// cursor instead of querying again.
		getLoaderManager().initLoader(LOADER_ID_PRIME, null, this);
	}
	
	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		Loader<Cursor> loader = null;
		
		switch(id) {
			case LOADER_ID_PRIME:
				// Both ids travel as query parameters; the selection, its arguments and the sort
				// order are all null, so the provider decides which rows come back and in what
				// order.
				Uri.Builder builder = DataCore.Certificates.CONTENT_URI_CLASS.buildUpon();
				builder.appendQueryParameter("classID", Long.toString(classId));
				builder.appendQueryParameter("character_id", characterId);
				Uri uri = builder.build();
				loader = new CursorLoader(getActivity(), uri, PROJECTION, null, null, null);
				break;
		}
		
		return loader;
	}
	
	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
		int id = loader.getId();
		switch(id) {
			case LOADER_ID_PRIME:
				// swapCursor hands the old cursor back without closing it, leaving the loader to
				// manage its lifetime.
				adapter.swapCursor(data);
				break;
		}
	}
	
	@Override
	public void onLoaderReset(Loader<Cursor> loader) {
		// Drops the adapter's reference before the loader closes the cursor it delivered.
		adapter.swapCursor(null);
	}
	
	@Override 
	public void onListItemClick(ListView l, View v, int position, long id) {
           
        // getItem returns the adapter's cursor moved to this position, so the column reads below
        // apply to the clicked row.
        Cursor cursor = (Cursor)adapter.getItem(position);
        
		// Only rowType 2 and 3 react; isEnabled already keeps rows of type 0 and 1 and rows
		// pointing at this same class from being clickable.
		switch(cursor.getInt(1)) {
			case 2:
		        int isSkill = cursor.getInt(6);
		        long typeID = cursor.getLong(2);
		        
		        FragmentTransaction ft = getFragmentManager().beginTransaction();
		        // isSkill 1 opens skill info for typeID, otherwise another instance of this
		        // fragment for that class, so prerequisite chains can be followed; each step goes
		        // on the back stack so Back returns here.
		        Fragment f = isSkill == 1 ? 
		        		SkillInfoFragment2.newInstance(typeID) :
		        		CertificateInfoFragment.newInstance(typeID);
		        ft.replace(R.id.fragment_content, f);
		        ft.addToBackStack(null);
		        ft.commit();
				break;
			case 3:
				// The row's _id is the certificate id sent to the skill plan; it is final because
				// the anonymous task reads it off the UI thread.
				final String certificateId = cursor.getString(0);
				// The resolver is fetched here on the UI thread so the background work never
				// touches the fragment or activity.
				final ContentResolver cr = getActivity().getContentResolver();
				
				AsyncTask<String, Void, Exception> task = new AsyncTask<String, Void, Exception>() {

					@Override
					protected Exception doInBackground(String... arg) {
						Exception exception = null;
						
						Uri.Builder builder = DataCore.SkillPlans.CONTENT_URI.buildUpon();
						
						try {
							// One builder serves both calls: the insert URI has character_id and
							// certificateID, then action=purge is appended so the delete URI
							// carries all three parameters.
							builder.appendQueryParameter("character_id", arg[0]);
							builder.appendQueryParameter("certificateID", certificateId);
							cr.insert(builder.build(), null);
							builder.appendQueryParameter("action", "purge");
							cr.delete(builder.build(), null, null);
						}
						catch (Exception e) {
							// Any failure in the insert or delete is caught and returned as the
							// task result instead of being thrown on the worker thread.
							exception = e;
						}
						
						return exception;
					}
					
				};

				// The character id arrives in doInBackground as arg[0].
				task.execute(new String[] { characterId });
				break;
		}
	}
	
	/**
	 * Chooses a row layout by rowType (column 1) in newView, getItemViewType and bindView, which
	 * must agree for the list to recycle the right views.
	 */
	private static class CertificatesAdapter extends CursorAdapter {

		LayoutInflater inflater;
		String[] grades;
		String[] numerals;
		long classId;
		
		public CertificatesAdapter(Activity activity, Cursor c, long classID) {
			// false turns off auto-requery; fresh data comes only from the loader.
			super(activity, c, false);
			inflater = activity.getLayoutInflater();
			
			Resources resources = activity.getResources();
			grades = resources.getStringArray(R.array.certificate_grades);
			numerals = resources.getStringArray(R.array.numerals);
			classId = classID;
		}
		
		@Override
		public void bindView(View view, Context context, Cursor cursor) {
			// rowType 3 has no case, so its inflated row is shown exactly as laid out.
			switch(cursor.getInt(1)) {
			case 0:
				TextView tv = (TextView)view;
				tv.setText(cursor.getString(3));
				break;
			case 1:
				tv = (TextView)view.findViewById(R.id.label);
				int grade = cursor.getInt(5);
				// A grade outside the array's range leaves the label text as it was.
				if (grade >= 0 && grade < grades.length) tv.setText(grades[grade]);
				
				TextView description = (TextView)view.findViewById(R.id.description);
				description.setText(cursor.getString(3));
				break;
			case 2:
				tv = (TextView)view.findViewById(R.id.name);
				
				String name = cursor.getString(3);
				int level = cursor.getInt(4);
				int isSkill = cursor.getInt(6);
				int hasPrereq = cursor.getInt(7);
				
				ImageView icon = (ImageView)view.findViewById(R.id.icon);
				
				// For skills the icon depends on skillLevel: -1 and 5 each get their own icon, any
				// other value the plain skill icon.
				if (isSkill ==1) {
					int skillLevel = cursor.getInt(8);
					switch(skillLevel) {
						case -1:
							icon.setImageResource(R.drawable.icon_skill_meets);
							break;
						case 5:
							icon.setImageResource(R.drawable.icon_skill_maxed);
							break;
						default:
							icon.setImageResource(R.drawable.icon_skill);
							break;
					}
					// The name gets a numeral from numerals[level - 1]; for level 3 that is name,
					// a space, then numerals[2].
					tv.setText(new StringBuilder(String.valueOf(name)).append(" ").append(numerals[level - 1]).toString());
					tv = (TextView) view.findViewById(R.id.rank);
					// The rank view is hidden for skills and shown for certificates, set on both
					// branches because a recycled row may come from the other kind.
					tv.setVisibility(View.GONE);
				}
				else {
					tv.setText(name);
					tv = (TextView) view.findViewById(R.id.rank);
					// Certificate levels index grades directly, unlike numerals, which are indexed
					// by level - 1.
					tv.setText(grades[level]);
					tv.setVisibility(View.VISIBLE);
					switch(level) {
						case 1:
							icon.setImageResource(R.drawable.icon_cert_1);
							break;
						case 2:
							icon.setImageResource(R.drawable.icon_cert_2);
							break;
						case 3:
							icon.setImageResource(R.drawable.icon_cert_3);
							break;
						case 4:
							icon.setImageResource(R.drawable.icon_cert_4);
							break;
						case 5:
							icon.setImageResource(R.drawable.icon_cert_5);
							break;
						default:
							icon.setImageResource(R.drawable.icon_cert_0);
							break;
					}
				}
				
				ImageView meetsIcon = (ImageView)view.findViewById(R.id.meets);
				ImageView doesNotMeetIcon = (ImageView)view.findViewById(R.id.does_not_meet);
				// Exactly one of the two prerequisite markers ends up visible.
				if (hasPrereq == 1) {
					meetsIcon.setVisibility(View.VISIBLE);
					doesNotMeetIcon.setVisibility(View.GONE);
				}
				else {
					meetsIcon.setVisibility(View.GONE);
					doesNotMeetIcon.setVisibility(View.VISIBLE);
				}
				
				break;
			}
		}

		@Override
		public View newView(Context context, Cursor cursor, ViewGroup parent) {
			View view = null;
			
			switch(cursor.getInt(1)) {
				case 0:
					view = inflater.inflate(R.layout.list_separator, parent, false);
					break;
				case 1:
					view = inflater.inflate(R.layout.certificates_details_row_1, parent, false);
					break;
				case 2:
					view = inflater.inflate(R.layout.certificate_prereq_list_item, parent, false);
					break;
				case 3:
					view = inflater.inflate(R.layout.list_item_add_to_skill_plan, parent, false);
					break;
			}
			
			return view;
		}
		
		@Override
		public int getViewTypeCount() {
			// Must stay one above the largest rowType, since the list requires getItemViewType to
			// return a value from 0 up to this count minus one.
			return 4;
		}
		
		@Override
		public int getItemViewType(int position) {
			int type = 0;
			Cursor c = getCursor();
			// Moves the shared cursor; bindView and newView still receive it positioned at their
			// own row.
			c.moveToPosition(position);
			type = c.getInt(1);
			
			return type;
		}
		
		@Override
		public boolean areAllItemsEnabled() {
			return true;
		}
		
		@Override
		public boolean isEnabled(int position) {
			boolean enabled = false;
			
	        Cursor cursor = getCursor();
			cursor.moveToPosition(position);
	        
			switch(cursor.getInt(1)) {
				case 0:
				case 1:
					break;
				default:
					// A row naming the class being shown is disabled: with classId 42, a row whose
					// typeID is 42 cannot reopen this same screen.
					enabled = classId != cursor.getLong(2);
					break;
			}
			
			return enabled;
		}
		
	}
}
