package com.talvivo.android.aura.fitter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import com.talvivo.android.aura.Device;
import com.talvivo.android.aura.activity.common.ShipLoader;
import com.talvivo.android.aura.fitter.effects.Effects.InGroup;
import com.talvivo.android.aura.fitter.effects.Effects.InGroupStartsWith;
import com.talvivo.android.aura.fitter.effects.Effects.OrCondition;
import com.talvivo.android.aura.fitter.effects.Effects.RequiresSkill;
import com.talvivo.android.aura.provider.DataCore;
import com.talvivo.android.aura.provider.DatabaseHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * The fitter's effects: a pilot's skill and an online module changing a hull's attributes as
 * their handlers say, and the conditions that decide which modules a bonus reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class EffectsTest {
	private static final String PILOT = "90000002";
	// Ship.load keeps each ship for the life of the process by itemID, so this one is not shared.
	private static final long SHIP_ITEM_ID = 603001;

	private Application app;
	private SQLiteDatabase db;

	@Before
	public void setUp() throws Exception {
		// DatabaseHelper is a process-wide singleton: a helper left by an earlier test holds that
		// test's files, so each test starts without one.
		Field instance = DatabaseHelper.class.getDeclaredField("instance");
		// The field is private and static, so it is reached by reflection.
		instance.setAccessible(true);
		DatabaseHelper old = (DatabaseHelper) instance.get(null);
		if (old != null) {
			// The old helper is closed before being dropped, which releases the earlier test's
			// database.
			old.close();
			instance.set(null, null);
		}
		app = RuntimeEnvironment.getApplication();
		Device device = new Device(app);
		// Opening aura.db starts UpdateService, which extracts and attaches eve.db.
		db = DatabaseHelper.getInstance(app).getWritableDatabase();
		// Running the services here attaches eve.db before the INSERTs below write into it.
		device.runServices();
	}

	@Test
	public void skillAndOnlineModuleChangeTheShip() throws Exception {
		// A hull; a shield extender that takes a medium slot (effect 13) and, online, adds its
		// capacity bonus (72) to the ship's shield (263) (effect 21); a skill that adds its
		// attribute 311 times its level to the ship's locked targets (effect 214).
		db.execSQL("INSERT INTO eve.invGroups (groupID, categoryID, groupName, published) VALUES (?, 7, ?, 1), (?, 16, ?, 1)",
				new Object[] { 38, "Shield Extender", 272, "Electronics" });
		db.execSQL("INSERT INTO eve.invTypes (typeID, groupID, typeName, mass, capacity, published) VALUES "
				+ "(?, ?, ?, ?, ?, 1), (?, ?, ?, 0, 0, 1), (?, ?, ?, 0, 0, 1)",
				new Object[] { 603, 25, "Merlin", 997000, 150, 3831, 38, "Medium Shield Extender I", 3429, 272, "Targeting" });
		// Hull attribute 263 (shield) starts at 400, and the extender's attribute 72 is 1050.
		// These two give the shield figures asserted below.
		db.execSQL("INSERT INTO eve.dgmTypeAttributes (typeID, attributeID, value) VALUES (?, ?, ?), (?, ?, ?), (?, ?, ?), (?, ?, ?), (?, ?, ?)",
				new Object[] { 603, 13, 4, 603, 192, 5, 603, 263, 400, 3831, 72, 1050, 3429, 311, 1 });
		db.execSQL("INSERT INTO eve.dgmTypeEffects (typeID, effectID, isDefault) VALUES (?, ?, 0), (?, ?, 0), (?, ?, 0)",
				new Object[] { 3831, 13, 3831, 21, 3429, 214 });
		db.execSQL("INSERT INTO eve.skills_master (typeID, skillName, category, rank, level) VALUES (?, ?, ?, 1, 0)",
				new Object[] { 3429, "Targeting", "Electronics" });
		// The pilot has Targeting at level 2, stored as the sync stores it.
		ContentValues skill = new ContentValues();
		skill.put("character_id", PILOT);
		skill.put("typeID", 3429);
		skill.put("level", 2);
		skill.put("skillpoints", 1415);
		skill.put("published", 1);
		app.getContentResolver().update(DataCore.Skills.CONTENT_URI, skill, null, null);

		// The fitting screen's loader: the hull with its pilot.
		Ship ship = new ShipLoader(app, 603, SHIP_ITEM_ID, PILOT).loadInBackground();
		// Nothing is fitted yet, so the shield is the hull's base 400.
		assertEquals(4, ship.getMaxLockedTargets());
		assertEquals(400, ship.getShieldHitpoints());

		// The counter is an array so that the anonymous observer can increment it.
		final int[] changes = { 0 };
		ship.addShipObserver(new Ship.ShipObserver() {
			public void onLoad(Ship ship) {
			}

			public void onChanged(Ship ship) {
				changes[0]++;
			}
		});
		// Fitted as the modules screen fits a module picked in the search, then put online (1)
		// from its menu; each saves the ship, which applies the effects again.
		Module extender = new Module(app, 3831, "Medium Shield Extender I", 38, 0, 0);
		// The extender goes into slot 0 of its slot kind.
		ship.addModule(extender, 0);
		extender.setState(1);
		ship.save();
		// Waits for two onChanged calls, one for the addModule save and one for ship.save(). It
		// gives up after 250 rounds of 20 ms, about 5 s.
		for (int i = 0; changes[0] < 2; i++) {
			if (i == 250) {
				fail("timed out");
			}
			Thread.sleep(20);
			// Observers are called on the main looper, so the looper is idled each round for the
			// calls to arrive.
			shadowOf(Looper.getMainLooper()).idle();
		}

		// 400 + 1050 = 1450 once the extender is online.
		assertEquals(1450, ship.getShieldHitpoints());
		// Fitting the extender leaves the skill's effect on locked targets unchanged.
		assertEquals(4, ship.getMaxLockedTargets());
	}

	// The conditions over modules of the shipped static data: the autocannon (Projectile Weapon,
	// needs Small Projectile Turret), the afterburner (Propulsion Module, needs Afterburner) and the
	// damage control (Damage Control, needs Hull Upgrades).

	@Test
	public void inGroupMatchesAnyOfItsGroups() {
		InGroup turrets = new InGroup("Energy Weapon", "Projectile Weapon");
		assertTrue(turrets.evaluate(autocannon()));
		assertFalse(turrets.evaluate(afterburner()));
	}

	@Test
	public void inGroupStartsWithMatchesTheGroupNamePrefix() {
		InGroupStartsWith projectile = new InGroupStartsWith("Projectile");
		assertTrue(projectile.evaluate(autocannon()));
		// The match is a prefix test: "Propulsion Module" does not start with "Projectile".
		assertFalse(projectile.evaluate(afterburner()));
	}

	@Test
	public void requiresSkillMatchesModulesNeedingTheSkill() {
		RequiresSkill afterburning = new RequiresSkill(new Skill(app, 3450, "Afterburner", 275));
		assertTrue(afterburning.evaluate(afterburner()));
		assertFalse(afterburning.evaluate(autocannon()));
	}

	@Test
	public void orConditionMatchesWhenAnyConditionDoes() {
		OrCondition either = new OrCondition(new InGroup("Projectile Weapon"),
				new RequiresSkill(new Skill(app, 3450, "Afterburner", 275)));
		assertTrue(either.evaluate(autocannon()));
		assertTrue(either.evaluate(afterburner()));
		assertFalse(either.evaluate(new Module(app, 2046, "Damage Control I", 60, 0, 0)));
	}

	private Module autocannon() {
		// The arguments are typeID, name, groupID, mass and capacity.
		return new Module(app, 484, "125mm Gatling AutoCannon I", 55, 500, 0.5);
	}

	private Module afterburner() {
		return new Module(app, 439, "1MN Afterburner I", 46, 0, 0);
	}
}
