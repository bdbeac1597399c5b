/*
 * Shows one item type's market orders as two tabs, buy and sell, beneath a header with the type's
 * icon and name. The factory stores the type and region ids as arguments. onActivityCreated copies
 * them into fields, registers both tabs and starts a loader whose single row fills the header.
 * Each tab's content comes from createFragment, which builds an order list for the same type and
 * region that differs only in the buy/sell flag.
 */
package com.talvivo.android.aura.activity.v4;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvivo.android.aura.R;
import com.talvivo.android.aura.provider.DataCore;
import com.talvivo.android.aura.util.ImageLoader;
import com.talvivo.android.aura.view.TabBar;

public class ItemOrdersFragment extends TabFragment implements
		LoaderManager.LoaderCallbacks<Cursor> {

	/**
	 * Column 0, the type name, is the only column read in onLoadFinished.
	 */
	private static final String[] ITEMS_PROJECTION = {
			"typeName", "prereqs_count" };

	private int typeId;

	private int regionId;

	/**
	 * Tab tags: createFragment casts each tab's tag back to this type to choose buy or sell.
	 */
	private static enum Tag {
		BUY, SELL
	}

	public static ItemOrdersFragment newInstance(int typeId, int regionId) {
		ItemOrdersFragment frag = new ItemOrdersFragment();
		Bundle args = new Bundle();
		args.putInt("typeID", typeId);
		args.putInt("regionID", regionId);
		frag.setArguments(args);
		return frag;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Without this call the framework never invokes onCreateOptionsMenu for this fragment.
		setHasOptionsMenu(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.fragment_item_orders, container,
				false);

		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		Bundle args = getArguments();
		// These fields must be set before initLoader below, because onCreateLoader and
		// createFragment both read them.
		typeId = args.getInt("typeID");
		regionId = args.getInt("regionID");

		addTab(Tag.BUY, R.string.label_tab_buy_orders);
		addTab(Tag.SELL, R.string.label_tab_sell_orders);

		getLoaderManager().initLoader(0, null, this);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.menu_item_orders, menu);
	}

	@Override
	public Fragment createFragment(TabBar.Tab tab) {
		// The cast throws if a tab carries a tag that is not a Tag value.
		Tag tag = (Tag) tab.getTag();
		Fragment frag = null;
		// last argument: 1 lists buy orders, 0 lists sell orders
		switch (tag) {
		case BUY:
			frag = ItemOrderListFragment.newInstance(typeId, regionId, 1);
			break;
		case SELL:
			frag = ItemOrderListFragment.newInstance(typeId, regionId, 0);
			break;
		}
		return frag;
	}

	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		// Queries the single item row: type 34, for example, gives the items content URI with the
		// path segment 34 appended.
		Uri uri = DataCore.Items.CONTENT_URI.buildUpon()
				.appendPath(Integer.toString(typeId)).build();
		CursorLoader loader = new CursorLoader(getActivity(), uri,
				ITEMS_PROJECTION, null, null, null);
		return loader;
	}

	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
		// An empty or null result leaves the header untouched, and only the first row is read.
		if ((data != null) && data.moveToFirst()) {
			ImageLoader imageLoader = ImageLoader.getInstance(getActivity());
			View view = getView();
			ImageView icon = (ImageView) view.findViewById(R.id.icon);
			// The icon comes from the image loader by type id, not from the cursor.
			Bitmap bitmap = imageLoader.getType(typeId);
			icon.setImageBitmap(bitmap);

			TextView tv = (TextView) view.findViewById(R.id.name);
			tv.setText(data.getString(0));
		}
	}

	@Override
	public void onLoaderReset(Loader<Cursor> loader) {
	}

}
