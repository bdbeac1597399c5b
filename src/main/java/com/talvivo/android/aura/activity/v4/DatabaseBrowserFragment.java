/*
 * Browses a content provider in three levels: categories, then groups within a category, then
 * items within a group. Each level is a separate instance of this fragment, and its arguments
 * carry the page type and the parent row's id. A CursorLoader fills a shared adapter for the
 * current level. Tapping a row at the first two levels pushes the next level onto the back stack,
 * so Back returns one level up. At the items level a tap opens item details instead.
 */
package com.talvivo.android.aura.activity.v4;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v4.widget.ResourceCursorAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.talvivo.android.aura.R;
import com.talvivo.android.aura.phone.ItemDetailsActivity;
import com.talvivo.android.aura.provider.DataCore;
import com.talvivo.android.aura.util.ImageLoader;

public class DatabaseBrowserFragment extends AuraListFragment implements
		LoaderManager.LoaderCallbacks<Cursor> {

	private static final int PAGE_TYPE_CATEGORIES = 0;
	private static final int PAGE_TYPE_GROUPS = 1;
	private static final int PAGE_TYPE_ITEMS = 2;

	/**
	 * The INDEX_* constants below must match the positions in this projection. The "_id" column is
	 * required because the cursor adapter uses it as the row id that onListItemClick receives.
	 */
	private static final String[] ITEMS_PROJECTION = new String[] {
			"_id", "typeID", "typeName", "description", // 0 - 3
			"categoryName", "groupName", "iconID", "iconFile" // 4 - 7
	};
	private static final int INDEX_TYPE_ID = 1;
	private static final int INDEX_TYPE_NAME = 2;
	private static final int INDEX_DESCRIPTION = 3;

	private static final int INDEX_CATEGORY_NAME = 4;
	private static final int INDEX_GROUP_NAME = 5;
	private static final int INDEX_ICON_ID = 6;
	private static final int INDEX_ICON_FILE = 7;

	private static final String KEY_PAGE_TYPE = "pageType";
	private static final String KEY_ID = "id";

	public static DatabaseBrowserFragment newInstance() {
		return newInstance(PAGE_TYPE_CATEGORIES, 0);
	}

	/**
	 * The parent id is stored as a string because onCreateLoader appends it directly as a URI path
	 * segment. The categories page passes 0, which no query uses.
	 */
	private static DatabaseBrowserFragment newInstance(int pageType, long id) {
		DatabaseBrowserFragment frag = new DatabaseBrowserFragment();
		Bundle args = new Bundle();
		args.putInt(KEY_PAGE_TYPE, pageType);
		args.putString(KEY_ID, Long.toString(id));
		frag.setArguments(args);
		return frag;
	}

	private int pageType;
	private ItemsListAdapter adapter;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// pageType must be set before initLoader, because onCreateLoader reads this field rather
		// than the args bundle.
		pageType = getArguments().getInt(KEY_PAGE_TYPE);

		adapter = new ItemsListAdapter(getActivity());
		setListAdapter(adapter);
		getLoaderManager().initLoader(0, getArguments(), this);
	}

	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		// The parent id from the arguments is appended to a base URI. For example, a groups page
		// with id "6" queries CONTENT_URI_CATEGORIES/6, and an items page with id "42" queries
		// CONTENT_URI_GROUPS/42.
		Uri uri = null;
		switch (pageType) {
		case PAGE_TYPE_CATEGORIES:
			uri = DataCore.Items.CONTENT_URI_CATEGORIES;
			break;

		case PAGE_TYPE_GROUPS:
			uri = DataCore.Items.CONTENT_URI_CATEGORIES.buildUpon()
					.appendPath(args.getString(KEY_ID)).build();
			break;

		case PAGE_TYPE_ITEMS:
			uri = DataCore.Items.CONTENT_URI_GROUPS.buildUpon()
					.appendPath(args.getString(KEY_ID)).build();
			break;
		}

		return new CursorLoader(getActivity(), uri, ITEMS_PROJECTION, null,
				null, null);
	}

	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
		// The loader owns the cursor and closes it, so the adapter only swaps to it.
		adapter.swapCursor(data);
	}

	@Override
	public void onLoaderReset(Loader<Cursor> loader) {
		// Dropping the cursor keeps the adapter from holding one that the loader is about to
		// close.
		adapter.swapCursor(null);
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		if (pageType == PAGE_TYPE_ITEMS) {
			/*
			 * We were already on the deepest category, so open an item details
			 * screen.
			 */
			Intent intent = new Intent(getActivity(), ItemDetailsActivity.class);
			// The clicked row's _id is passed as the item's typeID, narrowed to int.
			intent.putExtra("typeID", (int) id);
			startActivity(intent);
		} else {
			FragmentManager fm = getFragmentManager();
			FragmentTransaction ft = fm.beginTransaction();
			switch (pageType) {
			case PAGE_TYPE_CATEGORIES:
				// The tapped row's _id becomes the next page's parent id. For example, tapping a
				// category with _id 6 replaces this fragment with a groups page for id 6, and
				// addToBackStack lets Back restore the categories.
				ft.replace(R.id.fragment_content,
						newInstance(PAGE_TYPE_GROUPS, id));
				break;

			case PAGE_TYPE_GROUPS:
				ft.replace(R.id.fragment_content,
						newInstance(PAGE_TYPE_ITEMS, id));
				break;
			}

			ft.addToBackStack(null);
			ft.commit();
		}
	}

	private class ItemsListAdapter extends ResourceCursorAdapter {

		private ImageLoader imageLoader;

		public ItemsListAdapter(Context context) {
			// The adapter starts with no cursor, and its auto-requery flag is false, so rows only
			// appear once the loader calls onLoadFinished.
			super(context, R.layout.items_list_item, null, false);
			imageLoader = ImageLoader.getInstance(context);
		}

		@Override
		public void bindView(View view, Context context, Cursor cursor) {
			// The name column and the icon source depend on the level. Categories and groups use
			// their icon id and icon file, while items use an icon looked up by type id. The
			// description always comes from column 3.
			String name = "";

			Bitmap bitmap = null;
			switch (pageType) {
			case PAGE_TYPE_CATEGORIES:
				name = cursor.getString(INDEX_CATEGORY_NAME);
				bitmap = imageLoader.getIcon(cursor.getInt(INDEX_ICON_ID),
						cursor.getString(INDEX_ICON_FILE));
				break;

			case PAGE_TYPE_GROUPS:
				name = cursor.getString(INDEX_GROUP_NAME);
				bitmap = imageLoader.getIcon(cursor.getInt(INDEX_ICON_ID),
						cursor.getString(INDEX_ICON_FILE));
				break;

			case PAGE_TYPE_ITEMS:
				name = cursor.getString(INDEX_TYPE_NAME);
				bitmap = imageLoader.getType(cursor.getInt(INDEX_TYPE_ID));
				break;
			}

			ImageView icon = (ImageView) view.findViewById(R.id.icon);
			icon.setImageBitmap(bitmap);
			TextView tv = (TextView) view.findViewById(R.id.name);
			tv.setText(name);

			tv = (TextView) view.findViewById(R.id.description);
			tv.setText(cursor.getString(INDEX_DESCRIPTION));
		}
	}
}
