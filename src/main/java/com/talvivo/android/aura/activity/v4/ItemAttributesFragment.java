package com.talvivo.android.aura.activity.v4;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.widget.CursorAdapter;
import android.support.v4.widget.ResourceCursorAdapter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvivo.android.aura.R;
import com.talvivo.android.aura.provider.DataCore;
import com.talvivo.android.aura.provider.MultiCursorLoader;
import com.talvivo.android.aura.util.ImageLoader;
import com.talvivo.android.aura.util.Utils;

import java.text.NumberFormat;

/**
 * Shows the attributes of one item type as a single list. A MultiCursorLoader reads two cursors,
 * the item's row and its attribute rows, and onLoadFinished merges them into a fresh MatrixCursor:
 * first built rows for capacity, volume and mass, then one row for each attribute, with every zero
 * or NaN value left out. The adapter shows for each row an icon, a name and either the group name
 * or the formatted value with its unit. Whether the fragment was hidden is saved with its state
 * and applied again when it is recreated.
 */
public final class ItemAttributesFragment extends AuraListFragment implements LoaderManager.LoaderCallbacks<Cursor[]> {

    /**
     * Column positions in PROJECTION_ITEMS: 0 typeID, 1 isShip, 2 capacity, 3 mass, 4 volume.
     */
    private static final int INDEX_ITEMS_CAPACITY = 2;
    private static final int INDEX_ITEMS_VOLUME = 4;
    private static final int INDEX_ITEMS_MASS = 3;
    private static final int INDEX_ITEMS_IS_SHIP = 1;

    /**
     * Column positions in the merged cursor built with PROJECTION; its first eight columns match
     * PROJECTION_ATTRS, so the same positions also hold for the attribute cursor.
     */
    private static final int NAME = 1;
    private static final int VALUE = 2;
    private static final int ICON_ID = 3;
    private static final int ICON = 4;
    private static final int UNIT_DISPLAY_NAME = 5;
    private static final int UNIT_ID = 6;
    private static final int GROUP_NAME = 7;

    // @formatter:off
    private static final String[] PROJECTION_ITEMS = new String[] {
            "typeID",
            "isShip",
            "capacity",
            "mass",
            "volume"
    };

    private static final String[] PROJECTION_ATTRS = new String[] {
            "_id",
            "displayName",
            "value",
            "iconID",
            "iconFile",
            "unitDisplayName",
            "unitID",
            "groupName"
    };

    /**
     * PROJECTION_ATTRS plus "rowType"; addRow writes its values in this exact order.
     */
    private static final String[] PROJECTION = new String[] {
            "_id",
            "displayName",
            "value",
            "iconID",
            "iconFile",
            "unitDisplayName",
            "unitID",
            "groupName",
            "rowType"
    };
    // @formatter:on

    private static class AttributesListAdapter extends ResourceCursorAdapter {

        /**
         * One builder is reused for every bind and cleared with setLength(0) at the start.
         */
        private StringBuilder builder;
        private ImageLoader imageLoader;
        NumberFormat numberFormat;

        public AttributesListAdapter(Context context) {
            super(context, R.layout.item_details_list_item, null, false);
            imageLoader = ImageLoader.getInstance(context);
            builder = new StringBuilder();
            numberFormat = NumberFormat.getNumberInstance();
            numberFormat.setMinimumFractionDigits(0);
        }

        @Override
        public void bindView(View view, Context context, Cursor cursor) {
            ImageView icon = (ImageView) view.findViewById(R.id.icon);
            Bitmap bitmap = imageLoader.getIcon(cursor.getInt(ICON_ID), cursor.getString(ICON));
            icon.setImageBitmap(bitmap);

            TextView name = (TextView) view.findViewById(R.id.name);
            name.setText(cursor.getString(NAME));

            String invGroup = cursor.getString(GROUP_NAME);

            builder.setLength(0);

            // A non-empty group name replaces the value text entirely; the built rows pass "", so
            // they show their value instead.
            if (!TextUtils.isEmpty(invGroup)) {
                builder.append(invGroup);
            } else {
                float value = cursor.getFloat(VALUE);
                String unit = cursor.getString(UNIT_DISPLAY_NAME);
                int unitId = cursor.getInt(UNIT_ID);

                // The builder, the unit ID and the format are handed to Utils.normalizeValue, and
                // a unit name is then added after a space, e.g. " m3" for the capacity row.
                Utils.normalizeValue(unitId, value, builder, numberFormat);
                if (!TextUtils.isEmpty(unit)) {
                    builder.append(" ").append(unit);
                }
            }

            TextView valueView = (TextView) view.findViewById(R.id.value);
            valueView.setText(builder.toString());
        }

    }

    public static ItemAttributesFragment newInstance(int typeID) {
        ItemAttributesFragment frag = new ItemAttributesFragment();
        Bundle args = new Bundle();
        args.putInt("typeID", typeID);
        frag.setArguments(args);
        return frag;
    }

    private CursorAdapter adapter;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onActivityCreated so a recreated fragment can be hidden again.
        outState.putBoolean("isHidden", isHidden());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        adapter = new AttributesListAdapter(getActivity());
        setListAdapter(adapter);

        // The adapter exists before the loader starts, because the loader callbacks swap cursors
        // into it.
        getLoaderManager().initLoader(0, getArguments(), this);

        if (savedInstanceState != null && savedInstanceState.getBoolean("isHidden")) {
            // A fragment recreated from saved state hides itself again if it was hidden when
            // saved.
            getFragmentManager().beginTransaction().hide(this).commit();
        }
    }

    @Override
    public Loader<Cursor[]> onCreateLoader(int id, Bundle args) {
        int typeID = args.getInt("typeID");

        // For typeID 587 these are Items.CONTENT_URI/587 for the item row and
        // Items.CONTENT_URI/attributes/587 for its attributes; projections[i] goes with uris[i].
        Uri[] uris = new Uri[] {
                DataCore.Items.CONTENT_URI.buildUpon().appendPath(Integer.toString(typeID)).build(),
                DataCore.Items.CONTENT_URI.buildUpon().appendPath("attributes").appendPath(Integer.toString(typeID)).build()
        };

        String[][] projections = new String[][] {
                PROJECTION_ITEMS, PROJECTION_ATTRS
        };

        return new MultiCursorLoader(getActivity(), uris, projections);
    }

    @Override
    public void onLoadFinished(Loader<Cursor[]> loader, Cursor[] data) {
        // Anything but exactly two cursors clears the list instead of showing partial data.
        if (data == null || data.length != 2) {
            adapter.swapCursor(null);
            return;
        }

        Cursor item = data[0];

        MatrixCursor cursor = new MatrixCursor(PROJECTION);

        // Only the first item row is read; with no item row the three built rows are not added.
        if (item != null && item.moveToFirst()) {
            float capacity = item.getFloat(INDEX_ITEMS_CAPACITY);
            float mass = item.getFloat(INDEX_ITEMS_MASS);
            float volume = item.getFloat(INDEX_ITEMS_VOLUME);
            // These three built rows get the IDs -1, -2 and -3 and an empty group name, so
            // bindView shows their value and unit.
            addRow(cursor, -1, "Capacity", capacity, 0x047, "03_13", "m3", 9, "", 0);
            addRow(cursor, -2, "Volume", volume, 0x412, "02_12", "m3", 9, "", 0);
            addRow(cursor, -3, "Mass", mass, 0x04C, "02_10", "kg", 2, "", 0);
        }

        Cursor attrs = data[1];
        if (attrs != null) {
            // Rewinding to before the first row means every row is read, even if this cursor was
            // moved on an earlier delivery.
            attrs.moveToPosition(-1);
            while (attrs.moveToNext()) {
                // Positions 0 to 7 follow PROJECTION_ATTRS, and rowType is always 0 here.
                addRow(
                        cursor,
                        attrs.getInt(0),
                        attrs.getString(1),
                        attrs.getFloat(2),
                        attrs.getInt(3),
                        attrs.getString(4),
                        attrs.getString(5),
                        attrs.getInt(6),
                        attrs.getString(7),
                        0);
            }
        }

        adapter.swapCursor(cursor);
    }

    @Override
    public void onLoaderReset(Loader<Cursor[]> loader) {
        adapter.swapCursor(null);
    }

    private void addRow(MatrixCursor cursor, int id, String displayName, float value, int iconId, String iconFile, String unitDisplayName, int unitId, String groupName, int rowType) {
        // NaN and exactly 0 are dropped, so a mass of 0 adds no row while a volume of 0.01 does;
        // this holds for attribute rows as well.
        if (!Float.isNaN(value) && Float.compare(0, value) != 0) {
            cursor.addRow(new Object[] {
                    id,
                    displayName,
                    Float.valueOf(value),
                    iconId,
                    iconFile,
                    unitDisplayName,
                    unitId,
                    groupName,
                    rowType
            });
        }
    }

}
