/*
 * Shows one item type's header (icon and name) above a tab bar of description, attributes and
 * prerequisites pages, each built as a separate fragment for the same type ID. The type ID comes
 * from the arguments and is read in onActivityCreated before the tabs are added and the loader
 * starts, because createFragment and onCreateLoader both use it. A single-row query supplies the
 * name and the prerequisite count, and the prerequisites tab is dropped when that count is zero or
 * below.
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvivo.android.aura.R;
import com.talvivo.android.aura.provider.DataCore;
import com.talvivo.android.aura.util.ImageLoader;
import com.talvivo.android.aura.view.TabBar;

public class ItemDetailsFragment
    extends TabFragment
    implements LoaderManager.LoaderCallbacks<Cursor> {

  /**
   * Tab tags: createFragment maps each one back to its page fragment, and onLoadFinished uses
   * PREREQS to remove that tab.
   */
  private enum Tag {
    DESCRIPTION,
    ATTRIBUTES,
    PREREQS
  }

  /**
   * These columns are read by position in onLoadFinished: 0 is the name and 1 is the prerequisite
   * count.
   */
  private static final String[] ITEMS_PROJECTION = {
      "typeName",
      "prereqs_count",
  };

  private int typeId;

  public static ItemDetailsFragment newInstance(int typeId) {
    ItemDetailsFragment frag = new ItemDetailsFragment();
    Bundle args = new Bundle();
    args.putInt("typeID", typeId);
    frag.setArguments(args);
    return frag;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_item_details, container, false);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // This must come before addTab and initLoader, since the tab pages and the loader URI both use
    // typeId.
    typeId = getArguments().getInt("typeID");

    addTab(Tag.DESCRIPTION, R.string.description);
    addTab(Tag.ATTRIBUTES, R.string.attributes);
    addTab(Tag.PREREQS, R.string.prereqs);

    getLoaderManager().initLoader(0, null, this);
  }

  @Override
  public Fragment createFragment(TabBar.Tab tab) {
    Fragment frag = null;
    Tag tag = (Tag) tab.getTag();
    switch (tag) {
      case DESCRIPTION:
        frag = ItemDescriptionFragment.newInstance(typeId);
        break;

      case ATTRIBUTES:
        frag = ItemAttributesFragment.newInstance(typeId);
        break;

      case PREREQS:
        frag = ItemPrereqsFragment.newInstance(typeId);
        break;
    }

    return frag;
  }

  @Override
  public Loader<Cursor> onCreateLoader(int id, Bundle args) {
    // The type ID goes in as a path segment, so type 34 gives CONTENT_URI followed by /34.
    Uri uri = DataCore.Items.CONTENT_URI
        .buildUpon()
        .appendPath(Integer.toString(typeId))
        .build();
    return new CursorLoader(getActivity(), uri, ITEMS_PROJECTION, null, null, null);
  }

  @Override
  public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
    // With no row, the header stays blank and all three tabs remain.
    if ((data == null) || !data.moveToFirst()) {
      return;
    }

    ImageLoader imageLoader = ImageLoader.getInstance(getActivity());

    View view = getView();

    ImageView icon = (ImageView) view.findViewById(R.id.icon);
    Bitmap bitmap = imageLoader.getType(typeId);
    icon.setImageBitmap(bitmap);

    TextView tv = (TextView) view.findViewById(R.id.name);
    tv.setText(data.getString(0));

    int prereqsCount = data.getInt(1);
    if (prereqsCount <= 0) {
      // A count of 0 removes the tab that onActivityCreated added.
      removeTab(Tag.PREREQS);
    }
  }

  /**
   * There is nothing to release, because onLoadFinished copies the values into views and keeps no
   * cursor reference.
   */
  @Override
  public void onLoaderReset(Loader<Cursor> loader) {
  }
}
