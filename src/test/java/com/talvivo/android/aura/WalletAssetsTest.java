/*
 * Drives the wallet, market order, asset and industry job screens under Robolectric. Before each
 * test, setUp writes the pilot's API documents into the data rule and runs the service's key add
 * and refresh, so the database holds them. Each screen test opens the character sheet, follows one
 * link by its title, then polls list adapters and reads row views by id. The helpers build the XML
 * documents and find tabs, tagged fragments and lists. Two tests skip the screens and read the
 * stored rows through the database or the content provider.
 */
package com.talvivo.android.aura;

import static com.talvivo.android.aura.Screens.*;
import static com.talvivo.android.aura.StandInData.document;
import static com.talvivo.android.aura.StandInData.gmt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.talvivo.android.aura.activity.v4.ExpandableListFragment;
import com.talvivo.android.aura.phone.CharacterSheetActivity;
import com.talvivo.android.aura.provider.DataCore;
import com.talvivo.android.aura.provider.DatabaseHelper;
import com.talvivo.android.aura.service.AuraService;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

import java.util.TreeSet;

/**
 * A character's wallet, market orders, assets and industry jobs, each opened from the character
 * sheet on what a sync stored from the stand-in: one pilot whose key allows all four, with a
 * container holding ammo and a ship in a Jita station, two sell orders and a buy order, journal
 * entries of two ref types, a transaction and a running job.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletAssetsTest {
	/**
	 * The key ID and verification code make up every character document path in charDoc and are
	 * what addKey is given.
	 */
	private static final String KEY = "1000";
	private static final String VCODE = "GoodCode";
	/**
	 * The one character on the key, also the ownerID every stored-row query filters on.
	 */
	private static final String PILOT = "90001";
	/**
	 * One hour in milliseconds (3,600,000), used to date orders and the industry job relative to
	 * the current time.
	 */
	private static final long HOUR = 60 * 60 * 1000L;
	/** Character sheet, assets, industry jobs, market orders, wallet journal and transactions. */
	private static final long MASK = 8 | 2 | 128 | 4096 | 2097152 | 4194304;
	/**
	 * The full station name, written as the transaction's stationName and expected as the location
	 * text on transaction, order, asset and job rows.
	 */
	private static final String JITA = "Jita IV - Moon 4 - Caldari Navy Assembly Plant";

	/**
	 * Serves each document written with write(path, body); JUnit makes a new test instance per
	 * test, so each test gets a fresh rule.
	 */
	@Rule
	public StandInData data = new StandInData();

	private Application app;
	private Device device;

	@Before
	public void setUp() throws Exception {
		// setUp runs before every test, so each test starts from a database filled by the same
		// sync.
		app = RuntimeEnvironment.getApplication();
		device = new Device(app);
		synced();
	}

	@Test
	public void walletShowsJournalAndTransactionsAndRefreshFetchesIt() throws Exception {
		FragmentActivity wallet = fromSheet(R.string.label_wallet);

		// The journal list lives in the fragment tagged JOURNAL; its adapter fills asynchronously,
		// hence the polling below.
		ListView journal = list(wallet, "JOURNAL");
		waitFor(() -> journal.getAdapter().getCount() == 2);
		// Row 0 is the market transaction: the journal document lists refID 5002 (May 2) before
		// 5001 (May 1).
		View market = row(journal, 0);
		assertEquals("Market Transaction", text(market, R.id.refTypeName));
		// The amount -100.00 keeps two decimals, while the balance 1634.56 gains a grouping comma.
		assertEquals("-100.00", text(market, R.id.amount));
		assertEquals("1,634.56", text(market, R.id.balance));
		assertEquals("Market transaction with Cara Trader", text(market, R.id.description));
		View donation = row(journal, 1);
		assertEquals("Player Donation", text(donation, R.id.refTypeName));
		// A positive amount gets an explicit plus sign: 500.00 shows as "+500.00".
		assertEquals("+500.00", text(donation, R.id.amount));
		assertEquals("Donation from Bob Pilot", text(donation, R.id.description));
		// The stored reason "DESC: Thanks" is shown with its "DESC: " prefix replaced by "Reason:
		// ".
		assertEquals("Reason: Thanks", text(donation, R.id.reason));

		// The second tab switches to the fragment tagged TRANSACTIONS.
		tabs(wallet).getChildAt(1).performClick();
		ListView transactions = list(wallet, "TRANSACTIONS");
		waitFor(() -> transactions.getAdapter().getCount() == 1);
		View bought = row(transactions, 0);
		// Type name and quantity are joined: EMP S with quantity 4.
		assertEquals("EMP S x 4", text(bought, R.id.typeName));
		// Total is quantity times price, 4 × 25.00 = 100.00, shown negative because the
		// transaction is a buy.
		assertEquals("-100.00", text(bought, R.id.total));
		assertEquals(JITA, text(bought, R.id.location));

		// The menu is shown, with its refresh: it fetches this pilot's wallet again.
		assertTrue(wallet.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, new RoboMenu(wallet)));
		assertNotNull(shadowOf(wallet).getOptionsMenu().findItem(R.id.menu_refresh));
		// Rewrites the journal with refID 5003 (a 50.00 donation from Dan Pilot) ahead of the two
		// earlier rows, so the refresh has a new entry to store.
		data.write(charDoc("WalletJournal"), journal(
				"<row date=\"2024-05-03 10:00:00\" refID=\"5003\" refTypeID=\"10\" ownerName1=\"Dan Pilot\" ownerID1=\"90004\""
				+ " ownerName2=\"Ann Pilot\" ownerID2=\"90001\" argName1=\"\" argID1=\"0\" amount=\"50.00\" balance=\"1684.56\" reason=\"\"/>"));
		shadowOf(wallet).clickMenuItem(R.id.menu_refresh);
		// Robolectric records started services without running them; the loop skips the other
		// recorded starts until it reaches the wallet refresh.
		Intent refresh = shadowOf(app).getNextStartedService();
		while (!AuraService.ACTION_REFRESH_WALLET.equals(refresh.getAction())) { // past bindings and icon fetches
			refresh = shadowOf(app).getNextStartedService();
		}
		assertEquals(PILOT, refresh.getStringExtra("ownerId"));
		// Runs the service's handler on that intent so the rewritten journal is fetched and
		// stored.
		device.service(AuraService.class).onHandleIntent(refresh);

		// Back on the journal tab, the list grows to three rows with the new entry first.
		tabs(wallet).getChildAt(0).performClick();
		waitFor(() -> journal.getAdapter().getCount() == 3);
		// refTypeID 10 maps to Player Donation, so the row reads as a donation from ownerName1.
		assertEquals("Donation from Dan Pilot", text(row(journal, 0), R.id.description));
	}

	@Test
	public void marketOrdersShowOverviewAndTabsAndOpenTheItemsOrders() throws Exception {
		FragmentActivity orders = fromSheet(R.string.label_market_orders);

		// The overview counts orders 7001 and 7002 as sell. Volume is the remaining units, 250 + 1
		// = 251. ISK is remaining × price, 250 × 10.00 + 1 × 400000.00 = 402,500.00.
		waitFor(() -> "2".equals(text(orders, R.id.my_sell_orders)));
		assertEquals("251", text(orders, R.id.my_sell_volume));
		assertEquals("402,500.00", text(orders, R.id.my_sell_isk));
		// The single buy order 7003 gives 2 × 12345678.91 = 24,691,357.82 in ISK, and its escrow
		// attribute gives 500,000.00.
		assertEquals("1", text(orders, R.id.my_buy_orders));
		assertEquals("24,691,357.82", text(orders, R.id.my_buy_isk));
		assertEquals("500,000.00", text(orders, R.id.my_buy_escrow));

		tabs(orders).getChildAt(1).performClick();
		// The second tab holds the sell orders in the fragment tagged SELL.
		ListView sell = list(orders, "SELL");
		waitFor(() -> sell.getAdapter().getCount() == 2);
		View emp = row(sell, 0);
		assertEquals("EMP S", text(emp, R.id.name));
		// Remaining over entered, 250 / 1000, gives 25% left.
		assertEquals("250 / 1,000 (25% left)", text(emp, R.id.quantity));
		assertEquals("10.00 ISK", text(emp, R.id.price));
		assertEquals(JITA, text(emp, R.id.location));
		// Row 1 is order 7002, whose typeID 587 shows as Rifter.
		assertEquals("Rifter", text(row(sell, 1), R.id.name));

		// An order opens its item's orders in its region.
		sell.performItemClick(emp, 0, sell.getAdapter().getItemId(0));
		// The order document holds no region, so the expected regionID must come from the app's
		// lookup of the order's station.
		Intent item = shadowOf(orders).getNextStartedActivity();
		assertEquals("com.talvivo.android.aura.activity.v4.ItemOrdersActivity", item.getComponent().getClassName());
		assertEquals(185, item.getIntExtra("typeID", 0));
		assertEquals(10000002, item.getIntExtra("regionID", 0));

		tabs(orders).getChildAt(2).performClick();
		// The third tab holds the buy orders, here only order 7003.
		ListView buy = list(orders, "BUY");
		waitFor(() -> buy.getAdapter().getCount() == 1);
		assertEquals("Rifter", text(row(buy, 0), R.id.name));
		assertEquals("12,345,678.91 ISK", text(row(buy, 0), R.id.price));
	}

	@Test
	public void assetsByLocationByTypeAndShips() throws Exception {
		FragmentActivity assets = fromSheet(R.string.label_assets);

		// The LOCATIONS fragment is expandable: stations are groups and the items there are
		// children.
		ExpandableListView locations = ((ExpandableListFragment) fragment(assets, "LOCATIONS")).getExpandableListView();
		// Items 1001 and 1003 share locationID 60003760, so they make a single station group.
		waitFor(() -> locations.getExpandableListAdapter().getGroupCount() == 1);
		View station = locations.getExpandableListAdapter().getGroupView(0, false, null, locations);
		// The station name is split in two before its last " - ", as the two assertions show.
		assertEquals("Jita IV - Moon 4", text(station, R.id.primaryText));
		assertEquals("Caldari Navy Assembly Plant", text(station, R.id.secondaryText));
		// The station opens to what it holds, the container's contents with it.
		locations.expandGroup(0);
		// Three children: container 1001, its content 1002 listed after it, and ship 1003.
		waitFor(() -> locations.getExpandableListAdapter().getChildrenCount(0) == 3);
		// Child 1 is item 1002, the 500 EMP S held in the container.
		View ammo = locations.getExpandableListAdapter().getChildView(0, 1, false, null, locations);
		assertEquals("EMP S", text(ammo, R.id.name));
		assertEquals("500", text(ammo, R.id.quantity));

		// By type: a type opens its details, where the container holding it shows.
		tabs(assets).getChildAt(1).performClick();
		// The ALL tab lists the three stored items; row 1 is the EMP S stack.
		ListView types = list(assets, "ALL");
		waitFor(() -> types.getAdapter().getCount() == 3);
		assertEquals("EMP S", text(row(types, 1), R.id.name));
		click(types, 1);
		Intent next = shadowOf(assets).getNextStartedActivity();
		assertEquals(185, next.getIntExtra("typeID", 0));
		// Opening the details screen for typeID 185 lists where that type is held.
		FragmentActivity details = open(next);
		ListView holders = listOf(details);
		waitFor(() -> holders.getAdapter().getCount() == 1);
		View container = row(holders, 0);
		assertEquals("Cargo Container", text(container, R.id.primaryText));
		// The secondary text is the holding container's itemID, and the quantity comes from
		// content row 1002.
		assertEquals("1001", text(container, R.id.secondaryText));
		assertEquals(JITA, text(container, R.id.tertiaryText));
		assertEquals("500", text(container, R.id.quantity));

		// Ships: a ship opens the fitter, read-only.
		tabs(assets).getChildAt(2).performClick();
		// Only item 1003 shows among ships, not the container or the ammo.
		ListView ships = list(assets, "SHIPS");
		waitFor(() -> ships.getAdapter().getCount() == 1);
		assertEquals("Rifter", text(row(ships, 0), R.id.primaryText));
		assertEquals(JITA, text(row(ships, 0), R.id.tertiaryText));
		click(ships, 0);
		Intent fitter = shadowOf(assets).getNextStartedActivity();
		assertEquals("com.talvivo.android.aura.phone.FitterActivity", fitter.getComponent().getClassName());
		// The fitter gets the ship's itemID and typeID and opens read-only, since it shows an
		// owned ship.
		assertEquals(1003L, fitter.getLongExtra("itemID", 0));
		assertEquals(587, fitter.getIntExtra("typeID", 0));
		assertTrue(fitter.getBooleanExtra("readOnly", false));
	}

	@Test
	public void industryJobsCountDownToTheirEnd() throws Exception {
		FragmentActivity jobs = fromSheet(R.string.label_industry_jobs);

		ListView list = listOf(jobs);
		waitFor(() -> list.getAdapter().getCount() == 1);
		View job = row(list, 0);
		// Output typeID 587 with runs 2 reads as "Rifter x 2".
		assertEquals("Rifter x 2", text(job, R.id.typeName));
		assertEquals(JITA, text(job, R.id.location));
		// The job ends two hours after the setup time and began one hour before it, so a moment
		// later the countdown starts with "1h 59m " followed by seconds. The actual text is passed
		// as the failure message.
		assertTrue(text(job, R.id.endTime), text(job, R.id.endTime).startsWith("1h 59m "));
		// The state view is hidden for this job, which has completed 0 and an unset pause time.
		assertEquals(View.GONE, job.findViewById(R.id.state).getVisibility());
	}

	@Test
	public void assetListNestingIsStoredWithParents() throws Exception {
		// Reads the assets table directly to check how nesting is stored, bypassing the screens.
		SQLiteDatabase db = DatabaseHelper.getInstance(app).getReadableDatabase();
		try (Cursor stored = db.rawQuery("SELECT itemID, parentID, locationID FROM assets WHERE ownerID = ? ORDER BY itemID",
				new String[] { PILOT })) {
			// Three rows: the content item 1002 is stored as its own row, not inside its
			// container.
			assertEquals(3, stored.getCount());
			stored.moveToNext();
			assertEquals(1001, stored.getLong(0));
			// Top-level container 1001 has a NULL parentID.
			assertTrue(stored.isNull(1));
			stored.moveToNext();
			assertEquals(1002, stored.getLong(0));
			// Item 1002 stores its container 1001 as parent and takes the container's locationID
			// 60003760, which its own row lacks.
			assertEquals(1001, stored.getLong(1));
			assertEquals(60003760, stored.getLong(2));
			stored.moveToNext();
			assertEquals(1003, stored.getLong(0));
			// The ship 1003 is also top-level, so its parentID is NULL too.
			assertTrue(stored.isNull(1));
		}
	}

	@Test
	public void marketOrdersNoLongerReturnedArePurged() throws Exception {
		// After the sync, all three orders from the setup document are stored.
		assertEquals("[7001, 7002, 7003]", orderIds());

		// The new orders document drops 7002. The setup documents were cached only until write
		// time, so the refresh fetches this one again.
		data.write(charDoc("MarketOrders"), orders(sellEmp() + buyRifter()));
		AuraService.refresh(app);
		device.runServices();

		// The order missing from the latest document is deleted rather than left stale.
		assertEquals("[7001, 7003]", orderIds());
	}

	// --- data the stand-in serves, synced as the app does

	/** Writes the pilot's documents, cached until now so a refresh fetches them again, and syncs. */
	private void synced() throws Exception {
		// The key info grants MASK to a Character key with just this pilot, so the sync fetches
		// the documents below for the pilot.
		data.write("api/" + KEY + "/" + VCODE + "/account/APIKeyInfo.xml", document(
				"<key accessMask=\"" + MASK + "\" type=\"Character\" expires=\"\">"
				+ "<rowset name=\"characters\" key=\"characterID\" columns=\"characterID,characterName,corporationID,corporationName\">"
				+ "<row characterID=\"" + PILOT + "\" characterName=\"Ann Pilot\" corporationID=\"98000001\" corporationName=\"First Corp\"/>"
				+ "</rowset></key>", 0));
		data.write(charDoc("CharacterSheet"), document(
				"<characterID>" + PILOT + "</characterID><name>Ann Pilot</name><DoB>2010-02-03 04:05:06</DoB>"
				+ "<race>Caldari</race><bloodLine>Deteis</bloodLine><gender>Female</gender>"
				+ "<corporationName>First Corp</corporationName><corporationID>98000001</corporationID>"
				+ "<cloneName>Clone Grade Alpha</cloneName><cloneSkillPoints>900000</cloneSkillPoints><balance>1684.56</balance>"
				+ "<attributes><intelligence>7</intelligence><memory>8</memory><charisma>5</charisma>"
				+ "<perception>6</perception><willpower>9</willpower></attributes>"
				+ "<rowset name=\"skills\" key=\"typeID\" columns=\"typeID,skillpoints,level,published\"/>"
				+ "<rowset name=\"certificates\" key=\"certificateID\" columns=\"certificateID\"/>", 0));
		// An empty skill queue still gets a document, so that fetch succeeds.
		data.write(charDoc("SkillQueue"), document(
				"<rowset name=\"skillqueue\" key=\"queuePosition\" columns=\"queuePosition,typeID,level,startSP,endSP,startTime,endTime\"/>", 0));
		// Container 1001 holds 500 of typeID 185 as nested content; 1003 is a separate top-level
		// item in the same location.
		data.write(charDoc("AssetList"), document(
				"<rowset name=\"assets\" key=\"itemID\" columns=\"itemID,locationID,typeID,quantity,flag,singleton\">"
				+ "<row itemID=\"1001\" locationID=\"60003760\" typeID=\"23\" quantity=\"1\" flag=\"4\" singleton=\"1\">"
				+ "<rowset name=\"contents\" key=\"itemID\" columns=\"itemID,typeID,quantity,flag,singleton\">"
				+ "<row itemID=\"1002\" typeID=\"185\" quantity=\"500\" flag=\"0\" singleton=\"0\"/></rowset></row>"
				+ "<row itemID=\"1003\" locationID=\"60003760\" typeID=\"587\" quantity=\"1\" flag=\"4\" singleton=\"1\"/>"
				+ "</rowset>", 0));
		// Order 7002 sells one unit of typeID 587 at 400000.00 in another station, sitting between
		// the shared rows 7001 and 7003.
		data.write(charDoc("MarketOrders"), orders(sellEmp()
				+ "<row orderID=\"7002\" charID=\"90001\" stationID=\"60008494\" volEntered=\"1\" volRemaining=\"1\" minVolume=\"1\""
				+ " orderState=\"0\" typeID=\"587\" range=\"32767\" accountKey=\"1000\" duration=\"90\" escrow=\"0.00\""
				+ " price=\"400000.00\" bid=\"0\" issued=\"" + gmt(System.currentTimeMillis() - HOUR) + "\"/>"
				+ buyRifter()));
		// An empty newer part leaves just the two base journal entries.
		data.write(charDoc("WalletJournal"), journal(""));
		data.write(charDoc("WalletTransactions"), document(
				"<rowset name=\"transactions\" key=\"transactionID\" columns=\"transactionDateTime,transactionID,quantity,typeName,typeID,price,clientID,clientName,stationID,stationName,transactionType,transactionFor\">"
				+ "<row transactionDateTime=\"2024-05-02 10:00:00\" transactionID=\"6001\" quantity=\"4\" typeName=\"EMP S\" typeID=\"185\""
				+ " price=\"25.00\" clientID=\"90003\" clientName=\"Cara Trader\" stationID=\"60003760\" stationName=\"" + JITA + "\""
				+ " transactionType=\"buy\" transactionFor=\"personal\"/></rowset>", 0));
		// Taking the time once keeps the install, start and end times consistent with each other.
		long now = System.currentTimeMillis();
		data.write(charDoc("IndustryJobs"), document(
				"<rowset name=\"jobs\" key=\"jobID\" columns=\"jobID,installedItemLocationID,runs,installedItemTypeID,outputTypeID,completed,installTime,beginProductionTime,endProductionTime,pauseProductionTime\">"
				+ "<row jobID=\"8001\" installedItemLocationID=\"60003760\" runs=\"2\" installedItemTypeID=\"691\" outputTypeID=\"587\""
				+ " completed=\"0\" activityID=\"1\" installTime=\"" + gmt(now - HOUR) + "\" beginProductionTime=\"" + gmt(now - HOUR) + "\""
				+ " endProductionTime=\"" + gmt(now + 2 * HOUR) + "\" pauseProductionTime=\"0001-01-01 00:00:00\"/></rowset>", 0));
		// Ref type names for IDs 2 and 10, which the journal rows refer to.
		data.write("api/eve/RefTypes.xml", document(
				"<rowset name=\"refTypes\" key=\"refTypeID\" columns=\"refTypeID,refTypeName\">"
				+ "<row refTypeID=\"2\" refTypeName=\"Market Transaction\"/><row refTypeID=\"10\" refTypeName=\"Player Donation\"/></rowset>", 0));

		// The key is stored and its queued work run first; the refresh then has this pilot to
		// fetch for, and runServices runs it.
		AuraService.addKey(app, KEY, VCODE);
		device.runServices();
		AuraService.refresh(app);
		device.runServices();
	}

	/**
	 * Sell order 7001 is shared by the setup and the purge test: 1000 entered, 250 left, at 10.00,
	 * issued an hour ago.
	 */
	private static String sellEmp() {
		return "<row orderID=\"7001\" charID=\"90001\" stationID=\"60003760\" volEntered=\"1000\" volRemaining=\"250\" minVolume=\"1\""
				+ " orderState=\"0\" typeID=\"185\" range=\"32767\" accountKey=\"1000\" duration=\"90\" escrow=\"0.00\""
				+ " price=\"10.00\" bid=\"0\" issued=\"" + gmt(System.currentTimeMillis() - HOUR) + "\"/>";
	}

	/**
	 * Buy order 7003 (bid=1) has two units at 12345678.91 with 500000.00 in escrow.
	 */
	private static String buyRifter() {
		return "<row orderID=\"7003\" charID=\"90001\" stationID=\"60003760\" volEntered=\"2\" volRemaining=\"2\" minVolume=\"1\""
				+ " orderState=\"0\" typeID=\"587\" range=\"-1\" accountKey=\"1000\" duration=\"30\" escrow=\"500000.00\""
				+ " price=\"12345678.91\" bid=\"1\" issued=\"" + gmt(System.currentTimeMillis() - HOUR) + "\"/>";
	}

	/**
	 * Wraps order rows in the orders rowset and document envelope, cached until 0 as the other
	 * documents are.
	 */
	private static String orders(String rows) {
		return document("<rowset name=\"orders\" key=\"orderID\" columns=\"orderID,charID,stationID,volEntered,volRemaining,minVolume,"
				+ "orderState,typeID,range,accountKey,duration,escrow,price,bid,issued\">" + rows + "</rowset>", 0);
	}

	/** The journal: a player donation and a market transaction, after any newer rows given. */
	private static String journal(String newer) {
		// Rows passed as newer come first, ahead of refIDs 5002 and 5001, matching the
		// newest-first order the journal expects.
		return document("<rowset name=\"entries\" key=\"refID\" columns=\"date,refID,refTypeID,ownerName1,ownerID1,ownerName2,ownerID2,argName1,argID1,amount,balance,reason\">"
				+ newer
				+ "<row date=\"2024-05-02 10:00:00\" refID=\"5002\" refTypeID=\"2\" ownerName1=\"Cara Trader\" ownerID1=\"90003\""
				+ " ownerName2=\"Ann Pilot\" ownerID2=\"90001\" argName1=\"\" argID1=\"0\" amount=\"-100.00\" balance=\"1634.56\" reason=\"\"/>"
				+ "<row date=\"2024-05-01 10:00:00\" refID=\"5001\" refTypeID=\"10\" ownerName1=\"Bob Pilot\" ownerID1=\"90002\""
				+ " ownerName2=\"Ann Pilot\" ownerID2=\"90001\" argName1=\"\" argID1=\"0\" amount=\"500.00\" balance=\"1734.56\" reason=\"DESC: Thanks\"/>"
				+ "</rowset>", 0);
	}

	private static String charDoc(String name) {
		return "api/" + KEY + "/" + VCODE + "/char/" + name + ".xml";
	}

	/** The pilot's stored orders, by ID. */
	private String orderIds() {
		// A TreeSet sorts and dedups the IDs, so the string does not depend on cursor order, for
		// example "[7001, 7003]".
		TreeSet<Long> ids = new TreeSet<>();
		// The provider is asked for this pilot's orders through the ownerID query parameter rather
		// than a selection.
		try (Cursor stored = app.getContentResolver().query(DataCore.MarketOrders.CONTENT_URI.buildUpon()
				.appendQueryParameter("ownerID", PILOT).build(), new String[] { "orderID" }, null, null, null)) {
			while (stored.moveToNext()) {
				ids.add(stored.getLong(0));
			}
		}
		return ids.toString();
	}

	// --- the screens

	/** Opens the pilot's character sheet and follows its link with this title. */
	private FragmentActivity fromSheet(int title) throws Exception {
		// The sheet is opened for PILOT through the character_id extra.
		FragmentActivity sheet = open(new Intent(app, CharacterSheetActivity.class).putExtra("character_id", PILOT));
		ListView links = listOf(sheet);
		String name = sheet.getString(title);
		// One-element array so the lambda can hand the found row index back out.
		int[] at = { -1 };
		waitFor(() -> {
			// The link list fills asynchronously, so each poll rescans every row for the title's
			// text.
			for (int i = 0; i < links.getAdapter().getCount(); i++) {
				if (name.equals(text(row(links, i), R.id.name))) {
					at[0] = i;
					return true;
				}
			}
			return false;
		});
		click(links, at[0]);
		// The click only records the started activity intent, which is then opened and idled.
		return open(shadowOf(sheet).getNextStartedActivity());
	}

	private FragmentActivity open(Intent intent) throws Exception {
		FragmentActivity activity = start(intent);
		idle();
		return activity;
	}

	private static ViewGroup tabs(Activity activity) {
		ViewGroup tabs = (ViewGroup) activity.findViewById(R.id.tab_bar);
		// The tab bar is looked up under two ids, falling back to tab_bar_activity when tab_bar is
		// absent from the layout.
		return tabs != null ? tabs : (ViewGroup) activity.findViewById(R.id.tab_bar_activity);
	}

	private static Object fragment(FragmentActivity activity, String tag) {
		// Idles first so pending fragment transactions have run before the lookup;
		// findFragmentByTag returns null for an unknown tag.
		idle();
		return activity.getSupportFragmentManager().findFragmentByTag(tag);
	}

	private static ListView list(FragmentActivity activity, String tag) {
		return ((ListFragment) fragment(activity, tag)).getListView();
	}

}
