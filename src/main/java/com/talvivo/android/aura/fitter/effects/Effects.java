package com.talvivo.android.aura.fitter.effects;

import android.content.Context;
import android.util.Log;
import android.util.SparseArray;

import com.talvivo.android.aura.fitter.Attribute;
import com.talvivo.android.aura.fitter.Drone;
import com.talvivo.android.aura.fitter.Item;
import com.talvivo.android.aura.fitter.Module;
import com.talvivo.android.aura.fitter.Pilot;
import com.talvivo.android.aura.fitter.Ship;
import com.talvivo.android.aura.fitter.Skill;

import java.util.ArrayList;
import java.util.Iterator;

/*
 * Effects of an item type: the condition types, the attribute-combining helpers
 * and the per-effect handlers that apply bonuses to a ship.
 */
public class Effects {
	
	private static final boolean		DEBUG_EFFECTS									= true;
	
	/**
	 * Each row is a pair of attribute keys.
	 */
	private static final int[][]		SHIELD_RESISTANCE_BONUSES						= { { 984, 271 },
																								{ 987, 274 }, { 986, 273 }, { 985, 272 } };
	
	private static final int[][]		SHIELD_PASSIVE_RESISTANCE_BONUSES				= { { 994, 271 },
																								{ 997, 274 }, { 996, 273 }, { 995, 272 } };
	
	private static final int[][]		DAMAGE_CONTROL_BONUSUES							= { { 271, 271 }, { 274, 274 }, { 273, 273 }, { 272, 272 },
																								{ 267, 267 }, { 270, 270 }, { 269, 269 }, { 268, 268 },
																								{ 974, 113 }, { 977, 110 },
																								{ 976, 109 }, { 975, 111 } };
	
	private static final int[][]		ARMOR_RESISTANCE_BONUSES						= { { 984, 267 }, { 987, 270 }, { 986, 269 }, { 985, 268 } };
	
	// /////////////////////////////////////////////////////////////////////////
	// / STATICS
	// /
	
	private static Batch		batch						= new Batch();
	
	/**
	 * The cache is keyed by typeID. SparseArray has no locking of its own, and getEffects() does
	 * every access to it under synchronized(cache).
	 */
	private static SparseArray<Effects>	cache	= new SparseArray<Effects>();
	
	public interface Condition
	{
		boolean evaluate(Item target);
	}
	
	/**
	 * This matches when the target is in at least one of the given groups. With no groups it never
	 * matches.
	 */
	public static class InGroup implements Condition
	{
		private String[]	groups;
		
		public InGroup(String... groups)
		{
			this.groups = groups;
		}
		
		@Override
		public boolean evaluate(Item target)
		{
			boolean found = false;
			for (String group : groups)
			{
				if (target.isInGroup(group))
				{
					found = true;
					break;
				}
			}
			return found;
		}
		
	}
	
	public static class InGroupStartsWith implements Condition
	{
		private String	prefix;
		
		public InGroupStartsWith(String prefix)
		{
			this.prefix = prefix;
		}
		
		@Override
		public boolean evaluate(Item target)
		{
			return target.isInGroupStartsWith(prefix);
		}
		
	}
	
	public static class RequiresSkill implements Condition
	{
		private Skill		skill;
		
		public RequiresSkill(Skill skill)
		{
			this.skill = skill;
		}
		
		/**
		 * The skill is looked up from the ship's pilot once, at construction, and is not looked up
		 * again on each evaluate().
		 */
		public RequiresSkill(Ship ship, String skillKey)
		{
			Pilot pilot = ship.getPilot();
			this.skill = pilot.getSkill(skillKey);
		}
		
		@Override
		public boolean evaluate(Item target)
		{
			return target.requiresSkill(this.skill);
		}
		
	}
	
	public static Batch getBatch()
	{
		return batch;
	}
	
	/**
	 * A miss queues the typeID on the shared static batch and runs it while still holding the
	 * cache lock, so concurrent callers wait instead of loading the same type twice. The method
	 * then relies on that run having stored an entry in the cache for this typeID. If it has not,
	 * it throws rather than returning null, so callers never see a null result.
	 */
	public static Effects getEffects(Context context, int typeID)
	{
		synchronized( cache )
		{
			Effects effects = cache.get(typeID);
			if( effects == null )
			{
				batch.add(typeID);
				batch.applyLocked(context);
				
				effects = cache.get(typeID);
				if( effects == null )
				{
					throw new IllegalStateException("Could not find effects for typeID = " + typeID);
				}
			}
			return effects;
		}
	}
	
	// /////////////////////////////////////////////////////////////////////////
	// / METHODS
	// /

	public static void multiplyAsPercentage(Item target, int targetKey, Item source, int sourceKey)
	{
		multiply(target, targetKey, source, sourceKey, false, true);
	}
	
	public static void multiplyAsPercentage(Item target, int targetKey, Item source, int sourceKey, boolean penalized)
	{
		multiply(target, targetKey, source, sourceKey, penalized, true);
	}

	public static void multiply(Item target, int targetKey, Item source, int sourceKey)
	{
		multiply(target, targetKey, source, sourceKey, false, false);
	}

	public static void multiply(Item target, int targetKey, Item source, int sourceKey, boolean penalized)
	{
		multiply(target, targetKey, source, sourceKey, penalized, false);
	}

	/**
	 * The two lookups fail differently. A missing source attribute logs a warning and changes
	 * nothing. A missing target attribute is skipped with no log at all. This differs from
	 * increase(), which creates the target.
	 */
	public static void multiply(Item target, int targetKey, Item source, int sourceKey, boolean penalized, boolean asPercentage)
	{
		Attribute sourceAttr = source.getAttribute(sourceKey);
		if (sourceAttr == null)
		{
			Log.w("Aura", "[MULTIPLY] Could not find attribute '" + sourceKey + "' on item '" + source.getTypeName() + "'.");
		}
		else
		{
			// setAsPercentage() is called on the attribute the source returns, before the
			// multiply, and the call is made each time this runs with asPercentage set.
			if (asPercentage)
				sourceAttr.setAsPercentage();
			
			Attribute targetAttr = target.getAttribute(targetKey);
			if (targetAttr != null)
				targetAttr.multiply(sourceAttr, penalized);
		}
	}

	public static void multiplyAsPercentageDrones(Ship ship, int targetKey, Item source, int sourceKey, Condition condition)
	{
		multiplyAsPercentageDrones(ship, targetKey, source, sourceKey, condition, false);
	}

	public static void multiplyAsPercentageDrones(Ship ship, int targetKey, Item source, int sourceKey, Condition condition, boolean penalized)
	{
		// A null condition applies the bonus to every drone. Otherwise, drones for which it
		// evaluates false are skipped.
		for (Drone drone : ship.getDrones())
		{
			if (condition != null)
			{
				if (!condition.evaluate(drone))
					continue;
			}
			multiplyAsPercentage(drone, targetKey, source, sourceKey, penalized);
		}
	}
	
	public static void multiplyAsPercentageModules(Ship ship, int targetKey, Item source, int sourceKey, Condition condition)
	{
		multiplyAsPercentageModules(ship, targetKey, source, sourceKey, condition, false);
	}
	
	public static void multiplyAsPercentageModules(Ship ship, int targetKey, Item source, int sourceKey, Condition condition, boolean penalized)
	{
		// A null condition applies the bonus to every module. Otherwise, non-matching modules are
		// skipped.
		for (Module module : ship.getModules())
		{
			if (condition != null)
			{
				if (!condition.evaluate(module))
					continue;
			}
			multiplyAsPercentage(module, targetKey, source, sourceKey, penalized);
		}
	}
	
	public static void multiplyModules(Ship ship, int targetKey, Item source, int sourceKey, Condition condition, boolean penalized)
	{
		for (Module module : ship.getModules())
		{
			if (condition != null)
			{
				if (!condition.evaluate(module))
					continue;
			}
			multiply(module, targetKey, source, sourceKey, penalized);
		}
	}
	
	/**
	 * The source's own attribute sourceKey is scaled by its attribute 280 before use. The cast
	 * requires the source to be a Skill, and a ClassCastException is thrown otherwise. Only
	 * modules that require that skill are affected.
	 */
	public static void multiplyAsPercentageModulesForSkill(Ship ship, int targetKey, Item source, int sourceKey)
	{
		premultiply(source, sourceKey, source, 280);
		Condition condition = new RequiresSkill((Skill) source);
		multiplyAsPercentageModules(ship, targetKey, source, sourceKey, condition);
	}

	public static void increaseModules(Ship ship, int targetKey, Item source, int sourceKey, Condition condition)
	{
		for (Module module : ship.getModules())
		{
			if (condition != null)
			{
				if (!condition.evaluate(module))
					continue;
			}
			increase(module, targetKey, source, sourceKey);
		}
	}

	public static void increase(Item target, int targetKey, Item source, int sourceKey)
	{
		Attribute sourceAttr = source.getAttribute(sourceKey);
		if (sourceAttr == null)
		{
			Log.w("Aura", "[INCREASE] Could not find attribute '" + sourceKey + "' on item '" + source.getTypeName() + "'.");
		}
		else
		{
			// Unlike multiply() and premultiply(), an increase always lands. When the target lacks
			// the key, the attribute is created first.
			Attribute targetAttr = target.getAttribute(targetKey);
			if (targetAttr == null)
				targetAttr = target.getOrCreateAttribute(targetKey);
			
			targetAttr.increase(sourceAttr);
		}
	}

	/**
	 * This has the same skip rules as multiply(): a missing source attribute is logged, and a
	 * missing target attribute is silently ignored. Here the target is usually the source item
	 * itself, so its own attribute is scaled before it is used as a bonus.
	 */
	public static void premultiply(Item target, int targetKey, Item source, int sourceKey)
	{
		Attribute sourceAttr = source.getAttribute(sourceKey);
		if (sourceAttr == null)
		{
			Log.w("Aura", "[PREMULTIPLY] Could not find attribute '" + sourceKey + "' on item '" + source.getTypeName() + "'.");
		}
		else
		{
			Attribute targetAttr = target.getAttribute(targetKey);
			if (targetAttr != null)
				targetAttr.premultiply(sourceAttr);
		}
	}
	
	// /////////////////////////////////////////////////////////////////////////
	// / EFFECTS
	// /
	
	private ArrayList<Integer>	effectIDs					= new ArrayList<Integer>();

	/**
	 * Instances can only be created inside this class, and callers obtain them through
	 * getEffects().
	 */
	private Effects()
	{}
	
	/**
	 * This returns the live list, so changes made by the caller alter what apply() runs.
	 */
	public ArrayList<Integer> getEffectIDs()
	{
		return effectIDs;
	}
	
	/**
	 * Effects run in list order, one invoke() per ID, and the elapsed wall-clock time is logged.
	 * Because the multiply and premultiply steps change attributes in place, reordering the IDs
	 * can change the outcome.
	 */
	public void apply(Ship ship, Item source)
	{
		long start = System.currentTimeMillis();
		
		Iterator<Integer> iterator = effectIDs.iterator();
		for( ; iterator.hasNext(); )
		{
			int effectID = iterator.next();
			invoke(effectID, ship, source);
		}

		long end = System.currentTimeMillis();
		Log.d( "Aura", "### apply() TOOK " + (end - start) + " ms" );
	}
	
	private void shieldCapacityBonusOnline(Ship ship, Item source)
	{
		// The bonus applies only while the source's state is at least 1. Lower states leave the
		// ship untouched.
		if (source.getState() >= 1)
			increase(ship, 263, source, 72);
	}
	
	private void capacitorCapacityBonus(Ship ship, Item source)
	{
		if (source.getState() >= 1)
			increase(ship, 482, source, 67);
	}
	
	private void modifyShieldRechargeRate(Ship ship, Item source)
	{
		if (source.getState() >= 1)
			multiply(ship, 479, source, 134);
	}

	/**
	 * This is the only handler here that applies regardless of the source's state.
	 */
	private void modifyPowerRechargeRate(Ship ship, Item source)
	{
		multiply(ship, 55, source, 144);
	}
	
	private void powerOutputMultiply(Ship ship, Item source)
	{
		if (source.getState() >= 1)
			multiply(ship, 11, source, 145);
	}
	
	private void shieldCapacityMultiply(Ship ship, Item source)
	{
		if (source.getState() >= 1)
			multiply(ship, 263, source, 146);
	}

	private void capacitorCapacityMultiply(Ship ship, Item source)
	{
		if (source.getState() >= 1)
			multiply(ship, 482, source, 147);
	}

	/**
	 * The target key is -2 as it stands. multiply() skips silently if the ship has no attribute
	 * under that key.
	 */
	private void cargoCapacityMultiply(Ship ship, Item source)
	{
		if (source.getState() >= 1)
			multiply(ship, -2, source, 149);
	}

	private void structureHPMultiply(Ship ship, Item source)
	{
		if (source.getState() >= 1)
			multiply(ship, 9, source, 150);
	}

	private void armorHPMultiply(Ship ship, Item source)
	{
		if (source.getState() >= 1)
			multiply(ship, 265, source, 148);
	}

	/**
	 * This is the state-gated form. The Passive variant below applies the same multiply
	 * unconditionally.
	 */
	private void energyWeaponDamageMultiply(Ship ship, Item source)
	{
		if (source.getState() >= 1)
			energyWeaponDamageMultiplyPassive(ship, source);
	}
	
	private void hybridWeaponDamageMultiply(Ship ship, Item source)
	{
		if (source.getState() >= 1)
			hybridWeaponDamageMultiplyPassive(ship, source);
	}
	
	private void projectileWeaponDamageMultiply(Ship ship, Item source)
	{
		if (source.getState() >= 1)
			projectileWeaponDamageMultiplyPassive(ship, source);
	}
	
	/**
	 * Damage multipliers pass penalized = true, while the capacity and HP multipliers above do
	 * not.
	 */
	private void energyWeaponDamageMultiplyPassive(Ship ship, Item source)
	{
		Condition condition = new InGroup("Energy Weapon");
		multiplyModules(ship, 64, source, 64, condition, true);
	}

	private void hybridWeaponDamageMultiplyPassive(Ship ship, Item source)
	{
		Condition condition = new InGroup("Hybrid Weapon");
		multiplyModules(ship, 64, source, 64, condition, true);
	}

	private void projectileWeaponDamageMultiplyPassive(Ship ship, Item source)
	{
		Condition condition = new InGroup("Projectile Weapon");
		multiplyModules(ship, 64, source, 64, condition, true);
	}

	private void energyWeaponSpeedMultiply(Ship ship, Item source)
	{
		if (source.getState() >= 1)
			energyWeaponSpeedMultiplyPassive(ship, source);
	}
	
	private void hybridWeaponSpeedMultiply(Ship ship, Item source)
	{
		if (source.getState() >= 1)
			hybridWeaponSpeedMultiplyPassive(ship, source);
	}
	
	private void projectileWeaponSpeedMultiply(Ship ship, Item source)
	{
		if (source.getState() >= 1)
			projectileWeaponSpeedMultiplyPassive(ship, source);
	}

	private void energyWeaponSpeedMultiplyPassive(Ship ship, Item source)
	{
		Condition condition = new InGroup("Energy Weapon");
		multiplyModules(ship, 51, source, 204, condition, true);
	}

	private void hybridWeaponSpeedMultiplyPassive(Ship ship, Item source)
	{
		Condition condition = new InGroup("Hybrid Weapon");
		multiplyModules(ship, 51, source, 204, condition, true);
	}

	private void projectileWeaponSpeedMultiplyPassive(Ship ship, Item source)
	{
		Condition condition = new InGroup("Projectile Weapon");
		multiplyModules(ship, 51, source, 204, condition, true);
	}
	
	private void missileLauncherSpeedMultiplier(Ship ship, Item source)
	{
		if (source.getState() >= 1)
			missileLauncherSpeedMultiplierPassive(ship, source);
	}
	
	private void missileLauncherSpeedMultiplierPassive(Ship ship, Item source)
	{
		// This matches any module group beginning with the prefix, so every missile launcher group
		// is covered by one condition.
		Condition condition = new InGroupStartsWith("Missile Launcher");
		multiplyModules(ship, 51, source, 204, condition, true);
	}
	
	/**
	 * The skill is resolved by name from the ship's pilot when the condition is built. Only
	 * modules requiring that skill are changed.
	 */
	private void missileSkillRapidLauncherRoF(Ship ship, Item source)
	{
		premultiply(source, 293, source, 280);
		
		Condition condition = new RequiresSkill(ship, "Missile Launcher Operation");
		multiplyAsPercentageModules(ship, 51, source, 293, condition);
	}
	
	/**
	 * The source must be a Skill, because the cast fails otherwise. Modules that require this same
	 * skill receive the bonus.
	 */
	private void selfRof(Ship ship, Item source)
	{
		premultiply(source, 293, source, 280);
		
		Condition condition = new RequiresSkill((Skill)source);
		multiplyAsPercentageModules(ship, 51, source, 293, condition);
	}
	
	/**
	 * This is the pattern used by the ship-bonus handlers below. First the source's bonus
	 * attribute is premultiplied by attribute 280 of a pilot skill found by name. Then it is
	 * applied as a percentage to modules whose requirement is a second, named skill. The
	 * premultiply changes the source item's attribute in place.
	 */
	private void	eliteBonusGunshipLaserDamage2(Ship ship, Item source)
	{
		Skill gunship = ship.getPilot().getSkill( "Assault Ships" );
		premultiply(source, 675, gunship, 280);
		Condition condition = new RequiresSkill(ship, "Small Energy Turret");
		multiplyAsPercentageModules(ship, 64, source, 675, condition );
	}
	
	private void	eliteBonusGunshipHybridDmg2(Ship ship, Item source)
	{
		Skill gunship = ship.getPilot().getSkill( "Assault Ships" );
		premultiply(source, 675, gunship, 280);
		Condition condition = new RequiresSkill(ship, "Small Hybrid Turret");
		multiplyAsPercentageModules(ship, 64, source, 675, condition );
	}
	
	private void	eliteBonusGunshipProjectileDamage1(Ship ship, Item source)
	{
		Skill gunship = ship.getPilot().getSkill( "Assault Ships" );
		premultiply(source, 673, gunship, 280);
		Condition condition = new RequiresSkill(ship, "Small Projectile Turret");
		multiplyAsPercentageModules(ship, 64, source, 673, condition );
	}
	
	private void	eliteBonusGunshipProjectileDamage2(Ship ship, Item source)
	{
		Skill gunship = ship.getPilot().getSkill( "Assault Ships" );
		premultiply(source, 675, gunship, 280);
		Condition condition = new RequiresSkill(ship, "Small Projectile Turret");
		multiplyAsPercentageModules(ship, 64, source, 675, condition );
	}
	
	private void	shipBonusProjectileDamageBC1(Ship ship, Item source)
	{
		Skill caldariBC = ship.getPilot().getSkill( "Battlecruisers" );
		premultiply(source, 741, caldariBC, 280);
		Condition condition = new RequiresSkill(ship, "Medium Projectile Turret");
		multiplyAsPercentageModules(ship, 64, source, 741, condition);
	}
	
	private void	shipProjectileRofMBC2(Ship ship, Item source)
	{
		Skill caldariBC = ship.getPilot().getSkill( "Battlecruisers" );
		premultiply(source, 742, caldariBC, 280);
		Condition condition = new RequiresSkill(ship, "Medium Projectile Turret");
		multiplyAsPercentageModules(ship, 51, source, 742, condition);
	}
	
	private void	shipHybridDmgGBC1(Ship ship, Item source)
	{
		Skill caldariBC = ship.getPilot().getSkill( "Battlecruisers" );
		premultiply(source, 741, caldariBC, 280);
		Condition condition = new RequiresSkill(ship, "Medium Hybrid Turret");
		multiplyAsPercentageModules(ship, 64, source, 741, condition);
	}
	
	private void	shipLaserDamageBonusBC2(Ship ship, Item source)
	{
		Skill caldariBC = ship.getPilot().getSkill( "Battlecruisers" );
		premultiply(source, 742, caldariBC, 280);
		Condition condition = new RequiresSkill(ship, "Medium Energy Turret");
		multiplyAsPercentageModules(ship, 64, source, 742, condition);
	}
	
	private void	shipCruiserSizedLauncherROFBC1(Ship ship, Item source)
	{
		Skill caldariBC = ship.getPilot().getSkill( "Battlecruisers" );
		premultiply(source, 741, caldariBC, 280);
		// The condition is true for a module in any one of the listed groups.
		Condition condition = new InGroup("Missile Launcher Assault", "Missile Launcher Heavy", "Missile Launcher Heavy Assault");
		multiplyAsPercentageModules(ship, 51, source, 741, condition);
	}
	
	private void	shipBonusLargeEnergyTurretDamageCB2(Ship ship, Item source)
	{
		Skill caldariBS = ship.getPilot().getSkill( "Caldari Battleship" );
		premultiply(source, 501, caldariBS, 280);
		Condition condition = new RequiresSkill(ship, "Large Energy Turret");
		multiplyAsPercentageModules(ship, 64, source, 501, condition);
	}
	
	/**
	 * The pirate variants skip the premultiply step and apply attribute 793 of the source
	 * directly.
	 */
	private void	shipLaserDamagePirateBattleship(Ship ship, Item source)
	{
		Condition condition = new RequiresSkill(ship, "Large Energy Turret");
		multiplyAsPercentageModules(ship, 64, source, 793, condition);
	}
	
	private void	shipBonusLargeEnergyWeaponDamageAB2(Ship ship, Item source)
	{
		Skill amarrBattleship = ship.getPilot().getSkill( "Amarr Battleship" );
		premultiply( source, 585, amarrBattleship, 280 );
		Condition condition = new RequiresSkill(ship, "Large Energy Turret");
		multiplyAsPercentageModules(ship, 64, source, 585, condition);
	}
	
	private void	shipETspeedBonusAB2(Ship ship, Item source)
	{
		Skill amarrBattleship = ship.getPilot().getSkill( "Amarr Battleship" );
		premultiply(source, 585, amarrBattleship, 280);
		Condition condition = new RequiresSkill(ship, "Large Energy Turret");
		multiplyAsPercentageModules(ship, 51, source, 585, condition);
	}
	
	private void	shipHTDmgBonusGB(Ship ship, Item source)
	{
		Skill gallenteBattleship = ship.getPilot().getSkill( "Gallente Battleship" );
		premultiply(source, 500, gallenteBattleship, 280);
		Condition condition = new RequiresSkill(ship, "Large Hybrid Turret");
		multiplyAsPercentageModules(ship, 64, source, 500, condition);
	}
	
	private void	shipHybridDmgPirateBattleship(Ship ship, Item source)
	{
		Condition condition = new RequiresSkill(ship, "Large Hybrid Turret");
		multiplyAsPercentageModules(ship, 64, source, 793, condition);
	}
	
	private void	shipPTDmgBonusMB(Ship ship, Item source)
	{
		Skill minmatarBattleship = ship.getPilot().getSkill( "Minmatar Battleship" );
		premultiply(source, 490, minmatarBattleship, 280);
		Condition condition = new RequiresSkill(ship, "Large Projectile Turret");
		multiplyAsPercentageModules(ship, 64, source, 490, condition);
	}
	
	private void	shipLauncherRofBonusMB1(Ship ship, Item source)
	{
		Skill minmatarBattleship = ship.getPilot().getSkill( "Minmatar Battleship" );
		premultiply(source, 490, minmatarBattleship, 280);
		Condition condition = new InGroup("Missile Launcher Siege", "Missile Launcher Cruise");
		multiplyAsPercentageModules(ship, 51, source, 490, condition);
	}
	
	private void	shipProjectileRofPirateBattleship(Ship ship, Item source)
	{
		Condition condition = new RequiresSkill(ship, "Large Projectile Turret");
		multiplyAsPercentageModules(ship, 51, source, 793, condition);
	}
	
	private void	shipPTspeedBonusMB2(Ship ship, Item source)
	{
		Skill minmatarBattleship = ship.getPilot().getSkill( "Minmatar Battleship" );
		premultiply(source, 518, minmatarBattleship, 280);
		Condition condition = new RequiresSkill(ship, "Large Projectile Turret");
		multiplyAsPercentageModules(ship, 51, source, 518, condition);
	}
	
	private void	shipCruiseLauncherROFBonus2CB(Ship ship, Item source)
	{
		Skill caldariBattleship = ship.getPilot().getSkill( "Caldari Battleship" );
		premultiply(source, 501, caldariBattleship, 280);
		Condition condition = new InGroup("Missile Launcher Cruise");
		multiplyAsPercentageModules(ship, 51, source, 501, condition);
	}
	
	private void	shipSiegeLauncherROFBonus2CB(Ship ship, Item source)
	{
		Skill caldariBattleship = ship.getPilot().getSkill( "Caldari Battleship" );
		premultiply(source, 501, caldariBattleship, 280);
		Condition condition = new InGroup("Missile Launcher Siege");
		multiplyAsPercentageModules(ship, 51, source, 501, condition);
	}
	
	private void	shipLaserRofAC2(Ship ship, Item source)
	{
		Skill amarrCruiser = ship.getPilot().getSkill( "Amarr Cruiser" );
		premultiply(source, 656, amarrCruiser, 280);
		Condition condition = new RequiresSkill(ship, "Medium Energy Turret");
		multiplyAsPercentageModules(ship, 51, source, 656, condition);
	}
	
	private void shipBonusMediumEnergyTurretDamageCC2(Ship ship, Item source)
	{
		Skill caldariCruiser = ship.getPilot().getSkill( "Caldari Cruiser" );
		premultiply(source, 657, caldariCruiser, 280);
		Condition condition = new RequiresSkill(ship, "Medium Energy Turret");
		multiplyAsPercentageModules(ship, 64, source, 657, condition);
	}

}
