/*
 * Drives the app's screens under Robolectric to check headlines, the dashboard ad, account sign-in
 * with key sync, check-in timing, settings-driven notifications and the about screen. Each test
 * first writes the JSON or XML documents the server returns into the folder of the StandInData
 * rule. It then opens activities through the Screens helpers, runs the queued services through
 * Device and waits on the main looper until the views show the result. Helpers at the end build
 * the feed, ad, account and pilot documents, and find preferences and buttons by walking adapters
 * or the view tree. Tests share nothing but the application and the Device made fresh in setUp.
 */
package com.talvivo.android.aura;

import static com.talvivo.android.aura.Screens.*;
import static com.talvivo.android.aura.StandInData.document;
import static com.talvivo.android.aura.StandInData.gmt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.talvivo.android.aura.activity.v4.AboutActivity;
import com.talvivo.android.aura.activity.v4.AccountSettingsActivity;
import com.talvivo.android.aura.activity.v4.SettingsActivity;
import com.talvivo.android.aura.phone.ApiKeysActivity;
import com.talvivo.android.aura.phone.HeadlinesActivity;
import com.talvivo.android.aura.service.AuraService;
import com.talvivo.android.aura.util.Cache;
import com.talvivo.android.aura.util.Crypto;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Headlines, the dashboard's ad, account sync, settings and about, run from the screens against
 * the stand-in server, each on a data folder the test writes: the news feed, the ad list, the one
 * account of the sign-in stand-in and a key (1000) with one pilot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewsSyncTest {
	/**
	 * These must match the credentials account() writes, so that sign-in succeeds;
	 * wrongPasswordShowsTheError relies on any other password being refused.
	 */
	private static final String EMAIL = "ann@example.com";
	private static final String PASSWORD = "secret";
	/**
	 * A long, so products such as 24 * HOUR or 13 * HOUR are computed in long arithmetic before
	 * they are added to System.currentTimeMillis().
	 */
	private static final long HOUR = 60 * 60 * 1000L;

	/**
	 * Each test gets its own data folder; files written here are what the app fetches, and
	 * data.file reads back what the app sent.
	 */
	@Rule
	public StandInData data = new StandInData();

	private Application app;
	private Device device;

	@Before
	public void setUp() throws Exception {
		app = RuntimeEnvironment.getApplication();
		// Device wraps the application to run the services it queued; its runServices returns how
		// many ran, which the settings test compares with zero.
		device = new Device(app);
	}

	@Test
	public void headlinesListOpensAHeadlineAndRefreshes() throws Exception {
		// The first body has markup, so the expected summary is its plain text: "Ships
		// everywhere".
		data.write("categories/news.json", feed(headline(11, "Fleet week", "<p>Ships <b>everywhere</b></p>"),
				headline(12, "Patch notes", "<p>New skills</p>")));
		EntryPoint entry = open(EntryPoint.class, new Intent(app, EntryPoint.class));
		entry.findViewById(R.id.dashboard_btn_headlines).performClick();
		// The dashboard button only starts an intent; the test takes it from the shadow and opens
		// the activity itself.
		HeadlinesActivity headlines = open(HeadlinesActivity.class, shadowOf(entry).getNextStartedActivity());

		ListView list = listOf(headlines);
		waitFor(() -> list.getAdapter().getCount() == 2);
		assertEquals("Fleet week", text(list, 0, R.id.title));
		assertEquals("Ships everywhere", text(list, 0, R.id.summary).trim());

		// A headline opens its body, styled by the asset style.css.
		Screens.click(list, 1);
		// Lets the click's fragment change happen before the body view is looked up.
		idle();
		WebView body = (WebView) headlines.findViewById(R.id.body);
		waitFor(() -> shadowOf(body).getLastLoadDataWithBaseURL() != null);
		ShadowWebView.LoadDataWithBaseURL page = shadowOf(body).getLastLoadDataWithBaseURL();
		// With the asset folder as the base URL, the relative href to style.css resolves to the
		// app's asset, whose existence and body rule are checked two lines down.
		assertEquals("file:///android_asset/", page.baseUrl);
		assertTrue(page.data, page.data.contains("<h3>Patch notes</h3><p>New skills</p>"));
		assertTrue(page.data.contains("href=\"style.css\""));
		assertTrue(new String(app.getAssets().open("style.css").readAllBytes(), StandardCharsets.UTF_8).contains("body"));

		// Back to the list; once the minute the feed is cached for has passed, refresh fetches it again.
		headlines.getSupportFragmentManager().popBackStackImmediate();
		// The new feed puts headline 13 first and adds it to the two already shown, so the
		// refreshed list must hold three rows.
		data.write("categories/news.json", feed(headline(13, "Server moved", ""),
				headline(11, "Fleet week", "<p>Ships</p>"), headline(12, "Patch notes", "<p>New skills</p>")));
		// Setting the cached-until time of the feed's cache file under cacheDir/feeds/news to 0
		// expires it, so the refresh fetches the new feed instead of reusing the old one.
		Cache.getInstance(app).updateCachedUntil(new File(new File(app.getCacheDir(), "feeds"), "news").getPath(), 0);
		shadowOf(headlines).clickMenuItem(R.id.menu_refresh);
		ListView refreshed = listOf(headlines);
		waitFor(() -> refreshed.getAdapter().getCount() == 3);
		assertEquals("Server moved", text(refreshed, 0, R.id.title));
		// A headline without a body shows no summary, also in a row recycled from another.
		View recycled = refreshed.getAdapter().getView(0, row(refreshed, 2), refreshed);
		assertEquals("", text(recycled, R.id.summary));
	}

	@Test
	public void dashboardShowsTheCurrentAdWhichOpensItsHeadline() throws Exception {
		data.write("categories/news.json", feed(headline(11, "Fleet week", "<p>Ships</p>")));
		// Three ads: id 12 ended an hour ago, id 13 has no displayUntil and id 11 runs for another
		// hour, so only id 11 may be shown.
		long now = System.currentTimeMillis();
		data.write("ads/info2", "{\"ads\": [" + ad("12", gmt(now - HOUR), "http://www.ad-host.example/ads/old.png") + ", "
				+ "{\"id\": \"13\", \"img\": \"http://www.ad-host.example/ads/undated.png\"}, "
				+ ad("11", gmt(now + HOUR), "http://www.ad-host.example/ads/fleetweek.png") + "]}");

		EntryPoint entry = open(EntryPoint.class, new Intent(app, EntryPoint.class));
		ImageView ad = (ImageView) entry.findViewById(R.id.adImage);
		waitFor(() -> ad.getVisibility() == View.VISIBLE);
		Bitmap image = ((BitmapDrawable) ad.getDrawable()).getBitmap();
		// The width identifies which image was loaded, since each ad points at a different
		// picture.
		assertEquals(64, image.getWidth()); // the stand-in's picture for ads/fleetweek.png
		// The ads past their displayUntil or without one are left out: their images are never fetched.
		assertFalse(new File(app.getCacheDir(), "ads/old.png").exists());
		assertFalse(new File(app.getCacheDir(), "ads/undated.png").exists());

		ad.performClick();
		Intent next = shadowOf(entry).getNextStartedActivity();
		// The ad's click carries its id as a long extra, which HeadlinesActivity uses to open that
		// headline's body.
		assertEquals(11, next.getLongExtra("id", -1));
		HeadlinesActivity headline = open(HeadlinesActivity.class, next);
		WebView body = (WebView) headline.findViewById(R.id.body);
		waitFor(() -> shadowOf(body).getLastLoadDataWithBaseURL() != null);
		assertTrue(shadowOf(body).getLastLoadDataWithBaseURL().data.contains("<h3>Fleet week</h3>"));
	}

	@Test
	public void accountSignInSyncsKeysBothWays() throws Exception {
		account("{\"keyID\": \"1000\", \"vCode\": \"GoodCode\"}");
		onePilot(24 * HOUR);
		// A key only the phone holds (the game's API refuses it; it stays listed with its error).
		AuraService.addKey(app, "2000", "LocalCode");
		// Runs the service work addKey queued, so key 2000 is stored before the sign-in syncs.
		device.runServices();

		SettingsActivity settings = open(SettingsActivity.class, new Intent(app, SettingsActivity.class));
		// Opens the account screen through the settings preference's own intent, checking that the
		// preference leads there.
		AccountSettingsActivity account = open(AccountSettingsActivity.class,
				preferenceStarting(settings, AccountSettingsActivity.class).getIntent());
		((EditText) account.findViewById(R.id.email)).setText(EMAIL);
		((EditText) account.findViewById(R.id.password)).setText(PASSWORD);
		button(account, R.string.label_add).performClick();
		// The bottom bar becomes visible once the credential check has finished successfully.
		waitFor(() -> account.findViewById(R.id.bottomBar) != null
				&& account.findViewById(R.id.bottomBar).getVisibility() == View.VISIBLE);
		assertEquals(account.getString(R.string.message_auth_success),
				text(account, R.id.message));

		// The password is kept encrypted.
		SharedPreferences prefs = app.getSharedPreferences("account", Context.MODE_PRIVATE);
		assertEquals(EMAIL, prefs.getString("email", null));
		assertNotEquals(PASSWORD, prefs.getString("password", null));
		// The stored value differs from the plain password yet decrypts to it with the email as
		// key.
		assertEquals(PASSWORD, Crypto.decrypt(EMAIL, prefs.getString("password", null)));

		// The refresh the sign-in started syncs the keys both ways.
		device.runServices();
		button(account, R.string.dialog_ok).performClick();
		Intent next = shadowOf(account).getNextStartedActivity();
		assertEquals(ApiKeysActivity.class.getName(), next.getComponent().getClassName());
		ApiKeysActivity keys = open(ApiKeysActivity.class, next);
		ListView list = listOf(keys);
		// The phone's key 2000 with its error, then key 1000 from the server with its pilot.
		waitFor(() -> list.getAdapter().getCount() == 4);
		// The pilot from key 1000 is the last of the four rows.
		assertEquals("Ann Pilot", text(list, 3, R.id.name));

		// The server's account file now holds both keys, with the phone's key 2000 second and its
		// vCode intact.
		JSONArray held = new JSONObject(read("aura/account.json")).getJSONArray("keys");
		assertEquals(2, held.length());
		assertEquals("2000", held.getJSONObject(1).getString("keyID"));
		assertEquals("LocalCode", held.getJSONObject(1).getString("vCode"));
		// The check-in the refresh sent names the signed-in email and both keys.
		JSONObject checkin = new JSONObject(read("aura/checkin.json"));
		assertEquals(EMAIL, checkin.getString("email"));
		assertEquals(2, checkin.getJSONArray("keys").length());
	}

	@Test
	public void wrongPasswordShowsTheError() throws Exception {
		// The account exists but holds no keys; only the password matters here.
		account();
		AccountSettingsActivity account = open(AccountSettingsActivity.class, new Intent(app, AccountSettingsActivity.class));
		((EditText) account.findViewById(R.id.email)).setText(EMAIL);
		((EditText) account.findViewById(R.id.password)).setText("wrong");
		button(account, R.string.label_add).performClick();

		// Back at the form, with the error and what was typed.
		waitFor(() -> account.findViewById(R.id.error) != null
				&& account.findViewById(R.id.error).getVisibility() == View.VISIBLE);
		assertEquals("wrong", text(account, R.id.password));
		// A failed check starts no other screen.
		assertNull(shadowOf(account).getNextStartedActivity());
		device.runServices();
		assertFalse(data.file("aura/checkin.json").exists()); // no refresh ran
	}

	@Test
	public void leavingWhileTheAccountIsCheckedKeepsTheAppRunning() throws Exception {
		account();
		// Kept as a controller so the test can take the screen through pause, stop and destroy
		// itself.
		ActivityController<AccountSettingsActivity> screen = Robolectric.buildActivity(AccountSettingsActivity.class,
				new Intent(app, AccountSettingsActivity.class)).setup();
		AccountSettingsActivity account = screen.get();
		idle();
		((EditText) account.findViewById(R.id.email)).setText(EMAIL);
		((EditText) account.findViewById(R.id.password)).setText(PASSWORD);
		button(account, R.string.label_add).performClick();
		idle();

		// Back, while the check is still running; the check then ends on its own.
		screen.pause().stop().destroy();
		// The latch task is queued on AsyncTask's serial executor behind the running check, so
		// await returns only after the check has ended; waiting 10 seconds bounds a hang. The idle
		// after it delivers any result posted to the destroyed screen, and the test passes if
		// nothing throws.
		CountDownLatch checked = new CountDownLatch(1);
		AsyncTask.SERIAL_EXECUTOR.execute(checked::countDown);
		assertTrue(checked.await(10, TimeUnit.SECONDS));
		idle();
	}

	@Test
	public void refreshChecksInAtMostEveryTwelveHours() throws Exception {
		File checkin = data.file("aura/checkin.json");
		// With no last_checkin recorded, the first refresh checks in and writes checkin.json.
		AuraService.refresh(app);
		device.runServices();
		assertTrue(checkin.exists());

		checkin.delete();
		// A second refresh right away sends no check-in, so the deleted file stays absent.
		AuraService.refresh(app);
		device.runServices();
		assertFalse(checkin.exists());

		// Backdating last_checkin by 13 hours, past the 12-hour limit, makes the next refresh
		// check in again; commit writes it before the refresh reads it.
		PreferenceManager.getDefaultSharedPreferences(app).edit()
				.putLong("last_checkin", System.currentTimeMillis() - 13 * HOUR).commit();
		AuraService.refresh(app);
		device.runServices();
		assertTrue(checkin.exists());
	}

	@Test
	public void settingsAreReadByTheReceiverAndTheNotifications() throws Exception {
		// A pilot whose skill queue runs out within the day: a refresh notifies "skill queue low".
		onePilot(2 * HOUR);
		AuraService.addKey(app, "1000", "GoodCode");
		device.runServices();

		SettingsActivity settings = open(SettingsActivity.class, new Intent(app, SettingsActivity.class));
		Uri tone = Uri.parse("content://media/internal/audio/media/7");
		click(settings, "ringtone_skill_queue_low");
		// Answers the ringtone picker the preference started with this URI, as if the user had
		// picked it.
		shadowOf(settings).receiveResult(shadowOf(settings).getNextStartedActivity(), Activity.RESULT_OK,
				new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, tone));
		click(settings, "vibrate");
		// The first tap turns auto update off, as the next line asserts.
		click(settings, "auto_update");
		assertFalse(((CheckBoxPreference) settings.findPreference("auto_update")).isChecked());

		// Auto update off: getting connected starts no refresh.
		connect(app);
		// Zero services ran, so getting connected started no refresh.
		assertEquals(0, device.runServices());

		// On again: it does, and the refresh's notification rings the chosen tone and vibrates.
		click(settings, "auto_update");
		connect(app);
		assertTrue(device.runServices() > 0);
		NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		// The skill queue notification is looked up under id 1.
		Notification notification = shadowOf(manager).getNotification(1);
		assertNotNull(notification);
		assertEquals(app.getString(R.string.notification_title_skill_queue_low), notification.tickerText.toString());
		assertEquals(tone, notification.sound);
		// Vibration is checked through the DEFAULT_VIBRATE bit of the notification's defaults.
		assertTrue((notification.defaults & Notification.DEFAULT_VIBRATE) != 0);

		// That kind of notification off: the next refresh posts none.
		click(settings, "skill_queue_low");
		// Clearing the earlier notification means a null at id 1 afterwards shows this refresh
		// posted none.
		manager.cancelAll();
		AuraService.refresh(app);
		device.runServices();
		assertNull(shadowOf(manager).getNotification(1));
	}

	@Test
	public void aboutShowsTheVersion() throws Exception {
		EntryPoint entry = open(EntryPoint.class, new Intent(app, EntryPoint.class));
		entry.findViewById(R.id.dashboard_btn_about).performClick();
		AboutActivity about = open(AboutActivity.class, shadowOf(entry).getNextStartedActivity());
		assertEquals("Version 1.0", text(about, R.id.version));
	}

	// --- data the stand-in serves

	private static String feed(String... headlines) {
		// The feed wraps the headline objects in a "Discussions" array; the headlines are joined
		// as they are, so each must already be JSON.
		return "{\"Discussions\": [" + String.join(", ", headlines) + "]}";
	}

	private static String headline(long id, String name, String body) throws Exception {
		// JSONObject escapes the quotes and markup in names and bodies.
		return new JSONObject().put("DiscussionID", id).put("Name", name).put("Body", body).toString();
	}

	private static String ad(String id, String displayUntil, String img) throws Exception {
		// displayUntil is passed as a string, so callers format it with gmt.
		return new JSONObject().put("id", id).put("displayUntil", displayUntil).put("img", img).toString();
	}

	/** The sign-in stand-in's one account, holding the given keys. */
	private void account(String... keys) throws Exception {
		// The keys are joined verbatim into the array, so each argument must be a JSON object
		// literal; with none the account holds an empty key list.
		data.write("aura/account.json", "{\"email\": \"" + EMAIL + "\", \"password\": \"" + PASSWORD + "\", \"keys\": ["
				+ String.join(", ", keys) + "]}");
	}

	/** Key 1000 (Account) with one pilot, whose skill queue ends after the given time from now. */
	private void onePilot(long queueLeft) throws Exception {
		// Responses for a key live under a path made of its key id and vCode, here key 1000 with
		// GoodCode.
		String base = "api/1000/GoodCode/";
		data.write(base + "account/APIKeyInfo.xml", document("<key accessMask=\"33554440\" type=\"Account\" expires=\"\">"
				+ "<rowset name=\"characters\" key=\"characterID\" columns=\"characterID,characterName,corporationID,corporationName\">"
				+ "<row characterID=\"90001\" characterName=\"Ann Pilot\" corporationID=\"98000001\" corporationName=\"First Corp\"/>"
				+ "</rowset></key>", HOUR));
		data.write(base + "char/CharacterSheet.xml", document("<characterID>90001</characterID><name>Ann Pilot</name>"
				+ "<DoB>2010-02-03 04:05:06</DoB><race>Caldari</race><bloodLine>Deteis</bloodLine><gender>Female</gender>"
				+ "<corporationName>First Corp</corporationName><corporationID>98000001</corporationID>"
				+ "<cloneName>Clone Grade Alpha</cloneName><cloneSkillPoints>900000</cloneSkillPoints><balance>10.00</balance>"
				+ "<attributes><intelligence>7</intelligence><memory>8</memory><charisma>5</charisma>"
				+ "<perception>6</perception><willpower>9</willpower></attributes>"
				+ "<rowset name=\"skills\" key=\"typeID\" columns=\"typeID,skillpoints,level,published\">"
				+ "<row typeID=\"3300\" skillpoints=\"8000\" level=\"3\" published=\"1\"/></rowset>"
				+ "<rowset name=\"certificates\" key=\"certificateID\" columns=\"certificateID\"/>", HOUR));
		// The queue row started an hour ago and ends queueLeft from now, so the time left depends
		// only on the argument.
		long now = System.currentTimeMillis();
		data.write(base + "char/SkillQueue.xml", document(
				"<rowset name=\"skillqueue\" key=\"queuePosition\" columns=\"queuePosition,typeID,level,startSP,endSP,startTime,endTime\">"
				+ "<row queuePosition=\"0\" typeID=\"3300\" level=\"4\" startSP=\"8000\" endSP=\"45255\""
				+ " startTime=\"" + gmt(now - HOUR) + "\" endTime=\"" + gmt(now + queueLeft) + "\"/></rowset>", HOUR));
	}

	private String read(String path) throws Exception {
		// Reads a file the app sent to the server back as UTF-8 text.
		return new String(Files.readAllBytes(data.file(path).toPath()), StandardCharsets.UTF_8);
	}

	// --- the screens

	/** The settings screen's preference that starts the given activity. */
	private static Preference preferenceStarting(SettingsActivity settings, Class<?> cls) {
		// Scans the preferences as the list's adapter holds them, returning the first whose intent
		// targets the class, and fails the test if none does.
		ListAdapter adapter = settings.getListView().getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			Preference preference = (Preference) adapter.getItem(i);
			// Preferences without an intent are skipped before their component is read.
			if (preference.getIntent() != null && cls.getName().equals(preference.getIntent().getComponent().getClassName())) {
				return preference;
			}
		}
		throw new AssertionError("no preference starts " + cls);
	}

	/** Taps the settings screen's row of the preference with the given key. */
	private static void click(SettingsActivity settings, String key) {
		ListView list = settings.getListView();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// Compared by identity with the object findPreference returns, so the row is the very
			// preference with that key.
			if (list.getAdapter().getItem(i) == settings.findPreference(key)) {
				// Clicks a freshly made row view as a tap would; the idle lets the change apply
				// before the caller checks it, and an unknown key fails the test.
				list.performItemClick(list.getAdapter().getView(i, null, list), i, list.getAdapter().getItemId(i));
				idle();
				return;
			}
		}
		throw new AssertionError("no row for " + key);
	}

	/** The button showing the given text. */
	private static Button button(Activity activity, int text) {
		// Searches the whole window from its decor view, matching the button's text against the
		// string resource; a missing button fails the assertion.
		Button button = find(activity.getWindow().getDecorView(), activity.getString(text));
		assertNotNull(button);
		return button;
	}

	private static Button find(View view, String text) {
		// Depth-first search returning the first button in child order whose text matches exactly,
		// or null when none does.
		if (view instanceof Button && text.equals(((Button) view).getText().toString())) {
			return (Button) view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				Button found = find(((ViewGroup) view).getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
