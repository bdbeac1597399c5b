/*
 * Shows where a character holds one item type, one row per containing parent or location, and
 * opens a read-only fitting screen when a tapped row is flagged as a ship. The type id goes from
 * the newInstance arguments into the typeId field in onActivityCreated. That has to happen before
 * initLoader, because onCreateLoader builds its query from that field and from the base class's
 * current character id. The cursor loader feeds AssetsListAdapter through swapCursor, and a
 * character change restarts the loader so the query URI picks up the new id.
 */
package com.talvivo.android.aura.activity.v4;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v4.widget.ResourceCursorAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.talvivo.android.aura.R;
import com.talvivo.android.aura.phone.FitterActivity;
import com.talvivo.android.aura.phone.ItemDetailsActivity;
import com.talvivo.android.aura.provider.DataCore;
import com.talvivo.android.aura.view.TypeImageView;

public class AssetsTypeDetailsFragment extends BaseNavigationListFragment
		implements LoaderManager.LoaderCallbacks<Cursor> {

	/**
	 * The column order fixes the INDEX_ constants below, so adding or moving a column here means
	 * renumbering them. "_id" is included because cursor adapters read it for row ids.
	 */
	private static final String[] ASSETS_PROJECTION = new String[] {
		"_id",
		"typeName",
		"typeID",
		"quantity",
		"parentID",
		"locationID",
		"locationName",
		"parentTypeName",
		"parentTypeID",
		"locationTypeID",
		"isShip",
	};

	/**
	 * Each constant is a position in ASSETS_PROJECTION; for example "quantity" is the fourth
	 * entry, so it is index 3.
	 */
	private static final int INDEX_QUANTITY = 3;
	private static final int INDEX_PARENT_ID = 4;
	private static final int INDEX_LOCATION_NAME = 6;
	private static final int INDEX_PARENT_NAME = 7;
	private static final int INDEX_PARENT_TYPE_ID = 8;
	private static final int INDEX_LOCATION_TYPE_ID = 9;
	private static final int INDEX_IS_SHIP = 10;

	private int typeId;
	private AssetsListAdapter adapter;

	/**
	 * The type id goes in the arguments bundle, which Android keeps when it recreates the
	 * fragment, rather than in a field set from outside.
	 */
	public static Fragment newInstance(int typeId) {
		AssetsTypeDetailsFragment f = new AssetsTypeDetailsFragment();
		Bundle args = new Bundle();
		args.putInt("typeID", typeId);
		f.setArguments(args);
		return f;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_assets_type_details, container, false);

		View banner = view.findViewById(R.id.itemBanner);
		if (banner != null) {
			// The listener reads typeId when the banner is clicked, by which point
			// onActivityCreated has filled it from the arguments.
			banner.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					Intent intent = new Intent(getActivity(), ItemDetailsActivity.class);
					intent.putExtra("typeID", typeId);
					startActivity(intent);
				}
			});
		}

		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		adapter = new AssetsListAdapter(getActivity());
		setListAdapter(adapter);
		getListView().setFastScrollEnabled(true);

		// This must be read before initLoader below, since onCreateLoader puts it into the query.
		typeId = getArguments().getInt("typeID");

		LoaderManager manager = getLoaderManager();
		manager.initLoader(0, null, this);
	}

	@Override
	public void onCharacterChanged() {
		// The character id is part of the URI path, so the loader is restarted to build a new
		// query rather than reused.
		getLoaderManager().restartLoader(0, null, this);
	}

	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		String characterId = getCharacterId();
		// The URI is the assets URI, then the character id, then "grouped", with typeID and
		// grouping=byParent added as query parameters; for character 123 and type 587 that gives
		// .../123/grouped?typeID=587&grouping=byParent.
		Uri uri = DataCore.Assets.CONTENT_URI.buildUpon()
				.appendPath(characterId)
				.appendPath("grouped")
				.appendQueryParameter("typeID", Integer.toString(typeId))
				.appendQueryParameter("grouping", "byParent")
				.build();
		return new CursorLoader(getActivity(), uri, ASSETS_PROJECTION, null, null, null);
	}

	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
		// swapCursor returns the old cursor without closing it, and the loader manages the cursors
		// it delivered.
		adapter.swapCursor(data);
	}

	@Override
	public void onLoaderReset(Loader<Cursor> loader) {
		adapter.swapCursor(null);
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		Cursor cursor = adapter.getCursor();
		cursor.moveToPosition(position);
		// A tap does something only when isShip is exactly 1; other rows ignore it. The intent
		// carries the row's parent id and parent type id, not the listed type.
		boolean isShip = cursor.getInt(INDEX_IS_SHIP) == 1;
		if (isShip) {
			Intent intent = new Intent(getActivity(), FitterActivity.class);
			intent.putExtra("itemID", cursor.getLong(INDEX_PARENT_ID));
			intent.putExtra("typeID", cursor.getInt(INDEX_PARENT_TYPE_ID));
			intent.putExtra("readOnly", true);
			startActivity(intent);
		}
	}

	private static class AssetsListAdapter extends ResourceCursorAdapter {

		public AssetsListAdapter(Context context) {
			// The adapter starts with no cursor, and rows appear once onLoadFinished swaps one in.
			super(context, R.layout.list_item_asset_type_details, null, false);
		}

		@Override
		public void bindView(View view, Context context, Cursor cursor) {
			TypeImageView icon = (TypeImageView) view.findViewById(R.id.icon);
			// These defaults apply when the parent name is null: the primary line reads "Hangar"
			// and the secondary line stays empty and hidden.
			String primary = "Hangar";
			String secondary = "";

			// Show the container's type if there is one, otherwise the location's
			int typeId;
			// The icon shows the parent's type when that column is not null; otherwise it falls
			// back to the location's type.
			if (! cursor.isNull(INDEX_PARENT_TYPE_ID)) {
				typeId = cursor.getInt(INDEX_PARENT_TYPE_ID);
				icon.setTypeId(typeId);
			} else {
				typeId = cursor.getInt(INDEX_LOCATION_TYPE_ID);
				icon.setTypeId(typeId);
			}

			if (! cursor.isNull(INDEX_PARENT_NAME)) {
				primary = cursor.getString(INDEX_PARENT_NAME);
				// The secondary line shows the parent's id as text. When it is empty it is set to
				// GONE below, so the row collapses to fewer lines.
				secondary = cursor.getString(INDEX_PARENT_ID);
			}

			TextView primaryView = (TextView) view.findViewById(R.id.primaryText);
			primaryView.setText(primary);

			TextView secondaryView = (TextView) view.findViewById(R.id.secondaryText);
			secondaryView.setText(secondary);
			secondaryView.setVisibility((!TextUtils.isEmpty(secondary)) ? View.VISIBLE : View.GONE);

			TextView tertiaryView = (TextView) view.findViewById(R.id.tertiaryText);
			tertiaryView.setText(cursor.getString(INDEX_LOCATION_NAME));

			TextView quantityView = (TextView) view.findViewById(R.id.quantity);
			quantityView.setText(cursor.getString(INDEX_QUANTITY));
		}

	}

}
