/*
 * Browses the market tree as a drill-down list: each instance lists either the child groups of one
 * market group or, when that group holds types, the item types in it. The arguments bundle (a
 * marketGroupID string and a hasTypes int) picks the content URI, the projection, the click
 * listener and the adapter's icon mode, so all of them must see the same bundle. Tapping a group
 * pushes a new instance onto the back stack with that group's arguments, and tapping a type opens
 * ItemOrdersActivity. The loader is created in onStart and destroyed in onStop, so the query runs
 * again each time the fragment starts.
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
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvivo.android.aura.R;
import com.talvivo.android.aura.provider.DataCore;
import com.talvivo.android.aura.util.ImageLoader;

public class ItemBrowserFragment
    extends AuraListFragment
    implements LoaderManager.LoaderCallbacks<Cursor> {

  /**
   * Column positions shared by both projections. Positions 1 to 3 hold ID, name and description in
   * each, but 4 to 6 mean icon ID, icon file and hasTypes only in MARKET_GROUP_PROJECTION, so code
   * reading them must run only for group lists.
   */
  private static final int INDEX_ID = 1;
  private static final int INDEX_NAME = 2;
  private static final int INDEX_DESCRIPTION = 3;
  private static final int INDEX_ICON_ID = 4;
  private static final int INDEX_ICON_FILE = 5;
  private static final int INDEX_HAS_TYPES = 6;

  private static final String[] MARKET_GROUP_PROJECTION = {
    "_id",
    "marketGroupID",
    "marketGroupName",
    "description",
    "iconID",
    "iconFile",
    "hasTypes",
  };

  private static final String[] ITEMS_PROJECTION = {
    "_id",
    "typeID",
    "typeName",
    "description",
    "categoryID",
    "groupID",
    "mass",
  };

  private ItemsListAdapter adapter;

  public static ItemBrowserFragment newInstance(Bundle args) {
    ItemBrowserFragment frag = new ItemBrowserFragment();
    frag.setArguments(args);
    return frag;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // The adapter starts with no cursor; onLoadFinished supplies one once the query completes.
    adapter = new ItemsListAdapter(getActivity(), getArguments());
    setListAdapter(adapter);
  }

  @Override
  public void onStart() {
    super.onStart();

    // Loader id 0 gets the fragment's own arguments, and onCreateLoader reads marketGroupID and
    // hasTypes from that bundle.
    getLoaderManager().initLoader(0, getArguments(), this);
  }

  @Override
  public void onStop() {
    super.onStop();

    // Destroying the loader here makes the next onStart create a new one, so the list is queried
    // afresh on every start.
    getLoaderManager().destroyLoader(0);
  }

  @Override
  public Loader<Cursor> onCreateLoader(int id, Bundle args) {
    String marketGroupId = args.getString("marketGroupID");
    // The adapter constructor makes the same test. Both must agree so that bindView only reads
    // columns the chosen projection has.
    boolean isTerminal = (args.getInt("hasTypes", 0) == 1);

    Uri.Builder builder;
    String[] projection;
    if (isTerminal) {
      builder = DataCore.Items.CONTENT_URI_BY_MARKET_GROUP.buildUpon();
      projection = ITEMS_PROJECTION;
      // The listener is chosen together with the projection because each listener reads columns
      // only that projection supplies. getListView works here because onStart runs after the view
      // exists.
      getListView().setOnItemClickListener(new ItemClickListener());
    } else {
      builder = DataCore.MarketGroups.CONTENT_URI.buildUpon();
      projection = MARKET_GROUP_PROJECTION;
      getListView().setOnItemClickListener(new GroupClickListener());
    }
    // When the marketGroupID argument is absent or empty, the URI carries no group filter.
    if (!TextUtils.isEmpty(marketGroupId)) {
      builder.appendQueryParameter("marketGroupID", marketGroupId);
    }

    return new CursorLoader(getActivity(), builder.build(), projection, null, null, null);
  }

  @Override
  public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
    adapter.swapCursor(data);
  }

  @Override
  public void onLoaderReset(Loader<Cursor> loader) {
    adapter.swapCursor(null);
  }

  private class ItemsListAdapter extends ResourceCursorAdapter {
    private ImageLoader imageLoader;
    private boolean hasTypes;

    public ItemsListAdapter(Context context, Bundle args) {
      super(context, R.layout.items_list_item, null, false);

      imageLoader = ImageLoader.getInstance(context);
      // When true, rows are item types and the icon comes from the ID alone. When false, rows are
      // groups and iconID and iconFile are read as well.
      hasTypes = args.getInt("hasTypes", 0) == 1;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
      final Bitmap bitmap;
      // Column 1 is typeID for type rows and marketGroupID for group rows, so for groups this
      // value is the group's ID.
      final int typeId = cursor.getInt(INDEX_ID);
      if (hasTypes) {
        bitmap = imageLoader.getType(typeId);
      } else {
        int iconId = cursor.getInt(INDEX_ICON_ID);
        String iconFile = cursor.getString(INDEX_ICON_FILE);
        bitmap = imageLoader.getIconForType(typeId, iconId, iconFile);
      }

      ImageView icon = (ImageView) view.findViewById(R.id.icon);
      icon.setImageBitmap(bitmap);

      TextView tv = (TextView) view.findViewById(R.id.name);
      tv.setText(cursor.getString(INDEX_NAME));

      tv = (TextView) view.findViewById(R.id.description);
      tv.setText(cursor.getString(INDEX_DESCRIPTION));
    }
  }

  private class GroupClickListener
      implements AdapterView.OnItemClickListener {

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
      Cursor cursor = (Cursor) adapter.getItem(position);
      // CursorAdapter.getItem moves the adapter's cursor to the position and returns it, or null
      // when the adapter has no data.
      if ((position >= 0) && (cursor != null)) {
        cursor.moveToPosition(position);
        Bundle args = new Bundle();
        // The child fragment gets this row's hasTypes and ID. For example, a row with
        // marketGroupID "4" and hasTypes 1 produces a list of the types in group 4.
        args.putInt("hasTypes", cursor.getInt(INDEX_HAS_TYPES));
        args.putString("marketGroupID", cursor.getString(INDEX_ID));

        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.fragment_content, ItemBrowserFragment.newInstance(args));
        // Putting the transaction on the back stack lets Back return to the parent group list.
        ft.addToBackStack(null);
        ft.commit();
      }
    }
  }

  private class ItemClickListener
      implements AdapterView.OnItemClickListener {

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
      Cursor cursor = (Cursor) adapter.getItem(position);
      if ((position >= 0) && (cursor != null)) {
        cursor.moveToPosition(position);
        int typeId = cursor.getInt(INDEX_ID);
        Intent intent = new Intent(getActivity(), ItemOrdersActivity.class);
        // The type ID is passed as an int, and ItemOrdersActivity reads it with getIntExtra and a
        // default of -1.
        intent.putExtra("typeID", typeId);
        startActivity(intent);
      }
    }
  }
}
