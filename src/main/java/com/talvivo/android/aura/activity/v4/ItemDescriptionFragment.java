/*
 * Loads one item type's description from the Items provider and shows it as formatted text.
 * newInstance stores the type id under "typeID". onActivityCreated hands the arguments to the
 * loader, onCreateLoader appends the id to the Items URI, and onLoadFinished fills the text view
 * from the first row.
 */
package com.talvivo.android.aura.activity.v4;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvivo.android.aura.R;
import com.talvivo.android.aura.provider.DataCore;

/**
 * Shows the description text of one item type.
 */
public class ItemDescriptionFragment extends Fragment implements LoaderManager.LoaderCallbacks<Cursor> {

	private static final String[] PROJECTION = {
		"_id",
		"description"
	};

	/**
	 * onCreateLoader reads "typeID" from the arguments, so the fragment needs arguments holding
	 * that key.
	 */
	public static ItemDescriptionFragment newInstance(int typeId) {
		ItemDescriptionFragment frag = new ItemDescriptionFragment();
		Bundle args = new Bundle();
		args.putInt("typeID", typeId);
		frag.setArguments(args);
		return frag;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_item_description, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		getLoaderManager().initLoader(0, getArguments(), this);
	}

	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		// For example, type id 587 gives the Items content URI with the path segment 587 appended.
		Uri uri = DataCore.Items.CONTENT_URI
			.buildUpon()
			.appendPath(Integer.toString(args.getInt("typeID")))
			.build();
		return new CursorLoader(getActivity(), uri, PROJECTION, null, null, null);
	}

	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
		// No row for this type leaves the text empty.
		if (data == null || !data.moveToFirst() || getView() == null) {
			return;
		}
		// Column 1 of PROJECTION is description.
		String description = data.getString(1);
		TextView tv = (TextView) getView().findViewById(R.id.description);
		// Descriptions carry simple markup and plain line breaks; the breaks are kept as <br>.
		if (TextUtils.isEmpty(description)) {
			tv.setText("");
		} else {
			// For example, "Line one\r\nLine two" becomes "Line one<br>Line two"; folding \r\n
			// first keeps a stray \r out of the text.
			tv.setText(Html.fromHtml(description.replace("\r\n", "\n").replace("\n", "<br>")));
		}
	}

	/**
	 * Nothing to release: the text view keeps the built text, not the cursor.
	 */
	@Override
	public void onLoaderReset(Loader<Cursor> loader) {
	}
}
