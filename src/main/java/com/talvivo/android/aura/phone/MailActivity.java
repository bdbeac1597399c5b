/*
 * Builds an action bar spinner that lists the inbox labels first and the characters after them.
 * Picking a label swaps in that label's mail list, and picking a character makes it the current
 * character. A CursorLoader over the Characters provider supplies the character rows, finds the
 * current character's name and prepends one row per label with a negative id through a
 * MergeCursor. A menu action marks the selected label's mail as read in the background.
 */
package com.talvivo.android.aura.phone;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.MergeCursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v4.widget.ResourceCursorAdapter;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import com.talvivo.android.aura.R;
import com.talvivo.android.aura.activity.ActionBarActivity;
import com.talvivo.android.aura.activity.ActionBarHelper;
import com.talvivo.android.aura.activity.CharacterChangeListener;
import com.talvivo.android.aura.activity.v4.MailListFragment;
import com.talvivo.android.aura.provider.DataCore;

/**
 * The mail activity.  The shown mail list is chosen with the
 * Action Bar spinner navigation.
 */
public class MailActivity extends ActionBarActivity {
	
	/**
	 * Column order matters: index 1 is read as the character id and index 2 (LABEL) as the shown
	 * text, in both the character rows and the label rows.
	 */
	private static final String[] PROJECTION = new String[] { 
		"_id", 
		"character_id", 
		"name" 
	};
	private static final int LABEL = 2;

	// UI
	private Spinner navigation;
	private NavSpinnerAdapter adapter;
	/**
	 * Name of the current character, set in onLoadFinished and shown in the collapsed spinner
	 * view.
	 */
	private String characterName;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		ActionBarHelper helper = getActionBarHelper();
		helper.setupSubActivity();
		View view = getLayoutInflater().inflate(R.layout.action_bar_inbox_nav, null);
		helper.setCustomView(view);
		
		adapter = new NavSpinnerAdapter(this);
		navigation = (Spinner) view.findViewById(R.id.inboxLabels);
		navigation.setAdapter(adapter);
		navigation.setOnItemSelectedListener(navigationListener);
		
		// Runs after the spinner and adapter exist, because onLoadFinished uses both;
		// restartLoader drops any earlier loader with id 0 and loads again.
		getSupportLoaderManager().restartLoader(0, null, cusorLoaderCallbacks);
		super.onStart();
	}

	private Context getContext() {
		return this;
	}
	
	private LoaderManager.LoaderCallbacks<Cursor> cusorLoaderCallbacks = new LoaderManager.LoaderCallbacks<Cursor>() {
		@Override
		public Loader<Cursor> onCreateLoader(int id, Bundle args) {
			return new CursorLoader(getContext(), DataCore.Characters.CONTENT_URI, PROJECTION, null, null, null);
		}

		@Override
		public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
			String[] labels = getResources().getStringArray(R.array.inbox_labels);
			String characterId = CharacterChangeListener.getCurrentCharacterId(getContext());
			// Rewinds first because the cursor may already have been moved; the scan stops at the
			// first match, and with no match characterName keeps its earlier value.
			data.moveToPosition(-1);
			while (data.moveToNext()) {
				if (characterId.equals(data.getString(1))) {
					characterName = data.getString(LABEL);
					break;
				}
			}

			// one row per inbox label, with negative ids
			MatrixCursor matrix = new MatrixCursor(PROJECTION);
			for (int i = 0; i < labels.length; i++) {
				// With three labels this gives ids -1, -2 and -3, all with character id 0.
				matrix.addRow(new Object[] { -1 * (i + 1), 0, labels[i] });				
			}
			// The label rows are merged ahead of the character rows from the loaded data, whose
			// ids reach the id > 0 branch.
			MergeCursor merge = new MergeCursor(new Cursor[] { matrix, data });
			
			adapter.swapCursor(merge);
			// Selects row 0, which is always the first label row when at least one label exists.
			navigation.setSelection(0);
		}
		
		public void onLoaderReset(Loader<Cursor> loader) {
			adapter.swapCursor(null);
		};
	};	
	
	private final AdapterView.OnItemSelectedListener navigationListener = new AdapterView.OnItemSelectedListener() {

		@Override
		public void onItemSelected(AdapterView<?> parent, View view,
				int position, long id) {
			Cursor cursor = adapter.getCursor();
			
			if (cursor != null && cursor.moveToPosition(position)) {
				// id comes from the _id column, so the negative label rows take the else branch
				// and the character rows take this one; an id of 0 would also count as a label.
				if (id > 0) {
					String characterId = cursor.getString(1);
					// Only stores the new current character; the shown mail list is not replaced
					// here.
					CharacterChangeListener.setCurrentCharacterId(getContext(), characterId);
				} else {
					changeFragment(cursor.getString(LABEL));
				}
			}
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {
		}
	};

	private void changeFragment(String label) {
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		MailListFragment f = MailListFragment.newInstance(label);
		// replace removes whatever list fragment the container held before.
		ft.replace(R.id.fragment_content, f).commit();
	}
	
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		getMenuInflater().inflate(R.menu.menu_mail_list, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch(item.getItemId()) {
		case R.id.menu_mark_read:
			new AsyncTask<Void, Void, Void>() {

				@Override
				protected Void doInBackground(Void... params) {
					ContentResolver cr = getContentResolver();
					int position = navigation.getSelectedItemPosition();
					Cursor cursor = adapter.getCursor();
					// Uses the currently selected spinner row and sends its text as the label,
					// together with the current character id.
					if (cursor != null && cursor.moveToPosition(position)) {
						String labelName = cursor.getString(LABEL);
						String characterId = CharacterChangeListener.getCurrentCharacterId(getContext());
						Uri uri = DataCore.Mail.CONTENT_URI_READ.buildUpon()
								.appendQueryParameter("messageID", "-1")
								.appendQueryParameter("characterID", characterId)
								.appendQueryParameter("label", labelName)
								.build();
						ContentValues values = new ContentValues();
						values.put("notified", 1);
						values.put("read", 1);
						// Sets notified and read to 1 through the provider, in doInBackground so
						// the update stays off the main thread.
						cr.update(uri, values, null, null);
					}
					return null;
				}
				
			}.execute();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
	
	/**
	 * Starts with no cursor and autoRequery off; rows appear only after swapCursor in
	 * onLoadFinished.
	 */
	private class NavSpinnerAdapter extends ResourceCursorAdapter {
		
		public NavSpinnerAdapter(Context context) {
			super(context, R.layout.spinner_item_mail, null, false);
			setDropDownViewResource(R.layout.list_item_character_selector);
		}

		@Override
		public void bindView(View view, Context content, Cursor cursor) {
			TextView tv = (TextView) view.findViewById(R.id.name);
			tv.setText(cursor.getString(LABEL));
			
			tv = (TextView) view.findViewById(R.id.characterName);
			// The null check lets a row layout without a characterName view bind as well.
			if (tv != null) {
				tv.setText(characterName);
			}
		}
		
	}
	
}
