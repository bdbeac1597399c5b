package com.talvivo.android.aura;

import static com.talvivo.android.aura.Screens.*;
import static com.talvivo.android.aura.StandInData.document;
import static com.talvivo.android.aura.StandInData.gmt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.talvivo.android.aura.activity.CharacterChangeListener;
import com.talvivo.android.aura.activity.MailMessageActivity;
import com.talvivo.android.aura.activity.v4.LocalNotificationsActivity;
import com.talvivo.android.aura.phone.CharacterSheetActivity;
import com.talvivo.android.aura.phone.MailActivity;
import com.talvivo.android.aura.provider.DataCore;
import com.talvivo.android.aura.service.AuraService;
import com.talvivo.android.aura.widget.WidgetConfigure;
import com.talvivo.android.aura.widget.WidgetProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowNotificationManager;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Mail, local notifications, the widget and background refresh, run through AuraService's sync
 * against the stand-in server on a data folder the test writes: key 1000 holding Ann (First Corp)
 * and Bob (Second Corp), their mail, and the names of the strangers who wrote or got it.
 */
@RunWith(RobolectricTestRunner.class)
public class MailNotifyTest {
	private static final String KEY = "1000";
	private static final String VCODE = "GoodCode";
	private static final String ANN = "90001";
	private static final String BOB = "90002";
	private static final long HOUR = 60 * 60 * 1000L;

	@Rule
	public StandInData data = new StandInData();

	private Application app;
	private Device device;

	@Before
	public void setUp() throws Exception {
		app = RuntimeEnvironment.getApplication();
		// The spinners tell of a selection after their layout, as on a device, not from within setSelection.
		System.setProperty("robolectric.useRealSpinnerSelection", "true");
		device = new Device(app);
	}

	@After
	public void tearDown() throws Exception {
		// The property is set for the whole JVM, so it is cleared so that it cannot reach other
		// test classes.
		System.clearProperty("robolectric.useRealSpinnerSelection");
	}

	// --- mail

	@Test
	public void mailIsSyncedListedByLabelOpenedAndMarkedRead() throws Exception {
		// The documents are written before the sync, since the sync fetches them while it runs.
		pilots();
		mail();
		sync();

		// From Ann's character sheet to her mail, Inbox first.
		CharacterSheetActivity sheet = open(CharacterSheetActivity.class,
				new Intent(app, CharacterSheetActivity.class).putExtra("character_id", ANN));
		ListView links = listOf(sheet);
		// The links load after the screen opens, so the Mail row is looked for by its label once
		// it appears.
		waitFor(() -> position(links, app.getString(R.string.label_mail)) >= 0);
		click(links, position(links, app.getString(R.string.label_mail)));
		MailActivity mail = open(MailActivity.class, shadowOf(sheet).getNextStartedActivity());
		ListView list = listOf(mail);
		waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
		assertEquals("Carl Stranger", text(list, 0, R.id.sender));
		assertEquals("Fleet tonight - Form up at 20:00.", text(list, 0, R.id.snippet));
		// A bold sender marks the message as unread.
		assertEquals(Typeface.DEFAULT_BOLD, ((TextView) row(list, 0).findViewById(R.id.sender)).getTypeface());

		// Sent shows who it went to; All shows Ann's received mail with its labels, not Bob's.
		ListView sent = label(mail, 1);
		waitFor(() -> sent.getAdapter().getCount() == 1);
		assertEquals("Bob Pilot", text(sent, 0, R.id.sender));
		ListView all = label(mail, 4);
		waitFor(() -> all.getAdapter().getCount() == 2);
		// All holds 101 and 103, newest first: 103 was sent at 12:00, 101 at 10:00.
		assertEquals("Corp news - Taxes go up.", text(all, 0, R.id.snippet));
		assertEquals("Corp", text(all, 0, R.id.label));
		assertEquals("Inbox", text(all, 1, R.id.label));

		// Opening the inbox message shows its body and marks it read.
		ListView inbox = label(mail, 0);
		waitFor(() -> inbox.getAdapter().getCount() == 1);
		click(inbox, 0);
		Intent opened = shadowOf(mail).getNextStartedActivity();
		assertEquals(MailMessageActivity.class.getName(), opened.getComponent().getClassName());
		MailMessageActivity message = open(MailMessageActivity.class, opened);
		TextView body = message.findViewById(R.id.message);
		waitFor(() -> body.getText().length() > 0);
		// The body's <b> markup is shown as plain text; the list's snippet joins the title and the
		// body with " - ".
		assertEquals("Form up at 20:00.", body.getText().toString());
		assertEquals("Carl Stranger", text(message, R.id.sender));
		// Carl is on no stored key, so his corporation comes from the CharacterInfo document
		// mail() writes.
		assertEquals("First Corp", text(message, R.id.corp));
		// Marking read happens after the message opens, so it is awaited; read gives -1 while the
		// message is not under that label.
		waitFor(() -> read(ANN, 101, "Inbox") == 1);
		assertEquals(0, read(ANN, 103, "Corp"));

		// Mark all read: every message of Ann's, none of Bob's.
		shadowOf(mail).clickMenuItem(R.id.menu_mark_read);
		waitFor(() -> read(ANN, 103, "Corp") == 1);
		assertEquals(1, read(ANN, 102, "Sent"));
		// Mark all read touches only the pilot whose mail is shown; Bob's 104 stays unread.
		assertEquals(0, read(BOB, 104, "Sent"));

		// The pilots follow the labels in the spinner; picking Bob makes him the current pilot.
		Spinner spinner = mail.getWindow().getDecorView().findViewById(R.id.inboxLabels);
		// The pilots follow the labels, so the last item is the last pilot, Bob; column 2 of its
		// cursor holds the name.
		int bob = spinner.getAdapter().getCount() - 1;
		assertEquals("Bob Pilot", ((Cursor) spinner.getAdapter().getItem(bob)).getString(2));
		// With real spinner selection the change is told only after layout, so the looper must run
		// before the pilot is read.
		spinner.setSelection(bob);
		idle();
		assertEquals(BOB, CharacterChangeListener.getCurrentCharacterId(app));
	}

	// --- local notifications

	@Test
	public void syncPostsOneNotificationOpeningAListWhoseMailRowOpensMail() throws Exception {
		pilots();
		mail();
		// Ann: her clone no longer covers her 8,000 skill points, her queue ends within a day,
		// Gunnery goes from III to IV between the two syncs, and she has two new mails.
		sheet(ANN, "Ann Pilot", "98000001", "First Corp", 3, 5000, 0);
		// Ends in 2 hours, inside the 24-hour warning.
		queue(ANN, 4, in(2 * HOUR));
		addKey();
		sheet(ANN, "Ann Pilot", "98000001", "First Corp", 4, 5000, 0);
		refresh();

		ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
		// Four findings are posted as one summary notification, under id 1.
		assertEquals(1, notifications.size());
		Notification notification = notifications.getNotification(1);
		assertEquals("Aura notifications", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals("4 new notifications", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

		Intent tapped = shadowOf(notification.contentIntent).getSavedIntent();
		LocalNotificationsActivity list = open(LocalNotificationsActivity.class, tapped);
		// Opening the list cancels the posted notification.
		assertEquals(0, notifications.size());
		ListView rows = listOf(list);
		waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 4);
		assertEquals("Ann Pilot's clone (Clone Grade Alpha) no longer covers all skill points.", text(rows, 0, R.id.message));
		assertEquals("Ann Pilot has less than 24 hours left in her skill queue.", text(rows, 1, R.id.message));
		assertEquals("Ann Pilot has finished training Gunnery to level IV.", text(rows, 2, R.id.message));
		assertEquals("Ann Pilot has 2 new mail messages.", text(rows, 3, R.id.message));

		// The mail row opens Ann's mail.
		CharacterChangeListener.setCurrentCharacterId(app, BOB);
		click(rows, 3);
		assertEquals(MailActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
		assertEquals(ANN, CharacterChangeListener.getCurrentCharacterId(app));
		assertTrue(list.isFinishing());

		// Clearing removes the finished skill and the new mail; the clone and the short queue are
		// standing conditions and stay until they are mended.
		LocalNotificationsActivity again = open(LocalNotificationsActivity.class, tapped);
		ListView shown = listOf(again);
		waitFor(() -> shown.getAdapter() != null && shown.getAdapter().getCount() == 4);
		((ViewGroup) shown.getParent()).getChildAt(1).performClick();
		// Four rows down to two: the clone and queue rows stay.
		waitFor(() -> count(DataCore.LocalNotifications.CONTENT_URI) == 2);
		assertTrue(again.isFinishing());
		assertEquals(0, count(DataCore.LocalNotifications.CONTENT_URI.buildUpon()
				.appendQueryParameter("notificationType", "12").build())); // skill finished (4), mail (8)
	}

	@Test
	public void settingsChooseWhatIsPosted() throws Exception {
		pilots();
		mail();
		sync();

		// Only Ann's new mail: its own title and text.
		NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		ShadowNotificationManager notifications = shadowOf(manager);
		Notification notification = notifications.getNotification(1);
		assertEquals("New mail", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		// A single finding gets its own title and text, not the "Aura notifications" summary.
		assertEquals("You have a new mail message", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

		// With mail notifications off, the next sync posts nothing.
		PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("mail", false).commit();
		// Clears the mail notification already posted, so a size of 0 below means the refresh
		// posted nothing.
		manager.cancelAll();
		refresh();
		assertEquals(0, notifications.size());
	}

	// --- the widget

	@Test
	public void widgetShowsThePickedPilotsTrainingAndOpensHerSheet() throws Exception {
		pilots();
		// Whole seconds, so it matches the time the widget reads back from the queue document.
		long end = in(5 * HOUR);
		queue(ANN, 4, end);
		addKey();

		// Adding the widget opens its configuration: a list of pilots to pick from.
		ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
		int id = widgets.createWidget(WidgetProvider.class, R.layout.appwidget_provider);
		WidgetConfigure configure = open(WidgetConfigure.class, new Intent(app, WidgetConfigure.class)
				.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id));
		ListView pilots = listOf(configure);
		waitFor(() -> pilots.getAdapter() != null && pilots.getAdapter().getCount() == 2);
		assertEquals("Ann Pilot", text(pilots, 0, R.id.name));
		click(pilots, 0);
		assertTrue(configure.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(configure).getResultCode());
		assertEquals(id, shadowOf(configure).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
		View widget = widgets.getViewFor(id);
		assertEquals("Ann Pilot", text(widget, R.id.name));
		assertEquals("Gunnery IV", text(widget, R.id.skill_in_training));
		// Formatted with the run's default locale and time zone, as the widget is expected to
		// format it.
		assertEquals(new SimpleDateFormat("EEE MMM dd, yyyy HH:mm:ss").format(new Date(end)), text(widget, R.id.skill_time));

		// A sync updates it.
		queue(ANN, 5, in(30 * HOUR));
		refresh();
		assertEquals("Gunnery V", text(widgets.getViewFor(id), R.id.skill_in_training));

		// Tapping it opens Ann's character sheet.
		widgets.getViewFor(id).findViewById(R.id.widget).performClick();
		Intent sheet = shadowOf(app).getNextStartedActivity();
		assertEquals(CharacterSheetActivity.class.getName(), sheet.getComponent().getClassName());
		assertEquals(ANN, sheet.getStringExtra("character_id"));

		// Deleted, it forgets its pilot.
		widgets.getAppWidgetProviderFor(id).onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED)
				.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id));
		assertFalse(app.getSharedPreferences("com.talvivo.android.aura.widget.WidgetProvider", Context.MODE_PRIVATE)
				.contains("character_id_" + id));
	}

	// --- background refresh

	@Test
	public void connectingRefreshesWhenAllowedAndAtMostHourly() throws Exception {
		pilots();
		addKey();
		assertNull(alarm());

		// The first connection refreshes: the sync ends by setting its alarm.
		connect(app);
		// runServices gives the number of services it ran; the connection must have started one.
		assertTrue(device.runServices() > 0);
		assertNotNull(alarm());
		long last = PreferenceManager.getDefaultSharedPreferences(app).getLong("last_refresh", -1);
		// The refresh records its time in last_refresh.
		assertTrue(System.currentTimeMillis() - last < HOUR);

		// Again within the hour: nothing.
		connect(app);
		assertEquals(0, device.runServices());

		// Over an hour later, but with automatic updates off: nothing.
		PreferenceManager.getDefaultSharedPreferences(app).edit().putLong("last_refresh", last - 2 * HOUR)
				.putBoolean("auto_update", false).commit();
		connect(app);
		assertEquals(0, device.runServices());
	}

	@Test
	public void alarmSetAfterASyncStartsTheNextOne() throws Exception {
		pilots();
		long end = in(5 * HOUR);
		queue(ANN, 4, end);
		queue(BOB, 4, end);
		sync();

		// Set for the end of the skill in training; it starts a refresh.
		ShadowAlarmManager.ScheduledAlarm alarm = alarm();
		assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
		// Equals end exactly because in() drops the milliseconds, as the API's times do.
		assertEquals(end, alarm.triggerAtTime);
		assertEquals(AuraService.ACTION_REFRESH_ALARM, shadowOf(alarm.operation).getSavedIntent().getAction());

		// With no skill left in training, the refresh it starts sets the next one an hour ahead.
		queue(ANN, 4, in(-HOUR));
		queue(BOB, 4, in(-HOUR));
		// Taken before the alarm fires, so the next alarm must fall between before + 1 hour and
		// now + 1 hour.
		long before = System.currentTimeMillis();
		shadowOf(app.getSystemService(AlarmManager.class)).fireAlarm(alarm);
		assertTrue(device.runServices() > 0);
		alarm = alarm();
		assertTrue(alarm.triggerAtTime >= before + HOUR && alarm.triggerAtTime <= System.currentTimeMillis() + HOUR);
	}

	// --- data the stand-in serves

	/** Key 1000 (Account: character sheet and mail) with Ann and Bob, each training a skill. */
	private void pilots() throws Exception {
		data.write("api/" + KEY + "/" + VCODE + "/account/APIKeyInfo.xml", document(
				"<key accessMask=\"3592\" type=\"Account\" expires=\"\">"
				+ "<rowset name=\"characters\" key=\"characterID\" columns=\"characterID,characterName,corporationID,corporationName\">"
				+ "<row characterID=\"90001\" characterName=\"Ann Pilot\" corporationID=\"98000001\" corporationName=\"First Corp\"/>"
				+ "<row characterID=\"90002\" characterName=\"Bob Pilot\" corporationID=\"98000002\" corporationName=\"Second Corp\"/>"
				+ "</rowset></key>", HOUR));
		sheet(ANN, "Ann Pilot", "98000001", "First Corp", 3, 900000, 0);
		sheet(BOB, "Bob Pilot", "98000002", "Second Corp", 3, 900000, 0);
		// The queues end in 48 hours, outside the 24-hour warning, so by default no queue notice
		// is posted.
		queue(ANN, 4, in(48 * HOUR));
		queue(BOB, 4, in(48 * HOUR));
	}

	private void sheet(String id, String name, String corpId, String corp, int gunnery, int cloneSkillPoints,
			long cachedFor) throws Exception {
		data.write("api/" + KEY + "/" + VCODE + "/char/CharacterSheet_characterId=" + id + ".xml", document(
				"<characterID>" + id + "</characterID><name>" + name + "</name><DoB>2010-02-03 04:05:06</DoB>"
				+ "<race>Caldari</race><bloodLine>Deteis</bloodLine><gender>Female</gender>"
				+ "<corporationName>" + corp + "</corporationName><corporationID>" + corpId + "</corporationID>"
				+ "<cloneName>Clone Grade Alpha</cloneName><cloneSkillPoints>" + cloneSkillPoints + "</cloneSkillPoints>"
				+ "<balance>100.00</balance>"
				+ "<attributes><intelligence>7</intelligence><memory>8</memory><charisma>5</charisma>"
				+ "<perception>6</perception><willpower>9</willpower></attributes>"
				+ "<rowset name=\"skills\" key=\"typeID\" columns=\"typeID,skillpoints,level,published\">"
				+ "<row typeID=\"3300\" skillpoints=\"8000\" level=\"" + gunnery + "\" published=\"1\"/></rowset>"
				+ "<rowset name=\"certificates\" key=\"certificateID\" columns=\"certificateID\"/>", cachedFor));
	}

	/** Gunnery to the level in the pilot's queue, ending at the given time; the document is never cached. */
	private void queue(String id, int level, long end) throws Exception {
		data.write("api/" + KEY + "/" + VCODE + "/char/SkillQueue_characterId=" + id + ".xml", document(
				"<rowset name=\"skillqueue\" key=\"queuePosition\" columns=\"queuePosition,typeID,level,startSP,endSP,startTime,endTime\">"
				+ "<row queuePosition=\"0\" typeID=\"3300\" level=\"" + level + "\" startSP=\"8000\" endSP=\"45255\""
				+ " startTime=\"" + gmt(end - 10 * HOUR) + "\" endTime=\"" + gmt(end) + "\"/>"
				+ "</rowset>", 0));
	}

	/** The time the given span from now, in whole seconds as the API tells times. */
	private static long in(long span) {
		// Drops the milliseconds: 1,700,000,123,456 ms becomes 1,700,000,123,000.
		return (System.currentTimeMillis() + span) / 1000 * 1000;
	}

	/**
	 * Ann's mail: 101 from Carl (a stranger of First Corp) to her, 102 from her to Bob, 103 from
	 * Carl to First Corp; Bob's: 104 from him to Second Corp.
	 */
	private void mail() throws Exception {
		String columns = "<rowset name=\"messages\" key=\"messageID\" columns=\"messageID,senderID,sentDate,title,toCorpOrAllianceID,toCharacterIDs,toListID\">";
		data.write("api/" + KEY + "/" + VCODE + "/char/MailMessages_characterId=" + ANN + ".xml", document(columns
				+ message(101, "95001", "2024-05-01 10:00:00", "Fleet tonight", "0", ANN)
				+ message(102, ANN, "2024-05-01 11:00:00", "Re: trade", "0", BOB)
				+ message(103, "95001", "2024-05-01 12:00:00", "Corp news", "98000001", "")
				+ "</rowset>", 0));
		data.write("api/" + KEY + "/" + VCODE + "/char/MailMessages_characterId=" + BOB + ".xml", document(columns
				+ message(104, BOB, "2024-05-01 13:00:00", "Second Corp news", "98000002", "")
				+ "</rowset>", 0));
		// Both pilots get the same bodies document, holding all four messages.
		String bodies = "<rowset name=\"messages\" key=\"messageID\" columns=\"messageID\">"
				+ "<row messageID=\"101\"><![CDATA[Form up at <b>20:00</b>.]]></row>"
				+ "<row messageID=\"102\"><![CDATA[Deal.]]></row>"
				+ "<row messageID=\"103\"><![CDATA[Taxes go up.]]></row>"
				+ "<row messageID=\"104\"><![CDATA[Taxes go down.]]></row></rowset>";
		data.write("api/" + KEY + "/" + VCODE + "/char/MailBodies_characterId=" + ANN + ".xml", document(bodies, 0));
		data.write("api/" + KEY + "/" + VCODE + "/char/MailBodies_characterId=" + BOB + ".xml", document(bodies, 0));
		String lists = "<rowset name=\"mailingLists\" key=\"listID\" columns=\"listID,displayName\">"
				+ "<row listID=\"128\" displayName=\"Traders\"/></rowset>";
		data.write("api/" + KEY + "/" + VCODE + "/char/MailingLists_characterId=" + ANN + ".xml", document(lists, HOUR));
		data.write("api/" + KEY + "/" + VCODE + "/char/MailingLists_characterId=" + BOB + ".xml", document(lists, HOUR));
		// Carl, 95001, is on no key, so his name and corporation come only from this document.
		characterInfo("95001", "Carl Stranger", "98000001", "First Corp");
	}

	private static String message(long id, String sender, String sent, String title, String toCorp, String toCharacters) {
		return "<row messageID=\"" + id + "\" senderID=\"" + sender + "\" sentDate=\"" + sent + "\" title=\"" + title
				+ "\" toCorpOrAllianceID=\"" + toCorp + "\" toCharacterIDs=\"" + toCharacters + "\" toListID=\"\"/>";
	}

	private void characterInfo(String id, String name, String corpId, String corp) throws Exception {
		data.write("api/eve/CharacterInfo_characterId=" + id + ".xml", document("<characterID>" + id + "</characterID>"
				+ "<characterName>" + name + "</characterName><race>Minmatar</race><bloodline>Brutor</bloodline>"
				+ "<corporationID>" + corpId + "</corporationID><corporation>" + corp + "</corporation>", HOUR));
	}

	// --- the app

	/** Adds the key, then refreshes: the refresh is the sync that fetches mail and ends in notifications. */
	private void sync() {
		addKey();
		refresh();
	}

	private void addKey() {
		AuraService.addKey(app, KEY, VCODE);
		device.runServices();
	}

	private void refresh() {
		AuraService.refresh(app);
		device.runServices();
	}

	/** The read flag of a pilot's message, as the list of the given label shows it; -1 for none. */
	private int read(String characterId, long messageId, String label) {
		try (Cursor cursor = app.getContentResolver().query(DataCore.Mail.CONTENT_URI.buildUpon()
				.appendQueryParameter("characterID", characterId).appendQueryParameter("messageID", Long.toString(messageId))
				.appendQueryParameter("label", label).build(), new String[] { "read" }, null, null, null)) {
			return cursor.moveToFirst() ? cursor.getInt(0) : -1;
		}
	}

	/** How many local notifications the list would show. */
	private int count(Uri uri) {
		try (Cursor cursor = app.getContentResolver().query(uri, new String[] { "_id", "notificationType", "character_id", "name",
				"arg1", "arg2" }, null, null, null)) {
			return cursor.getCount();
		}
	}

	private ShadowAlarmManager.ScheduledAlarm alarm() {
		// null when no alarm is set.
		return shadowOf(app.getSystemService(AlarmManager.class)).peekNextScheduledAlarm();
	}

	/** Picks a label in the mail screen's spinner and returns the list it shows. */
	private static ListView label(MailActivity mail, int position) {
		Spinner spinner = mail.getWindow().getDecorView().findViewById(R.id.inboxLabels);
		// With real spinner selection the change is told only after layout, so the looper runs
		// before the list is read.
		spinner.setSelection(position);
		idle();
		return listOf(mail);
	}
}
