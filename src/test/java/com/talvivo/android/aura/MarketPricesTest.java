package com.talvivo.android.aura;

import static com.talvivo.android.aura.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.ListFragment;
import android.support.v4.widget.CursorAdapter;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;

import com.talvivo.android.aura.activity.common.MarketOrders;
import com.talvivo.android.aura.activity.common.MarketOrdersLoader;
import com.talvivo.android.aura.activity.v4.ItemOrdersActivity;
import com.talvivo.android.aura.phone.ItemDetailsActivity;
import com.talvivo.android.aura.provider.DataCore;
import com.talvivo.android.aura.util.Utils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Item orders from eve-central: ItemOrdersActivity, as the market browser opens it, through
 * EveCentralService and the attached evecentral.db, against the stand-in serving the quicklook
 * documents the test writes for the Rifter (587), with orders at Jita (The Forge) and Amarr
 * (Domain).
 */
@RunWith(RobolectricTestRunner.class)
public class MarketPricesTest {
	private static final int RIFTER = 587;
	private static final String JITA = "60003760";
	private static final String AMARR = "60008494";

	@Rule
	public StandInData data = new StandInData();

	private Application app;
	private Device device;

	@Before
	public void setUp() throws Exception {
		app = RuntimeEnvironment.getApplication();
		device = new Device(app);
		// The app was opened before: aura.db made, eve.db and evecentral.db attached.
		app.getContentResolver().query(Uri.withAppendedPath(DataCore.Items.CONTENT_URI, "587"), new String[] { "typeName" }, null, null, null).close();
		device.runServices();
	}

	@Test
	public void itemOrdersShowBuyAndSellOrdersByRegion() throws Exception {
		quicklook(order(1, JITA, 10000002, "2100000.00", 5, 1, -1) + order(2, AMARR, 10000043, "2000000.00", 3, 2, 32767),
				order(3, JITA, 10000002, "12345678.91", 7, 1, -1) + order(4, AMARR, 10000043, "2250000.00", 2, 1, -1));
		FragmentActivity orders = open(RIFTER);
		// Stored: order, side (1 buy), station, price, quantity, minimum and range.
		assertEquals(List.of("1|1|60003760|2100000.0|5|1|-1", "2|1|60008494|2000000.0|3|2|32767",
				"3|0|60003760|1.234567891E7|7|1|-1", "4|0|60008494|2250000.0|2|1|-1"), stored());

		waitFor(() -> "Rifter".equals(text(orders, R.id.name)));
		waitFor(() -> regions(orders).size() == 3);
		assertEquals(List.of("All", "Domain", "The Forge"), regions(orders));
		// Buy orders, highest price first, each naming its region and station.
		assertRows(orders, "BUY", "The Forge|Jita IV - Moon 4 - Caldari Navy Assembly Plant|2,100,000.00 ISK|5",
				"Domain|Amarr VIII (Oris) - Emperor Family Academy|2,000,000.00 ISK|3");

		tab(orders, 1);
		assertRows(orders, "SELL", "Domain|Amarr VIII (Oris) - Emperor Family Academy|2,250,000.00 ISK|2",
				"The Forge|Jita IV - Moon 4 - Caldari Navy Assembly Plant|12,345,678.91 ISK|7");

		// The item's banner opens its details.
		((View) orders.findViewById(R.id.name).getParent()).performClick();
		Intent details = shadowOf(orders).getNextStartedActivity();
		assertEquals(ItemDetailsActivity.class.getName(), details.getComponent().getClassName());
		assertEquals(RIFTER, details.getIntExtra("typeID", 0));
	}

	@Test
	public void regionSpinnerFiltersTheOrders() throws Exception {
		quicklook(order(1, JITA, 10000002, "2100000.00", 5, 1, -1) + order(2, AMARR, 10000043, "2000000.00", 3, 1, 32767), "");
		FragmentActivity orders = open(RIFTER);
		Spinner regions = (Spinner) orders.findViewById(R.id.inboxLabels);
		waitFor(() -> regions(orders).size() == 3);

		regions.setSelection(regions(orders).indexOf("The Forge"));

		// One region: each row names its solar system.
		assertRows(orders, "BUY", "Jita|Jita IV - Moon 4 - Caldari Navy Assembly Plant|2,100,000.00 ISK|5");
	}

	@Test
	public void aFetchedDocumentIsReusedForADay() throws Exception {
		quicklook(order(1, JITA, 10000002, "2100000.00", 5, 1, -1), "");
		FragmentActivity orders = open(RIFTER);
		assertRows(orders, "BUY", "The Forge|Jita IV - Moon 4 - Caldari Navy Assembly Plant|2,100,000.00 ISK|5");

		// eve-central's prices move, but a refresh within the day reuses the fetched document.
		quicklook(order(1, JITA, 10000002, "2200000.00", 4, 1, -1), "");
		refresh(orders);
		assertEquals(List.of("1|1|60003760|2100000.0|5|1|-1"), stored());

		File cached = new File(Environment.getExternalStorageDirectory(), "aura/cache/evecentral/" + RIFTER + ".xml");
		assertTrue(cached.setLastModified(System.currentTimeMillis() - DateUtils.DAY_IN_MILLIS - DateUtils.MINUTE_IN_MILLIS));
		refresh(orders);
		assertRows(orders, "BUY", "The Forge|Jita IV - Moon 4 - Caldari Navy Assembly Plant|2,200,000.00 ISK|4");
	}

	@Test
	public void anUnknownItemShowsNoOrders() throws Exception {
		// The stand-in holds no document for the Rifter: eve-central answers with an error page.
		FragmentActivity orders = open(RIFTER);
		waitFor(() -> "Rifter".equals(text(orders, R.id.name)));

		waitFor(() -> regions(orders).size() == 1);
		assertEquals(List.of("All"), regions(orders));
		assertRows(orders, "BUY");
	}

	@Test
	public void theOrdersLoaderKeepsBuyAndSellOrdersApart() throws Exception {
		quicklook(order(1, JITA, 10000002, "2100000.00", 5, 1, -1), order(3, AMARR, 10000043, "2250000.00", 2, 1, -1));

		MarketOrders loaded = new MarketOrdersLoader(app, RIFTER).loadInBackground();
		assertEquals(1, loaded.getBuyOrders().size());
		assertEquals(2100000.0, loaded.getBuyOrders().get(0).getPrice(), 0);
		assertEquals(1, loaded.getSellOrders().size());
	}

	/** Writes the stand-in's quicklook document for the Rifter with these buy and sell orders. */
	private void quicklook(String buy, String sell) throws Exception {
		data.write("evecentral/quicklook_typeid=" + RIFTER + ".xml", "<?xml version='1.0' encoding='utf-8'?>\n"
				+ "<evec_api version=\"2.0\" method=\"quicklook\">\n"
				+ "<quicklook><item>" + RIFTER + "</item><itemname>Rifter</itemname><regions></regions><hours>360</hours><minqty>1</minqty>\n"
				+ "<sell_orders>" + sell + "</sell_orders>\n<buy_orders>" + buy + "</buy_orders>\n"
				+ "</quicklook></evec_api>\n");
	}

	private static String order(long id, String station, int region, String price, int volume, int minimum, int range) {
		return "<order id=\"" + id + "\"><region>" + region + "</region><station>" + station + "</station>"
				+ "<station_name>a station</station_name><security>0.9</security><range>" + range + "</range>"
				+ "<price>" + price + "</price><vol_remain>" + volume + "</vol_remain><min_volume>" + minimum + "</min_volume>"
				+ "<expires>2013-03-01</expires><reported_time>01-30 12:00:00</reported_time></order>\n";
	}

	/** Opens the item's orders as the market browser does, and runs the fetch it starts. */
	private FragmentActivity open(int typeId) throws InterruptedException {
		Intent intent = new Intent(app, ItemOrdersActivity.class).putExtra("typeID", typeId);
		FragmentActivity orders = Robolectric.buildActivity(ItemOrdersActivity.class, intent).setup().get();
		idle();
		runServices();
		return orders;
	}

	private void refresh(FragmentActivity orders) throws InterruptedException {
		shadowOf(orders).clickMenuItem(R.id.menu_refresh);
		runServices();
		idle();
	}

	/**
	 * Runs the services the app started. Robolectric lists the screen's bindService of
	 * EveCentralService (an intent without an action) among them too; a bind starts nothing, so it
	 * is dropped here.
	 */
	private void runServices() {
		List<Intent> started = new ArrayList<>();
		Intent intent;
		while ((intent = shadowOf(app).getNextStartedService()) != null) {
			if (intent.getAction() != null) {
				started.add(intent);
			}
		}
		for (Intent start : started) {
			app.startService(start);
		}
		device.runServices();
		// Android tells a change of market_orders/evecentral to the observers of the paths under it
		// as well, the region list's among them; Robolectric tells only those above it.
		app.getContentResolver().notifyChange(DataCore.MarketOrders.EVE_CENTRAL_REGIONS_CONTENT_URI, null);
	}

	/** The orders the app stored in evecentral.db. */
	private static List<String> stored() {
		SQLiteDatabase db = SQLiteDatabase.openDatabase(Utils.getDatabasePath("evecentral.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
		Cursor c = db.rawQuery("SELECT orderID, bid, stationID, price, volRemaining, minVolume, range FROM ec_market_orders ORDER BY orderID", null);
		List<String> rows = new ArrayList<>();
		while (c.moveToNext()) {
			rows.add(c.getLong(0) + "|" + c.getInt(1) + "|" + c.getLong(2) + "|" + c.getDouble(3) + "|" + c.getLong(4) + "|" + c.getInt(5) + "|" + c.getInt(6));
		}
		c.close();
		db.close();
		return rows;
	}

	private static List<String> regions(FragmentActivity activity) {
		Spinner spinner = (Spinner) activity.findViewById(R.id.inboxLabels);
		List<String> names = new ArrayList<>();
		for (int i = 0; spinner.getAdapter() != null && i < spinner.getAdapter().getCount(); i++) {
			names.add(((Cursor) spinner.getAdapter().getItem(i)).getString(2));
		}
		return names;
	}

	/** Waits for the buy or sell tab to list these rows (place, station, price and quantity). */
	private static void assertRows(FragmentActivity activity, String tab, String... expected) throws InterruptedException {
		List<String> want = List.of(expected);
		for (int i = 0; i < 50 && !want.equals(rows(activity, tab)); i++) {
			idle();
		}
		assertEquals(want, rows(activity, tab));
	}

	/** The tab's rows, or null while its list has not loaded. */
	private static List<String> rows(FragmentActivity activity, String tab) {
		ListFragment fragment = (ListFragment) activity.getSupportFragmentManager().findFragmentByTag("ItemOrdersFragment-" + tab);
		if (fragment == null || fragment.getView() == null || ((CursorAdapter) fragment.getListAdapter()).getCursor() == null) {
			return null;
		}
		List<String> rows = new ArrayList<>();
		ListView list = fragment.getListView();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			rows.add(text(row, R.id.primaryText) + "|" + text(row, R.id.secondaryText) + "|" + text(row, R.id.price) + "|" + text(row, R.id.quantity));
		}
		return rows;
	}

	/** Lets the loaders' background queries finish and the main thread deliver them. */
	private static void idle() throws InterruptedException {
		for (int i = 0; i < 5; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
	}
}
