/*
 * Lists saved fittings in an expandable tree and adds new ones. FittingsFragment loads the ship
 * groups with one cursor loader (id -1) and each group's fittings with a loader whose id is the
 * group's position, feeding both into the expandable adapter; clicking a fitting opens it in
 * FitterActivity, and the context menu deletes it. AddFittingDialogFragment chains two spinners,
 * where picking a group restarts the ship-type loader, then inserts the chosen type and name and
 * calls notifyFittingsChanged so the tree's loaders reload. Both fragments reach the content
 * provider only through DataCore.Fittings URIs.
 */
package com.talvivo.android.aura.phone;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v4.widget.SimpleCursorAdapter;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.Spinner;

import com.talvivo.android.aura.R;
import com.talvivo.android.aura.activity.ActionBarActivity;
import com.talvivo.android.aura.activity.common.FittingExpandableListAdatper;
import com.talvivo.android.aura.activity.v4.ExpandableListFragment;
import com.talvivo.android.aura.provider.DataCore;

/**
 * The saved fittings, grouped by ship group. A fitting opens in the fitter; new ones are added
 * through a dialog and old ones deleted from the context menu.
 */
public class FittingsActivity extends ActionBarActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation; after a restore the fragment manager brings the list back.
        if (savedInstanceState == null) {
            final FragmentManager fm = getSupportFragmentManager();
            fm.beginTransaction()
                    .add(R.id.fragment_content, new FittingsFragment())
                    .commit();
        }
        // Runs on every creation, restored or not, so the action bar is set up either way.
        getActionBarHelper().setupSubActivity();
    }

    /**
     * Expandable list of ship groups and their fittings, with an options menu to add a fitting and
     * a context menu to delete one.
     */
    public static class FittingsFragment extends ExpandableListFragment
            implements LoaderManager.LoaderCallbacks<Cursor> {

        /**
         * Context menu item id for deleting a fitting; onContextItemSelected matches on it.
         */
        private static final int DELETE = 0;

        /**
         * The adapter reads column 0 as the group id and column 1 as its label.
         */
        private static final String[] GROUP_PROJECTION = {
                "_id",
                "groupName"
        };

        /**
         * Child rows are read by column name (itemID, typeID), not by index, so the order here is
         * free; the ids go into the fitter intent and the delete URI.
         */
        private static final String[] CHILD_PROJECTION = {
                "_id",
                "typeID",
                "typeName",
                "itemID",
                "name"
        };

        /**
         * Holds the group cursor and one child cursor per group position; it is created in
         * onActivityCreated, so the loader callbacks assume it exists.
         */
        private FittingExpandableListAdatper adapter;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Without this the fragment's onCreateOptionsMenu is never called and the add item
            // would not appear.
            setHasOptionsMenu(true);
        }

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);

            // The adapter is made before the loader starts, since onLoadFinished writes into it.
            adapter = new FittingExpandableListAdatper(this, this);
            setListAdapter(adapter);
            // A long press on a row now goes to onCreateContextMenu below.
            registerForContextMenu(getExpandableListView());

            // Id -1 keeps the group loader clear of the child loaders, whose ids are group
            // positions starting at 0.
            getLoaderManager().initLoader(-1, null, this);
        }

        @Override
        public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
            inflater.inflate(R.menu.menu_fittings, menu);
        }

        @Override
        public boolean onOptionsItemSelected(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.menu_add:
                    // Tagged add_fitting in the fragment manager; the dialog inserts the fitting
                    // itself, and this list sees the change through its loaders.
                    new AddFittingDialogFragment().show(getFragmentManager(), "add_fitting");
                    return true;
            }
            return super.onOptionsItemSelected(item);
        }

        @Override
        public Loader<Cursor> onCreateLoader(int id, Bundle args) {
            // Groups query: every group's id and name, in the provider's default order since no
            // sort is passed.
            if (id == -1) {
                return new CursorLoader(getActivity(), DataCore.Fittings.GROUPS_URI,
                        GROUP_PROJECTION, null, null, null);
            }
            // Any other id is a group position; the adapter passes that group's id as "group".
            final Uri uri = Uri.withAppendedPath(DataCore.Fittings.GROUP_FOR_URI, args.getString("group"));
            // For a group string "7" this queries GROUP_FOR_URI/7 with CHILD_PROJECTION, giving
            // that group's fittings.
            return new CursorLoader(getActivity(), uri, CHILD_PROJECTION, null, null, null);
        }

        @Override
        public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
            final int id = loader.getId();
            if (id == -1) {
                // A new group cursor replaces the tree's top level, which is why child results are
                // checked against the group count below.
                adapter.setGroupCursor(data);
            } else {
                // A child result can arrive after the groups were reloaded with fewer rows; it is
                // dropped then.
                if (data == null || id >= adapter.getGroupCount()) {
                    return;
                }
                // The loader id is the group position, so the cursor lands under the matching
                // group.
                adapter.setChildrenCursor(id, data);
            }
        }

        @Override
        public void onLoaderReset(Loader<Cursor> loader) {
            if (loader.getId() == -1) {
                // Resetting the group loader empties the tree by leaving the adapter with no group
                // cursor.
                adapter.setGroupCursor(null);
            }
        }

        @Override
        public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                int childPosition, long id) {
            // A null child cursor means there is no row to open; returning false leaves the click
            // unhandled.
            final Cursor cursor = adapter.getChild(groupPosition, childPosition);
            if (cursor == null) {
                return false;
            }
            // itemID names the saved ship and typeID its type; readOnly false opens it for
            // editing.
            final Intent intent = new Intent(getActivity(), FitterActivity.class);
            intent.putExtra("itemID", cursor.getLong(cursor.getColumnIndex("itemID")));
            intent.putExtra("typeID", cursor.getInt(cursor.getColumnIndex("typeID")));
            intent.putExtra("readOnly", false);
            startActivity(intent);
            return true;
        }

        @Override
        public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
            // The cast holds because the menu was registered on the expandable list view in
            // onActivityCreated.
            final ExpandableListView.ExpandableListContextMenuInfo info =
                    (ExpandableListView.ExpandableListContextMenuInfo) menuInfo;
            // Only fittings can be deleted, not ship groups.
            if (ExpandableListView.getPackedPositionType(info.packedPosition)
                    != ExpandableListView.PACKED_POSITION_TYPE_CHILD) {
                return;
            }
            super.onCreateContextMenu(menu, v, menuInfo);
            // Group 0, id DELETE, order 0; the id is what onContextItemSelected checks.
            menu.add(0, DELETE, 0, R.string.delete);
        }

        @Override
        public boolean onContextItemSelected(MenuItem item) {
            // Items this fragment did not add, or menus from another view, go to the superclass.
            if (item.getItemId() != DELETE
                    || !(item.getMenuInfo() instanceof ExpandableListView.ExpandableListContextMenuInfo)) {
                return super.onContextItemSelected(item);
            }
            final ExpandableListView.ExpandableListContextMenuInfo info =
                    (ExpandableListView.ExpandableListContextMenuInfo) item.getMenuInfo();
            // The packed position is split into group and child indexes to find the cursor row.
            final int group = ExpandableListView.getPackedPositionGroup(info.packedPosition);
            final int child = ExpandableListView.getPackedPositionChild(info.packedPosition);
            final Cursor cursor = adapter.getChild(group, child);
            if (cursor != null) {
                final long itemId = cursor.getLong(cursor.getColumnIndex("itemID"));
                // Removes the ship and its modules; the provider notifies the fittings URIs, so
                // the loaders reload the tree.
                final Uri uri = Uri.withAppendedPath(DataCore.Fittings.CONTENT_URI, Long.toString(itemId));
                getActivity().getContentResolver().delete(uri, null, null);
            }
            // Reported as handled even when the row is no longer there.
            return true;
        }
    }

    /**
     * Tells the group list and the given group's ship list to reload. The provider notifies only
     * the URI it adds through, not these.
     */
    private static void notifyFittingsChanged(ContentResolver cr, String groupId) {
        // Refreshes the top level, e.g. when the first fitting of a group makes that group appear
        // in the hangar list.
        cr.notifyChange(DataCore.Fittings.GROUPS_URI, null);
        // groupId is appended as a path segment, as in the child loader's URI.
        cr.notifyChange(Uri.withAppendedPath(DataCore.Fittings.GROUP_FOR_URI, groupId), null);
    }

    /**
     * Asks for a ship (picked by group, then type) and a name, and adds that ship to the hangar.
     */
    public static class AddFittingDialogFragment extends DialogFragment
            implements LoaderManager.LoaderCallbacks<Cursor>, AdapterView.OnItemSelectedListener {

        /**
         * These ids belong to this dialog's own loader manager, so 0 and 1 do not clash with the
         * list fragment's loader ids.
         */
        private static final int GROUPS_LOADER = 0;
        private static final int SHIPS_LOADER = 1;

        private static final String[] GROUPS_PROJECTION = { "_id", "groupName" };
        private static final String[] SHIPS_PROJECTION = { "_id", "typeID", "typeName" };

        /**
         * Both adapters start with no cursor and show the groupName and typeName columns; the
         * views are set in onCreateDialog and read back by addShip.
         */
        private SimpleCursorAdapter groupsAdapter;
        private SimpleCursorAdapter shipsAdapter;
        private Spinner groups;
        private Spinner ships;
        private EditText name;

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            final LayoutInflater inflater = getActivity().getLayoutInflater();
            // Null parent because the view goes into the dialog, not into a container.
            final View view = inflater.inflate(R.layout.add_fitting_dialog, null);

            // Flags 0 registers no content observer; fresh data arrives only when the loader swaps
            // cursors.
            groupsAdapter = new SimpleCursorAdapter(getActivity(), android.R.layout.simple_spinner_item,
                    null, new String[] { "groupName" }, new int[] { android.R.id.text1 }, 0);
            groupsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            groups = (Spinner) view.findViewById(R.id.group);
            groups.setAdapter(groupsAdapter);
            // Selecting a group drives the ship spinner through onItemSelected.
            groups.setOnItemSelectedListener(this);

            shipsAdapter = new SimpleCursorAdapter(getActivity(), android.R.layout.simple_spinner_item,
                    null, new String[] { "typeName" }, new int[] { android.R.id.text1 }, 0);
            shipsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            ships = (Spinner) view.findViewById(R.id.ship);
            ships.setAdapter(shipsAdapter);

            name = (EditText) view.findViewById(R.id.name);

            // Only the groups load now; the ships loader starts once a group is selected.
            getLoaderManager().initLoader(GROUPS_LOADER, null, this);

            final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(R.string.select_ship);
            builder.setView(view);
            builder.setPositiveButton(R.string.label_add, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    addShip();
                }
            });
            // Cancel just dismisses the dialog without adding anything.
            builder.setNegativeButton(android.R.string.cancel, null);
            return builder.create();
        }

        private void addShip() {
            // Spinner position and cursor row line up because the spinner shows this adapter's
            // rows in order.
            final Cursor cursor = shipsAdapter.getCursor();
            final int position = ships.getSelectedItemPosition();
            // Nothing is added until a ship type has been picked.
            if (cursor == null || position < 0 || !cursor.moveToPosition(position)) {
                return;
            }
            final ContentValues values = new ContentValues();
            values.put(DataCore.Fittings.TYPE_ID, cursor.getInt(cursor.getColumnIndex("typeID")));
            // The name is trimmed; an empty field is stored as an empty string.
            values.put(DataCore.Fittings.NAME, name.getText().toString().trim());
            getActivity().getContentResolver().insert(DataCore.Fittings.ADD_SHIP_URI, values);
            // The selected item id of a cursor-backed spinner is its row's _id, here the group id,
            // so the group that received the ship reloads.
            notifyFittingsChanged(getActivity().getContentResolver(), Long.toString(groups.getSelectedItemId()));
        }

        @Override
        public Loader<Cursor> onCreateLoader(int id, Bundle args) {
            // GROUPS_LOADER fills the group spinner; any other id loads the ships of the group
            // given in args.
            if (id == GROUPS_LOADER) {
                // "all" lists every ship group, not only the groups already in the hangar.
                final Uri uri = DataCore.Fittings.GROUPS_URI.buildUpon()
                        .appendQueryParameter("all", "1")
                        .build();
                return new CursorLoader(getActivity(), uri, GROUPS_PROJECTION, null, null, null);
            }
            // For group 7 the path is GROUP_FOR_URI/7/all, the ship types offered for that group.
            final Uri uri = DataCore.Fittings.GROUP_FOR_URI.buildUpon()
                    .appendPath(Long.toString(args.getLong("group")))
                    .appendPath("all")
                    .build();
            return new CursorLoader(getActivity(), uri, SHIPS_PROJECTION, null, null, null);
        }

        @Override
        public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
            if (loader.getId() == GROUPS_LOADER) {
                // swapCursor hands back the previous cursor without closing it; the loader closes
                // its own cursors.
                groupsAdapter.swapCursor(data);
            } else {
                shipsAdapter.swapCursor(data);
            }
        }

        @Override
        public void onLoaderReset(Loader<Cursor> loader) {
            if (loader.getId() == GROUPS_LOADER) {
                groupsAdapter.swapCursor(null);
            } else {
                shipsAdapter.swapCursor(null);
            }
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The group's _id is its groupID; the ship list follows the picked group.
            final Bundle args = new Bundle();
            // restartLoader drops any earlier ship query, so the ship list is replaced by the new
            // group's types.
            args.putLong("group", id);
            getLoaderManager().restartLoader(SHIPS_LOADER, args, this);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // With no group picked the ship spinner empties, and addShip then finds no cursor and
            // adds nothing.
            shipsAdapter.swapCursor(null);
        }
    }
}
