/*
 * Robolectric tests that drive a pilot's screens end to end. setUp writes the key's documents
 * through the StandInData rule and runs the sync; each test then opens the pilots list, follows
 * the pilot's row to the sheet and walks on to the screen under test, using waitFor and idle to
 * let loaders finish between steps. Every activity is built through open(), which keeps its
 * controller so tearDown can destroy it. The last two tests check the training-time and plan-order
 * rules directly against TrainingTimeCursor and DataCore.SkillPlans, and plan() reads the stored
 * plan back as typeID:level strings for the assertions.
 */
package com.talvivo.android.aura;

import static com.talvivo.android.aura.Screens.*;
import static com.talvivo.android.aura.StandInData.document;
import static com.talvivo.android.aura.StandInData.gmt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.CursorAdapter;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.talvivo.android.aura.activity.v4.AttributesFragment;
import com.talvivo.android.aura.activity.v4.CertificateInfoFragment;
import com.talvivo.android.aura.activity.v4.CertificatesFragment;
import com.talvivo.android.aura.activity.v4.SkillInfoFragment;
import com.talvivo.android.aura.activity.v4.SkillInfoFragment2;
import com.talvivo.android.aura.activity.v4.SkillPlannerFragment;
import com.talvivo.android.aura.activity.v4.SkillQueueFragment;
import com.talvivo.android.aura.phone.CharacterSheetActivity;
import com.talvivo.android.aura.phone.PilotsActivity;
import com.talvivo.android.aura.phone.SkillInfoActivity;
import com.talvivo.android.aura.phone.SkillsActivity;
import com.talvivo.android.aura.provider.DataCore;
import com.talvivo.android.aura.provider.TrainingTimeCursor;
import com.talvivo.android.aura.service.AuraService;
import com.talvivo.android.aura.view.CountDownChronometer;
import com.talvivo.android.aura.view.SkillListItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * A pilot's own screens, each reached from the pilots list on a character the app synced from the
 * stand-in server: Ann Pilot (90001) of key 1000, with implants, Gunnery III training to IV,
 * Mechanics II, Navigation I and Spaceship Command III, and the Core certificate of grade 1.
 */
@RunWith(RobolectricTestRunner.class)
public class CharacterTest {
	/**
	 * The key and verification code form the path under which pilot() writes the served documents,
	 * and the same pair is registered with AuraService.
	 */
	private static final String KEY = "1000";
	private static final String VCODE = "GoodCode";
	private static final String ANN = "90001";
	private static final long HOUR = 60 * 60 * 1000L;
	/** Character sheet, account status, skill queue, assets and wallet journal. */
	private static final long MASK = 8L | (1L << 25) | (1L << 18) | 2L | (1L << 21);

	/**
	 * Each test writes the documents it serves through this rule's write().
	 */
	@Rule
	public StandInData data = new StandInData();

	private Application app;
	private Device device;
	/**
	 * pilot() reads this when it writes the skill queue, so it has to be set before pilot() runs.
	 */
	private long trainingEnds;
	/**
	 * Holds the controller of every activity opened through open(), so tearDown can take each one
	 * down.
	 */
	private final List<ActivityController<?>> opened = new ArrayList<>();

	@Before
	public void setUp() throws Exception {
		app = RuntimeEnvironment.getApplication();
		device = new Device(app);
		// The end is 2 days, 5 hours and 30 seconds ahead, and the queue ends an hour after it, so
		// the sheet first shows 2d 6h 0m 30s.
		trainingEnds = System.currentTimeMillis() + 2 * 24 * HOUR + 5 * HOUR + 30000;
		// The documents are written before the key is added and the services run, so the sync
		// finds them and the provider holds the pilot before any screen opens.
		pilot(KEY, VCODE, MASK, ANN, "Ann Pilot");
		AuraService.addKey(app, KEY, VCODE);
		device.runServices();
	}

	@After
	public void tearDown() throws Exception {
		// Destroyed, so the loaders close their cursors before the collector finds them.
		for (ActivityController<?> controller : opened) {
			controller.pause().stop().destroy();
		}
	}

	@Test
	public void sheetShowsTheSkillInTrainingCountingDownAndTheAttributes() throws Exception {
		CharacterSheetActivity sheet = openSheet();
		ListView links = listOf(sheet);

		// The sheet's pilot chooser uses the inboxLabels id. A selected view appears only once its
		// adapter has loaded.
		Spinner pilot = sheet.findViewById(R.id.inboxLabels);
		waitFor(() -> pilot.getSelectedView() != null);
		assertEquals("Ann Pilot", ((TextView) pilot.getSelectedView().findViewById(R.id.name)).getText().toString());
		// 8,000 + 1,415 + 250 + 8,000 = 17,665 SP over the pilot's four skills.
		assertEquals("4 skills, 17,665 SP", text(links, 0, R.id.details));
		assertEquals("2 skills in queue", text(links, 1, R.id.details));
		CountDownChronometer countdown = (CountDownChronometer) links.getChildAt(1).findViewById(R.id.chronometer);
		assertEquals(View.VISIBLE, countdown.getVisibility());
		String before = countdown.getText().toString();
		// The queue ends an hour after Gunnery IV, with Small Projectile Turret I.
		assertTrue(before, before.startsWith("2d 6h "));
		// A real second passes so that the remaining time, rounded up to whole seconds, drops.
		// Idling the main looper for two seconds then runs the countdown's posted tick, which
		// rewrites the text.
		Thread.sleep(1100);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertNotEquals(before, countdown.getText().toString());
		assertEquals("No skills planned", text(links, 2, R.id.details));

		// Sheet fields the screen doesn't show are checked in the provider instead, with the query
		// narrowed by the character_id parameter.
		try (Cursor stored = app.getContentResolver().query(DataCore.Characters.CONTENT_URI.buildUpon()
				.appendQueryParameter("character_id", ANN).build(),
				new String[] { "corp", "clone_name", "balance" }, null, null, null)) {
			assertTrue(stored.moveToFirst());
			assertEquals("First Corp", stored.getString(0));
			assertEquals("Clone Grade Gamma", stored.getString(1));
			assertEquals(1234.56, stored.getDouble(2), 0.001);
		}

		// The attributes row is found by its title, not by a fixed index, because the rows after
		// the first five depend on the key's access mask.
		click(links, position(links, R.string.label_attributes));
		// content() casts whatever fragment holds fragment_content, so a fragment of another type
		// fails here with a ClassCastException.
		AttributesFragment attributes = content(sheet);
		// Waits until perception is filled, which means the sheet's attributes have loaded.
		waitFor(() -> text(attributes.getView(), R.id.perception_value).length() > 0);
		// Intelligence has no implant, so it stays at its base of 7.
		assertEquals("7.00", text(attributes.getView(), R.id.intelligence_value));
		// The base perception of 6 plus the Ocular Filter's 3.
		assertEquals("9.00", text(attributes.getView(), R.id.perception_value));
		assertEquals("Ocular Filter - Basic", text(attributes.getView(), R.id.perception_aug_name));
		// The base willpower of 9 plus the Neural Boost's 2.
		assertEquals("11.00", text(attributes.getView(), R.id.willpower_value));
	}

	@Test
	public void sheetLinksFollowTheKeysAccessMask() throws Exception {
		// Ann's key: assets and the wallet journal, no industry, mail or market orders.
		assertEquals(List.of(R.string.label_skills, R.string.label_skill_queue, R.string.label_skill_planner,
				R.string.label_certificates, R.string.label_attributes, R.string.label_assets, R.string.label_wallet),
				titles(listOf(openSheet())));

		// Bob's key: industry jobs and wallet transactions, the wallet's other bit.
		pilot("2000", "OtherCode", 8L | (1L << 25) | 128L | (1L << 22), "90002", "Bob Pilot");
		AuraService.addKey(app, "2000", "OtherCode");
		device.runServices();
		// The second pilot's sheet is opened straight from an intent carrying its character_id,
		// not through the pilots list.
		CharacterSheetActivity bob = open(CharacterSheetActivity.class,
				new Intent(app, CharacterSheetActivity.class).putExtra("character_id", "90002"));
		// The same five skill links come first, and the industry jobs row takes the place the
		// assets row had.
		assertEquals(List.of(R.string.label_skills, R.string.label_skill_queue, R.string.label_skill_planner,
				R.string.label_certificates, R.string.label_attributes, R.string.label_industry_jobs, R.string.label_wallet),
				titles(listOf(bob)));
	}

	@Test
	public void skillsListGroupsFilterAndPlanToALevel() throws Exception {
		CharacterSheetActivity sheet = openSheet();
		// Row 0 of the sheet is the skills link.
		click(listOf(sheet), 0);
		// Under Robolectric the sheet only records the intent it started, so the skills activity
		// is built from that intent by hand.
		SkillsActivity skills = open(SkillsActivity.class, shadowOf(sheet).getNextStartedActivity());
		ExpandableListView list = skills.findViewById(android.R.id.list);

		// Known skills: the four groups Ann has a skill in.
		waitFor(() -> list.getExpandableListAdapter().getGroupCount() == 4);
		assertEquals(List.of("Gunnery", "Mechanic", "Navigation", "Spaceship Command"), groups(list));
		View mechanic = list.getExpandableListAdapter().getGroupView(1, false, null, list);
		// Mechanics II is the only skill in this group, so the group total is its 1,415 points.
		assertEquals("1 skills, 1,415 points", text(mechanic, R.id.details));
		list.expandGroup(1);
		waitFor(() -> list.getExpandableListAdapter().getChildrenCount(1) == 1);
		SkillListItem mechanics = (SkillListItem) list.getExpandableListAdapter().getChildView(1, 0, true, null, list);
		assertEquals("3392", mechanics.getTypeID());
		// The row's level is the trained level, 2, which the plan below starts from.
		assertEquals(2, mechanics.getLevel());

		// Plan to level IV from the row's context menu: levels III and IV.
		ExpandableListView.ExpandableListContextMenuInfo menuInfo = new ExpandableListView.ExpandableListContextMenuInfo(
				mechanics, ExpandableListView.getPackedPositionForChild(1, 0), 3392);
		// Item id 4 of the context menu is the plan-to-IV choice. From level II it adds one plan
		// row for each missing level.
		skills.onMenuItemSelected(Window.FEATURE_CONTEXT_MENU, contextItem(4, menuInfo));
		assertEquals(List.of("3392:3", "3392:4"), plan());
		// The sheet that stayed open hears of the plan.
		waitFor(() -> text(listOf(sheet), 2, R.id.details).startsWith("2 skills planned"));

		// The filter: all skills.
		shadowOf(skills).clickMenuItem(R.id.menu_filter);
		idle();
		// Item 2 of the filter dialog switches the list to all skills, and item 0 later returns it
		// to known skills.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
		waitFor(() -> list.getExpandableListAdapter().getGroupCount() == 6);
		assertEquals(List.of("Drones", "Gunnery", "Mechanic", "Navigation", "Spaceship Command", "Subsystems"), groups(list));
		list.expandGroup(2);
		waitFor(() -> list.getExpandableListAdapter().getChildrenCount(2) == 5);
		SkillListItem armorRigging = (SkillListItem) list.getExpandableListAdapter().getChildView(2, 0, false, null, list);
		assertEquals("26253", armorRigging.getTypeID());
		// A level of -1 marks a skill the pilot doesn't have at all, unlike the 0 the queue test
		// sees for a queued skill.
		assertEquals(-1, armorRigging.getLevel());

		// A skill opens its info.
		clickChild(list, 2, 0);
		Intent info = shadowOf(skills).getNextStartedActivity();
		assertEquals(SkillInfoActivity.class.getName(), info.getComponent().getClassName());
		// The typeID travels as a long, the form SkillInfoActivity reads with getLongExtra.
		assertEquals(26253L, info.getLongExtra("typeID", 0));

		// Back to known skills: a group expanded now lists its own skills, not those that the
		// All list had at its position.
		shadowOf(skills).clickMenuItem(R.id.menu_filter);
		idle();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		waitFor(() -> list.getExpandableListAdapter().getGroupCount() == 4);
		list.expandGroup(2);
		// In the known list, group 2 is Navigation, which holds only 3449.
		waitFor(() -> list.getExpandableListAdapter().getChildrenCount(2) == 1);
		assertEquals("3449", ((SkillListItem) list.getExpandableListAdapter().getChildView(2, 0, true, null, list)).getTypeID());
	}

	@Test
	public void skillInfoShowsTrainingTimesAndPrerequisites() throws Exception {
		// The sheet is opened first as in the other tests, though the info screen is then built
		// directly from an intent.
		openSheet();
		// Armor Rigging (rank 3, intelligence and memory), as the skills list opens it, needs Jury
		// Rigging III, which needs Mechanics III; Ann has Mechanics II.
		SkillInfoActivity info = open(SkillInfoActivity.class,
				new Intent(app, SkillInfoActivity.class).putExtra("typeID", 26253L));
		ListView list = listOf(info);
		// The prerequisite time is waited on because the other fields are asserted only after it
		// has been filled.
		waitFor(() -> text(list, R.id.prereqs_training_time).length() > 0);

		assertEquals("Armor Rigging", text(list, R.id.name));
		assertEquals("Skill at fitting and using armor rigs.", text(list, R.id.description));
		// The rank, 3, is shown as a multiplier.
		assertEquals("3x", text(list, R.id.training_time));
		assertEquals("Intelligence", text(list, R.id.attr1));
		assertEquals("Memory", text(list, R.id.attr2));
		assertEquals("Not known", text(list, R.id.trained_to));
		// (7 + 8 / 2) * 60 = 660 skill points an hour
		assertEquals("660 skill points per hour", text(list, R.id.skill_points_per_hour));
		// 750 SP for a rank 3 skill at 660 SP an hour is about 4,091 s, shown as 1h 8m 11s.
		assertEquals("Level I: 1h 8m 11s", text(list, R.id.level_one));
		assertEquals("Level II: 5h 17m 33s", text(list, R.id.level_two));
		// Jury Rigging 0 to III (rank 2) and Mechanics II to III
		assertEquals("Time to train prerequisites: 1d 10h 13m 11s", text(list, R.id.prereqs_training_time));

		// The prerequisite rows come after the header rows, so the first one sits at the header
		// count.
		int first = list.getHeaderViewsCount();
		View juryRigging = list.getAdapter().getView(first, null, list);
		assertEquals("Jury Rigging III", text(juryRigging, R.id.name));
		// The does-not-meet flag shows because the pilot lacks Jury Rigging entirely.
		assertEquals(View.VISIBLE, juryRigging.findViewById(R.id.does_not_meet).getVisibility());

		// Clicking a prerequisite puts a new SkillInfoFragment for it into the same activity, with
		// the typeID in its arguments.
		list.performItemClick(juryRigging, first, list.getAdapter().getItemId(first));
		idle();
		SkillInfoFragment next = content(info);
		assertEquals(26252L, next.getArguments().getLong("typeID"));
		ListView nextList = (ListView) next.getView().findViewById(android.R.id.list);
		waitFor(() -> text(nextList, R.id.name).length() > 0);
		assertEquals("Jury Rigging", text(nextList, R.id.name));
	}

	@Test
	public void skillQueueListsItsEndTimesAndOpensASkill() throws Exception {
		CharacterSheetActivity sheet = openSheet();
		// Row 1 of the sheet is the skill queue link, and the queue opens inside the sheet's own
		// fragment_content.
		click(listOf(sheet), 1);
		SkillQueueFragment queue = content(sheet);
		ListView list = (ListView) queue.getView().findViewById(android.R.id.list);
		// Waits for both queue rows. The adapter is null until the loader first delivers.
		waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);

		// Gunnery IV in training, then Small Projectile Turret I, which the sheet does not hold yet.
		SkillListItem gunnery = (SkillListItem) row(list, 0);
		assertEquals("3300", gunnery.getTypeID());
		assertEquals(3, gunnery.getLevel());
		SkillListItem turret = (SkillListItem) row(list, 1);
		assertEquals("3302", turret.getTypeID());
		// Level 0 marks a skill that is queued but not yet on the sheet.
		assertEquals(0, turret.getLevel());
		Cursor rows = ((CursorAdapter) list.getAdapter()).getCursor();
		rows.moveToPosition(0);
		// Dividing by 1000 compares whole seconds only, so any milliseconds left in trainingEnds
		// don't count.
		assertEquals(trainingEnds / 1000, rows.getLong(rows.getColumnIndex("end_time")) / 1000);
		rows.moveToPosition(1);
		assertEquals(trainingEnds / 1000 + 3600, rows.getLong(rows.getColumnIndex("end_time")) / 1000);

		click(list, 0);
		// Inside the sheet, a click on a queue row opens SkillInfoFragment2, not
		// SkillInfoFragment.
		SkillInfoFragment2 info = content(sheet);
		waitFor(() -> text(info.getView(), R.id.name).length() > 0);
		assertEquals("Gunnery", text(info.getView(), R.id.name));
		assertEquals("Trained to level III", text(info.getView(), R.id.trained_to));
		// Level rows show only for levels still to train, so IV is visible while III, already
		// trained, is gone.
		assertEquals(View.VISIBLE, info.getView().findViewById(R.id.level_four).getVisibility());
		assertEquals(View.GONE, info.getView().findViewById(R.id.level_three).getVisibility());
	}

	@Test
	public void plannerReordersByDragDeletesAndSumsUpOnTheSheet() throws Exception {
		// Armor Rigging I brings Mechanics III and Jury Rigging I to III in front of it.
		DataCore.SkillPlans.addToPlan(app.getContentResolver(), ANN, "3449", "2");
		DataCore.SkillPlans.addToPlan(app.getContentResolver(), ANN, "26253", "1");
		assertEquals(List.of("3449:2", "3392:3", "26252:1", "26252:2", "26252:3", "26253:1"), plan());

		CharacterSheetActivity sheet = openSheet();
		ListView links = listOf(sheet);
		waitFor(() -> text(links, 2, R.id.details).startsWith("6 skills planned"));
		click(links, 2);
		SkillPlannerFragment planner = content(sheet);
		ListView list = (ListView) planner.getView().findViewById(android.R.id.list);
		// At least five rows must be laid out, since drag() reaches the fifth row's view by its
		// child index.
		waitFor(() -> list.getChildCount() >= 5);
		assertEquals("Navigation II", text(list, 0, R.id.name));
		assertEquals("Mechanics III", text(list, 1, R.id.name));
		// Mechanics II to III at (7 + 8 / 2) * 60 = 660 SP an hour: 6,585 SP
		assertEquals("9h 58m 38s", text(list, 1, R.id.line2));

		// Drag Navigation II from the first row onto the fifth.
		drag(list, 0, 4);
		// The list reloads from the provider after the drop, so Mechanics III reaching the top
		// shows that the move was stored.
		waitFor(() -> "Mechanics III".equals(text(list, 0, R.id.name)));
		// Navigation II lands fifth, past the four rows it doesn't depend on and still above Armor
		// Rigging I.
		assertEquals(List.of("3392:3", "26252:1", "26252:2", "26252:3", "3449:2", "26253:1"), plan());
		assertEquals("Navigation II", text(list, 4, R.id.name));

		// Deleting Jury Rigging I takes its higher levels and Armor Rigging, which needs it.
		AdapterView.AdapterContextMenuInfo info = new AdapterView.AdapterContextMenuInfo(row(list, 1), 1,
				list.getAdapter().getItemId(1));
		// Item id 0 of the planner's context menu deletes the row. The selection goes through the
		// sheet, which hosts the planner fragment.
		sheet.onMenuItemSelected(Window.FEATURE_CONTEXT_MENU, contextItem(0, info));
		waitFor(() -> list.getAdapter().getCount() == 2);
		// Only Mechanics III and Navigation II remain, since neither depends on Jury Rigging.
		assertEquals(List.of("3392:3", "3449:2"), plan());

		// Popping the planner off the back stack brings back the links, whose planner row must
		// show the new count.
		sheet.getSupportFragmentManager().popBackStackImmediate();
		ListView back = listOf(sheet);
		waitFor(() -> text(back, 2, R.id.details).startsWith("2 skills planned"));
	}

	@Test
	public void certificatesFilterAndAddAClassToThePlan() throws Exception {
		CharacterSheetActivity sheet = openSheet();
		// Row 3 of the sheet is the certificates link.
		click(listOf(sheet), 3);
		CertificatesFragment certificates = content(sheet);
		ExpandableListView list = certificates.getView().findViewById(android.R.id.list);

		// Known certificates: only Core, where Ann holds grade 1.
		waitFor(() -> list.getExpandableListAdapter().getGroupCount() == 1);
		assertEquals(List.of("Core"), groups(list));
		// Item 0 of this screen's filter dialog widens the list to a second group.
		shadowOf(sheet).clickMenuItem(R.id.menu_filter);
		idle();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		waitFor(() -> list.getExpandableListAdapter().getGroupCount() == 2);
		assertEquals(List.of("Core", "Navigation"), groups(list));

		list.expandGroup(0);
		waitFor(() -> list.getExpandableListAdapter().getChildrenCount(0) == 1);
		View core = list.getExpandableListAdapter().getChildView(0, 0, true, null, list);
		assertEquals("Core Competency", text(core, R.id.name));
		assertEquals("Basic", text(core, R.id.rank));

		list.expandGroup(1);
		waitFor(() -> list.getExpandableListAdapter().getChildrenCount(1) == 1);
		clickChild(list, 1, 0);
		CertificateInfoFragment info = content(sheet);
		ListView rows = (ListView) info.getView().findViewById(android.R.id.list);
		// The certificate info list fills with four rows once loaded, and row 1 is the grade
		// label.
		waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 4);
		assertEquals("Basic", text(rows, 1, R.id.label));
		assertEquals("Afterburner III", text(rows, 2, R.id.name));
		// The does-not-meet flag shows because the pilot has no Afterburner.
		assertEquals(View.VISIBLE, row(rows, 2).findViewById(R.id.does_not_meet).getVisibility());

		click(rows, 3);
		// Clicking the fourth row adds levels 1 to 3 of 3450 to the plan, and plan() is polled
		// until all three rows are stored.
		waitFor(() -> plan().size() == 3);
		assertEquals(List.of("3450:1", "3450:2", "3450:3"), plan());
	}

	// --- the rules

	@Test
	public void trainingTimeFollowsRankLevelAndTheTwoAttributes() {
		// The column order matters, since the wrapper's results are read back by index below.
		MatrixCursor rows = new MatrixCursor(new String[] { "level", "current_level", "rank", "skillpoints", "attr1",
				"attr2", "effective_intelligence", "effective_memory", "effective_perception", "effective_willpower",
				"effective_charisma", "training_time", "total_training_time" });
		// Level II from level I's 250 SP at (10 + 10 / 2) * 60 = 900 SP an hour: 1,165 SP.
		rows.addRow(new Object[] { 2, 1, 1, 250, "perception", "willpower", 20, 10, 10, 10, 1, 0, 0 });
		// Level III after a planned level II: from level II's 1,415 SP, 6,585 SP.
		rows.addRow(new Object[] { 3, 1, 1, 400, "perception", "willpower", 20, 10, 10, 10, 1, 0, 0 });
		// Rank 3 level I on intelligence and memory: 750 SP at 1,500 SP an hour.
		rows.addRow(new Object[] { 1, 0, 3, 0, "intelligence", "memory", 20, 10, 10, 10, 1, 0, 0 });
		// TrainingTimeCursor wraps the rows, and its columns 11 and 12 are read back as
		// training_time and total_training_time, in seconds.
		TrainingTimeCursor times = new TrainingTimeCursor(rows);

		// In seconds: 1,165 / 900 × 3,600 = 4,660. Then 6,585 / 900 × 3,600 = 26,340. Then 750 /
		// 1,500 × 3,600 = 1,800.
		long[] expected = { 4660, 26340, 1800 };
		// The running total grows row by row: 4,660, then 31,000, then 32,800.
		long total = 0;
		for (int i = 0; i < expected.length; i++) {
			times.moveToPosition(i);
			total += expected[i];
			assertEquals(expected[i], times.getLong(11));
			assertEquals(total, times.getLong(12));
		}
	}

	@Test
	public void planMovesKeepPrerequisitesBeforeTheirSkills() {
		DataCore.SkillPlans.addToPlan(app.getContentResolver(), ANN, "3449", "2");
		DataCore.SkillPlans.addToPlan(app.getContentResolver(), ANN, "26253", "1");
		assertEquals(List.of("3449:2", "3392:3", "26252:1", "26252:2", "26252:3", "26253:1"), plan());

		// Armor Rigging I moved to the top takes its prerequisites along in front of it.
		DataCore.SkillPlans.move(app.getContentResolver(), ANN, "26253", 1, 6, 1);
		assertEquals(List.of("3392:3", "26252:1", "26252:2", "26252:3", "26253:1", "3449:2"), plan());

		// An entry goes down only as far as the row above the first entry that needs it:
		// Mechanics III stays above Jury Rigging I, Jury Rigging I moves down past Navigation II.
		DataCore.SkillPlans.move(app.getContentResolver(), ANN, "3392", 3, 1, 6);
		assertEquals(List.of("3392:3", "26252:1", "26252:2", "26252:3", "26253:1", "3449:2"), plan());
		DataCore.SkillPlans.move(app.getContentResolver(), ANN, "3449", 2, 6, 3);
		// Navigation II, which no entry depends on, lands at position 3 as asked.
		assertEquals(List.of("3392:3", "26252:1", "3449:2", "26252:2", "26252:3", "26253:1"), plan());
		DataCore.SkillPlans.move(app.getContentResolver(), ANN, "26252", 2, 4, 6);
		DataCore.SkillPlans.move(app.getContentResolver(), ANN, "26252", 1, 2, 3);
		assertEquals(List.of("3392:3", "3449:2", "26252:1", "26252:2", "26252:3", "26253:1"), plan());
	}

	// --- data the stand-in serves

	/** A key holding one pilot, with the pilot's sheet and queue. */
	private void pilot(String key, String vCode, long mask, String id, String name) throws Exception {
		// Documents are written under api/key/vCode/, and the sheet and queue file names also
		// carry the character id.
		String base = "api/" + key + "/" + vCode + "/";
		// The accessMask in the key document decides which sheet links the app shows.
		data.write(base + "account/APIKeyInfo.xml", document(
				"<key accessMask=\"" + mask + "\" type=\"Account\" expires=\"\">"
				+ "<rowset name=\"characters\" key=\"characterID\" columns=\"characterID,characterName,corporationID,corporationName\">"
				+ "<row characterID=\"" + id + "\" characterName=\"" + name + "\" corporationID=\"98000001\" corporationName=\"First Corp\"/>"
				+ "</rowset></key>", HOUR));
		data.write(base + "account/AccountStatus.xml", document(
				"<userID>777</userID><paidUntil>2030-01-01 00:00:00</paidUntil><createDate>2010-01-01 00:00:00</createDate>"
				+ "<logonCount>10</logonCount><logonMinutes>600</logonMinutes>", HOUR));
		// The attributes and the two implants here give the values the attributes test checks. The
		// four skill rows give the 17,665 SP total.
		data.write(base + "char/CharacterSheet_characterId=" + id + ".xml", document(
				"<characterID>" + id + "</characterID><name>" + name + "</name><DoB>2010-02-03 04:05:06</DoB>"
				+ "<race>Caldari</race><bloodLine>Deteis</bloodLine><gender>Female</gender>"
				+ "<corporationName>First Corp</corporationName><corporationID>98000001</corporationID>"
				+ "<cloneName>Clone Grade Gamma</cloneName><cloneSkillPoints>1800000</cloneSkillPoints>"
				+ "<balance>1234.56</balance>"
				+ "<attributeEnhancers><perceptionBonus><augmentatorName>Ocular Filter - Basic</augmentatorName>"
				+ "<augmentatorValue>3</augmentatorValue></perceptionBonus><willpowerBonus>"
				+ "<augmentatorName>Neural Boost - Basic</augmentatorName><augmentatorValue>2</augmentatorValue>"
				+ "</willpowerBonus></attributeEnhancers>"
				+ "<attributes><intelligence>7</intelligence><memory>8</memory><charisma>5</charisma>"
				+ "<perception>6</perception><willpower>9</willpower></attributes>"
				+ "<rowset name=\"skills\" key=\"typeID\" columns=\"typeID,skillpoints,level,published\">"
				+ "<row typeID=\"3300\" skillpoints=\"8000\" level=\"3\" published=\"1\"/>"
				+ "<row typeID=\"3392\" skillpoints=\"1415\" level=\"2\" published=\"1\"/>"
				+ "<row typeID=\"3449\" skillpoints=\"250\" level=\"1\" published=\"1\"/>"
				+ "<row typeID=\"3327\" skillpoints=\"8000\" level=\"3\" published=\"1\"/></rowset>"
				+ "<rowset name=\"certificates\" key=\"certificateID\" columns=\"certificateID\">"
				+ "<row certificateID=\"1\"/></rowset>", HOUR));
		data.write(base + "char/SkillQueue_characterId=" + id + ".xml", document(
				"<rowset name=\"skillqueue\" key=\"queuePosition\" columns=\"queuePosition,typeID,level,startSP,endSP,startTime,endTime\">"
				+ "<row queuePosition=\"0\" typeID=\"3300\" level=\"4\" startSP=\"8000\" endSP=\"45255\""
				+ " startTime=\"" + gmt(System.currentTimeMillis() - HOUR) + "\" endTime=\"" + gmt(trainingEnds) + "\"/>"
				+ "<row queuePosition=\"1\" typeID=\"3302\" level=\"1\" startSP=\"0\" endSP=\"250\""
				+ " startTime=\"" + gmt(trainingEnds) + "\" endTime=\"" + gmt(trainingEnds + HOUR) + "\"/>"
				+ "</rowset>", HOUR));
	}

	/** Ann's plan in its order, as typeID:level. */
	private List<String> plan() {
		List<String> plan = new ArrayList<>();
		try (Cursor rows = app.getContentResolver().query(Uri.withAppendedPath(DataCore.SkillPlans.CONTENT_URI, ANN),
				new String[] { "typeID", "level" }, null, null, null)) {
			while (rows.moveToNext()) {
				// Each row becomes typeID:level, in the order the provider returns the plan.
				plan.add(rows.getString(0) + ":" + rows.getString(1));
			}
		}
		return plan;
	}

	// --- the screens

	/** Ann's sheet, opened from her row in the pilots list. */
	private CharacterSheetActivity openSheet() throws Exception {
		PilotsActivity pilots = open(PilotsActivity.class, new Intent(app, PilotsActivity.class));
		ListView list = listOf(pilots);
		// Waits for the list to fill before clicking row 0, the pilot's row.
		waitFor(() -> list.getAdapter().getCount() >= 2);
		click(list, 0);
		// Robolectric doesn't start the next activity, so the intent is read back, checked for the
		// pilot's id and used to build the sheet.
		Intent intent = shadowOf(pilots).getNextStartedActivity();
		assertEquals(ANN, intent.getStringExtra("character_id"));
		CharacterSheetActivity sheet = open(CharacterSheetActivity.class, intent);
		ListView links = listOf(sheet);
		// Waits for at least six links and the skills summary, so callers get a loaded sheet.
		waitFor(() -> links.getAdapter().getCount() >= 6 && text(links, 0, R.id.details).length() > 0);
		return sheet;
	}

	private <T extends Activity> T open(Class<T> cls, Intent intent) {
		// setup() takes the activity through create, start, post-create, resume and visible.
		// idle() then runs the pending main-thread work.
		ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
		// The controller is kept so tearDown can pause, stop and destroy this activity.
		opened.add(controller);
		idle();
		return controller.get();
	}

	@SuppressWarnings("unchecked")
	private static <T extends Fragment> T content(FragmentActivity activity) {
		return (T) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_content);
	}

	private static int position(ListView list, int title) {
		List<Integer> titles = titles(list);
		// Returns -1 when the title is not among the links.
		return titles.indexOf(title);
	}

	/** The sheet's links, as the string ids of their titles. */
	private static List<Integer> titles(ListView list) {
		List<Integer> titles = new ArrayList<>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// Each row's shown name is matched against the known label strings. Rows matching none
			// are left out, so a list index and a title index differ once such a row comes first.
			String shown = text(list, i, R.id.name);
			for (int id : new int[] { R.string.label_skills, R.string.label_skill_queue, R.string.label_skill_planner,
					R.string.label_certificates, R.string.label_attributes, R.string.label_assets,
					R.string.label_industry_jobs, R.string.label_mail, R.string.label_market_orders, R.string.label_wallet }) {
				if (list.getContext().getString(id).equals(shown)) {
					titles.add(id);
				}
			}
		}
		return titles;
	}

	private static List<String> groups(ExpandableListView list) {
		List<String> names = new ArrayList<>();
		for (int i = 0; i < list.getExpandableListAdapter().getGroupCount(); i++) {
			// Group names come from freshly built group views, not from the views on screen.
			names.add(text(list.getExpandableListAdapter().getGroupView(i, false, null, list), R.id.name));
		}
		return names;
	}

	private static void click(ListView list, int position) {
		Screens.click(list, position);
		idle();
	}

	private static void clickChild(ExpandableListView list, int group, int child) {
		// The flat position counts the group rows and expanded children above this child, which
		// performItemClick needs.
		list.performItemClick(list.getExpandableListAdapter().getChildView(group, child, false, null, list),
				list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child)),
				list.getExpandableListAdapter().getChildId(group, child));
		// Idling lets the click's fragment change or intent take effect before the caller checks
		// it.
		idle();
	}

	/** A finger on the grab area of one row, moved onto another and lifted. */
	private static void drag(ListView list, int from, int to) {
		// Child views are indexed from the first visible row, so both rows must be on screen.
		View source = list.getChildAt(from - list.getFirstVisiblePosition());
		View target = list.getChildAt(to - list.getFirstVisiblePosition());
		long now = SystemClock.uptimeMillis();
		// An x of 10 px puts the touch at the list's left edge, where a drag may start.
		float x = 10;
		// Down on the source row starts the drag, the move over the target row marks it as the
		// drop place, and up performs the drop.
		list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, middle(source), 0));
		list.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, x, middle(target), 0));
		list.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, x, middle(target), 0));
		idle();
	}

	private static float middle(View row) {
		// The vertical midpoint of the row, so pointToPosition resolves the touch to that row.
		return (row.getTop() + row.getBottom()) / 2f;
	}
}
