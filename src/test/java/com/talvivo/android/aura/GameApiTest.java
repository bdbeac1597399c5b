/*
 * Drives the app's API-key and sync flows under Robolectric. Each test writes XML response files
 * into the StandInData folder and starts a screen or AuraService. It then lets Device run the
 * queued services and checks the screens and the DataCore provider rows. Key 1000 with vCode
 * GoodCode is the key the helpers write files for; key 2000 has none and is expected to fail with
 * the API error. The helpers at the end build the served files, and their cachedFor span is what
 * the refresh and cache tests vary.
 */
package com.talvivo.android.aura;

import static com.talvivo.android.aura.Screens.*;
import static com.talvivo.android.aura.StandInData.document;
import static com.talvivo.android.aura.StandInData.gmt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.talvivo.android.aura.api.Parameters;
import com.talvivo.android.aura.api.ServerStatus;
import com.talvivo.android.aura.phone.AddKeyActivity;
import com.talvivo.android.aura.phone.ApiKeysActivity;
import com.talvivo.android.aura.phone.PilotsActivity;
import com.talvivo.android.aura.phone.ServerStatusActivity;
import com.talvivo.android.aura.provider.DataCore;
import com.talvivo.android.aura.service.AuraService;
import com.talvivo.android.aura.util.Cache;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The jobs on the game's API, run from the screens through AuraService, the provider and the
 * parsers against the stand-in server, each on a data folder the test writes: one key (1000)
 * holding two pilots, and a key the stand-in refuses.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameApiTest {
	/**
	 * The one key and code pair the helpers write responses for; both are part of every served
	 * path, so an add with another pair matches none of them.
	 */
	private static final String KEY = "1000";
	private static final String VCODE = "GoodCode";
	/**
	 * One hour in milliseconds, 3,600,000, used both as a cache span for document and as an offset
	 * from now.
	 */
	private static final long HOUR = 60 * 60 * 1000L;

	/**
	 * Gives each test its own data folder; write puts a file at a relative path such as
	 * api/1000/GoodCode/account/APIKeyInfo.xml.
	 */
	@Rule
	public StandInData data = new StandInData();

	private Application app;
	private Device device;

	@Before
	public void setUp() throws Exception {
		app = RuntimeEnvironment.getApplication();
		// A fresh Device per test over the Robolectric application; its runServices is what
		// carries out started service work.
		device = new Device(app);
	}

	@Test
	public void addKeyShowsItsPilotsWithPortraits() throws Exception {
		twoPilots(HOUR);
		PilotsActivity pilots = Robolectric.buildActivity(PilotsActivity.class).setup().get();
		idle();
		shadowOf(pilots).clickMenuItem(R.id.menu_add);
		// Tapping the add item starts AddKeyActivity, and open builds that activity from the
		// recorded intent.
		AddKeyActivity add = open(AddKeyActivity.class, shadowOf(pilots).getNextStartedActivity());

		// The key fields sit behind the manual-entry button; idle lets that form appear before the
		// fields are filled.
		add.findViewById(R.id.button_manual_entry).performClick();
		idle();
		((EditText) add.findViewById(R.id.keyID)).setText(KEY);
		((EditText) add.findViewById(R.id.vCode)).setText(VCODE);
		add.findViewById(R.id.button_add).performClick();
		idle();
		// Nothing is stored until runServices runs the work the add button started.
		device.runServices();

		// The key is added: the screen moves on to the keys list.
		assertTrue(add.isFinishing());
		assertEquals(ApiKeysActivity.class.getName(),
				shadowOf(add).getNextStartedActivity().getComponent().getClassName());

		// The pilots list was built before the key existed, so waitFor polls until it shows the
		// stored pilots.
		ListView list = listOf(pilots);
		waitFor(() -> list.getAdapter().getCount() == 3); // two pilots and the add row
		device.runServices();
		// The test runs services once more, then polls until both rows have a portrait image.
		waitFor(() -> image(row(list, 0), R.id.portrait) != null && image(row(list, 1), R.id.portrait) != null);
		assertEquals("Ann Pilot", text(list, 0, R.id.name));
		assertEquals("First Corp", text(list, 0, R.id.corp));
		// The served balance 1234.56, shown with grouping and two decimals.
		assertEquals("1,234.56 ISK", text(list, 0, R.id.balance));
		assertEquals("Bob Pilot", text(list, 1, R.id.name));

		// The key row keeps the type and accessMask exactly as APIKeyInfo.xml served them.
		try (Cursor key = app.getContentResolver().query(DataCore.ApiKeys.CONTENT_URI,
				new String[] { "keyID", "type", "accessMask" }, null, null, null)) {
			assertTrue(key.moveToFirst());
			assertEquals(KEY, key.getString(0));
			assertEquals("Account", key.getString(1));
			assertEquals(33554440L, key.getLong(2));
		}
		// Ann's queue is read by passing character_id as a query parameter; typeID 3300 and
		// to_level 4 come from the row that sheet() writes.
		try (Cursor queue = app.getContentResolver().query(DataCore.SkillQueue.CONTENT_URI.buildUpon()
				.appendQueryParameter("character_id", "90001").build(), new String[] { "typeID", "to_level" }, null, null, null)) {
			assertTrue(queue.moveToFirst());
			assertEquals(3300, queue.getInt(0));
			assertEquals(4, queue.getInt(1));
		}
	}

	@Test
	public void refusedKeyShowsTheApiErrorAndStoresNoPilots() throws Exception {
		twoPilots(HOUR);
		// Opened directly, without the pilots screen, since only the add form is under test here.
		AddKeyActivity add = open(AddKeyActivity.class, new Intent(app, AddKeyActivity.class));
		add.findViewById(R.id.button_manual_entry).performClick();
		idle();
		((EditText) add.findViewById(R.id.keyID)).setText("2000");
		((EditText) add.findViewById(R.id.vCode)).setText("WrongCode");
		add.findViewById(R.id.button_add).performClick();
		idle();
		device.runServices();

		// Key 2000 has no served files; the screen is expected to show the API's message in its
		// error view and to stay open.
		assertEquals(View.VISIBLE, add.findViewById(R.id.errorView).getVisibility());
		assertEquals("Authentication failure.", text(add, R.id.error));
		assertTrue(!add.isFinishing());
		assertEquals(0, count(DataCore.Characters.CONTENT_URI));

		// Back to the form, fields left empty: the provider refuses a key without a keyID.
		add.getSupportFragmentManager().popBackStackImmediate();
		idle();
		((EditText) add.findViewById(R.id.keyID)).setText("");
		((EditText) add.findViewById(R.id.vCode)).setText("");
		add.findViewById(R.id.button_add).performClick();
		idle();
		device.runServices();
		assertEquals(View.VISIBLE, add.findViewById(R.id.errorView).getVisibility());
		assertTrue(!add.isFinishing());
		// The refused key 2000 stays stored, while the empty form adds no second row.
		try (Cursor keys = app.getContentResolver().query(DataCore.ApiKeys.CONTENT_URI,
				new String[] { "keyID" }, null, null, null)) {
			assertTrue(keys.moveToFirst());
			assertEquals("2000", keys.getString(0));
			assertTrue(!keys.moveToNext());
		}
		assertEquals(0, count(DataCore.Characters.CONTENT_URI));
	}

	@Test
	public void keysFileOnExternalStorageIsImported() throws Exception {
		twoPilots(HOUR);
		// The import reads aura/api_keys.txt under external storage; of its five lines, only the
		// first pairs a key with a single-word code.
		File aura = new File(Environment.getExternalStorageDirectory(), "aura");
		aura.mkdirs();
		Files.write(new File(aura, "api_keys.txt").toPath(), ("1000:GoodCode\n"
				+ "no colon here\n"
				+ "3000:bad code\n"
				+ "4000:\n"
				+ "5000:a:b\n").getBytes(StandardCharsets.UTF_8));

		// The app opens aura.db as it starts; UpdateService, started on the opening, reads the file.
		Robolectric.buildActivity(EntryPoint.class).setup();
		try (Cursor keys = app.getContentResolver().query(DataCore.ApiKeys.CONTENT_URI,
				new String[] { "keyID" }, null, null, null)) {
			// Zero keys before runServices shows that the import happens in the started service,
			// not during activity setup.
			assertEquals(0, keys.getCount());
		}
		device.runServices();

		try (Cursor keys = app.getContentResolver().query(DataCore.ApiKeys.CONTENT_URI,
				new String[] { "keyID", "vCode" }, null, null, null)) {
			assertEquals(1, keys.getCount());
			keys.moveToFirst();
			assertEquals(KEY, keys.getString(0));
			assertEquals(VCODE, keys.getString(1));
		}
		// Both pilots of key 1000 are stored once the imported key has been synced.
		assertEquals(2, count(DataCore.Characters.CONTENT_URI));
	}

	@Test
	public void refreshRunsAFullSyncShowingProgress() throws Exception {
		// Sheets cached until now, so the refresh fetches them again.
		twoPilots(0);
		// Adding through AuraService directly skips the add screen.
		AuraService.addKey(app, KEY, VCODE);
		device.runServices();
		PilotsActivity pilots = Robolectric.buildActivity(PilotsActivity.class).setup().get();
		ListView list = listOf(pilots);
		waitFor(() -> list.getAdapter().getCount() == 3);
		assertEquals("1,234.56 ISK", text(list, 0, R.id.balance));

		// Ann's sheet is rewritten with balance 2000.00 and the corporation sheet is written for
		// the first time, so only a refetch can show either.
		sheet("90001", "Ann Pilot", "2000.00", 0);
		data.write("api/corp/CorporationSheet_corporationID=98000001.xml", document(
				"<corporationID>98000001</corporationID><corporationName>First Corp</corporationName>"
				+ "<ticker>FIRST</ticker><ceoName>Ann Pilot</ceoName><memberCount>2</memberCount>", HOUR));

		MenuItem refresh = shadowOf(pilots).getOptionsMenu().findItem(R.id.menu_refresh);
		// No action view yet: the refresh item is expected to get one only while a sync runs.
		assertNull(refresh.getActionView());
		shadowOf(pilots).clickMenuItem(R.id.menu_refresh);
		Intent started = shadowOf(app).getNextStartedService();
		while (started.getAction() == null) { // past the bindings Robolectric records as starts
			started = shadowOf(app).getNextStartedService();
		}
		Intent intent = started;
		assertEquals(AuraService.ACTION_REFRESH, intent.getAction());

		// The service's own thread runs the sync; it waits at its first fetch while the screen is
		// looked at.
		AuraService service = device.service(AuraService.class);
		// onHandleIntent runs on a separate thread so that this thread stays free to inspect the
		// menu.
		Thread sync = new Thread(() -> service.onHandleIntent(intent));
		// This thread holds the Cache class lock while it waits for the progress view; leaving the
		// block releases the lock so the held-up fetch can go on.
		synchronized (Cache.class) {
			sync.start();
			waitFor(() -> refresh.getActionView() != null);
		}
		// Joins for at most 20 seconds; a sync still running after that fails the later checks
		// instead of hanging the test.
		sync.join(20000);
		idle();
		// The action view is removed once the sync has ended.
		assertNull(refresh.getActionView());
		device.runServices();

		// The balance changes from 1,234.56 to 2,000.00 ISK only if the sheet was fetched again.
		waitFor(() -> "2,000.00 ISK".equals(text(list, 0, R.id.balance)));
		// The corporation row comes from the CorporationSheet file written above, read through the
		// corporations/all path under DataCore.CONTENT_URI.
		try (Cursor corp = app.getContentResolver().query(DataCore.CONTENT_URI.buildUpon().appendPath("corporations")
				.appendPath("all").build(), new String[] { "corporationID" }, null, null, null)) {
			assertTrue(corp.moveToFirst());
			assertEquals("98000001", corp.getString(0));
		}
	}

	@Test
	public void apiKeysListDeletesKeysAndTogglesSync() throws Exception {
		twoPilots(HOUR);
		AuraService.addKey(app, KEY, VCODE);
		// Key 2000 fails, so the keys list gets a header row and an error row for it.
		AuraService.addKey(app, "2000", "WrongCode");
		device.runServices();

		ApiKeysActivity keys = open(ApiKeysActivity.class, new Intent(app, ApiKeysActivity.class));
		ListView list = listOf(keys);
		// Key 1000 with its two pilots, then key 2000 with its error.
		waitFor(() -> list.getAdapter().getCount() == 5);
		assertEquals("Ann Pilot", text(list, 1, R.id.name));
		assertEquals("Bob Pilot", text(list, 2, R.id.name));
		assertEquals("Authentication failure.", text(list, 4, R.id.error));
		// Key 1000's header shows paidUntil from AccountStatus.xml; key 2000's header, which has
		// no account status, hides it.
		assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.paidUntil).getVisibility());
		assertEquals(View.GONE, row(list, 3).findViewById(R.id.paidUntil).getVisibility());
		assertTrue(((CheckBox) row(list, 1).findViewById(R.id.sync)).isChecked());

		// Sync off: the pilot leaves the pilots list; on again: it is back.
		click(list, 1);
		waitFor(() -> !((CheckBox) row(list, 1).findViewById(R.id.sync)).isChecked());
		assertEquals(1, count(DataCore.Characters.CONTENT_URI));
		click(list, 1);
		waitFor(() -> ((CheckBox) row(list, 1).findViewById(R.id.sync)).isChecked());
		assertEquals(2, count(DataCore.Characters.CONTENT_URI));

		// Delete key 1000 from its row's context menu.
		AdapterView.AdapterContextMenuInfo info = new AdapterView.AdapterContextMenuInfo(row(list, 0), 0,
				list.getAdapter().getItemId(0));
		keys.onMenuItemSelected(Window.FEATURE_CONTEXT_MENU, contextItem(0, info));
		// The rows the list shows (Robolectric tells no observer of a child URI about the
		// provider's change of its root URI, so the list itself is not reloaded here).
		try (Cursor shown = app.getContentResolver().query(DataCore.ApiKeys.CONTENT_URI.buildUpon()
				.appendQueryParameter("display", "1").build(), new String[] { "keyID", "rowType", "name" }, null, null, null)) {
			assertEquals(2, shown.getCount()); // key 2000 and its error
		}
		// Deleting the key removes its pilots as well.
		assertEquals(0, count(DataCore.Characters.CONTENT_URI));
	}

	@Test
	public void serverStatusShowsOpenPilotsAndTime() throws Exception {
		// A complete document with a fixed currentTime, which the screen shows cut to the minute;
		// 23456 online players show as 23,456.
		data.write("api/server/ServerStatus.xml", "<?xml version='1.0' encoding='UTF-8'?>\n<eveapi version=\"2\">"
				+ "<currentTime>2024-05-06 07:08:09</currentTime><result><serverOpen>True</serverOpen>"
				+ "<onlinePlayers>23456</onlinePlayers></result><cachedUntil>2024-05-06 07:11:09</cachedUntil></eveapi>");
		ServerStatusActivity status = open(ServerStatusActivity.class, new Intent(app, ServerStatusActivity.class));
		TextView open = status.findViewById(R.id.serverStatus);
		// Polls until the loaded status reaches the view.
		waitFor(() -> open.getText().length() > 0);

		assertEquals(status.getString(R.string.label_online), open.getText().toString());
		assertEquals("23,456", text(status, R.id.pilotCount));
		assertEquals("2024-05-06 07:08", text(status, R.id.eveTime));
	}

	@Test
	public void cacheReusesAResponseUntilItsCachedUntil() throws Exception {
		ServerStatus.Parser parser = ServerStatus.Parser.getInstance(app);

		// The first response, 100 players, is already stale because its cachedUntil is an hour in
		// the past.
		serverStatus(100, -HOUR);
		assertEquals(100, parser.getResponse(new Parameters()).getOnlinePlayers());
		// Past its cachedUntil: fetched again.
		serverStatus(200, HOUR);
		assertEquals(200, parser.getResponse(new Parameters()).getOnlinePlayers());
		// Before its cachedUntil: the stored response is reused.
		serverStatus(300, HOUR);
		// The 200 response, cached until an hour ahead, still answers even though the file now
		// holds 300.
		assertEquals(200, parser.getResponse(new Parameters()).getOnlinePlayers());
	}

	// --- data the stand-in serves

	/** Key 1000 (Account, character sheet and account status access) with two pilots. */
	private void twoPilots(long cachedFor) throws Exception {
		data.write("api/" + KEY + "/" + VCODE + "/account/APIKeyInfo.xml", document(
				"<key accessMask=\"33554440\" type=\"Account\" expires=\"\">"
				+ "<rowset name=\"characters\" key=\"characterID\" columns=\"characterID,characterName,corporationID,corporationName\">"
				+ "<row characterID=\"90001\" characterName=\"Ann Pilot\" corporationID=\"98000001\" corporationName=\"First Corp\"/>"
				+ "<row characterID=\"90002\" characterName=\"Bob Pilot\" corporationID=\"98000001\" corporationName=\"First Corp\"/>"
				+ "</rowset></key>", HOUR));
		data.write("api/" + KEY + "/" + VCODE + "/account/AccountStatus.xml", document(
				"<userID>777</userID><paidUntil>2030-01-01 00:00:00</paidUntil><createDate>2010-01-01 00:00:00</createDate>"
				+ "<logonCount>10</logonCount><logonMinutes>600</logonMinutes>", HOUR));
		sheet("90001", "Ann Pilot", "1234.56", cachedFor);
		sheet("90002", "Bob Pilot", "99.00", cachedFor);
	}

	/**
	 * Writes one pilot's CharacterSheet and SkillQueue files under key 1000's char path, with the
	 * character id in each file name; only the name, balance and cache span vary.
	 */
	private void sheet(String id, String name, String balance, long cachedFor) throws Exception {
		String base = "api/" + KEY + "/" + VCODE + "/char/";
		data.write(base + "CharacterSheet_characterId=" + id + ".xml", document(
				"<characterID>" + id + "</characterID><name>" + name + "</name><DoB>2010-02-03 04:05:06</DoB>"
				+ "<race>Caldari</race><bloodLine>Deteis</bloodLine><gender>Female</gender>"
				+ "<corporationName>First Corp</corporationName><corporationID>98000001</corporationID>"
				+ "<cloneName>Clone Grade Alpha</cloneName><cloneSkillPoints>900000</cloneSkillPoints>"
				+ "<balance>" + balance + "</balance>"
				+ "<attributes><intelligence>7</intelligence><memory>8</memory><charisma>5</charisma>"
				+ "<perception>6</perception><willpower>9</willpower></attributes>"
				+ "<rowset name=\"skills\" key=\"typeID\" columns=\"typeID,skillpoints,level,published\">"
				+ "<row typeID=\"3300\" skillpoints=\"8000\" level=\"3\" published=\"1\"/></rowset>"
				+ "<rowset name=\"certificates\" key=\"certificateID\" columns=\"certificateID\"/>", cachedFor));
		// The queue entry starts an hour before the time of writing and ends 24 hours after it, so
		// the skill is in training while the test runs.
		data.write(base + "SkillQueue_characterId=" + id + ".xml", document(
				"<rowset name=\"skillqueue\" key=\"queuePosition\" columns=\"queuePosition,typeID,level,startSP,endSP,startTime,endTime\">"
				+ "<row queuePosition=\"0\" typeID=\"3300\" level=\"4\" startSP=\"8000\" endSP=\"45255\""
				+ " startTime=\"" + gmt(System.currentTimeMillis() - HOUR) + "\" endTime=\"" + gmt(System.currentTimeMillis() + 24 * HOUR) + "\"/>"
				+ "</rowset>", cachedFor));
	}

	/**
	 * Each call replaces the ServerStatus file; a cachedFor of HOUR or -HOUR places its
	 * cachedUntil after or before now.
	 */
	private void serverStatus(int online, long cachedFor) throws Exception {
		data.write("api/server/ServerStatus.xml", document(
				"<serverOpen>True</serverOpen><onlinePlayers>" + online + "</onlinePlayers>", cachedFor));
	}

	/**
	 * Counts the rows of any URI; character_id is the only column requested, so the queried table
	 * must have that column.
	 */
	private int count(Uri uri) {
		try (Cursor cursor = app.getContentResolver().query(uri, new String[] { "character_id" }, null, null, null)) {
			return cursor.getCount();
		}
	}
}
