package com.talvivo.android.aura.fitter;

import static com.talvivo.android.aura.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.ListFragment;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.talvivo.android.aura.Device;
import com.talvivo.android.aura.EntryPoint;
import com.talvivo.android.aura.R;
import com.talvivo.android.aura.activity.CharacterChangeListener;
import com.talvivo.android.aura.activity.DroneSearchActivity;
import com.talvivo.android.aura.activity.ModuleSearchActivity;
import com.talvivo.android.aura.phone.FitterActivity;
import com.talvivo.android.aura.phone.FittingsActivity;
import com.talvivo.android.aura.provider.DataCore;
import com.talvivo.android.aura.provider.DatabaseHelper;
import com.talvivo.android.aura.view.CapacitorView;
import com.talvivo.android.aura.view.ResistanceView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

/**
 * The fitter on the shipped eve.db: fittings from the dashboard, modules, charges, drones and
 * stats in FitterActivity, an owned ship read-only; and the rules underneath: slot, hardpoint, rig
 * and calibration limits, the capacitor's stability and a pilot's skill changing a stat.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h1600dp")
public class FitterTest {
	/**
	 * CharacterIDs of the All Skills V and No Skills pilots. PILOT is the synced pilot that
	 * addSyncedPilot stores.
	 */
	private static final String ALL_SKILLS_V = "1";
	private static final String NO_SKILLS = "0";
	private static final String PILOT = "90000003";

	/**
	 * TypeIDs in the shipped eve.db that these tests fit and whose figures they assert.
	 */
	private static final int RIFTER = 587;
	private static final int TRISTAN = 593;
	private static final int TENGU = 29984;
	private static final int AUTOCANNON = 484;
	private static final int AFTERBURNER = 439;
	private static final int ARMOR_REPAIRER = 523;
	private static final int ARMOR_PUMP = 30987;
	private static final int DEFENSIVE_SUBSYSTEM = 29969;
	private static final int PHASED_PLASMA = 184;
	private static final int EMP = 185;
	private static final int HOBGOBLIN = 2454;

	private Application app;
	private Device device;

	@Before
	public void setUp() throws Exception {
		app = RuntimeEnvironment.getApplication();
		device = new Device(app);
		// Loaded ships and pilots are kept for the life of the process, keyed by itemID and
		// characterID; each test starts without those an earlier test loaded from its own files.
		clearCache(Ship.class);
		clearCache(Pilot.class);
		// Opening aura.db starts UpdateService, which extracts and attaches eve.db.
		DatabaseHelper.getInstance(app).getWritableDatabase();
		device.runServices();
		// Every test starts with All Skills V as the current character, so stats use level V
		// skills until another pilot is chosen.
		CharacterChangeListener.setCurrentCharacterId(app, ALL_SKILLS_V);
	}

	// Jobs

	@Test
	public void fittingIsAddedOpenedAndDeleted() throws Exception {
		EntryPoint entry = Robolectric.buildActivity(EntryPoint.class).setup().get();
		entry.findViewById(R.id.dashboard_btn_fittings).performClick();
		FittingsActivity fittings = start(shadowOf(entry).getNextStartedActivity());

		shadowOf(fittings).clickMenuItem(R.id.menu_add);
		idle();
		DialogFragment add = (DialogFragment) fittings.getSupportFragmentManager().findFragmentByTag("add_fitting");
		AlertDialog dialog = (AlertDialog) add.getDialog();
		Spinner groups = (Spinner) dialog.findViewById(R.id.group);
		Spinner ships = (Spinner) dialog.findViewById(R.id.ship);
		// Waits for a group late in the list, so the spinner's cursor is fully loaded before its
		// first row is checked.
		waitFor(() -> spinnerPosition(groups, "groupName", "Strategic Cruiser") >= 0);
		// Every ship group is offered, in name order.
		assertEquals(0, spinnerPosition(groups, "groupName", "Frigate"));
		waitFor(() -> spinnerPosition(ships, "typeName", "Rifter") >= 0);
		ships.setSelection(spinnerPosition(ships, "typeName", "Rifter"));
		((EditText) dialog.findViewById(R.id.name)).setText("Brawler");
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();

		// The hangar lists the Frigate group with the named Rifter under it.
		ExpandableListView list = (ExpandableListView) fittings.findViewById(android.R.id.list);
		// Exactly one group, because only the Frigate group holds a fitting.
		waitFor(() -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() == 1);
		list.expandGroup(0);
		// Two children: the group row and its one fitting. That makes the fitting child 1.
		waitFor(() -> list.getExpandableListAdapter().getChildrenCount(0) == 1 && list.getChildCount() == 2);
		View child = list.getChildAt(1);
		assertEquals("Brawler", ((TextView) child.findViewById(R.id.primaryText)).getText().toString());
		assertEquals("Rifter", ((TextView) child.findViewById(R.id.secondaryText)).getText().toString());

		// Tapping it opens the fitter on that ship.
		list.performItemClick(child, 1, list.getItemIdAtPosition(1));
		Intent open = shadowOf(fittings).getNextStartedActivity();
		assertEquals(FitterActivity.class.getName(), open.getComponent().getClassName());
		assertEquals(RIFTER, open.getIntExtra("typeID", 0));
		FitterActivity fitter = Robolectric.buildActivity(FitterActivity.class, open).setup().get();
		// CPU 0 of the Rifter's 130 shows that the fitter has loaded the empty hull.
		waitFor(() -> text(fitter, R.id.cpu).equals("CPU: 0.0 / 130.0"));

		// Its context menu deletes it, and the group goes with it.
		list.showContextMenuForChild(list.getChildAt(1));
		chooseContextItem("Delete");
		waitFor(() -> list.getExpandableListAdapter().getGroupCount() == 0);
		// Deleting removes the ship's row from the ships table, not only the list entry.
		assertEquals(0, number("SELECT count(*) FROM ships"));
	}

	@Test
	public void modulesAreFittedGivenStatesAndRemoved() throws Exception {
		long itemID = addShip(RIFTER);
		FitterActivity fitter = openFitter(itemID, RIFTER, false);
		ListView list = modulesList(fitter);
		// 17 rows: four labels, three low, three medium, four high and three rig slots. So rows
		// 1–3 are low, 5–7 medium, 9–12 high and 14–16 rigs.
		waitFor(() -> list.getAdapter().getCount() == 17);
		// Low, medium, high and rig slots, each group under its label.
		assertEquals("Low slots", rowText(list, 0));
		assertEquals("Medium slots", rowText(list, 4));
		assertEquals("High slots", rowText(list, 8));
		assertEquals("Rigs", rowText(list, 13));

		// An empty high slot searches modules of that slot; the chosen one is fitted and saved.
		fit(fitter, list, 9, "gatling", "125mm Gatling AutoCannon I");
		waitFor(() -> "125mm Gatling AutoCannon I".equals(rowText(list, 9)));
		waitFor(() -> text(fitter, R.id.cpu).equals("CPU: 4.0 / 130.0"));
		assertEquals("Power grid: 1.0 / 41.0", text(fitter, R.id.powergrid));
		// Row 9, the first high slot, is stored as flag 27.
		assertEquals(1, number("SELECT count(*) FROM fittings WHERE parentID = " + itemID + " AND typeID = " + AUTOCANNON + " AND flag = 27"));

		// A rig slot searches rigs of the hull's size; its calibration is used.
		Intent rigSearch = tapSlot(fitter, list, 14);
		// The Rifter's rig size is 1, the size of the small rigs.
		assertEquals(1, rigSearch.getIntExtra("rigSize", 0));
		fitFromSearch(fitter, rigSearch, "pump", "Small Trimark Armor Pump I");
		// One pump uses 150 of the 400 calibration.
		waitFor(() -> text(fitter, R.id.calibration).equals("Calibration: 150 / 400"));

		// A fitted module's menu sets its state; a rig has no states.
		tapFittedSlot(list, 9);
		chooseContextItem("Active");
		// The state is saved in the background, so it is polled rather than read once.
		waitFor(() -> number("SELECT state FROM fittings WHERE typeID = " + AUTOCANNON) == Item.ACTIVE);
		tapFittedSlot(list, 14);
		assertNull(contextItem("Active"));
		chooseContextItem("Unfit");
		// Unfitting the rig empties its row and gives its calibration back.
		waitFor(() -> "".equals(rowText(list, 14)));
		waitFor(() -> text(fitter, R.id.calibration).equals("Calibration: 0 / 400"));

		tapFittedSlot(list, 9);
		chooseContextItem("Unfit");
		waitFor(() -> number("SELECT count(*) FROM fittings WHERE parentID = " + itemID) == 0);
		assertEquals("", rowText(list, 9));
	}

	@Test
	public void fittingBeyondTheHardpointsShowsTheMessage() throws Exception {
		long itemID = addShip(RIFTER);
		// The Rifter's three turret hardpoints are taken.
		storeFitting(itemID,
				fitted(itemID, AUTOCANNON, 27, Item.INACTIVE),
				fitted(itemID, AUTOCANNON, 28, Item.INACTIVE),
				fitted(itemID, AUTOCANNON, 29, Item.INACTIVE));
		FitterActivity fitter = openFitter(itemID, RIFTER, false);
		ListView list = modulesList(fitter);
		// Flags 27 to 29 show as rows 9 to 11. Row 12 is the fourth high slot: free, but with no
		// turret hardpoint left.
		waitFor(() -> "125mm Gatling AutoCannon I".equals(rowText(list, 11)));

		fit(fitter, list, 12, "gatling", "125mm Gatling AutoCannon I");
		assertEquals("No turret hardpoint free", ShadowToast.getTextOfLatestToast());
		assertEquals("", rowText(list, 12));
		// The refused fit writes no row.
		assertEquals(3, number("SELECT count(*) FROM fittings WHERE parentID = " + itemID));
	}

	@Test
	public void subsystemSlotSearchesSubsystemsOfTheHull() throws Exception {
		long itemID = addShip(TENGU);
		FitterActivity fitter = openFitter(itemID, TENGU, false);
		ListView list = modulesList(fitter);
		// The Tengu's slots come from its subsystems: only rigs and five subsystem slots.
		waitFor(() -> list.getAdapter().getCount() == 10);
		assertEquals("Subsystems", rowText(list, 4));

		Intent search = tapSlot(fitter, list, 5);
		// The search is given the hull's typeID, so it offers that hull's subsystems.
		assertEquals(TENGU, search.getIntExtra("typeID", 0));
		fitFromSearch(fitter, search, "tengu", "Tengu Defensive - Adaptive Shielding");
		// Its slot modifiers give the hull a high and a medium slot.
		waitFor(() -> list.getAdapter().getCount() == 14);
		assertEquals("Medium slots", rowText(list, 0));
		assertEquals("High slots", rowText(list, 2));
		assertEquals("Tengu Defensive - Adaptive Shielding", rowText(list, 9));
	}

	@Test
	public void weaponChargeIsChosenAndSaved() throws Exception {
		long itemID = addShip(RIFTER);
		storeFitting(itemID, fitted(itemID, AUTOCANNON, 27, Item.ACTIVE));
		FitterActivity fitter = openFitter(itemID, RIFTER, false);
		ListView list = modulesList(fitter);
		waitFor(() -> "125mm Gatling AutoCannon I".equals(rowText(list, 9)));

		// A turret without a charge is loaded with the first that fits; its icon picks another.
		assertEquals(PHASED_PLASMA, Ship.load(app, RIFTER, itemID).getModule(Module.HI_SLOT, 0).getCharge().getTypeID());
		// The list's children are only the rows on screen, so a child index is the adapter
		// position less the first visible position.
		View row = list.getChildAt(9 - list.getFirstVisiblePosition());
		View chargeIcon = row.findViewById(R.id.charge_icon);
		assertEquals(View.VISIBLE, chargeIcon.getVisibility());
		chargeIcon.performClick();
		idle();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		ListView charges = dialog.getListView();
		assertEquals(2, charges.getAdapter().getCount());
		assertEquals("Phased Plasma S", charges.getAdapter().getItem(0).toString());
		assertEquals("EMP S", charges.getAdapter().getItem(1).toString());
		// Phased Plasma S is loaded now.
		assertEquals(0, charges.getCheckedItemPosition());
		// Position 1 is EMP S.
		charges.performItemClick(charges.getAdapter().getView(1, null, charges), 1, 1);
		idle();

		// The charge is saved in the background, so the stored value is polled.
		waitFor(() -> number("SELECT chargeTypeID FROM fittings WHERE typeID = " + AUTOCANNON) == EMP);
		assertEquals(EMP, Ship.load(app, RIFTER, itemID).getModule(Module.HI_SLOT, 0).getCharge().getTypeID());
	}

	@Test
	public void dronesAreAddedToggledAndRemoved() throws Exception {
		long itemID = addShip(TRISTAN);
		FitterActivity fitter = openFitter(itemID, TRISTAN, false);
		// Tab 0 holds the modules, tab 1 the drones and tab 2 the stats.
		tab(fitter, 1);
		ListView list = listOf(fitter, "DRONES");
		waitFor(() -> text(fitter, R.id.drone_bandwidth).equals("Bandwidth: 0 / 25 Mbit/s"));
		assertEquals("Drone bay: 0 / 40 m3", text(fitter, R.id.drone_capacity));
		// Drones V: five drones in space.
		assertEquals("Drones: 0 / 5", text(fitter, R.id.drone_control));

		// The first row adds a drone picked from the drone search.
		list.performItemClick(list.getChildAt(0), 0, 0);
		ShadowActivity.IntentForResult request = shadowOf(fitter).getNextStartedActivityForResult();
		assertEquals(DroneSearchActivity.class.getName(), request.intent.getComponent().getClassName());
		Intent result = search(DroneSearchActivity.class, request.intent, "hob", "Hobgoblin I");
		shadowOf(fitter).receiveResult(request.intent, Activity.RESULT_OK, result);
		idle();

		// It is launched at once, using bandwidth and bay.
		waitFor(() -> list.getChildCount() == 2);
		View drone = list.getChildAt(1);
		assertEquals("Hobgoblin I", ((TextView) drone.findViewById(R.id.name)).getText().toString());
		assertTrue(((CheckBox) drone.findViewById(R.id.state)).isChecked());
		assertEquals("Bandwidth: 5 / 25 Mbit/s", text(fitter, R.id.drone_bandwidth));
		assertEquals("Drone bay: 5 / 40 m3", text(fitter, R.id.drone_capacity));
		// Flag 87 is the drone bay. ACTIVE is a drone in space.
		waitFor(() -> number("SELECT state FROM fittings WHERE parentID = " + itemID + " AND flag = 87") == Item.ACTIVE);

		// Tapping it recalls it to the bay.
		list.performItemClick(drone, 1, 1);
		// The checkbox and bandwidth change at once, while the stored state follows the save.
		assertFalse(((CheckBox) drone.findViewById(R.id.state)).isChecked());
		assertEquals("Bandwidth: 0 / 25 Mbit/s", text(fitter, R.id.drone_bandwidth));
		// A recalled drone is stored as OFFLINE, not INACTIVE.
		waitFor(() -> number("SELECT state FROM fittings WHERE parentID = " + itemID + " AND flag = 87") == Item.OFFLINE);

		// Its menu removes it.
		list.showContextMenuForChild(drone);
		chooseContextItem("Remove drone");
		waitFor(() -> list.getAdapter().getCount() == 1);
		assertEquals("Drone bay: 0 / 40 m3", text(fitter, R.id.drone_capacity));
		waitFor(() -> number("SELECT count(*) FROM fittings WHERE parentID = " + itemID) == 0);

		// Removing a drone from the bay leaves the bandwidth of the one in space.
		addDrone(fitter, list, 2);
		addDrone(fitter, list, 3);
		// Both new drones are launched, using 10 Mbit/s. Tapping row 2 recalls the second one,
		// leaving 5.
		list.performItemClick(list.getChildAt(2), 2, 2);
		assertEquals("Bandwidth: 5 / 25 Mbit/s", text(fitter, R.id.drone_bandwidth));
		list.showContextMenuForChild(list.getChildAt(2));
		chooseContextItem("Remove drone");
		waitFor(() -> list.getAdapter().getCount() == 2);
		// Removing the recalled drone gives back no bandwidth, since it was using none.
		assertEquals("Bandwidth: 5 / 25 Mbit/s", text(fitter, R.id.drone_bandwidth));
	}

	/** Adds a Hobgoblin I from the drone search through the list's first row. */
	private static void addDrone(FitterActivity fitter, ListView list, int rows) throws Exception {
		// rows is the child count expected after the add, including the add row.
		list.performItemClick(list.getChildAt(0), 0, 0);
		ShadowActivity.IntentForResult request = shadowOf(fitter).getNextStartedActivityForResult();
		shadowOf(fitter).receiveResult(request.intent, Activity.RESULT_OK, search(DroneSearchActivity.class, request.intent, "hob", "Hobgoblin I"));
		waitFor(() -> list.getChildCount() == rows);
	}

	@Test
	public void statsFollowModulesAndThePilot() throws Exception {
		addSyncedPilot(3);
		long itemID = addShip(RIFTER);
		storeFitting(itemID,
				fitted(itemID, ARMOR_REPAIRER, 11, Item.INACTIVE),
				fitted(itemID, AFTERBURNER, 19, Item.ACTIVE),
				fitted(itemID, AUTOCANNON, 27, Item.ACTIVE));
		FitterActivity fitter = openFitter(itemID, RIFTER, false);
		tab(fitter, 2);

		// All Skills V: Hull Upgrades V adds 25% armor, Minmatar Frigate V 25% turret damage.
		waitFor(() -> text(fitter, R.id.armor_hitpoints).equals("562"));
		assertEquals("250 GJ, recharges in 125.00 s", text(fitter, R.id.capacitor_line_1));
		assertEquals("Stable", text(fitter, R.id.capacitor_line_3));
		assertEquals(0.9, capacitor(fitter), 0.01);
		assertEquals("60.0%", resistance(fitter, R.id.armor_em));
		assertEquals("50.0%", resistance(fitter, R.id.shield_explosive));
		assertEquals("0.0%", resistance(fitter, R.id.hull_em));
		assertEquals("450", text(fitter, R.id.shield_hitpoints));
		assertEquals("350", text(fitter, R.id.hull_hitpoints));
		assertEquals("1,802", text(fitter, R.id.ehp));
		// The repairer: 60 HP every 4.5 s.
		assertEquals("13.3", text(fitter, R.id.armorRepairHp));
		// Phased Plasma S: 12 damage times 2.4 times 1.25, every 2.25 s.
		assertEquals("36", text(fitter, R.id.volley));
		// 36 / 2.25 = 16.
		assertEquals("16", text(fitter, R.id.dps));
		assertEquals("22.5 km", text(fitter, R.id.targeting_range));
		assertEquals("2", text(fitter, R.id.targets));
		assertEquals("8", text(fitter, R.id.sensor_strength));
		// The active afterburner: 112.5% times its thrust over the mass it adds to.
		assertEquals("758 m/s", text(fitter, R.id.velocity));
		assertEquals("6.8 s", text(fitter, R.id.align_time));
		assertEquals("3.00 AU/s", text(fitter, R.id.warp_speed));

		// No Skills: the bonuses are gone.
		choosePilot(fitter, "No Skills");
		// With no skills the armor is the hull's 450, and the volley is 12 × 2.4 = 28.8, shown as
		// 29.
		waitFor(() -> text(fitter, R.id.armor_hitpoints).equals("450"));
		assertEquals("29", text(fitter, R.id.volley));

		// A synced pilot with Hull Upgrades III and Minmatar Frigate III.
		choosePilot(fitter, "Test Pilot");
		// At level III the armor is 450 × 1.15 = 517.5, shown as 517. The volley is 12 × 2.4 ×
		// 1.15 = 33.12, shown as 33.
		waitFor(() -> text(fitter, R.id.armor_hitpoints).equals("517"));
		assertEquals("33", text(fitter, R.id.volley));

		// The repairer switched on drains the capacitor faster than it recharges; the afterburner
		// switched off leaves the ship its own speed.
		tab(fitter, 0);
		ListView list = modulesList(fitter);
		// Row 1 is the repairer stored at flag 11. Row 5 is the afterburner at flag 19.
		tapFittedSlot(list, 1);
		chooseContextItem("Active");
		tapFittedSlot(list, 5);
		chooseContextItem("Offline");
		tab(fitter, 2);
		waitFor(() -> text(fitter, R.id.velocity).equals("365 m/s"));
		assertEquals("Lasts 45s", text(fitter, R.id.capacitor_line_3));
		assertEquals("Delta -3.92 GJ/s (-78.9%)", text(fitter, R.id.capacitor_line_2));
		// An unstable capacitor is drawn at 0.
		assertEquals(0.0, capacitor(fitter), 0);
	}

	@Test
	public void tabsOpenedAfterAPilotIsPickedShowThatPilot() throws Exception {
		addSyncedPilot(3);
		long itemID = addShip(RIFTER);
		storeFitting(itemID, fitted(itemID, AUTOCANNON, 27, Item.ACTIVE));
		FitterActivity fitter = openFitter(itemID, RIFTER, false);
		ListView list = modulesList(fitter);
		waitFor(() -> "125mm Gatling AutoCannon I".equals(rowText(list, 9)));
		choosePilot(fitter, "Test Pilot");

		// Drones III, Hull Upgrades III and Minmatar Frigate III, not All Skills V.
		tab(fitter, 1);
		// Drones III allows 3 drones in space, where All Skills V allows 5.
		waitFor(() -> text(fitter, R.id.drone_control).equals("Drones: 0 / 3"));
		tab(fitter, 2);
		waitFor(() -> text(fitter, R.id.armor_hitpoints).equals("517"));
		assertEquals("33", text(fitter, R.id.volley));
	}

	@Test
	public void ownedShipOpensReadOnly() throws Exception {
		// A Tristan among the pilot's assets, as the sync stores it: a turret loaded with EMP S and
		// two drones in its bay.
		long itemID = 1000000001L;
		// The ship is made only of assets rows under this itemID, with nothing in fittings, and
		// the fitter is opened read-only.
		addAsset(itemID, 1000000002L, AUTOCANNON, 27, 1);
		// EMP S, 100 of it, sits in the turret's flag 27 and loads as its charge.
		addAsset(itemID, 1000000003L, EMP, 27, 100);
		// A quantity of 2 in flag 87 shows as two drone rows.
		addAsset(itemID, 1000000004L, HOBGOBLIN, 87, 2);
		FitterActivity fitter = openFitter(itemID, TRISTAN, true);
		ListView list = modulesList(fitter);
		waitFor(() -> "125mm Gatling AutoCannon I".equals(rowText(list, 9)));
		assertEquals(EMP, Ship.load(app, TRISTAN, itemID).getModule(Module.HI_SLOT, 0).getCharge().getTypeID());

		// Neither an empty slot, a fitted module nor its charge offers anything.
		list.performItemClick(list.getChildAt(10), 10, 10);
		assertNull(shadowOf(fitter).getNextStartedActivity());
		list.showContextMenuForChild(list.getChildAt(9));
		list.getChildAt(9).findViewById(R.id.charge_icon).performClick();
		idle();
		assertNull(ShadowDialog.getLatestDialog());

		// The drones list has no row to add one, and tapping a drone leaves it in the bay.
		tab(fitter, 1);
		ListView drones = listOf(fitter, "DRONES");
		// Two rows, both drones: a read-only list has no add row, so the first drone is child 0.
		waitFor(() -> drones.getChildCount() == 2);
		assertEquals("Hobgoblin I", ((TextView) drones.getChildAt(0).findViewById(R.id.name)).getText().toString());
		drones.performItemClick(drones.getChildAt(0), 0, 0);
		drones.showContextMenuForChild(drones.getChildAt(0));
		idle();
		assertNull(shadowOf(fitter).getNextStartedActivity());
		assertNull(ShadowDialog.getLatestDialog());
		assertEquals("Bandwidth: 0 / 25 Mbit/s", text(fitter, R.id.drone_bandwidth));
		// Opening an owned ship writes nothing to fittings.
		assertEquals(0, number("SELECT count(*) FROM fittings"));
	}

	// Rules

	@Test
	public void slotHardpointRigAndCalibrationLimits() throws Exception {
		long itemID = addShip(RIFTER);
		Ship ship = loadShip(itemID, RIFTER, ALL_SKILLS_V);

		// Three low slots take three modules; a fourth finds none free.
		for (int i = 0; i < 3; i++) {
			// With no slot given, addModule takes the first free slot of the module's kind.
			ship.addModule(module(ARMOR_REPAIRER));
		}
		try {
			ship.addModule(module(ARMOR_REPAIRER));
			fail("a fourth low slot module was fitted");
		} catch (Ship.NoSlotsFreeException expected) {
		}

		// Four high slots but three turret hardpoints.
		for (int i = 0; i < 3; i++) {
			ship.addModule(module(AUTOCANNON));
		}
		try {
			// Slot 3 is the fourth high slot. It is free, but all three hardpoints are used.
			ship.addModule(module(AUTOCANNON), 3);
			fail("a fourth turret was fitted");
		} catch (Ship.TurretSlotException expected) {
		}
		// A turret into a slot that holds one keeps the count.
		ship.addModule(module(AUTOCANNON), 0);

		// A small rig fits the Rifter, whose rigs use calibration out of 400; a medium hull refuses it.
		ship.addModule(module(ARMOR_PUMP));
		ship.addModule(module(ARMOR_PUMP));
		// 2 × 150 = 300.
		assertEquals(300, ship.getCalibrationUsed());
		assertEquals(400, ship.getCalibrationCapacity());
		Ship tengu = loadShip(addShip(TENGU), TENGU, ALL_SKILLS_V);
		try {
			tengu.addModule(module(ARMOR_PUMP));
			fail("a small rig was fitted to a medium hull");
		} catch (Ship.RigSizeException expected) {
		}
		// Only one subsystem of a kind.
		tengu.addModule(module(DEFENSIVE_SUBSYSTEM));
		try {
			tengu.addModule(module(DEFENSIVE_SUBSYSTEM), 1);
			fail("a second defensive subsystem was fitted");
		} catch (Ship.SubSystemException expected) {
		}
		// Each addModule saves in the background, so the count waits for the saves.
		waitForSaves();
		// 3 repairers, 3 turrets and 2 pumps. The slot-0 replacement and the refused fits add no
		// rows, and the Tengu's subsystem is stored under its own itemID.
		assertEquals(3 + 3 + 2, number("SELECT count(*) FROM fittings WHERE parentID = " + itemID));
	}

	@Test
	public void capacitorIsStableWhileRechargeOutrunsTheDrain() throws Exception {
		long itemID = addShip(RIFTER);
		storeFitting(itemID,
				fitted(itemID, AFTERBURNER, 19, Item.ACTIVE),
				fitted(itemID, ARMOR_REPAIRER, 11, Item.INACTIVE));
		Ship ship = loadShip(itemID, RIFTER, ALL_SKILLS_V);

		// The afterburner drains 1 GJ/s, less than the 250 GJ capacitor's peak recharge of about
		// 5 GJ/s over 125 s: stable where the recharge falls to the drain.
		assertEquals(1.0, ship.getCapacitorDrain(), 1e-9);
		assertEquals(4.97, ship.getCapacitorPeakRecharge(), 0.01);
		assertTrue(ship.isCapStable());
		assertEquals(0.9, ship.getCapStableAt(), 0.01);
		// At the stable level the recharge equals the 1.0 GJ/s drain.
		assertEquals(1.0, ship.getCapacitorRecharge(ship.getCapStableAt()), 0.01);

		// Switching the repairer on adds 40 GJ every 4.5 s: the capacitor runs dry.
		ship.getModule(Module.LOW_SLOT, 0).setState(Item.ACTIVE);
		ship.save();
		waitForSaves();
		assertFalse(ship.isCapStable());
		// 1 + 40 / 4.5 = 1 + 8.89 = 9.89 GJ/s.
		assertEquals(9.89, ship.getCapacitorDrain(), 0.01);
		// Its eighth cycle, at 36 s, is the last the capacitor pays for.
		assertEquals(36000, ship.getCapactiorLastsFor());

		// With nothing active it is full and stable.
		ship.getModule(Module.LOW_SLOT, 0).setState(Item.INACTIVE);
		ship.getModule(Module.MED_SLOT, 0).setState(Item.INACTIVE);
		ship.save();
		waitForSaves();
		assertTrue(ship.isCapStable());
		// With nothing active the capacitor stays full, so it is stable at 1.0.
		assertEquals(1.0, ship.getCapStableAt(), 0);
	}

	@Test
	public void pilotSkillLevelChangesAStat() throws Exception {
		addSyncedPilot(1);
		long itemID = addShip(RIFTER);
		storeFitting(itemID, fitted(itemID, AUTOCANNON, 27, Item.ACTIVE));
		Ship ship = loadShip(itemID, RIFTER, ALL_SKILLS_V);
		Module turret = ship.getModule(Module.HI_SLOT, 0);
		// Hull Upgrades adds 5% armor a level to the Rifter's 450, Minmatar Frigate 5% a level to
		// the turret's damage multiplier of 2.4.
		assertEquals(562, ship.getArmorHitpoints());
		assertEquals(3.0, turret.getModifiedValue(64), 1e-9);
		ship.setPilotSync(PILOT);
		// Level 1 gives 450 × 1.05 = 472.5, read as 472.
		assertEquals(472, ship.getArmorHitpoints());
		ship.setPilotSync(NO_SKILLS);
		assertEquals(450, ship.getArmorHitpoints());
		assertEquals(2.4, turret.getModifiedValue(64), 1e-9);
		// A pilot picked again still has the levels it had.
		ship.setPilotSync(ALL_SKILLS_V);
		assertEquals(3.0, turret.getModifiedValue(64), 1e-9);
	}

	@Test
	public void stackingPenaltyCountsBonusesAndReductionsApart() {
		Attribute velocity = new Attribute(37, "maxVelocity", "Max Velocity", 100, true, 0, null);
		// Bonuses and reductions are mixed in the loop order, so the penalty has to sort them by
		// size within each direction.
		for (double percent : new double[] { 10, -10, 20, -20 }) {
			velocity.multiplyPercentage(new Attribute(0, "speedFactor", "Speed", percent, true, 0, null), true);
		}
		// The strongest bonus and the strongest reduction count in full, the next of each kind
		// penalized as a second module.
		double second = Math.exp(-1 / 7.1289);
		// 7.1289 is 2.67 squared, so the second of each kind counts at exp(−1/7.1289) ≈ 0.869.
		// Bonuses give 1.2 × 1.0869 and reductions 0.8 × 0.9131, for about 95.27 in all.
		assertEquals(100 * 1.2 * (1 + 0.1 * second) * 0.8 * (1 - 0.1 * second), velocity.getModifiedValue(), 1e-9);
	}

	// Data

	/** A ship added to the hangar as the add dialog adds it; returns its itemID. */
	private long addShip(int typeID) {
		ContentValues values = new ContentValues();
		values.put(DataCore.Fittings.TYPE_ID, typeID);
		values.put(DataCore.Fittings.NAME, "");
		app.getContentResolver().insert(DataCore.Fittings.ADD_SHIP_URI, values);
		// The new ship is taken to be the one with the largest itemID, so added ships must get
		// increasing IDs.
		return number("SELECT max(itemID) FROM ships");
	}

	/** The ship's fitting stored as the fitter saves it. */
	private void storeFitting(long itemID, ContentValues... rows) {
		app.getContentResolver().bulkInsert(DataCore.Fittings.CONTENT_URI, rows);
	}

	/** A module in a slot (flag) of the ship, in a state. */
	private static ContentValues fitted(long itemID, int typeID, int flag, int state) {
		// Flags as used here: 11 is the first low slot, 19 the first medium, 27 to 29 the high
		// slots in order, and 87 the drone bay.
		ContentValues values = new ContentValues();
		values.put("parentID", itemID);
		values.put("typeID", typeID);
		values.put("flag", flag);
		values.put("state", state);
		return values;
	}

	/** An item inside an owned ship (parentID), as the asset sync stores it. */
	private void addAsset(long parentID, long itemID, int typeID, int flag, int quantity) {
		ContentValues values = new ContentValues();
		values.put("ownerID", PILOT);
		values.put("itemID", itemID);
		values.put("typeID", typeID);
		values.put("quantity", quantity);
		values.put("flag", flag);
		values.put("singleton", 1);
		values.put("parentID", parentID);
		// Written straight into aura.db's assets table, not through the provider.
		DatabaseHelper.getInstance(app).getWritableDatabase().insert("assets", null, values);
	}

	/** A synced pilot, "Test Pilot", with Hull Upgrades, Minmatar Frigate and Drones at level. */
	private void addSyncedPilot(int level) {
		ContentResolver cr = app.getContentResolver();
		ContentValues pilot = new ContentValues();
		pilot.put("character_id", PILOT);
		pilot.put("keyID", 1);
		pilot.put("name", "Test Pilot");
		cr.update(DataCore.Characters.CONTENT_URI, pilot, null, null);
		for (int typeID : new int[] { 3394, 3329, 3436 }) {
			ContentValues skill = new ContentValues();
			skill.put("character_id", PILOT);
			skill.put("typeID", typeID);
			skill.put("level", level);
			skill.put("skillpoints", 8000);
			skill.put("published", 1);
			cr.update(DataCore.Skills.CONTENT_URI, skill, null, null);
		}
	}

	/** The number the query gives in its first row, or -1 for none. */
	private long number(String sql) {
		Cursor c = DatabaseHelper.getInstance(app).getReadableDatabase().rawQuery(sql, null);
		try {
			// count(*) always yields a row, so -1 appears only for queries such as SELECT state
			// that can find none.
			return c.moveToFirst() ? c.getLong(0) : -1;
		} finally {
			c.close();
		}
	}

	// Ships

	private Ship loadShip(long itemID, int typeID, String characterID) {
		Ship ship = Ship.load(app, typeID, itemID);
		// Ship.load may return the ship already kept for this itemID. The pilot is set on it
		// before it is returned.
		ship.setPilotSync(characterID);
		return ship;
	}

	private Module module(int typeID) {
		Cursor c = app.getContentResolver().query(Uri.withAppendedPath(DataCore.Items.CONTENT_URI, Integer.toString(typeID)),
				new String[] { "typeName", "mass", "capacity" }, null, null, null);
		c.moveToFirst();
		// Name, mass and capacity come from the items provider, and the groupID from invTypes.
		Module module = new Module(app, typeID, c.getString(0), groupOf(typeID), c.getDouble(1), c.getDouble(2));
		c.close();
		return module;
	}

	private int groupOf(int typeID) {
		return (int) number("SELECT groupID FROM invTypes WHERE typeID = " + typeID);
	}

	/**
	 * Waits until the background saves, and the effects they reapply, are done: saves run one
	 * after another, so they are once a task queued after them has finished.
	 */
	private static void waitForSaves() throws InterruptedException {
		boolean[] done = { false };
		new AsyncTask<Void, Void, Void>() {
			@Override
			protected Void doInBackground(Void... params) {
				return null;
			}

			@Override
			protected void onPostExecute(Void result) {
				done[0] = true;
			}
		}.execute();
		// onPostExecute runs on the main looper, which waitFor idles each round.
		waitFor(() -> done[0]);
	}

	// Screens

	private FitterActivity openFitter(long itemID, int typeID, boolean readOnly) throws InterruptedException {
		Intent intent = new Intent(app, FitterActivity.class);
		intent.putExtra("itemID", itemID);
		intent.putExtra("typeID", typeID);
		intent.putExtra("readOnly", readOnly);
		FitterActivity fitter = Robolectric.buildActivity(FitterActivity.class, intent).setup().get();
		// Idling lets the fragments begin their first loads.
		idle();
		return fitter;
	}

	private static ListView modulesList(FragmentActivity activity) throws InterruptedException {
		return listOf(activity, "MODULES");
	}

	private static ListView listOf(FragmentActivity activity, String tag) throws InterruptedException {
		waitFor(() -> {
			ListFragment f = (ListFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
			// A list fragment has no ListView until its view exists, so getListView must wait for
			// it.
			return f != null && f.getView() != null;
		});
		return ((ListFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getListView();
	}

	/** Taps an empty slot and returns the module search it asks for. */
	private static Intent tapSlot(FragmentActivity activity, ListView list, int position) {
		// Children are only the rows on screen, so the adapter position less the first visible
		// position gives the child index.
		list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, position);
		ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(ModuleSearchActivity.class.getName(), request.intent.getComponent().getClassName());
		return request.intent;
	}

	private static void tapFittedSlot(ListView list, int position) {
		// Clearing the last dialog means the lookups that follow see only the menu this tap opens.
		ShadowDialog.reset();
		list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, position);
		idle();
	}

	private void fit(FragmentActivity activity, ListView list, int position, String filter, String name) throws Exception {
		fitFromSearch(activity, tapSlot(activity, list, position), filter, name);
	}

	private void fitFromSearch(FragmentActivity activity, Intent request, String filter, String name) throws Exception {
		Intent result = search(ModuleSearchActivity.class, request, filter, name);
		shadowOf(activity).receiveResult(request, Activity.RESULT_OK, result);
		idle();
	}

	/** Types filter into the search screen, taps the row named name, and returns its result. */
	private static Intent search(Class<? extends Activity> cls, Intent request, String filter, String name) throws Exception {
		// The search is built from the request so it gets the slot's extras. The returned intent
		// is the result the search set.
		Activity search = Robolectric.buildActivity(cls, request).setup().get();
		((EditText) search.findViewById(R.id.search_src_text)).setText(filter);
		ListView list = (ListView) search.findViewById(android.R.id.list);
		// The filtered list loads in the background, so it is polled for the name.
		waitFor(() -> position(list, name) >= 0);
		click(list, position(list, name));
		assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
		return shadowOf(search).getResultIntent();
	}

	/** The text of a slot row's module name, or of a label row. */
	private static String rowText(ListView list, int position) {
		// A new view with no convertView lets rows off screen be read as well. Label rows have no
		// R.id.name and are a TextView themselves.
		View row = list.getAdapter().getView(position, null, list);
		TextView name = (TextView) row.findViewById(R.id.name);
		return (name != null ? name : (TextView) row).getText().toString();
	}

	private static int spinnerPosition(Spinner spinner, String column, String text) {
		// The adapter is null until its loader finishes, and -1 is returned until then.
		for (int i = 0; spinner.getAdapter() != null && i < spinner.getAdapter().getCount(); i++) {
			Cursor c = (Cursor) spinner.getAdapter().getItem(i);
			if (text.equals(c.getString(c.getColumnIndex(column)))) {
				return i;
			}
		}
		return -1;
	}

	private static void choosePilot(FragmentActivity activity, String name) throws InterruptedException {
		Spinner pilots = (Spinner) activity.findViewById(R.id.inboxLabels);
		// Waits for more than two rows, so a pilot beyond the first two is listed before the
		// search. Column 2 holds the name.
		waitFor(() -> pilots.getAdapter() != null && pilots.getAdapter().getCount() > 2);
		for (int i = 0; i < pilots.getAdapter().getCount(); i++) {
			Cursor c = (Cursor) pilots.getAdapter().getItem(i);
			if (name.equals(c.getString(2))) {
				pilots.setSelection(i);
				idle();
				return;
			}
		}
		fail("no pilot " + name);
	}

	/** The shown context menu's item titled title, or null. */
	private static MenuItem contextItem(String title) {
		Dialog dialog = ShadowDialog.getLatestDialog();
		// With no menu showing, as on a read-only ship, there is no item and null is returned.
		if (dialog == null || !dialog.isShowing()) {
			return null;
		}
		ListView items = ((AlertDialog) dialog).getListView();
		for (int i = 0; i < items.getAdapter().getCount(); i++) {
			MenuItem item = (MenuItem) items.getAdapter().getItem(i);
			if (title.equals(item.getTitle().toString())) {
				return item;
			}
		}
		return null;
	}

	private static void chooseContextItem(String title) {
		// Idling first lets the menu opened by the last tap show before it is read.
		idle();
		ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
		for (int i = 0; i < items.getAdapter().getCount(); i++) {
			MenuItem item = (MenuItem) items.getAdapter().getItem(i);
			if (title.equals(item.getTitle().toString())) {
				items.performItemClick(items.getAdapter().getView(i, null, items), i, i);
				idle();
				// Reset so that a later look for a dialog does not find this menu again.
				ShadowDialog.reset();
				return;
			}
		}
		fail("no menu item " + title);
	}

	/** The share of the capacitor's CapacitorView shows charged. */
	private static double capacitor(Activity activity) throws Exception {
		// Read by reflection, so the view's field must keep the name "state".
		Field state = CapacitorView.class.getDeclaredField("state");
		state.setAccessible(true);
		return state.getDouble(activity.findViewById(R.id.capacitor));
	}

	/** The percentage a ResistanceView shows. */
	private static String resistance(Activity activity, int id) throws Exception {
		Field text = ResistanceView.class.getDeclaredField("mText");
		text.setAccessible(true);
		return (String) text.get(activity.findViewById(id));
	}

	private static void clearCache(Class<?> cls) throws Exception {
		// Each class must hold a static HashMap named cache.
		Field cache = cls.getDeclaredField("cache");
		cache.setAccessible(true);
		((HashMap<?, ?>) cache.get(null)).clear();
	}

	/** Lets a frame pass, so changed lists lay their rows out again. */
	private static void frame() {
		// Advances the main looper by 20 ms, running whatever falls due.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
	}

	/** Lets the loaders' and saves' background work finish and the main thread deliver it. */
	private static void waitFor(BooleanSupplier done) throws InterruptedException {
		// At most 250 rounds, each with 20 ms of looper time and a 20 ms sleep, about 5 s in all.
		// The sleep gives background threads real time between frames.
		for (int i = 0; i < 250; i++) {
			frame();
			if (done.getAsBoolean()) {
				return;
			}
			Thread.sleep(20);
		}
		fail("timed out");
	}
}
