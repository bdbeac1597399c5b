/*
 * Runs a donation from the Settings screen against StandInStore and checks the outcome in the log.
 * Products are written to a temporary store folder, and the store is handed to a Device over the
 * application. The donate preference is then followed to DonateActivity, the second amount is
 * picked and donate is clicked. The test passes only when a cancel is logged under the Aura tag
 * and no success message is.
 */
package com.talvivo.android.aura;

import static com.talvivo.android.aura.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Spinner;

import com.talvivo.android.aura.activity.v4.SettingsActivity;
import com.talvivo.android.aura.phone.DonateActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import standin.StandInStore;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Settings -> Donate: a donation sent to the store comes back unpaid. */
@RunWith(RobolectricTestRunner.class)
public class DonateTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	@SuppressWarnings("deprecation")
	public void donationStaysUnpaid() throws Exception {
		File data = tmp.newFolder("store");
		// Four product IDs, one per line; the test expects spinner position 1 to lead to
		// donate_002.
		Files.write(new File(data, "products").toPath(), "donate_001\ndonate_002\ndonate_003\ndonate_005\n".getBytes("UTF-8"));
		Device device = new Device(RuntimeEnvironment.getApplication());
		device.store(new StandInStore(data));

		SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		Intent intent = settings.findPreference("donate").getIntent();
		assertEquals(DonateActivity.class.getName(), intent.getComponent().getClassName());
		DonateActivity donate = Robolectric.buildActivity(DonateActivity.class, intent).setup().visible().get();

		((Spinner) donate.findViewById(R.id.amount)).setSelection(1);
		// idle lets the spinner selection, and then the click's queued work, finish before the log
		// is read.
		idle();
		donate.findViewById(R.id.donate).performClick();
		idle();

		List<String> logged = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Aura")) {
			logged.add(item.msg);
		}
		// The whole logged list is the failure message, so a missing line shows what was logged
		// instead.
		assertTrue(logged.toString(), logged.contains("donate_002: RESULT_USER_CANCELED"));
		assertTrue(logged.contains("user canceled purchase"));
		assertFalse(logged.contains("purchase was successfully sent to server"));
	}
}
