/*
 * Lets the user search items by name and returns the picked item's fields to the caller as the
 * activity result. Subclasses call setBaseUri and setRecentSearchKey in onCreate after
 * super.onCreate. Each edit of the search box runs the adapter's filter, which queries baseUri
 * with a filter parameter on a background thread. On resume the list shows the recent picks for
 * the current key, held in a static map that outlives the activity, and each pick is recorded
 * there before the result is sent back.
 */
package com.talvivo.android.aura.activity;

import android.app.ListActivity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.AbstractCursor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ResourceCursorAdapter;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import com.talvivo.android.aura.R;
import com.talvivo.android.aura.util.ImageLoader;
import com.talvivo.android.aura.view.SearchEditText;

import java.util.LinkedList;

/**
 * Provides a means of searching and returning a selected item information,
 * etc...
 * 
 */
public class ItemSearchActivity extends ListActivity implements
		TextWatcher, OnEditorActionListener

{

	/**
	 * Each recent list keeps at most five rows; addRow drops the oldest beyond that.
	 */
	private static final int MAX_RECENTS = 5;

	/**
	 * The index constants below are positions in this array, and RecentCursor stores rows in the
	 * same order, so query results and recent rows are read with the same indices. Column 0 is
	 * _id, which CursorAdapter requires.
	 */
	private static final String[] PROJECTION = { "_id", "typeName",
			"typeID", "iconID", "iconFile", "groupID",
			"mass", "capacity" };
	private static final int TYPE_NAME = 1;
	private static final int TYPE_ID = 2;
	private static final int ICON_ID = 3;
	private static final int ICON_FILE = 4;
	private static final int GROUP_ID = 5;
	private static final int MASS = 6;
	private static final int CAPACITY = 7;

	/**
	 * Static, so recent picks survive across instances for the life of the process; keyed by
	 * recentSearchKey, so each key keeps a separate list.
	 */
	private static SparseArray<RecentCursor> recentSearches = new SparseArray<ItemSearchActivity.RecentCursor>();

	private SearchEditText searchEditText;
	private ItemsListAdapter adapter;

	/**
	 * -1 is the key used when setRecentSearchKey is never called.
	 */
	private int recentSearchKey = -1;
	/**
	 * Must be set before the first non-empty filter runs, because runQueryOnBackgroundThread
	 * builds on it directly.
	 */
	private Uri baseUri;

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);

		// Window features must be requested before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.module_search_activity);

		adapter = new ItemsListAdapter(this);
		setListAdapter(adapter);

		searchEditText = (SearchEditText) findViewById(R.id.search_src_text);
		searchEditText.addTextChangedListener(this);
		searchEditText.setOnEditorActionListener(this);

	}

	/**
	 * Sets a key for the recent search cursor.
	 * 
	 * @param key
	 *            a key
	 */
	public void setRecentSearchKey(int key) {
		recentSearchKey = key;
	}

	/**
	 * Sets the base uri which will be used to filter the search
	 * 
	 * @param uri
	 *            a query URI
	 */
	public void setBaseUri(Uri uri) {
		baseUri = uri;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Shows the recent picks for this key; get returns null when there are none yet, which
		// leaves the list empty.
		adapter.changeCursor(recentSearches.get(recentSearchKey));
		searchEditText.requestFocus();
	}

	@Override
	public void onStop() {
		super.onStop();
		// changeCursor closes the previous cursor, so a provider result is released while stopped;
		// onResume shows the recent list again rather than the last search result.
		adapter.changeCursor(null);
	}

	/**
	 * @see android.app.ListActivity#onListItemClick(android.widget.ListView,
	 *      android.view.View, int, long)
	 */
	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		// The adapter's cursor is moved to the clicked row before reading.
		Cursor cursor = adapter.getCursor();
		cursor.moveToPosition(position);

		Intent i = new Intent();

		// All fields are read before the recent list changes, because when the clicked cursor is
		// the recent cursor itself, setAsFirst reorders the rows under it.
		int typeID = cursor.getInt(TYPE_ID);
		String typeName = cursor.getString(TYPE_NAME);
		int groupID = cursor.getInt(GROUP_ID);
		double mass = cursor.getDouble(MASS);
		double capacity = cursor.getDouble(CAPACITY);
		int iconID = cursor.getInt(ICON_ID);
		String iconFile = cursor.getString(ICON_FILE);

		RecentCursor recentCursor = recentSearches.get(recentSearchKey);
		// The same object means the pick came from the recent list, so that row just moves to the
		// front; otherwise it came from a search and is copied in as a new first row. addRow does
		// not look for an existing row with the same typeID.
		if (recentCursor == cursor) {
			recentCursor.setAsFirst(typeID);
		} else {
			if (recentCursor == null) {
				recentCursor = new RecentCursor();
				recentSearches.put(recentSearchKey, recentCursor);
			}

			Object[] rowObjects = new Object[PROJECTION.length];
			// _id is stored as a Long so setAsFirst can unbox values[0] as a Long, while TYPE_ID
			// holds the same value as an Integer for getInt.
			rowObjects[0] = (long) typeID;
			rowObjects[TYPE_NAME] = typeName;
			rowObjects[TYPE_ID] = typeID;
			rowObjects[ICON_ID] = iconID;
			rowObjects[ICON_FILE] = iconFile;
			rowObjects[GROUP_ID] = groupID;
			rowObjects[MASS] = mass;
			rowObjects[CAPACITY] = capacity;

			recentCursor.addRow(rowObjects);
		}

		Intent request = getIntent();
		// The caller's position extra, or -1 if absent, is returned unchanged alongside the item
		// fields.
		i.putExtra("position", request.getIntExtra("position", -1));
		i.putExtra("typeID", typeID);
		i.putExtra("typeName", typeName);
		i.putExtra("groupID", groupID);
		i.putExtra("mass", mass);
		i.putExtra("capacity", capacity);
		i.putExtra("iconID", iconID);
		i.putExtra("iconFile", iconFile);

		setResult(RESULT_OK, i);

		finish();
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// Only the Done action is consumed. With an empty box the activity finishes without
		// calling setResult, so the caller receives RESULT_CANCELED; with text, only the keyboard
		// is hidden.
		if (actionId == EditorInfo.IME_ACTION_DONE) {
			hideSoftKeyboard();
			// If there's nothing to filter on, finish the activity
			// rather than showing an empty list.
			if (TextUtils.isEmpty(getTextFilter())) {
				finish();
			}
			return true;
		}
		return false;
	}

	private String getTextFilter() {
		// Null only before onCreate has assigned the field.
		return searchEditText != null ? searchEditText.getText().toString()
				: null;
	}

	private void hideSoftKeyboard() {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(getListView().getWindowToken(), 0);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// CursorAdapter's filter calls runQueryOnBackgroundThread on a worker thread, then
		// installs the result with changeCursor on the UI thread.
		Filter filter = adapter.getFilter();
		filter.filter(getTextFilter());
	}

	private class ItemsListAdapter extends ResourceCursorAdapter {

		private ImageLoader imageLoader;
		private ContentResolver resolver;

		/**
		 * Constructor
		 * 
		 * @param context
		 */
		public ItemsListAdapter(Context context) {
			// Starts with no cursor; bindView fills the row's icon and name views.
			super(context, R.layout.list_item_assets, null);
			resolver = context.getContentResolver();
			imageLoader = ImageLoader.getInstance(context);
		}

		/**
		 * @see android.widget.CursorAdapter#bindView(android.view.View,
		 *      android.content.Context, android.database.Cursor)
		 */
		@Override
		public void bindView(View view, Context context, Cursor cursor) {
			ImageView icon = (ImageView) view.findViewById(R.id.icon);

			int typeID = cursor.getInt(TYPE_ID);
			Bitmap bitmap = imageLoader.getType(typeID);
			icon.setImageBitmap(bitmap);

			TextView name = (TextView) view.findViewById(R.id.name);
			String type = cursor.getString(TYPE_NAME);
			// Falls back to the numeric type ID, e.g. "587", when the name is null or empty.
			if (TextUtils.isEmpty(type)) {
				type = String.valueOf(cursor.getInt(TYPE_ID));
			}
			name.setText(type);
		}

		@Override
		public boolean isEmpty() {
			Cursor cursor = getCursor();
			// Reports empty only when the box is empty and there are no rows, so an active filter
			// with no matches is not treated as empty.
			return TextUtils.isEmpty(getTextFilter())
					&& (cursor == null || cursor.getCount() == 0);
		}

		@Override
		public Cursor runQueryOnBackgroundThread(CharSequence constraint) {
			// Clearing the text gives an empty cursor with the right columns, not the recent list,
			// so the list stays blank until the next resume.
			if(TextUtils.isEmpty(constraint)) {
				return new MatrixCursor(PROJECTION);
			}
			// For the input ham the query is baseUri with filter=*ham* appended as a query
			// parameter.
			String filter = "*" + constraint.toString() + "*";
			Uri uri = baseUri.buildUpon().appendQueryParameter("filter", filter).build();
			return resolver.query(uri, ItemSearchActivity.PROJECTION, null, null, null);
		}
		
	}

	/**
	 * This class is used for recent searches.
	 * 
	 */
	private static class RecentCursor extends AbstractCursor {

		/**
		 * Newest first; each row is an Object[] laid out like PROJECTION.
		 */
		private LinkedList<Object[]> rows = new LinkedList<Object[]>();

		public void addRow(Object[] row) {
			// With five rows stored, a sixth goes to the front and the oldest is removed.
			rows.addFirst(row);
			while (rows.size() > MAX_RECENTS) {
				rows.removeLast();
			}
		}

		/**
		 * Linear scan for the row whose _id equals id. Index 0 needs no move, and -1 (not found)
		 * leaves the list as is. E.g. rows A,B,C with C's id: index 2, and the list becomes C,A,B.
		 */
		public void setAsFirst(long id) {
			final int count = rows.size();
			int index = -1;
			for (int i = 0; i < count; i++) {
				Object[] values = rows.get(i);
				if (((Long) values[0]).longValue() == id) {
					index = i;
					break;
				}
			}
			if (index > 0) {
				Object[] values = rows.remove(index);
				rows.addFirst(values);
			}

		}

		/**
		 * @see android.database.Cursor#getColumnNames()
		 */
		@Override
		public String[] getColumnNames() {
			return PROJECTION;
		}

		/**
		 * @see android.database.Cursor#getCount()
		 */
		@Override
		public int getCount() {
			return rows.size();
		}

		/**
		 * @see android.database.Cursor#getDouble(int)
		 */
		@Override
		public double getDouble(int column) {
			// Getters read the row at AbstractCursor's current position mPos and cast the stored
			// object, so each read must match what was stored: Long for column 0, Integer for the
			// int columns, Double for mass and capacity, String for names.
			return (Double) rows.get(mPos)[column];
		}

		/**
		 * @see android.database.Cursor#getFloat(int)
		 */
		@Override
		public float getFloat(int column) {
			return (Float) rows.get(mPos)[column];
		}

		/**
		 * @see android.database.Cursor#getInt(int)
		 */
		@Override
		public int getInt(int column) {
			return (Integer) rows.get(mPos)[column];
		}

		/**
		 * @see android.database.Cursor#getLong(int)
		 */
		@Override
		public long getLong(int column) {
			return (Long) rows.get(mPos)[column];
		}

		/**
		 * @see android.database.Cursor#getShort(int)
		 */
		@Override
		public short getShort(int column) {
			return (Short) rows.get(mPos)[column];
		}

		/**
		 * @see android.database.Cursor#getString(int)
		 */
		@Override
		public String getString(int column) {
			return (String) rows.get(mPos)[column];
		}

		/**
		 * @see android.database.AbstractCursor#isNull(int)
		 */
		@Override
		public boolean isNull(int column) {
			return rows.get(mPos)[column] == null;
		}

	}

}
