/*
 * Builds EntryPoint under Robolectric, then for each dashboard button checks it is visible, clicks
 * it and reads the activity intent the click queued. The intent's class must equal the package
 * name plus the SCREENS entry at the same index, so the two arrays pair by position. Each named
 * screen is then built and set up from that intent, the device runs any services it started, and
 * the screen need only yield a decor view.
 */
package com.talvivo.android.aura;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: EntryPoint shows the dashboard, and each of its ten buttons opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	/**
	 * Must keep the same length and order as SCREENS; a button without a matching entry would
	 * throw at SCREENS[i].
	 */
	private static final int[] BUTTONS = { R.id.dashboard_btn_pilots, R.id.dashboard_btn_corps,
			R.id.dashboard_btn_fittings, R.id.dashboard_btn_database, R.id.dashboard_btn_market,
			R.id.dashboard_btn_headlines, R.id.dashboard_btn_podcasts, R.id.dashboard_btn_server_status,
			R.id.dashboard_btn_settings, R.id.dashboard_btn_about };
	private static final String[] SCREENS = { "phone.PilotsActivity", "phone.CorpsActivity",
			"phone.FittingsActivity", "phone.DatabaseBrowserActivity", "phone.MarketBrowserActivity",
			"phone.HeadlinesActivity", "phone.ComingSoonActivity", "phone.ServerStatusActivity",
			"activity.v4.SettingsActivity", "activity.v4.AboutActivity" };

	@Test
	public void dashboardButtonsOpenTheirScreens() throws Exception {
		Device device = new Device(RuntimeEnvironment.getApplication());
		EntryPoint entry = Robolectric.buildActivity(EntryPoint.class).setup().get();
		for (int i = 0; i < BUTTONS.length; i++) {
			View button = entry.findViewById(BUTTONS[i]);
			assertEquals(View.VISIBLE, button.getVisibility());
			button.performClick();
			// Pops the click's intent off the queue; a click that started nothing gives null, and
			// the next line throws.
			Intent next = shadowOf(entry).getNextStartedActivity();
			assertEquals("com.talvivo.android.aura." + SCREENS[i], next.getComponent().getClassName());
			Activity screen = Robolectric.buildActivity(
					Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
					.setup().get();
			device.runServices();
			assertNotNull(screen.getWindow().getDecorView());
		}
	}
}
