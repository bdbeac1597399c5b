/*
 * Shows a ship's drones as list rows, with one extra "add drone" row in front when the list is
 * editable. Counting, item lookup and view type all shift by that leading row, and getView
 * inflates a layout by view type, then fills drone rows with an icon, a name and a check state.
 */
package com.talvivo.android.aura.activity.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvivo.android.aura.R;
import com.talvivo.android.aura.fitter.Drone;
import com.talvivo.android.aura.fitter.Ship;
import com.talvivo.android.aura.util.ImageLoader;

public class DroneListAdapter extends ShipAdapter
{
	private LayoutInflater inflater;
	private ImageLoader imageLoader;
	private boolean readOnly;

	public DroneListAdapter(Context context, boolean readOnly_)
	{
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		readOnly = readOnly_;
		imageLoader = ImageLoader.getInstance(context);
	}

	@Override
	public int getItemViewType(int position)
	{
		// Type 0 is the add row and occurs only at position 0 of an editable list; every other
		// position is a drone row of type 1.
		return (readOnly || position != 0 ? 1 : 0);
	}

	@Override
	public int getViewTypeCount()
	{
		// A read-only list only ever produces type 1, so one type is enough.
		return (readOnly ? 1 : 2);
	}

	@Override
	public int getCount()
	{
		// The add row counts as one item, and a missing ship adds no drones, so an editable list
		// with no ship still shows one row.
		int count = (readOnly ? 0 : 1);
		Ship ship = getShip();
		count += (ship == null ? 0 : ship.getDrones().size());
		return count;
	}

	@Override
	public Object getItem(int position)
	{
		// Skips past the add row: in an editable list, position 1 maps to drone index 0.
		if(!readOnly) --position;
		Ship ship = getShip();
		return (ship == null ? null : ship.getDrones().get(position));
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		int viewType = getItemViewType(position);
		View view = null;

		// The list recycles views only within the same view type, so a convertView already has the
		// right layout for this position.
		if(convertView == null)
			switch(viewType)
			{
			case 0:
				view = inflater.inflate(R.layout.list_item_add_drone, parent, false);
				break;
			case 1:
				view = inflater.inflate(R.layout.list_item_drones, parent, false);
				break;
			}
		else
			view = convertView;

		if(viewType != 0)
		{
			Drone drone = (Drone) getItem(position);
			if(drone != null)
			{
				ImageView icon = (ImageView) view.findViewById(R.id.icon);
				Bitmap bitmap = imageLoader.getType(drone.getTypeID());
				icon.setImageBitmap(bitmap);

				TextView tv = (TextView) view.findViewById(R.id.name);
				tv.setText(drone.getTypeName());

				CheckBox check = (CheckBox) view.findViewById(R.id.state);
				check.setVisibility(View.VISIBLE);
				// Drone states of 2 or higher show as checked; lower states show unchecked.
				check.setChecked(drone.getState() >= 2);
			}
		}
		return view;
	}
}
