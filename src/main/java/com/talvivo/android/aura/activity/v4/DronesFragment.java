/*
 * Lists the drones loaded on one ship and lets the user add, engage or recall, and remove them,
 * unless the fragment is read-only. A ShipLoader builds the Ship from the type id, item id and
 * character id in the arguments. The loaded ship is then handed to a DroneListAdapter, whose first
 * row is an "add drone" entry, so drone indexes are always the list position minus one. Each
 * change, whether from a click, the context menu, a drone-search result or a ship observer
 * callback, ends in updateStats. updateStats rewrites three "used of total" summary lines.
 */
package com.talvivo.android.aura.activity.v4;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.talvivo.android.aura.R;
import com.talvivo.android.aura.activity.CharacterChangeListener;
import com.talvivo.android.aura.activity.DroneSearchActivity;
import com.talvivo.android.aura.activity.common.DroneListAdapter;
import com.talvivo.android.aura.activity.common.ShipLoader;
import com.talvivo.android.aura.fitter.Drone;
import com.talvivo.android.aura.fitter.Ship;

public class DronesFragment extends AuraListFragment implements
		LoaderManager.LoaderCallbacks<Ship> {

	private static final int REMOVE = 0;

	public static DronesFragment newInstance(long itemId, int typeId,
			String characterId, boolean readOnly) {
		DronesFragment f = new DronesFragment();
		Bundle args = new Bundle();
		args.putLong("itemID", itemId);
		args.putInt("typeID", typeId);
		args.putString("character_id", characterId);
		args.putBoolean("readOnly", readOnly);
		f.setArguments(args);
		return f;
	}

	private Observer observer = new Observer();
	private DroneListAdapter adapter;
	private boolean readOnly;
	private long itemID;
	private int typeID;
	private String characterId;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_drones, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// This field comes from the current character setting, while the loader reads the
		// "character_id" argument instead.
		characterId = CharacterChangeListener
				.getCurrentCharacterId(getActivity());

		Bundle args = getArguments();
		readOnly = args.getBoolean("readOnly");
		itemID = args.getLong("itemID", -1);
		typeID = args.getInt("typeID", -1);

		// The adapter receives the read-only flag and has no ship until onLoadFinished supplies
		// one.
		adapter = new DroneListAdapter(getActivity(), readOnly);
		setListAdapter(adapter);
		registerForContextMenu(getListView());
		getLoaderManager().initLoader(0, args, this);
	}

	@Override
	public Loader<Ship> onCreateLoader(int id, Bundle args) {
		// The -1 defaults are passed to ShipLoader when the arguments lack an item or type id.
		long itemID = args.getLong("itemID", -1);
		int typeID = args.getInt("typeID", -1);
		String characterId = args.getString("character_id");
		return new ShipLoader(getActivity(), typeID, itemID, characterId);
	}

	@Override
	public void onLoadFinished(Loader<Ship> loader, Ship ship) {
		// The observer is registered so that ship changes made elsewhere also refresh the stats.
		// onLoaderReset later removes it from whatever ship the adapter still holds.
		ship.addShipObserver(observer);
		adapter.setShip(ship);
		updateStats();
	}

	@Override
	public void onLoaderReset(Loader<Ship> loader) {
		Ship ship = adapter.getShip();
		if (ship != null)
			ship.removeShipObserver(observer);
		adapter.setShip(null);
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		if (readOnly)
			return;
		AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
		// The first row is the "add drone" entry
		if (info.position == 0)
			return;
		super.onCreateContextMenu(menu, v, menuInfo);
		menu.add(0, REMOVE, 0, R.string.remove_drone);
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
		switch (item.getItemId()) {
		case REMOVE:
			Ship ship = adapter.getShip();
			// The list position is shifted by one to skip the add row. For example, position 3
			// removes the drone at index 2.
			ship.removeDrone(info.position - 1);
			adapter.notifyDataSetChanged();
			updateStats();
			return true;
		}
		return super.onContextItemSelected(item);
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		if (readOnly)
			return;
		// The add row launches the drone search for this ship's item and type. Its position, 0,
		// serves as the request code.
		if (position == 0) {
			Intent intent = new Intent();
			intent.setClass(getActivity(), DroneSearchActivity.class);
			intent.putExtra("itemID", itemID);
			intent.putExtra("typeID", typeID);
			startActivityForResult(intent, position);
		} else {
			Ship ship = adapter.getShip();
			// Any state of 2 or more goes back to 0, and anything lower becomes 2. For example, a
			// drone in state 1 becomes 2 and its checkbox turns on. The checkbox is set from the
			// resulting state, not flipped.
			Drone drone = (Drone) ship.getDrones().get(position - 1);
			// Toggle the drone between in bay (0) and engaged (2)
			ship.setDroneState(drone,
					drone.getState() >= 2 ? 0 : 2);
			CheckBox check = (CheckBox) v.findViewById(R.id.state);
			check.setChecked(drone.getState() >= 2);
			updateStats();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any result other than cancel is treated as a chosen drone. Its attributes are read from
		// the result extras, with -1 wherever an extra is absent.
		if (resultCode != Activity.RESULT_CANCELED) {
			Ship ship = adapter.getShip();
			int droneTypeID = data.getIntExtra("typeID", -1);
			String typeName = data.getStringExtra("typeName");
			int groupID = data.getIntExtra("groupID", -1);
			double mass = data.getDoubleExtra("mass", -1);
			double capacity = data.getDoubleExtra("capacity", -1);
			Drone drone = new Drone(getActivity(), droneTypeID, typeName,
					groupID, mass, capacity);
			try {
				ship.addDrone(drone);
			} catch (Ship.FittingException e) {
				// A drone the ship refuses is only logged, but the stats are still refreshed.
				Log.d("Aura",
						"Exception encountered while fitting: "
								+ drone.toString() + " : "
								+ e.getClass().getName());
			}
			updateStats();
		}
	}

	private void setText(int resid, CharSequence text) {
		// Ids missing from the layout are skipped silently. getView() must be non-null, so this
		// only runs while the view exists.
		TextView tv = (TextView) getView().findViewById(resid);
		if (tv != null)
			tv.setText(text);
	}

	private void updateStats() {
		Ship ship = adapter.getShip();
		if (ship == null)
			return;

		// Each template's ^1 and ^2 placeholders receive the used and total amounts. For example,
		// with 2 drones and a control limit of 5, the control line is filled with "2" and "5". The
		// count includes every drone, whatever its state.
		CharSequence template = getResources().getText(R.string.drone_capacity);
		CharSequence capacity = TextUtils.expandTemplate(template,
				Integer.toString(ship.getDroneCapacityUsed()),
				Integer.toString(ship.getDroneCapacity()));
		setText(R.id.drone_capacity, capacity);

		template = getResources().getText(R.string.drone_bandwidth);
		CharSequence bandwidth = TextUtils.expandTemplate(template,
				Integer.toString(ship.getDroneBandwidthUsed()),
				Integer.toString(ship.getDroneBandwidth()));
		setText(R.id.drone_bandwidth, bandwidth);

		template = getResources().getText(R.string.drone_control);
		CharSequence control = TextUtils.expandTemplate(template,
				Integer.toString(ship.getDrones().size()),
				Integer.toString(ship.getDroneControl()));
		setText(R.id.drone_control, control);
	}

	/**
	 * Only the change callback does anything, and it refreshes the summary lines. The load
	 * callback is left empty.
	 */
	private class Observer implements Ship.ShipObserver {
		@Override
		public void onLoad(Ship ship) {
		}

		@Override
		public void onChanged(Ship ship) {
			updateStats();
		}
	}

}
