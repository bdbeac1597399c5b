package com.talvivo.android.aura;

import static com.talvivo.android.aura.Screens.*;
import static com.talvivo.android.aura.StandInData.document;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.talvivo.android.aura.phone.ComingSoonActivity;
import com.talvivo.android.aura.phone.CorporationSheetActivity;
import com.talvivo.android.aura.phone.CorpsActivity;
import com.talvivo.android.aura.phone.MembersActivity;
import com.talvivo.android.aura.service.AuraService;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * The corporations' jobs from the dashboard's Corps button, against the stand-in server on a data
 * folder the test writes: two corporation keys, 1000 (First Corp, two members) and 2000 (Second
 * Corp, in an alliance, one member).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CorpsTest {
	/**
	 * One hour in milliseconds, 60 × 60 × 1000 = 3,600,000, passed to document with every served
	 * file.
	 */
	private static final long HOUR = 60 * 60 * 1000L;
	/** The sheet's links, each followed by a divider: Member List is the third link. */
	private static final int ASSETS_LINK = 0;
	/**
	 * Links sit at even child indexes 0, 2, 4 and their dividers at odd ones, so the third link is
	 * child 4.
	 */
	private static final int MEMBER_LIST_LINK = 4;

	@Rule
	public StandInData data = new StandInData();

	private Application app;
	private Device device;

	@Before
	public void setUp() throws Exception {
		app = RuntimeEnvironment.getApplication();
		// Built before any key is added: its constructor drops the singletons an earlier test left
		// and registers a new content provider.
		device = new Device(app);

		// First Corp has no alliance, so its sheet gets allianceID 0; memberCount 12 differs from
		// its two tracking rows, which tells the list's count apart from the row count.
		corporation("1000", "CodeOne", "90001", "98000001", "First Corp", "FIRST", "Ann Pilot", "", "10", "12", "50", "1000",
				member("90001", "Ann Pilot", "CEO", "Jita", "Rifter", "2024-05-06 07:08:09")
				+ member("90002", "Bob Pilot", "Miner", "Amarr", "Venture", "2024-05-05 10:00:00"));
		// Second Corp is in an alliance (allianceID 99000001), and its tax rate of 12.5 and 1500
		// shares check the sheet's number formatting.
		corporation("2000", "CodeTwo", "90003", "98000002", "Second Corp", "SECND", "Cat Pilot", "Big Alliance", "12.5",
				"7", "30", "1500",
				member("90003", "Cat Pilot", "Director", "Dodixie", "Tristan", "2024-05-04 12:30:00"));
		AuraService.addKey(app, "1000", "CodeOne");
		AuraService.addKey(app, "2000", "CodeTwo");
		// Drains the service intents the two addKey calls started, then lets the main looper
		// deliver what they posted.
		device.runServices();
	}

	@Test
	public void corpsListOpensEachCorporationsSheet() throws Exception {
		EntryPoint entry = Robolectric.buildActivity(EntryPoint.class).setup().get();
		entry.findViewById(R.id.dashboard_btn_corps).performClick();
		CorpsActivity corps = open(CorpsActivity.class, shadowOf(entry).getNextStartedActivity());

		ListView list = listOf(corps);
		// Both keys must be listed before the icons are awaited.
		waitFor(() -> list.getAdapter().getCount() == 2);
		// Runs whatever service intents the list started while loading its rows, so the icons can
		// arrive.
		device.runServices();
		waitFor(() -> image(row(list, 0), R.id.icon) != null && image(row(list, 1), R.id.icon) != null);
		assertEquals("First Corp", text(row(list, 0), R.id.corp));
		// The empty alliance name of First Corp hides the view instead of showing blank text.
		assertEquals(View.GONE, row(list, 0).findViewById(R.id.alliance).getVisibility());
		// Comes from memberCount 12, not from the two rows in member tracking.
		assertEquals("12 members", text(row(list, 0), R.id.members));
		assertEquals("Second Corp", text(row(list, 1), R.id.corp));
		assertEquals("Big Alliance", text(row(list, 1), R.id.alliance));

		list.performItemClick(row(list, 1), 1, list.getAdapter().getItemId(1));
		Intent next = shadowOf(corps).getNextStartedActivity();
		// The list hands on the served corporationID as an int, 98000002 for row 1.
		assertEquals(98000002, next.getIntExtra("corporationID", 0));
		CorporationSheetActivity sheet = open(CorporationSheetActivity.class, next);
		View view = sheet.findViewById(R.id.fragment_content);
		waitFor(() -> "Second Corp".equals(text(view, R.id.corp)));
		assertEquals("SECND", text(view, R.id.ticker));
		assertEquals("Cat Pilot", text(view, R.id.ceo));
		// Every served sheet uses this one station name.
		assertEquals("Dodixie IX - Moon 20", text(view, R.id.station));
		assertEquals("Big Alliance", text(view, R.id.alliance));
		// taxRate 12.5 gains a percent sign, memberCount 7 and memberLimit 30 read "7 of 30", and
		// shares 1500 get a grouping comma.
		assertEquals("12.5%", text(view, R.id.taxRate));
		assertEquals("7 of 30", text(view, R.id.members));
		assertEquals("1,500", text(view, R.id.shares));
		assertEquals("About Second Corp.", text(view, R.id.description));
		waitFor(() -> image(view, R.id.logo) != null);

		// Seven links, each with its divider; those without a screen here open the placeholder.
		ViewGroup links = (ViewGroup) view.findViewById(R.id.links);
		// Seven links, each followed by its divider, give 7 × 2 = 14 children.
		assertEquals(14, links.getChildCount());
		assertEquals(sheet.getString(R.string.label_assets), text(links.getChildAt(ASSETS_LINK), R.id.title));
		links.getChildAt(ASSETS_LINK).performClick();
		assertEquals(ComingSoonActivity.class.getName(),
				shadowOf(sheet).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void memberListShowsThatCorporationsMembers() throws Exception {
		// Member tracking is stored by the refresh.
		AuraService.refresh(app);
		// Runs the refresh's service intents, and those they start, so the tracking is stored
		// before any member list opens.
		device.runServices();

		ListView first = members("98000001");
		waitFor(() -> first.getAdapter().getCount() == 2);
		View ann = row(first, 0);
		assertEquals("Ann Pilot", text(ann, R.id.name));
		assertEquals("CEO", text(ann, R.id.title));
		assertEquals("Jita", text(ann, R.id.location));
		assertEquals("Rifter", text(ann, R.id.typeName));
		// The tracking time is read as GMT, then shown in the host's default zone with a medium
		// date and a short time, as the screen should show it.
		assertEquals("Last logged on " + DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT)
				.format(new Date(gmt("2024-05-06 07:08:09"))), text(ann, R.id.lastLoggedOn));
		assertEquals("Bob Pilot", text(row(first, 1), R.id.name));

		ListView second = members("98000002");
		waitFor(() -> second.getAdapter().getCount() == 1);
		assertEquals("Cat Pilot", text(row(second, 0), R.id.name));
		assertEquals("Director", text(row(second, 0), R.id.title));
	}

	/** The member list, opened from the corporation's sheet. */
	private ListView members(String corporationID) throws Exception {
		// Opens the sheet straight from an intent; "98000001" is parsed to the int 98000001, the
		// same kind of extra the corporations list sends.
		CorporationSheetActivity sheet = open(CorporationSheetActivity.class,
				new Intent(app, CorporationSheetActivity.class).putExtra("corporationID", Integer.parseInt(corporationID)));
		ViewGroup links = (ViewGroup) sheet.findViewById(R.id.links);
		// Checks the label first, so a reordered link list fails here rather than opening some
		// other screen.
		assertEquals(sheet.getString(R.string.label_member_list), text(links.getChildAt(MEMBER_LIST_LINK), R.id.title));
		links.getChildAt(MEMBER_LIST_LINK).performClick();
		MembersActivity members = open(MembersActivity.class, shadowOf(sheet).getNextStartedActivity());
		return listOf(members);
	}

	// --- data the stand-in serves

	/** A corporation key of one pilot: its key info, the corporation's sheet and member tracking. */
	private void corporation(String key, String vCode, String pilot, String id, String name, String ticker, String ceo,
			String alliance, String taxRate, String memberCount, String memberLimit, String shares, String members)
			throws Exception {
		// For key 1000 this gives "api/1000/CodeOne/", under which each endpoint's file is
		// written.
		String base = "api/" + key + "/" + vCode + "/";
		// The key's one character row names the CEO as the pilot and ties the key to the
		// corporation's id and name.
		data.write(base + "account/APIKeyInfo.xml", document(
				"<key accessMask=\"2048\" type=\"Corporation\" expires=\"\">"
				+ "<rowset name=\"characters\" key=\"characterID\" columns=\"characterID,characterName,corporationID,corporationName\">"
				+ "<row characterID=\"" + pilot + "\" characterName=\"" + ceo + "\" corporationID=\"" + id
				+ "\" corporationName=\"" + name + "\"/></rowset></key>", HOUR));
		// An empty alliance name maps to allianceID 0, any other name to 99000001.
		data.write(base + "corp/CorporationSheet.xml", document(
				"<corporationID>" + id + "</corporationID><corporationName>" + name + "</corporationName>"
				+ "<ticker>" + ticker + "</ticker><ceoID>" + pilot + "</ceoID><ceoName>" + ceo + "</ceoName>"
				+ "<stationID>60011866</stationID><stationName>Dodixie IX - Moon 20</stationName>"
				+ "<description>About " + name + ".</description><url></url>"
				+ "<allianceID>" + (alliance.isEmpty() ? "0" : "99000001") + "</allianceID><allianceName>" + alliance
				+ "</allianceName><taxRate>" + taxRate + "</taxRate><memberCount>" + memberCount + "</memberCount>"
				+ "<memberLimit>" + memberLimit + "</memberLimit><shares>" + shares + "</shares>", HOUR));
		// The members string is the rows built by member, joined in the order given.
		data.write(base + "corp/MemberTracking.xml", document(
				"<rowset name=\"members\" key=\"characterID\" columns=\"characterID,name,startDateTime,baseID,base,title,"
				+ "logonDateTime,logoffDateTime,locationID,location,shipTypeID,shipType,roles,grantableRoles\">"
				+ members + "</rowset>", HOUR));
	}

	/**
	 * Builds one tracking row with logon and logoff both set to the given time; the other fields
	 * hold fixed values.
	 */
	private static String member(String id, String name, String title, String location, String ship, String logon) {
		return "<row characterID=\"" + id + "\" name=\"" + name + "\" startDateTime=\"2020-01-01 00:00:00\" baseID=\"0\""
				+ " base=\"\" title=\"" + title + "\" logonDateTime=\"" + logon + "\" logoffDateTime=\"" + logon + "\""
				+ " locationID=\"30000142\" location=\"" + location + "\" shipTypeID=\"587\" shipType=\"" + ship + "\""
				+ " roles=\"0\" grantableRoles=\"0\"/>";
	}

	private static long gmt(String time) throws Exception {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// Parsing in GMT makes the expected instant the same on any host, whatever its default
		// zone.
		format.setTimeZone(TimeZone.getTimeZone("GMT"));
		return format.parse(time).getTime();
	}

	// --- the screens

	private <T extends Activity> T open(Class<T> cls, Intent intent) {
		assertNotNull(intent);
		// A missing or wrongly aimed start fails here as an assertion, before Screens.open builds
		// the activity.
		assertEquals(cls.getName(), intent.getComponent().getClassName());
		return Screens.open(cls, intent);
	}
}
