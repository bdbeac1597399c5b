/*
 * Lays out a ship's fitting as one flat list for a ListView: each non-empty slot group gets a
 * header row followed by one row per slot, in the order low, medium, high, rig, subsystem.
 * onShipSet rebuilds the slotTypes table, which maps each list position to either a header code (5
 * to 9) or a slot code (11, 13, 12, 2663 or 3772). getItemViewType, getView, getModule and onClick
 * all read that table, so it has to be rebuilt whenever the ship changes. getModule turns a
 * position into a slot index by subtracting the group's start index, then asks the ship for that
 * module. Tapping a charge icon opens a dialog that sets the module's charge, saves the ship and
 * refreshes the list.
 */
package com.talvivo.android.aura.activity.common;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvivo.android.aura.R;
import com.talvivo.android.aura.fitter.Attribute;
import com.talvivo.android.aura.fitter.Charges;
import com.talvivo.android.aura.fitter.Item;
import com.talvivo.android.aura.fitter.Module;
import com.talvivo.android.aura.fitter.Ship;
import com.talvivo.android.aura.util.ImageLoader;

import java.text.NumberFormat;
import java.util.Arrays;
import java.util.List;

/**
 * An adapter for presenting a ship's modules and subsystems in a list
 *
 */
public class ModuleListAdapter extends ShipAdapter implements View.OnClickListener {

    /**
     * Header-row codes stored in slotTypes; getItemViewType matches none of them as a slot code,
     * so its default case turns each one into a label row.
     */
    private static final int LABEL_LOW_SLOT = 5;
    private static final int LABEL_MED_SLOT = 6;
    private static final int LABEL_HIGH_SLOT = 7;
    private static final int LABEL_RIG_SLOT = 8;
    private static final int LABEL_SUBSYSTEM_SLOT = 9;
    /**
     * View type ids returned by getItemViewType; ListView recycling needs them to stay within 0 to
     * getViewTypeCount() - 1.
     */
    private static final int LABEL_VIEW_TYPE = 1;

    private static final int MODULE_VIEW_TYPE = 0;

    private LayoutInflater inflater;
    /**
     * Each start index is the position of the first slot row of its group, one past that group's
     * header. For an empty group it is the position where the next group begins.
     */
    private int lowSlotStartIndex = 0;
    private int medSlotStartIndex = 0;
    private int highSlotStartIndex = 0;
    private int rigsStartIndex = 0;
    private int subsystemsStartIndex = 0;
    /**
     * Number of list rows, headers included, once onShipSet has run. It stays 0 until a non-null
     * ship is set, so the list starts empty.
     */
    private int slotCount = 0;
    /**
     * One entry per list position, holding a header code or a slot code; entries past the filled
     * rows stay 0.
     */
    private int[] slotTypes;
    private ImageLoader imageLoader;
    private NumberFormat rangeFormat = NumberFormat.getNumberInstance();
    private CharSequence rangeTemplate;
    private NumberFormat trackingFormat = NumberFormat.getNumberInstance();
    private CharSequence trackingTemplate;
    private Context context;
    private boolean readOnly;

    /**
     * Creates an adapter with the given context and a null ship
     *
     * @param context
     * @param readOnly_ whether the charge icon shows the charge only, without picking another
     */
    public ModuleListAdapter(Context context, boolean readOnly_) {
        this.context = context;
        readOnly = readOnly_;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Sized the same as in onShipSet and all zero until a ship is set.
        slotTypes = new int[37];
        slotCount = 0;

        imageLoader = ImageLoader.getInstance(context);

        // Fixed at one decimal, so a range always reads like "15.0", even when it is a whole
        // number.
        rangeFormat.setMaximumFractionDigits(1);
        rangeFormat.setMinimumFractionDigits(1);

        // Fixed at three decimals, so a tracking value of 0.05 reads "0.050".
        trackingFormat.setMaximumFractionDigits(3);
        trackingFormat.setMinimumFractionDigits(3);

        Resources res = context.getResources();
        rangeTemplate = res.getText(R.string.template_range);
        trackingTemplate = res.getText(R.string.template_tracking);
    }

    /**
     * Returning false makes the ListView consult isEnabled for each row, so header rows can't be
     * selected or clicked.
     */
    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        return getItemViewType(position) == MODULE_VIEW_TYPE;
    }

    /**
     * Called by ShipAdapter.setShip before notifyDataSetChanged. With a null ship the previous
     * table, start indexes and count are left as they were.
     */
    @Override
    public void onShipSet() {
        Ship ship = getShip();

        if (ship != null) {
            int lowSlots = ship.getLowSlotCount();
            int medSlots = ship.getMedSlotCount();
            int highSlots = ship.getHighSlotCount();
            int rigSlots = ship.getRigCount();
            int subsystemSlots = ship.getSubsystemsCount();

            slotCount = highSlots + medSlots + lowSlots + rigSlots + subsystemSlots;

            // This counts slots only, before any header rows are added.
            if (slotCount > 37) {
                throw new RuntimeException("The ship had more than 32 slots");
            }

            slotTypes = new int[37];

            // Example with 3 low, 2 medium and no high slots: the low header is at 0 with slots at
            // 1 to 3, so lowSlotStartIndex is 1. The medium header is at 4 with slots at 5 and 6,
            // so medSlotStartIndex is 5. The empty high group writes nothing, and
            // highSlotStartIndex is 7.
            int start = 0;
            lowSlotStartIndex = fill(lowSlots, start, LABEL_LOW_SLOT, 11);
            start = lowSlotStartIndex + lowSlots;
            medSlotStartIndex = fill(medSlots, start, LABEL_MED_SLOT, 13);
            start = medSlotStartIndex + medSlots;
            highSlotStartIndex = fill(highSlots, start, LABEL_HIGH_SLOT, 12);
            start = highSlotStartIndex + highSlots;
            rigsStartIndex = fill(rigSlots, start, LABEL_RIG_SLOT, 2663);
            start = rigsStartIndex + rigSlots;
            subsystemsStartIndex = fill(subsystemSlots, start, LABEL_SUBSYSTEM_SLOT, 3772);
            // fill returns the running start for an empty group, so this is the total row count,
            // header rows included.
            slotCount = subsystemsStartIndex + subsystemSlots;
        }
    }

    /**
     * Writes the header code at start and then count slot codes after it, and returns the first
     * slot position. When count is 0 it writes nothing and returns start unchanged, so an empty
     * group gets no header.
     */
    private int fill(int count, int start, int labelType, int slotType) {
        if (count > 0) {
            slotTypes[start] = labelType;
            int end = ++start + count;
            Arrays.fill(slotTypes, start, end, slotType);
        }

        return start;
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;

        // Zero entries beyond the filled rows also fall to the default case and count as labels.
        switch (slotTypes[position]) {
            case 12:
            case 13:
            case 11:
            case 2663:
            case 3772:
                viewType = MODULE_VIEW_TYPE;
                break;
            default:
                viewType = LABEL_VIEW_TYPE;
                break;
        }

        return viewType;
    }

    @Override
    public int getViewTypeCount() {
        return 2;  //module view and label view
    }

    @Override
    public int getCount() {
        return slotCount;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int viewType = getItemViewType(position);
        View view = null;

        // A recycled convertView always has the same type as this position, because
        // getViewTypeCount and getItemViewType split rows into exactly these two layouts.
        if (convertView == null) {
            switch (viewType) {
                case MODULE_VIEW_TYPE:
                    view = inflater.inflate(R.layout.list_item_modules, parent, false);

                    break;
                case LABEL_VIEW_TYPE:
                    view = inflater.inflate(R.layout.list_separator, parent, false);
                    break;
            }
        } else {
            view = convertView;
        }

        if (viewType == MODULE_VIEW_TYPE) {
            ImageView icon = (ImageView) view.findViewById(R.id.icon);

            int resid = 0;
            // If the code is not one of the five slot codes, resid stays 0.
            switch (slotTypes[position]) {
                case 2663:
                    resid = R.drawable.icon_slot_rig;
                    break;
                case 11:
                    resid = R.drawable.icon_slot_low;
                    break;
                case 13:
                    resid = R.drawable.icon_slot_med;
                    break;
                case 12:
                    resid = R.drawable.icon_slot_high;
                    break;
                case 3772:
                    resid = R.drawable.icon_slot_subsystem;
                    break;
            }

            icon.setImageResource(resid);
            TextView tv = (TextView) view.findViewById(R.id.name);
            // The name, charge icon and stats are reset first because a recycled row still shows
            // the previous row's content.
            tv.setText("");

            Module module = getModule(position);
            ImageView icon1 = (ImageView) view.findViewById(R.id.charge_icon);
            icon1.setVisibility(View.INVISIBLE);
            View moduleStats = view.findViewById(R.id.moduleStats);
            moduleStats.setVisibility(View.GONE);

            // An empty slot has no module, so its row shows only the slot icon.
            if (module != null) {
                tv.setText(module.getTypeName());
                Bitmap bitmap = null;
                boolean dim = false;
                int slotType = slotTypes[position];
                // Rig and subsystem slots never show a charge icon, so they never get the click
                // listener.
                if (slotType != 3772 && slotType != 2663) {
                    Item charge = module.getCharge();
                    boolean enableCharge = false;

                    // A loaded charge shows the charge's own icon; a module without a charge shows
                    // its own icon instead.
                    if (charge != null) {
                        bitmap = imageLoader.getType(charge.getTypeID());
                        enableCharge = true;
                    } else {
                        if ((int) module.getAttribute(-2).getValue() > 0) {
                            //not loaded on, but can be loaded on
                            bitmap = imageLoader.getType(module.getTypeID());
                            dim = true;
                            enableCharge = true;
                        }
                    }

                    if (enableCharge) {
                        icon1.setImageBitmap(bitmap);
                        // onClick reads this position tag to find the module again.
                        icon1.setTag(position);
                        // A read-only fitting only shows its charges.
                        if (!readOnly) {
                            icon1.setOnClickListener(this);
                        }
                        // The DKGRAY multiply dims the icon of a module that takes charges but has
                        // none loaded. clearColorFilter removes a dim left on a recycled row.
                        if (dim) {
                            icon1.setColorFilter(Color.DKGRAY, PorterDuff.Mode.MULTIPLY);
                        } else {
                            icon1.clearColorFilter();
                        }
                        icon1.setVisibility(View.VISIBLE);
                    }
                }

                // Rig and subsystem slots never show range or tracking stats.
                if (slotType != 3772 && slotType != 2663) {
                    // The optimal value from attribute 54 is divided by 1000 and shown with one
                    // decimal, so 15000 becomes "15.0".
                    Attribute maxRange = module.getAttribute(54);

                    if (maxRange != null) {
                        moduleStats.setVisibility(View.VISIBLE);
                        double optimal = maxRange.getModifiedValue();
                        optimal = optimal / 1000;
                        String optimalText = rangeFormat.format(optimal);
                        Double falloff = module.getModifiedValue(158);
                        String falloffText = "";

                        // Falloff from attribute 158 is appended only when it is a positive
                        // number: 7500 gives " + 7.5", while NaN or zero leaves the second
                        // template argument empty.
                        if (!Double.isNaN(falloff) && falloff.compareTo(0.0) > 0) {
                            falloffText = " + " + rangeFormat.format(falloff / 1000);
                        }

                        TextView range = (TextView) view.findViewById(R.id.range);
                        // expandTemplate puts the two texts in place of ^1 and ^2 in the string
                        // resource.
                        range.setText(TextUtils.expandTemplate(
                                rangeTemplate, optimalText, falloffText));
                    }

                    Attribute trackingSpeed = module.getAttribute(160);
                    ImageView trackingIcon = (ImageView) view.findViewById(R.id.trackingIcon);
                    TextView tracking = (TextView) view.findViewById(R.id.tracking);

                    // The tracking views are hidden first, so a row without attribute 160 shows no
                    // leftover value from a recycled row.
                    trackingIcon.setVisibility(View.GONE);
                    tracking.setVisibility(View.GONE);

                    if (trackingSpeed != null) {
                        // Showing tracking also reveals the stats block, even when the module has
                        // no range attribute.
                        moduleStats.setVisibility(View.VISIBLE);
                        trackingIcon.setVisibility(View.VISIBLE);
                        tracking.setVisibility(View.VISIBLE);
                        double accuracy = trackingSpeed.getModifiedValue();
                        String accuracyText = trackingFormat.format(accuracy);
                        tracking.setText(TextUtils.expandTemplate(trackingTemplate, accuracyText));
                    }
                }
            }
        } else {
            int resid = 0;
            switch (slotTypes[position]) {
                case LABEL_HIGH_SLOT:
                    resid = R.string.high_slots;
                    break;
                case LABEL_LOW_SLOT:
                    resid = R.string.low_slots;
                    break;
                case LABEL_MED_SLOT:
                    resid = R.string.med_slots;
                    break;
                case LABEL_RIG_SLOT:
                    resid = R.string.rigs;
                    break;
                case LABEL_SUBSYSTEM_SLOT:
                    resid = R.string.subsystems;
                    break;
            }
            // The separator layout is cast straight to TextView, so its root view must be one.
            TextView tv = (TextView) view;
            tv.setText(resid);
        }

        return view;
    }

    /**
     * Represents a module at the given position
     *
     * @param position
     * @return the module, looked up on the current ship
     */
    public Module getModule(int position) {
        // A header position matches no case, so type and index stay 0, and that pair is passed to
        // the ship as is. getShip must not be null here.
        int type = 0;
        int index = 0;

        switch (slotTypes[position]) {
            case 11:
                index = position - lowSlotStartIndex;
                type = 11;
                break;
            case 13:
                // With medSlotStartIndex 5, position 6 gives index 1, which is the second medium
                // slot.
                index = position - medSlotStartIndex;
                type = 13;
                break;
            case 12:
                index = position - highSlotStartIndex;
                type = 12;
                break;
            case 2663:
                index = position - rigsStartIndex;
                type = 2663;
                break;
            case 3772:
                index = position - subsystemsStartIndex;
                type = 3772;
                break;
        }

        return getShip().getModule(type, index);
    }

    /**
     * The slot type, or the label type, at the given position
     *
     * @param position
     * @return the slot type
     */
    public int getSlotType(int position) {
        return slotTypes[position];
    }

    /**
     * Represents the index of a slot type given the position
     *
     * @param position
     * @return the index within the slot type, or -1
     */
    public int getIndexForPosition(int position) {
        int index = -1;

        // The bounds check uses the table length rather than slotCount. Header codes, zero entries
        // and positions out of range all return -1.
        if (position >= 0 && position < slotTypes.length) {
            switch (slotTypes[position]) {
                case 11:
                    index = position - lowSlotStartIndex;
                    break;
                case 13:
                    index = position - medSlotStartIndex;
                    break;
                case 12:
                    index = position - highSlotStartIndex;
                    break;
                case 2663:
                    index = position - rigsStartIndex;
                    break;
                case 3772:
                    index = position - subsystemsStartIndex;
                    break;
            }
        }

        return index;
    }

    @Override
    public void onClick(View view) {
        // The position tag is the one set in getView, so this only runs for rows that showed a
        // charge icon.
        Module module = getModule((Integer) view.getTag());
        Item currentCharge = module.getCharge();
        int selectedIndex = -1;
        final List<Charges.Charge> chargeList = module.getChargeList();
        int size = chargeList.size();
        CharSequence[] items;

        // When attribute 56 is present, only charges are offered. Otherwise a "none" entry is
        // added after them, at index size.
        if (module.getAttribute(56) != null) {
            items = new CharSequence[size];
        } else {
            items = new CharSequence[size + 1];
            items[size] = context.getResources().getText(R.string.none);
        }

        int index = 0;

        for (Charges.Charge charge : chargeList) {
            items[index] = charge.typeName;

            // selectedIndex stays -1 when no listed charge matches the loaded one, so the dialog
            // opens with nothing checked.
            if (currentCharge != null && currentCharge.getTypeID() == charge.typeID) {
                selectedIndex = index;
            }

            index++;
        }

        final Module module1 = module;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Select a charge");
        builder.setSingleChoiceItems(items, selectedIndex, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // Indices below the list size pick a charge; the extra "none" entry at index size
                // clears the charge.
                if (item < chargeList.size()) {
                    Charges.Charge charge = chargeList.get(item);
                    module1.setCharge(charge.toItem());
                } else {
                    module1.setCharge(null);
                }

                // The ship is saved and the list refreshed after the change, so the stored fitting
                // and the row icons match the new charge.
                getShip().save();
                ModuleListAdapter.this.notifyDataSetChanged();
                dialog.dismiss();
            }
        });
        builder.create().show();
    }
}
