/*
 * Exercises the item database from eve.db: the first content query opens aura.db and finds
 * nothing, the device's service run makes eve.db appear under external storage, and later queries
 * and screens read from it. The browser tests walk from the dashboard through named list rows to
 * ItemOrdersActivity or the item details, whose tabs are found by fragment tag. Each step waits by
 * polling the main looper until a row or text shows, since loaders deliver their cursors later.
 * addPilot stores one pilot with one trained skill, so the prerequisite rows can be checked as met
 * or not met.
 */
package com.talvivo.android.aura;

import static com.talvivo.android.aura.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.talvivo.android.aura.activity.CharacterChangeListener;
import com.talvivo.android.aura.phone.SkillInfoActivity;
import com.talvivo.android.aura.provider.DataCore;
import com.talvivo.android.aura.provider.DatabaseHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

/**
 * The static data on the shipped eve.db: its extraction and attach on the first open, and the
 * item database and market browsers from the dashboard down to an item's details.
 */
@RunWith(RobolectricTestRunner.class)
public class StaticDataTest {
	/**
	 * Used both as the stored character_id and as the current character, so the skill row and the
	 * selection match.
	 */
	private static final String PILOT = "90000001";

	private Application app;
	private Device device;

	@Before
	public void setUp() throws Exception {
		app = RuntimeEnvironment.getApplication();
		device = new Device(app);
	}

	@Test
	public void firstOpenExtractsAndAttachesEveDb() throws Exception {
		ContentResolver cr = app.getContentResolver();
		Uri rifter = Uri.withAppendedPath(DataCore.Items.CONTENT_URI, "587");

		// The first query opens aura.db, which starts UpdateService; eve.db is not there yet.
		Cursor before = cr.query(rifter, new String[] { "typeName" }, null, null, null);
		assertEquals(0, before.getCount());
		before.close();

		// Must run between the two queries: the second query on the same URI returns the Rifter
		// only once the service has put eve.db in place.
		device.runServices();

		File file = new File(new File(Environment.getExternalStorageDirectory(), "aura"), "eve.db");
		assertTrue(file.exists());
		SQLiteDatabase eve = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
		// The file's SQLite user_version; the test asserts 38 and nothing else about the schema.
		assertEquals(38, eve.getVersion());
		eve.close();

		Cursor after = cr.query(rifter, new String[] { "typeName", "prereqs_count" }, null, null, null);
		assertTrue(after.moveToFirst());
		assertEquals("Rifter", after.getString(0));
		// The Rifter lists exactly one prerequisite in the prereqs_count column.
		assertEquals(1, after.getInt(1));
		after.close();
	}

	@Test
	public void databaseBrowserLeadsToItemDetails() throws Exception {
		addPilot();
		FragmentActivity browser = openFromDashboard(R.id.dashboard_btn_database);

		// Each name is a row in the list the previous tap opened, so the order of these taps is
		// the path down the tree.
		clickRow(browser, "Ship");
		clickRow(browser, "Frigate");
		clickRow(browser, "Rifter");

		Intent next = shadowOf(browser).getNextStartedActivity();
		assertEquals(587, next.getIntExtra("typeID", 0));
		FragmentActivity details = start(next);
		waitFor(() -> "Rifter".equals(text(details, R.id.name)));
		waitFor(() -> text(details, R.id.description).startsWith("A Minmatar combat frigate"));

		ViewGroup tabs = (ViewGroup) details.findViewById(R.id.tab_bar);
		// Three tabs; index 1 is the attributes tab and index 2 the prerequisites tab, as the
		// fragment tags below show.
		assertEquals(3, tabs.getChildCount());

		tabs.getChildAt(1).performClick();
		View velocity = waitForRow(details, "ItemDetailsFragment-ATTRIBUTES", "Maximum Velocity");
		assertEquals("365 m/sec", ((TextView) velocity.findViewById(R.id.value)).getText().toString());

		tabs.getChildAt(2).performClick();
		View prereq = waitForRow(details, "ItemDetailsFragment-PREREQS", "Minmatar Frigate I");
		// Met because the pilot from addPilot holds that skill at level 1; the other marker must
		// be gone, not just hidden.
		assertEquals(View.VISIBLE, prereq.findViewById(R.id.meets).getVisibility());
		assertEquals(View.GONE, prereq.findViewById(R.id.does_not_meet).getVisibility());
	}

	@Test
	public void marketBrowserLeadsToOrdersAndItemDetails() throws Exception {
		addPilot();
		FragmentActivity browser = openFromDashboard(R.id.dashboard_btn_market);

		clickRow(browser, "Ship Equipment");
		clickRow(browser, "Turrets & Bays");
		clickRow(browser, "Projectile Turrets");
		clickRow(browser, "Autocannons");
		clickRow(browser, "Small");
		clickRow(browser, "125mm Gatling AutoCannon I");

		Intent next = shadowOf(browser).getNextStartedActivity();
		assertEquals("com.talvivo.android.aura.activity.v4.ItemOrdersActivity", next.getComponent().getClassName());
		FragmentActivity orders = start(next);
		waitFor(() -> "125mm Gatling AutoCannon I".equals(text(orders, R.id.name)));

		// The item's header opens its details.
		((View) orders.findViewById(R.id.name).getParent()).performClick();
		next = shadowOf(orders).getNextStartedActivity();
		FragmentActivity details = start(next);
		waitFor(() -> "125mm Gatling AutoCannon I".equals(text(details, R.id.name)));

		ViewGroup tabs = (ViewGroup) details.findViewById(R.id.tab_bar);
		tabs.getChildAt(2).performClick();
		// The pilot has not trained Small Projectile Turret.
		View prereq = waitForRow(details, "ItemDetailsFragment-PREREQS", "Small Projectile Turret I");
		// The only skill stored for the pilot is the one addPilot adds, so this prerequisite is
		// shown as not met.
		assertEquals(View.VISIBLE, prereq.findViewById(R.id.does_not_meet).getVisibility());
	}

	@Test
	public void prerequisiteOpensItsSkillInfoBeforeAnyPilotIsAdded() throws Exception {
		// A fresh start: no pilot; opening aura.db started UpdateService, which attaches eve.db.
		DatabaseHelper.getInstance(app).getWritableDatabase();
		// Runs before the dashboard opens, so the browser lists come from an eve.db that is
		// already attached.
		device.runServices();
		FragmentActivity browser = openFromDashboard(R.id.dashboard_btn_database);
		clickRow(browser, "Module");
		clickRow(browser, "Armor Repair Unit");
		clickRow(browser, "Small Armor Repairer I");
		FragmentActivity details = start(shadowOf(browser).getNextStartedActivity());

		((ViewGroup) details.findViewById(R.id.tab_bar)).getChildAt(2).performClick();
		waitForRow(details, "ItemDetailsFragment-PREREQS", "Repair Systems I");
		ListView prereqs = ((ListFragment) details.getSupportFragmentManager()
				.findFragmentByTag("ItemDetailsFragment-PREREQS")).getListView();
		// position finds the row by its name view; a -1 here would make click fail on a missing
		// row.
		click(prereqs, position(prereqs, "Repair Systems I"));
		ActivityController<SkillInfoActivity> controller = Robolectric.buildActivity(SkillInfoActivity.class,
				shadowOf(details).getNextStartedActivity()).setup();
		SkillInfoActivity info = controller.get();
		waitFor(() -> "Repair Systems".equals(text(info, R.id.name)));
		assertEquals("Operation of armor and hull repair modules.", text(info, R.id.description));
		// Asserted as shown text only; its meaning comes from the screen's own formatting.
		assertEquals("1x", text(info, R.id.training_time));
		// Destroyed, so its loaders close their cursors before the collector finds them.
		controller.pause().stop().destroy();
	}

	@Test
	public void durationInMillisecondsReadsAsSecondsWithTheirFraction() throws Exception {
		addPilot();
		FragmentActivity browser = openFromDashboard(R.id.dashboard_btn_database);
		clickRow(browser, "Module");
		clickRow(browser, "Armor Repair Unit");
		clickRow(browser, "Small Armor Repairer I");
		FragmentActivity details = start(shadowOf(browser).getNextStartedActivity());

		((ViewGroup) details.findViewById(R.id.tab_bar)).getChildAt(1).performClick();
		View duration = waitForRow(details, "ItemDetailsFragment-ATTRIBUTES", "Activation time / duration");
		// The value must keep its fraction and read in seconds, not be rounded or left in
		// milliseconds.
		assertEquals("4.5 s", ((TextView) duration.findViewById(R.id.value)).getText().toString());
	}

	/** A pilot with Minmatar Frigate I, stored as the sync stores it and made the current one. */
	private void addPilot() {
		ContentResolver cr = app.getContentResolver();
		ContentValues pilot = new ContentValues();
		pilot.put("character_id", PILOT);
		pilot.put("keyID", 1);
		pilot.put("name", "Test Pilot");
		// Written through update on the content URIs, as the sync writes them, rather than
		// inserted.
		cr.update(DataCore.Characters.CONTENT_URI, pilot, null, null);
		ContentValues skill = new ContentValues();
		skill.put("character_id", PILOT);
		skill.put("typeID", 3329);
		skill.put("level", 1);
		skill.put("skillpoints", 500);
		skill.put("published", 1);
		cr.update(DataCore.Skills.CONTENT_URI, skill, null, null);
		// Set after both rows are stored, so screens that read the current character find its
		// skill.
		CharacterChangeListener.setCurrentCharacterId(app, PILOT);
		// Opening aura.db started UpdateService, which extracts and attaches eve.db.
		device.runServices();
	}

	private FragmentActivity openFromDashboard(int button) throws Exception {
		// A fresh EntryPoint each call; start then builds the activity the button's intent names.
		EntryPoint entry = Robolectric.buildActivity(EntryPoint.class).setup().get();
		entry.findViewById(button).performClick();
		return start(shadowOf(entry).getNextStartedActivity());
	}

	/** Waits for the row named text in the screen's list, and taps it. */
	private static void clickRow(Activity activity, String text) throws InterruptedException {
		// position returns -1 while the list or its adapter is missing, so this waits out an
		// unloaded screen instead of throwing.
		waitFor(() -> position(listOf(activity), text) >= 0);
		ListView list = listOf(activity);
		click(list, position(list, text));
		// Lets the tap's effects reach the main looper before the next row or intent is read.
		idle();
	}

	/** Waits for the row named text in the list of the tab fragment under tag, and returns it. */
	private static View waitForRow(FragmentActivity activity, String tag, String text) throws InterruptedException {
		waitFor(() -> {
			ListFragment tab = (ListFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
			// The fragment, its view and the row can each still be missing, and each is checked
			// before use.
			return tab != null && tab.getView() != null && position(tab.getListView(), text) >= 0;
		});
		// Looked up again after the wait, because the lambda's lookup is gone; the row is rebuilt
		// with no recycled view.
		ListView list = ((ListFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getListView();
		return row(list, position(list, text));
	}
}
