/*
 * Shows a ship fitting as a slot list loaded by ShipLoader from the arguments (item id, type id,
 * character id and read-only flag). Once the ship arrives, an observer is attached. Each change
 * the ship reports lays the slots out again and refreshes the CPU, power grid and calibration
 * lines. When editable, an empty slot starts ModuleSearchActivity for a result keyed by list
 * position, and the result becomes a Module fitted at that slot's index. A fitted slot opens the
 * context menu, whose unfit and state items change and save the ship. In read-only mode, taps do
 * nothing and no context menu is built.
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
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.talvivo.android.aura.R;
import com.talvivo.android.aura.activity.ModuleSearchActivity;
import com.talvivo.android.aura.activity.common.ModuleListAdapter;
import com.talvivo.android.aura.activity.common.ShipLoader;
import com.talvivo.android.aura.fitter.Module;
import com.talvivo.android.aura.fitter.Ship;

import java.text.NumberFormat;

/**
 * The fitter's slot list: tapping an empty slot picks a module for it; the context menu of a
 * fitted module unfits it or sets its state. The ship's CPU, power grid and calibration use is
 * shown below the list.
 */
public class ModulesFragment extends AuraListFragment implements
		LoaderManager.LoaderCallbacks<Ship> {

	/**
	 * Context menu ids start above DronesFragment's, since both fragments live in the fitter.
	 */
	private static final int UNFIT = 10;
	/**
	 * STATE_BASE + n sets state n: 0 offline, 1 online, 2 active, 3 overloaded.
	 */
	private static final int STATE_BASE = 20;

	/**
	 * The keys written here must match those read back in onActivityCreated and onCreateLoader.
	 */
	public static ModulesFragment newInstance(long itemId, int typeId,
			String characterId, boolean readOnly) {
		ModulesFragment f = new ModulesFragment();
		Bundle args = new Bundle();
		args.putLong("itemID", itemId);
		args.putInt("typeID", typeId);
		args.putString("character_id", characterId);
		args.putBoolean("readOnly", readOnly);
		f.setArguments(args);
		return f;
	}

	/**
	 * One observer instance, so onLoaderReset can remove the same object that onLoadFinished
	 * added.
	 */
	private Observer observer = new Observer();
	private ModuleListAdapter adapter;
	private boolean readOnly;
	/**
	 * CPU and power grid are shown with exactly one decimal, for example 350 as "350.0".
	 */
	private NumberFormat format = NumberFormat.getNumberInstance();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_modules, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		Bundle args = getArguments();
		readOnly = args.getBoolean("readOnly");

		format.setMinimumFractionDigits(1);
		format.setMaximumFractionDigits(1);

		// The adapter also receives the read-only flag.
		adapter = new ModuleListAdapter(getActivity(), readOnly);
		setListAdapter(adapter);
		// Registering the list lets long presses, and the showContextMenuForChild call in
		// onListItemClick, reach onCreateContextMenu.
		registerForContextMenu(getListView());
		getLoaderManager().initLoader(0, args, this);
	}

	@Override
	public Loader<Ship> onCreateLoader(int id, Bundle args) {
		// A missing id becomes -1 and is passed to ShipLoader as is.
		long itemID = args.getLong("itemID", -1);
		int typeID = args.getInt("typeID", -1);
		String characterId = args.getString("character_id");
		return new ShipLoader(getActivity(), typeID, itemID, characterId);
	}

	@Override
	public void onLoadFinished(Loader<Ship> loader, Ship ship) {
		// The observer is attached before the adapter gets the ship, so any later change reaches
		// the list and the stats.
		ship.addShipObserver(observer);
		adapter.setShip(ship);
		updateStats();
	}

	@Override
	public void onLoaderReset(Loader<Ship> loader) {
		// The observer is removed from the ship the adapter still holds, the one it was added to,
		// before that ship is dropped.
		Ship ship = adapter.getShip();
		if (ship != null)
			ship.removeShipObserver(observer);
		adapter.setShip(null);
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		Ship ship = adapter.getShip();
		// Read-only fittings and a ship that is not yet loaded ignore taps.
		if (readOnly || ship == null)
			return;

		// A fitted slot offers its actions through the context menu.
		if (adapter.getModule(position) != null) {
			l.showContextMenuForChild(v);
			return;
		}

		// The slot type selects the extras the search screen needs.
		int slotType = adapter.getSlotType(position);
		Intent intent = new Intent();
		intent.setClass(getActivity(), ModuleSearchActivity.class);
		intent.putExtra("slotType", slotType);
		intent.putExtra("position", position);
		// Rigs must match the hull's rig size (attribute 1547); subsystems must fit the hull type.
		switch (slotType) {
		case Module.RIG_SLOT:
			intent.putExtra("rigSize", ship.getValue(1547).intValue());
			break;
		case Module.SUBSYSTEM_SLOT:
			intent.putExtra("typeID", ship.getTypeID());
			break;
		}
		// The list position is the request code, so the result goes back to the same slot.
		startActivityForResult(intent, position);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		Ship ship = adapter.getShip();
		if (resultCode != Activity.RESULT_OK || data == null || ship == null)
			return;

		// The echoed "position" extra is used if present; otherwise the request code, which is the
		// same position, is used.
		int position = data.getIntExtra("position", requestCode);
		// Turns the list position into the slot index the ship uses; a negative index means the
		// row is not a slot, and nothing is fitted.
		int index = adapter.getIndexForPosition(position);
		if (index < 0)
			return;

		// Missing extras become -1 or null and are passed to the Module constructor unchanged.
		int typeID = data.getIntExtra("typeID", -1);
		String typeName = data.getStringExtra("typeName");
		int groupID = data.getIntExtra("groupID", -1);
		double mass = data.getDoubleExtra("mass", -1);
		double capacity = data.getDoubleExtra("capacity", -1);
		Module module = new Module(getActivity(), typeID, typeName, groupID, mass, capacity);
		try {
			// Fitting saves the ship, which reapplies effects and notifies the observers.
			ship.addModule(module, index);
			adapter.notifyDataSetChanged();
		} catch (Ship.FittingException e) {
			Log.d("Aura", "Exception encountered while fitting: " + module.toString()
					+ " : " + e.getClass().getName());
			// On failure the slot stays empty and a toast with the matching message is shown.
			Toast.makeText(getActivity(), getFittingErrorMessage(e), Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Maps each FittingException subclass checked here to its message, for example
	 * TurretSlotException to no_turret_slots; any other subclass gets module_cannot_be_fitted.
	 */
	private int getFittingErrorMessage(Ship.FittingException e) {
		if (e instanceof Ship.NoSlotsFreeException)
			return R.string.no_slots_free;
		if (e instanceof Ship.TurretSlotException)
			return R.string.no_turret_slots;
		if (e instanceof Ship.LauncherSlotException)
			return R.string.no_launcher_slots;
		return R.string.module_cannot_be_fitted;
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		// Read-only mode and an unloaded ship build no menu.
		if (readOnly || adapter.getShip() == null)
			return;
		AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
		// Labels and empty slots have no actions.
		if (adapter.getItemViewType(info.position) != 0)
			return;
		Module module = adapter.getModule(info.position);
		if (module == null)
			return;

		// super runs only after every guard has passed, so rows without actions get an empty menu.
		super.onCreateContextMenu(menu, v, menuInfo);
		menu.setHeaderTitle(module.getTypeName());
		menu.add(0, UNFIT, 0, R.string.unfit);

		// Rigs and subsystems are always online; only the other slots have states.
		int slotType = adapter.getSlotType(info.position);
		if (slotType != Module.RIG_SLOT && slotType != Module.SUBSYSTEM_SLOT) {
			String[] states = getResources().getStringArray(R.array.module_states);
			for (int state = 0; state < states.length; state++) {
				// With four state labels the ids are 20 to 23, and onContextItemSelected recovers
				// the state as itemId - STATE_BASE.
				menu.add(1, STATE_BASE + state, 0, states[state]);
			}
			// Group 1 is exclusively checkable, so only one state can show as checked.
			menu.setGroupCheckable(1, true, true);
			// findItem returns null when the module's state has no label in the array, and then
			// nothing is checked.
			MenuItem current = menu.findItem(STATE_BASE + module.getState());
			if (current != null)
				current.setChecked(true);
		}
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		int itemId = item.getItemId();
		// && binds tighter than ||, so an item is passed on if its id is not UNFIT and is below
		// 20, or if it carries no adapter menu info. For example, id 5 goes to super, while ids 10
		// and 22 are handled here.
		if (itemId != UNFIT && itemId < STATE_BASE
				|| !(item.getMenuInfo() instanceof AdapterView.AdapterContextMenuInfo))
			return super.onContextItemSelected(item);

		AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
		Ship ship = adapter.getShip();
		// The item is consumed even when the ship or module is gone and nothing is done.
		if (ship == null)
			return true;
		Module module = adapter.getModule(info.position);
		if (module == null)
			return true;

		if (itemId == UNFIT) {
			try {
				ship.removeModule(module, adapter.getIndexForPosition(info.position));
			} catch (Ship.FittingException e) {
				// A failed unfit is only logged, and the list is still refreshed below.
				Log.d("Aura", "Exception encountered while unfitting: " + module.toString()
						+ " : " + e.getClass().getName());
			}
		} else {
			module.setState(itemId - STATE_BASE);
			// Saving stores the new state and reapplies effects before the observers are told.
			ship.save();
		}
		adapter.notifyDataSetChanged();
		return true;
	}

	private void setText(int resid, CharSequence text) {
		// getView is null before the view is created and after it is destroyed; the update is then
		// dropped.
		View view = getView();
		if (view == null)
			return;
		TextView tv = (TextView) view.findViewById(resid);
		if (tv != null)
			tv.setText(text);
	}

	private void updateStats() {
		Ship ship = adapter.getShip();
		if (ship == null)
			return;

		// expandTemplate puts the used amount in the template's ^1 and the output in ^2.
		CharSequence template = getResources().getText(R.string.ship_cpu);
		setText(R.id.cpu, TextUtils.expandTemplate(template,
				format.format(ship.getCpuUsed()),
				format.format(ship.getCpuOutput())));

		template = getResources().getText(R.string.ship_powergrid);
		setText(R.id.powergrid, TextUtils.expandTemplate(template,
				format.format(ship.getPowerUsed()),
				format.format(ship.getPowerOutput())));

		template = getResources().getText(R.string.ship_calibration);
		// Calibration values are ints, so they are printed without the one-decimal format.
		setText(R.id.calibration, TextUtils.expandTemplate(template,
				Integer.toString(ship.getCalibrationUsed()),
				Integer.toString(ship.getCalibrationCapacity())));
	}

	private class Observer implements Ship.ShipObserver {
		@Override
		public void onLoad(Ship ship) {
		}

		@Override
		public void onChanged(Ship ship) {
			// Subsystems change the hull's slot counts, so the slot rows are laid out again.
			adapter.onShipSet();
			// onShipSet runs before the notify, so the list is redrawn from the recomputed rows.
			adapter.notifyDataSetChanged();
			updateStats();
		}
	}

}
