package com.talvivo.android.aura.fitter.effects;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.util.SparseArray;

import com.talvivo.android.aura.fitter.Attribute;
import com.talvivo.android.aura.fitter.Drone;
import com.talvivo.android.aura.fitter.Item;
import com.talvivo.android.aura.fitter.Module;
import com.talvivo.android.aura.fitter.Pilot;
import com.talvivo.android.aura.fitter.Ship;
import com.talvivo.android.aura.fitter.Skill;
import com.talvivo.android.aura.provider.DatabaseHelper;

import java.util.ArrayList;
import java.util.HashSet;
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

	/**
	 * Matches when any of its conditions matches. Conditions are tried in order and evaluation
	 * stops at the first match, so later conditions may never run.
	 */
	public static class OrCondition implements Condition {

		private Condition[] conditions;

		/**
		 * With no arguments, varargs gives an empty array, and evaluate then returns false. A null
		 * array would throw NullPointerException in evaluate.
		 */
		public OrCondition(Condition ... conditions) {
			this.conditions = conditions;
		}

		@Override
		public boolean evaluate(Item target) {
			// Stays false when there are no conditions or none match.
			boolean result = false;
			for (Condition condition: conditions) {
				if (condition.evaluate(target)) {
					result = true;
					break;
				}
			}
			return result;
		}
	}

	public static class Batch {

		private HashSet<Integer> types = new HashSet<Integer>();

		private Batch() {
		}

		public void add(int typeID) {
			synchronized (cache) {
				// Types already in the cache are not queued, so they are never queried again.
				if (cache.indexOfKey(typeID) < 0) {
					types.add(typeID);
				}
			}
		}

		/**
		 * Loads effect IDs for the queued item types and caches them for
		 * future use.
		 * 
		 * @param context A reference to the context.
		 */
		private void applyLocked(final Context context) {
			// With nothing queued, this returns before the database is opened.
			if (types.size() == 0) {
				return;
			}
			ArrayList<String> ids = new ArrayList<String>();
			String seperator = "";
			StringBuilder query = new StringBuilder();
			query.append("SELECT typeID,effectID FROM dgmTypeEffects WHERE typeID IN (");
			for (int typeID : types) {
				ids.add(Integer.toString(typeID));
				// One placeholder per queued type, with the IDs bound as arguments: three types
				// give "IN (?,?,?)".
				query.append(seperator).append("?");
				seperator = ",";
			}
			query.append(") AND effectID NOT IN ");
			query.append("(16, 132, 152)");
			query.append(" ORDER BY typeID,effectID");
			String[] args = new String[ids.size()];
			ids.toArray(args);
			DatabaseHelper helper = DatabaseHelper.getInstance(context);
			SQLiteDatabase db = helper.getReadableDatabase();
			Cursor cursor = db.rawQuery(query.toString(), args);
			// This starts a new Effects whenever typeID changes, so it relies on ORDER BY typeID
			// keeping each type's rows together. Otherwise a type's later rows would replace its
			// cache entry and drop the earlier effect IDs.
			int currentTypeID = -1;
			Effects currentEffects = null;
			while (cursor.moveToNext()) {
				int typeID = cursor.getInt(0);
				int effectID = cursor.getInt(1);
				if (typeID != currentTypeID) {
					currentTypeID = typeID;
					currentEffects = new Effects();
					cache.put(typeID, currentEffects);
					// Removing each type as its first row arrives leaves only the types with no
					// effect rows, which the loop below caches as empty.
					types.remove(typeID);
				}
				currentEffects.effectIDs.add(effectID);
			}
			cursor.close();
			// Types without any effects still get an (empty) cache entry
			for (int typeID : types) {
				Effects effects = new Effects();
				cache.put(typeID, effects);
			}
			// Clearing the queue lets the same batch be reused.
			types.clear();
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

	/**
	 * Applies one effect, chosen by effectID, from source to shipToApplyEffectOn. The switch looks
	 * only at the ID. It never checks what kind of item source is or whether it fits the ship, so
	 * each handler has to make any such check itself. The method returns nothing, so a caller
	 * cannot tell whether the ID was handled or fell through to default.
	 */
	private void invoke(final int effectID, final Ship shipToApplyEffectOn, final Item source) {
		// This line runs before the switch for every ID, known or not. A null source therefore
		// throws a NullPointerException here, and no effect runs. The concatenated message is
		// built on every call, even when debug output is not shown.
		Log.d("Aura", "Invoking effect " + effectID + " source = " + source.getTypeName());
		// Java finds the case by its value, so the order of the labels has no effect on which
		// handler runs. A second label with an ID already in the list does not compile, so check
		// for the ID before adding a case. Every case must end in break. Without it, control falls
		// into the next case and that handler also runs for the same ID.
		switch(effectID) {
			// All of these IDs share one handler and the same two constant arguments. An ID added
			// to this group gets exactly the same treatment. An ID that needs other values has to
			// leave the group and get its own case.
			case 157: case 159: case 160: case 161: case 162: case 172: case 173: case 174:
			case 408: case 1003: case 1004: case 1005: case 1006: case 1007: case 1008:
			case 1009: case 1010: case 1011: case 1012: case 1013: case 1014: case 1015: case 1016:
			case 1017: case 1018: case 1019: case 1020: case 1585: case 1586: case 1587:
				// The constants are fixed here rather than taken from source, so every ID in the
				// group passes the same pair whatever item triggers it.
				multiplyAsPercentageModulesForSkill(shipToApplyEffectOn, 64, source, 292);
				// Without this break, the grouped IDs would also run
				// electronicAttributeModifyOnline.
				break;
			case 118: //electronicAttributeModifyOnline
				electronicAttributeModifyOnline(shipToApplyEffectOn, source);
				break;
			// Cases whose comment is only a number hand off to a static method of RigEffects. The
			// comment repeats the number and says nothing about what the effect does. The handler
			// itself is the only place that shows that.
			case 212: //effect212
				RigEffects.effect212(shipToApplyEffectOn, source);
				break;
			case 213: //targetingSkillBoostMaxTargetBonus
				targetingSkillBoostMaxTargetBonus(shipToApplyEffectOn, source);
				break;
			case 214: //targetingMaxTargetBonusModAddMaxLockedTargetsLocationChar
				targetingMaxTargetBonusModAddMaxLockedTargetsLocationChar(shipToApplyEffectOn, source);
				break;
			case 216: //electronicWarfareSkillBoostDurationBonus
				electronicWarfareSkillBoostDurationBonus(shipToApplyEffectOn, source);
				break;
			case 218: //engineeringSkillBoostPowerOutputBonus
				engineeringSkillBoostPowerOutputBonus(shipToApplyEffectOn, source);
				break;
			case 220: //energyManagementSkillBoostCapRechargeBonus
				energyManagementSkillBoostCapRechargeBonus(shipToApplyEffectOn, source);
				break;
			case 222: //navigationSkillBoostVelocityBonus
				navigationSkillBoostVelocityBonus(shipToApplyEffectOn, source);
				break;
			case 223: //navigationVelocityBonusPostPercentMaxVelocityLocationShip
				navigationVelocityBonusPostPercentMaxVelocityLocationShip(shipToApplyEffectOn, source);
				break;
			case 225: //accerationControlSkillBoostCapNeedBonus
				accerationControlSkillBoostCapNeedBonus(shipToApplyEffectOn, source);
				break;
			case 227: //effect227
				RigEffects.effect227(shipToApplyEffectOn, source);
				break;
			case 228: //accerationControlSkillBoostSpeedFBonus
				accerationControlSkillBoostSpeedFBonus(shipToApplyEffectOn, source);
				break;
			case 230: //afterburnerDurationBonusPostPercentDurationLocationShipModulesRequiringAfterburner
				afterburnerDurationBonusPostPercentDurationLocationShipModulesRequiringAfterburner(shipToApplyEffectOn, source);
				break;
			case 232: //evasiveManuveringSkillBoostAgilityBonus
				evasiveManuveringSkillBoostAgilityBonus(shipToApplyEffectOn, source);
				break;
			case 234: //warpdriveoperationSkillBoostWarpCapacitorNeedBonus
				warpdriveoperationSkillBoostWarpCapacitorNeedBonus(shipToApplyEffectOn, source);
				break;
			case 235: //warpdriveoperationWarpCapacitorNeedBonusPostPercentWarpCapacitorNeedLocationShip
				warpdriveoperationWarpCapacitorNeedBonusPostPercentWarpCapacitorNeedLocationShip(shipToApplyEffectOn, source);
				break;
			case 236: //effect236
				RigEffects.effect236(shipToApplyEffectOn, source);
				break;
			case 239: //corporationManagementSkillBoostCorporationMemberBonus
				corporationManagementSkillBoostCorporationMemberBonus(shipToApplyEffectOn, source);
				break;
			case 242: //accerationControlSpeedFBonusPostPercentSpeedFactorLocationShipGroupAfterburner
				accerationControlSpeedFBonusPostPercentSpeedFactorLocationShipGroupAfterburner(shipToApplyEffectOn, source);
				break;
			case 243: //highSpeedManuveringSkillBoostCapacitorNeedMultiplier
				highSpeedManuveringSkillBoostCapacitorNeedMultiplier(shipToApplyEffectOn, source);
				break;
			case 244: //highSpeedManuveringCapacitorNeedMultiplierPostPercentCapacitorNeedLocationShipModulesRequiringHighSpeedManuvering
				highSpeedManuveringCapacitorNeedMultiplierPostPercentCapacitorNeedLocationShipModulesRequiringHighSpeedManuvering(shipToApplyEffectOn, source);
				break;
			case 246: //sensorUpgradesSkillBoostPowerNeedBonus
				sensorUpgradesSkillBoostPowerNeedBonus(shipToApplyEffectOn, source);
				break;
			// Case 25 sits among the 200s. Because matching is by value, placing it here changes
			// nothing.
			case 25: //capacitorCapacityBonus
				capacitorCapacityBonus(shipToApplyEffectOn, source);
				break;
			case 251: //hullUpgradesSkillBoostHullHpBonus
				hullUpgradesSkillBoostHullHpBonus(shipToApplyEffectOn, source);
				break;
			case 253: //shadowBarrageDmgMultiplierWithDamageMultiplierPostPercentBarrageDmgMutator
				shadowBarrageDmgMultiplierWithDamageMultiplierPostPercentBarrageDmgMutator(shipToApplyEffectOn, source);
				break;
			case 254: //shadowBarrageFalloffWithFalloffPostPercentBarrageFalloffMutator
				shadowBarrageFalloffWithFalloffPostPercentBarrageFalloffMutator(shipToApplyEffectOn, source);
				break;
			case 263: //barrage
				barrage(shipToApplyEffectOn, source);
				break;
			case 270: //hullUpgradesSkillBoostArmorHpBonus
				hullUpgradesSkillBoostArmorHpBonus(shipToApplyEffectOn, source);
				break;
			case 271: //effect271
				RigEffects.effect271(shipToApplyEffectOn, source);
				break;
			case 272: //effect272
				RigEffects.effect272(shipToApplyEffectOn, source);
				break;
			case 273: //effect273
				RigEffects.effect273(shipToApplyEffectOn, source);
				break;
			case 277: //tacticalshieldManipulationSkillBoostUniformityBonus
				tacticalshieldManipulationSkillBoostUniformityBonus(shipToApplyEffectOn, source);
				break;
			case 279: //effect279
				RigEffects.effect279(shipToApplyEffectOn, source);
				break;
			case 280: //shieldManagementSkillBoostShieldCapacityBonus
				shieldManagementSkillBoostShieldCapacityBonus(shipToApplyEffectOn, source);
				break;
			case 283: //shieldoperationSkillBoostRechargeratebonus
				shieldoperationSkillBoostRechargeratebonus(shipToApplyEffectOn, source);
				break;
			case 287: //controlledBurstsCapNeedBonusPostPercentCapacitorNeedLocationShipModulesRequiringGunnery
				controlledBurstsCapNeedBonusPostPercentCapacitorNeedLocationShipModulesRequiringGunnery(shipToApplyEffectOn, source);
				break;
			case 289: //motionPredictionTrackingSpeedMultiplierPostPercentTrackingSpeedLocationShipModulesRequiringGunnery
				motionPredictionTrackingSpeedMultiplierPostPercentTrackingSpeedLocationShipModulesRequiringGunnery(shipToApplyEffectOn, source);
				break;
			case 290: //sharpshooterRangeSkillBonusPostPercentMaxRangeLocationShipModulesRequiringGunnery
				sharpshooterRangeSkillBonusPostPercentMaxRangeLocationShipModulesRequiringGunnery(shipToApplyEffectOn, source);
				break;
			case 297: //skillBoostFalloffBonus
				skillBoostFalloffBonus(shipToApplyEffectOn, source);
				break;
			case 298: //surgicalStrikeFalloffBonusPostPercentFalloffLocationShipModulesRequiringGunnery
				surgicalStrikeFalloffBonusPostPercentFalloffLocationShipModulesRequiringGunnery(shipToApplyEffectOn, source);
				break;
			case 301: //empathySkillBoostCharismaBonus
				empathySkillBoostCharismaBonus(shipToApplyEffectOn, source);
				break;
			case 302: //empathyCharismaBonusModAddCharismaLocationChar
				empathyCharismaBonusModAddCharismaLocationChar(shipToApplyEffectOn, source);
				break;
			case 303: //instantRecallSkillBoostMemoryBonus
				instantRecallSkillBoostMemoryBonus(shipToApplyEffectOn, source);
				break;
			case 304: //instantRecallMemoryBonusModAddMemoryLocationChar
				instantRecallMemoryBonusModAddMemoryLocationChar(shipToApplyEffectOn, source);
				break;
			case 305: //analyticalMindSkillBoostIntelligenceBonus
				analyticalMindSkillBoostIntelligenceBonus(shipToApplyEffectOn, source);
				break;
			case 306: //analyticalMindIntelligenceBonusModAddIntelligenceLocationChar
				analyticalMindIntelligenceBonusModAddIntelligenceLocationChar(shipToApplyEffectOn, source);
				break;
			case 307: //ironWillSkillBoostWillpowerBonus
				ironWillSkillBoostWillpowerBonus(shipToApplyEffectOn, source);
				break;
			case 308: //ironWillWillpowerBonusModAddWillpowerLocationChar
				ironWillWillpowerBonusModAddWillpowerLocationChar(shipToApplyEffectOn, source);
				break;
			case 309: //spatialAwarenessSkillBoostPerceptionBonus
				spatialAwarenessSkillBoostPerceptionBonus(shipToApplyEffectOn, source);
				break;
			case 310: //spatialAwarenessPerceptionBonusModAddPerceptionLocationChar
				spatialAwarenessPerceptionBonusModAddPerceptionLocationChar(shipToApplyEffectOn, source);
				break;
			case 315: //dronesSkillBoostMaxActiveDroneBonus
				dronesSkillBoostMaxActiveDroneBonus(shipToApplyEffectOn, source);
				break;
			case 316: //dronesMaxActiveDroneBonusModAddMaxActiveLocationChar
				dronesMaxActiveDroneBonusModAddMaxActiveLocationChar(shipToApplyEffectOn, source);
				break;
			case 325: //minmatarTechSkillBoostMinmatarTechMutator
				minmatarTechSkillBoostMinmatarTechMutator(shipToApplyEffectOn, source);
				break;
			case 326: //minmatarTechMinmatarTechMutatorPostPercentMinmatarTechTimePercentLocationChar
				minmatarTechMinmatarTechMutatorPostPercentMinmatarTechTimePercentLocationChar(shipToApplyEffectOn, source);
				break;
			case 331: //refineryEfficiencySkillBoostRefiningYieldMutator
				refineryEfficiencySkillBoostRefiningYieldMutator(shipToApplyEffectOn, source);
				break;
			case 334: //cSOTrainingSkillBoostResearchGangSizeBonus
				cSOTrainingSkillBoostResearchGangSizeBonus(shipToApplyEffectOn, source);
				break;
			case 335: //cSOTrainingResearchGangSizeBonusModAddMaxResearchGangSizeShip
				cSOTrainingResearchGangSizeBonusModAddMaxResearchGangSizeShip(shipToApplyEffectOn, source);
				break;
			case 336: //battleshipConstructionSkillBoostBattleshipConstructionTimeBonus
				battleshipConstructionSkillBoostBattleshipConstructionTimeBonus(shipToApplyEffectOn, source);
				break;
			case 337: //battleshipConstructionBattleshipConstructionTimeBonusPostPercentBattleshipConstructionTimeChar
				battleshipConstructionBattleshipConstructionTimeBonusPostPercentBattleshipConstructionTimeChar(shipToApplyEffectOn, source);
				break;
			case 338: //cruiserConstructionSkillBoostCruiserConstructionTimeBonus
				cruiserConstructionSkillBoostCruiserConstructionTimeBonus(shipToApplyEffectOn, source);
				break;
			case 339: //cruiserConstructionCruiserConstructionTimeBonusPostPercentCruiserConstructionTimeChar
				cruiserConstructionCruiserConstructionTimeBonusPostPercentCruiserConstructionTimeChar(shipToApplyEffectOn, source);
				break;
			case 340: //frigateConstructionSkillBoostFrigateConstructionTimeBonus
				frigateConstructionSkillBoostFrigateConstructionTimeBonus(shipToApplyEffectOn, source);
				break;
			case 341: //frigateConstructionFrigateConstructionTimeBonusPostPercentFrigateConstructionTimeChar
				frigateConstructionFrigateConstructionTimeBonusPostPercentFrigateConstructionTimeChar(shipToApplyEffectOn, source);
				break;
			case 342: //industrialConstructionSkillBoostIndustrialConstructionTimeBonus
				industrialConstructionSkillBoostIndustrialConstructionTimeBonus(shipToApplyEffectOn, source);
				break;
			case 343: //industrialConstructionIndustrialConstructionTimeBonusPostPercentIndustrialConstructionTimeChar
				industrialConstructionIndustrialConstructionTimeBonusPostPercentIndustrialConstructionTimeChar(shipToApplyEffectOn, source);
				break;
			case 344: //connectionsSkillBoostConnectionBonusMutator
				connectionsSkillBoostConnectionBonusMutator(shipToApplyEffectOn, source);
				break;
			case 346: //criminalConnectionsSkillBoostCriminalConnectionsMutator
				criminalConnectionsSkillBoostCriminalConnectionsMutator(shipToApplyEffectOn, source);
				break;
			case 348: //diplomacySkillBoostDiplomacyMutator
				diplomacySkillBoostDiplomacyMutator(shipToApplyEffectOn, source);
				break;
			case 349: //diplomacyDiplomacyMutatorModAddDiplomacyBonusChar
				diplomacyDiplomacyMutatorModAddDiplomacyBonusChar(shipToApplyEffectOn, source);
				break;
			case 350: //fasttalkSkillBoostFastTalkMutator
				fasttalkSkillBoostFastTalkMutator(shipToApplyEffectOn, source);
				break;
			case 352: //fasttalkFastTalkMutatorPostPercentFastTalkPercentageChar
				fasttalkFastTalkMutatorPostPercentFastTalkPercentageChar(shipToApplyEffectOn, source);
				break;
			case 353: //ethnicRelationsSkillBoostNonRaceCorporationMembersBonus
				ethnicRelationsSkillBoostNonRaceCorporationMembersBonus(shipToApplyEffectOn, source);
				break;
			case 354: //ethnicRelationsNonRaceCorporationMembersBonusPostPercentMaxNonRaceCorporationMembersChar
				ethnicRelationsNonRaceCorporationMembersBonusPostPercentMaxNonRaceCorporationMembersChar(shipToApplyEffectOn, source);
				break;
			case 355: //ethnicRelationsNonRaceCorporationMembersBonusModAddMaxNonRaceCorporationMembersChar
				ethnicRelationsNonRaceCorporationMembersBonusModAddMaxNonRaceCorporationMembersChar(shipToApplyEffectOn, source);
				break;
			case 368: //gallenteFrigateSkillBoostCpuOutputBonus
				gallenteFrigateSkillBoostCpuOutputBonus(shipToApplyEffectOn, source);
				break;
			case 389: //astrogeologySkillBoostMiningAmountBonus
				astrogeologySkillBoostMiningAmountBonus(shipToApplyEffectOn, source);
				break;
			case 391: //astrogeologyMiningAmountBonusPostPercentMiningAmountLocationShipModulesRequiringMining
				astrogeologyMiningAmountBonusPostPercentMiningAmountLocationShipModulesRequiringMining(shipToApplyEffectOn, source);
				break;
			// Case 50 sits among the 390s. Its position has no effect on dispatch.
			case 50: //modifyShieldRechargeRate
				modifyShieldRechargeRate(shipToApplyEffectOn, source);
				break;
			case 392: //mechanicHullHpBonusPostPercentHpShip
				mechanicHullHpBonusPostPercentHpShip(shipToApplyEffectOn, source);
				break;
			case 394: //effect394
				RigEffects.effect394(shipToApplyEffectOn, source);
				break;
			case 395: //effect395
				RigEffects.effect395(shipToApplyEffectOn, source);
				break;
			case 396: //effect396
				RigEffects.effect396(shipToApplyEffectOn, source);
				break;
			case 397: //effect397
				RigEffects.effect397(shipToApplyEffectOn, source);
				break;
			case 399: //connectionsConnectionBonusMutatorModAddConnectionsBonusChar
				connectionsConnectionBonusMutatorModAddConnectionsBonusChar(shipToApplyEffectOn, source);
				break;
			case 402: //criminalConnectionsCriminalConnectionsMutatorModAddCriminalConnectionsBonusChar
				criminalConnectionsCriminalConnectionsMutatorModAddCriminalConnectionsBonusChar(shipToApplyEffectOn, source);
				break;
			case 403: //negotiationSkillBoostNegotiationBonus
				negotiationSkillBoostNegotiationBonus(shipToApplyEffectOn, source);
				break;
			case 404: //negotiationNegotiationBonusPostPercentNegotiationPercentageChar
				negotiationNegotiationBonusPostPercentNegotiationPercentageChar(shipToApplyEffectOn, source);
				break;
			case 406: //socialSkillBoostSocialMutator
				socialSkillBoostSocialMutator(shipToApplyEffectOn, source);
				break;
			case 407: //socialSocialMutatorPostPercentSocialBonusChar
				socialSocialMutatorPostPercentSocialBonusChar(shipToApplyEffectOn, source);
				break;
			case 412: //industrySkillBoostManufacturingTimeBonus
				industrySkillBoostManufacturingTimeBonus(shipToApplyEffectOn, source);
				break;
			case 413: //gunnerySkillBoostTurretSpeeBonus
				gunnerySkillBoostTurretSpeeBonus(shipToApplyEffectOn, source);
				break;
			case 414: //gunneryTurretSpeeBonusPostPercentSpeedLocationShipModulesRequiringGunnery
				gunneryTurretSpeeBonusPostPercentSpeedLocationShipModulesRequiringGunnery(shipToApplyEffectOn, source);
				break;
			case 415: //tradeSkillBoostTradePremiumBonus
				tradeSkillBoostTradePremiumBonus(shipToApplyEffectOn, source);
				break;
			case 416: //tradeTradePremiumBonusPostPercentTradePremiumChar
				tradeTradePremiumBonusPostPercentTradePremiumChar(shipToApplyEffectOn, source);
				break;
			case 425: //industryManufacturingTimeBonusPostPercentManufactureTimeMultiplierChar
				industryManufacturingTimeBonusPostPercentManufactureTimeMultiplierChar(shipToApplyEffectOn, source);
				break;
			case 428: //productionEfficiencySkillBoostManufactureCostBonus
				productionEfficiencySkillBoostManufactureCostBonus(shipToApplyEffectOn, source);
				break;
			case 429: //productionEfficiencyManufactureCostBonusPostPercentManufactureCostMultiplierChar
				productionEfficiencyManufactureCostBonusPostPercentManufactureCostMultiplierChar(shipToApplyEffectOn, source);
				break;
			case 430: //scienceSkillBoostCopySpeedBonus
				scienceSkillBoostCopySpeedBonus(shipToApplyEffectOn, source);
				break;
			case 431: //scienceCopySpeedBonusPostPercentCopySpeedPercentChar
				scienceCopySpeedBonusPostPercentCopySpeedPercentChar(shipToApplyEffectOn, source);
				break;
			case 432: //researchSkillBoostBlueprintmanufactureTimeBonus
				researchSkillBoostBlueprintmanufactureTimeBonus(shipToApplyEffectOn, source);
				break;
			case 433: //researchBlueprintmanufactureTimeBonusPostPercentProductionTimeResearchSpeedChar
				researchBlueprintmanufactureTimeBonusPostPercentProductionTimeResearchSpeedChar(shipToApplyEffectOn, source);
				break;
			case 435: //refineryEfficiencyRefiningYieldMutatorPostPercentRefiningYieldPercentageChar
				refineryEfficiencyRefiningYieldMutatorPostPercentRefiningYieldPercentageChar(shipToApplyEffectOn, source);
				break;
			case 439: //learningSkillBoostLearningBonus
				learningSkillBoostLearningBonus(shipToApplyEffectOn, source);
				break;
			case 440: //learningLearningBonusPostPercentIntelligenceChar
				learningLearningBonusPostPercentIntelligenceChar(shipToApplyEffectOn, source);
				break;
			case 441: //learningLearningBonusPostPercentWillpowerChar
				learningLearningBonusPostPercentWillpowerChar(shipToApplyEffectOn, source);
				break;
			case 442: //learningLearningBonusPostPercentPerceptionChar
				learningLearningBonusPostPercentPerceptionChar(shipToApplyEffectOn, source);
				break;
			case 443: //learningLearningBonusPostPercentCharismaChar
				learningLearningBonusPostPercentCharismaChar(shipToApplyEffectOn, source);
				break;
			case 444: //learningLearningBonusPostPercentMemoryChar
				learningLearningBonusPostPercentMemoryChar(shipToApplyEffectOn, source);
				break;
			case 446: //effect446
				RigEffects.effect446(shipToApplyEffectOn, source);
				break;
			case 448: //scoutDroneOperationSkillBoostDroneRangeBonus
				scoutDroneOperationSkillBoostDroneRangeBonus(shipToApplyEffectOn, source);
				break;
			// Case 21 sits among the 450s. Its position has no effect on dispatch.
			case 21: //shieldCapacityBonusOnline
				shieldCapacityBonusOnline(shipToApplyEffectOn, source);
				break;
			case 452: //shipVelocityBonusMF
				shipVelocityBonusMF(shipToApplyEffectOn, source);
				break;
			case 453: //minmatarFrigateSkillLevelPreMulShipBonusMFShip
				minmatarFrigateSkillLevelPreMulShipBonusMFShip(shipToApplyEffectOn, source);
				break;
			case 458: //shipCargoBonusMF
				shipCargoBonusMF(shipToApplyEffectOn, source);
				break;
			case 459: //shipMiningBonusMF
				shipMiningBonusMF(shipToApplyEffectOn, source);
				break;
			case 460: //caldariFrigateSkillLevelPreMulShipBonusCFShip
				caldariFrigateSkillLevelPreMulShipBonusCFShip(shipToApplyEffectOn, source);
				break;
			case 462: //shipHybridRangeBonusCF
				shipHybridRangeBonusCF(shipToApplyEffectOn, source);
				break;
			case 468: //gallenteFrigateSkillLevelPreMulShipBonusGFShip
				gallenteFrigateSkillLevelPreMulShipBonusGFShip(shipToApplyEffectOn, source);
				break;
			case 469: //shipMiningBonusGF
				shipMiningBonusGF(shipToApplyEffectOn, source);
				break;
			case 476: //amarrFrigateSkillLevelPreMulShipBonusAFShip
				amarrFrigateSkillLevelPreMulShipBonusAFShip(shipToApplyEffectOn, source);
				break;
			case 479: //shipDroneRangeBonusGF
				shipDroneRangeBonusGF(shipToApplyEffectOn, source);
				break;
			case 480: //shipCargoBonusAF
				shipCargoBonusAF(shipToApplyEffectOn, source);
				break;
			case 481: //metallurgySkillBoostMineralNeedResearchBonus
				metallurgySkillBoostMineralNeedResearchBonus(shipToApplyEffectOn, source);
				break;
			case 485: //effect485
				RigEffects.effect485(shipToApplyEffectOn, source);
				break;
			case 486: //effect486
				RigEffects.effect486(shipToApplyEffectOn, source);
				break;
			case 490: //effect490
				RigEffects.effect490(shipToApplyEffectOn, source);
				break;
			case 494: //effect494
				RigEffects.effect494(shipToApplyEffectOn, source);
				break;
			case 498: //inventionSkillBoostInventionBonus
				inventionSkillBoostInventionBonus(shipToApplyEffectOn, source);
				break;
			case 500: //amarrCruiserSkillLevelPreMulShipBonusACShip
				amarrCruiserSkillLevelPreMulShipBonusACShip(shipToApplyEffectOn, source);
				break;
			case 504: //effect504
				RigEffects.effect504(shipToApplyEffectOn, source);
				break;
			case 506: //fuelConservationCapNeedBonusPostPercentCapacitorNeedLocationShipModulesRequiringAfterburner
				fuelConservationCapNeedBonusPostPercentCapacitorNeedLocationShipModulesRequiringAfterburner(shipToApplyEffectOn, source);
				break;
			case 507: //longRangeTargetingMaxTargetRangeBonusPostPercentMaxTargetRangeLocationShipGroupElectronic
				longRangeTargetingMaxTargetRangeBonusPostPercentMaxTargetRangeLocationShipGroupElectronic(shipToApplyEffectOn, source);
				break;
			case 508: //shipPDmgBonusMF
				shipPDmgBonusMF(shipToApplyEffectOn, source);
				break;
			case 509: //shipCargoBonusCF
				shipCargoBonusCF(shipToApplyEffectOn, source);
				break;
			case 510: //amarrFrigateSkillLevelPreMulShipBonus2AFShip
				amarrFrigateSkillLevelPreMulShipBonus2AFShip(shipToApplyEffectOn, source);
				break;
			case 511: //shipEnergyTCapNeedBonusAF
				shipEnergyTCapNeedBonusAF(shipToApplyEffectOn, source);
				break;
			case 512: //shipSHTDmgBonusGF
				shipSHTDmgBonusGF(shipToApplyEffectOn, source);
				break;
			case 514: //shipSETDmgBonusAF
				shipSETDmgBonusAF(shipToApplyEffectOn, source);
				break;
			case 516: //shipTCapNeedBonusAC
				shipTCapNeedBonusAC(shipToApplyEffectOn, source);
				break;
			case 517: //gallenteCruiserSkillLevelPreMulShipBonusGCShip
				gallenteCruiserSkillLevelPreMulShipBonusGCShip(shipToApplyEffectOn, source);
				break;
			case 520: //caldariCruiserSkillLevelPreMulShipBonusCCShip
				caldariCruiserSkillLevelPreMulShipBonusCCShip(shipToApplyEffectOn, source);
				break;
			case 521: //shipHRangeBonusCC
				shipHRangeBonusCC(shipToApplyEffectOn, source);
				break;
			case 524: //minmatarCruiserSkillLevelPreMulShipBonusMCShip
				minmatarCruiserSkillLevelPreMulShipBonusMCShip(shipToApplyEffectOn, source);
				break;
			case 526: //minmatarIndustrialSkillLevelPreMulShipBonusMIShip
				minmatarIndustrialSkillLevelPreMulShipBonusMIShip(shipToApplyEffectOn, source);
				break;
			case 527: //shipVelocityBonusMI
				shipVelocityBonusMI(shipToApplyEffectOn, source);
				break;
			case 529: //shipCargoBonusAI
				shipCargoBonusAI(shipToApplyEffectOn, source);
				break;
			case 530: //caldariIndustrialSkillLevelPreMulShipBonusCIShip
				caldariIndustrialSkillLevelPreMulShipBonusCIShip(shipToApplyEffectOn, source);
				break;
			case 532: //gallenteIndustrialSkillLevelPreMulShipBonusGIShip
				gallenteIndustrialSkillLevelPreMulShipBonusGIShip(shipToApplyEffectOn, source);
				break;
			case 536: //cpuMultiplierPostMulCpuOutputShip
				cpuMultiplierPostMulCpuOutputShip(shipToApplyEffectOn, source);
				break;
			case 538: //amarrBattleshipSkillLevelPostMulShipBonusABShip
				amarrBattleshipSkillLevelPostMulShipBonusABShip(shipToApplyEffectOn, source);
				break;
			case 541: //caldariBattleshipSkillLevelPreMulShipBonusCBShip
				caldariBattleshipSkillLevelPreMulShipBonusCBShip(shipToApplyEffectOn, source);
				break;
			case 542: //shipCapNeedBonusAB
				shipCapNeedBonusAB(shipToApplyEffectOn, source);
				break;
			case 548: //minmatarBattleshipSkillLevelPreMulShipBonusMBShip
				minmatarBattleshipSkillLevelPreMulShipBonusMBShip(shipToApplyEffectOn, source);
				break;
			case 549: //shipPTDmgBonusMB
				shipPTDmgBonusMB(shipToApplyEffectOn, source);
				break;
			case 550: //shipHTDmgBonusGB
				shipHTDmgBonusGB(shipToApplyEffectOn, source);
				break;
			case 553: //shipHTTrackingBonusGB
				shipHTTrackingBonusGB(shipToApplyEffectOn, source);
				break;
			case 556: //caldariBattleshipSkillLevelPreMulShipBonus2CBShip
				caldariBattleshipSkillLevelPreMulShipBonus2CBShip(shipToApplyEffectOn, source);
				break;
			case 558: //metallurgyMineralNeedResearchBonusPostPercentMineralNeedResearchSpeedChar
				metallurgyMineralNeedResearchBonusPostPercentMineralNeedResearchSpeedChar(shipToApplyEffectOn, source);
				break;
			case 562: //shipHTDmgBonusfixedGC
				shipHTDmgBonusfixedGC(shipToApplyEffectOn, source);
				break;
			case 566: //laboratoryOperationSkillLevelModAddMaxLaborotorySlotsChar
				laboratoryOperationSkillLevelModAddMaxLaborotorySlotsChar(shipToApplyEffectOn, source);
				break;
			case 568: //massProductionSkillLevelModAddManufactureSlotLimitChar
				massProductionSkillLevelModAddManufactureSlotLimitChar(shipToApplyEffectOn, source);
				break;
			case 569: //missileLaunchingForEntity
				missileLaunchingForEntity(shipToApplyEffectOn, source);
				break;
			case 571: //reverseEngineeringInventionBonusModAddReverseEngineeringChanceLocationChar
				reverseEngineeringInventionBonusModAddReverseEngineeringChanceLocationChar(shipToApplyEffectOn, source);
				break;
			case 581: //weaponUpgradesCpuNeedBonusPostPercentCpuLocationShipModulesRequiringGunnery
				weaponUpgradesCpuNeedBonusPostPercentCpuLocationShipModulesRequiringGunnery(shipToApplyEffectOn, source);
				break;
			case 582: //rapidFiringRofBonusPostPercentSpeedLocationShipModulesRequiringGunnery
				rapidFiringRofBonusPostPercentSpeedLocationShipModulesRequiringGunnery(shipToApplyEffectOn, source);
				break;
			case 583: //amarrIndustrialSkillLevelPreMulShipBonusAI2Ship
				amarrIndustrialSkillLevelPreMulShipBonusAI2Ship(shipToApplyEffectOn, source);
				break;
			case 584: //surgicalStrikeDamageMultiplierBonusPostPercentDamageMultiplierLocationShipModulesRequiringGunnery
				surgicalStrikeDamageMultiplierBonusPostPercentDamageMultiplierLocationShipModulesRequiringGunnery(shipToApplyEffectOn, source);
				break;
			case 586: //decreaseTargetSpeed
				decreaseTargetSpeed(shipToApplyEffectOn, source);
				break;
			case 587: //surgicalStrikeDamageMultiplierBonusPostPercentDamageMultiplierLocationShipGroupEnergyWeapon
				surgicalStrikeDamageMultiplierBonusPostPercentDamageMultiplierLocationShipGroupEnergyWeapon(shipToApplyEffectOn, source);
				break;
			case 588: //surgicalStrikeDamageMultiplierBonusPostPercentDamageMultiplierLocationShipGroupProjectileWeapon
				surgicalStrikeDamageMultiplierBonusPostPercentDamageMultiplierLocationShipGroupProjectileWeapon(shipToApplyEffectOn, source);
				break;
			case 589: //surgicalStrikeDamageMultiplierBonusPostPercentDamageMultiplierLocationShipGroupHybridWeapon
				surgicalStrikeDamageMultiplierBonusPostPercentDamageMultiplierLocationShipGroupHybridWeapon(shipToApplyEffectOn, source);
				break;
			case 590: //energyPulseWeaponsDurationBonusPostPercentDurationLocationShipModulesRequiringEnergyPulseWeapons
				energyPulseWeaponsDurationBonusPostPercentDurationLocationShipModulesRequiringEnergyPulseWeapons(shipToApplyEffectOn, source);
				break;
			case 592: //targetArmorRepair
				targetArmorRepair(shipToApplyEffectOn, source);
				break;
			case 596: //ammoInfluenceRange
				ammoInfluenceRange(shipToApplyEffectOn, source);
				break;
			case 598: //ammoSpeedMultiplier
				ammoSpeedMultiplier(shipToApplyEffectOn, source);
				break;
			case 599: //ammoFallofMultiplier
				ammoFallofMultiplier(shipToApplyEffectOn, source);
				break;
			case 600: //ammoTrackingMultiplier
				ammoTrackingMultiplier(shipToApplyEffectOn, source);
				break;
			case 602: //shipPTurretSpeedBonusMC
				shipPTurretSpeedBonusMC(shipToApplyEffectOn, source);
				break;
			case 604: //shipPTspeedBonusMB2
				shipPTspeedBonusMB2(shipToApplyEffectOn, source);
				break;
			case 605: //minmatarBattleshipSkillLevelPreMulShipBonusMB2Ship
				minmatarBattleshipSkillLevelPreMulShipBonusMB2Ship(shipToApplyEffectOn, source);
				break;
			case 607: //cloaking
				cloaking(shipToApplyEffectOn, source);
				break;
			case 611: //gallenteBattleshipSkillLevelPreMulShipBonusGBShip
				gallenteBattleshipSkillLevelPreMulShipBonusGBShip(shipToApplyEffectOn, source);
				break;
			case 621 : //deepCoreMiningSkillBoostDamageCloudChanceReduction
				deepCoreMiningSkillBoostDamageCloudChanceReduction(shipToApplyEffectOn, source);
				break;
			case 622: //damageCloudChanceReduction
				damageCloudChanceReduction(shipToApplyEffectOn, source);
				break;
			case 623: //effect623
				RigEffects.effect623(shipToApplyEffectOn, source);
				break;
			case 624: //standardMissilesSkillBoostMissileVelocityBonus
				standardMissilesSkillBoostMissileVelocityBonus(shipToApplyEffectOn, source);
				break;
			case 627: //powerIncrease
				powerIncrease(shipToApplyEffectOn, source);
				break;
			case 638: //shieldDefensiveOperationsShieldCapacityBonusPostPercentShieldCapacityGangShips
				shieldDefensiveOperationsShieldCapacityBonusPostPercentShieldCapacityGangShips(shipToApplyEffectOn, source);
				break;
			case 639: //reconOperationsMaxTargetRangeBonusPostPercentMaxTargetRangeGangShips
				reconOperationsMaxTargetRangeBonusPostPercentMaxTargetRangeGangShips(shipToApplyEffectOn, source);
				break;
			case 649: //anchorDrop
				anchorDrop(shipToApplyEffectOn, source);
				break;
			case 650: //anchorLift
				anchorLift(shipToApplyEffectOn, source);
				break;
			// Case 27 sits among the 650s. Its position has no effect on dispatch.
			case 27: //armorRepair
				armorRepair(shipToApplyEffectOn, source);
				break;
			case 657: //agilityMultiplierEffect
				agilityMultiplierEffect(shipToApplyEffectOn, source);
				break;
			case 658: //missileVelocityBonusGeneric
				missileVelocityBonusGeneric(shipToApplyEffectOn, source);
				break;
			case 660: //missileEMDmgBonus
				missileEMDmgBonus(shipToApplyEffectOn, source);
				break;
			case 661: //missileExplosiveDmgBonus
				missileExplosiveDmgBonus(shipToApplyEffectOn, source);
				break;
			case 662: //missileThermalDmgBonus
				missileThermalDmgBonus(shipToApplyEffectOn, source);
				break;
			case 663: //heavyMissilesSkillBoostMaxflightTimeBonus
				heavyMissilesSkillBoostMaxflightTimeBonus(shipToApplyEffectOn, source);
				break;
			case 668: //missileKineticDmgBonus2
				missileKineticDmgBonus2(shipToApplyEffectOn, source);
				break;
			case 670: //antiWarpScramblingPassive
				antiWarpScramblingPassive(shipToApplyEffectOn, source);
				break;
			case 672: //weaponUpgradesSkillBoostCpu
				weaponUpgradesSkillBoostCpu(shipToApplyEffectOn, source);
				break;
			case 675: //weaponUpgradesCpuNeedBonusPostPercentCpuLocationShipModulesRequiringEnergyPulseWeapons
				weaponUpgradesCpuNeedBonusPostPercentCpuLocationShipModulesRequiringEnergyPulseWeapons(shipToApplyEffectOn, source);
				break;
			case 677: //weaponUpgradesCpuNeedBonusPostPercentCpuLocationShipModulesRequiringMissileLauncherOperation
				weaponUpgradesCpuNeedBonusPostPercentCpuLocationShipModulesRequiringMissileLauncherOperation(shipToApplyEffectOn, source);
				break;
			case 682: //gallenteBattleshipSkillLevelPreMulShipBonusGB2Ship
				gallenteBattleshipSkillLevelPreMulShipBonusGB2Ship(shipToApplyEffectOn, source);
				break;
			case 698: //signatureAnalysisSkillLevelPreMulScanResolutionBonusSelf
				signatureAnalysisSkillLevelPreMulScanResolutionBonusSelf(shipToApplyEffectOn, source);
				break;
			case 699: //signatureAnalysisScanResolutionBonusPostPercentScanResolutionShip
				signatureAnalysisScanResolutionBonusPostPercentScanResolutionShip(shipToApplyEffectOn, source);
				break;
			case 703: //interceptorsSkillLevelPreMulEliteBonusInterceptorShip
				interceptorsSkillLevelPreMulEliteBonusInterceptorShip(shipToApplyEffectOn, source);
				break;
			case 704: //covertOpsSkillLevelPreMulEliteBonusCoverOpsShip
				covertOpsSkillLevelPreMulEliteBonusCoverOpsShip(shipToApplyEffectOn, source);
				break;
			// Case 63 sits among the 700s. Its position has no effect on dispatch.
			case 63: //armorHPMultiply
				armorHPMultiply(shipToApplyEffectOn, source);
				break;
			case 706: //covertOpsWarpResistance
				covertOpsWarpResistance(shipToApplyEffectOn, source);
				break;
			case 710: //speedBoostFactorCalculator
				speedBoostFactorCalculator(shipToApplyEffectOn, source);
				break;
			case 712: //speedBoostFactorCalculator2
				speedBoostFactorCalculator2(shipToApplyEffectOn, source);
				break;
			case 721: //miningCapBonus
				miningCapBonus(shipToApplyEffectOn, source);
				break;
			case 726: //shipBonusCargo2GI
				shipBonusCargo2GI(shipToApplyEffectOn, source);
				break;
			case 727: //shipBonusCargoCI
				shipBonusCargoCI(shipToApplyEffectOn, source);
				break;
			case 728: //shipBonusCargoMI
				shipBonusCargoMI(shipToApplyEffectOn, source);
				break;
			case 729: //shipBonusVelocityGI
				shipBonusVelocityGI(shipToApplyEffectOn, source);
				break;
			case 730: //shipBonusVelocityCI
				shipBonusVelocityCI(shipToApplyEffectOn, source);
				break;
			case 732: //shipVelocityBonusAI
				shipVelocityBonusAI(shipToApplyEffectOn, source);
				break;
			case 734: //amarrBattleshipSkillLevelPreMulShipBonusAB2Ship
				amarrBattleshipSkillLevelPreMulShipBonusAB2Ship(shipToApplyEffectOn, source);
				break;
			case 736: //shipBonusCapCapAB
				shipBonusCapCapAB(shipToApplyEffectOn, source);
				break;
			case 744: //effect744
				RigEffects.effect744(shipToApplyEffectOn, source);
				break;
			// Case 89 sits among the 740s. Its position has no effect on dispatch.
			case 89: //projectileWeaponSpeedMultiply
				projectileWeaponSpeedMultiply(shipToApplyEffectOn, source);
				break;
			case 751: //gallenteFrigateSkillLevelPreMulShipBonusGF2Ship
				gallenteFrigateSkillLevelPreMulShipBonusGF2Ship(shipToApplyEffectOn, source);
				break;
			case 754: //shipHybridDamageBonusCF
				shipHybridDamageBonusCF(shipToApplyEffectOn, source);
				break;
			case 757: //shipETDamageAF
				shipETDamageAF(shipToApplyEffectOn, source);
				break;
			case 760: //shipMissileSpeedBonusCF
				shipMissileSpeedBonusCF(shipToApplyEffectOn, source);
				break;
			case 761: //caldariFrigateSkillLevelPreMulShipBonusCF2Ship
				caldariFrigateSkillLevelPreMulShipBonusCF2Ship(shipToApplyEffectOn, source);
				break;
			case 762: //minmatarFrigateSkillLevelPreMulShipBonusMF2Ship
				minmatarFrigateSkillLevelPreMulShipBonusMF2Ship(shipToApplyEffectOn, source);
				break;
			case 763: //missileDMGBonus
				missileDMGBonus(shipToApplyEffectOn, source);
				break;
			case 765: //leadershipEffect
				leadershipEffect(shipToApplyEffectOn, source);
				break;
			case 784: //effect784
				RigEffects.effect784(shipToApplyEffectOn, source);
				break;
			case 797: //caldariBattleshipSkillLevelPreMulShipBonusCB3Ship
				caldariBattleshipSkillLevelPreMulShipBonusCB3Ship(shipToApplyEffectOn, source);
				break;
			case 804: //ammoInfluenceCapNeed
				ammoInfluenceCapNeed(shipToApplyEffectOn, source);
				break;
			case 834: //ammoInfluenceCapRecharge
				ammoInfluenceCapRecharge(shipToApplyEffectOn, source);
				break;
			case 836: //effect836
				RigEffects.effect836(shipToApplyEffectOn, source);
				break;
			case 837: //sensorBoostTargetedHostile
				sensorBoostTargetedHostile(shipToApplyEffectOn, source);
				break;
			case 838: //ammoInfluenceShipVelocity
				ammoInfluenceShipVelocity(shipToApplyEffectOn, source);
				break;
			case 848: //cloakingTargetingDelayBonusPostPercentCloakingTargetingDelayBonusForShipModulesRequiringCloaking
				cloakingTargetingDelayBonusPostPercentCloakingTargetingDelayBonusForShipModulesRequiringCloaking(shipToApplyEffectOn, source);
				break;
			case 850: //cloakingSkillBoostCloakingTargetingDelayBonus
				cloakingSkillBoostCloakingTargetingDelayBonus(shipToApplyEffectOn, source);
				break;
			case 854: //effect854
				RigEffects.effect854(shipToApplyEffectOn, source);
				break;
			case 856: //effect856
				RigEffects.effect856(shipToApplyEffectOn, source);
				break;
			case 857: //bountyHuntingSkillBoostBountySkillBonus
				bountyHuntingSkillBoostBountySkillBonus(shipToApplyEffectOn, source);
				break;
			case 858: //bountyhunterskill
				bountyhunterskill(shipToApplyEffectOn, source);
				break;
			// Cases 92, 91 and 93 follow one another out of numeric order. Each still reaches only
			// its own handler.
			case 92: //projectileWeaponDamageMultiply
				projectileWeaponDamageMultiply(shipToApplyEffectOn, source);
				break;
			case 91: //energyWeaponDamageMultiply
				energyWeaponDamageMultiply(shipToApplyEffectOn, source);
				break;
			case 93: //hybridWeaponDamageMultiply
				hybridWeaponDamageMultiply(shipToApplyEffectOn, source);
				break;
			case 874: //shipProjectileOptimalBonuseMF2
				shipProjectileOptimalBonuseMF2(shipToApplyEffectOn, source);
				break;
			case 882: //shipHybridRangeBonusCF2
				shipHybridRangeBonusCF2(shipToApplyEffectOn, source);
				break;
			case 887: //shipETspeedBonusAB2
				shipETspeedBonusAB2(shipToApplyEffectOn, source);
				break;
			case 889: //missileLauncherSpeedMultiplier
				missileLauncherSpeedMultiplier(shipToApplyEffectOn, source);
				break;
			case 891: //shipCruiseMissileVelocityBonusCB3
				shipCruiseMissileVelocityBonusCB3(shipToApplyEffectOn, source);
				break;
			case 892: //shipTorpedosVelocityBonusCB3
				shipTorpedosVelocityBonusCB3(shipToApplyEffectOn, source);
				break;
			case 896: //covertOpsCpuBonus1
				covertOpsCpuBonus1(shipToApplyEffectOn, source);
				break;
			case 897: //covertOpsCpuMultplier1
				covertOpsCpuMultplier1(shipToApplyEffectOn, source);
				break;
			case 898: //shipMissileKineticDamageCF
				shipMissileKineticDamageCF(shipToApplyEffectOn, source);
				break;
			case 899: //shipMissileKineticDamageCC
				shipMissileKineticDamageCC(shipToApplyEffectOn, source);
				break;
			case 900: //shipDroneScoutThermalDamageGF2
				shipDroneScoutThermalDamageGF2(shipToApplyEffectOn, source);
				break;
			case 901: //onlineForStructures
				onlineForStructures(shipToApplyEffectOn, source);
				break;
			case 903: //ammoInfluenceSignatureRadius
				ammoInfluenceSignatureRadius(shipToApplyEffectOn, source);
				break;
			case 904: //ammoInfluenceShieldCapacity
				ammoInfluenceShieldCapacity(shipToApplyEffectOn, source);
				break;
			case 907: //shipLaserRofAC2
				shipLaserRofAC2(shipToApplyEffectOn, source);
				break;
			case 909: //shipArmorHpAC2
				shipArmorHpAC2(shipToApplyEffectOn, source);
				break;
			case 914: //shipMiningYieldCC2
				shipMiningYieldCC2(shipToApplyEffectOn, source);
				break;
			case 918: //shipDronesMaxGC2
				shipDronesMaxGC2(shipToApplyEffectOn, source);
				break;
			case 923: //shipMiningYieldMC2
				shipMiningYieldMC2(shipToApplyEffectOn, source);
				break;
			case 926: //amarrCruiserSkillLevelPreMulShipBonusAC2Ship
				amarrCruiserSkillLevelPreMulShipBonusAC2Ship(shipToApplyEffectOn, source);
				break;
			case 927: //caldariCruiserSkillLevelPreMulShipBonusCC2Ship
				caldariCruiserSkillLevelPreMulShipBonusCC2Ship(shipToApplyEffectOn, source);
				break;
			case 928: //gallenteCruiserSkillLevelPreMulShipBonusGC2Ship
				gallenteCruiserSkillLevelPreMulShipBonusGC2Ship(shipToApplyEffectOn, source);
				break;
			case 929: //minmatarCruiserSkillLevelPreMulShipBonusMC2Ship
				minmatarCruiserSkillLevelPreMulShipBonusMC2Ship(shipToApplyEffectOn, source);
				break;
			case 930: //shipCargoCapacityGC2
				shipCargoCapacityGC2(shipToApplyEffectOn, source);
				break;
			case 934: //shipMaxVelocityMC2
				shipMaxVelocityMC2(shipToApplyEffectOn, source);
				break;
			case 958: //shipArmorEmResistanceAC2
				shipArmorEmResistanceAC2(shipToApplyEffectOn, source);
				break;
			case 959: //shipArmorExplosiveResistanceAC2
				shipArmorExplosiveResistanceAC2(shipToApplyEffectOn, source);
				break;
			case 960: //shipArmorKineticResistanceAC2
				shipArmorKineticResistanceAC2(shipToApplyEffectOn, source);
				break;
			case 961: //shipArmorThermalResistanceAC2
				shipArmorThermalResistanceAC2(shipToApplyEffectOn, source);
				break;
			case 968: //shipProjectileDmgMC2
				shipProjectileDmgMC2(shipToApplyEffectOn, source);
				break;
			case 980: //cloakingWarpSafe
				cloakingWarpSafe(shipToApplyEffectOn, source);
				break;
			case 987: //gunshipSkillMultiplier1
				gunshipSkillMultiplier1(shipToApplyEffectOn, source);
				break;
			case 988: //gunshipSkillMultiplier2
				gunshipSkillMultiplier2(shipToApplyEffectOn, source);
				break;
			case 989: //eliteBonusGunshipHybridOptimal1
				eliteBonusGunshipHybridOptimal1(shipToApplyEffectOn, source);
				break;
			case 990: //eliteBonusGunshipProjectileOptimal1
				eliteBonusGunshipProjectileOptimal1(shipToApplyEffectOn, source);
				break;
			case 991: //eliteBonusGunshipLaserOptimal1
				eliteBonusGunshipLaserOptimal1(shipToApplyEffectOn, source);
				break;
			case 996: //eliteBonusGunshipHybridTracking2
				eliteBonusGunshipHybridTracking2(shipToApplyEffectOn, source);
				break;
			case 998: //eliteBonusGunshipProjectileFalloff2
				eliteBonusGunshipProjectileFalloff2(shipToApplyEffectOn, source);
				break;
			case 999: //eliteBonusGunshipShieldBoost2
				eliteBonusGunshipShieldBoost2(shipToApplyEffectOn, source);
				break;
			case 1001: //eliteBonusGunshipCapRecharge2
				eliteBonusGunshipCapRecharge2(shipToApplyEffectOn, source);
				break;
			case 1002: //eliteBonusGunshipDroneCapacity2
				eliteBonusGunshipDroneCapacity2(shipToApplyEffectOn, source);
				break;
			case 1021: //eliteBonusGunshipHybridDmg2
				eliteBonusGunshipHybridDmg2(shipToApplyEffectOn, source);
				break;
			case 1022: //anchorDropForStructures
				anchorDropForStructures(shipToApplyEffectOn, source);
				break;
			case 1023: //anchorLiftForStructures
				anchorLiftForStructures(shipToApplyEffectOn, source);
				break;
			case 1024: //shipMissileHeavyVelocityBonusCC2
				shipMissileHeavyVelocityBonusCC2(shipToApplyEffectOn, source);
				break;
			case 1025: //shipMissileLightVelocityBonusCC2
				shipMissileLightVelocityBonusCC2(shipToApplyEffectOn, source);
				break;
			case 1030: //effect1030
				RigEffects.effect1030(shipToApplyEffectOn, source);
				break;
			case 1033: //eliteBonusLogisticRemoteArmorRepairCapNeed1
				eliteBonusLogisticRemoteArmorRepairCapNeed1(shipToApplyEffectOn, source);
				break;
			case 1034: //eliteBonusLogisticRemoteArmorRepairCapNeed2
				eliteBonusLogisticRemoteArmorRepairCapNeed2(shipToApplyEffectOn, source);
				break;
			case 1035: //eliteBonusLogisticShieldTransferCapNeed2
				eliteBonusLogisticShieldTransferCapNeed2(shipToApplyEffectOn, source);
				break;
			case 1036: //eliteBonusLogisticShieldTransferCapNeed1
				eliteBonusLogisticShieldTransferCapNeed1(shipToApplyEffectOn, source);
				break;
			case 1046: //shipRemoteArmorRange1
				shipRemoteArmorRange1(shipToApplyEffectOn, source);
				break;
			case 1047: //shipRemoteArmorRange2
				shipRemoteArmorRange2(shipToApplyEffectOn, source);
				break;
			case 1048: //shipShieldTransferRange1
				shipShieldTransferRange1(shipToApplyEffectOn, source);
				break;
			case 1049: //shipShieldTransferRange2
				shipShieldTransferRange2(shipToApplyEffectOn, source);
				break;
			case 1052: //logisticSkillMultiplier1
				logisticSkillMultiplier1(shipToApplyEffectOn, source);
				break;
			case 1053: //logisticSkillMultiplier2
				logisticSkillMultiplier2(shipToApplyEffectOn, source);
				break;
			case 1056: //eliteBonusHeavyGunshipHybridOptimal1
				eliteBonusHeavyGunshipHybridOptimal1(shipToApplyEffectOn, source);
				break;
			case 1057: //eliteBonusHeavyGunshipProjectileOptimal1
				eliteBonusHeavyGunshipProjectileOptimal1(shipToApplyEffectOn, source);
				break;
			case 1058: //eliteBonusHeavyGunshipLaserOptimal1
				eliteBonusHeavyGunshipLaserOptimal1(shipToApplyEffectOn, source);
				break;
			case 1060: //eliteBonusHeavyGunshipProjectileFallOff1
				eliteBonusHeavyGunshipProjectileFallOff1(shipToApplyEffectOn, source);
				break;
			case 1061: //eliteBonusHeavyGunshipHybridDmg2
				eliteBonusHeavyGunshipHybridDmg2(shipToApplyEffectOn, source);
				break;
			case 1062: //eliteBonusHeavyGunshipLaserDmg2
				eliteBonusHeavyGunshipLaserDmg2(shipToApplyEffectOn, source);
				break;
			case 1063: //eliteBonusHeavyGunshipProjectileTracking2
				eliteBonusHeavyGunshipProjectileTracking2(shipToApplyEffectOn, source);
				break;
			case 1066: //eliteBonusHeavyGunshipDroneCapacity2
				eliteBonusHeavyGunshipDroneCapacity2(shipToApplyEffectOn, source);
				break;
			case 1077: //warshipSkillMultiplier2
				warshipSkillMultiplier2(shipToApplyEffectOn, source);
				break;
			case 1079: //warshipSkillMultiplier1
				warshipSkillMultiplier1(shipToApplyEffectOn, source);
				break;
			case 1080: //eliteBonusHeavyGunshipHybridFallOff1
				eliteBonusHeavyGunshipHybridFallOff1(shipToApplyEffectOn, source);
				break;
			case 1081: //eliteBonusHeavyGunshipHeavyMissileFlightTime1
				eliteBonusHeavyGunshipHeavyMissileFlightTime1(shipToApplyEffectOn, source);
				break;
			case 1082: //eliteBonusHeavyGunshipLightMissileFlightTime1
				eliteBonusHeavyGunshipLightMissileFlightTime1(shipToApplyEffectOn, source);
				break;
			case 1084: //eliteBonusHeavyGunshipDroneControlRange1
				eliteBonusHeavyGunshipDroneControlRange1(shipToApplyEffectOn, source);
				break;
			case 1086: //projectileFiredForEntities
				projectileFiredForEntities(shipToApplyEffectOn, source);
				break;
			case 1087: //eliteBonusHeavyGunshipProjectileDmg2
				eliteBonusHeavyGunshipProjectileDmg2(shipToApplyEffectOn, source);
				break;
			case 1099: //shipProjectileTrackingMF2
				shipProjectileTrackingMF2(shipToApplyEffectOn, source);
				break;
			case 1108: //controlTowerAmarrLaserDMGBonus
				controlTowerAmarrLaserDMGBonus(shipToApplyEffectOn, source);
				break;
			case 1109: //battlecruiserSkillLevelPreMulShipBonusBC1Ship
				battlecruiserSkillLevelPreMulShipBonusBC1Ship(shipToApplyEffectOn, source);
			   break;
			case 1110: //shipProjectileRofMBC2
				shipProjectileRofMBC2(shipToApplyEffectOn, source);
			   break;
			case 1111: //battlecruiserSkillLevelPreMulShipBonusBC2Ship
				battlecruiserSkillLevelPreMulShipBonusBC2Ship(shipToApplyEffectOn, source);
			   break;
			case 1117: //shipArmorThermResistanceABC1
				shipArmorThermResistanceABC1(shipToApplyEffectOn, source);
			   break;
			case 1118: //shipArmorEMResistanceABC1
				shipArmorEMResistanceABC1(shipToApplyEffectOn, source);
			   break;
			case 1119: //shipArmorExplosiveResistanceABC1
				shipArmorExplosiveResistanceABC1(shipToApplyEffectOn, source);
			   break;
			case 1120: //shipArmorKineticResistanceABC1
				shipArmorKineticResistanceABC1(shipToApplyEffectOn, source);
			   break;
			case 1121: //shipShieldEmResistanceCBC2
				shipShieldEmResistanceCBC2(shipToApplyEffectOn, source);
			   break;
			case 1122: //shipShieldExplosiveResistanceCBC2
				shipShieldExplosiveResistanceCBC2(shipToApplyEffectOn, source);
			   break;
			case 1123: //shipShieldKineticResistanceCBC2
				shipShieldKineticResistanceCBC2(shipToApplyEffectOn, source);
			   break;
			case 1124: //shipShieldThermalResistanceCBC2
				shipShieldThermalResistanceCBC2(shipToApplyEffectOn, source);
			   break;
			case 1125: //shipLaserCapABC2
				shipLaserCapABC2(shipToApplyEffectOn, source);
			   break;
			case 1126: //shipHybridDmgGBC1
				shipHybridDmgGBC1(shipToApplyEffectOn, source);
			   break;
			case 1130: //controlTowerAmarrLaserOptimalBonus
				controlTowerAmarrLaserOptimalBonus(shipToApplyEffectOn, source);
			   break;
			case 1131: //controlTowerSiloCapacityBonus
				controlTowerSiloCapacityBonus(shipToApplyEffectOn, source);
			   break;
			case 1133: //controlTowerMinmatarProjectileOptimalBonus
				controlTowerMinmatarProjectileOptimalBonus(shipToApplyEffectOn, source);
			   break;
			case 1134: //controlTowerMinmatarProjectileFallOffBonus
				controlTowerMinmatarProjectileFallOffBonus(shipToApplyEffectOn, source);
			   break;
			case 1137: //controlTowerMinmatarProjectileRofBonus
				controlTowerMinmatarProjectileRofBonus(shipToApplyEffectOn, source);
			   break;
			case 1139: //destroyerSkillLevelPreMulShipBonusDF2Ship
				destroyerSkillLevelPreMulShipBonusDF2Ship(shipToApplyEffectOn, source);
			   break;
			case 1140: //destroyerSkillLevelPreMulShipBonusDF1Ship
				destroyerSkillLevelPreMulShipBonusDF1Ship(shipToApplyEffectOn, source);
			   break;
			case 1141: //shipHybridTrackingGD2
				shipHybridTrackingGD2(shipToApplyEffectOn, source);
			   break;
			case 1143: //shipLaserCapNeedAD1
				shipLaserCapNeedAD1(shipToApplyEffectOn, source);
			   break;
			case 1144: //shipLaserTrackingAD2
				shipLaserTrackingAD2(shipToApplyEffectOn, source);
			   break;
			case 1145: //shipHybridRangeCD1
				shipHybridRangeCD1(shipToApplyEffectOn, source);
			   break;
			case 1147: //shipProjectileTrackingMD2
				shipProjectileTrackingMD2(shipToApplyEffectOn, source);
			   break;
			case 1152: //controlTowerGallenteHybridDamageBonus
				controlTowerGallenteHybridDamageBonus(shipToApplyEffectOn, source);
			   break;
			case 1156: //controlTowerTrackingArrayHybridOptimalBonus
				controlTowerTrackingArrayHybridOptimalBonus(shipToApplyEffectOn, source);
			   break;
			case 1157: //controlTowerTrackingArrayLaserOptimalBonus
				controlTowerTrackingArrayLaserOptimalBonus(shipToApplyEffectOn, source);
			   break;
			case 1158: //controlTowerTrackingArrayProjectileOptimalBonus
				controlTowerTrackingArrayProjectileOptimalBonus(shipToApplyEffectOn, source);
			   break;
			case 1159: //controlTowerTrackingArrayProjectileTrackingBonus
				controlTowerTrackingArrayProjectileTrackingBonus(shipToApplyEffectOn, source);
			   break;
			case 1160: //controlTowerTrackingArrayHybridTrackingBonus
				controlTowerTrackingArrayHybridTrackingBonus(shipToApplyEffectOn, source);
			   break;
			case 1161: //controlTowerTrackingArrayLaserTrackingBonus
				controlTowerTrackingArrayLaserTrackingBonus(shipToApplyEffectOn, source);
			   break;
			case 1171: //massFactor
				massFactor(shipToApplyEffectOn, source);
			   break;
			case 1173: //ammoInfluenceEntityFlyRange
				ammoInfluenceEntityFlyRange(shipToApplyEffectOn, source);
			   break;
			case 1176: //effect1176
				RigEffects.effect1176(shipToApplyEffectOn, source);
			   break;
			case 1179: //eliteBonusGunshipLaserDamage2
				eliteBonusGunshipLaserDamage2(shipToApplyEffectOn, source);
			   break;
			case 1181: //eliteBonusLogisticEnergyTransferCapNeed1
				eliteBonusLogisticEnergyTransferCapNeed1(shipToApplyEffectOn, source);
			   break;
			case 1182: //shipEnergyTransferRange1
				shipEnergyTransferRange1(shipToApplyEffectOn, source);
			   break;
			case 1183: //eliteBonusLogisticEnergyTransferCapNeed2
				eliteBonusLogisticEnergyTransferCapNeed2(shipToApplyEffectOn, source);
			   break;
			case 1184: //shipEnergyTransferRange2
				shipEnergyTransferRange2(shipToApplyEffectOn, source);
			   break;
			case 1185: //structureStealthEmitterArraySigDecrease
				structureStealthEmitterArraySigDecrease(shipToApplyEffectOn, source);
			   break;
			case 1188: //miningBargeSkillLevelPostMulShipBonusORE2Ship
				miningBargeSkillLevelPostMulShipBonusORE2Ship(shipToApplyEffectOn, source);
			   break;
			case 1190: //iceHarvestCycleTimeModulesRequiringIceHarvesting
				iceHarvestCycleTimeModulesRequiringIceHarvesting(shipToApplyEffectOn, source);
			   break;
			case 1191: //iceHarvestCycleTimeBonus
				iceHarvestCycleTimeBonus(shipToApplyEffectOn, source);
			   break;
			case 1192: //controlTowerCaldariEwTargetSwitchDelayBonus
				controlTowerCaldariEwTargetSwitchDelayBonus(shipToApplyEffectOn, source);
			   break;
			case 1193: //shipHybridOptimalCBC1
				shipHybridOptimalCBC1(shipToApplyEffectOn, source);
			   break;
			case 1194: //shipShieldBoostMBC1
				shipShieldBoostMBC1(shipToApplyEffectOn, source);
			   break;
			case 1195: //shipArmorRepairingGBC2
				shipArmorRepairingGBC2(shipToApplyEffectOn, source);
			   break;
			case 1197: //shipMiningBonusORE2
				shipMiningBonusORE2(shipToApplyEffectOn, source);
			   break;
			case 1198: //shipHybridFallOffGD1
				shipHybridFallOffGD1(shipToApplyEffectOn, source);
			   break;
			case 1199: //targetAttackForStructures
				targetAttackForStructures(shipToApplyEffectOn, source);
			   break;
			case 1200: //miningInfoMultiplier
				miningInfoMultiplier(shipToApplyEffectOn, source);
			   break;
			case 1202: //shipMissileEMDamage2AF
				shipMissileEMDamage2AF(shipToApplyEffectOn, source);
			   break;
			case 1203: //controlTowerCaldariMissileVelocityBonus
				controlTowerCaldariMissileVelocityBonus(shipToApplyEffectOn, source);
			   break;
			case 1210: //controlTowerCaldariMissileRofBonus
				controlTowerCaldariMissileRofBonus(shipToApplyEffectOn, source);
			   break;
			case 1212: //crystalMiningamountInfo2
				crystalMiningamountInfo2(shipToApplyEffectOn, source);
			   break;
			case 1215: //shipEnergyDrainAmountAF1
				shipEnergyDrainAmountAF1(shipToApplyEffectOn, source);
			   break;
			case 1218: //shipBonusPirateSmallHybridDmg
				shipBonusPirateSmallHybridDmg(shipToApplyEffectOn, source);
			   break;
			case 1219: //shipEnergyVampireTransferAmountBonusAB
				shipEnergyVampireTransferAmountBonusAB(shipToApplyEffectOn, source);
			   break;
			case 1220: //shipEnergyVampireTransferAmountBonusAc
				shipEnergyVampireTransferAmountBonusAc(shipToApplyEffectOn, source);
			   break;
			case 1221: //shipStasisWebRangeBonusMB
				shipStasisWebRangeBonusMB(shipToApplyEffectOn, source);
			   break;
			case 1228: //shipProjectileTrackingGF
				shipProjectileTrackingGF(shipToApplyEffectOn, source);
			   break;
			case 1230: //shipMissileVelocityPirateFactionFrigate
				shipMissileVelocityPirateFactionFrigate(shipToApplyEffectOn, source);
			   break;
			case 1232: //shipProjectileRofPirateCruiser
				shipProjectileRofPirateCruiser(shipToApplyEffectOn, source);
			   break;
			case 1233: //shipHybridDmgPirateCruiser
				shipHybridDmgPirateCruiser(shipToApplyEffectOn, source);
			   break;
			case 1234: //shipMissileVelocityPirateFactionLight
				shipMissileVelocityPirateFactionLight(shipToApplyEffectOn, source);
			   break;
			case 1235: //shipMissileVelocityPirateFactionHeavy
				shipMissileVelocityPirateFactionHeavy(shipToApplyEffectOn, source);
			   break;
			case 1236: //shipMissileVelocityPirateFactionCruise
				shipMissileVelocityPirateFactionCruise(shipToApplyEffectOn, source);
			   break;
			case 1237: //shipMissileVelocityPirateFactionTorp
				shipMissileVelocityPirateFactionTorp(shipToApplyEffectOn, source);
			   break;
			case 1239: //shipProjectileRofPirateBattleship
				shipProjectileRofPirateBattleship(shipToApplyEffectOn, source);
			   break;
			case 1240: //shipHybridDmgPirateBattleship
				shipHybridDmgPirateBattleship(shipToApplyEffectOn, source);
			   break;
			case 1243: //shipMissileExplosiveDamageMF1
				shipMissileExplosiveDamageMF1(shipToApplyEffectOn, source);
			   break;
			case 1244: //smugglingModifier
				smugglingModifier(shipToApplyEffectOn, source);
			   break;
			case 1252: //shipProjectileDamageDF1
				shipProjectileDamageDF1(shipToApplyEffectOn, source);
			   break;
			case 1253: //speedBoostMassAddition
				speedBoostMassAddition(shipToApplyEffectOn, source);
			   break;
			case 1254: //speedBoostMassSigRad
				speedBoostMassSigRad(shipToApplyEffectOn, source);
			   break;
			case 1255: //setBonusBloodraider
				setBonusBloodraider(shipToApplyEffectOn, source);
			   break;
			case 1256: //setBonusBloodraiderNosferatu
				setBonusBloodraiderNosferatu(shipToApplyEffectOn, source);
			   break;
			case 1261: //setBonusSerpentis
				setBonusSerpentis(shipToApplyEffectOn, source);
			   break;
			case 1262: //setBonusSerpentis2
				setBonusSerpentis2(shipToApplyEffectOn, source);
			   break;
			case 1264: //interceptor2HybridTracking
				interceptor2HybridTracking(shipToApplyEffectOn, source);
			   break;
			case 1266: //interceptor2MissileVelocity
				interceptor2MissileVelocity(shipToApplyEffectOn, source);
			   break;
			case 1268: //interceptor2LaserTracking
				interceptor2LaserTracking(shipToApplyEffectOn, source);
			   break;
			case 1270: //interceptor2ProjectileTracking
				interceptor2ProjectileTracking(shipToApplyEffectOn, source);
			   break;
			case 1279: //interceptors2SkillLevelPreMulEliteBonusInterceptorShip
				interceptors2SkillLevelPreMulEliteBonusInterceptorShip(shipToApplyEffectOn, source);
			   break;
			case 1281: //effect1281
				RigEffects.effect1281(shipToApplyEffectOn, source);
			   break;
			case 1282: //eliteIndustrial1SkillLevelPreMulEliteBonusEliteIndustrialShip
				eliteIndustrial1SkillLevelPreMulEliteBonusEliteIndustrialShip(shipToApplyEffectOn, source);
			   break;
			case 1283: //eliteIndustrial2SkillLevelPreMulEliteBonusEliteIndustrialShip
				eliteIndustrial2SkillLevelPreMulEliteBonusEliteIndustrialShip(shipToApplyEffectOn, source);
			   break;
			case 1290: //amarrIndustrialSkillLevelPreMulShipBonusAI22Ship
				amarrIndustrialSkillLevelPreMulShipBonusAI22Ship(shipToApplyEffectOn, source);
			   break;
			case 1291: //caldariIndustrialSkillLevelPreMulShipBonusCI2Ship
				caldariIndustrialSkillLevelPreMulShipBonusCI2Ship(shipToApplyEffectOn, source);
			   break;
			case 1292: //gallenteIndustrialSkillLevelPreMulShipBonusGI2Ship
				gallenteIndustrialSkillLevelPreMulShipBonusGI2Ship(shipToApplyEffectOn, source);
			   break;
			case 1293: //minmatarIndustrialSkillLevelPreMulShipBonusMI2Ship
				minmatarIndustrialSkillLevelPreMulShipBonusMI2Ship(shipToApplyEffectOn, source);
			   break;
			case 1304: //eliteIndustrialShieldBoostAmountElite1
				eliteIndustrialShieldBoostAmountElite1(shipToApplyEffectOn, source);
			   break;
			case 1306: //eliteIndustrialArmorRepairAmountElite1
				eliteIndustrialArmorRepairAmountElite1(shipToApplyEffectOn, source);
			   break;
			case 1308: //eliteIndustrialArmorRepairDurationElite2
				eliteIndustrialArmorRepairDurationElite2(shipToApplyEffectOn, source);
			   break;
			case 1318: //effect1318
				RigEffects.effect1318(shipToApplyEffectOn, source);
			   break;
			case 1321: //ewSkillScanStrengthBonusSkillLevel
				ewSkillScanStrengthBonusSkillLevel(shipToApplyEffectOn, source);
			   break;
			case 1358: //ewTestEffectJam
				ewTestEffectJam(shipToApplyEffectOn, source);
			   break;
			case 1360: //ewSkillRsdCapNeedBonusSkillLevel
				ewSkillRsdCapNeedBonusSkillLevel(shipToApplyEffectOn, source);
			   break;
			case 1361: //ewSkillTdCapNeedBonusSkillLevel
				ewSkillTdCapNeedBonusSkillLevel(shipToApplyEffectOn, source);
			   break;
			case 1370: //ewSkillTpCapNeedBonusSkillLevel
				ewSkillTpCapNeedBonusSkillLevel(shipToApplyEffectOn, source);
			   break;
			case 1372: //effect1372
				RigEffects.effect1372(shipToApplyEffectOn, source);
			   break;
			case 1373: //ewSkillTargetPaintingStrengthBonusSkillLevel
				ewSkillTargetPaintingStrengthBonusSkillLevel(shipToApplyEffectOn, source);
			   break;
			case 1387: //leadershipCpuBonus
				leadershipCpuBonus(shipToApplyEffectOn, source);
			   break;
			case 1395: //shieldBoostAmplifierPassive
				shieldBoostAmplifierPassive(shipToApplyEffectOn, source);
			   break;
			case 1397: //setBonusGuristas
				setBonusGuristas(shipToApplyEffectOn, source);
			   break;
			case 1405: //covertOpsSkillLevelPreMulEliteBonusCoverOpsShip2
				covertOpsSkillLevelPreMulEliteBonusCoverOpsShip2(shipToApplyEffectOn, source);
			   break;
			case 1409: //systemScanDurationSkillAstrometrics
				systemScanDurationSkillAstrometrics(shipToApplyEffectOn, source);
			   break;
			case 1410: //propulsionSkillCapNeedBonusSkillLevel
				propulsionSkillCapNeedBonusSkillLevel(shipToApplyEffectOn, source);
			   break;
			case 1411: //gangBonusSignature
				gangBonusSignature(shipToApplyEffectOn, source);
			   break;
			case 1412: //shipBonusHybridOptimalCB
				shipBonusHybridOptimalCB(shipToApplyEffectOn, source);
			   break;
			// Case 51 sits among the 1400s. Its position has no effect on dispatch.
			case 51: //modifyPowerRechargeRate
				modifyPowerRechargeRate(shipToApplyEffectOn, source);
			   break;
			case 1434: //caldariShipEwStrengthCB
				caldariShipEwStrengthCB(shipToApplyEffectOn, source);
			   break;
			case 1440: //missileEMdamageOther
				missileEMdamageOther(shipToApplyEffectOn, source);
			   break;
			case 1441: //caldariShipEwOptimalRangeCB3
				caldariShipEwOptimalRangeCB3(shipToApplyEffectOn, source);
			   break;
			case 1442: //caldariShipEwOptimalRangeCC2
				caldariShipEwOptimalRangeCC2(shipToApplyEffectOn, source);
			   break;
			case 1443: //caldariShipEwCapacitorNeedCC
				caldariShipEwCapacitorNeedCC(shipToApplyEffectOn, source);
			   break;
			case 1445: //effect1445
				RigEffects.effect1445(shipToApplyEffectOn, source);
			   break;
			case 1446: //effect1446
				RigEffects.effect1446(shipToApplyEffectOn, source);
			   break;
			case 1448: //effect1448
				RigEffects.effect1448(shipToApplyEffectOn, source);
			   break;
			case 1449: //ewSkillRsdFallOffBonus
				ewSkillRsdFallOffBonus(shipToApplyEffectOn, source);
			   break;
			case 1450: //ewSkillTpFallOffBonus
				ewSkillTpFallOffBonus(shipToApplyEffectOn, source);
			   break;
			case 1451: //ewSkillTdFallOffBonus
				ewSkillTdFallOffBonus(shipToApplyEffectOn, source);
			   break;
			case 1452: //effect1452
				RigEffects.effect1452(shipToApplyEffectOn, source);
			   break;
			case 1453: //ewSkillEwFallOffBonus
				ewSkillEwFallOffBonus(shipToApplyEffectOn, source);
			   break;
			case 1467: //missileSkillAoeVelocityBonusSkillLevel
				missileSkillAoeVelocityBonusSkillLevel(shipToApplyEffectOn, source);
			   break;
			case 1472: //effect1472
				RigEffects.effect1472(shipToApplyEffectOn, source);
			   break;
			case 1473: //missileSkillAoeCloudSizeBonusSkillLevel
				missileSkillAoeCloudSizeBonusSkillLevel(shipToApplyEffectOn, source);
			   break;
			case 1486: //commandMultiplier
				commandMultiplier(shipToApplyEffectOn, source);
			   break;
			case 1495: //flagshipmultiRelayEffect
				flagshipmultiRelayEffect(shipToApplyEffectOn, source);
			   break;
			case 1499: //shieldOperationSkillBoostCapacitorNeedBonusSkillLevel
				shieldOperationSkillBoostCapacitorNeedBonusSkillLevel(shipToApplyEffectOn, source);
			   break;
			case 1500: //effect1500
				RigEffects.effect1500(shipToApplyEffectOn, source);
			   break;
			case 1502: //armorTankingGang
				armorTankingGang(shipToApplyEffectOn, source);
			   break;
			case 1510: //gangArmorHardening
				gangArmorHardening(shipToApplyEffectOn, source);
			   break;
			case 1541: //squadronmultiplyer
				squadronmultiplyer(shipToApplyEffectOn, source);
			   break;
			case 1542: //squadronCommand
				squadronCommand(shipToApplyEffectOn, source);
			   break;
			case 1546: //gangPropulsionJammingBoost
				gangPropulsionJammingBoost(shipToApplyEffectOn, source);
			   break;
			case 1548: //gangShieldHardening
				gangShieldHardening(shipToApplyEffectOn, source);
			   break;
			case 1549: //ewTargetPaint
				ewTargetPaint(shipToApplyEffectOn, source);
			   break;
			case 1550: //ewSkillTargetPaintingStrengthBonus
				ewSkillTargetPaintingStrengthBonus(shipToApplyEffectOn, source);
			   break;
			case 1551: //minmatarShipEwTargetPainterMF2
				minmatarShipEwTargetPainterMF2(shipToApplyEffectOn, source);
			   break;
			case 1577: //angelsetbonus
				angelsetbonus(shipToApplyEffectOn, source);
			   break;
			case 1579: //setBonusSansha
				setBonusSansha(shipToApplyEffectOn, source);
			   break;
			case 1581: //jumpDriveSkillsRangeBonus
				jumpDriveSkillsRangeBonus(shipToApplyEffectOn, source);
			   break;
			case 1582: //jumpDriveSkillsRangeBonusSkillLevel
				jumpDriveSkillsRangeBonusSkillLevel(shipToApplyEffectOn, source);
			   break;
			case 1588: //capitalLauncherSkillCitadelKineticDamage
				capitalLauncherSkillCitadelKineticDamage(shipToApplyEffectOn, source);
			   break;
			case 1590: //effect1590
				RigEffects.effect1590(shipToApplyEffectOn, source);
			   break;
			case 1592: //capitalLauncherSkillCitadelEmDamage
				capitalLauncherSkillCitadelEmDamage(shipToApplyEffectOn, source);
			   break;
			case 1593: //capitalLauncherSkillCitadelExplosiveDamage
				capitalLauncherSkillCitadelExplosiveDamage(shipToApplyEffectOn, source);
			   break;
			case 1594: //capitalLauncherSkillCitadelThermalDamage
				capitalLauncherSkillCitadelThermalDamage(shipToApplyEffectOn, source);
			   break;
			case 1595: //missileSkillWarheadUpgradesEmDamageBonus
				missileSkillWarheadUpgradesEmDamageBonus(shipToApplyEffectOn, source);
			   break;
			case 1596: //missileSkillWarheadUpgradesExplosiveDamageBonus
				missileSkillWarheadUpgradesExplosiveDamageBonus(shipToApplyEffectOn, source);
			   break;
			case 1597: //missileSkillWarheadUpgradesKineticDamageBonus
				missileSkillWarheadUpgradesKineticDamageBonus(shipToApplyEffectOn, source);
			   break;
			case 1614: //skillAdvancedSpaceshipAgilityBonus
				skillAdvancedSpaceshipAgilityBonus(shipToApplyEffectOn, source);
			   break;
			case 1615: //shipAdvancedSpaceshipCommandAgilityBonus
				shipAdvancedSpaceshipCommandAgilityBonus(shipToApplyEffectOn, source);
			   break;
			case 1616: //skillCapitalShipsAdvancedAgility
				skillCapitalShipsAdvancedAgility(shipToApplyEffectOn, source);
			   break;
			case 1617: //shipCapitalAgilityBonus
				shipCapitalAgilityBonus(shipToApplyEffectOn, source);
			   break;
			case 1618: //dreadnoughtBoostShipBonusA1
				dreadnoughtBoostShipBonusA1(shipToApplyEffectOn, source);
			   break;
			case 1619: //dreadnoughtBoostShipBonusA2
				dreadnoughtBoostShipBonusA2(shipToApplyEffectOn, source);
			   break;
			case 1620: //dreadnoughtBoostShipBonusC1
				dreadnoughtBoostShipBonusC1(shipToApplyEffectOn, source);
			   break;
			case 1621: //dreadnoughtBoostShipBonusC2
				dreadnoughtBoostShipBonusC2(shipToApplyEffectOn, source);
			   break;
			case 1622: //dreadnoughtBoostShipBonusG1
				dreadnoughtBoostShipBonusG1(shipToApplyEffectOn, source);
			   break;
			case 1623: //dreadnoughtBoostShipBonusG2
				dreadnoughtBoostShipBonusG2(shipToApplyEffectOn, source);
			   break;
			case 1624: //dreadnoughtBoostShipBonusM1
				dreadnoughtBoostShipBonusM1(shipToApplyEffectOn, source);
			   break;
			case 1625: //dreadnoughtBoostShipBonusM2
				dreadnoughtBoostShipBonusM2(shipToApplyEffectOn, source);
			   break;
			case 1626: //dreadnoughtShipBonusLaserCapNeedA1
				dreadnoughtShipBonusLaserCapNeedA1(shipToApplyEffectOn, source);
			   break;
			case 1627: //dreadnoughtShipBonusLaserRofA2
				dreadnoughtShipBonusLaserRofA2(shipToApplyEffectOn, source);
			   break;
			case 1628: //dreadnoughtShipBonusLauncherRofC1
				dreadnoughtShipBonusLauncherRofC1(shipToApplyEffectOn, source);
			   break;
			case 1630: //dreadnoughtShipBonusHybridDmgG1
				dreadnoughtShipBonusHybridDmgG1(shipToApplyEffectOn, source);
			   break;
			case 1634: //capitalShieldOperationSkillCapacitorNeedBonus
				capitalShieldOperationSkillCapacitorNeedBonus(shipToApplyEffectOn, source);
			   break;
			case 1635: //effect1635
				RigEffects.effect1635(shipToApplyEffectOn, source);
			   break;
			case 1638: //skillAdvancedWeaponUpgradesPowerNeedBonus
				skillAdvancedWeaponUpgradesPowerNeedBonus(shipToApplyEffectOn, source);
			   break;
			case 1643: //armoredWarfareMindlink
				armoredWarfareMindlink(shipToApplyEffectOn, source);
			   break;
			case 1644: //shirmishWarfareMindlink
				shirmishWarfareMindlink(shipToApplyEffectOn, source);
			   break;
			case 1645: //siegeWarfareMindlink
				siegeWarfareMindlink(shipToApplyEffectOn, source);
			   break;
			case 1646: //covertWarfareMindlink
				covertWarfareMindlink(shipToApplyEffectOn, source);
			   break;
			case 1648: //gangECCMfixed
				gangECCMfixed(shipToApplyEffectOn, source);
			   break;
			case 1650: //skillSiegeModuleConsumptionQuantityBonus
				skillSiegeModuleConsumptionQuantityBonus(shipToApplyEffectOn, source);
			   break;
			case 1651: //skillCynosuralAndSiegeConsumQuantityBonusSkillLevel
				skillCynosuralAndSiegeConsumQuantityBonusSkillLevel(shipToApplyEffectOn, source);
			   break;
			case 1657: //missileSkillWarheadUpgradesThermalDamageBonus
				missileSkillWarheadUpgradesThermalDamageBonus(shipToApplyEffectOn, source);
			   break;
			case 1659: //freighterA1SkillLevel
				freighterA1SkillLevel(shipToApplyEffectOn, source);
			   break;
			case 1660: //freighterA2SkillLevel
				freighterA2SkillLevel(shipToApplyEffectOn, source);
			   break;
			case 1661: //freighterC1SkillLevel
				freighterC1SkillLevel(shipToApplyEffectOn, source);
			   break;
			case 1663: //freighterC2SkillLevel
				freighterC2SkillLevel(shipToApplyEffectOn, source);
			   break;
			case 1664: //freighterG1SkillLevel
				freighterG1SkillLevel(shipToApplyEffectOn, source);
			   break;
			case 1665: //freighterG2SkillLevel
				freighterG2SkillLevel(shipToApplyEffectOn, source);
			   break;
			case 1666: //freighterM1SkillLevel
				freighterM1SkillLevel(shipToApplyEffectOn, source);
			   break;
			case 1667: //freighterM2SkillLevel
				freighterM2SkillLevel(shipToApplyEffectOn, source);
			   break;
			case 1668: //freighterCargoBonusA2
				freighterCargoBonusA2(shipToApplyEffectOn, source);
			   break;
			case 1669: //freighterCargoBonusC2
				freighterCargoBonusC2(shipToApplyEffectOn, source);
			   break;
			case 1670: //freighterCargoBonusG2
				freighterCargoBonusG2(shipToApplyEffectOn, source);
			   break;
			case 1671: //freighterCargoBonusM2
				freighterCargoBonusM2(shipToApplyEffectOn, source);
			   break;
			case 1672: //freighterMaxVelocityBonusA1
				freighterMaxVelocityBonusA1(shipToApplyEffectOn, source);
			   break;
			case 1673: //freighterMaxVelocityBonusC1
				freighterMaxVelocityBonusC1(shipToApplyEffectOn, source);
			   break;
			case 1674: //freighterMaxVelocityBonusG1
				freighterMaxVelocityBonusG1(shipToApplyEffectOn, source);
			   break;
			case 1675: //freighterMaxVelocityBonusM1
				freighterMaxVelocityBonusM1(shipToApplyEffectOn, source);
			   break;
			case 1720: //shieldBoostAmplifier
				shieldBoostAmplifier(shipToApplyEffectOn, source);
				break;
			case 1721: //dreadnoughtShipBonusMissileKineticDmgC2
				dreadnoughtShipBonusMissileKineticDmgC2(shipToApplyEffectOn, source);
				break;
			case 1722: //jumpDriveSkillsCapacitorNeedBonus
				jumpDriveSkillsCapacitorNeedBonus(shipToApplyEffectOn, source);
				break;
			case 1723: //jumpDriveSkillsCapacitorNeedBonusSkillLevel
				jumpDriveSkillsCapacitorNeedBonusSkillLevel(shipToApplyEffectOn, source);
				break;
			case 1730: //effect1730
				// This numbered case goes to SkillEffects, not RigEffects. The class is chosen per
				// ID, so moving a handler between the two classes means editing only that ID's
				// case.
				SkillEffects.effect1730(shipToApplyEffectOn, source);
				break;
			case 1740: //dataMiningSkillMultiplierFixed
				dataMiningSkillMultiplierFixed(shipToApplyEffectOn, source);
				break;
			case 1755: //gangAbMwdFactorBoost
				gangAbMwdFactorBoost(shipToApplyEffectOn, source);
				break;
			case 1763: //missileSkillRapidLauncherRoF
				missileSkillRapidLauncherRoF(shipToApplyEffectOn, source);
				break;
			case 1764: //effect1764
				RigEffects.effect1764(shipToApplyEffectOn, source);
				break;
			case 1765: //missileSkillMissileProjectileVelocityBonusSkillLevel
				missileSkillMissileProjectileVelocityBonusSkillLevel(shipToApplyEffectOn, source);
				break;
			case 1773: //shipFalloffBonusGF
				shipFalloffBonusGF(shipToApplyEffectOn, source);
				break;
			case 1802: //shipMissileLightVelocityBonusCF2
				shipMissileLightVelocityBonusCF2(shipToApplyEffectOn, source);
				break;
			case 1803: //shipMissileRocketVelocityBonusCF2
				shipMissileRocketVelocityBonusCF2(shipToApplyEffectOn, source);
				break;
			case 1804: //shipArmorEMResistanceAF1
				shipArmorEMResistanceAF1(shipToApplyEffectOn, source);
				break;
			case 1805: //shipArmorTHResistanceAF1
				shipArmorTHResistanceAF1(shipToApplyEffectOn, source);
				break;
			case 1806: //shipArmorKNResistanceAF1
				shipArmorKNResistanceAF1(shipToApplyEffectOn, source);
				break;
			case 1807: //shipArmorEXResistanceAF1
				shipArmorEXResistanceAF1(shipToApplyEffectOn, source);
				break;
			case 1812: //shipShieldEMResistanceCC2
				shipShieldEMResistanceCC2(shipToApplyEffectOn, source);
				break;
			case 1813: //shipShieldThermalResistanceCC2
				shipShieldThermalResistanceCC2(shipToApplyEffectOn, source);
				break;
			case 1814: //shipShieldKineticResistanceCC2
				shipShieldKineticResistanceCC2(shipToApplyEffectOn, source);
				break;
			case 1815: //shipShieldExplosiveResistanceCC2
				shipShieldExplosiveResistanceCC2(shipToApplyEffectOn, source);
				break;
			case 1816: //shipShieldEMResistanceCF2
				shipShieldEMResistanceCF2(shipToApplyEffectOn, source);
				break;
			case 1817: //shipShieldThermalResistanceCF2
				shipShieldThermalResistanceCF2(shipToApplyEffectOn, source);
				break;
			case 1819: //shipShieldKineticResistanceCF2
				shipShieldKineticResistanceCF2(shipToApplyEffectOn, source);
				break;
			case 1820: //shipShieldExplosiveResistanceCF2
				shipShieldExplosiveResistanceCF2(shipToApplyEffectOn, source);
				break;
			case 1822: //increaseGallenteNavyBonus
				increaseGallenteNavyBonus(shipToApplyEffectOn, source);
				break;
			case 1824: //increaseCaldariNavyBonus
				increaseCaldariNavyBonus(shipToApplyEffectOn, source);
				break;
			case 1825: //increaseAmarrNavyBonus
				increaseAmarrNavyBonus(shipToApplyEffectOn, source);
				break;
			case 1826: //increaseRepublicFleetBonus
				increaseRepublicFleetBonus(shipToApplyEffectOn, source);
				break;
			case 1838: //eliteBargeSkillMultiplier1
				eliteBargeSkillMultiplier1(shipToApplyEffectOn, source);
				break;
			case 1839: //eliteBargeSkillMultiplier2
				eliteBargeSkillMultiplier2(shipToApplyEffectOn, source);
				break;
			case 1840: //eliteBonusBargeMiningYield
				eliteBonusBargeMiningYield(shipToApplyEffectOn, source);
				break;
			case 1848: //miningForemanMindlink
				miningForemanMindlink(shipToApplyEffectOn, source);
				break;
			case 1849: //miningBargeSkillLevelPostMulShipBonusORE3Ship
				miningBargeSkillLevelPostMulShipBonusORE3Ship(shipToApplyEffectOn, source);
				break;
			case 1851: //selfRof
				selfRof(shipToApplyEffectOn, source);
				break;
			case 1852: //shipMiningBonusAF
				shipMiningBonusAF(shipToApplyEffectOn, source);
				break;
			case 1853: //shipMiningBonusCF
				shipMiningBonusCF(shipToApplyEffectOn, source);
				break;
			case 1854: //shipCargoBonusGF
				shipCargoBonusGF(shipToApplyEffectOn, source);
				break;
			case 1862: //shipMissileEMDamageCF
				shipMissileEMDamageCF(shipToApplyEffectOn, source);
				break;
			case 1863: //shipMissileThermalDamageCF
				shipMissileThermalDamageCF(shipToApplyEffectOn, source);
				break;
			case 1864: //shipMissileExplosiveDamageCF
				shipMissileExplosiveDamageCF(shipToApplyEffectOn, source);
				break;
			case 1865: //shipMissileEMDamageMF2
				shipMissileEMDamageMF2(shipToApplyEffectOn, source);
				break;
			case 1866: //shipMissileThermalDamageMF2
				shipMissileThermalDamageMF2(shipToApplyEffectOn, source);
				break;
			case 1867: //shipMissileKineticDamageMF2
				shipMissileKineticDamageMF2(shipToApplyEffectOn, source);
				break;
			case 1868: //shipMissileThermalDamageAF1
				shipMissileThermalDamageAF1(shipToApplyEffectOn, source);
				break;
			case 1869: //shipMissileKineticDamageAF1
				shipMissileKineticDamageAF1(shipToApplyEffectOn, source);
				break;
			case 1870: //shipMissileExplosiveDamageAF1
				shipMissileExplosiveDamageAF1(shipToApplyEffectOn, source);
				break;
			case 1882: //miningYieldMultiplyPercent
				miningYieldMultiplyPercent(shipToApplyEffectOn, source);
				break;
			case 1885: //shipCruiseLauncherROFBonus2CB
				shipCruiseLauncherROFBonus2CB(shipToApplyEffectOn, source);
				break;
			case 1886: //shipSiegeLauncherROFBonus2CB
				shipSiegeLauncherROFBonus2CB(shipToApplyEffectOn, source);
				break;
			case 1895: //miningUpgradeCPUReductionBonus
				miningUpgradeCPUReductionBonus(shipToApplyEffectOn, source);
				break;
			case 1896: //eliteBargeBonusIceHarvestingCycleTimeBarge3
				eliteBargeBonusIceHarvestingCycleTimeBarge3(shipToApplyEffectOn, source);
				break;
			case 1897: //shieldCompensationSkillBoostHardeningBonus
				shieldCompensationSkillBoostHardeningBonus(shipToApplyEffectOn, source);
				break;
			case 1908: //reconShipSkillMultiplier1
				reconShipSkillMultiplier1(shipToApplyEffectOn, source);
				break;
			case 1909: //reconShipSkillMultiplier2
				reconShipSkillMultiplier2(shipToApplyEffectOn, source);
				break;
			case 1910: //eliteBonusVampireDrainAmount2
				eliteBonusVampireDrainAmount2(shipToApplyEffectOn, source);
				break;
			case 1911: //eliteReconBonusGravimetricStrength2
				eliteReconBonusGravimetricStrength2(shipToApplyEffectOn, source);
				break;
			case 1912: //eliteReconBonusMagnetometricStrength2
				eliteReconBonusMagnetometricStrength2(shipToApplyEffectOn, source);
				break;
			case 1913: //eliteReconBonusRadarStrength2
				eliteReconBonusRadarStrength2(shipToApplyEffectOn, source);
				break;
			case 1914: //eliteReconBonusLadarStrength2
				eliteReconBonusLadarStrength2(shipToApplyEffectOn, source);
				break;
			case 1920: //eliteReconEnergyVampireRangeBonus1
				eliteReconEnergyVampireRangeBonus1(shipToApplyEffectOn, source);
				break;
			case 1921: //eliteReconStasisWebBonus2
				eliteReconStasisWebBonus2(shipToApplyEffectOn, source);
				break;
			case 1922: //eliteReconJumpScramblerRangeBonus2
				eliteReconJumpScramblerRangeBonus2(shipToApplyEffectOn, source);
				break;
			case 1959: //armorReinforcerMassAdd
				armorReinforcerMassAdd(shipToApplyEffectOn, source);
				break;
			case 1963: //shipCargoBonusMF2
				shipCargoBonusMF2(shipToApplyEffectOn, source);
				break;
			case 1964: //shipBonusShieldTransferCapneed1
				shipBonusShieldTransferCapneed1(shipToApplyEffectOn, source);
				break;
			case 1965: //shipBonusEnergyTransferCapNeed1
				shipBonusEnergyTransferCapNeed1(shipToApplyEffectOn, source);
				break;
			case 1969: //shipBonusRemoteArmorRepairCapNeedGC1
				shipBonusRemoteArmorRepairCapNeedGC1(shipToApplyEffectOn, source);
				break;
			case 1996: //caldariShipEwCapacitorNeedCF2
				caldariShipEwCapacitorNeedCF2(shipToApplyEffectOn, source);
				break;
			case 2000: //droneRangeBonusAdd
				droneRangeBonusAdd(shipToApplyEffectOn, source);
				break;
			case 2007: //droneTrackingComputerMultiply
				droneTrackingComputerMultiply(shipToApplyEffectOn, source);
				break;
			case 2008: //cynosuralDurationBonus
				cynosuralDurationBonus(shipToApplyEffectOn, source);
				break;
			case 2009: //reconShipCpuMultiplier1
				reconShipCpuMultiplier1(shipToApplyEffectOn, source);
				break;
			case 2011: //droneMaxVelocitySkillBonus
				droneMaxVelocitySkillBonus(shipToApplyEffectOn, source);
				break;
			case 2013: //effect2013
				RigEffects.effect2013(shipToApplyEffectOn, source);
				break;
			case 2014: //effect2014
				RigEffects.effect2014(shipToApplyEffectOn, source);
				break;
			case 2015: //effect2015
				RigEffects.effect2015(shipToApplyEffectOn, source);
				break;
			case 2016: //effect2016
				RigEffects.effect2016(shipToApplyEffectOn, source);
				break;
			case 2017: //effect2017
				SkillEffects.effect2017(shipToApplyEffectOn, source);
				break;
			case 2018: //damageRepairedSkillBonus
				damageRepairedSkillBonus(shipToApplyEffectOn, source);
				break;
			case 2019: //effect2019
				RigEffects.effect2019(shipToApplyEffectOn, source);
				break;
			case 2020: //effect2020
				RigEffects.effect2020(shipToApplyEffectOn, source);
				break;
			case 2029: //addToSignatureRadius2
				addToSignatureRadius2(shipToApplyEffectOn, source);
				break;
			case 2041: //modifyArmorResonancePostPercent
				modifyArmorResonancePostPercent(shipToApplyEffectOn, source);
				break;
			case 2052: //modifyShieldResonancePostPercent
				modifyShieldResonancePostPercent(shipToApplyEffectOn, source);
				break;
			case 2053: //emShieldCompensationHardeningBonusGroupShieldAmp
				emShieldCompensationHardeningBonusGroupShieldAmp(shipToApplyEffectOn, source);
				break;
			case 2054: //explosiveShieldCompensationHardeningBonusGroupShieldAmp
				explosiveShieldCompensationHardeningBonusGroupShieldAmp(shipToApplyEffectOn, source);
				break;
			case 2055: //kineticShieldCompensationHardeningBonusGroupShieldAmp
				kineticShieldCompensationHardeningBonusGroupShieldAmp(shipToApplyEffectOn, source);
				break;
			case 2056: //thermalShieldCompensationHardeningBonusGroupShieldAmp
				thermalShieldCompensationHardeningBonusGroupShieldAmp(shipToApplyEffectOn, source);
				break;
			case 2062: //shieldCompensationSkillBoostHardeningBonus2
				shieldCompensationSkillBoostHardeningBonus2(shipToApplyEffectOn, source);
				break;
			case 2084: //modifyArmorResonancePassivePostPercent
				modifyArmorResonancePassivePostPercent(shipToApplyEffectOn, source);
				break;
			case 2098: //modifyActiveArmorResonanceAndNullifyPassiveResonance
				modifyActiveArmorResonanceAndNullifyPassiveResonance(shipToApplyEffectOn, source);
				break;
			// Cases 95 and 96 sit among the 2100s. Their position has no effect on dispatch.
			case 95: //energyWeaponSpeedMultiply
				energyWeaponSpeedMultiply(shipToApplyEffectOn, source);
				break;
			case 96: //hybridWeaponSpeedMultiply
				hybridWeaponSpeedMultiply(shipToApplyEffectOn, source);
				break;
			case 2105: //emArmorCompensationHardeningBonusGroupArmorCoating
				emArmorCompensationHardeningBonusGroupArmorCoating(shipToApplyEffectOn, source);
				break;
			case 2106: //explosiveArmorCompensationHardeningBonusGroupArmorCoating
				explosiveArmorCompensationHardeningBonusGroupArmorCoating(shipToApplyEffectOn, source);
				break;
			case 2107: //kineticArmorCompensationHardeningBonusGroupArmorCoating
				kineticArmorCompensationHardeningBonusGroupArmorCoating(shipToApplyEffectOn, source);
				break;
			case 2108: //thermicArmorCompensationHardeningBonusGroupArmorCoating
				thermicArmorCompensationHardeningBonusGroupArmorCoating(shipToApplyEffectOn, source);
				break;
			case 2109: //emArmorCompensationHardeningBonusGroupEnergized
				emArmorCompensationHardeningBonusGroupEnergized(shipToApplyEffectOn, source);
				break;
			case 2110: //explosiveArmorCompensationHardeningBonusGroupEnergized
				explosiveArmorCompensationHardeningBonusGroupEnergized(shipToApplyEffectOn, source);
				break;
			case 2111: //kineticArmorCompensationHardeningBonusGroupEnergized
				kineticArmorCompensationHardeningBonusGroupEnergized(shipToApplyEffectOn, source);
				break;
			case 2112: //thermicArmorCompensationHardeningBonusGroupEnergized
				thermicArmorCompensationHardeningBonusGroupEnergized(shipToApplyEffectOn, source);
				break;
			case 2113: //passiveEmArmorResonanceBonusGroupArmorHardener2
				passiveEmArmorResonanceBonusGroupArmorHardener2(shipToApplyEffectOn, source);
				break;
			case 2115: //passiveKineticArmorResonanceBonusGroupArmorHardener2
				passiveKineticArmorResonanceBonusGroupArmorHardener2(shipToApplyEffectOn, source);
				break;
			case 2116: //passiveThermicArmorResonanceBonusGroupArmorHardener2
				passiveThermicArmorResonanceBonusGroupArmorHardener2(shipToApplyEffectOn, source);
				break;
			case 2117: //modifyShieldResonancePassivePostPercent
				modifyShieldResonancePassivePostPercent(shipToApplyEffectOn, source);
				break;
			case 2118: //modifyActiveShieldResonanceAndNullifyPassiveResonance
				modifyActiveShieldResonanceAndNullifyPassiveResonance(shipToApplyEffectOn, source);
				break;
			case 2126: //passiveEmShieldResonanceBonusGroupArmorHardener2
				passiveEmShieldResonanceBonusGroupArmorHardener2(shipToApplyEffectOn, source);
				break;
			case 2127: //passiveExplosiveShieldResonanceBonusGroupArmorHardener2
				passiveExplosiveShieldResonanceBonusGroupArmorHardener2(shipToApplyEffectOn, source);
				break;
			case 2128: //passiveKineticShieldResonanceBonusGroupArmorHardener2
				passiveKineticShieldResonanceBonusGroupArmorHardener2(shipToApplyEffectOn, source);
				break;
			case 2129: //passiveThermicShieldResonanceBonusGroupArmorHardener2
				passiveThermicShieldResonanceBonusGroupArmorHardener2(shipToApplyEffectOn, source);
				break;
			case 2130: //smallHybridMaxRangeBonus
				smallHybridMaxRangeBonus(shipToApplyEffectOn, source);
				break;
			case 2131: //smallEnergyMaxRangeBonus
				smallEnergyMaxRangeBonus(shipToApplyEffectOn, source);
				break;
			case 2132: //smallProjectileMaxRangeBonus
				smallProjectileMaxRangeBonus(shipToApplyEffectOn, source);
				break;
			case 2133: //energyTransferArrayMaxRangeBonus
				energyTransferArrayMaxRangeBonus(shipToApplyEffectOn, source);
				break;
			case 2134: //shieldTransporterMaxRangeBonus
				shieldTransporterMaxRangeBonus(shipToApplyEffectOn, source);
				break;
			case 2135: //armorRepairProjectorMaxRangeBonus
				armorRepairProjectorMaxRangeBonus(shipToApplyEffectOn, source);
				break;
			case 2136: //trackingLinkMaxRangeBonus
				trackingLinkMaxRangeBonus(shipToApplyEffectOn, source);
				break;
			case 2140: //dreadnoughShipBonusDroneShieldCapG2
				dreadnoughShipBonusDroneShieldCapG2(shipToApplyEffectOn, source);
				break;
			case 2141: //dreadnoughShipBonusDroneArmorHPG2
				dreadnoughShipBonusDroneArmorHPG2(shipToApplyEffectOn, source);
				break;
			case 2142: //dreadnoughShipBonusDroneStructureHPG2
				dreadnoughShipBonusDroneStructureHPG2(shipToApplyEffectOn, source);
				break;
			case 2143: //minmatarShipEwTargetPainterMC2
				minmatarShipEwTargetPainterMC2(shipToApplyEffectOn, source);
				break;
			case 2148: //droneDamageBonusRequringDrones
				droneDamageBonusRequringDrones(shipToApplyEffectOn, source);
				break;
			case 2152: //jumpPortalGeneration
				jumpPortalGeneration(shipToApplyEffectOn, source);
				break;
			case 2155: //eliteBonusCommandShipProjectileDamageCS1
				eliteBonusCommandShipProjectileDamageCS1(shipToApplyEffectOn, source);
				break;
			case 2156: //eliteBonusCommandShipProjectileFalloffCS2
				eliteBonusCommandShipProjectileFalloffCS2(shipToApplyEffectOn, source);
				break;
			case 2157: //eliteBonusCommandShipLaserDamageCS1
				eliteBonusCommandShipLaserDamageCS1(shipToApplyEffectOn, source);
				break;
			case 2158: //eliteBonusCommandShipLaserROFCS2
				eliteBonusCommandShipLaserROFCS2(shipToApplyEffectOn, source);
				break;
			case 2159: //eliteBonusCommandShipHybridDamageCS1
				eliteBonusCommandShipHybridDamageCS1(shipToApplyEffectOn, source);
				break;
			case 2160: //eliteBonusCommandShipHybridFalloffCS2
				eliteBonusCommandShipHybridFalloffCS2(shipToApplyEffectOn, source);
				break;
			case 2161: //eliteBonusCommandShipHybridOptimalCS1
				eliteBonusCommandShipHybridOptimalCS1(shipToApplyEffectOn, source);
				break;
			case 2162: //eliteBonusCommandShipSiegeCS2
				eliteBonusCommandShipSiegeCS2(shipToApplyEffectOn, source);
				break;
			case 2163: //eliteBonusCommandShipProjectileTrackingCS1
				eliteBonusCommandShipProjectileTrackingCS1(shipToApplyEffectOn, source);
				break;
			case 2164: //eliteBonusCommandShipSkirmishCS2
				eliteBonusCommandShipSkirmishCS2(shipToApplyEffectOn, source);
				break;
			case 2166: //eliteBonusCommandShipArmoredCS2
				eliteBonusCommandShipArmoredCS2(shipToApplyEffectOn, source);
				break;
			case 2168: //eliteBonusCommandShipInfoCS2
				eliteBonusCommandShipInfoCS2(shipToApplyEffectOn, source);
				break;
			case 2179: //shipBonusDroneHitpointsGC2
				shipBonusDroneHitpointsGC2(shipToApplyEffectOn, source);
				break;
			case 2181: //shipBonusDroneHitpointsFixedAC2
				shipBonusDroneHitpointsFixedAC2(shipToApplyEffectOn, source);
				break;
			case 2186: //shipBonusDroneHitpointsGB2
				shipBonusDroneHitpointsGB2(shipToApplyEffectOn, source);
				break;
			case 2187: //shipBonusDroneDamageMultiplierGB2
				shipBonusDroneDamageMultiplierGB2(shipToApplyEffectOn, source);
				break;
			case 2188: //shipBonusDroneDamageMultiplierGC2
				shipBonusDroneDamageMultiplierGC2(shipToApplyEffectOn, source);
				break;
			case 2189: //shipBonusDroneDamageMultiplierAC2
				shipBonusDroneDamageMultiplierAC2(shipToApplyEffectOn, source);
				break;
			case 2190: //dreadnoughtShipBonusDroneDamageMultiplierG2
				dreadnoughtShipBonusDroneDamageMultiplierG2(shipToApplyEffectOn, source);
				break;
			case 2191: //shipMissileVelocityDF1
				shipMissileVelocityDF1(shipToApplyEffectOn, source);
				break;
			case 2199: //eliteBonusInterdictorsMissileThermalDamage1
				eliteBonusInterdictorsMissileThermalDamage1(shipToApplyEffectOn, source);
				break;
			case 2200: //eliteBonusInterdictorsMissileKineticDamage1
				eliteBonusInterdictorsMissileKineticDamage1(shipToApplyEffectOn, source);
				break;
			case 2201: //eliteBonusInterdictorsProjectileFalloff1
				eliteBonusInterdictorsProjectileFalloff1(shipToApplyEffectOn, source);
				break;
			case 2202: //effect2202
				// Another numbered case routed to SkillEffects rather than RigEffects.
				SkillEffects.effect2202(shipToApplyEffectOn, source);
				break;
			case 2215: //shipBonusPirateFrigateProjDamage
				shipBonusPirateFrigateProjDamage(shipToApplyEffectOn, source);
				break;
			case 2231: //scanStrengthBonusPercentActivate
				scanStrengthBonusPercentActivate(shipToApplyEffectOn, source);
				break;
			case 2232: //scanStrengthBonusPercentOnline
				scanStrengthBonusPercentOnline(shipToApplyEffectOn, source);
				break;
			case 2246: //scanStrengthTargetPercentBonus
				scanStrengthTargetPercentBonus(shipToApplyEffectOn, source);
				break;
			case 2247: //dronesMaxActiveDroneBonusModAddMaxActiveActive
				dronesMaxActiveDroneBonusModAddMaxActiveActive(shipToApplyEffectOn, source);
				break;
			case 2249: //shipBonusDroneMiningAmountAC2
				shipBonusDroneMiningAmountAC2(shipToApplyEffectOn, source);
				break;
			case 2250: //shipBonusDroneMiningAmountGC2
				shipBonusDroneMiningAmountGC2(shipToApplyEffectOn, source);
				break;
			case 2251: //commandshipMultiRelayEffect
				commandshipMultiRelayEffect(shipToApplyEffectOn, source);
				break;
			case 2252: //covertOpsAndReconOpsCloakModuleDelayBonus
				covertOpsAndReconOpsCloakModuleDelayBonus(shipToApplyEffectOn, source);
				break;
			case 2253: //covertOpsStealthBomberTargettingDelayBonus
				covertOpsStealthBomberTargettingDelayBonus(shipToApplyEffectOn, source);
				break;
			case 2254: //passiveExplosiveArmorResonanceBonusGroupArmorHardener2FIXED
				passiveExplosiveArmorResonanceBonusGroupArmorHardener2FIXED(shipToApplyEffectOn, source);
				break;
			case 2255: //tractorBeamCan
				tractorBeamCan(shipToApplyEffectOn, source);
				break;
			case 2257: //eliteBonusInterdictorsBubbleRoF2
				eliteBonusInterdictorsBubbleRoF2(shipToApplyEffectOn, source);
				break;
			case 2258: //eliteBargeMercoxiteCrystalBonus1
				eliteBargeMercoxiteCrystalBonus1(shipToApplyEffectOn, source);
				break;
			case 2259: //eliteBargeBonusDamageCloudReduction2
				eliteBargeBonusDamageCloudReduction2(shipToApplyEffectOn, source);
				break;
			case 2264: //titanAmarrGangCapRecharge2
				titanAmarrGangCapRecharge2(shipToApplyEffectOn, source);
				break;
			case 2266: //titanCaldariGangShieldHp2
				titanCaldariGangShieldHp2(shipToApplyEffectOn, source);
				break;
			case 2267: //titanGallenteHybridDamage1
				titanGallenteHybridDamage1(shipToApplyEffectOn, source);
				break;
			case 2268: //titanGallenteGangArmorHp2
				titanGallenteGangArmorHp2(shipToApplyEffectOn, source);
				break;
			case 2287: //titanAmarrSkillLevel1
				titanAmarrSkillLevel1(shipToApplyEffectOn, source);
				break;
			case 2288: //titanAmarrSkillLevel2
				titanAmarrSkillLevel2(shipToApplyEffectOn, source);
				break;
			case 2289: //titanCaldariSkillLevel1
				titanCaldariSkillLevel1(shipToApplyEffectOn, source);
				break;
			case 2290: //titanCaldariSkillLevel2
				titanCaldariSkillLevel2(shipToApplyEffectOn, source);
				break;
			case 2291: //titanGallenteSkillLevel1
				titanGallenteSkillLevel1(shipToApplyEffectOn, source);
				break;
			case 2292: //titanGallenteSkillLevel2
				titanGallenteSkillLevel2(shipToApplyEffectOn, source);
				break;
			case 2293: //titanMinmatarSkillLevel2
				titanMinmatarSkillLevel2(shipToApplyEffectOn, source);
				break;
			case 2294: //titanMinmatarSkillLevel1
				titanMinmatarSkillLevel1(shipToApplyEffectOn, source);
				break;
			case 2298: //scanStrengthBonusPercentPassive
				scanStrengthBonusPercentPassive(shipToApplyEffectOn, source);
				break;
			case 2302: //damageControl
				damageControl(shipToApplyEffectOn, source);
				break;
			case 2303: //energyDestabilizationNew
				energyDestabilizationNew(shipToApplyEffectOn, source);
				break;
			case 2305: //eliteReconBonusEnergyNeutAmount2
				eliteReconBonusEnergyNeutAmount2(shipToApplyEffectOn, source);
				break;
			case 2306: //eliteReconBonusEnergyNeutRange1
				eliteReconBonusEnergyNeutRange1(shipToApplyEffectOn, source);
				break;
			case 2308: //eliteReconBonusAssaultLauncherROF1
				eliteReconBonusAssaultLauncherROF1(shipToApplyEffectOn, source);
				break;
			case 2309: //droneMWDBoostOnline
				droneMWDBoostOnline(shipToApplyEffectOn, source);
				break;
			case 2311: //skillADDmaxJumpClones
				skillADDmaxJumpClones(shipToApplyEffectOn, source);
				break;
			case 2313: //carrierAmarrSkillLevel1
				carrierAmarrSkillLevel1(shipToApplyEffectOn, source);
				break;
			case 2314: //carrierAmarrSkillLevel2
				carrierAmarrSkillLevel2(shipToApplyEffectOn, source);
				break;
			case 2315: //carrierAmarrSkillLevel3
				carrierAmarrSkillLevel3(shipToApplyEffectOn, source);
				break;
			case 2316: //carrierCaldariSkillLevel1
				carrierCaldariSkillLevel1(shipToApplyEffectOn, source);
				break;
			case 2317: //carrierCaldariSkillLevel2
				carrierCaldariSkillLevel2(shipToApplyEffectOn, source);
				break;
			case 2318: //carrierCaldariSkillLevel3
				carrierCaldariSkillLevel3(shipToApplyEffectOn, source);
				break;
			case 2319: //carrierGallenteSkillLevel1
				carrierGallenteSkillLevel1(shipToApplyEffectOn, source);
				break;
			case 2320: //carrierGallenteSkillLevel2
				carrierGallenteSkillLevel2(shipToApplyEffectOn, source);
				break;
			case 2321: //carrierGallenteSkillLevel3
				carrierGallenteSkillLevel3(shipToApplyEffectOn, source);
				break;
			case 2322: //carrierMinmatarSkillLevel1
				carrierMinmatarSkillLevel1(shipToApplyEffectOn, source);
				break;
			case 2323: //carrierMinmatarSkillLevel2
				carrierMinmatarSkillLevel2(shipToApplyEffectOn, source);
				break;
			case 2324: //carrierMinmatarSkillLevel3
				carrierMinmatarSkillLevel3(shipToApplyEffectOn, source);
				break;
			case 2325: //carrierAmarrDroneMax1
				carrierAmarrDroneMax1(shipToApplyEffectOn, source);
				break;
			case 2326: //carrierCaldariDroneMax1
				carrierCaldariDroneMax1(shipToApplyEffectOn, source);
				break;
			case 2327: //carrierGallenteDroneMax1
				carrierGallenteDroneMax1(shipToApplyEffectOn, source);
				break;
			case 2328: //carrierMinmatarDroneMax1
				carrierMinmatarDroneMax1(shipToApplyEffectOn, source);
				break;
			case 2332: //carrierGallenteDroneOwnDmg2
				carrierGallenteDroneOwnDmg2(shipToApplyEffectOn, source);
				break;
			case 2335: //titanMinmatarGangSigRadius2
				titanMinmatarGangSigRadius2(shipToApplyEffectOn, source);
				break;
			case 2336: //titanAmarrSkillLevel3
				titanAmarrSkillLevel3(shipToApplyEffectOn, source);
				break;
			case 2337: //titanAmarrSkillLevel4
				titanAmarrSkillLevel4(shipToApplyEffectOn, source);
				break;
			case 2338: //titanCaldariSkillLevel3
				titanCaldariSkillLevel3(shipToApplyEffectOn, source);
				break;
			case 2339: //titanCaldariSkillLevel4
				titanCaldariSkillLevel4(shipToApplyEffectOn, source);
				break;
			case 2340: //titanGallenteSkillLevel3
				titanGallenteSkillLevel3(shipToApplyEffectOn, source);
				break;
			case 2341: //titanGallenteSkillLevel4
				titanGallenteSkillLevel4(shipToApplyEffectOn, source);
				break;
			case 2342: //titanMinmatarSkillLevel3
				titanMinmatarSkillLevel3(shipToApplyEffectOn, source);
				break;
			case 2343: //titanMinmatarSkillLevel4
				titanMinmatarSkillLevel4(shipToApplyEffectOn, source);
				break;
			case 2344: //carrierAmarrSkillLevel4
				carrierAmarrSkillLevel4(shipToApplyEffectOn, source);
				break;
			case 2345: //carrierCaldariSkillLevel4
				carrierCaldariSkillLevel4(shipToApplyEffectOn, source);
				break;
			case 2346: //carrierGallenteSkillLevel4
				carrierGallenteSkillLevel4(shipToApplyEffectOn, source);
				break;
			case 2347: //titanAmarrLaserDmg3
				titanAmarrLaserDmg3(shipToApplyEffectOn, source);
				break;
			case 2348: //titanAmarrLeadershipModuleAmount4
				titanAmarrLeadershipModuleAmount4(shipToApplyEffectOn, source);
				break;
			case 2349: //titanCaldariLeadershipModuleAmount4
				titanCaldariLeadershipModuleAmount4(shipToApplyEffectOn, source);
				break;
			case 2350: //titanGallenteLeadershipModuleAmount4
				titanGallenteLeadershipModuleAmount4(shipToApplyEffectOn, source);
				break;
			case 2351: //titanMinmatarLeadershipModuleAmount4
				titanMinmatarLeadershipModuleAmount4(shipToApplyEffectOn, source);
				break;
			case 2353: //titanMinmatarProjectileDmg3
				titanMinmatarProjectileDmg3(shipToApplyEffectOn, source);
				break;
			case 2354: //capitalRemoteArmorRepairerCapNeedBonusSkill
				capitalRemoteArmorRepairerCapNeedBonusSkill(shipToApplyEffectOn, source);
				break;
			case 2355: //capitalRemoteShieldTransferCapNeedBonusSkill
				capitalRemoteShieldTransferCapNeedBonusSkill(shipToApplyEffectOn, source);
				break;
			case 2356: //capitalRemoteEnergyTransferCapNeedBonusSkill
				capitalRemoteEnergyTransferCapNeedBonusSkill(shipToApplyEffectOn, source);
				break;
			case 2360: //carrierAmarrLeadershipMaxGroupActive4
				carrierAmarrLeadershipMaxGroupActive4(shipToApplyEffectOn, source);
				break;
			case 2361: //carrierCaldariLeadershipMaxGroupActive4
				carrierCaldariLeadershipMaxGroupActive4(shipToApplyEffectOn, source);
				break;
			case 2362: //carrierGallenteLeadershipMaxGroupActive4
				carrierGallenteLeadershipMaxGroupActive4(shipToApplyEffectOn, source);
				break;
			case 2363: //carrierMinmatarLeadershipMaxGroupActive4
				carrierMinmatarLeadershipMaxGroupActive4(shipToApplyEffectOn, source);
				break;
			case 2364: //carrierMinmatarSkillLevel4
				carrierMinmatarSkillLevel4(shipToApplyEffectOn, source);
				break;
			case 2371: //carrierAmarrArmorResist2
				carrierAmarrArmorResist2(shipToApplyEffectOn, source);
				break;
			case 2378: //carrierCaldariShieldResist2
				carrierCaldariShieldResist2(shipToApplyEffectOn, source);
				break;
			case 2381: //carrierAmarrArmorAndEnergyTransferRange3
				carrierAmarrArmorAndEnergyTransferRange3(shipToApplyEffectOn, source);
				break;
			case 2384: //carrierCaldariShieldAndEnergyTransferRange3
				carrierCaldariShieldAndEnergyTransferRange3(shipToApplyEffectOn, source);
				break;
			case 2387: //carrierGallenteArmorAndShieldTransferRange3
				carrierGallenteArmorAndShieldTransferRange3(shipToApplyEffectOn, source);
				break;
			case 2390: //carrierMinmatarArmorAndShieldTransferRange3
				carrierMinmatarArmorAndShieldTransferRange3(shipToApplyEffectOn, source);
				break;
			case 2392: //iceHarvesterMiningAmountBonusMultiplier
				iceHarvesterMiningAmountBonusMultiplier(shipToApplyEffectOn, source);
				break;
			case 2395: //jumpPortalConsumptionBonusSkill
				jumpPortalConsumptionBonusSkill(shipToApplyEffectOn, source);
				break;
			case 2402: //skillSuperWeaponDmgBonus
				skillSuperWeaponDmgBonus(shipToApplyEffectOn, source);
				break;
			case 2406: //carrierFighterControlRangeBonus
				carrierFighterControlRangeBonus(shipToApplyEffectOn, source);
				break;
			case 2408: //eliteBonusCommandShipMissileKineticDamageCS1
				eliteBonusCommandShipMissileKineticDamageCS1(shipToApplyEffectOn, source);
				break;
			case 2411: //cloneVatMaxJumpCloneBonusSkillLevel
				cloneVatMaxJumpCloneBonusSkillLevel(shipToApplyEffectOn, source);
				break;
			case 2415: //gangShieldBoosterAndTransporterSpeed
				gangShieldBoosterAndTransporterSpeed(shipToApplyEffectOn, source);
				break;
			case 2418: //gangShieldBoosteAndTransporterCapacitorNeed
				gangShieldBoosteAndTransporterCapacitorNeed(shipToApplyEffectOn, source);
				break;
			case 2422: //implantVelocityBonus
				implantVelocityBonus(shipToApplyEffectOn, source);
				break;
			case 2426: //skillInterdictorEliteBonus1SkillLevel
				skillInterdictorEliteBonus1SkillLevel(shipToApplyEffectOn, source);
				break;
			case 2427: //skillInterdictorEliteBonus2SkillLevel
				skillInterdictorEliteBonus2SkillLevel(shipToApplyEffectOn, source);
				break;
			case 2429: //effect2429
				// Another numbered case routed to SkillEffects. The comment on each numbered case
				// does not show which class receives it, so read the call.
				SkillEffects.effect2429(shipToApplyEffectOn, source);
				break;
			case 2431: //energyManagementSkillBoostCapacitorCapacityBonus
				energyManagementSkillBoostCapacitorCapacityBonus(shipToApplyEffectOn, source);
				break;
			case 2432: //energyManagementCapacitorBonusPostPercentCapacityLocationShipGroupCapacitorCapacityBonus
				energyManagementCapacitorBonusPostPercentCapacityLocationShipGroupCapacitorCapacityBonus(shipToApplyEffectOn, source);
				break;
			case 2434: //fightersDmgBonusSkills
				fightersDmgBonusSkills(shipToApplyEffectOn, source);
				break;
			case 2437: //miningYieldGangBonusFixed
				miningYieldGangBonusFixed(shipToApplyEffectOn, source);
				break;
			case 2444: //minerCpuUsageMultiplyPercent2
				minerCpuUsageMultiplyPercent2(shipToApplyEffectOn, source);
				break;
			case 2445: //iceMinerCpuUsagePercent
				iceMinerCpuUsagePercent(shipToApplyEffectOn, source);
				break;
			case 2449: //eliteeliteBonusCommandShipDroneBay1
				eliteeliteBonusCommandShipDroneBay1(shipToApplyEffectOn, source);
				break;
			case 2451: //commandShipSkillMultiplier1
				commandShipSkillMultiplier1(shipToApplyEffectOn, source);
				break;
			case 2452: //commandShipSkillMultiplier2
				commandShipSkillMultiplier2(shipToApplyEffectOn, source);
				break;
			case 2454: //shipBonusMiningDroneAmountPercentGC2
				shipBonusMiningDroneAmountPercentGC2(shipToApplyEffectOn, source);
				break;
			case 2456: //miningUpgradeCPUPenaltyReductionModulesRequiringMiningUpgradePercent
				miningUpgradeCPUPenaltyReductionModulesRequiringMiningUpgradePercent(shipToApplyEffectOn, source);
				break;
			case 2465: //shipBonusArmorResistAB
				shipBonusArmorResistAB(shipToApplyEffectOn, source);
				break;
			case 2467: //shipLaserDamageBonusBC2
				shipLaserDamageBonusBC2(shipToApplyEffectOn, source);
				break;
			case 2473: //shipBonusDroneDamageMultiplierBC1
				shipBonusDroneDamageMultiplierBC1(shipToApplyEffectOn, source);
				break;
			case 2478: //shipBonusDroneHitpointsBC1
				shipBonusDroneHitpointsBC1(shipToApplyEffectOn, source);
				break;
			case 2479: //iceHarvestCycleTimeModulesRequiringIceHarvestingOnline
				iceHarvestCycleTimeModulesRequiringIceHarvestingOnline(shipToApplyEffectOn, source);
				break;
			case 2480: //decreaseTargetSpeedForStructures
				decreaseTargetSpeedForStructures(shipToApplyEffectOn, source);
				break;
			case 2481: //warpScrambleForStructure
				warpScrambleForStructure(shipToApplyEffectOn, source);
				break;
			case 2485: //implantArmorHpBonus2
				implantArmorHpBonus2(shipToApplyEffectOn, source);
				break;
			case 2486: //armorTankingGang2
				armorTankingGang2(shipToApplyEffectOn, source);
				break;
			case 2489: //shipTrackingLinkRange1Fixed
				shipTrackingLinkRange1Fixed(shipToApplyEffectOn, source);
				break;
			case 2490: //shipTrackingLinkRange2Group
				shipTrackingLinkRange2Group(shipToApplyEffectOn, source);
				break;
			case 2491: //ewSkillEcmBurstRangeBonus
				ewSkillEcmBurstRangeBonus(shipToApplyEffectOn, source);
				break;
			case 2492: //ewSkillEcmBurstCapNeedBonus
				ewSkillEcmBurstCapNeedBonus(shipToApplyEffectOn, source);
				break;
			case 2496: //eliteReconBonusHeavyLauncherROF1
				eliteReconBonusHeavyLauncherROF1(shipToApplyEffectOn, source);
				break;
			case 2502: //shipLauncherRofBonusMB1
				shipLauncherRofBonusMB1(shipToApplyEffectOn, source);
				break;
			case 2503: //shipHTTrackingBonusGB2
				shipHTTrackingBonusGB2(shipToApplyEffectOn, source);
				break;
			case 2504: //shipBonusHybridTrackingGF2
				shipBonusHybridTrackingGF2(shipToApplyEffectOn, source);
				break;
			case 2507: //droneControlUnitCpuNeedBonus
				droneControlUnitCpuNeedBonus(shipToApplyEffectOn, source);
				break;
			case 2523: //armorRepairAmountBonusPassive
				armorRepairAmountBonusPassive(shipToApplyEffectOn, source);
				break;
			case 2525: //shipBonusShieldBoosterMB1
				shipBonusShieldBoosterMB1(shipToApplyEffectOn, source);
				break;
			case 2561: //eliteBonusAssaultShipMissileVelocity1
				eliteBonusAssaultShipMissileVelocity1(shipToApplyEffectOn, source);
				break;
			case 2580: //neurotoxinRecoverySkillBoostChanceBonus
				neurotoxinRecoverySkillBoostChanceBonus(shipToApplyEffectOn, source);
				break;
			case 2589: //modifyBoosterEffectChanceWithBoosterChanceBonusPostPercent
				modifyBoosterEffectChanceWithBoosterChanceBonusPostPercent(shipToApplyEffectOn, source);
				break;
			case 2590: //naniteControlSkillBoostBoosterAttributeModifier
				naniteControlSkillBoostBoosterAttributeModifier(shipToApplyEffectOn, source);
				break;
			case 2600: //shieldBoostAmplifierPassiveLocationGroup
				shieldBoostAmplifierPassiveLocationGroup(shipToApplyEffectOn, source);
				break;
			case 2602: //shipBonusEmShieldResistanceCB2
				shipBonusEmShieldResistanceCB2(shipToApplyEffectOn, source);
				break;
			case 2603: //shipBonusExplosiveShieldResistanceCB2
				shipBonusExplosiveShieldResistanceCB2(shipToApplyEffectOn, source);
				break;
			case 2604: //shipBonusKineticShieldResistanceCB2
				shipBonusKineticShieldResistanceCB2(shipToApplyEffectOn, source);
				break;
			case 2605: //shipBonusThermicShieldResistanceCB2
				shipBonusThermicShieldResistanceCB2(shipToApplyEffectOn, source);
				break;
			case 2606: //scanGravimetricStrengthBonus
				scanGravimetricStrengthBonus(shipToApplyEffectOn, source);
				break;
			case 2607: //scanRadarStrengthBonusPercentageScanStrengthBonus
				scanRadarStrengthBonusPercentageScanStrengthBonus(shipToApplyEffectOn, source);
				break;
			case 2608: //scanLadarStrengthBonusPercentageScanStrengthBonus
				scanLadarStrengthBonusPercentageScanStrengthBonus(shipToApplyEffectOn, source);
				break;
			case 2609: //scanMagnetometricStrengthBonusPercentageScanStrengthBonus
				scanMagnetometricStrengthBonusPercentageScanStrengthBonus(shipToApplyEffectOn, source);
				break;
			case 2611: //eliteBonusGunshipProjectileDamage1
				eliteBonusGunshipProjectileDamage1(shipToApplyEffectOn, source);
				break;
			case 2612: //eliteBonusGunshipProjectileDamage2
				eliteBonusGunshipProjectileDamage2(shipToApplyEffectOn, source);
				break;
			case 2642: //gangInformationWarfareRangeBonus
				gangInformationWarfareRangeBonus(shipToApplyEffectOn, source);
				break;
			case 2644: //increaseSignatureRadiusOnline
				increaseSignatureRadiusOnline(shipToApplyEffectOn, source);
				break;
			case 2645: //scanResolutionMultiplierOnline
				scanResolutionMultiplierOnline(shipToApplyEffectOn, source);
				break;
			case 2646: //maxTargetRangeBonus
				maxTargetRangeBonus(shipToApplyEffectOn, source);
				break;
			case 2647: //eliteBonusHeavyGunshipHeavyMissileLaunhcerRof2
				eliteBonusHeavyGunshipHeavyMissileLaunhcerRof2(shipToApplyEffectOn, source);
				break;
			case 2648: //eliteBonusHeavyGunshipHeavyAssaultMissileLaunhcerRof2
				eliteBonusHeavyGunshipHeavyAssaultMissileLaunhcerRof2(shipToApplyEffectOn, source);
				break;
			case 2649: //eliteBonusHeavyGunshipAssaultMissileLaunhcerRof2
				eliteBonusHeavyGunshipAssaultMissileLaunhcerRof2(shipToApplyEffectOn, source);
				break;
			case 2654: //skillAstrometricsMaxGroupScanningBonusSkillLevel
				skillAstrometricsMaxGroupScanningBonusSkillLevel(shipToApplyEffectOn, source);
				break;
			case 2656: //scanStrengthBonusSkillLevelIncrease
				scanStrengthBonusSkillLevelIncrease(shipToApplyEffectOn, source);
				break;
			case 2663: //rigSlot
				rigSlot(shipToApplyEffectOn, source);
				break;
			case 2670: //sensorBoosterActivePercentage
				sensorBoosterActivePercentage(shipToApplyEffectOn, source);
				break;
			case 2674: //shipBonusProjectileDamageBC1
				shipBonusProjectileDamageBC1(shipToApplyEffectOn, source);
				break;
			case 2682: //shipCruiserSizedLauncherROFBC1
				shipCruiserSizedLauncherROFBC1(shipToApplyEffectOn, source);
				break;
			case 2687: //shipBonusArmorRepairAmountGB2
				shipBonusArmorRepairAmountGB2(shipToApplyEffectOn, source);
				break;
			case 2688: //capNeedBonusEffectLasers
				capNeedBonusEffectLasers(shipToApplyEffectOn, source);
				break;
			case 2689: //capNeedBonusEffectHybrids
				capNeedBonusEffectHybrids(shipToApplyEffectOn, source);
				break;
			case 2690: //cpuNeedBonusEffectLasers
				cpuNeedBonusEffectLasers(shipToApplyEffectOn, source);
				break;
			case 2691: //cpuNeedBonusEffectHybrid
				cpuNeedBonusEffectHybrid(shipToApplyEffectOn, source);
				break;
			case 2693: //falloffBonusEffectLasers
				falloffBonusEffectLasers(shipToApplyEffectOn, source);
				break;
			case 2694: //falloffBonusEffectHybrids
				falloffBonusEffectHybrids(shipToApplyEffectOn, source);
				break;
			case 2695: //falloffBonusEffectProjectiles
				falloffBonusEffectProjectiles(shipToApplyEffectOn, source);
				break;
			case 2696: //maxRangeBonusEffectLasers
				maxRangeBonusEffectLasers(shipToApplyEffectOn, source);
				break;
			case 2697: //maxRangeBonusEffectHybrids
				maxRangeBonusEffectHybrids(shipToApplyEffectOn, source);
				break;
			case 2698: //maxRangeBonusEffectProjectiles
				maxRangeBonusEffectProjectiles(shipToApplyEffectOn, source);
				break;
			case 2699: //trackingSpeedMultiplierEffectLasers
				trackingSpeedMultiplierEffectLasers(shipToApplyEffectOn, source);
				break;
			case 2700: //trackingSpeedMultiplierEffectHybrids
				trackingSpeedMultiplierEffectHybrids(shipToApplyEffectOn, source);
				break;
			case 2701: //trackingSpeedMultiplierEffectProjectiles
				trackingSpeedMultiplierEffectProjectiles(shipToApplyEffectOn, source);
				break;
			case 2706: //effect2706
				RigEffects.effect2706(shipToApplyEffectOn, source);
				break;
			case 2707: //effect2707
				RigEffects.effect2707(shipToApplyEffectOn, source);
				break;
			case 2708: //effect2708
				RigEffects.effect2708(shipToApplyEffectOn, source);
				break;
			case 2712: //effect2712
				RigEffects.effect2712(shipToApplyEffectOn, source);
				break;
			case 2713: //effect2713
				RigEffects.effect2713(shipToApplyEffectOn, source);
				break;
			case 2714: //effect2714
				RigEffects.effect2714(shipToApplyEffectOn, source);
				break;
			case 2716: //effect2716
				RigEffects.effect2716(shipToApplyEffectOn, source);
				break;
			case 2717: //effect2717
				RigEffects.effect2717(shipToApplyEffectOn, source);
				break;
			case 2718: //effect2718
				RigEffects.effect2718(shipToApplyEffectOn, source);
				break;
			case 2724: //rigDrawbackBonusEffect
				rigDrawbackBonusEffect(shipToApplyEffectOn, source);
				break;
			case 2725: //rigDrawbackSkillEffect
				rigDrawbackSkillEffect(shipToApplyEffectOn, source);
				break;
			case 2726: //miningClouds
				miningClouds(shipToApplyEffectOn, source);
				break;
			case 2727: //gasCloudHarvestingMaxGroupSkillLevel
				gasCloudHarvestingMaxGroupSkillLevel(shipToApplyEffectOn, source);
				break;
			case 2734: //shipECMScanStrengthBonusCF
				shipECMScanStrengthBonusCF(shipToApplyEffectOn, source);
				break;
			case 2735: //boosterArmorHpPenalty
				boosterArmorHpPenalty(shipToApplyEffectOn, source);
				break;
			case 2736: //boosterArmorRepairAmountPenalty
				boosterArmorRepairAmountPenalty(shipToApplyEffectOn, source);
				break;
			case 2737: //boosterShieldCapacityPenalty
				boosterShieldCapacityPenalty(shipToApplyEffectOn, source);
				break;
			case 2738: //boosterShieldBoostAmountPenalty
				boosterShieldBoostAmountPenalty(shipToApplyEffectOn, source);
				break;
			case 2739: //boosterTurretOptimalRangePenalty
				boosterTurretOptimalRangePenalty(shipToApplyEffectOn, source);
				break;
			case 2741: //boosterTurretFalloffPenalty
				boosterTurretFalloffPenalty(shipToApplyEffectOn, source);
				break;
			case 2745: //boosterCapacitorCapacityPenalty
				boosterCapacitorCapacityPenalty(shipToApplyEffectOn, source);
				break;
			case 2746: //boosterMaxVelocityPenalty
				boosterMaxVelocityPenalty(shipToApplyEffectOn, source);
				break;
			case 2747: //boosterTurretTrackingPenalty
				boosterTurretTrackingPenalty(shipToApplyEffectOn, source);
				break;
			case 2748: //boosterMissileVelocityPenalty
				boosterMissileVelocityPenalty(shipToApplyEffectOn, source);
				break;
			case 2749: //boosterMissileExplosionVelocityPenalty
				boosterMissileExplosionVelocityPenalty(shipToApplyEffectOn, source);
				break;
			case 2756: //shipBonusECMStrengthBonusCC
				shipBonusECMStrengthBonusCC(shipToApplyEffectOn, source);
				break;
			case 2757: //salvaging
				salvaging(shipToApplyEffectOn, source);
				break;
			case 2760: //boosterModifyBoosterArmorPenalties
				boosterModifyBoosterArmorPenalties(shipToApplyEffectOn, source);
				break;
			case 2763: //boosterModifyBoosterShieldPenalty
				boosterModifyBoosterShieldPenalty(shipToApplyEffectOn, source);
				break;
			case 2766: //boosterModifyBoosterMaxVelocityAndCapacitorPenalty
				boosterModifyBoosterMaxVelocityAndCapacitorPenalty(shipToApplyEffectOn, source);
				break;
			case 2776: //boosterModifyBoosterMissilePenalty
				boosterModifyBoosterMissilePenalty(shipToApplyEffectOn, source);
				break;
			case 2778: //boosterModifyBoosterTurretPenalty
				boosterModifyBoosterTurretPenalty(shipToApplyEffectOn, source);
				break;
			case 2779: //shipLaserCapABC
				shipLaserCapABC(shipToApplyEffectOn, source);
				break;
			case 2783: //shipBonusMiningDroneAmountPercentAC2
				shipBonusMiningDroneAmountPercentAC2(shipToApplyEffectOn, source);
				break;
			case 2791: //boosterMissileExplosionCloudPenaltyFixed
				boosterMissileExplosionCloudPenaltyFixed(shipToApplyEffectOn, source);
				break;
			case 2792: //modifyArmorResonancePostPercentPassive
				modifyArmorResonancePostPercentPassive(shipToApplyEffectOn, source);
				break;
			case 2794: //salvagingAccessDifficultyBonusEffectPassive
				salvagingAccessDifficultyBonusEffectPassive(shipToApplyEffectOn, source);
				break;
			case 2795: //modifyShieldResonancePostPercentPassive
				modifyShieldResonancePostPercentPassive(shipToApplyEffectOn, source);
				break;
			case 2797: //projectileWeaponSpeedMultiplyPassive
				projectileWeaponSpeedMultiplyPassive(shipToApplyEffectOn, source);
				break;
			case 2798: //projectileWeaponDamageMultiplyPassive
				projectileWeaponDamageMultiplyPassive(shipToApplyEffectOn, source);
				break;
			case 2799: //missileLauncherSpeedMultiplierPassive
				missileLauncherSpeedMultiplierPassive(shipToApplyEffectOn, source);
				break;
			case 2801: //energyWeaponSpeedMultiplyPassive
				energyWeaponSpeedMultiplyPassive(shipToApplyEffectOn, source);
				break;
			case 2802: //hybridWeaponDamageMultiplyPassive
				hybridWeaponDamageMultiplyPassive(shipToApplyEffectOn, source);
				break;
			case 2803: //energyWeaponDamageMultiplyPassive
				energyWeaponDamageMultiplyPassive(shipToApplyEffectOn, source);
				break;
			case 2804: //hybridWeaponSpeedMultiplyPassive
				hybridWeaponSpeedMultiplyPassive(shipToApplyEffectOn, source);
				break;
			case 2805: //shipBonusLargeEnergyWeaponDamageAB2
				shipBonusLargeEnergyWeaponDamageAB2(shipToApplyEffectOn, source);
				break;
			case 2809: //shipMissileAssaultMissileVelocityBonusCC2
				shipMissileAssaultMissileVelocityBonusCC2(shipToApplyEffectOn, source);
				break;
			case 2810: //eliteBonusHeavyGunshipAssaultMissileFlightTime1
				eliteBonusHeavyGunshipAssaultMissileFlightTime1(shipToApplyEffectOn, source);
				break;
			case 2812: //caldariShipECMBurstOptimalRangeCB3
				caldariShipECMBurstOptimalRangeCB3(shipToApplyEffectOn, source);
				break;
			case 2820: //maxScanDeviationSelfSkillModifier
				maxScanDeviationSelfSkillModifier(shipToApplyEffectOn, source);
				break;
			case 2832: //shieldBoosterDurationBonus
				shieldBoosterDurationBonus(shipToApplyEffectOn, source);
				break;
			case 2835: //shipMissileVelocityPirateFactionHeavyAssault
				shipMissileVelocityPirateFactionHeavyAssault(shipToApplyEffectOn, source);
				break;
			case 2836: //eliteBonusInterdictorsInterdictionSphereLauncherReactivationDelay2
				eliteBonusInterdictorsInterdictionSphereLauncherReactivationDelay2(shipToApplyEffectOn, source);
				break;
			case 2837: //armorHPBonusAdd
				armorHPBonusAdd(shipToApplyEffectOn, source);
				break;
			case 2840: //shipShieldResistanceCBC2
				shipShieldResistanceCBC2(shipToApplyEffectOn, source);
				break;
			case 2845: //shipBonusCruiserSizedMissileKineticDamageBC1
				shipBonusCruiserSizedMissileKineticDamageBC1(shipToApplyEffectOn, source);
				break;
			case 2846: //skillBoostTrackingSpeedBonus
				skillBoostTrackingSpeedBonus(shipToApplyEffectOn, source);
				break;
			case 2847: //trackingSpeedBonusPassiveRequiringGunneryTrackingSpeedBonus
				trackingSpeedBonusPassiveRequiringGunneryTrackingSpeedBonus(shipToApplyEffectOn, source);
				break;
			case 2848: //accessDifficultyBonusModifierRequiringArchaelogy
				accessDifficultyBonusModifierRequiringArchaelogy(shipToApplyEffectOn, source);
				break;
			case 2849: //accessDifficultyBonusModifierRequiringHacking
				accessDifficultyBonusModifierRequiringHacking(shipToApplyEffectOn, source);
				break;
			case 2850: //durationBonusForGroupAfterburner
				durationBonusForGroupAfterburner(shipToApplyEffectOn, source);
				break;
			case 2851: //missileDMGBonusPassive
				missileDMGBonusPassive(shipToApplyEffectOn, source);
				break;
			case 2852: //maxTargetingRangeBonusPremulPassive
				maxTargetingRangeBonusPremulPassive(shipToApplyEffectOn, source);
				break;
			case 2853: //cloakingTargetingDelayBonusLRSMCloakingPassive
				cloakingTargetingDelayBonusLRSMCloakingPassive(shipToApplyEffectOn, source);
				break;
			case 2854: //scanResolutionBonusMultiplierPreMulPassive
				scanResolutionBonusMultiplierPreMulPassive(shipToApplyEffectOn, source);
				break;
			case 2855: //eliteReconBonusHeavyAssaultLauncherROF1
				eliteReconBonusHeavyAssaultLauncherROF1(shipToApplyEffectOn, source);
				break;
			case 2857: //cynosuralGeneration
				cynosuralGeneration(shipToApplyEffectOn, source);
				break;
			case 2858: //cloneJumpAccepting
				cloneJumpAccepting(shipToApplyEffectOn, source);
				break;
			case 2859: //modifyMaxVelocityOfShipOnline
				modifyMaxVelocityOfShipOnline(shipToApplyEffectOn, source);
				break;
			case 2865: //velocityBonusOnline
				velocityBonusOnline(shipToApplyEffectOn, source);
				break;
			case 2866: //biologyTimeBonusFixed
				biologyTimeBonusFixed(shipToApplyEffectOn, source);
				break;
			case 2867: //sentryDroneDamageBonus
				sentryDroneDamageBonus(shipToApplyEffectOn, source);
				break;
			case 2872: //missileVelocityBonusDefender
				missileVelocityBonusDefender(shipToApplyEffectOn, source);
				break;
			case 2881: //missileEMDmgBonusCruise3
				missileEMDmgBonusCruise3(shipToApplyEffectOn, source);
				break;
			case 2882: //missileExplosiveDmgBonusCruise3
				missileExplosiveDmgBonusCruise3(shipToApplyEffectOn, source);
				break;
			case 2883: //missileKineticDmgBonusCruise3
				missileKineticDmgBonusCruise3(shipToApplyEffectOn, source);
				break;
			case 2884: //missileThermalDmgBonusCruise3
				missileThermalDmgBonusCruise3(shipToApplyEffectOn, source);
				break;
			case 2885: //gasHarvestingCycleTimeModulesRequiringGasCloudHarvesting
				gasHarvestingCycleTimeModulesRequiringGasCloudHarvesting(shipToApplyEffectOn, source);
				break;
			case 2887: //missileEMDmgBonusRocket
				missileEMDmgBonusRocket(shipToApplyEffectOn, source);
				break;
			case 2888: //missileExplosiveDmgBonusRocket
				missileExplosiveDmgBonusRocket(shipToApplyEffectOn, source);
				break;
			case 2889: //missileKineticDmgBonusRocket
				missileKineticDmgBonusRocket(shipToApplyEffectOn, source);
				break;
			case 2890: //missileThermalDmgBonusRocket
				missileThermalDmgBonusRocket(shipToApplyEffectOn, source);
				break;
			case 2891: //missileEMDmgBonusStandard
				missileEMDmgBonusStandard(shipToApplyEffectOn, source);
				break;
			case 2892: //missileExplosiveDmgBonusStandard
				missileExplosiveDmgBonusStandard(shipToApplyEffectOn, source);
				break;
			case 2893: //missileKineticDmgBonusStandard
				missileKineticDmgBonusStandard(shipToApplyEffectOn, source);
				break;
			case 2894: //missileThermalDmgBonusStandard
				missileThermalDmgBonusStandard(shipToApplyEffectOn, source);
				break;
			case 2899: //missileEMDmgBonusHeavy
				missileEMDmgBonusHeavy(shipToApplyEffectOn, source);
				break;
			case 2900: //missileExplosiveDmgBonusHeavy
				missileExplosiveDmgBonusHeavy(shipToApplyEffectOn, source);
				break;
			case 2901: //missileKineticDmgBonusHeavy
				missileKineticDmgBonusHeavy(shipToApplyEffectOn, source);
				break;
			case 2902: //missileThermalDmgBonusHeavy
				missileThermalDmgBonusHeavy(shipToApplyEffectOn, source);
				break;
			case 2903: //missileEMDmgBonusHAM
				missileEMDmgBonusHAM(shipToApplyEffectOn, source);
				break;
			case 2904: //missileExplosiveDmgBonusHAM
				missileExplosiveDmgBonusHAM(shipToApplyEffectOn, source);
				break;
			case 2905: //missileKineticDmgBonusHAM
				missileKineticDmgBonusHAM(shipToApplyEffectOn, source);
				break;
			case 2906: //missileThermalDmgBonusHAM
				missileThermalDmgBonusHAM(shipToApplyEffectOn, source);
				break;
			case 2907: //missileEMDmgBonusTorpedo
				missileEMDmgBonusTorpedo(shipToApplyEffectOn, source);
				break;
			case 2908: //missileExplosiveDmgBonusTorpedo
				missileExplosiveDmgBonusTorpedo(shipToApplyEffectOn, source);
				break;
			case 2909: //missileKineticDmgBonusTorpedo
				missileKineticDmgBonusTorpedo(shipToApplyEffectOn, source);
				break;
			case 2910: //missileThermalDmgBonusTorpedo
				missileThermalDmgBonusTorpedo(shipToApplyEffectOn, source);
				break;
			case 2911: //dataminerModuleDurationReduction
				dataminerModuleDurationReduction(shipToApplyEffectOn, source);
				break;
			case 2913: //remoteEcmBurst
				remoteEcmBurst(shipToApplyEffectOn, source);
				break;
			case 2918: //posStructureControlAmountBonus
				posStructureControlAmountBonus(shipToApplyEffectOn, source);
				break;
			case 2967: //skillTriageModuleConsumptionQuantityBonus
				skillTriageModuleConsumptionQuantityBonus(shipToApplyEffectOn, source);
				break;
			case 2971: //bombLaunching
				bombLaunching(shipToApplyEffectOn, source);
				break;
			case 2974: //skillRemoteECMDurationBonusSkillLevel
				skillRemoteECMDurationBonusSkillLevel(shipToApplyEffectOn, source);
				break;
			case 2979: //skillRemoteHullRepairSystemsCapNeedBonus
				skillRemoteHullRepairSystemsCapNeedBonus(shipToApplyEffectOn, source);
				break;
			case 2980: //skillCapitalRemoteHullRepairSystemsCapNeedBonus
				skillCapitalRemoteHullRepairSystemsCapNeedBonus(shipToApplyEffectOn, source);
				break;
			case 2982: //skillRemoteECMDurationBonus
				skillRemoteECMDurationBonus(shipToApplyEffectOn, source);
				break;
			case 3001: //overloadRofBonus
				overloadRofBonus(shipToApplyEffectOn, source);
				break;
			case 3002: //overloadSelfDurationBonus
				overloadSelfDurationBonus(shipToApplyEffectOn, source);
				break;
			case 3003: //energyDestabilizationForStructure
				energyDestabilizationForStructure(shipToApplyEffectOn, source);
				break;
			case 3024: //eliteBonusCoverOpsBombExplosiveDmg1
				eliteBonusCoverOpsBombExplosiveDmg1(shipToApplyEffectOn, source);
				break;
			case 3025: //overloadSelfDamageBonus
				overloadSelfDamageBonus(shipToApplyEffectOn, source);
				break;
			case 3026: //eliteBonusCoverOpsBombKineticDmg1
				eliteBonusCoverOpsBombKineticDmg1(shipToApplyEffectOn, source);
				break;
			case 3027: //eliteBonusCoverOpsBombThermalDmg1
				eliteBonusCoverOpsBombThermalDmg1(shipToApplyEffectOn, source);
				break;
			case 3028: //eliteBonusCoverOpsBombEmDmg1
				eliteBonusCoverOpsBombEmDmg1(shipToApplyEffectOn, source);
				break;
			case 3029: //overloadSelfEmHardeningBonus
				overloadSelfEmHardeningBonus(shipToApplyEffectOn, source);
				break;
			case 3030: //overloadSelfThermalHardeningBonus
				overloadSelfThermalHardeningBonus(shipToApplyEffectOn, source);
				break;
			case 3031: //overloadSelfExplosiveHardeningBonus
				overloadSelfExplosiveHardeningBonus(shipToApplyEffectOn, source);
				break;
			case 3032: //overloadSelfKineticHardeningBonus
				overloadSelfKineticHardeningBonus(shipToApplyEffectOn, source);
				break;
			case 3035: //overloadSelfHardeningInvulnerabilityBonus
				overloadSelfHardeningInvulnerabilityBonus(shipToApplyEffectOn, source);
				break;
			case 3036: //skillBombDeploymentModuleReactivationDelayBonus
				skillBombDeploymentModuleReactivationDelayBonus(shipToApplyEffectOn, source);
				break;
			case 3041: //remoteHullRepair
				remoteHullRepair(shipToApplyEffectOn, source);
				break;
			case 3046: //modifyMaxVelocityOfShipPassive
				modifyMaxVelocityOfShipPassive(shipToApplyEffectOn, source);
				break;
			case 3047: //structureHPMultiplyPassive
				structureHPMultiplyPassive(shipToApplyEffectOn, source);
				break;
			case 3050: //carrierMinmatarArmorAndShieldAmount
				carrierMinmatarArmorAndShieldAmount(shipToApplyEffectOn, source);
				break;
			case 3061: //heatDamageBonus
				heatDamageBonus(shipToApplyEffectOn, source);
				break;
			case 3160: //controlTowerGenericHullResistanceBonus
				controlTowerGenericHullResistanceBonus(shipToApplyEffectOn, source);
				break;
			// Case 3167 comes before 3165. Matching is by value, so the swapped order has no
			// effect.
			case 3167: //gangArmorRepairSpeedAmplifierSelfAndProjected
				gangArmorRepairSpeedAmplifierSelfAndProjected(shipToApplyEffectOn, source);
				break;
			case 3165: //gangArmorRepairCapReducerSelfAndProjected
				gangArmorRepairCapReducerSelfAndProjected(shipToApplyEffectOn, source);
				break;
			case 3168: //remoteArmorPowerNeedBonusEffect
				remoteArmorPowerNeedBonusEffect(shipToApplyEffectOn, source);
				break;
			case 3169: //shieldTransportCpuNeedBonusEffect
				shieldTransportCpuNeedBonusEffect(shipToApplyEffectOn, source);
				break;
			case 3171: //energyTransferPowerNeedBonusEffect
				energyTransferPowerNeedBonusEffect(shipToApplyEffectOn, source);
				break;
			case 3172: //droneArmorDamageBonusEffect
				droneArmorDamageBonusEffect(shipToApplyEffectOn, source);
				break;
			case 3173: //droneShieldBonusBonusEffect
				droneShieldBonusBonusEffect(shipToApplyEffectOn, source);
				break;
			case 3174: //overloadSelfRangeBonus
				overloadSelfRangeBonus(shipToApplyEffectOn, source);
				break;
			case 3175: //overloadSelfSpeedBonus
				overloadSelfSpeedBonus(shipToApplyEffectOn, source);
				break;
			case 3182: //overloadSelfECMStrenghtBonus
				overloadSelfECMStrenghtBonus(shipToApplyEffectOn, source);
				break;
			case 3189: //overloadSelfECCMStrenghtBonus
				overloadSelfECCMStrenghtBonus(shipToApplyEffectOn, source);
				break;
			case 3191: //increaseSignatureRadiusPassive
				increaseSignatureRadiusPassive(shipToApplyEffectOn, source);
				break;
			case 3195: //thermodynamicsSkillLevel
				thermodynamicsSkillLevel(shipToApplyEffectOn, source);
				break;
			// Cases 56 to 60 sit among the 3000s. Their position has no effect on dispatch.
			case 56: //powerOutputMultiply
				powerOutputMultiply(shipToApplyEffectOn, source);
				break;
			case 57: //shieldCapacityMultiply
				shieldCapacityMultiply(shipToApplyEffectOn, source);
				break;
			case 58: //capacitorCapacityMultiply
				capacitorCapacityMultiply(shipToApplyEffectOn, source);
				break;
			case 59: //cargoCapacityMultiply
				cargoCapacityMultiply(shipToApplyEffectOn, source);
				break;
			case 60: //structureHPMultiply
				structureHPMultiply(shipToApplyEffectOn, source);
				break;
			case 3196: //thermodynamicsSkillDamageBonus
				thermodynamicsSkillDamageBonus(shipToApplyEffectOn, source);
				break;
			case 3200: //overloadSelfArmorDamageAmountDurationBonus
				overloadSelfArmorDamageAmountDurationBonus(shipToApplyEffectOn, source);
				break;
			case 3201: //overloadSelfShieldBonusDurationBonus
				overloadSelfShieldBonusDurationBonus(shipToApplyEffectOn, source);
				break;
			case 3209: //droneDurabilityShieldCapBonus2
				droneDurabilityShieldCapBonus2(shipToApplyEffectOn, source);
				break;
			case 3210: //droneDurabilityArmorHPBonus2
				droneDurabilityArmorHPBonus2(shipToApplyEffectOn, source);
				break;
			case 3212: //missileSkillFoFAoeCloudSizeBonus
				missileSkillFoFAoeCloudSizeBonus(shipToApplyEffectOn, source);
				break;
			case 3213: //shipHeavyAssaultMissileEmDmgAC1
				shipHeavyAssaultMissileEmDmgAC1(shipToApplyEffectOn, source);
				break;
			case 3214: //shipHeavyAssaultMissileThermalDmgAC1
				shipHeavyAssaultMissileThermalDmgAC1(shipToApplyEffectOn, source);
				break;
			case 3215: //shipHeavyAssaultMissileKineticDmgAC1
				shipHeavyAssaultMissileKineticDmgAC1(shipToApplyEffectOn, source);
				break;
			case 3216: //shipHeavyAssaultMissileExplosiveDmgAC1
				shipHeavyAssaultMissileExplosiveDmgAC1(shipToApplyEffectOn, source);
				break;
			case 3224: //eliteBonusHeavyGunshipCapRecharge1
				eliteBonusHeavyGunshipCapRecharge1(shipToApplyEffectOn, source);
				break;
			case 3230: //shipRocketEmDmgDF1
				shipRocketEmDmgDF1(shipToApplyEffectOn, source);
				break;
			case 3231: //shipRocketThermalDmgDF1
				shipRocketThermalDmgDF1(shipToApplyEffectOn, source);
				break;
			case 3232: //shipRocketKineticDmgDF1
				shipRocketKineticDmgDF1(shipToApplyEffectOn, source);
				break;
			case 3233: //shipRocketExplosiveDmgDF1
				shipRocketExplosiveDmgDF1(shipToApplyEffectOn, source);
				break;
			case 3234: //shipRocketExplosiveDmgAF
				shipRocketExplosiveDmgAF(shipToApplyEffectOn, source);
				break;
			case 3235: //shipRocketKineticDmgAF
				shipRocketKineticDmgAF(shipToApplyEffectOn, source);
				break;
			case 3236: //shipRocketThermalDmgAF
				shipRocketThermalDmgAF(shipToApplyEffectOn, source);
				break;
			case 3237: //shipRocketEmDmgAF
				shipRocketEmDmgAF(shipToApplyEffectOn, source);
				break;
			case 3239: //shipMissileAoeVelocityDF2
				shipMissileAoeVelocityDF2(shipToApplyEffectOn, source);
				break;
			case 3240: //eliteBonusInterdictorsMissileVelocity1
				eliteBonusInterdictorsMissileVelocity1(shipToApplyEffectOn, source);
				break;
			case 3241: //eliteBonusGunshipArmorEmResistance1
				eliteBonusGunshipArmorEmResistance1(shipToApplyEffectOn, source);
				break;
			case 3242: //eliteBonusGunshipArmorThermalResistance1
				eliteBonusGunshipArmorThermalResistance1(shipToApplyEffectOn, source);
				break;
			case 3243: //eliteBonusGunshipArmorKineticResistance1
				eliteBonusGunshipArmorKineticResistance1(shipToApplyEffectOn, source);
				break;
			case 3244: //eliteBonusGunshipArmorExplosiveResistance1
				eliteBonusGunshipArmorExplosiveResistance1(shipToApplyEffectOn, source);
				break;
			case 3245: //shipArmorExplosiveResistance2AF
				shipArmorExplosiveResistance2AF(shipToApplyEffectOn, source);
				break;
			case 3246: //shipArmorKineticResistance2AF
				shipArmorKineticResistance2AF(shipToApplyEffectOn, source);
				break;
			case 3247: //shipArmorThermalResistance2AF
				shipArmorThermalResistance2AF(shipToApplyEffectOn, source);
				break;
			case 3248: //shipArmorEmResistance2AF
				shipArmorEmResistance2AF(shipToApplyEffectOn, source);
				break;
			case 3249: //shipCapRecharge2AF
				shipCapRecharge2AF(shipToApplyEffectOn, source);
				break;
			case 3250: //leech
				leech(shipToApplyEffectOn, source);
				break;
			case 3254: //tacticalShieldManipulationBonus2
				tacticalShieldManipulationBonus2(shipToApplyEffectOn, source);
				break;
			case 3261: //shipCommandBonusEffectiveMultiplierOreCapital2
				shipCommandBonusEffectiveMultiplierOreCapital2(shipToApplyEffectOn, source);
				break;
			case 3262: //oreCapitalShipSkillMultiplier1
				oreCapitalShipSkillMultiplier1(shipToApplyEffectOn, source);
				break;
			case 3263: //oreCapitalShipSkillMultiplier2
				oreCapitalShipSkillMultiplier2(shipToApplyEffectOn, source);
				break;
			case 3264: //skillIndustrialReconfigurationConsumptionQuantityBonus
				skillIndustrialReconfigurationConsumptionQuantityBonus(shipToApplyEffectOn, source);
				break;
			case 3267: //shipConsumptionQuantityBonusIndustrialReconfigurationORECapital1
				shipConsumptionQuantityBonusIndustrialReconfigurationORECapital1(shipToApplyEffectOn, source);
				break;
			case 3268: //miningDirectorBonusCommandBonusEffective
				miningDirectorBonusCommandBonusEffective(shipToApplyEffectOn, source);
				break;
			case 3296: //gangMiningLaserAndIceHarvesterAndGasCloudHarvesterMaxRangeBonus
				gangMiningLaserAndIceHarvesterAndGasCloudHarvesterMaxRangeBonus(shipToApplyEffectOn, source);
				break;
			case 3297: //shipEnergyNeutralizerTransferAmountBonusAB
				shipEnergyNeutralizerTransferAmountBonusAB(shipToApplyEffectOn, source);
				break;
			case 3298: //shipEnergyNeutralizerTransferAmountBonusAC
				shipEnergyNeutralizerTransferAmountBonusAC(shipToApplyEffectOn, source);
				break;
			case 3299: //shipEnergyNeutralizerTransferAmountBonusAF
				shipEnergyNeutralizerTransferAmountBonusAF(shipToApplyEffectOn, source);
				break;
			case 3302: //gangGasHarvesterAndIceHarvesterAndMiningLaserDurationBonus
				gangGasHarvesterAndIceHarvesterAndMiningLaserDurationBonus(shipToApplyEffectOn, source);
				break;
			case 3307: //gangGasHarvesterAndIceHarvesterAndMiningLaserCapNeedBonus
				gangGasHarvesterAndIceHarvesterAndMiningLaserCapNeedBonus(shipToApplyEffectOn, source);
				break;
			case 3308: //oreCapitalShipShieldTransferRange
				oreCapitalShipShieldTransferRange(shipToApplyEffectOn, source);
				break;
			case 3311: //oreCapitalShipSkillMultiplier3
				oreCapitalShipSkillMultiplier3(shipToApplyEffectOn, source);
				break;
			case 3313: //cloneVatMaxJumpCloneBonusSkillNew
				cloneVatMaxJumpCloneBonusSkillNew(shipToApplyEffectOn, source);
				break;
			case 3316: //shipMissileHeavyVelocityBC2
				shipMissileHeavyVelocityBC2(shipToApplyEffectOn, source);
				break;
			case 3317: //shipMissileHeavyAssaultVelocityBC2
				shipMissileHeavyAssaultVelocityBC2(shipToApplyEffectOn, source);
				break;
			case 3321: //shipBonusORECapShipDroneDmgBonus
				shipBonusORECapShipDroneDmgBonus(shipToApplyEffectOn, source);
				break;
			case 3326: //shipBonusORECapShipDroneArmorHPAndShieldHPAndHpBonus
				shipBonusORECapShipDroneArmorHPAndShieldHPAndHpBonus(shipToApplyEffectOn, source);
				break;
			case 3327: //oreCapitalShipSkillMultiplier4
				oreCapitalShipSkillMultiplier4(shipToApplyEffectOn, source);
				break;
			case 3331: //eliteBonusCommandShipArmorHP1
				eliteBonusCommandShipArmorHP1(shipToApplyEffectOn, source);
				break;
			case 3334: //shipArmorEmResistanceGC2
				shipArmorEmResistanceGC2(shipToApplyEffectOn, source);
				break;
			case 3335: //shipArmorEmResistanceMC2
				shipArmorEmResistanceMC2(shipToApplyEffectOn, source);
				break;
			case 3336: //shipArmorExplosiveResistanceMC2
				shipArmorExplosiveResistanceMC2(shipToApplyEffectOn, source);
				break;
			case 3337: //shipArmorExplosiveResistanceGC2
				shipArmorExplosiveResistanceGC2(shipToApplyEffectOn, source);
				break;
			case 3338: //shipArmorKineticResistanceGC2
				shipArmorKineticResistanceGC2(shipToApplyEffectOn, source);
				break;
			case 3339: //shipArmorKineticResistanceMC2
				shipArmorKineticResistanceMC2(shipToApplyEffectOn, source);
				break;
			case 3340: //shipArmorThermalResistanceMC2
				shipArmorThermalResistanceMC2(shipToApplyEffectOn, source);
				break;
			case 3341: //shipArmorThermalResistanceGC2
				shipArmorThermalResistanceGC2(shipToApplyEffectOn, source);
				break;
			case 3342: //eliteBonusHeavyInterdictorsHybridFalloff1
				eliteBonusHeavyInterdictorsHybridFalloff1(shipToApplyEffectOn, source);
				break;
			case 3343: //eliteBonusHeavyInterdictorsProjectileFalloff1
				eliteBonusHeavyInterdictorsProjectileFalloff1(shipToApplyEffectOn, source);
				break;
			case 3344: //heavyInterdictorsSkillMultiplier1
				heavyInterdictorsSkillMultiplier1(shipToApplyEffectOn, source);
				break;
			case 3345: //heavyInterdictorsSkillMultiplier2
				heavyInterdictorsSkillMultiplier2(shipToApplyEffectOn, source);
				break;
			case 3346: //eliteBonusHeavyInterdictorLaserRof
				eliteBonusHeavyInterdictorLaserRof(shipToApplyEffectOn, source);
				break;
			case 3347: //shipShieldEmResistanceMC2
				shipShieldEmResistanceMC2(shipToApplyEffectOn, source);
				break;
			case 3348: //shipShieldExplosiveResistanceMC2
				shipShieldExplosiveResistanceMC2(shipToApplyEffectOn, source);
				break;
			case 3349: //shipShieldKineticResistanceMC2
				shipShieldKineticResistanceMC2(shipToApplyEffectOn, source);
				break;
			case 3350: //shipShieldThermalResistanceMC2
				shipShieldThermalResistanceMC2(shipToApplyEffectOn, source);
				break;
			case 3351: //shipMissileAssaultMissileRofCC
				shipMissileAssaultMissileRofCC(shipToApplyEffectOn, source);
				break;
			case 3352: //shipMissileHeavyMissileRofCC
				shipMissileHeavyMissileRofCC(shipToApplyEffectOn, source);
				break;
			case 3353: //shipMissileHeavyAssaultMissileRofCC
				shipMissileHeavyAssaultMissileRofCC(shipToApplyEffectOn, source);
				break;
			case 3355: //eliteBonusHeavyInterdictorHeavyMissileVelocityBonus1
				eliteBonusHeavyInterdictorHeavyMissileVelocityBonus1(shipToApplyEffectOn, source);
				break;
			case 3356: //eliteBonusHeavyInterdictorHeavyAssaultMissileVelocityBonus
				eliteBonusHeavyInterdictorHeavyAssaultMissileVelocityBonus(shipToApplyEffectOn, source);
				break;
			case 3358: //electronicAttackShipsSkillMultiplier1
				electronicAttackShipsSkillMultiplier1(shipToApplyEffectOn, source);
				break;
			case 3359: //electronicAttackShipsSkillMultiplier2
				electronicAttackShipsSkillMultiplier2(shipToApplyEffectOn, source);
				break;
			case 3362: //eliteBonusElectronicAttackShipEnergyNeutRange1
				eliteBonusElectronicAttackShipEnergyNeutRange1(shipToApplyEffectOn, source);
				break;
			case 3363: //eliteBonusElectronicAttackShipEnergyVampireRange1
				eliteBonusElectronicAttackShipEnergyVampireRange1(shipToApplyEffectOn, source);
				break;
			case 3366: //shipRemoteSensorDampenerCapNeedGF
				shipRemoteSensorDampenerCapNeedGF(shipToApplyEffectOn, source);
				break;
			case 3367: //eliteBonusElectronicAttackShipWarpScramblerMaxRange1
				eliteBonusElectronicAttackShipWarpScramblerMaxRange1(shipToApplyEffectOn, source);
				break;
			case 3369: //eliteBonusElectronicAttackShipECMOptimalRange1
				eliteBonusElectronicAttackShipECMOptimalRange1(shipToApplyEffectOn, source);
				break;
			case 3370: //eliteBonusElectronicAttackShipStasisWebMaxRange1
				eliteBonusElectronicAttackShipStasisWebMaxRange1(shipToApplyEffectOn, source);
				break;
			case 3371: //eliteBonusElectronicAttackShipWarpScramblerCapNeed2
				eliteBonusElectronicAttackShipWarpScramblerCapNeed2(shipToApplyEffectOn, source);
				break;
			case 3374: //eliteBonusElectronicAttackShipSignatureRadius2
				eliteBonusElectronicAttackShipSignatureRadius2(shipToApplyEffectOn, source);
				break;
			case 3379: //implantHardwiringABcapacitorNeed
				implantHardwiringABcapacitorNeed(shipToApplyEffectOn, source);
				break;
			case 3380: //warpDisruptSphere
				warpDisruptSphere(shipToApplyEffectOn, source);
				break;
			case 3392: //eliteBonusBlackOpsLargeEnergyTurretTracking1
				eliteBonusBlackOpsLargeEnergyTurretTracking1(shipToApplyEffectOn, source);
				break;
			case 3396: //eliteBonusBlackOpsECMGravimetricStrengthBonus1
				eliteBonusBlackOpsECMGravimetricStrengthBonus1(shipToApplyEffectOn, source);
				break;
			case 3397: //eliteBonusBlackOpsECMLadarStrengthBonus1
				eliteBonusBlackOpsECMLadarStrengthBonus1(shipToApplyEffectOn, source);
				break;
			case 3398: //eliteBonusBlackOpsECMMagnetometricStrengthBonus1
				eliteBonusBlackOpsECMMagnetometricStrengthBonus1(shipToApplyEffectOn, source);
				break;
			case 3399: //eliteBonusBlackOpsECMRadarStrengthBonus1
				eliteBonusBlackOpsECMRadarStrengthBonus1(shipToApplyEffectOn, source);
				break;
			case 3403: //eliteBonusBlackOpsCloakVelocity2
				eliteBonusBlackOpsCloakVelocity2(shipToApplyEffectOn, source);
				break;
			case 3404: //blackOpsSkillMultiplier1
				blackOpsSkillMultiplier1(shipToApplyEffectOn, source);
				break;
			case 3405: //blackOpsSkillMultiplier2
				blackOpsSkillMultiplier2(shipToApplyEffectOn, source);
				break;
			case 3406: //eliteBonusBlackOpsMaxVelocity1
				eliteBonusBlackOpsMaxVelocity1(shipToApplyEffectOn, source);
				break;
			case 3408: //violatorsSkillMultiplier1
				violatorsSkillMultiplier1(shipToApplyEffectOn, source);
				break;
			case 3409: //violatorsSkillMultiplier2
				violatorsSkillMultiplier2(shipToApplyEffectOn, source);
				break;
			case 3415: //eliteBonusViolatorsLargeEnergyTurretDamageRole1
				eliteBonusViolatorsLargeEnergyTurretDamageRole1(shipToApplyEffectOn, source);
				break;
			case 3416: //eliteBonusViolatorsLargeHybridTurretDamageRole1
				eliteBonusViolatorsLargeHybridTurretDamageRole1(shipToApplyEffectOn, source);
				break;
			case 3417: //eliteBonusViolatorsLargeProjectileTurretDamageRole1
				eliteBonusViolatorsLargeProjectileTurretDamageRole1(shipToApplyEffectOn, source);
				break;
			case 3424: //eliteBonusViolatorsLargeHybridTurretTracking1
				eliteBonusViolatorsLargeHybridTurretTracking1(shipToApplyEffectOn, source);
				break;
			case 3425: //eliteBonusViolatorsLargeProjectileTurretTracking1
				eliteBonusViolatorsLargeProjectileTurretTracking1(shipToApplyEffectOn, source);
				break;
			case 3427: //eliteBonusViolatorsTractorBeamMaxRangeRole2
				eliteBonusViolatorsTractorBeamMaxRangeRole2(shipToApplyEffectOn, source);
				break;
			case 3429: //eliteBonusViolatorsCruiseMissileEMDamageRole1
				eliteBonusViolatorsCruiseMissileEMDamageRole1(shipToApplyEffectOn, source);
				break;
			case 3430: //eliteBonusViolatorsCruiseMissileThermalDamageRole1
				eliteBonusViolatorsCruiseMissileThermalDamageRole1(shipToApplyEffectOn, source);
				break;
			case 3431: //eliteBonusViolatorsCruiseMissileKineticDamageRole1
				eliteBonusViolatorsCruiseMissileKineticDamageRole1(shipToApplyEffectOn, source);
				break;
			case 3432: //eliteBonusViolatorsCruiseMissileExplosiveDamageRole1
				eliteBonusViolatorsCruiseMissileExplosiveDamageRole1(shipToApplyEffectOn, source);
				break;
			case 3433: //eliteBonusViolatorsTorpedoExplosiveDamageRole1
				eliteBonusViolatorsTorpedoExplosiveDamageRole1(shipToApplyEffectOn, source);
				break;
			case 3434: //eliteBonusViolatorsTorpedoKineticDamageRole1
				eliteBonusViolatorsTorpedoKineticDamageRole1(shipToApplyEffectOn, source);
				break;
			case 3435: //eliteBonusViolatorsTorpedoThermalDamageRole1
				eliteBonusViolatorsTorpedoThermalDamageRole1(shipToApplyEffectOn, source);
				break;
			case 3436: //eliteBonusViolatorsTorpedoEMDamageRole1
				eliteBonusViolatorsTorpedoEMDamageRole1(shipToApplyEffectOn, source);
				break;
			case 3439: //eliteBonusViolatorsEwTargetPainting1
				eliteBonusViolatorsEwTargetPainting1(shipToApplyEffectOn, source);
				break;
			case 3447: //shipBonusPTFalloffMB1
				shipBonusPTFalloffMB1(shipToApplyEffectOn, source);
				break;
			case 3448: //eliteBonusViolatorsArmorDamageAmount2
				eliteBonusViolatorsArmorDamageAmount2(shipToApplyEffectOn, source);
				break;
			case 3449: //eliteBonusViolatorsShieldBonus2
				eliteBonusViolatorsShieldBonus2(shipToApplyEffectOn, source);
				break;
			case 3450: //shipBonusStasisWebSpeedFactorGB2
				shipBonusStasisWebSpeedFactorGB2(shipToApplyEffectOn, source);
				break;
			case 3451: //shipBonusStasisWebSpeedFactorAB
				shipBonusStasisWebSpeedFactorAB(shipToApplyEffectOn, source);
				break;
			case 3452: //shipBonusAoeVelocityCruiseMissileCB2
				shipBonusAoeVelocityCruiseMissileCB2(shipToApplyEffectOn, source);
				break;
			case 3453: //shipBonusAoeVelocityTorpedoCB2
				shipBonusAoeVelocityTorpedoCB2(shipToApplyEffectOn, source);
				break;
			case 3466: //eliteBonusElectronicAttackShipRechargeRate2
				eliteBonusElectronicAttackShipRechargeRate2(shipToApplyEffectOn, source);
				break;
			case 3467: //eliteBonusElectronicAttackShipCapacitorCapacity2
				eliteBonusElectronicAttackShipCapacitorCapacity2(shipToApplyEffectOn, source);
				break;
			case 3468: //eliteBonusHeavyInterdictorsWarpDisruptFieldGeneratorWarpScrambleRange2
				eliteBonusHeavyInterdictorsWarpDisruptFieldGeneratorWarpScrambleRange2(shipToApplyEffectOn, source);
				break;
			case 3470: //shipBonusMWDCapNeedGC2
				shipBonusMWDCapNeedGC2(shipToApplyEffectOn, source);
				break;
			case 3473: //eliteBonusViolatorsTractorBeamMaxTractorVelocityRole3
				eliteBonusViolatorsTractorBeamMaxTractorVelocityRole3(shipToApplyEffectOn, source);
				break;
			case 3476: //shipBonusMWDCapNeedMF
				shipBonusMWDCapNeedMF(shipToApplyEffectOn, source);
				break;
			case 3478: //shipLaserDamagePirateBattleship
				shipLaserDamagePirateBattleship(shipToApplyEffectOn, source);
				break;
			case 3480: //shipTrackingBonusAB
				shipTrackingBonusAB(shipToApplyEffectOn, source);
				break;
			case 3481: //shipBonusLargeEnergyTurretDamageCB2
				shipBonusLargeEnergyTurretDamageCB2(shipToApplyEffectOn, source);
				break;
			case 3483: //shipBonusMediumEnergyTurretDamagePirateFaction
				shipBonusMediumEnergyTurretDamagePirateFaction(shipToApplyEffectOn, source);
				break;
			case 3484: //shipBonusMediumEnergyTurretTrackingAC2
				shipBonusMediumEnergyTurretTrackingAC2(shipToApplyEffectOn, source);
				break;
			case 3485: //shipBonusMediumEnergyTurretDamageCC2
				shipBonusMediumEnergyTurretDamageCC2(shipToApplyEffectOn, source);
				break;
			case 3486: //shipBonusSmallEnergyTurretDamageCF2
				shipBonusSmallEnergyTurretDamageCF2(shipToApplyEffectOn, source);
				break;
			case 3487: //shipBonusSmallEnergyTurretDamagePirateFaction
				shipBonusSmallEnergyTurretDamagePirateFaction(shipToApplyEffectOn, source);
				break;
			case 3489: //shipBonusSmallEnergyTurretTracking2AF
				shipBonusSmallEnergyTurretTracking2AF(shipToApplyEffectOn, source);
				break;
			case 3493: //rorqualCargoScanRangeBonus
				rorqualCargoScanRangeBonus(shipToApplyEffectOn, source);
				break;
			case 3494: //rorqualSurveyScannerRangeBonus
				rorqualSurveyScannerRangeBonus(shipToApplyEffectOn, source);
				break;
			case 3495: //shipCapPropulsionJamming
				shipCapPropulsionJamming(shipToApplyEffectOn, source);
				break;
			case 3496: //setBonusThukker
				setBonusThukker(shipToApplyEffectOn, source);
				break;
			case 3498: //setBonusSisters
				setBonusSisters(shipToApplyEffectOn, source);
				break;
			case 3499: //setBonusSyndicate
				setBonusSyndicate(shipToApplyEffectOn, source);
				break;
			case 3513: //setBonusMordus
				setBonusMordus(shipToApplyEffectOn, source);
				break;
			case 3514: //Interceptor2WarpScrambleRange
				Interceptor2WarpScrambleRange(shipToApplyEffectOn, source);
				break;
			case 3519: //weaponUpgradesCpuNeedBonusPostPercentCpuLocationShipModulesRequiringBombLauncher
				weaponUpgradesCpuNeedBonusPostPercentCpuLocationShipModulesRequiringBombLauncher(shipToApplyEffectOn, source);
				break;
			case 3520: //skillAdvancedWeaponUpgradesPowerNeedBonusBombLaunchers
				skillAdvancedWeaponUpgradesPowerNeedBonusBombLaunchers(shipToApplyEffectOn, source);
				break;
			case 3521: //skillNaniteOperationRepairCost
				skillNaniteOperationRepairCost(shipToApplyEffectOn, source);
				break;
			case 3522: //skillNaniteOperationRepairCostLevel
				skillNaniteOperationRepairCostLevel(shipToApplyEffectOn, source);
				break;
			case 3524: //skillNaniteInterfacingRepairTimeLevel
				skillNaniteInterfacingRepairTimeLevel(shipToApplyEffectOn, source);
				break;
			case 3526: //cynosuralTheoryConsumptionBonus
				cynosuralTheoryConsumptionBonus(shipToApplyEffectOn, source);
				break;
			case 3527: //skillConsumptionQuantityBonusPercentageSkillLevel
				skillConsumptionQuantityBonusPercentageSkillLevel(shipToApplyEffectOn, source);
				break;
			case 3530: //eliteBonusBlackOpsAgiliy1
				eliteBonusBlackOpsAgiliy1(shipToApplyEffectOn, source);
				break;
			case 3532: //skillJumpDriveConsumptionAmountBonusPercentage
				skillJumpDriveConsumptionAmountBonusPercentage(shipToApplyEffectOn, source);
				break;
			case 3560: //ewSkillTrackingDisruptionMaxRangeBonus
				ewSkillTrackingDisruptionMaxRangeBonus(shipToApplyEffectOn, source);
				break;
			case 3561: //ewSkillTrackingDisruptionTrackingSpeedBonus
				ewSkillTrackingDisruptionTrackingSpeedBonus(shipToApplyEffectOn, source);
				break;
			case 3562: //shipBonusEwWeaponDisruptionMaxRangeBonusAC1
				shipBonusEwWeaponDisruptionMaxRangeBonusAC1(shipToApplyEffectOn, source);
				break;
			case 3563: //shipBonusEwWeaponDisruptionMaxRangeBonusAF2
				shipBonusEwWeaponDisruptionMaxRangeBonusAF2(shipToApplyEffectOn, source);
				break;
			case 3564: //shipBonusEwWeaponDisruptionMaxRangeBonusAF1
				shipBonusEwWeaponDisruptionMaxRangeBonusAF1(shipToApplyEffectOn, source);
				break;
			case 3565: //shipBonusEwWeaponDisruptionTrackingSpeedBonusAF1
				shipBonusEwWeaponDisruptionTrackingSpeedBonusAF1(shipToApplyEffectOn, source);
				break;
			case 3566: //shipBonusEwWeaponDisruptionTrackingSpeedBonusAF2
				shipBonusEwWeaponDisruptionTrackingSpeedBonusAF2(shipToApplyEffectOn, source);
				break;
			case 3567: //shipBonusEwWeaponDisruptionTrackingSpeedBonusAC1
				shipBonusEwWeaponDisruptionTrackingSpeedBonusAC1(shipToApplyEffectOn, source);
				break;
			case 3568: //eliteBonusLogisticsTrackingLinkMaxRangeBonus1
				eliteBonusLogisticsTrackingLinkMaxRangeBonus1(shipToApplyEffectOn, source);
				break;
			case 3569: //eliteBonusLogisticsTrackingLinkMaxRangeBonus2
				eliteBonusLogisticsTrackingLinkMaxRangeBonus2(shipToApplyEffectOn, source);
				break;
			case 3570: //eliteBonusLogisticsTrackingLinkTrackingSpeedBonus2
				eliteBonusLogisticsTrackingLinkTrackingSpeedBonus2(shipToApplyEffectOn, source);
				break;
			case 3571: //eliteBonusLogisticsTrackingLinkTrackingSpeedBonus1
				eliteBonusLogisticsTrackingLinkTrackingSpeedBonus1(shipToApplyEffectOn, source);
				break;
			case 3572: //shipBonusTrackingLinkTrackingSpeedBonusMC1
				shipBonusTrackingLinkTrackingSpeedBonusMC1(shipToApplyEffectOn, source);
				break;
			case 3573: //shipBonusTrackingLinkMaxRangeBonusMC1
				shipBonusTrackingLinkMaxRangeBonusMC1(shipToApplyEffectOn, source);
				break;
			case 3583: //targetMaxTargetRangeAndScanResolutionBonusAssistance
				targetMaxTargetRangeAndScanResolutionBonusAssistance(shipToApplyEffectOn, source);
				break;
			case 3584: //targetMaxTargetRangeAndScanResolutionBonusHostile
				targetMaxTargetRangeAndScanResolutionBonusHostile(shipToApplyEffectOn, source);
				break;
			case 3586: //ewSkillSignalSuppressionScanResolutionBonus
				ewSkillSignalSuppressionScanResolutionBonus(shipToApplyEffectOn, source);
				break;
			case 3587: //shipBonusEwRemoteSensorDampenerMaxTargetRangeBonusGC2
				shipBonusEwRemoteSensorDampenerMaxTargetRangeBonusGC2(shipToApplyEffectOn, source);
				break;
			case 3588: //shipBonusEwRemoteSensorDampenerMaxTargetRangeBonusGF2
				shipBonusEwRemoteSensorDampenerMaxTargetRangeBonusGF2(shipToApplyEffectOn, source);
				break;
			case 3589: //shipBonusEwRemoteSensorDampenerScanResolutionBonusGF2
				shipBonusEwRemoteSensorDampenerScanResolutionBonusGF2(shipToApplyEffectOn, source);
				break;
			case 3590: //shipBonusEwRemoteSensorDampenerScanResolutionBonusGC2
				shipBonusEwRemoteSensorDampenerScanResolutionBonusGC2(shipToApplyEffectOn, source);
				break;
			case 3591: //ewSkillSignalSuppressionMaxTargetRangeBonus
				ewSkillSignalSuppressionMaxTargetRangeBonus(shipToApplyEffectOn, source);
				break;
			case 3592: //eliteBonusJumpFreighterHullHP1
				eliteBonusJumpFreighterHullHP1(shipToApplyEffectOn, source);
				break;
			case 3593: //eliteBonusJumpFreighterJumpDriveConsumptionAmount2
				eliteBonusJumpFreighterJumpDriveConsumptionAmount2(shipToApplyEffectOn, source);
				break;
			case 3595: //jumpFreightersSkillMultiplier1
				jumpFreightersSkillMultiplier1(shipToApplyEffectOn, source);
				break;
			case 3596: //jumpFreightersSkillMultiplier2
				jumpFreightersSkillMultiplier2(shipToApplyEffectOn, source);
				break;
			case 3597: //scriptSensorBoosterScanResolutionBonusBonus
				scriptSensorBoosterScanResolutionBonusBonus(shipToApplyEffectOn, source);
				break;
			case 3598: //scriptSensorBoosterMaxTargetRangeBonusBonus
				scriptSensorBoosterMaxTargetRangeBonusBonus(shipToApplyEffectOn, source);
				break;
			case 3599: //scriptTrackingComputerTrackingSpeedBonusBonus
				scriptTrackingComputerTrackingSpeedBonusBonus(shipToApplyEffectOn, source);
				break;
			case 3600: //scriptTrackingComputerMaxRangeBonusBonus
				scriptTrackingComputerMaxRangeBonusBonus(shipToApplyEffectOn, source);
				break;
			case 3601: //scriptWarpDisruptionFieldGeneratorSetDisallowInEmpireSpace
				scriptWarpDisruptionFieldGeneratorSetDisallowInEmpireSpace(shipToApplyEffectOn, source);
				break;
			case 3602: //scriptDurationBonus
				scriptDurationBonus(shipToApplyEffectOn, source);
				break;
			case 3603: //eliteBonusHeavyInterdictorsWarpDisruptFieldGeneratorWarpScrambleRangeScript2
				eliteBonusHeavyInterdictorsWarpDisruptFieldGeneratorWarpScrambleRangeScript2(shipToApplyEffectOn, source);
				break;
			case 3604: //targetSetWarpScrambleStatusHidden
				targetSetWarpScrambleStatusHidden(shipToApplyEffectOn, source);
				break;
			case 3607: //commandMultiplierInformationWarfareSpecialistHidden
				commandMultiplierInformationWarfareSpecialistHidden(shipToApplyEffectOn, source);
				break;
			case 3608: //squadronCommandHidden
				squadronCommandHidden(shipToApplyEffectOn, source);
				break;
			case 3609: //informationWarfareMindlinkHidden
				informationWarfareMindlinkHidden(shipToApplyEffectOn, source);
				break;
			case 3611: //commandBonusECMMultiplyWithCommandBonusHidden
				commandBonusECMMultiplyWithCommandBonusHidden(shipToApplyEffectOn, source);
				break;
			case 3612: //commandBonusRSDMultiplyWithCommandBonusHidden
				commandBonusRSDMultiplyWithCommandBonusHidden(shipToApplyEffectOn, source);
				break;
			case 3613: //commandBonusTDMultiplyWithCommandBonusHidden
				commandBonusTDMultiplyWithCommandBonusHidden(shipToApplyEffectOn, source);
				break;
			case 3614: //commandBonusTPMultiplyWithCommandBonusHidden
				commandBonusTPMultiplyWithCommandBonusHidden(shipToApplyEffectOn, source);
				break;
			case 3615: //scriptWarpDisruptionFieldGeneratorSetScriptCapacitorNeedHidden
				scriptWarpDisruptionFieldGeneratorSetScriptCapacitorNeedHidden(shipToApplyEffectOn, source);
				break;
			case 3617: //scriptSignatureRadiusBonusBonus
				scriptSignatureRadiusBonusBonus(shipToApplyEffectOn, source);
				break;
			case 3618: //scriptMassBonusPercentageBonus
				scriptMassBonusPercentageBonus(shipToApplyEffectOn, source);
				break;
			case 3619: //scriptSpeedBoostFactorBonusBonus
				scriptSpeedBoostFactorBonusBonus(shipToApplyEffectOn, source);
				break;
			case 3620: //scriptSpeedFactorBonusBonus
				scriptSpeedFactorBonusBonus(shipToApplyEffectOn, source);
				break;
			case 3621: //eliteBonusCommandShipInfoHiddenCS2
				eliteBonusCommandShipInfoHiddenCS2(shipToApplyEffectOn, source);
				break;
			case 3647: //gangInformationWarfareSuperiority
				gangInformationWarfareSuperiority(shipToApplyEffectOn, source);
				break;
			case 3648: //scriptWarpScrambleRangeBonus
				scriptWarpScrambleRangeBonus(shipToApplyEffectOn, source);
				break;
			case 3649: //eliteBonusViolatorsLargeEnergyTurretDamage1
				eliteBonusViolatorsLargeEnergyTurretDamage1(shipToApplyEffectOn, source);
				break;
			case 3650: //ewGroupRsdMaxRangeBonus
				ewGroupRsdMaxRangeBonus(shipToApplyEffectOn, source);
				break;
			case 3651: //ewGroupTpMaxRangeBonus
				ewGroupTpMaxRangeBonus(shipToApplyEffectOn, source);
				break;
			case 3652: //ewGroupTdMaxRangeBonus
				ewGroupTdMaxRangeBonus(shipToApplyEffectOn, source);
				break;
			case 3653: //ewGroupEcmBurstMaxRangeBonus
				ewGroupEcmBurstMaxRangeBonus(shipToApplyEffectOn, source);
				break;
			case 3655: //gunneryMaxRangeBonusOnline
				gunneryMaxRangeBonusOnline(shipToApplyEffectOn, source);
				break;
			case 3656: //gunneryTrackingSpeedBonusOnline
				gunneryTrackingSpeedBonusOnline(shipToApplyEffectOn, source);
				break;
			case 3657: //shipScanResolutionBonusOnline
				shipScanResolutionBonusOnline(shipToApplyEffectOn, source);
				break;
			case 3659: //shipMaxTargetRangeBonusOnline
				shipMaxTargetRangeBonusOnline(shipToApplyEffectOn, source);
				break;
			case 3660: //shipMaxLockedTargetsBonusAddOnline
				shipMaxLockedTargetsBonusAddOnline(shipToApplyEffectOn, source);
				break;
			case 3668: //miningLaserRangeBonus
				miningLaserRangeBonus(shipToApplyEffectOn, source);
				break;
			case 3669: //frequencyMiningLaserMaxRangeBonus
				frequencyMiningLaserMaxRangeBonus(shipToApplyEffectOn, source);
				break;
			case 3670: //stripMinerMaxRangeBonus
				stripMinerMaxRangeBonus(shipToApplyEffectOn, source);
				break;
			case 3671: //gasHarvesterMaxRangeBonus
				gasHarvesterMaxRangeBonus(shipToApplyEffectOn, source);
				break;
			case 3672: //setBonusOre
				setBonusOre(shipToApplyEffectOn, source);
				break;
			case 3674: //jumpPortalGenerationBO
				jumpPortalGenerationBO(shipToApplyEffectOn, source);
				break;
			case 3677: //shipBonusLargeEnergyTurretMaxRangeAB2
				shipBonusLargeEnergyTurretMaxRangeAB2(shipToApplyEffectOn, source);
				break;
			case 3678: //eliteBonusJumpFreighterShieldHP1
				eliteBonusJumpFreighterShieldHP1(shipToApplyEffectOn, source);
				break;
			case 3679: //eliteBonusJumpFreighterArmorHP1
				eliteBonusJumpFreighterArmorHP1(shipToApplyEffectOn, source);
				break;
			case 3680: //freighterAgilityBonusC1
				freighterAgilityBonusC1(shipToApplyEffectOn, source);
				break;
			case 3681: //freighterAgilityBonusM1
				freighterAgilityBonusM1(shipToApplyEffectOn, source);
				break;
			case 3682: //freighterAgilityBonusG1
				freighterAgilityBonusG1(shipToApplyEffectOn, source);
				break;
			case 3683: //freighterAgilityBonusA1
				freighterAgilityBonusA1(shipToApplyEffectOn, source);
				break;
			case 3686: //scriptTrackingComputerFalloffBonusBonus
				scriptTrackingComputerFalloffBonusBonus(shipToApplyEffectOn, source);
				break;
			case 3687: //selfCopyMaxRangeBonusToFalloffBonus
				selfCopyMaxRangeBonusToFalloffBonus(shipToApplyEffectOn, source);
				break;
			case 3690: //targetGunneryMaxRangeAndTrackingSpeedAndFalloffBonusHostile
				targetGunneryMaxRangeAndTrackingSpeedAndFalloffBonusHostile(shipToApplyEffectOn, source);
				break;
			case 3697: //turretWeaponRangeFalloffTrackingSpeedMultiplyTargetHostile
				turretWeaponRangeFalloffTrackingSpeedMultiplyTargetHostile(shipToApplyEffectOn, source);
				break;
			case 3703: //shipMissileLauncherSpeedBonusMC2
				shipMissileLauncherSpeedBonusMC2(shipToApplyEffectOn, source);
				break;
			case 3705: //shipHybridTurretROFBonusGC2
				shipHybridTurretROFBonusGC2(shipToApplyEffectOn, source);
				break;
			case 3706: //shipBonusProjectileTrackingMC2
				shipBonusProjectileTrackingMC2(shipToApplyEffectOn, source);
				break;
			case 3719: //skirmishWarfareAgilityBonus
				skirmishWarfareAgilityBonus(shipToApplyEffectOn, source);
				break;
			case 3723: //skillNaniteInterfacingRepairTime2
				skillNaniteInterfacingRepairTime2(shipToApplyEffectOn, source);
				break;
			case 3725: //warpScrambleTargetMWDBlockActivation
				warpScrambleTargetMWDBlockActivation(shipToApplyEffectOn, source);
				break;
			case 3726: //agilityMultiplierEffectPassive
				agilityMultiplierEffectPassive(shipToApplyEffectOn, source);
				break;
			case 3727: //velocityBonusPassive
				velocityBonusPassive(shipToApplyEffectOn, source);
				break;
			case 3729: //boostersShieldBoostAmountPenalty
				boostersShieldBoostAmountPenalty(shipToApplyEffectOn, source);
				break;
			case 3739: //zColinOrcaTractorRangeBonus
				zColinOrcaTractorRangeBonus(shipToApplyEffectOn, source);
				break;
			case 3740: //zColinOrcaTractorVelocityBonus
				zColinOrcaTractorVelocityBonus(shipToApplyEffectOn, source);
				break;
			case 3741: //zColinSkillOrcaCargoBonusLvl
				zColinSkillOrcaCargoBonusLvl(shipToApplyEffectOn, source);
				break;
			case 3742: //zColinOrcaCargoBonus
				zColinOrcaCargoBonus(shipToApplyEffectOn, source);
				break;
			case 3743: //zColinSkillOrcaForemanBonusLvl
				zColinSkillOrcaForemanBonusLvl(shipToApplyEffectOn, source);
				break;
			case 3744: //zColinOrcaForemanModBonus
				zColinOrcaForemanModBonus(shipToApplyEffectOn, source);
				break;
			case 3745: //zColinOrcaSurveyScannerBonus
				zColinOrcaSurveyScannerBonus(shipToApplyEffectOn, source);
				break;
			case 3753: //eliteIndustrialExtenderSkillBonus
				eliteIndustrialExtenderSkillBonus(shipToApplyEffectOn, source);
				break;
			case 3754: //zColinTransportsCloakCpuBonus
				zColinTransportsCloakCpuBonus(shipToApplyEffectOn, source);
				break;
			case 3755: //zColinSkillTransportCovertCloakMod
				zColinSkillTransportCovertCloakMod(shipToApplyEffectOn, source);
				break;
			case 3765: //covertOpsStealthBomberSiegeMissileLauncerPowerNeedBonus
				covertOpsStealthBomberSiegeMissileLauncerPowerNeedBonus(shipToApplyEffectOn, source);
				break;
			case 3766: //interceptorMWDSignatureRadiusBonus
				interceptorMWDSignatureRadiusBonus(shipToApplyEffectOn, source);
				break;
			case 3767: //eliteBonusCommandShipsHeavyMissileExplosionVelocityCS2
				eliteBonusCommandShipsHeavyMissileExplosionVelocityCS2(shipToApplyEffectOn, source);
				break;
			case 3768: //shipBonusStandardMissileAoeDamageReductionFactorDF2
				shipBonusStandardMissileAoeDamageReductionFactorDF2(shipToApplyEffectOn, source);
				break;
			case 3769: //zColinShieldHPPerLvl
				zColinShieldHPPerLvl(shipToApplyEffectOn, source);
				break;
			case 3770: //zColinArmorHPPerLvl
				zColinArmorHPPerLvl(shipToApplyEffectOn, source);
				break;
			case 3771: //armorHPBonusAddPassive
				armorHPBonusAddPassive(shipToApplyEffectOn, source);
				break;
			case 3772: //subSystem
				subSystem(shipToApplyEffectOn, source);
				break;
			case 3773: //hardPointModifierEffect
				hardPointModifierEffect(shipToApplyEffectOn, source);
				break;
			case 3774: //slotModifier
				slotModifier(shipToApplyEffectOn, source);
				break;
			case 3782: //powerOutputAddPassive
				powerOutputAddPassive(shipToApplyEffectOn, source);
				break;
			case 3783: //cpuOutputAddCpuOutputPassive
				cpuOutputAddCpuOutputPassive(shipToApplyEffectOn, source);
				break;
			case 3784: //maxVelocityAddPassive
				maxVelocityAddPassive(shipToApplyEffectOn, source);
				break;
			case 3793: //probeLaunching
				probeLaunching(shipToApplyEffectOn, source);
				break;
			case 3797: //droneBandwidthAddPassive
				droneBandwidthAddPassive(shipToApplyEffectOn, source);
				break;
			case 3799: //droneCapacityAdddroneCapacityPassive
				droneCapacityAdddroneCapacityPassive(shipToApplyEffectOn, source);
				break;
			case 3806: //scanStrengthAddPassive
				scanStrengthAddPassive(shipToApplyEffectOn, source);
				break;
			case 3807: //maxTargetRangeAddPassive
				maxTargetRangeAddPassive(shipToApplyEffectOn, source);
				break;
			case 3809: //scanResolutionAddPassive
				scanResolutionAddPassive(shipToApplyEffectOn, source);
				break;
			case 3810: //capacityAddPassive
				capacityAddPassive(shipToApplyEffectOn, source);
				break;
			case 3811: //capacitorCapacityAddPassive
				capacitorCapacityAddPassive(shipToApplyEffectOn, source);
				break;
			case 3831: //shieldCapacityAddPassive
				shieldCapacityAddPassive(shipToApplyEffectOn, source);
				break;
			case 3832: //subsystemSkillLevelAmarrDefensive
				subsystemSkillLevelAmarrDefensive(shipToApplyEffectOn, source);
				break;
			case 3833: //subsystemSkillLevelCaldariDefensive
				subsystemSkillLevelCaldariDefensive(shipToApplyEffectOn, source);
				break;
			case 3834: //subsystemSkillLevelGallenteDefensive
				subsystemSkillLevelGallenteDefensive(shipToApplyEffectOn, source);
				break;
			case 3835: //subsystemSkillLevelMinmatarDefensive
				subsystemSkillLevelMinmatarDefensive(shipToApplyEffectOn, source);
				break;
			case 3836: //subsystemSkillLevelMinmatarElectronic
				subsystemSkillLevelMinmatarElectronic(shipToApplyEffectOn, source);
				break;
			case 3837: //subsystemSkillLevelGallenteElectronic
				subsystemSkillLevelGallenteElectronic(shipToApplyEffectOn, source);
				break;
			case 3838: //subsystemSkillLevelCaldariElectronic
				subsystemSkillLevelCaldariElectronic(shipToApplyEffectOn, source);
				break;
			case 3839: //subsystemSkillLevelAmarrElectronic
				subsystemSkillLevelAmarrElectronic(shipToApplyEffectOn, source);
				break;
			case 3840: //subsystemSkillLevelAmarrEngineering
				subsystemSkillLevelAmarrEngineering(shipToApplyEffectOn, source);
				break;
			case 3841: //subsystemSkillLevelCaldariEngineering
				subsystemSkillLevelCaldariEngineering(shipToApplyEffectOn, source);
				break;
			case 3842: //subsystemSkillLevelGallenteEngineering
				subsystemSkillLevelGallenteEngineering(shipToApplyEffectOn, source);
				break;
			case 3843: //subsystemSkillLevelMinmatarEngineering
				subsystemSkillLevelMinmatarEngineering(shipToApplyEffectOn, source);
				break;
			case 3844: //subsystemSkillLevelMinmatarOffensive
				subsystemSkillLevelMinmatarOffensive(shipToApplyEffectOn, source);
				break;
			case 3845: //subsystemSkillLevelGallenteOffensive
				subsystemSkillLevelGallenteOffensive(shipToApplyEffectOn, source);
				break;
			case 3846: //subsystemSkillLevelCaldariOffensive
				subsystemSkillLevelCaldariOffensive(shipToApplyEffectOn, source);
				break;
			case 3847: //subsystemSkillLevelAmarrOffensive
				subsystemSkillLevelAmarrOffensive(shipToApplyEffectOn, source);
				break;
			case 3848: //subsystemSkillLevelAmarrPropulsion
				subsystemSkillLevelAmarrPropulsion(shipToApplyEffectOn, source);
				break;
			case 3849: //subsystemSkillLevelCaldariPropulsion
				subsystemSkillLevelCaldariPropulsion(shipToApplyEffectOn, source);
				break;
			case 3850: //subsystemSkillLevelGallentePropulsion
				subsystemSkillLevelGallentePropulsion(shipToApplyEffectOn, source);
				break;
			case 3851: //subsystemSkillLevelMinmatarPropulsion
				subsystemSkillLevelMinmatarPropulsion(shipToApplyEffectOn, source);
				break;
			case 3853: //rechargeRateAddPassive
				rechargeRateAddPassive(shipToApplyEffectOn, source);
				break;
			case 3856: //shieldRechargeRateAddPassive
				shieldRechargeRateAddPassive(shipToApplyEffectOn, source);
				break;
			case 3857: //subsystemBonusAmarrPropulsionMaxVelocity
				subsystemBonusAmarrPropulsionMaxVelocity(shipToApplyEffectOn, source);
				break;
			case 3860: //subsystemBonusMinmatarPropulsionMaxVelocity
				subsystemBonusMinmatarPropulsionMaxVelocity(shipToApplyEffectOn, source);
				break;
			case 3861: //subsystemBonusMinmatarPropulsionAfterburnerSpeedFactor
				subsystemBonusMinmatarPropulsionAfterburnerSpeedFactor(shipToApplyEffectOn, source);
				break;
			case 3863: //subsystemBonusCaldariPropulsionAfterburnerSpeedFactor
				subsystemBonusCaldariPropulsionAfterburnerSpeedFactor(shipToApplyEffectOn, source);
				break;
			case 3864: //subsystemBonusAmarrPropulsionAfterburnerSpeedFactor
				subsystemBonusAmarrPropulsionAfterburnerSpeedFactor(shipToApplyEffectOn, source);
				break;
			case 3865: //subsystemBonusAmarrPropulsionAgility
				subsystemBonusAmarrPropulsionAgility(shipToApplyEffectOn, source);
				break;
			case 3866: //subsystemBonusCaldariPropulsionAgility
				subsystemBonusCaldariPropulsionAgility(shipToApplyEffectOn, source);
				break;
			case 3867: //subsystemBonusGallentePropulsionAgility
				subsystemBonusGallentePropulsionAgility(shipToApplyEffectOn, source);
				break;
			case 3868: //subsystemBonusMinmatarPropulsionAgility
				subsystemBonusMinmatarPropulsionAgility(shipToApplyEffectOn, source);
				break;
			case 3870: //subsystemBonusGallentePropulsionMWDPenalty
				subsystemBonusGallentePropulsionMWDPenalty(shipToApplyEffectOn, source);
				break;
			case 3872: //subsystemBonusAmarrPropulsionMWDPenalty
				subsystemBonusAmarrPropulsionMWDPenalty(shipToApplyEffectOn, source);
				break;
			case 3875: //subsystemBonusGallentePropulsionABMWDCapNeed
				subsystemBonusGallentePropulsionABMWDCapNeed(shipToApplyEffectOn, source);
				break;
			case 3886: //subsystemBonusGallenteElectronicCPU
				subsystemBonusGallenteElectronicCPU(shipToApplyEffectOn, source);
				break;
			case 3887: //subsystemBonusCaldariElectronicCPU
				subsystemBonusCaldariElectronicCPU(shipToApplyEffectOn, source);
				break;
			case 3893: //subsystemBonusMinmatarElectronicScanStrengthLADAR
				subsystemBonusMinmatarElectronicScanStrengthLADAR(shipToApplyEffectOn, source);
				break;
			case 3895: //subsystemBonusGallenteElectronicScanStrengthMagnetometric
				subsystemBonusGallenteElectronicScanStrengthMagnetometric(shipToApplyEffectOn, source);
				break;
			case 3897: //subsystemBonusCaldariElectronicScanStrengthGravimetric
				subsystemBonusCaldariElectronicScanStrengthGravimetric(shipToApplyEffectOn, source);
				break;
			case 3900: //subsystemBonusAmarrElectronicScanStrengthRADAR
				subsystemBonusAmarrElectronicScanStrengthRADAR(shipToApplyEffectOn, source);
				break;
			case 3908: //subsystemBonusAmarrDefensiveArmorResistance
				subsystemBonusAmarrDefensiveArmorResistance(shipToApplyEffectOn, source);
				break;
			case 3922: //subsystemBonusGallenteDefensiveArmorResistance
				subsystemBonusGallenteDefensiveArmorResistance(shipToApplyEffectOn, source);
				break;
			case 3930: //subsystemBonusMinmatarDefensiveArmorResistance
				subsystemBonusMinmatarDefensiveArmorResistance(shipToApplyEffectOn, source);
				break;
			case 3949: //subsystemBonusMinmatarDefensiveShieldResistance
				subsystemBonusMinmatarDefensiveShieldResistance(shipToApplyEffectOn, source);
				break;
			case 3955: //subsystemBonusCaldariDefensiveShieldResistance
				subsystemBonusCaldariDefensiveShieldResistance(shipToApplyEffectOn, source);
				break;
			case 3959: //subsystemBonusAmarrDefensiveArmorRepairAmount
				subsystemBonusAmarrDefensiveArmorRepairAmount(shipToApplyEffectOn, source);
				break;
			case 3961: //subsystemBonusGallenteDefensiveArmorRepairAmount
				subsystemBonusGallenteDefensiveArmorRepairAmount(shipToApplyEffectOn, source);
				break;
			case 3964: //subsystemBonusCaldariDefensiveShieldBoostAmount
				subsystemBonusCaldariDefensiveShieldBoostAmount(shipToApplyEffectOn, source);
				break;
			case 3976: //subsystemBonusCaldariDefensiveShieldHP
				subsystemBonusCaldariDefensiveShieldHP(shipToApplyEffectOn, source);
				break;
			case 3980: //subsystemBonusGallenteDefensiveArmorHP
				subsystemBonusGallenteDefensiveArmorHP(shipToApplyEffectOn, source);
				break;
			case 3982: //subsystemBonusAmarrDefensiveArmorHP
				subsystemBonusAmarrDefensiveArmorHP(shipToApplyEffectOn, source);
				break;
			case 4093: //subsystemBonusAmarrOffensiveEnergyWeaponDamageMultiplier
				subsystemBonusAmarrOffensiveEnergyWeaponDamageMultiplier(shipToApplyEffectOn, source);
				break;
			case 4104: //subsystemBonusCaldariOffensiveHybridWeaponMaxRange
				subsystemBonusCaldariOffensiveHybridWeaponMaxRange(shipToApplyEffectOn, source);
				break;
			case 4106: //subsystemBonusGallenteOffensiveHybridWeaponFalloff
				subsystemBonusGallenteOffensiveHybridWeaponFalloff(shipToApplyEffectOn, source);
				break;
			case 4109: //subsystemBonusGallenteOffensiveHybridWeaponDamageMultiplier
				subsystemBonusGallenteOffensiveHybridWeaponDamageMultiplier(shipToApplyEffectOn, source);
				break;
			case 4111: //subsystemBonusMinmatarOffensiveProjectileWeaponROF
				subsystemBonusMinmatarOffensiveProjectileWeaponROF(shipToApplyEffectOn, source);
				break;
			case 4114: //subsystemBonusMinmatarOffensiveProjectileWeaponFalloff
				subsystemBonusMinmatarOffensiveProjectileWeaponFalloff(shipToApplyEffectOn, source);
				break;
			case 4115: //subsystemBonusMinmatarOffensiveProjectileWeaponMaxRange
				subsystemBonusMinmatarOffensiveProjectileWeaponMaxRange(shipToApplyEffectOn, source);
				break;
			case 4120: //subsystemBonusCaldariOffensiveHeavyMissileLauncherROF
				subsystemBonusCaldariOffensiveHeavyMissileLauncherROF(shipToApplyEffectOn, source);
				break;
			case 4121: //subsystemBonusCaldariOffensiveHeavyAssaultMissileLauncherROF
				subsystemBonusCaldariOffensiveHeavyAssaultMissileLauncherROF(shipToApplyEffectOn, source);
				break;
			case 4122: //subsystemBonusCaldariOffensiveAssaultMissileLauncherROF
				subsystemBonusCaldariOffensiveAssaultMissileLauncherROF(shipToApplyEffectOn, source);
				break;
			case 4152: //subsystemBonusAmarrEngineeringHeatDamageReduction
				subsystemBonusAmarrEngineeringHeatDamageReduction(shipToApplyEffectOn, source);
				break;
			case 4153: //subsystemBonusCaldariEngineeringHeatDamageReduction
				subsystemBonusCaldariEngineeringHeatDamageReduction(shipToApplyEffectOn, source);
				break;
			case 4154: //subsystemBonusGallenteEngineeringHeatDamageReduction
				subsystemBonusGallenteEngineeringHeatDamageReduction(shipToApplyEffectOn, source);
				break;
			case 4155: //subsystemBonusMinmatarEngineeringHeatDamageReduction
				subsystemBonusMinmatarEngineeringHeatDamageReduction(shipToApplyEffectOn, source);
				break;
			case 4156: //subsystemBonusMinmatarEngineeringCapacitorCapacity
				subsystemBonusMinmatarEngineeringCapacitorCapacity(shipToApplyEffectOn, source);
				break;
			case 4158: //subsystemBonusCaldariEngineeringCapacitorCapacity
				subsystemBonusCaldariEngineeringCapacitorCapacity(shipToApplyEffectOn, source);
				break;
			case 4159: //subsystemBonusAmarrEngineeringCapacitorCapacity
				subsystemBonusAmarrEngineeringCapacitorCapacity(shipToApplyEffectOn, source);
				break;
			case 4160: //massAddPassive
				massAddPassive(shipToApplyEffectOn, source);
				break;
			case 4161: //baseMaxScanDeviationModifierRequiringAstrometrics
				baseMaxScanDeviationModifierRequiringAstrometrics(shipToApplyEffectOn, source);
				break;
			case 4162: //baseSensorStrengthModifierRequiringAstrometrics
				baseSensorStrengthModifierRequiringAstrometrics(shipToApplyEffectOn, source);
				break;
			case 4164: //shipBonusScanProbeStrengthAF
				shipBonusScanProbeStrengthAF(shipToApplyEffectOn, source);
				break;
			case 4165: //shipBonusScanProbeStrengthCF
				shipBonusScanProbeStrengthCF(shipToApplyEffectOn, source);
				break;
			case 4166: //shipBonusScanProbeStrengthMF
				shipBonusScanProbeStrengthMF(shipToApplyEffectOn, source);
				break;
			case 4167: //shipBonusScanProbeStrengthGF
				shipBonusScanProbeStrengthGF(shipToApplyEffectOn, source);
				break;
			case 4168: //eliteBonusCoverOpsScanProbeStrength2
				eliteBonusCoverOpsScanProbeStrength2(shipToApplyEffectOn, source);
				break;
			case 4185: //subsystemBonusAmarrOffensiveEnergyWeaponCapacitorNeed
				subsystemBonusAmarrOffensiveEnergyWeaponCapacitorNeed(shipToApplyEffectOn, source);
				break;
			case 4187: //shipBonusStrategicCruiserAmarrHeatDamage
				shipBonusStrategicCruiserAmarrHeatDamage(shipToApplyEffectOn, source);
				break;
			case 4188: //shipBonusStrategicCruiserCaldariHeatDamage
				shipBonusStrategicCruiserCaldariHeatDamage(shipToApplyEffectOn, source);
				break;
			case 4189: //shipBonusStrategicCruiserGallenteHeatDamage
				shipBonusStrategicCruiserGallenteHeatDamage(shipToApplyEffectOn, source);
				break;
			// Case 4205 sits between 4189 and 4190. Its position has no effect on dispatch.
			case 4205: //subsystemSkillLevelGallenteEngineering2
				subsystemSkillLevelGallenteEngineering2(shipToApplyEffectOn, source);
				break;
			case 4190: //shipBonusStrategicCruiserMinmatarHeatDamage
				shipBonusStrategicCruiserMinmatarHeatDamage(shipToApplyEffectOn, source);
				break;
			case 4191: //strategicCruiserAmarrSkillLevel1
				strategicCruiserAmarrSkillLevel1(shipToApplyEffectOn, source);
				break;
			case 4192: //strategicCruiserCaldariSkillLevel1
				strategicCruiserCaldariSkillLevel1(shipToApplyEffectOn, source);
				break;
			case 4193: //strategicCruiserGallenteSkillLevel1
				strategicCruiserGallenteSkillLevel1(shipToApplyEffectOn, source);
				break;
			case 4194: //strategicCruiserMinmatarSkillLevel1
				strategicCruiserMinmatarSkillLevel1(shipToApplyEffectOn, source);
				break;
			case 4195: //subsystemSkillLevelAmarrDefensive2
				subsystemSkillLevelAmarrDefensive2(shipToApplyEffectOn, source);
				break;
			case 4196: //subsystemSkillLevelCaldariDefensive2
				subsystemSkillLevelCaldariDefensive2(shipToApplyEffectOn, source);
				break;
			case 4197: //subsystemSkillLevelGallenteDefensive2
				subsystemSkillLevelGallenteDefensive2(shipToApplyEffectOn, source);
				break;
			case 4198: //subsystemSkillLevelMinmatarDefensive2
				subsystemSkillLevelMinmatarDefensive2(shipToApplyEffectOn, source);
				break;
			case 4199: //subsystemSkillLevelMinmatarElectronic2
				subsystemSkillLevelMinmatarElectronic2(shipToApplyEffectOn, source);
				break;
			case 4200: //subsystemSkillLevelGallenteElectronic2
				subsystemSkillLevelGallenteElectronic2(shipToApplyEffectOn, source);
				break;
			case 4201: //subsystemSkillLevelCaldariElectronic2
				subsystemSkillLevelCaldariElectronic2(shipToApplyEffectOn, source);
				break;
			case 4202: //subsystemSkillLevelAmarrElectronic2
				subsystemSkillLevelAmarrElectronic2(shipToApplyEffectOn, source);
				break;
			case 4203: //subsystemSkillLevelAmarrEngineering2
				subsystemSkillLevelAmarrEngineering2(shipToApplyEffectOn, source);
				break;
			case 4204: //subsystemSkillLevelCaldariEngineering2
				subsystemSkillLevelCaldariEngineering2(shipToApplyEffectOn, source);
				break;
			case 4206: //subsystemSkillLevelMinmatarEngineering2
				subsystemSkillLevelMinmatarEngineering2(shipToApplyEffectOn, source);
				break;
			case 4207: //subsystemSkillLevelMinmatarOffensive2
				subsystemSkillLevelMinmatarOffensive2(shipToApplyEffectOn, source);
				break;
			case 4208: //subsystemSkillLevelGallenteOffensive2
				subsystemSkillLevelGallenteOffensive2(shipToApplyEffectOn, source);
				break;
			case 4209: //subsystemSkillLevelCaldariOffensive2
				subsystemSkillLevelCaldariOffensive2(shipToApplyEffectOn, source);
				break;
			case 4210: //subsystemSkillLevelAmarrOffensive2
				subsystemSkillLevelAmarrOffensive2(shipToApplyEffectOn, source);
				break;
			case 4211: //subsystemSkillLevelAmarrPropulsion2
				subsystemSkillLevelAmarrPropulsion2(shipToApplyEffectOn, source);
				break;
			case 4212: //subsystemSkillLevelCaldariPropulsion2
				subsystemSkillLevelCaldariPropulsion2(shipToApplyEffectOn, source);
				break;
			case 4213: //subsystemSkillLevelGallentePropulsion2
				subsystemSkillLevelGallentePropulsion2(shipToApplyEffectOn, source);
				break;
			case 4214: //subsystemSkillLevelMinmatarPropulsion2
				subsystemSkillLevelMinmatarPropulsion2(shipToApplyEffectOn, source);
				break;
			case 4215: //subsystemBonusAmarrOffensive2EnergyWeaponCapacitorNeed
				subsystemBonusAmarrOffensive2EnergyWeaponCapacitorNeed(shipToApplyEffectOn, source);
				break;
			case 4216: //subsystemBonusAmarrElectronicEnergyVampireAmount
				subsystemBonusAmarrElectronicEnergyVampireAmount(shipToApplyEffectOn, source);
				break;
			case 4217: //subsystemBonusAmarrElectronicEnergyDestabilizerAmount
				subsystemBonusAmarrElectronicEnergyDestabilizerAmount(shipToApplyEffectOn, source);
				break;
			case 4240: //modifyArmorResonancePassivePreAssignment
				modifyArmorResonancePassivePreAssignment(shipToApplyEffectOn, source);
				break;
			case 4247: //modifyShieldResonancePassivePreAssignment
				modifyShieldResonancePassivePreAssignment(shipToApplyEffectOn, source);
				break;
			case 4248: //subsystemBonusCaldariOffensive2MissileLauncherKineticDamage
				subsystemBonusCaldariOffensive2MissileLauncherKineticDamage(shipToApplyEffectOn, source);
				break;
			case 4250: //subsystemBonusGallenteOffensiveDroneHP
				subsystemBonusGallenteOffensiveDroneHP(shipToApplyEffectOn, source);
				break;
			case 4251: //subsystemBonusMinmatarOffensive2ProjectileWeaponDamageMultiplier
				subsystemBonusMinmatarOffensive2ProjectileWeaponDamageMultiplier(shipToApplyEffectOn, source);
				break;
			case 4253: //subsystemBonusMinmatarOffensive2ProjectileWeaponROF
				subsystemBonusMinmatarOffensive2ProjectileWeaponROF(shipToApplyEffectOn, source);
				break;
			case 4257: //subsystemBonusMinmatarOffensiveAssaultMissileLauncherROF
				subsystemBonusMinmatarOffensiveAssaultMissileLauncherROF(shipToApplyEffectOn, source);
				break;
			case 4258: //subsystemBonusMinmatarOffensiveHeavyMissileLauncherROF
				subsystemBonusMinmatarOffensiveHeavyMissileLauncherROF(shipToApplyEffectOn, source);
				break;
			case 4259: //subsystemBonusMinmatarOffensiveHeavyAssaultMissileLauncherROF
				subsystemBonusMinmatarOffensiveHeavyAssaultMissileLauncherROF(shipToApplyEffectOn, source);
				break;
			// These four IDs share one handler and the same name in their comments. They differ
			// only in the label string and number passed after source. The string and the number
			// on each line belong together, so change them as a pair.
			case 4260: //powerCoreMultipler
				// The extra string and number are fixed per ID here, not read from source. A new
				// variant therefore needs its own case with its own pair.
				powerCoreMultipler(shipToApplyEffectOn, source, "Amarr Engineering Systems", 1431);
				break;
			case 4261: //powerCoreMultipler
				powerCoreMultipler(shipToApplyEffectOn, source, "Caldari Engineering Systems", 1441);
				break;
			case 4262: //powerCoreMultipler
				powerCoreMultipler(shipToApplyEffectOn, source, "Gallente Engineering Systems", 1436);
				break;
			case 4263: //powerCoreMultipler
				powerCoreMultipler(shipToApplyEffectOn, source, "Minmatar Engineering Systems", 1446);
				break;
			case 4264: //subsystemBonusMinmatarEngineeringCapacitorRecharge
				subsystemBonusMinmatarEngineeringCapacitorRecharge(shipToApplyEffectOn, source);
				break;
			case 4265: //subsystemBonusGallenteEngineeringCapacitorRecharge
				subsystemBonusGallenteEngineeringCapacitorRecharge(shipToApplyEffectOn, source);
				break;
			case 4266: //subsystemBonusCaldariEngineeringCapacitorRecharge
				subsystemBonusCaldariEngineeringCapacitorRecharge(shipToApplyEffectOn, source);
				break;
			case 4267: //subsystemBonusAmarrEngineeringCapacitorRecharge
				subsystemBonusAmarrEngineeringCapacitorRecharge(shipToApplyEffectOn, source);
				break;
			case 4269: //subsystemBonusAmarrElectronic2ScanResolution
				subsystemBonusAmarrElectronic2ScanResolution(shipToApplyEffectOn, source);
				break;
			case 4270: //subsystemBonusMinmatarElectronic2ScanResolution
				subsystemBonusMinmatarElectronic2ScanResolution(shipToApplyEffectOn, source);
				break;
			case 4271: //subsystemBonusCaldariElectronic2MaxTargetingRange
				subsystemBonusCaldariElectronic2MaxTargetingRange(shipToApplyEffectOn, source);
				break;
			case 4272: //subsystemBonusGallenteElectronic2MaxTargetingRange
				subsystemBonusGallenteElectronic2MaxTargetingRange(shipToApplyEffectOn, source);
				break;
			case 4273: //subsystemBonusGallenteElectronicWarpScrambleRange
				subsystemBonusGallenteElectronicWarpScrambleRange(shipToApplyEffectOn, source);
				break;
			case 4274: //subsystemBonusMinmatarElectronicStasisWebifierRange
				subsystemBonusMinmatarElectronicStasisWebifierRange(shipToApplyEffectOn, source);
				break;
			case 4275: //subsystemBonusCaldariPropulsionWarpSpeed
				subsystemBonusCaldariPropulsionWarpSpeed(shipToApplyEffectOn, source);
				break;
			case 4276: //subsystemBonusCaldariPropulsion2WarpCapacitor
				subsystemBonusCaldariPropulsion2WarpCapacitor(shipToApplyEffectOn, source);
				break;
			case 4277: //subsystemBonusGallentePropulsion2WarpCapacitor
				subsystemBonusGallentePropulsion2WarpCapacitor(shipToApplyEffectOn, source);
				break;
			case 4278: //subsystemBonusGallentePropulsionWarpSpeed
				subsystemBonusGallentePropulsionWarpSpeed(shipToApplyEffectOn, source);
				break;
			case 4281: //modifyShipAgilityPassivePreAssignment
				modifyShipAgilityPassivePreAssignment(shipToApplyEffectOn, source);
				break;
			case 4282: //subsystemBonusGallenteOffensive2HybridWeaponDamageMultiplier
				subsystemBonusGallenteOffensive2HybridWeaponDamageMultiplier(shipToApplyEffectOn, source);
				break;
			case 4283: //subsystemBonusCaldariOffensive2HybridWeaponDamageMultiplier
				subsystemBonusCaldariOffensive2HybridWeaponDamageMultiplier(shipToApplyEffectOn, source);
				break;
			case 4286: //subsystemBonusAmarrDefensive2RemoteArmorRepairAmount
				subsystemBonusAmarrDefensive2RemoteArmorRepairAmount(shipToApplyEffectOn, source);
				break;
			case 4288: //subsystemBonusGallenteDefensive2RemoteArmorRepairAmount
				subsystemBonusGallenteDefensive2RemoteArmorRepairAmount(shipToApplyEffectOn, source);
				break;
			case 4290: //subsystemBonusMinmatarDefensive2RemoteShieldTransporterAmount
				subsystemBonusMinmatarDefensive2RemoteShieldTransporterAmount(shipToApplyEffectOn, source);
				break;
			case 4292: //subsystemBonusCaldariDefensive2RemoteShieldTransporterAmount
				subsystemBonusCaldariDefensive2RemoteShieldTransporterAmount(shipToApplyEffectOn, source);
				break;
			case 4317: //subsystemBonusGallenteEngineeringDroneHP
				subsystemBonusGallenteEngineeringDroneHP(shipToApplyEffectOn, source);
				break;
			case 4320: //subsystemBonusGallenteEngineering2DroneMWD
				subsystemBonusGallenteEngineering2DroneMWD(shipToApplyEffectOn, source);
				break;
			case 4321: //subsystemBonusCaldariElectronicECMRange
				subsystemBonusCaldariElectronicECMRange(shipToApplyEffectOn, source);
				break;
			case 4322: //subsystemBonusAmarrOffensiveDroneDamageMultiplier
				subsystemBonusAmarrOffensiveDroneDamageMultiplier(shipToApplyEffectOn, source);
				break;
			case 4327: //subsystemBonusAmarrOffensive3DroneHP
				subsystemBonusAmarrOffensive3DroneHP(shipToApplyEffectOn, source);
				break;
			case 4329: //subsystemBonusGallenteOffensive3DroneDamageMultiplier
				subsystemBonusGallenteOffensive3DroneDamageMultiplier(shipToApplyEffectOn, source);
				break;
			case 4330: //subsystemBonusAmarrOffensive3EnergyWeaponMaxRange
				subsystemBonusAmarrOffensive3EnergyWeaponMaxRange(shipToApplyEffectOn, source);
				break;
			case 4331: //subsystemBonusCaldariOffensive3HeavyAssaultMissileVelocity
				subsystemBonusCaldariOffensive3HeavyAssaultMissileVelocity(shipToApplyEffectOn, source);
				break;
			case 4332: //subsystemBonusCaldariOffensive3HeavyMissileVelocity
				subsystemBonusCaldariOffensive3HeavyMissileVelocity(shipToApplyEffectOn, source);
				break;
			case 4334: //subsystemBonusCaldariOffensive3EwStrengthGrav
				subsystemBonusCaldariOffensive3EwStrengthGrav(shipToApplyEffectOn, source);
				break;
			case 4335: //subsystemBonusCaldariOffensive3EwStrengthLadar
				subsystemBonusCaldariOffensive3EwStrengthLadar(shipToApplyEffectOn, source);
				break;
			case 4336: //subsystemBonusCaldariOffensive3EwStrengthMagn
				subsystemBonusCaldariOffensive3EwStrengthMagn(shipToApplyEffectOn, source);
				break;
			case 4337: //subsystemBonusCaldariOffensive3EwStrengthRadar
				subsystemBonusCaldariOffensive3EwStrengthRadar(shipToApplyEffectOn, source);
				break;
			case 4338: //subsystemSkillLevelAmarrOffensive3
				subsystemSkillLevelAmarrOffensive3(shipToApplyEffectOn, source);
				break;
			case 4339: //subsystemSkillLevelCaldariOffensive3
				subsystemSkillLevelCaldariOffensive3(shipToApplyEffectOn, source);
				break;
			case 4341: //subsystemSkillLevelGallenteOffensive3
				subsystemSkillLevelGallenteOffensive3(shipToApplyEffectOn, source);
				break;
			case 4342: //subsystemBonusMinmatarElectronic2MaxTargetingRange
				subsystemBonusMinmatarElectronic2MaxTargetingRange(shipToApplyEffectOn, source);
				break;
			case 4343: //subsystemBonusAmarrElectronic2MaxTargetingRange
				subsystemBonusAmarrElectronic2MaxTargetingRange(shipToApplyEffectOn, source);
				break;
			case 4344: //subsystemBonusMinmatarDefensiveSignatureRadius
				subsystemBonusMinmatarDefensiveSignatureRadius(shipToApplyEffectOn, source);
				break;
			case 4347: //subsystemBonusGallenteOffensive3TurretTracking
				subsystemBonusGallenteOffensive3TurretTracking(shipToApplyEffectOn, source);
				break;
			case 4350: //subsystemSkillLevelMinmatarOffensive3
				subsystemSkillLevelMinmatarOffensive3(shipToApplyEffectOn, source);
				break;
			case 4351: //subsystemBonusMinmatarOffensive3TurretTracking
				subsystemBonusMinmatarOffensive3TurretTracking(shipToApplyEffectOn, source);
				break;
			case 4357: //reconShipMissileVelocitySkillMultiplier
				reconShipMissileVelocitySkillMultiplier(shipToApplyEffectOn, source);
				break;
			case 4358: //ecmRangeBonusModuleEffect
				ecmRangeBonusModuleEffect(shipToApplyEffectOn, source);
				break;
			case 4359: //subsystemBonusAmarrOffensiveHeavyMissileLauncherROF
				subsystemBonusAmarrOffensiveHeavyMissileLauncherROF(shipToApplyEffectOn, source);
				break;
			case 4360: //subsystemBonusAmarrOffensiveAssaultMissileLauncherROF
				subsystemBonusAmarrOffensiveAssaultMissileLauncherROF(shipToApplyEffectOn, source);
				break;
			case 4361: //subsystemBonusAmarrOffensiveHeavyAssaultMissileLauncherROF
				subsystemBonusAmarrOffensiveHeavyAssaultMissileLauncherROF(shipToApplyEffectOn, source);
				break;
			case 4362: //subsystemBonusAmarrOffensive2HAMEmDamage
				subsystemBonusAmarrOffensive2HAMEmDamage(shipToApplyEffectOn, source);
				break;
			case 4363: //subsystemBonusAmarrOffensive2HAMThermalDamage
				subsystemBonusAmarrOffensive2HAMThermalDamage(shipToApplyEffectOn, source);
				break;
			case 4364: //subsystemBonusAmarrOffensive2HAMKineticDamage
				subsystemBonusAmarrOffensive2HAMKineticDamage(shipToApplyEffectOn, source);
				break;
			case 4365: //subsystemBonusAmarrOffensive2HAMExplosiveDamage
				subsystemBonusAmarrOffensive2HAMExplosiveDamage(shipToApplyEffectOn, source);
				break;
			case 4366: //shipBonusMediumHybridDmgCC2
				shipBonusMediumHybridDmgCC2(shipToApplyEffectOn, source);
				break;
			case 4369: //subsystemBonusWarpBubbleImmune
				subsystemBonusWarpBubbleImmune(shipToApplyEffectOn, source);
				break;
			case 4370: //caldariShipEwFalloffRangeCC2
				caldariShipEwFalloffRangeCC2(shipToApplyEffectOn, source);
				break;
			case 4372: //caldariShipEwFalloffRangeCB3
				caldariShipEwFalloffRangeCB3(shipToApplyEffectOn, source);
				break;
			case 4373: //subSystemBonusAmarrDefensiveArmoredWarfare
				subSystemBonusAmarrDefensiveArmoredWarfare(shipToApplyEffectOn, source);
				break;
			case 4374: //subSystemBonusCaldariDefensiveSiegeWarfare
				subSystemBonusCaldariDefensiveSiegeWarfare(shipToApplyEffectOn, source);
				break;
			case 4375: //subSystemBonusGallenteDefensiveInformationWarfare
				subSystemBonusGallenteDefensiveInformationWarfare(shipToApplyEffectOn, source);
				break;
			case 4376: //subSystemBonusMinmatarDefensiveSkirmishWarfare
				subSystemBonusMinmatarDefensiveSkirmishWarfare(shipToApplyEffectOn, source);
				break;
			case 4377: //shipBonusTorpedoVelocityGF2
				shipBonusTorpedoVelocityGF2(shipToApplyEffectOn, source);
				break;
			case 4378: //shipBonusTorpedoVelocityMF2
				shipBonusTorpedoVelocityMF2(shipToApplyEffectOn, source);
				break;
			case 4379: //shipBonusTorpedoVelocity2AF
				shipBonusTorpedoVelocity2AF(shipToApplyEffectOn, source);
				break;
			case 4380: //shipBonusTorpedoVelocityCF2
				shipBonusTorpedoVelocityCF2(shipToApplyEffectOn, source);
				break;
			case 4384: //eliteReconBonusHeavyMissileVelocity
				eliteReconBonusHeavyMissileVelocity(shipToApplyEffectOn, source);
				break;
			case 4385: //eliteReconBonusHeavyAssaultMissileVelocity
				eliteReconBonusHeavyAssaultMissileVelocity(shipToApplyEffectOn, source);
				break;
			case 4386: //shipBonusHeavyLauncherRateOfFireCC2
				shipBonusHeavyLauncherRateOfFireCC2(shipToApplyEffectOn, source);
				break;
			case 4387: //shipBonusHeavyAssaultLauncherRateOfFireCC2
				shipBonusHeavyAssaultLauncherRateOfFireCC2(shipToApplyEffectOn, source);
				break;
			case 4389: //subSystemBonusAmarrElectronicScanProbeStrength
				subSystemBonusAmarrElectronicScanProbeStrength(shipToApplyEffectOn, source);
				break;
			case 4390: //subSystemBonusCaldariElectronicScanProbeStrength
				subSystemBonusCaldariElectronicScanProbeStrength(shipToApplyEffectOn, source);
				break;
			case 4391: //subSystemBonusGallenteElectronicScanProbeStrength
				subSystemBonusGallenteElectronicScanProbeStrength(shipToApplyEffectOn, source);
				break;
			case 4392: //subSystemBonusMinmatarElectronicScanProbeStrength
				subSystemBonusMinmatarElectronicScanProbeStrength(shipToApplyEffectOn, source);
				break;
			case 4393: //shipBonusEliteCover2TorpedoThermalDamage
				shipBonusEliteCover2TorpedoThermalDamage(shipToApplyEffectOn, source);
				break;
			case 4394: //shipBonusEliteCover2TorpedoEMDamage
				shipBonusEliteCover2TorpedoEMDamage(shipToApplyEffectOn, source);
				break;
			case 4395: //shipBonusEliteCover2TorpedoExplosiveDamage
				shipBonusEliteCover2TorpedoExplosiveDamage(shipToApplyEffectOn, source);
				break;
			case 4396: //shipBonusEliteCover2TorpedoKineticDamage
				shipBonusEliteCover2TorpedoKineticDamage(shipToApplyEffectOn, source);
				break;
			case 4397: //shipBonusGFTorpedoExplosionVelocity
				shipBonusGFTorpedoExplosionVelocity(shipToApplyEffectOn, source);
				break;
			case 4398: //shipBonusMF1TorpedoExplosionVelocity
				shipBonusMF1TorpedoExplosionVelocity(shipToApplyEffectOn, source);
				break;
			case 4399: //shipBonusCF1TorpedoExplosionVelocity
				shipBonusCF1TorpedoExplosionVelocity(shipToApplyEffectOn, source);
				break;
			case 4400: //shipBonusAF1TorpedoExplosionVelocity
				shipBonusAF1TorpedoExplosionVelocity(shipToApplyEffectOn, source);
				break;
			case 4401: //subSystemBonusAmarrElectronic2TractorBeamVelocity
				subSystemBonusAmarrElectronic2TractorBeamVelocity(shipToApplyEffectOn, source);
				break;
			case 4402: //subSystemBonusCaldariElectronic2TractorBeamVelocity
				subSystemBonusCaldariElectronic2TractorBeamVelocity(shipToApplyEffectOn, source);
				break;
			case 4403: //subSystemBonusGallenteElectronic2TractorBeamVelocity
				subSystemBonusGallenteElectronic2TractorBeamVelocity(shipToApplyEffectOn, source);
				break;
			case 4404: //subSystemBonusMinmatarElectronic2TractorBeamVelocity
				subSystemBonusMinmatarElectronic2TractorBeamVelocity(shipToApplyEffectOn, source);
				break;
			case 4405: //subSystemBonusMinmatarElectronic2TractorBeamRange
				subSystemBonusMinmatarElectronic2TractorBeamRange(shipToApplyEffectOn, source);
				break;
			case 4406: //subSystemBonusGallenteElectronic2TractorBeamRange
				subSystemBonusGallenteElectronic2TractorBeamRange(shipToApplyEffectOn, source);
				break;
			case 4407: //subSystemBonusCaldariElectronic2TractorBeamRange
				subSystemBonusCaldariElectronic2TractorBeamRange(shipToApplyEffectOn, source);
				break;
			case 4408: //subSystemBonusAmarrElectronic2TractorBeamRange
				subSystemBonusAmarrElectronic2TractorBeamRange(shipToApplyEffectOn, source);
				break;
			case 4409: //signatureRadiusPreAssignment
				signatureRadiusPreAssignment(shipToApplyEffectOn, source);
				break;
			case 4410: //subsystemBonusScanProbeLauncherCPU
				subsystemBonusScanProbeLauncherCPU(shipToApplyEffectOn, source);
				break;
			case 4411: //subSystemBonusGallenteDefensiveInformationWarfareHidden
				subSystemBonusGallenteDefensiveInformationWarfareHidden(shipToApplyEffectOn, source);
				break;
			case 4412: //subsystemBonusOffensiveJumpHarmonics
				subsystemBonusOffensiveJumpHarmonics(shipToApplyEffectOn, source);
				break;
			case 4413: //shipBonusGF1TorpedoFlightTime
				shipBonusGF1TorpedoFlightTime(shipToApplyEffectOn, source);
				break;
			case 4415: //shipBonusMF1TorpedoFlightTime
				shipBonusMF1TorpedoFlightTime(shipToApplyEffectOn, source);
				break;
			case 4416: //shipBonusCF1TorpedoFlightTime
				shipBonusCF1TorpedoFlightTime(shipToApplyEffectOn, source);
				break;
			case 4417: //shipBonusAF1TorpedoFlightTime
				shipBonusAF1TorpedoFlightTime(shipToApplyEffectOn, source);
				break;
			case 4428: //dreadnoughtMD1ProjDmgBonus
				dreadnoughtMD1ProjDmgBonus(shipToApplyEffectOn, source);
				break;
			case 4429: //dreadnoughtMD3ProjRoFBonus
				dreadnoughtMD3ProjRoFBonus(shipToApplyEffectOn, source);
				break;
			case 4430: //dreadnoughtBoostShipBonusM3
				dreadnoughtBoostShipBonusM3(shipToApplyEffectOn, source);
				break;
			case 4440: //missileSkillAoeCloudSizeBonusAll
				missileSkillAoeCloudSizeBonusAll(shipToApplyEffectOn, source);
				break;
			case 4451: //ScanRadarStrengthModifierEffect
				ScanRadarStrengthModifierEffect(shipToApplyEffectOn, source);
				break;
			case 4452: //ScanLadarStrengthModifierEffect
				ScanLadarStrengthModifierEffect(shipToApplyEffectOn, source);
				break;
			case 4453: //ScanGravimetricStrengthModifierEffect
				ScanGravimetricStrengthModifierEffect(shipToApplyEffectOn, source);
				break;
			case 4454: //ScanMagnetometricStrengthModifierEffect
				ScanMagnetometricStrengthModifierEffect(shipToApplyEffectOn, source);
				break;
			case 4456: //federationsetbonus3
				federationsetbonus3(shipToApplyEffectOn, source);
				break;
			case 4457: //imperialsetbonus3
				imperialsetbonus3(shipToApplyEffectOn, source);
				break;
			case 4458: //republicsetbonus3
				republicsetbonus3(shipToApplyEffectOn, source);
				break;
			case 4459: //caldarisetbonus3
				caldarisetbonus3(shipToApplyEffectOn, source);
				break;
			case 4460: //imperialsetLGbonus
				imperialsetLGbonus(shipToApplyEffectOn, source);
				break;
			case 4461: //federationsetLGbonus
				federationsetLGbonus(shipToApplyEffectOn, source);
				break;
			case 4462: //caldarisetLGbonus
				caldarisetLGbonus(shipToApplyEffectOn, source);
				break;
			case 4463: //republicsetLGbonus
				republicsetLGbonus(shipToApplyEffectOn, source);
				break;
			case 4472: //shipProjectileDmgMC
				shipProjectileDmgMC(shipToApplyEffectOn, source);
				break;
			case 4473: //shipVelocityBonusATC1
				shipVelocityBonusATC1(shipToApplyEffectOn, source);
				break;
			case 4474: //shipMTMaxRangeBonusATC
				shipMTMaxRangeBonusATC(shipToApplyEffectOn, source);
				break;
			case 4475: //shipMTFalloffBonusATC
				shipMTFalloffBonusATC(shipToApplyEffectOn, source);
				break;
			case 4479: //shipBonusSurveyProbeExplosionDelaySkillSurveyCovertOps3
				shipBonusSurveyProbeExplosionDelaySkillSurveyCovertOps3(shipToApplyEffectOn, source);
				break;
			case 4480: //covertOpsSkillLevelPreMulEliteBonusCoverOpsShip3
				covertOpsSkillLevelPreMulEliteBonusCoverOpsShip3(shipToApplyEffectOn, source);
				break;
			case 4482: //shipETOptimalRange2AF
				shipETOptimalRange2AF(shipToApplyEffectOn, source);
				break;
			case 4484: //shipPTurretFalloffBonusGB
				shipPTurretFalloffBonusGB(shipToApplyEffectOn, source);
				break;
			case 4485: //shipBonusStasisWebSpeedFactorMB
				shipBonusStasisWebSpeedFactorMB(shipToApplyEffectOn, source);
				break;
			case 4489: //superWeaponAmarr
				superWeaponAmarr(shipToApplyEffectOn, source);
				break;
			case 4490: //superWeaponCaldari
				superWeaponCaldari(shipToApplyEffectOn, source);
				break;
			case 4491: //superWeaponGallente
				superWeaponGallente(shipToApplyEffectOn, source);
				break;
			case 4492: //superWeaponMinmatar
				superWeaponMinmatar(shipToApplyEffectOn, source);
				break;
			case 4510: //shipStasisWebStrengthBonusMC2
				shipStasisWebStrengthBonusMC2(shipToApplyEffectOn, source);
				break;
			case 4512: //shipPTurretFalloffBonusGC
				shipPTurretFalloffBonusGC(shipToApplyEffectOn, source);
				break;
			case 4513: //shipStasisWebStrengthBonusMF2
				shipStasisWebStrengthBonusMF2(shipToApplyEffectOn, source);
				break;
			case 4514: //shipBonusDroneCapacityGF
				shipBonusDroneCapacityGF(shipToApplyEffectOn, source);
				break;
			case 4515: //shipFalloffBonusMF
				shipFalloffBonusMF(shipToApplyEffectOn, source);
				break;
			case 4516: //shipHTurretFalloffBonusGC
				shipHTurretFalloffBonusGC(shipToApplyEffectOn, source);
				break;
			case 4521: //fighterBomberEmDamageBonus2
				fighterBomberEmDamageBonus2(shipToApplyEffectOn, source);
				break;
			case 4522: //fighterBomberExplosiveDamageBonus2
				fighterBomberExplosiveDamageBonus2(shipToApplyEffectOn, source);
				break;
			case 4523: //fighterBomberKineticDamageBonus2
				fighterBomberKineticDamageBonus2(shipToApplyEffectOn, source);
				break;
			case 4524: //fighterBomberThermalDamageBonus2
				fighterBomberThermalDamageBonus2(shipToApplyEffectOn, source);
				break;
			case 4527: //gunneryFalloffBonusOnline
				gunneryFalloffBonusOnline(shipToApplyEffectOn, source);
				break;
			case 4533: //titanAmarrSkillLevel5
				titanAmarrSkillLevel5(shipToApplyEffectOn, source);
				break;
			case 4536: //titanGallenteSkillLevel5
				titanGallenteSkillLevel5(shipToApplyEffectOn, source);
				break;
			case 4537: //titanMinmatarSkillLevel5
				titanMinmatarSkillLevel5(shipToApplyEffectOn, source);
				break;
			case 4539: //titanCaldariSkillLevel5
				titanCaldariSkillLevel5(shipToApplyEffectOn, source);
				break;
			case 4553: //dreadnoughtShipBonusMissileKineticDmgC3
				dreadnoughtShipBonusMissileKineticDmgC3(shipToApplyEffectOn, source);
				break;
			case 4554: //dreadnoughtBoostShipBonusC3
				dreadnoughtBoostShipBonusC3(shipToApplyEffectOn, source);
				break;
			case 4555: //capitalLauncherSkillCruiseCitadelEmDamage1
				capitalLauncherSkillCruiseCitadelEmDamage1(shipToApplyEffectOn, source);
				break;
			case 4556: //capitalLauncherSkillCruiseCitadelExplosiveDamage1
				capitalLauncherSkillCruiseCitadelExplosiveDamage1(shipToApplyEffectOn, source);
				break;
			case 4557: //capitalLauncherSkillCruiseCitadelKineticDamage1
				capitalLauncherSkillCruiseCitadelKineticDamage1(shipToApplyEffectOn, source);
				break;
			case 4558: //capitalLauncherSkillCruiseCitadelThermalDamage1
				capitalLauncherSkillCruiseCitadelThermalDamage1(shipToApplyEffectOn, source);
				break;
			case 4559: //gunneryMaxRangeFalloffTrackingSpeedBonus
				gunneryMaxRangeFalloffTrackingSpeedBonus(shipToApplyEffectOn, source);
				break;
			case 4560: //targetGunneryMaxRangeFalloffTrackingSpeedBonusAssistance
				targetGunneryMaxRangeFalloffTrackingSpeedBonusAssistance(shipToApplyEffectOn, source);
				break;
			case 4570: //titanCaldariMissileKineticDmg2
				titanCaldariMissileKineticDmg2(shipToApplyEffectOn, source);
				break;
			case 4573: //siegeModeEffect4
				siegeModeEffect4(shipToApplyEffectOn, source);
				break;
			case 4574: //triageModeEffect2
				triageModeEffect2(shipToApplyEffectOn, source);
				break;
			case 4575: //industrialCoreEffect2
				industrialCoreEffect2(shipToApplyEffectOn, source);
				break;
			case 4576: //eliteBonusLogisticsTrackingLinkFalloffBonus1
				eliteBonusLogisticsTrackingLinkFalloffBonus1(shipToApplyEffectOn, source);
				break;
			case 4577: //eliteBonusLogisticsTrackingLinkFalloffBonus2
				eliteBonusLogisticsTrackingLinkFalloffBonus2(shipToApplyEffectOn, source);
				break;
			case 4579: //droneRigStasisWebSpeedFactorBonus
				droneRigStasisWebSpeedFactorBonus(shipToApplyEffectOn, source);
				break;
			case 4594: //shipBonusSurveyProbeExplosionDelay3AF
				shipBonusSurveyProbeExplosionDelay3AF(shipToApplyEffectOn, source);
				break;
			case 4595: //shipBonusSurveyProbeExplosionDelay3CF
				shipBonusSurveyProbeExplosionDelay3CF(shipToApplyEffectOn, source);
				break;
			case 4596: //shipBonusSurveyProbeExplosionDelay3GF
				shipBonusSurveyProbeExplosionDelay3GF(shipToApplyEffectOn, source);
				break;
			case 4597: //shipBonusSurveyProbeExplosionDelay3MF
				shipBonusSurveyProbeExplosionDelay3MF(shipToApplyEffectOn, source);
				break;
			case 4598: //amarrFrigateSkillLevelPreMulShipBonus3AFShip
				amarrFrigateSkillLevelPreMulShipBonus3AFShip(shipToApplyEffectOn, source);
				break;
			case 4599: //caldariFrigateSkillLevelPreMulShipBonus3CFShip
				caldariFrigateSkillLevelPreMulShipBonus3CFShip(shipToApplyEffectOn, source);
				break;
			case 4600: //gallenteFrigateSkillLevelPreMulShipBonus3GFShip
				gallenteFrigateSkillLevelPreMulShipBonus3GFShip(shipToApplyEffectOn, source);
				break;
			case 4601: //minmatarFrigateSkillLevelPreMulShipBonus3MFShip
				minmatarFrigateSkillLevelPreMulShipBonus3MFShip(shipToApplyEffectOn, source);
				break;
			case 4606: //carrierGallente1BomberDroneMissileDamageMultiplierBonus
				carrierGallente1BomberDroneMissileDamageMultiplierBonus(shipToApplyEffectOn, source);
				break;
			// An ID with no case ends here. The ship is left unchanged and nothing is thrown, so
			// the log line above is the only sign that the ID was seen.
			default:
				break;
		}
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

	// Caldari Cruiser
	private void shipBonusMediumHybridDmgCC2(Ship caller, Item callee)
	{
		Skill source = caller.getPilot().getSkill("Caldari Cruiser");
		// The same number, 657, goes here and as the fourth argument of the call below. The call below
		// runs second, so any change premultiply made to the callee is already in place when it runs.
		Effects.premultiply(callee, 657, source, 280);

		// A new RequiresSkill is built on every run of the routine, so the skill lookup is repeated
		// each time.
		Condition condition = new RequiresSkill(caller, "Medium Hybrid Turret");
		Effects.multiplyAsPercentageModules(caller, 64, callee, 657, condition);
	}

	private void shipBonusHeavyLauncherRateOfFireCC2(Ship caller, Item callee)
	{
		Skill source = caller.getPilot().getSkill("Caldari Cruiser");
		Effects.premultiply(callee, 657, source, 280);

		// Selects items by group name rather than by required skill. A heavy assault launcher is not
		// matched, since InGroup compares whole names.
		Condition condition = new InGroup("Missile Launcher Heavy");
		Effects.multiplyAsPercentageModules(caller, 51, callee, 657, condition);
	}

	private void shipBonusHeavyAssaultLauncherRateOfFireCC2(Ship caller, Item callee)
	{
		Skill source = caller.getPilot().getSkill("Caldari Cruiser");
		Effects.premultiply(callee, 657, source, 280);

		Condition condition = new InGroup("Missile Launcher Heavy Assault");
		Effects.multiplyAsPercentageModules(caller, 51, callee, 657, condition);
	}

	// Caldari Cruiser
	private void shipMissileAssaultMissileRofCC(Ship caller, Item callee)
	{
		Skill source = caller.getPilot().getSkill("Caldari Cruiser");
		// Uses 487 in both calls, where the routines above use 657, even for the same launcher groups.
		Effects.premultiply(callee, 487, source, 280);

		Condition condition = new InGroup("Missile Launcher Assault");
		Effects.multiplyAsPercentageModules(caller, 51, callee, 487, condition);
	}

	private void shipMissileHeavyMissileRofCC(Ship caller, Item callee)
	{
		Skill source = caller.getPilot().getSkill("Caldari Cruiser");
		Effects.premultiply(callee, 487, source, 280);

		Condition condition = new InGroup("Missile Launcher Heavy");
		Effects.multiplyAsPercentageModules(caller, 51, callee, 487, condition);
	}

	private void shipMissileHeavyAssaultMissileRofCC(Ship caller, Item callee)
	{
		Skill source = caller.getPilot().getSkill("Caldari Cruiser");
		Effects.premultiply(callee, 487, source, 280);

		Condition condition = new InGroup("Missile Launcher Heavy Assault");
		Effects.multiplyAsPercentageModules(caller, 51, callee, 487, condition);
	}

	// Gallente Cruiser
	private void shipHTDmgBonusfixedGC(Ship caller, Item callee)
	{
		Skill source = caller.getPilot().getSkill("Gallente Cruiser");
		// Keeps 486 the same in both calls so the multiply step uses the premultiplied number.
		Effects.premultiply(callee, 486, source, 280);

		Condition condition = new RequiresSkill(caller, "Medium Hybrid Turret");
		Effects.multiplyAsPercentageModules(caller, 64, callee, 486, condition);
	}

	// Pirate Cruiser
	private void shipHybridDmgPirateCruiser(Ship caller, Item callee)
	{
		// No premultiply step comes first, so no pilot skill is applied to the value under 793 before
		// this call. The other routines using 793 also skip premultiply.
		Condition condition = new RequiresSkill(caller, "Medium Hybrid Turret");
		Effects.multiplyAsPercentageModules(caller, 64, callee, 793, condition);
	}

	// Gallente Cruiser
	private void shipHybridTurretROFBonusGC2(Ship caller, Item callee)
	{
		Skill source = caller.getPilot().getSkill("Gallente Cruiser");
		Effects.premultiply(callee, 658, source, 280);

		Condition condition = new RequiresSkill(caller, "Medium Hybrid Turret");
		Effects.multiplyAsPercentageModules(caller, 51, callee, 658, condition);
	}

	private void shipProjectileDmgMC(Ship caller, Item callee)
	{
		Skill source = caller.getPilot().getSkill("Minmatar Cruiser");
		Effects.premultiply(callee, 489, source, 280);

		Condition condition = new RequiresSkill(caller, "Medium Projectile Turret");
		Effects.multiplyAsPercentageModules(caller, 64, callee, 489, condition);
	}

	// Minmatar Cruisers
	private void shipProjectileDmgMC2(Ship caller, Item callee)
	{
		Skill source = caller.getPilot().getSkill("Minmatar Cruiser");
		Effects.premultiply(callee, 659, source, 280);

		Condition condition = new RequiresSkill(caller, "Medium Projectile Turret");
		Effects.multiplyAsPercentageModules(caller, 64, callee, 659, condition);
	}

	private void shipMissileLauncherSpeedBonusMC2(Ship caller, Item callee)
	{
		Skill source = caller.getPilot().getSkill("Minmatar Cruiser");
		Effects.premultiply(callee, 659, source, 280);

		// The last group is one name split across two literals, "Missile Launcher Heavy Assault". This
		// lists three groups, not four, so the split must not gain a comma.
		Condition condition =
				new InGroup("Missile Launcher Assault", "Missile Launcher Heavy", "Missile Launcher Heavy"
										+ " Assault");
		// Covers all three launcher groups in one call, where the Caldari routines use one routine per
		// group.
		Effects.multiplyAsPercentageModules(caller, 51, callee, 659, condition);
	}

	private void shipProjectileRofPirateCruiser(Ship caller, Item callee)
	{
		Condition condition = new RequiresSkill(caller, "Medium Projectile Turret");
		Effects.multiplyAsPercentageModules(caller, 51, callee, 793, condition);
	}

	private void shipPTurretSpeedBonusMC(Ship caller, Item callee)
	{
		Skill source = caller.getPilot().getSkill("Minmatar Cruiser");
		Effects.premultiply(callee, 489, source, 280);

		Condition condition = new RequiresSkill(caller, "Medium Projectile Turret");
		Effects.multiplyAsPercentageModules(caller, 51, callee, 489, condition);
	}

	// Command Ships
	private void eliteBonusCommandShipLaserDamageCS1(Ship caller, Item callee)
	{
		Skill source = caller.getPilot().getSkill("Command Ships");
		Effects.premultiply(callee, 569, source, 280);

		Condition condition = new RequiresSkill(caller, "Medium Energy Turret");
		Effects.multiplyAsPercentageModules(caller, 64, callee, 1000, condition);
	}

	private void eliteBonusCommandShipLaserROFCS2(Ship caller, Item callee)
	{
		Skill source = caller.getPilot().getSkill("Command Ships");
		Effects.premultiply(callee, 999, source, 280);

		Condition condition = new RequiresSkill(caller, "Medium Energy Turret");
		Effects.multiplyAsPercentageModules(caller, 51, callee, 999, condition);
	}

	// Command Ships
	private void eliteBonusCommandShipHybridDamageCS1(Ship caller, Item callee)
	{
		Skill source = caller.getPilot().getSkill("Command Ships");
		Effects.premultiply(callee, 1000, source, 280);

		Condition condition = new RequiresSkill(caller, "Medium Hybrid Turret");
		Effects.multiplyAsPercentageModules(caller, 64, callee, 1000, condition);
	}

	private void eliteBonusCommandShipProjectileDamageCS1(Ship caller, Item callee)
	{
		Skill source = caller.getPilot().getSkill("Command Ships");
		Effects.premultiply(callee, 1000, source, 280);

		Condition condition = new RequiresSkill(caller, "Medium Projectile Turret");
		Effects.multiplyAsPercentageModules(caller, 64, callee, 1000, condition);
	}

	// Destroyers
	private void shipProjectileDamageDF1(Ship caller, Item callee)
	{
		Skill source = caller.getPilot().getSkill("Destroyers");
		Effects.premultiply(callee, 758, source, 280);

		Condition condition = new RequiresSkill(caller, "Small Projectile Turret");
		Effects.multiplyAsPercentageModules(caller, 64, callee, 758, condition);
	}

	private void shipBonusPirateFrigateProjDamage(Ship caller, Item callee)
	{
		Condition condition = new RequiresSkill(caller, "Small Projectile Turret");
		Effects.multiplyAsPercentageModules(caller, 64, callee, 793, condition);
	}

	private void shipBonusPirateSmallHybridDmg(Ship caller, Item callee)
	{
		Condition condition = new RequiresSkill(caller, "Small Hybrid Turret");
		Effects.multiplyAsPercentageModules(caller, 64, callee, 793, condition);
	}

	private void shipBonusSmallEnergyTurretDamageCF2(Ship caller, Item callee)
	{
		Skill source = caller.getPilot().getSkill("Caldari Frigate");
		Effects.premultiply(callee, 588, source, 280);

		Condition condition = new RequiresSkill(caller, "Small Energy Turret");
		Effects.multiplyAsPercentageModules(caller, 64, callee, 588, condition);
	}

	private void shipBonusSmallEnergyTurretDamagePirateFaction(Ship caller, Item callee)
	{
		Condition condition = new RequiresSkill(caller, "Small Energy Turret");
		Effects.multiplyAsPercentageModules(caller, 64, callee, 793, condition);
	}

	private void shipHybridDamageBonusCF(Ship caller, Item callee)
	{
		Skill source = caller.getPilot().getSkill("Caldari Frigate");
		Effects.premultiply(callee, 463, source, 280);

		Condition condition = new RequiresSkill(caller, "Small Hybrid Turret");
		Effects.multiplyAsPercentageModules(caller, 64, callee, 463, condition);
	}

	private void shipMissileSpeedBonusCF(Ship caller, Item callee)
	{
		Skill source = caller.getPilot().getSkill("Caldari Frigate");
		Effects.premultiply(callee, 463, source, 280);

		Condition condition = new RequiresSkill(caller, "Missile Launcher Operation");
		Effects.multiplyAsPercentageModules(caller, 51, callee, 463, condition);
	}

	// Amarr Frigate
	private void shipETDamageAF(Ship caller, Item callee)
	{
		Skill source = caller.getPilot().getSkill("Amarr Frigate");
		Effects.premultiply(callee, 464, source, 280);

		Condition condition = new RequiresSkill(caller, "Small Energy Turret");
		Effects.multiplyAsPercentageModules(caller, 64, callee, 464, condition);
	}

	// Minmatar Frigate
	private void shipPDmgBonusMF(Ship caller, Item callee)
	{
		Skill source = caller.getPilot().getSkill("Minmatar Frigate");
		Effects.premultiply(callee, 460, source, 280);

		Condition condition = new RequiresSkill(caller, "Small Projectile Turret");
		Effects.multiplyAsPercentageModules(caller, 64, callee, 460, condition);
	}

	// Gallente Frigate
	private void shipSHTDmgBonusGF(Ship caller, Item callee)
	{
		Skill source = caller.getPilot().getSkill("Gallente Frigate");
		Effects.premultiply(callee, 462, source, 280);

		Condition condition = new RequiresSkill(caller, "Small Hybrid Turret");
		Effects.multiplyAsPercentageModules(caller, 64, callee, 462, condition);
	}

	// Amarr Frigate
	private void shipSETDmgBonusAF(Ship caller, Item callee)
	{
		Skill source = caller.getPilot().getSkill("Amarr Frigate");
		Effects.premultiply(callee, 464, source, 280);

		Condition condition = new RequiresSkill(caller, "Small Energy Turret");
		Effects.multiplyAsPercentageModules(caller, 64, callee, 464, condition);
	}

	// Heavy Assault Cruiser
	private void eliteBonusHeavyGunshipLaserDmg2(Ship caller, Item callee)
	{
		Skill source = caller.getPilot().getSkill("Heavy Assault Ships");
		Effects.premultiply(callee, 693, source, 280);

		Condition condition = new RequiresSkill(caller, "Medium Energy Turret");
		Effects.multiplyAsPercentageModules(caller, 64, callee, 693, condition);
	}

	private void eliteBonusHeavyGunshipAssaultMissileLaunhcerRof2(Ship caller, Item callee)
	{
		Skill source = caller.getPilot().getSkill("Heavy Assault Ships");
		Effects.premultiply(callee, 693, source, 280);

		Condition condition = new InGroup("Missile Launcher Assault");
		Effects.multiplyAsPercentageModules(caller, 51, callee, 693, condition);
	}

	private void eliteBonusHeavyGunshipHeavyMissileLaunhcerRof2(Ship caller, Item callee)
	{
		Skill source = caller.getPilot().getSkill("Heavy Assault Ships");
		Effects.premultiply(callee, 693, source, 280);

		Condition condition = new InGroup("Missile Launcher Heavy");
		Effects.multiplyAsPercentageModules(caller, 51, callee, 693, condition);
	}

	private void eliteBonusHeavyGunshipHeavyAssaultMissileLaunhcerRof2(Ship caller, Item callee)
	{
		Skill source = caller.getPilot().getSkill("Heavy Assault Ships");
		Effects.premultiply(callee, 693, source, 280);

		Condition condition = new InGroup("Missile Launcher Heavy Assault");
		Effects.multiplyAsPercentageModules(caller, 51, callee, 693, condition);
	}

	// Heavy Assault Cruiser
	private void eliteBonusHeavyGunshipHybridDmg2(Ship caller, Item callee)
	{
		Skill source = caller.getPilot().getSkill("Heavy Assault Ships");
		Effects.premultiply(callee, 693, source, 280);

		Condition condition = new RequiresSkill(caller, "Medium Hybrid Turret");
		Effects.multiplyAsPercentageModules(caller, 64, callee, 693, condition);
	}

	// Heavy Assault Ships
	private void eliteBonusHeavyGunshipProjectileDmg2(Ship caller, Item callee)
	{
		Skill source = caller.getPilot().getSkill("Heavy Assault Ships");
		Effects.premultiply(callee, 693, source, 280);

		Condition condition = new RequiresSkill(caller, "Medium Projectile Turret");
		Effects.multiplyAsPercentageModules(caller, 64, callee, 693, condition);
	}

	// Heavy Interdictor
	private void eliteBonusHeavyInterdictorLaserRof(Ship caller, Item callee)
	{
		Skill source = caller.getPilot().getSkill("Heavy Interdictors");
		// Keeps 1246 the same in both calls.
		Effects.premultiply(callee, 1246, source, 280);

		Condition condition = new RequiresSkill(caller, "Medium Energy Turret");
		Effects.multiplyAsPercentageModules(caller, 51, callee, 1246, condition);
	}

	// Interdictors
	private void eliteBonusInterdictorsBubbleRoF2(Ship caller, Item callee)
	{
		Skill source = caller.getPilot().getSkill("Interdictors");
		// Matches by group name, so only items in the group named exactly "Interdiction Sphere
		// Launcher" are affected.
		Effects.premultiply(callee, 1013, source, 280);

		Condition condition = new InGroup("Interdiction Sphere Launcher");
		Effects.multiplyAsPercentageModules(caller, 51, callee, 1013, condition);
	}

	// Recon Ships
	private void eliteReconBonusAssaultLauncherROF1(Ship caller, Item callee)
	{
		Skill source = caller.getPilot().getSkill("Recon Ships");
		Effects.premultiply(callee, 962, source, 280);

		Condition condition = new InGroup("Missile Launcher Assault");
		Effects.multiplyAsPercentageModules(caller, 51, callee, 962, condition);
	}

	private void eliteReconBonusHeavyAssaultLauncherROF1(Ship caller, Item callee)
	{
		Skill source = caller.getPilot().getSkill("Recon Ships");
		Effects.premultiply(callee, 962, source, 280);

		Condition condition = new InGroup("Missile Launcher Heavy Assault");
		Effects.multiplyAsPercentageModules(caller, 51, callee, 962, condition);
	}

	// Recon Ships
	private void eliteReconBonusHeavyLauncherROF1(Ship caller, Item callee)
	{
		Skill source = caller.getPilot().getSkill("Recon Ships");
		Effects.premultiply(callee, 962, source, 280);

		Condition condition = new InGroup("Missile Launcher Heavy");
		Effects.multiplyAsPercentageModules(caller, 51, callee, 962, condition);
	}

	// Marauder Large Energy Turret Damage
	private void eliteBonusViolatorsLargeEnergyTurretDamage1(Ship caller, Item callee)
	{
		Skill source = caller.getPilot().getSkill("Marauders");
		Effects.premultiply(callee, 1265, source, 280);

		Condition condition = new RequiresSkill(caller, "Large Energy Turret");
		Effects.multiplyAsPercentageModules(caller, 64, callee, 1265, condition);
	}

	private void eliteBonusViolatorsLargeEnergyTurretDamageRole1(Ship caller, Item callee)
	{
		Skill source = caller.getPilot().getSkill("Marauders");
		// Uses 1268 in both calls, where the Large Energy routine above uses 1265.
		Effects.premultiply(callee, 1268, source, 280);

		Condition condition = new RequiresSkill(caller, "Large Energy Turret");
		Effects.multiplyAsPercentageModules(caller, 64, callee, 1268, condition);
	}

	private void eliteBonusViolatorsLargeHybridTurretDamageRole1(Ship caller, Item callee)
	{
		Skill source = caller.getPilot().getSkill("Marauders");
		Effects.premultiply(callee, 1268, source, 280);

		Condition condition = new RequiresSkill(caller, "Large Hybrid Turret");
		Effects.multiplyAsPercentageModules(caller, 64, callee, 1268, condition);
	}

	private void eliteBonusViolatorsLargeProjectileTurretDamageRole1(Ship caller, Item callee)
	{
		Skill source = caller.getPilot().getSkill("Marauders");
		Effects.premultiply(callee, 1268, source, 280);

		Condition condition = new RequiresSkill(caller, "Large Projectile Turret");
		Effects.multiplyAsPercentageModules(caller, 64, callee, 1268, condition);
	}

	// Dreadnought
	private void dreadnoughtShipBonusLaserRofA2(Ship caller, Item callee)
	{
		Skill source = caller.getPilot().getSkill("Amarr Dreadnought");
		Effects.premultiply(callee, 876, source, 280);

		Condition condition = new RequiresSkill(caller, "Capital Energy Turret");
		Effects.multiplyAsPercentageModules(caller, 51, callee, 876, condition);
	}

	// Caldari Dreadnought
	private void dreadnoughtShipBonusLauncherRofC1(Ship caller, Item callee)
	{
		Skill source = caller.getPilot().getSkill("Caldari Dreadnought");
		Effects.premultiply(callee, 877, source, 280);

		// Matches by group name, so only items in the group named exactly "Missile Launcher Citadel"
		// are affected.
		Condition condition = new InGroup("Missile Launcher Citadel");
		Effects.multiplyAsPercentageModules(caller, 51, callee, 877, condition);
	}

	private void dreadnoughtShipBonusHybridDmgG1(Ship caller, Item callee)
	{
		Skill source = caller.getPilot().getSkill("Gallente Dreadnought");
		Effects.premultiply(callee, 879, source, 280);

		Condition condition = new RequiresSkill(caller, "Capital Hybrid Turret");
		Effects.multiplyAsPercentageModules(caller, 64, callee, 879, condition);
	}

	// Minmatar Dreadnaughts
	private void dreadnoughtMD1ProjDmgBonus(Ship caller, Item callee)
	{
		Skill source = caller.getPilot().getSkill("Minmatar Dreadnought");
		Effects.premultiply(callee, 881, source, 280);

		Condition condition = new RequiresSkill(caller, "Capital Projectile Turret");
		Effects.multiplyAsPercentageModules(caller, 64, callee, 881, condition);
	}

	private void dreadnoughtMD3ProjRoFBonus(Ship caller, Item callee)
	{
		Skill source = caller.getPilot().getSkill("Minmatar Dreadnought");
		// Uses 1545 in both calls, not the 881 used by the damage routine above for the same skill.
		Effects.premultiply(callee, 1545, source, 280);

		Condition condition = new RequiresSkill(caller, "Capital Projectile Turret");
		Effects.multiplyAsPercentageModules(caller, 51, callee, 1545, condition);
	}

	// Titan
	private void titanAmarrLaserDmg3(Ship caller, Item callee)
	{
		Skill source = caller.getPilot().getSkill("Amarr Titan");
		Effects.premultiply(callee, 1061, source, 280);

		Condition condition = new RequiresSkill(caller, "Capital Energy Turret");
		Effects.multiplyAsPercentageModules(caller, 64, callee, 1061, condition);
	}

	// Gallente Titan
	private void titanGallenteHybridDamage1(Ship caller, Item callee)
	{
		Skill source = caller.getPilot().getSkill("Gallente Titan");
		Effects.premultiply(callee, 1041, source, 280);

		Condition condition = new RequiresSkill(caller, "Capital Hybrid Turret");
		Effects.multiplyAsPercentageModules(caller, 64, callee, 1041, condition);
	}

	// Minmatar Titan
	private void titanMinmatarProjectileDmg3(Ship caller, Item callee)
	{
		Skill source = caller.getPilot().getSkill("Minmatar Titan");
		Effects.premultiply(callee, 1068, source, 280);

		Condition condition = new RequiresSkill(caller, "Capital Projectile Turret");
		Effects.multiplyAsPercentageModules(caller, 64, callee, 1068, condition);
	}

	// Carrier
	private void carrierGallenteDroneOwnDmg2(Ship caller, Item callee)
	{
		Skill source = caller.getPilot().getSkill("Gallente Carrier");
		Effects.premultiply(callee, 1056, source, 280);

		Condition condition = new RequiresSkill(caller, "Fighters");
		// This is the drone form of the call, limited to drones that require the Fighters skill.
		Effects.multiplyAsPercentageDrones(caller, 64, callee, 1056, condition);
	}

	// Gallente Dreadnought
	private void dreadnoughShipBonusDroneShieldCapG2(Ship caller, Item callee)
	{
		Skill source = caller.getPilot().getSkill("Gallente Dreadnought");
		// Uses 880 in both calls. The structure and armor routines below reuse 880 and differ only in
		// the second argument.
		Effects.premultiply(callee, 880, source, 280);

		// A null condition is passed, so neither InGroup nor RequiresSkill is consulted for these
		// drones. The two routines below do the same.
		Effects.multiplyAsPercentageDrones(caller, 263, callee, 880, null);
	}

	// Gallente Dreadnaughts
	private void dreadnoughShipBonusDroneArmorHPG2(Ship caller, Item callee)
	{
		Skill source = caller.getPilot().getSkill("Gallente Dreadnought");
		Effects.premultiply(callee, 880, source, 280);

		Effects.multiplyAsPercentageDrones(caller, 265, callee, 880, null);
	}

	private void dreadnoughShipBonusDroneStructureHPG2(Ship caller, Item callee)
	{
		Skill source = caller.getPilot().getSkill("Gallente Dreadnought");
		Effects.premultiply(callee, 880, source, 280);

		Effects.multiplyAsPercentageDrones(caller, 9, callee, 880, null);
	}

	// Drone
	private void droneDamageBonusRequringDrones(Ship caller, Item callee)
	{
		// The callee itself is the premultiply source here, not a pilot skill. So the result does not
		// depend on which skills the pilot has.
		Effects.premultiply(callee, 292, callee, 280);

		Condition condition = new RequiresSkill(caller, "Drones");
		// Limits the drone call to drones that require the Drones skill, unlike the Gallente
		// Dreadnought drone routines, which pass no condition.
		Effects.multiplyAsPercentageDrones(caller, 64, callee, 292, condition);
	}

	/**
	 * The item is both the scaled source and, cast to Skill, the requirement that drones must
	 * have. A non-skill item throws ClassCastException on the cast below.
	 */
	private void fightersDmgBonusSkills(Ship ship, Item item) {
		// The item's own attribute 280 scales its attribute 292, so the drones receive the already
		// scaled value.
		premultiply(item, 292, item, 280);
		Condition requiresSkill = new RequiresSkill((Skill) item);
		multiplyAsPercentageDrones(ship, 64, item, 292, requiresSkill);
	}

	/**
	 * Unlike the other drone bonuses, this one does not premultiply. Attribute 292 is applied as
	 * the item holds it, and the extra true argument is passed through unchanged.
	 */
	private void sentryDroneDamageBonus(Ship ship, Item item) {
		Condition requiresSkill = new RequiresSkill(ship, "Sentry Drone Interfacing");
		multiplyAsPercentageDrones(ship, 64, item, 292, requiresSkill, true);
	}

	private void shipBonusDroneHitpointsGC2(Ship ship, Item item) {

	}

	private void shipBonusDroneHitpointsFixedAC2(Ship ship, Item item) {

	}

	private void shipBonusDroneHitpointsGB2(Ship ship, Item item) {

	}

	/**
	 * Each hull bonus in this file follows the same order: premultiply first, then apply.
	 * Attribute 741 on the item must already be scaled by the skill's attribute 280 when
	 * multiplyAsPercentageDrones reads it, or drones receive the unscaled bonus.
	 */
	private void shipBonusDroneDamageMultiplierBC1(Ship ship, Item item) {
		Pilot pilot = ship.getPilot();
		Skill skill = pilot.getSkill("Battlecruisers");

		premultiply(item, 741, skill, 280);

		// Only drones in the Combat Drone group are affected; other drone groups are left alone.
		Condition requiresDrones = new InGroup("Combat Drone");
		multiplyAsPercentageDrones(ship, 64, item, 741, requiresDrones);
	}

	private void shipBonusDroneHitpointsBC1(Ship ship, Item item) {

	}

	/**
	 * Same pattern as the Battlecruisers bonus, keyed on Gallente Battleship and attribute 561.
	 */
	private void shipBonusDroneDamageMultiplierGB2(Ship ship, Item item) {
		Pilot pilot = ship.getPilot();
		Skill skill = pilot.getSkill("Gallente Battleship");

		premultiply(item, 561, skill, 280);

		Condition requiresDrones = new InGroup("Combat Drone");
		multiplyAsPercentageDrones(ship, 64, item, 561, requiresDrones);
	}

	/**
	 * Same pattern, keyed on Gallente Cruiser and attribute 658.
	 */
	private void shipBonusDroneDamageMultiplierGC2(Ship ship, Item item) {
		Pilot pilot = ship.getPilot();
		Skill skill = pilot.getSkill("Gallente Cruiser");

		premultiply(item, 658, skill, 280);

		Condition requiresDrones = new InGroup("Combat Drone");
		multiplyAsPercentageDrones(ship, 64, item, 658, requiresDrones);
	}

	/**
	 * Same pattern, keyed on Amarr Cruiser and attribute 656.
	 */
	private void shipBonusDroneDamageMultiplierAC2(Ship ship, Item item) {
		Pilot pilot = ship.getPilot();
		Skill skill = pilot.getSkill("Amarr Cruiser");

		premultiply(item, 656, skill, 280);

		Condition requiresDrones = new InGroup("Combat Drone");
		multiplyAsPercentageDrones(ship, 64, item, 656, requiresDrones);
	}

	/**
	 * Same pattern, keyed on Gallente Dreadnought and attribute 880.
	 */
	private void dreadnoughtShipBonusDroneDamageMultiplierG2(Ship ship, Item item) {
		Pilot pilot = ship.getPilot();
		Skill skill = pilot.getSkill("Gallente Dreadnought");

		premultiply(item, 880, skill, 280);

		Condition requiresDrones = new InGroup("Combat Drone");
		multiplyAsPercentageDrones(ship, 64, item, 880, requiresDrones);
	}

	/**
	 * Same pattern, keyed on Capital Industrial Ships and attribute 1244.
	 */
	private void shipBonusORECapShipDroneDmgBonus(Ship ship, Item item) {
		Pilot pilot = ship.getPilot();
		Skill skill = pilot.getSkill("Capital Industrial Ships");

		premultiply(item, 1244, skill, 280);

		Condition requiresDrones = new InGroup("Combat Drone");
		multiplyAsPercentageDrones(ship, 64, item, 1244, requiresDrones);
	}

	/**
	 * Same pattern, keyed on Amarr Offensive Systems and attribute 1434.
	 */
	private void subsystemBonusAmarrOffensiveDroneDamageMultiplier(Ship ship, Item item) {
		Pilot pilot = ship.getPilot();
		Skill skill = pilot.getSkill("Amarr Offensive Systems");

		premultiply(item, 1434, skill, 280);

		Condition requiresDrones = new InGroup("Combat Drone");
		multiplyAsPercentageDrones(ship, 64, item, 1434, requiresDrones);
	}

	private void subsystemBonusAmarrOffensive3DroneHP(Ship ship, Item item) {

	}

	/**
	 * Same pattern, keyed on Gallente Offensive Systems and attribute 1532.
	 */
	private void subsystemBonusGallenteOffensive3DroneDamageMultiplier(Ship ship, Item item) {
		Pilot pilot = ship.getPilot();
		Skill skill = pilot.getSkill("Gallente Offensive Systems");

		premultiply(item, 1532, skill, 280);

		Condition requiresDrones = new InGroup("Combat Drone");
		multiplyAsPercentageDrones(ship, 64, item, 1532, requiresDrones);
	}

	/**
	 * The bonus skill depends on the hull. Amarr Cruiser is used when the ship requires it; every
	 * other ship, including one that requires neither skill, falls back to Gallente Cruiser.
	 */
	private void droneArmorDamageBonusEffect(Ship ship, Item item) {
		Pilot pilot = ship.getPilot();
		Skill skill = pilot.getSkill("Amarr Cruiser");
		if (!ship.requiresSkill(skill)) {
			skill = pilot.getSkill("Gallente Cruiser");
		}

		// Attribute 1219 is scaled by the chosen skill's attribute 280, so a hull with both skills
		// only ever gets one of them.
		premultiply(item, 1219, skill, 280);

		Condition hasSkill = new RequiresSkill(ship, "Repair Drone Operation");
		// This targets drones needing Repair Drone Operation and writes attribute 84, unlike the
		// damage bonuses, which write 64 on Combat Drone group members.
		multiplyAsPercentageDrones(ship, 84, item, 1219, hasSkill);
	}

	private void droneMWDBoostOnline(Ship ship, Item item) {

	}

	private void minmatarShipEwTargetPainterMC2(Ship ship, Item item) {

	}

	/**
	 * The bonus applies only when the item's state is 2 or higher. Lower states leave the ship's
	 * attribute 192 unchanged.
	 */
	private void electronicAttributeModifyOnline(Ship ship, Item item) {
		if (item.getState() >= 2) {
			this.increase(ship, 192, item, 235);
		}
	}

	private void targetingSkillBoostMaxTargetBonus(Ship ship, Item item) {

	}

	/**
	 * Both the scaling and the increase read attribute 311 from the same skill. The premultiply
	 * has to come first so the ship gains the scaled amount.
	 */
	private void targetingMaxTargetBonusModAddMaxLockedTargetsLocationChar(Ship ship, Item item) {
		Skill skill = (Skill) item;
		this.premultiply(skill, 311, skill, 280);

		this.increase(ship, 311, item, 311);
	}

	private void electronicWarfareSkillBoostDurationBonus(Ship ship, Item item) {

	}

	private void engineeringSkillBoostPowerOutputBonus(Ship ship, Item item) {

	}

	private void energyManagementSkillBoostCapRechargeBonus(Ship ship, Item item) {

	}

	private void navigationSkillBoostVelocityBonus(Ship ship, Item item) {

	}

	private void navigationVelocityBonusPostPercentMaxVelocityLocationShip(Ship ship, Item item) {

	}

	private void accerationControlSkillBoostCapNeedBonus(Ship ship, Item item) {

	}

	private void accerationControlSkillBoostSpeedFBonus(Ship ship, Item item) {

	}

	private void afterburnerDurationBonusPostPercentDurationLocationShipModulesRequiringAfterburner(Ship ship, Item item) {

	}

	private void evasiveManuveringSkillBoostAgilityBonus(Ship ship, Item item) {

	}

	private void warpdriveoperationSkillBoostWarpCapacitorNeedBonus(Ship ship, Item item) {

	}

	private void warpdriveoperationWarpCapacitorNeedBonusPostPercentWarpCapacitorNeedLocationShip(Ship ship, Item item) {

	}

	private void corporationManagementSkillBoostCorporationMemberBonus(Ship ship, Item item) {

	}

	private void accerationControlSpeedFBonusPostPercentSpeedFactorLocationShipGroupAfterburner(Ship ship, Item item) {

	}

	private void highSpeedManuveringSkillBoostCapacitorNeedMultiplier(Ship ship, Item item) {

	}

	private void highSpeedManuveringCapacitorNeedMultiplierPostPercentCapacitorNeedLocationShipModulesRequiringHighSpeedManuvering(Ship ship, Item item) {

	}

	private void sensorUpgradesSkillBoostPowerNeedBonus(Ship ship, Item item) {

	}

	private void hullUpgradesSkillBoostHullHpBonus(Ship ship, Item item) {

	}

	private void shadowBarrageDmgMultiplierWithDamageMultiplierPostPercentBarrageDmgMutator(Ship ship, Item item) {

	}

	private void shadowBarrageFalloffWithFalloffPostPercentBarrageFalloffMutator(Ship ship, Item item) {

	}

	private void barrage(Ship ship, Item item) {

	}

	private void hullUpgradesSkillBoostArmorHpBonus(Ship ship, Item item) {

	}

	private void tacticalshieldManipulationSkillBoostUniformityBonus(Ship ship, Item item) {

	}

	private void shieldManagementSkillBoostShieldCapacityBonus(Ship ship, Item item) {

	}

	private void shieldoperationSkillBoostRechargeratebonus(Ship ship, Item item) {

	}

	private void controlledBurstsCapNeedBonusPostPercentCapacitorNeedLocationShipModulesRequiringGunnery(Ship ship, Item item) {

	}

	private void motionPredictionTrackingSpeedMultiplierPostPercentTrackingSpeedLocationShipModulesRequiringGunnery(Ship ship, Item item) {

	}

	private void sharpshooterRangeSkillBonusPostPercentMaxRangeLocationShipModulesRequiringGunnery(Ship ship, Item item) {

	}

	private void skillBoostFalloffBonus(Ship ship, Item item) {

	}

	private void surgicalStrikeFalloffBonusPostPercentFalloffLocationShipModulesRequiringGunnery(Ship ship, Item item) {

	}

	private void empathySkillBoostCharismaBonus(Ship ship, Item item) {

	}

	private void empathyCharismaBonusModAddCharismaLocationChar(Ship ship, Item item) {

	}

	private void instantRecallSkillBoostMemoryBonus(Ship ship, Item item) {

	}

	private void instantRecallMemoryBonusModAddMemoryLocationChar(Ship ship, Item item) {

	}

	private void analyticalMindSkillBoostIntelligenceBonus(Ship ship, Item item) {

	}

	private void analyticalMindIntelligenceBonusModAddIntelligenceLocationChar(Ship ship, Item item) {

	}

	private void ironWillSkillBoostWillpowerBonus(Ship ship, Item item) {

	}

	private void ironWillWillpowerBonusModAddWillpowerLocationChar(Ship ship, Item item) {

	}

	private void spatialAwarenessSkillBoostPerceptionBonus(Ship ship, Item item) {

	}

	private void spatialAwarenessPerceptionBonusModAddPerceptionLocationChar(Ship ship, Item item) {

	}

	/**
	 * Attribute 353 is scaled on the skill itself, and the result is then added to target -3,
	 * which is passed as is. The order matters for the same reason as the max-target bonus.
	 */
	private void dronesSkillBoostMaxActiveDroneBonus(Ship ship, Item item) {
		Skill skill = (Skill) item;
		this.premultiply(skill, 353, skill, 280);

		this.increase(ship, -3, item, 353);
	}

	private void dronesMaxActiveDroneBonusModAddMaxActiveLocationChar(Ship ship, Item item) {

	}

	private void minmatarTechSkillBoostMinmatarTechMutator(Ship ship, Item item) {

	}

	private void minmatarTechMinmatarTechMutatorPostPercentMinmatarTechTimePercentLocationChar(Ship ship, Item item) {

	}

	private void refineryEfficiencySkillBoostRefiningYieldMutator(Ship ship, Item item) {

	}

	private void cSOTrainingSkillBoostResearchGangSizeBonus(Ship ship, Item item) {

	}

	private void cSOTrainingResearchGangSizeBonusModAddMaxResearchGangSizeShip(Ship ship, Item item) {

	}

	private void battleshipConstructionSkillBoostBattleshipConstructionTimeBonus(Ship ship, Item item) {

	}

	private void battleshipConstructionBattleshipConstructionTimeBonusPostPercentBattleshipConstructionTimeChar(Ship ship, Item item) {

	}

	private void cruiserConstructionSkillBoostCruiserConstructionTimeBonus(Ship ship, Item item) {

	}

	private void cruiserConstructionCruiserConstructionTimeBonusPostPercentCruiserConstructionTimeChar(Ship ship, Item item) {

	}

	private void frigateConstructionSkillBoostFrigateConstructionTimeBonus(Ship ship, Item item) {

	}

	private void frigateConstructionFrigateConstructionTimeBonusPostPercentFrigateConstructionTimeChar(Ship ship, Item item) {

	}

	private void industrialConstructionSkillBoostIndustrialConstructionTimeBonus(Ship ship, Item item) {

	}

	private void industrialConstructionIndustrialConstructionTimeBonusPostPercentIndustrialConstructionTimeChar(Ship ship, Item item) {

	}

	private void connectionsSkillBoostConnectionBonusMutator(Ship ship, Item item) {

	}

	private void criminalConnectionsSkillBoostCriminalConnectionsMutator(Ship ship, Item item) {

	}

	private void diplomacySkillBoostDiplomacyMutator(Ship ship, Item item) {

	}

	private void diplomacyDiplomacyMutatorModAddDiplomacyBonusChar(Ship ship, Item item) {

	}

	private void fasttalkSkillBoostFastTalkMutator(Ship ship, Item item) {

	}

	private void fasttalkFastTalkMutatorPostPercentFastTalkPercentageChar(Ship ship, Item item) {

	}

	private void ethnicRelationsSkillBoostNonRaceCorporationMembersBonus(Ship ship, Item item) {

	}

	private void ethnicRelationsNonRaceCorporationMembersBonusPostPercentMaxNonRaceCorporationMembersChar(Ship ship, Item item) {

	}

	private void ethnicRelationsNonRaceCorporationMembersBonusModAddMaxNonRaceCorporationMembersChar(Ship ship, Item item) {

	}

	private void gallenteFrigateSkillBoostCpuOutputBonus(Ship ship, Item item) {

	}

	private void astrogeologySkillBoostMiningAmountBonus(Ship ship, Item item) {

	}

	private void astrogeologyMiningAmountBonusPostPercentMiningAmountLocationShipModulesRequiringMining(Ship ship, Item item) {

	}

	/**
	 * The item's attribute 327 is scaled by its own attribute 280 before it is applied as a
	 * percentage to the ship's attribute 9.
	 */
	private void mechanicHullHpBonusPostPercentHpShip(Ship ship, Item item) {
		this.premultiply(item, 327, item, 280);
		this.multiplyAsPercentage(ship, 9, item, 327);
	}

	private void connectionsConnectionBonusMutatorModAddConnectionsBonusChar(Ship ship, Item item) {

	}

	private void criminalConnectionsCriminalConnectionsMutatorModAddCriminalConnectionsBonusChar(Ship ship, Item item) {

	}

	private void negotiationSkillBoostNegotiationBonus(Ship ship, Item item) {

	}

	private void negotiationNegotiationBonusPostPercentNegotiationPercentageChar(Ship ship, Item item) {

	}

	private void socialSkillBoostSocialMutator(Ship ship, Item item) {

	}

	private void socialSocialMutatorPostPercentSocialBonusChar(Ship ship, Item item) {

	}

	private void industrySkillBoostManufacturingTimeBonus(Ship ship, Item item) {

	}

	private void gunnerySkillBoostTurretSpeeBonus(Ship ship, Item item) {

	}

	/**
	 * Casts to Skill, so this effect throws ClassCastException if it is bound to any other item
	 * type. Attribute 441 is scaled once here, before the loop, so every matching module gets the
	 * same factor. Moving the premultiply into the loop would rescale it once per module and
	 * compound the bonus.
	 */
	private void gunneryTurretSpeeBonusPostPercentSpeedLocationShipModulesRequiringGunnery(Ship ship, Item item) {
		Skill skill = (Skill) item;
		this.premultiply(skill, 441, skill, 280);
		for (Module module : ship.getModules()) {
			if (module.requiresSkill(skill)) {
				this.multiplyAsPercentage(module, 51, skill, 441);
			}
		}
	}

	private void tradeSkillBoostTradePremiumBonus(Ship ship, Item item) {

	}

	private void tradeTradePremiumBonusPostPercentTradePremiumChar(Ship ship, Item item) {

	}

	private void industryManufacturingTimeBonusPostPercentManufactureTimeMultiplierChar(Ship ship, Item item) {

	}

	private void productionEfficiencySkillBoostManufactureCostBonus(Ship ship, Item item) {

	}

	private void productionEfficiencyManufactureCostBonusPostPercentManufactureCostMultiplierChar(Ship ship, Item item) {

	}

	private void scienceSkillBoostCopySpeedBonus(Ship ship, Item item) {

	}

	private void scienceCopySpeedBonusPostPercentCopySpeedPercentChar(Ship ship, Item item) {

	}

	private void researchSkillBoostBlueprintmanufactureTimeBonus(Ship ship, Item item) {

	}

	private void researchBlueprintmanufactureTimeBonusPostPercentProductionTimeResearchSpeedChar(Ship ship, Item item) {

	}

	private void refineryEfficiencyRefiningYieldMutatorPostPercentRefiningYieldPercentageChar(Ship ship, Item item) {

	}

	private void learningSkillBoostLearningBonus(Ship ship, Item item) {

	}

	private void learningLearningBonusPostPercentIntelligenceChar(Ship ship, Item item) {

	}

	private void learningLearningBonusPostPercentWillpowerChar(Ship ship, Item item) {

	}

	private void learningLearningBonusPostPercentPerceptionChar(Ship ship, Item item) {

	}

	private void learningLearningBonusPostPercentCharismaChar(Ship ship, Item item) {

	}

	private void learningLearningBonusPostPercentMemoryChar(Ship ship, Item item) {

	}

	private void scoutDroneOperationSkillBoostDroneRangeBonus(Ship ship, Item item) {

	}

	private void shipVelocityBonusMF(Ship ship, Item item) {

	}

	private void minmatarFrigateSkillLevelPreMulShipBonusMFShip(Ship ship, Item item) {

	}

	private void shipCargoBonusMF(Ship ship, Item item) {

	}

	private void shipMiningBonusMF(Ship ship, Item item) {

	}

	private void caldariFrigateSkillLevelPreMulShipBonusCFShip(Ship ship, Item item) {

	}

	private void shipHybridRangeBonusCF(Ship ship, Item item) {

	}

	private void gallenteFrigateSkillLevelPreMulShipBonusGFShip(Ship ship, Item item) {

	}

	private void shipMiningBonusGF(Ship ship, Item item) {

	}

	private void amarrFrigateSkillLevelPreMulShipBonusAFShip(Ship ship, Item item) {

	}

	private void shipDroneRangeBonusGF(Ship ship, Item item) {

	}

	private void shipCargoBonusAF(Ship ship, Item item) {

	}

	private void metallurgySkillBoostMineralNeedResearchBonus(Ship ship, Item item) {

	}

	private void inventionSkillBoostInventionBonus(Ship ship, Item item) {

	}

	private void amarrCruiserSkillLevelPreMulShipBonusACShip(Ship ship, Item item) {

	}

	private void fuelConservationCapNeedBonusPostPercentCapacitorNeedLocationShipModulesRequiringAfterburner(Ship ship, Item item) {

	}

	private void longRangeTargetingMaxTargetRangeBonusPostPercentMaxTargetRangeLocationShipGroupElectronic(Ship ship, Item item) {

	}

	private void shipCargoBonusCF(Ship ship, Item item) {

	}

	private void amarrFrigateSkillLevelPreMulShipBonus2AFShip(Ship ship, Item item) {

	}

	private void shipEnergyTCapNeedBonusAF(Ship ship, Item item) {

	}

	private void shipTCapNeedBonusAC(Ship ship, Item item) {

	}

	private void gallenteCruiserSkillLevelPreMulShipBonusGCShip(Ship ship, Item item) {

	}

	private void caldariCruiserSkillLevelPreMulShipBonusCCShip(Ship ship, Item item) {

	}

	private void shipHRangeBonusCC(Ship ship, Item item) {

	}

	private void minmatarCruiserSkillLevelPreMulShipBonusMCShip(Ship ship, Item item) {

	}

	private void minmatarIndustrialSkillLevelPreMulShipBonusMIShip(Ship ship, Item item) {

	}

	private void shipVelocityBonusMI(Ship ship, Item item) {

	}

	private void shipCargoBonusAI(Ship ship, Item item) {

	}

	private void caldariIndustrialSkillLevelPreMulShipBonusCIShip(Ship ship, Item item) {

	}

	private void gallenteIndustrialSkillLevelPreMulShipBonusGIShip(Ship ship, Item item) {

	}

	/**
	 * Any nonzero state applies the bonus, so this fires in more states than the state >= 2 check
	 * above. It is a plain multiply of attribute 48 by attribute 202, not a percentage.
	 */
	private void cpuMultiplierPostMulCpuOutputShip(Ship ship, Item item) {
		if (item.getState() != 0) {
			this.multiply(ship, 48, item, 202);
		}
	}

	private void amarrBattleshipSkillLevelPostMulShipBonusABShip(Ship ship, Item item) {

	}

	private void caldariBattleshipSkillLevelPreMulShipBonusCBShip(Ship ship, Item item) {

	}

	private void shipCapNeedBonusAB(Ship ship, Item item) {

	}

	private void minmatarBattleshipSkillLevelPreMulShipBonusMBShip(Ship ship, Item item) {

	}

	private void shipHTTrackingBonusGB(Ship ship, Item item) {

	}

	private void caldariBattleshipSkillLevelPreMulShipBonus2CBShip(Ship ship, Item item) {

	}

	private void metallurgyMineralNeedResearchBonusPostPercentMineralNeedResearchSpeedChar(Ship ship, Item item) {

	}

	private void laboratoryOperationSkillLevelModAddMaxLaborotorySlotsChar(Ship ship, Item item) {

	}

	private void massProductionSkillLevelModAddManufactureSlotLimitChar(Ship ship, Item item) {

	}

	private void missileLaunchingForEntity(Ship ship, Item item) {

	}

	private void reverseEngineeringInventionBonusModAddReverseEngineeringChanceLocationChar(Ship ship, Item item) {

	}

	/**
	 * The item scales its own attribute 310 first. Only modules requiring Gunnery are changed, and
	 * the skill is resolved through the ship's pilot.
	 */
	private void weaponUpgradesCpuNeedBonusPostPercentCpuLocationShipModulesRequiringGunnery(Ship ship, Item item) {
		premultiply(item, 310, item, 280);
		Condition hasSkill = new RequiresSkill(ship, "Gunnery");
		multiplyAsPercentageModules(ship, 50, item, 310, hasSkill);
	}

	/**
	 * Scales the Rapid Firing skill's own attribute 293 by its attribute 280 before the loop, so
	 * every module below receives the scaled value. The item argument is not read. Every module in
	 * ship.getModules() is checked, whatever item triggered the effect.
	 */
	private void rapidFiringRofBonusPostPercentSpeedLocationShipModulesRequiringGunnery(Ship ship, Item item) {
		Pilot pilot = ship.getPilot();
		Skill rapidFiring = pilot.getSkill("Rapid Firing");
		premultiply(rapidFiring, 293, rapidFiring, 280);
		Skill gunnery = pilot.getSkill("Gunnery");
		for (com.talvivo.android.aura.fitter.Module module : ship.getModules()) {
			if (module.requiresSkill(gunnery)) {
				multiplyAsPercentage(module, 51, rapidFiring, 293);
			}
		}
	}

	private void amarrIndustrialSkillLevelPreMulShipBonusAI2Ship(Ship ship, Item item) {
	}

	private void surgicalStrikeDamageMultiplierBonusPostPercentDamageMultiplierLocationShipModulesRequiringGunnery(Ship ship, Item item) {
		// Unlike the weapon-group variants below, item 292 is passed to the modules as it is, with
		// no premultiply step.
		Condition condition = new RequiresSkill(ship, "Gunnery");
		multiplyAsPercentageModules(ship, 64, item, 292, condition);
	}

	private void decreaseTargetSpeed(Ship ship, Item item) {
	}

	private void surgicalStrikeDamageMultiplierBonusPostPercentDamageMultiplierLocationShipGroupEnergyWeapon(Ship ship, Item item) {
		// Scales the item's 292 by its 280 before the bonus is spread, so modules receive the
		// scaled value. Swapping these two steps would apply the unscaled one.
		premultiply(item, 292, item, 280);
		// Matching is by group name through Item.isInGroup.
		Condition condition = new InGroup("Energy Weapon");
		multiplyAsPercentageModules(ship, 64, item, 292, condition);
	}

	private void surgicalStrikeDamageMultiplierBonusPostPercentDamageMultiplierLocationShipGroupProjectileWeapon(Ship ship, Item item) {
		premultiply(item, 292, item, 280);
		Condition condition = new InGroup("Projectile Weapon");
		multiplyAsPercentageModules(ship, 64, item, 292, condition);
	}

	private void surgicalStrikeDamageMultiplierBonusPostPercentDamageMultiplierLocationShipGroupHybridWeapon(Ship ship, Item item) {
		premultiply(item, 292, item, 280);
		Condition condition = new InGroup("Hybrid Weapon");
		multiplyAsPercentageModules(ship, 64, item, 292, condition);
	}

	private void energyPulseWeaponsDurationBonusPostPercentDurationLocationShipModulesRequiringEnergyPulseWeapons(Ship ship, Item item) {
	}

	private void targetArmorRepair(Ship ship, Item item) {
	}

	private void ammoInfluenceRange(Ship ship, Item item) {
	}

	private void ammoSpeedMultiplier(Ship ship, Item item) {
	}

	private void ammoFallofMultiplier(Ship ship, Item item) {
	}

	private void ammoTrackingMultiplier(Ship ship, Item item) {
	}

	private void minmatarBattleshipSkillLevelPreMulShipBonusMB2Ship(Ship ship, Item item) {
	}

	private void cloaking(Ship ship, Item item) {
	}

	private void gallenteBattleshipSkillLevelPreMulShipBonusGBShip(Ship ship, Item item) {
	}

	private void deepCoreMiningSkillBoostDamageCloudChanceReduction(Ship ship, Item item) {
	}

	private void damageCloudChanceReduction(Ship ship, Item item) {
	}

	private void standardMissilesSkillBoostMissileVelocityBonus(Ship ship, Item item) {
	}

	private void powerIncrease(Ship ship, Item item) {
	}

	private void shieldDefensiveOperationsShieldCapacityBonusPostPercentShieldCapacityGangShips(Ship ship, Item item) {
	}

	private void reconOperationsMaxTargetRangeBonusPostPercentMaxTargetRangeGangShips(Ship ship, Item item) {
	}

	private void anchorDrop(Ship ship, Item item) {
	}

	private void anchorLift(Ship ship, Item item) {
	}

	private void agilityMultiplierEffect(Ship ship, Item item) {
	}

	private void missileVelocityBonusGeneric(Ship ship, Item item) {
	}

	private void missileEMDmgBonus(Ship ship, Item item) {
	}

	private void missileExplosiveDmgBonus(Ship ship, Item item) {
	}

	private void missileThermalDmgBonus(Ship ship, Item item) {
	}

	private void heavyMissilesSkillBoostMaxflightTimeBonus(Ship ship, Item item) {
	}

	private void missileKineticDmgBonus2(Ship ship, Item item) {
	}

	private void antiWarpScramblingPassive(Ship ship, Item item) {
	}

	private void weaponUpgradesSkillBoostCpu(Ship ship, Item item) {
	}

	private void weaponUpgradesCpuNeedBonusPostPercentCpuLocationShipModulesRequiringEnergyPulseWeapons(Ship ship, Item item) {
	}

	private void weaponUpgradesCpuNeedBonusPostPercentCpuLocationShipModulesRequiringMissileLauncherOperation(Ship ship, Item item) {
	}

	private void gallenteBattleshipSkillLevelPreMulShipBonusGB2Ship(Ship ship, Item item) {
	}

	private void signatureAnalysisSkillLevelPreMulScanResolutionBonusSelf(Ship ship, Item item) {
	}

	private void signatureAnalysisScanResolutionBonusPostPercentScanResolutionShip(Ship ship, Item item) {
	}

	private void interceptorsSkillLevelPreMulEliteBonusInterceptorShip(Ship ship, Item item) {
	}

	private void covertOpsSkillLevelPreMulEliteBonusCoverOpsShip(Ship ship, Item item) {
	}

	private void covertOpsWarpResistance(Ship ship, Item item) {
	}

	private void speedBoostFactorCalculator(Ship ship, Item item) {
	}

	private void speedBoostFactorCalculator2(Ship ship, Item item) {
	}

	private void miningCapBonus(Ship ship, Item item) {
	}

	private void shipBonusCargo2GI(Ship ship, Item item) {
	}

	private void shipBonusCargoCI(Ship ship, Item item) {
	}

	private void shipBonusCargoMI(Ship ship, Item item) {
	}

	private void shipBonusVelocityGI(Ship ship, Item item) {
	}

	private void shipBonusVelocityCI(Ship ship, Item item) {
	}

	private void shipVelocityBonusAI(Ship ship, Item item) {
	}

	private void amarrBattleshipSkillLevelPreMulShipBonusAB2Ship(Ship ship, Item item) {
	}

	private void shipBonusCapCapAB(Ship ship, Item item) {
	}

	private void gallenteFrigateSkillLevelPreMulShipBonusGF2Ship(Ship ship, Item item) {
	}

	private void caldariFrigateSkillLevelPreMulShipBonusCF2Ship(Ship ship, Item item) {
	}

	private void minmatarFrigateSkillLevelPreMulShipBonusMF2Ship(Ship ship, Item item) {
	}

	private void missileDMGBonus(Ship ship, Item item) {
	}

	private void leadershipEffect(Ship ship, Item item) {
	}

	private void caldariBattleshipSkillLevelPreMulShipBonusCB3Ship(Ship ship, Item item) {
	}

	private void ammoInfluenceCapNeed(Ship ship, Item item) {
	}

	private void ammoInfluenceCapRecharge(Ship ship, Item item) {
	}

	private void sensorBoostTargetedHostile(Ship ship, Item item) {
	}

	private void ammoInfluenceShipVelocity(Ship ship, Item item) {
	}

	private void cloakingTargetingDelayBonusPostPercentCloakingTargetingDelayBonusForShipModulesRequiringCloaking(Ship ship, Item item) {
	}

	private void cloakingSkillBoostCloakingTargetingDelayBonus(Ship ship, Item item) {
	}

	private void bountyHuntingSkillBoostBountySkillBonus(Ship ship, Item item) {
	}

	private void bountyhunterskill(Ship ship, Item item) {
	}

	private void shipProjectileOptimalBonuseMF2(Ship ship, Item item) {
	}

	private void shipHybridRangeBonusCF2(Ship ship, Item item) {
	}

	private void shipCruiseMissileVelocityBonusCB3(Ship ship, Item item) {
	}

	private void shipTorpedosVelocityBonusCB3(Ship ship, Item item) {
	}

	private void covertOpsCpuBonus1(Ship ship, Item item) {
	}

	private void covertOpsCpuMultplier1(Ship ship, Item item) {
	}

	private void shipMissileKineticDamageCF(Ship ship, Item item) {
	}

	private void shipMissileKineticDamageCC(Ship ship, Item item) {
	}

	private void shipDroneScoutThermalDamageGF2(Ship ship, Item item) {
	}

	private void onlineForStructures(Ship ship, Item item) {
	}

	private void ammoInfluenceSignatureRadius(Ship ship, Item item) {
	}

	private void ammoInfluenceShieldCapacity(Ship ship, Item item) {
	}

	private void shipArmorHpAC2(Ship ship, Item item) {
	}

	private void shipMiningYieldCC2(Ship ship, Item item) {
	}

	private void shipDronesMaxGC2(Ship ship, Item item) {
	}

	private void shipMiningYieldMC2(Ship ship, Item item) {
	}

	private void amarrCruiserSkillLevelPreMulShipBonusAC2Ship(Ship ship, Item item) {
	}

	private void caldariCruiserSkillLevelPreMulShipBonusCC2Ship(Ship ship, Item item) {
	}

	private void gallenteCruiserSkillLevelPreMulShipBonusGC2Ship(Ship ship, Item item) {
	}

	private void minmatarCruiserSkillLevelPreMulShipBonusMC2Ship(Ship ship, Item item) {
	}

	private void shipCargoCapacityGC2(Ship ship, Item item) {
	}

	private void shipMaxVelocityMC2(Ship ship, Item item) {
	}

	private void shipArmorEmResistanceAC2(Ship ship, Item item) {
	}

	private void shipArmorExplosiveResistanceAC2(Ship ship, Item item) {
	}

	private void shipArmorKineticResistanceAC2(Ship ship, Item item) {
	}

	private void shipArmorThermalResistanceAC2(Ship ship, Item item) {
	}

	private void cloakingWarpSafe(Ship ship, Item item) {
	}

	private void gunshipSkillMultiplier1(Ship ship, Item item) {
	}

	private void gunshipSkillMultiplier2(Ship ship, Item item) {
	}

	private void eliteBonusGunshipHybridOptimal1(Ship ship, Item item) {
	}

	private void eliteBonusGunshipProjectileOptimal1(Ship ship, Item item) {
	}

	private void eliteBonusGunshipLaserOptimal1(Ship ship, Item item) {
	}

	private void eliteBonusGunshipHybridTracking2(Ship ship, Item item) {
	}

	private void eliteBonusGunshipProjectileFalloff2(Ship ship, Item item) {
	}

	private void eliteBonusGunshipShieldBoost2(Ship ship, Item item) {
	}

	private void eliteBonusGunshipCapRecharge2(Ship ship, Item item) {
	}

	private void eliteBonusGunshipDroneCapacity2(Ship ship, Item item) {
	}

	private void anchorDropForStructures(Ship ship, Item item) {
	}

	private void anchorLiftForStructures(Ship ship, Item item) {
	}

	private void shipMissileHeavyVelocityBonusCC2(Ship ship, Item item) {
	}

	private void shipMissileLightVelocityBonusCC2(Ship ship, Item item) {
	}

	private void eliteBonusLogisticRemoteArmorRepairCapNeed1(Ship ship, Item item) {
	}

	private void eliteBonusLogisticRemoteArmorRepairCapNeed2(Ship ship, Item item) {
	}

	private void eliteBonusLogisticShieldTransferCapNeed2(Ship ship, Item item) {
	}

	private void eliteBonusLogisticShieldTransferCapNeed1(Ship ship, Item item) {
	}

	private void shipRemoteArmorRange1(Ship ship, Item item) {
	}

	private void shipRemoteArmorRange2(Ship ship, Item item) {
	}

	private void shipShieldTransferRange1(Ship ship, Item item) {
	}

	private void shipShieldTransferRange2(Ship ship, Item item) {
	}

	private void logisticSkillMultiplier1(Ship ship, Item item) {
	}

	private void logisticSkillMultiplier2(Ship ship, Item item) {
	}

	private void eliteBonusHeavyGunshipHybridOptimal1(Ship ship, Item item) {
	}

	private void eliteBonusHeavyGunshipProjectileOptimal1(Ship ship, Item item) {
	}

	private void eliteBonusHeavyGunshipLaserOptimal1(Ship ship, Item item) {
	}

	private void eliteBonusHeavyGunshipProjectileFallOff1(Ship ship, Item item) {
	}

	private void eliteBonusHeavyGunshipProjectileTracking2(Ship ship, Item item) {
	}

	private void eliteBonusHeavyGunshipDroneCapacity2(Ship ship, Item item) {
	}

	private void warshipSkillMultiplier2(Ship ship, Item item) {
	}

	private void warshipSkillMultiplier1(Ship ship, Item item) {
	}

	private void eliteBonusHeavyGunshipHybridFallOff1(Ship ship, Item item) {
	}

	private void eliteBonusHeavyGunshipHeavyMissileFlightTime1(Ship ship, Item item) {    }

	private void eliteBonusHeavyGunshipLightMissileFlightTime1(Ship ship, Item item) {
	}

	private void eliteBonusHeavyGunshipDroneControlRange1(Ship ship, Item item) {
	}

	private void projectileFiredForEntities(Ship ship, Item item) {
	}

	private void shipProjectileTrackingMF2(Ship ship, Item item) {
	}

	private void controlTowerAmarrLaserDMGBonus(Ship ship, Item item) {
	}

	private void battlecruiserSkillLevelPreMulShipBonusBC1Ship(Ship ship, Item item) {    }

	private void battlecruiserSkillLevelPreMulShipBonusBC2Ship(Ship ship, Item item) {
	}

	private void shipArmorThermResistanceABC1(Ship ship, Item item) {
	}

	private void shipArmorEMResistanceABC1(Ship ship, Item item) {
	}

	private void shipArmorExplosiveResistanceABC1(Ship ship, Item item) {
	}

	private void shipArmorKineticResistanceABC1(Ship ship, Item item) {
	}

	private void shipShieldEmResistanceCBC2(Ship ship, Item item) {
	}

	private void shipShieldExplosiveResistanceCBC2(Ship ship, Item item) {
	}

	private void shipShieldKineticResistanceCBC2(Ship ship, Item item) {
	}

	private void shipShieldThermalResistanceCBC2(Ship ship, Item item) {
	}

	private void shipLaserCapABC2(Ship ship, Item item) {
	}

	private void controlTowerAmarrLaserOptimalBonus(Ship ship, Item item) {
	}

	private void controlTowerSiloCapacityBonus(Ship ship, Item item) {
	}

	private void controlTowerMinmatarProjectileOptimalBonus(Ship ship, Item item) {
	}

	private void controlTowerMinmatarProjectileFallOffBonus(Ship ship, Item item) {
	}

	private void controlTowerMinmatarProjectileRofBonus(Ship ship, Item item) {
	}

	private void destroyerSkillLevelPreMulShipBonusDF2Ship(Ship ship, Item item) {
	}

	private void destroyerSkillLevelPreMulShipBonusDF1Ship(Ship ship, Item item) {
	}

	private void shipHybridTrackingGD2(Ship ship, Item item) {
	}

	private void shipLaserCapNeedAD1(Ship ship, Item item) {
	}

	private void shipLaserTrackingAD2(Ship ship, Item item) {
	}

	private void shipHybridRangeCD1(Ship ship, Item item) {
	}

	private void shipProjectileTrackingMD2(Ship ship, Item item) {
	}

	private void controlTowerGallenteHybridDamageBonus(Ship ship, Item item) {
	}

	private void controlTowerTrackingArrayHybridOptimalBonus(Ship ship, Item item) {
	}

	private void controlTowerTrackingArrayLaserOptimalBonus(Ship ship, Item item) {
	}

	private void controlTowerTrackingArrayProjectileOptimalBonus(Ship ship, Item item) {
	}

	private void controlTowerTrackingArrayProjectileTrackingBonus(Ship ship, Item item) {
	}

	private void controlTowerTrackingArrayHybridTrackingBonus(Ship ship, Item item) {
	}

	private void controlTowerTrackingArrayLaserTrackingBonus(Ship ship, Item item) {
	}

	private void massFactor(Ship ship, Item item) {
	}

	private void ammoInfluenceEntityFlyRange(Ship ship, Item item) {
	}

	private void eliteBonusLogisticEnergyTransferCapNeed1(Ship ship, Item item) {
	}

	private void shipEnergyTransferRange1(Ship ship, Item item) {
	}

	private void eliteBonusLogisticEnergyTransferCapNeed2(Ship ship, Item item) {
	}

	private void shipEnergyTransferRange2(Ship ship, Item item) {
	}

	private void structureStealthEmitterArraySigDecrease(Ship ship, Item item) {
	}

	private void miningBargeSkillLevelPostMulShipBonusORE2Ship(Ship ship, Item item) {
	}

	private void iceHarvestCycleTimeModulesRequiringIceHarvesting(Ship ship, Item item) {
	}

	private void iceHarvestCycleTimeBonus(Ship ship, Item item) {
	}

	private void controlTowerCaldariEwTargetSwitchDelayBonus(Ship ship, Item item) {
	}

	private void shipHybridOptimalCBC1(Ship ship, Item item) {
	}

	private void shipShieldBoostMBC1(Ship ship, Item item) {
	}

	/**
	 * The scale factor comes from the Battlecruisers skill's attribute 280, not from the item. It
	 * is applied to the item's 742 before that value is passed to the Armor Repair Unit modules'
	 * 84.
	 */
	private void shipArmorRepairingGBC2(Ship ship, Item item) {
		Skill battlecruisers = ship.getPilot().getSkill("Battlecruisers");
		premultiply(item, 742, battlecruisers, 280);
		Condition condition = new InGroup("Armor Repair Unit");
		multiplyAsPercentageModules(ship, 84, item, 742, condition);
	}

	private void shipMiningBonusORE2(Ship ship, Item item) {
	}

	private void shipHybridFallOffGD1(Ship ship, Item item) {
	}

	private void targetAttackForStructures(Ship ship, Item item) {
	}

	private void miningInfoMultiplier(Ship ship, Item item) {
	}

	private void shipMissileEMDamage2AF(Ship ship, Item item) {
	}

	private void controlTowerCaldariMissileVelocityBonus(Ship ship, Item item) {
	}

	private void controlTowerCaldariMissileRofBonus(Ship ship, Item item) {
	}

	private void crystalMiningamountInfo2(Ship ship, Item item) {
	}

	private void shipEnergyDrainAmountAF1(Ship ship, Item item) {
	}

	private void shipEnergyVampireTransferAmountBonusAB(Ship ship, Item item) {
	}

	private void shipEnergyVampireTransferAmountBonusAc(Ship ship, Item item) {
	}

	private void shipStasisWebRangeBonusMB(Ship ship, Item item) {
	}

	private void shipProjectileTrackingGF(Ship ship, Item item) {
	}

	private void shipMissileVelocityPirateFactionFrigate(Ship ship, Item item) {
	}

	private void shipMissileVelocityPirateFactionLight(Ship ship, Item item) {
	}

	private void shipMissileVelocityPirateFactionHeavy(Ship ship, Item item) {
	}

	private void shipMissileVelocityPirateFactionCruise(Ship ship, Item item) {
	}

	private void shipMissileVelocityPirateFactionTorp(Ship ship, Item item) {
	}

	private void shipMissileExplosiveDamageMF1(Ship ship, Item item) {
	}

	private void smugglingModifier(Ship ship, Item item) {
	}

	/**
	 * Adds the item's attribute 796 to the ship's attribute -1 first, so the mass read below
	 * already includes it. Reading the mass before this step would divide by the unboosted value.
	 * Each call adds again, so calling it twice for one item counts the addition twice.
	 */
	private void speedBoost(Ship ship, Item item) {

		// Calculate the new mass with the addition of the speed boost
		increase(ship, -1, item, 796);

		// The velocity bonus is speed factor times thrust, divided by the boosted mass
		double mass = ship.getModifiedValue(-1);
		double speedFactor = item.getModifiedValue(20);
		double thrust = item.getModifiedValue(567);
		Attribute speedMultiplier = item.getOrCreateAttribute(-4);
		// Worked example: speedFactor 500, thrust 1,500,000 and mass 1,000,000 give 750. The
		// result is stored on the item's attribute -4 so that multiplyAsPercentage can read it as
		// an ordinary source attribute. With a mass of zero, double division gives Infinity, or
		// NaN when the numerator is also zero; no exception is thrown.
		speedMultiplier.setValue(speedFactor * thrust / mass);
		// Debug output only. The value logged as maxVelocity is read before and after the multiply
		// so the two log lines show the effect of this item.
		Log.d("Aura", "#### 1 - maxVelocity = " + ship.getModifiedValue(37));
		// Must come after the setValue above, because it reads item attribute -4 as its source.
		multiplyAsPercentage(ship, 37, item, -4);
		Log.d("Aura", "#### speedFactor = " + speedFactor);
		Log.d("Aura", "#### speedBoostFactor = " + thrust);
		Log.d("Aura", "#### mass = " + mass);
		Log.d("Aura", "#### speedBoost = " + item.getModifiedValue(-4));
		Log.d("Aura", "#### 2 - maxVelocity = " + ship.getModifiedValue(37));
	}

	private void speedBoostMassAddition(Ship ship, Item item) {
		// Nothing is applied unless the item's state is at least 2. Below that, neither the mass
		// nor the velocity changes.
		if (item.getState() >= 2) {
			speedBoost(ship, item);
		}
	}

	/**
	 * Same gate and speed boost as speedBoostMassAddition. After that it also scales the ship's
	 * attribute 552 by the item's 554. Because of the gate, the extra 552 change happens only when
	 * the boost itself is applied.
	 */
	private void speedBoostMassSigRad(Ship ship, Item item) {
		if (item.getState() >= 2) {
			speedBoost(ship, item);
			multiplyAsPercentage(ship, 552, item, 554);
		}
	}

	private void setBonusBloodraider(Ship ship, Item item) {
	}

	private void setBonusBloodraiderNosferatu(Ship ship, Item source) {
	}

	private void setBonusSerpentis(Ship ship, Item source) {
	}

	private void setBonusSerpentis2(Ship ship, Item source) {
	}

	private void interceptor2HybridTracking(Ship ship, Item source) {
	}

	private void interceptor2MissileVelocity(Ship ship, Item source) {
	}

	private void interceptor2LaserTracking(Ship ship, Item source) {
	}

	private void interceptor2ProjectileTracking(Ship ship, Item source) {
	}

	private void interceptors2SkillLevelPreMulEliteBonusInterceptorShip(Ship ship, Item source) {
	}

	private void eliteIndustrial1SkillLevelPreMulEliteBonusEliteIndustrialShip(Ship ship, Item source) {
	}

	private void eliteIndustrial2SkillLevelPreMulEliteBonusEliteIndustrialShip(Ship ship, Item source) {
	}

	private void amarrIndustrialSkillLevelPreMulShipBonusAI22Ship(Ship ship, Item source) {
	}

	private void caldariIndustrialSkillLevelPreMulShipBonusCI2Ship(Ship ship, Item source) {
	}

	private void gallenteIndustrialSkillLevelPreMulShipBonusGI2Ship(Ship ship, Item source) {
	}

	private void minmatarIndustrialSkillLevelPreMulShipBonusMI2Ship(Ship ship, Item source) {
	}

	private void eliteIndustrialShieldBoostAmountElite1(Ship ship, Item source) {
	}

	private void eliteIndustrialArmorRepairAmountElite1(Ship ship, Item source) {
	}

	private void eliteIndustrialArmorRepairDurationElite2(Ship ship, Item source) {
	}

	private void ewSkillScanStrengthBonusSkillLevel(Ship ship, Item source) {
	}

	private void ewTestEffectJam(Ship ship, Item source) {
	}

	private void ewSkillRsdCapNeedBonusSkillLevel(Ship ship, Item source) {
	}

	private void ewSkillTdCapNeedBonusSkillLevel(Ship ship, Item source) {
	}

	private void ewSkillTpCapNeedBonusSkillLevel(Ship ship, Item source) {
	}

	private void ewSkillTargetPaintingStrengthBonusSkillLevel(Ship ship, Item source) {
	}

	private void leadershipCpuBonus(Ship ship, Item source) {
	}

	private void shieldBoostAmplifierPassive(Ship ship, Item source) {
	}

	private void setBonusGuristas(Ship ship, Item source) {
	}

	private void covertOpsSkillLevelPreMulEliteBonusCoverOpsShip2(Ship ship, Item source) {
	}

	private void systemScanDurationSkillAstrometrics(Ship ship, Item source) {
	}

	private void propulsionSkillCapNeedBonusSkillLevel(Ship ship, Item source) {
	}

	private void gangBonusSignature(Ship ship, Item source) {
	}

	private void shipBonusHybridOptimalCB(Ship ship, Item source) {
	}

	private void caldariShipEwStrengthCB(Ship ship, Item source) {
	}

	private void missileEMdamageOther(Ship ship, Item source) {
	}

	private void caldariShipEwOptimalRangeCB3(Ship ship, Item source) {
	}

	private void caldariShipEwOptimalRangeCC2(Ship ship, Item source) {
	}

	private void caldariShipEwCapacitorNeedCC(Ship ship, Item source) {
	}

	private void ewSkillRsdFallOffBonus(Ship ship, Item source) {
	}

	private void ewSkillTpFallOffBonus(Ship ship, Item source) {
	}

	private void ewSkillTdFallOffBonus(Ship ship, Item source) {
	}

	private void ewSkillEwFallOffBonus(Ship ship, Item source) {
	}

	private void missileSkillAoeVelocityBonusSkillLevel(Ship ship, Item source) {
	}

	private void missileSkillAoeCloudSizeBonusSkillLevel(Ship ship, Item source) {
	}

	private void commandMultiplier(Ship ship, Item source) {
	}

	private void flagshipmultiRelayEffect(Ship ship, Item source) {
	}

	private void shieldOperationSkillBoostCapacitorNeedBonusSkillLevel(Ship ship, Item source) {
	}

	private void armorTankingGang(Ship ship, Item source) {
	}

	private void gangArmorHardening(Ship ship, Item source) {
	}

	private void squadronmultiplyer(Ship ship, Item source) {
	}

	private void squadronCommand(Ship ship, Item source) {
	}

	private void gangPropulsionJammingBoost(Ship ship, Item source) {
	}

	private void gangShieldHardening(Ship ship, Item source) {
	}

	private void ewTargetPaint(Ship ship, Item source) {
	}

	private void ewSkillTargetPaintingStrengthBonus(Ship ship, Item source) {
	}

	private void minmatarShipEwTargetPainterMF2(Ship ship, Item source) {
	}

	private void angelsetbonus(Ship ship, Item source) {
	}

	private void setBonusSansha(Ship ship, Item source) {
	}

	private void jumpDriveSkillsRangeBonus(Ship ship, Item source) {
	}

	private void jumpDriveSkillsRangeBonusSkillLevel(Ship ship, Item source) {
	}

	private void capitalLauncherSkillCitadelKineticDamage(Ship ship, Item source) {
	}

	private void capitalLauncherSkillCitadelEmDamage(Ship ship, Item source) {
	}

	private void capitalLauncherSkillCitadelExplosiveDamage(Ship ship, Item source) {
	}

	private void capitalLauncherSkillCitadelThermalDamage(Ship ship, Item source) {
	}

	private void missileSkillWarheadUpgradesEmDamageBonus(Ship ship, Item source) {
	}

	private void missileSkillWarheadUpgradesExplosiveDamageBonus(Ship ship, Item source) {
	}

	private void missileSkillWarheadUpgradesKineticDamageBonus(Ship ship, Item source) {
	}

	private void skillAdvancedSpaceshipAgilityBonus(Ship ship, Item source) {
	}

	private void shipAdvancedSpaceshipCommandAgilityBonus(Ship ship, Item source) {
	}

	private void skillCapitalShipsAdvancedAgility(Ship ship, Item source) {
	}

	private void shipCapitalAgilityBonus(Ship ship, Item source) {
	}

	private void dreadnoughtBoostShipBonusA1(Ship ship, Item source) {
	}

	private void dreadnoughtBoostShipBonusA2(Ship ship, Item source) {
	}

	private void dreadnoughtBoostShipBonusC1(Ship ship, Item source) {
	}

	private void dreadnoughtBoostShipBonusC2(Ship ship, Item source) {
	}

	private void dreadnoughtBoostShipBonusG1(Ship ship, Item source) {
	}

	private void dreadnoughtBoostShipBonusG2(Ship ship, Item source) {
	}

	private void dreadnoughtBoostShipBonusM1(Ship ship, Item source) {
	}

	private void dreadnoughtBoostShipBonusM2(Ship ship, Item source) {
	}

	private void dreadnoughtShipBonusLaserCapNeedA1(Ship ship, Item source) {
	}

	private void capitalShieldOperationSkillCapacitorNeedBonus(Ship ship, Item source) {
	}

	/**
	 * Premultiplies attribute 323 on the source by its attribute 280, then applies that attribute
	 * as a percentage to attribute 30 of matching modules.
	 */
	private void skillAdvancedWeaponUpgradesPowerNeedBonus(Ship ship, Item source) {
		// Runs before the module pass so that every matching module reads attribute 323 after the
		// premultiply step.
		premultiply(source, 323, source, 280);
		Condition c1 = new RequiresSkill(ship, "Gunnery");
		Condition c2 = new RequiresSkill(ship, "Missile Launcher Operation");
		// A single OR condition means a module that requires both skills is still matched once, so
		// the bonus is applied to it only once rather than once per skill.
		OrCondition condition = new OrCondition(c1, c2);
		multiplyAsPercentageModules(ship, 30, source, 323, condition);
	}

	private void armoredWarfareMindlink(Ship ship, Item source) {
	}

	private void shirmishWarfareMindlink(Ship ship, Item source) {
	}

	private void siegeWarfareMindlink(Ship ship, Item source) {
	}

	private void covertWarfareMindlink(Ship ship, Item source) {
	}

	private void gangECCMfixed(Ship ship, Item source) {
	}

	private void skillSiegeModuleConsumptionQuantityBonus(Ship ship, Item source) {
	}

	private void skillCynosuralAndSiegeConsumQuantityBonusSkillLevel(Ship ship, Item source) {
	}

	private void missileSkillWarheadUpgradesThermalDamageBonus(Ship ship, Item source) {
	}

	private void freighterA1SkillLevel(Ship ship, Item source) {
	}

	private void freighterA2SkillLevel(Ship ship, Item source) {
	}

	private void freighterC1SkillLevel(Ship ship, Item source) {
	}

	private void freighterC2SkillLevel(Ship ship, Item source) {
	}

	private void freighterG1SkillLevel(Ship ship, Item source) {
	}

	private void freighterG2SkillLevel(Ship ship, Item source) {
	}

	private void freighterM1SkillLevel(Ship ship, Item source) {
	}

	private void freighterM2SkillLevel(Ship ship, Item source) {
	}

	private void freighterCargoBonusA2(Ship ship, Item source) {
	}

	private void freighterCargoBonusC2(Ship ship, Item source) {
	}

	private void freighterCargoBonusG2(Ship ship, Item source) {
	}

	private void freighterCargoBonusM2(Ship ship, Item source) {
	}

	private void freighterMaxVelocityBonusA1(Ship ship, Item source) {
	}

	private void freighterMaxVelocityBonusC1(Ship ship, Item source) {
	}

	private void freighterMaxVelocityBonusG1(Ship ship, Item source) {
	}

	private void freighterMaxVelocityBonusM1(Ship ship, Item source) {
	}

	private void shieldBoostAmplifier(Ship ship, Item source) {
	}

	private void dreadnoughtShipBonusMissileKineticDmgC2(Ship ship, Item source) {
	}

	private void jumpDriveSkillsCapacitorNeedBonus(Ship ship, Item source) {
	}

	private void jumpDriveSkillsCapacitorNeedBonusSkillLevel(Ship ship, Item source) {
	}

	private void openSpawnContainer(Ship ship, Item source) {
	}

	private void dataMiningSkillMultiplierFixed(Ship ship, Item source) {
	}

	private void gangAbMwdFactorBoost(Ship ship, Item source) {
	}

	private void missileSkillMissileProjectileVelocityBonusSkillLevel(Ship ship, Item source) {
	}

	private void shipFalloffBonusGF(Ship ship, Item source) {
	}

	private void shipMissileLightVelocityBonusCF2(Ship ship, Item source) {
	}

	private void shipMissileRocketVelocityBonusCF2(Ship ship, Item source) {
	}

	private void shipArmorEMResistanceAF1(Ship ship, Item source) {
	}

	private void shipArmorTHResistanceAF1(Ship ship, Item source) {
	}

	private void shipArmorKNResistanceAF1(Ship ship, Item source) {
	}

	private void shipArmorEXResistanceAF1(Ship ship, Item source) {
	}

	private void shipShieldEMResistanceCC2(Ship ship, Item source) {
	}

	private void shipShieldThermalResistanceCC2(Ship ship, Item source) {
	}

	private void shipShieldKineticResistanceCC2(Ship ship, Item source) {
	}

	private void shipShieldExplosiveResistanceCC2(Ship ship, Item source) {
	}

	private void shipShieldEMResistanceCF2(Ship ship, Item source) {
	}

	private void shipShieldThermalResistanceCF2(Ship ship, Item source) {
	}

	private void shipShieldKineticResistanceCF2(Ship ship, Item source) {
	}

	private void shipShieldExplosiveResistanceCF2(Ship ship, Item source) {
	}

	private void increaseGallenteNavyBonus(Ship ship, Item source) {
	}

	private void increaseCaldariNavyBonus(Ship ship, Item source) {
	}

	private void increaseAmarrNavyBonus(Ship ship, Item source) {
	}

	private void increaseRepublicFleetBonus(Ship ship, Item source) {
	}

	private void eliteBargeSkillMultiplier1(Ship ship, Item source) {
	}

	private void eliteBargeSkillMultiplier2(Ship ship, Item source) {
	}

	private void eliteBonusBargeMiningYield(Ship ship, Item source) {
	}

	private void miningForemanMindlink(Ship ship, Item source) {
	}

	private void miningBargeSkillLevelPostMulShipBonusORE3Ship(Ship ship, Item source) {
	}

	private void shipMiningBonusAF(Ship ship, Item source) {
	}

	private void shipMiningBonusCF(Ship ship, Item source) {
	}

	private void shipCargoBonusGF(Ship ship, Item source) {
	}

	private void shipMissileEMDamageCF(Ship ship, Item source) {
	}

	private void shipMissileThermalDamageCF(Ship ship, Item source) {
	}

	private void shipMissileExplosiveDamageCF(Ship ship, Item source) {
	}

	private void shipMissileEMDamageMF2(Ship ship, Item source) {
	}

	private void shipMissileThermalDamageMF2(Ship ship, Item source) {
	}

	private void shipMissileKineticDamageMF2(Ship ship, Item source) {
	}

	private void shipMissileThermalDamageAF1(Ship ship, Item source) {
	}

	private void shipMissileKineticDamageAF1(Ship ship, Item source) {
	}

	private void shipMissileExplosiveDamageAF1(Ship ship, Item source) {
	}

	private void miningYieldMultiplyPercent(Ship ship, Item source) {
	}

	private void miningUpgradeCPUReductionBonus(Ship ship, Item source) {
	}

	private void eliteBargeBonusIceHarvestingCycleTimeBarge3(Ship ship, Item source) {
	}

	private void shieldCompensationSkillBoostHardeningBonus(Ship ship, Item source) {
	}

	private void reconShipSkillMultiplier1(Ship ship, Item source) {
	}

	private void reconShipSkillMultiplier2(Ship ship, Item source) {
	}

	private void eliteBonusVampireDrainAmount2(Ship ship, Item source) {
	}

	private void eliteReconBonusGravimetricStrength2(Ship ship, Item source) {
	}

	private void eliteReconBonusMagnetometricStrength2(Ship ship, Item source) {
	}

	private void eliteReconBonusRadarStrength2(Ship ship, Item source) {
	}

	private void eliteReconBonusLadarStrength2(Ship ship, Item source) {
	}

	private void eliteReconEnergyVampireRangeBonus1(Ship ship, Item source) {
	}

	private void eliteReconStasisWebBonus2(Ship ship, Item source) {
	}

	private void eliteReconJumpScramblerRangeBonus2(Ship ship, Item source) {
	}

	private void armorReinforcerMassAdd(Ship ship, Item source) {
		// Adds the module's mass to the ship while it is at least online
		if (source.getState() >= 1) {
			increase(ship, -1, source, 796);
		}
	}

	private void shipCargoBonusMF2(Ship ship, Item source) {
	}

	private void shipBonusShieldTransferCapneed1(Ship ship, Item source) {
	}

	private void shipBonusEnergyTransferCapNeed1(Ship ship, Item source) {
	}

	private void shipBonusRemoteArmorRepairCapNeedGC1(Ship ship, Item source) {
	}

	private void caldariShipEwCapacitorNeedCF2(Ship ship, Item source) {
	}

	private void droneRangeBonusAdd(Ship ship, Item source) {
	}

	private void droneTrackingComputerMultiply(Ship ship, Item source) {
	}

	private void cynosuralDurationBonus(Ship ship, Item source) {
	}

	private void reconShipCpuMultiplier1(Ship ship, Item source) {
	}

	private void droneMaxVelocitySkillBonus(Ship ship, Item source) {
	}

	private void damageRepairedSkillBonus(Ship ship, Item source) {
	}

	private void addToSignatureRadius2(Ship ship, Item source) {
	}

	/**
	 * The loop applies every row of ARMOR_RESISTANCE_BONUSES to the ship, taking each bonus from
	 * the source's column-0 attribute.
	 */
	private void modifyArmorResonancePostPercent(Ship ship, Item source) {
		// Armor resistance modules, applied once at least online
		if (source.getState() >= 1) {
			int size = ARMOR_RESISTANCE_BONUSES.length;
			for (int i = 0; i < size; i++) {
				int bonus = ARMOR_RESISTANCE_BONUSES[i][0];
				int resistance = ARMOR_RESISTANCE_BONUSES[i][1];
				multiplyAsPercentage(ship, resistance, source, bonus, true);
			}
		}
	}

	private void modifyShieldResonancePostPercent(Ship ship, Item source) {
	}

	private void emShieldCompensationHardeningBonusGroupShieldAmp(Ship ship, Item source) {
	}

	private void explosiveShieldCompensationHardeningBonusGroupShieldAmp(Ship ship, Item source) {
	}

	private void kineticShieldCompensationHardeningBonusGroupShieldAmp(Ship ship, Item source) {
	}

	private void thermalShieldCompensationHardeningBonusGroupShieldAmp(Ship ship, Item source) {
	}

	private void shieldCompensationSkillBoostHardeningBonus2(Ship ship, Item source) {
	}

	private void modifyArmorResonancePassivePostPercent(Ship ship, Item source) {
	}

	private void modifyActiveArmorResonanceAndNullifyPassiveResonance(Ship ship, Item source) {
	}

	private void emArmorCompensationHardeningBonusGroupArmorCoating(Ship ship, Item source) {
	}

	private void explosiveArmorCompensationHardeningBonusGroupArmorCoating(Ship ship, Item source) {
	}

	private void kineticArmorCompensationHardeningBonusGroupArmorCoating(Ship ship, Item source) {
	}

	private void thermicArmorCompensationHardeningBonusGroupArmorCoating(Ship ship, Item source) {
	}

	/**
	 * Applies the skill's attribute 958, as a percentage, to attribute 984 of every fitted module
	 * in group "Armor Plating Energized". The source must be a Skill.
	 */
	private void emArmorCompensationHardeningBonusGroupEnergized(Ship ship, Item source) {
		Skill skill = (Skill)source;
		int targetAttribute = 984;
		int sourceAttribute = 958;
		// Done once before the loop, so all matching modules read attribute 958 after the same
		// premultiply step.
		premultiply(skill, sourceAttribute, skill, 280);
		// If no module is in the group, only the premultiply step has any effect.
		for (Module mod: ship.getModules()) {
			if (mod.isInGroup("Armor Plating Energized")) {
				multiplyAsPercentage(mod, targetAttribute, skill, sourceAttribute);
			}
		}
	}

	/**
	 * Same as emArmorCompensationHardeningBonusGroupEnergized except that the target attribute is
	 * 985. The source must be a Skill.
	 */
	private void explosiveArmorCompensationHardeningBonusGroupEnergized(Ship ship, Item source) {
		Skill skill = (Skill)source;
		int targetAttribute = 985;
		int sourceAttribute = 958;
		premultiply(skill, sourceAttribute, skill, 280);
		for (Module mod: ship.getModules()) {
			if (mod.isInGroup("Armor Plating Energized")) {
				multiplyAsPercentage(mod, targetAttribute, skill, sourceAttribute);
			}
		}
	}

	/**
	 * Same as emArmorCompensationHardeningBonusGroupEnergized except that the target attribute is
	 * 986. The source must be a Skill.
	 */
	private void kineticArmorCompensationHardeningBonusGroupEnergized(Ship ship, Item source) {
		Skill skill = (Skill)source;
		int targetAttribute = 986;
		int sourceAttribute = 958;
		premultiply(skill, sourceAttribute, skill, 280);
		for (Module mod: ship.getModules()) {
			if (mod.isInGroup("Armor Plating Energized")) {
				multiplyAsPercentage(mod, targetAttribute, skill, sourceAttribute);
			}
		}

	}

	/**
	 * Same as emArmorCompensationHardeningBonusGroupEnergized except that the target attribute is
	 * 987. The source must be a Skill.
	 */
	private void thermicArmorCompensationHardeningBonusGroupEnergized(Ship ship, Item source) {
		Skill skill = (Skill)source;
		int targetAttribute = 987;
		int sourceAttribute = 958;
		premultiply(skill, sourceAttribute, skill, 280);
		for (Module mod: ship.getModules()) {
			if (mod.isInGroup("Armor Plating Energized")) {
				multiplyAsPercentage(mod, targetAttribute, skill, sourceAttribute);
			}
		}
	}

	private void passiveEmArmorResonanceBonusGroupArmorHardener2(Ship ship, Item source) {
	}

	private void passiveKineticArmorResonanceBonusGroupArmorHardener2(Ship ship, Item source) {
	}

	private void passiveThermicArmorResonanceBonusGroupArmorHardener2(Ship ship, Item source) {
	}

	/**
	 * The == 1 test excludes the >= 2 test in
	 * modifyActiveShieldResonanceAndNullifyPassiveResonance, so for any state at most one of the
	 * two shield tables is applied to the ship. Widening this test to >= 1 would apply both tables
	 * once the module reaches state 2 or higher.
	 */
	private void modifyShieldResonancePassivePostPercent(Ship ship, Item source) {
		// Passive shield resistance bonus, applied only while online
		if (source.getState() == 1) {
			// Each row scales the ship attribute in column 1 by the source's column-0 attribute.
			int size = SHIELD_PASSIVE_RESISTANCE_BONUSES.length;
			for (int i = 0; i < size; i++) {
				int bonus = SHIELD_PASSIVE_RESISTANCE_BONUSES[i][0];
				int resistance = SHIELD_PASSIVE_RESISTANCE_BONUSES[i][1];
				multiplyAsPercentage(ship, resistance, source, bonus, true);
			}
		}
	}

	/**
	 * Applies SHIELD_RESISTANCE_BONUSES only from state 2 upward. At state 1 the passive handler
	 * applies its own table instead, so the two never stack.
	 */
	private void modifyActiveShieldResonanceAndNullifyPassiveResonance(Ship ship, Item source) {
		// Active shield resistance bonus, applied once the module is active
		if (source.getState() >= 2) {
			int size = SHIELD_RESISTANCE_BONUSES.length;
			for (int i = 0; i < size; i++) {
				int bonus = SHIELD_RESISTANCE_BONUSES[i][0];
				int resistance = SHIELD_RESISTANCE_BONUSES[i][1];
				multiplyAsPercentage(ship, resistance, source, bonus, true);
			}
		}
	}

	private void passiveEmShieldResonanceBonusGroupArmorHardener2(Ship ship, Item source) {
	}

	private void passiveExplosiveShieldResonanceBonusGroupArmorHardener2(final Ship ship, Item apply){

	}

	private void passiveKineticShieldResonanceBonusGroupArmorHardener2(final Ship ship, Item apply){

	}

	private void passiveThermicShieldResonanceBonusGroupArmorHardener2(final Ship ship, Item apply){

	}

	private void smallHybridMaxRangeBonus(final Ship ship, Item apply){

	}

	private void smallEnergyMaxRangeBonus(final Ship ship, Item apply){

	}

	private void smallProjectileMaxRangeBonus(final Ship ship, Item apply){

	}

	private void energyTransferArrayMaxRangeBonus(final Ship ship, Item apply){

	}

	private void shieldTransporterMaxRangeBonus(final Ship ship, Item apply){

	}

	private void armorRepairProjectorMaxRangeBonus(final Ship ship, Item apply){

	}

	private void trackingLinkMaxRangeBonus(final Ship ship, Item apply){

	}

	private void jumpPortalGeneration(final Ship ship, Item apply){

	}

	private void eliteBonusCommandShipProjectileFalloffCS2(final Ship ship, Item apply){

	}

	private void eliteBonusCommandShipHybridFalloffCS2(final Ship ship, Item apply){

	}

	private void eliteBonusCommandShipHybridOptimalCS1(final Ship ship, Item apply){

	}

	private void eliteBonusCommandShipSiegeCS2(final Ship ship, Item apply){

	}

	private void eliteBonusCommandShipProjectileTrackingCS1(final Ship ship, Item apply){

	}

	private void eliteBonusCommandShipSkirmishCS2(final Ship ship, Item apply){

	}

	private void eliteBonusCommandShipArmoredCS2(final Ship ship, Item apply){

	}

	private void eliteBonusCommandShipInfoCS2(final Ship ship, Item apply){

	}

	private void shipMissileVelocityDF1(final Ship ship, Item apply){

	}

	private void eliteBonusInterdictorsMissileThermalDamage1(final Ship ship, Item apply){

	}

	private void eliteBonusInterdictorsMissileKineticDamage1(final Ship ship, Item apply){

	}

	private void eliteBonusInterdictorsProjectileFalloff1(final Ship ship, Item apply){

	}

	private void scanStrengthBonusPercentActivate(final Ship ship, Item apply){

	}

	private void scanStrengthBonusPercentOnline(final Ship ship, Item apply){

	}

	private void scanStrengthTargetPercentBonus(final Ship ship, Item apply){

	}

	/**
	 * Applies only when the item's state is above 1. At lower states the ship is left unchanged.
	 */
	private void dronesMaxActiveDroneBonusModAddMaxActiveActive(final Ship ship, Item apply){
		if(apply.getState() > 1){
			increase(ship, -3, apply, 353);
		}
	}

	private void shipBonusDroneMiningAmountAC2(final Ship ship, Item apply){

	}

	private void shipBonusDroneMiningAmountGC2(final Ship ship, Item apply){

	}

	private void commandshipMultiRelayEffect(final Ship ship, Item apply){

	}

	private void covertOpsAndReconOpsCloakModuleDelayBonus(final Ship ship, Item apply){

	}

	private void covertOpsStealthBomberTargettingDelayBonus(final Ship ship, Item apply){

	}

	private void passiveExplosiveArmorResonanceBonusGroupArmorHardener2FIXED(final Ship ship, Item apply){

	}

	private void tractorBeamCan(final Ship ship, Item apply){

	}

	private void eliteBargeMercoxiteCrystalBonus1(final Ship ship, Item apply){

	}

	private void eliteBargeBonusDamageCloudReduction2(final Ship ship, Item apply){

	}

	private void titanAmarrGangCapRecharge2(final Ship ship, Item apply){

	}

	private void titanCaldariGangShieldHp2(final Ship ship, Item apply){

	}

	private void titanGallenteGangArmorHp2(final Ship ship, Item apply){

	}

	private void titanAmarrSkillLevel1(final Ship ship, Item apply){

	}

	private void titanAmarrSkillLevel2(final Ship ship, Item apply){

	}

	private void titanCaldariSkillLevel1(final Ship ship, Item apply){

	}

	private void titanCaldariSkillLevel2(final Ship ship, Item apply){

	}

	private void titanGallenteSkillLevel1(final Ship ship, Item apply){

	}

	private void titanGallenteSkillLevel2(final Ship ship, Item apply){

	}

	private void titanMinmatarSkillLevel2(final Ship ship, Item apply){

	}

	private void titanMinmatarSkillLevel1(final Ship ship, Item apply){

	}

	private void scanStrengthBonusPercentPassive(final Ship ship, Item apply){

	}

	/**
	 * The item's state must be at least 2 for the table to apply. Every resistance id in the table
	 * is distinct, so one call touches each ship resistance attribute exactly once. The first
	 * eight rows use the same id on both sides. The last four read the bonus from a different
	 * attribute than the resistance they change.
	 */
	private void damageControl(final Ship ship, final Item apply){
		// Below state 2 nothing is applied, so the ship keeps its unmodified resistances.
		if(apply.getState() >= 2){
			for(int i = 0, size = DAMAGE_CONTROL_BONUSUES.length; i < size; i++){
				final int bonus = DAMAGE_CONTROL_BONUSUES[i][0];
				final int resistance = DAMAGE_CONTROL_BONUSUES[i][1];

				// The ship's resistance attribute is the target, and this item's bonus attribute
				// is the source.
				multiply(ship, resistance, apply, bonus);
			}
		}
	}

	private void energyDestabilizationNew(final Ship ship, Item apply){

	}

	private void eliteReconBonusEnergyNeutAmount2(final Ship ship, Item apply){

	}

	private void eliteReconBonusEnergyNeutRange1(final Ship ship, Item apply){

	}

	private void skillADDmaxJumpClones(final Ship ship, Item apply){

	}

	private void carrierAmarrSkillLevel1(final Ship ship, Item apply){

	}

	private void carrierAmarrSkillLevel2(final Ship ship, Item apply){

	}

	private void carrierAmarrSkillLevel3(final Ship ship, Item apply){

	}

	private void carrierCaldariSkillLevel1(final Ship ship, Item apply){

	}

	private void carrierCaldariSkillLevel2(final Ship ship, Item apply){

	}

	private void carrierCaldariSkillLevel3(final Ship ship, Item apply){

	}

	private void carrierGallenteSkillLevel1(final Ship ship, Item apply){

	}

	private void carrierGallenteSkillLevel2(final Ship ship, Item apply){

	}

	private void carrierGallenteSkillLevel3(final Ship ship, Item apply){

	}

	private void carrierMinmatarSkillLevel1(final Ship ship, Item apply){

	}

	private void carrierMinmatarSkillLevel2(final Ship ship, Item apply){

	}

	private void carrierMinmatarSkillLevel3(final Ship ship, Item apply){

	}

	private void carrierAmarrDroneMax1(final Ship ship, Item apply){

	}

	private void carrierCaldariDroneMax1(final Ship ship, Item apply){

	}

	private void carrierGallenteDroneMax1(final Ship ship, Item apply){

	}

	private void carrierMinmatarDroneMax1(final Ship ship, Item apply){

	}

	private void titanMinmatarGangSigRadius2(final Ship ship, Item apply){

	}

	private void titanAmarrSkillLevel3(final Ship ship, Item apply){

	}

	private void titanAmarrSkillLevel4(final Ship ship, Item apply){

	}

	private void titanCaldariSkillLevel3(final Ship ship, Item apply){

	}

	private void titanCaldariSkillLevel4(final Ship ship, Item apply){

	}

	private void titanGallenteSkillLevel3(final Ship ship, Item apply){

	}

	private void titanGallenteSkillLevel4(final Ship ship, Item apply){

	}

	private void titanMinmatarSkillLevel3(final Ship ship, Item apply){

	}

	private void titanMinmatarSkillLevel4(final Ship ship, Item apply){

	}

	private void carrierAmarrSkillLevel4(final Ship ship, Item apply){

	}

	private void carrierCaldariSkillLevel4(final Ship ship, Item apply){

	}

	private void carrierGallenteSkillLevel4(final Ship ship, Item apply){

	}

	private void titanAmarrLeadershipModuleAmount4(final Ship ship, Item apply){

	}

	private void titanCaldariLeadershipModuleAmount4(final Ship ship, Item apply){

	}

	private void titanGallenteLeadershipModuleAmount4(final Ship ship, Item apply){

	}

	private void titanMinmatarLeadershipModuleAmount4(final Ship ship, Item apply){

	}

	private void capitalRemoteArmorRepairerCapNeedBonusSkill(final Ship ship, Item apply){

	}

	private void capitalRemoteShieldTransferCapNeedBonusSkill(final Ship ship, Item apply){

	}

	private void capitalRemoteEnergyTransferCapNeedBonusSkill(final Ship ship, Item apply){

	}

	private void carrierAmarrLeadershipMaxGroupActive4(final Ship ship, Item apply){

	}

	private void carrierCaldariLeadershipMaxGroupActive4(final Ship ship, Item apply){

	}

	private void carrierGallenteLeadershipMaxGroupActive4(final Ship ship, Item apply){

	}

	private void carrierMinmatarLeadershipMaxGroupActive4(final Ship ship, Item apply){

	}

	private void carrierMinmatarSkillLevel4(final Ship ship, Item apply){

	}

	private void carrierAmarrArmorResist2(final Ship ship, Item apply){

	}

	private void carrierCaldariShieldResist2(final Ship ship, Item apply){

	}

	private void carrierAmarrArmorAndEnergyTransferRange3(final Ship ship, Item apply){

	}

	private void carrierCaldariShieldAndEnergyTransferRange3(final Ship ship, Item apply){

	}

	private void carrierGallenteArmorAndShieldTransferRange3(final Ship ship, Item apply){

	}

	private void carrierMinmatarArmorAndShieldTransferRange3(final Ship ship, Item apply){

	}

	private void iceHarvesterMiningAmountBonusMultiplier(final Ship ship, Item apply){

	}

	private void jumpPortalConsumptionBonusSkill(final Ship ship, Item apply){

	}

	private void skillSuperWeaponDmgBonus(final Ship ship, Item apply){

	}

	private void carrierFighterControlRangeBonus(final Ship ship, Item apply){

	}

	private void eliteBonusCommandShipMissileKineticDamageCS1(final Ship ship, Item apply){

	}

	private void cloneVatMaxJumpCloneBonusSkillLevel(final Ship ship, Item apply){

	}

	private void gangShieldBoosterAndTransporterSpeed(final Ship ship, Item apply){

	}

	private void gangShieldBoosteAndTransporterCapacitorNeed(final Ship ship, Item apply){

	}

	private void implantVelocityBonus(final Ship ship, Item apply){

	}

	private void skillInterdictorEliteBonus1SkillLevel(final Ship ship, Item apply){

	}

	private void skillInterdictorEliteBonus2SkillLevel(final Ship ship, Item apply){

	}

	private void energyManagementSkillBoostCapacitorCapacityBonus(final Ship ship, Item apply){

	}

	/**
	 * There is no state check, so this applies whatever state the item is in.
	 */
	private void energyManagementCapacitorBonusPostPercentCapacityLocationShipGroupCapacitorCapacityBonus(final Ship ship, Item apply){
		// Only a skill first folds its attribute 280 into its own attribute 1079. Any other item
		// supplies 1079 as it stands.
		if(apply instanceof Skill) {
			// This must run before the ship call below, because that call reads the same attribute
			// 1079 on this item. Reversing the order would apply the value from before
			// premultiply.
			premultiply(apply, 1079, apply, 280);
		}

		// The ship's attribute 482 is the target. The source is this item's 1079, after the
		// premultiply step when the item is a skill.
		multiplyAsPercentage(ship, 482, apply, 1079);
	}

	private void miningYieldGangBonusFixed(final Ship ship, Item apply){

	}

	private void minerCpuUsageMultiplyPercent2(final Ship ship, Item apply){

	}

	private void iceMinerCpuUsagePercent(final Ship ship, Item apply){

	}

	private void eliteeliteBonusCommandShipDroneBay1(final Ship ship, Item apply){

	}

	private void commandShipSkillMultiplier1(final Ship ship, Item apply){

	}

	private void commandShipSkillMultiplier2(final Ship ship, Item apply){

	}

	private void shipBonusMiningDroneAmountPercentGC2(final Ship ship, Item apply){

	}

	private void miningUpgradeCPUPenaltyReductionModulesRequiringMiningUpgradePercent(final Ship ship, Item apply){

	}

	private void shipBonusArmorResistAB(final Ship ship, Item apply){

	}

	private void iceHarvestCycleTimeModulesRequiringIceHarvestingOnline(final Ship ship, Item apply){

	}

	private void decreaseTargetSpeedForStructures(final Ship ship, Item apply){

	}

	private void warpScrambleForStructure(final Ship ship, Item apply){

	}

	private void implantArmorHpBonus2(final Ship ship, Item apply){

	}

	private void armorTankingGang2(final Ship ship, Item apply){

	}

	private void shipTrackingLinkRange1Fixed(final Ship ship, Item apply){

	}

	private void shipTrackingLinkRange2Group(final Ship ship, Item apply){

	}

	private void ewSkillEcmBurstRangeBonus(final Ship ship, Item apply){

	}

	private void ewSkillEcmBurstCapNeedBonus(final Ship ship, Item apply){

	}

	private void shipHTTrackingBonusGB2(final Ship ship, Item apply){

	}

	private void shipBonusHybridTrackingGF2(final Ship ship, Item apply){

	}

	private void droneControlUnitCpuNeedBonus(final Ship ship, Item apply){

	}

	private void armorRepair(final Ship ship, Item apply){

	}

	private void armorRepairAmountBonusPassive(final Ship ship, Item apply){

	}

	private void shipBonusShieldBoosterMB1(final Ship ship, Item apply){

	}

	private void eliteBonusAssaultShipMissileVelocity1(final Ship ship, Item apply){

	}

	private void neurotoxinRecoverySkillBoostChanceBonus(final Ship ship, Item apply){

	}

	private void modifyBoosterEffectChanceWithBoosterChanceBonusPostPercent(final Ship ship, Item apply){

	}

	private void naniteControlSkillBoostBoosterAttributeModifier(final Ship ship, Item apply){

	}

	private void shieldBoostAmplifierPassiveLocationGroup(final Ship ship, Item apply){

	}

	private void shipBonusEmShieldResistanceCB2(final Ship ship, Item apply){

	}

	private void shipBonusExplosiveShieldResistanceCB2(final Ship ship, Item apply){

	}

	private void shipBonusKineticShieldResistanceCB2(final Ship ship, Item apply){

	}

	private void shipBonusThermicShieldResistanceCB2(final Ship ship, Item apply){

	}

	private void scanGravimetricStrengthBonus(final Ship ship, Item apply){

	}

	private void scanRadarStrengthBonusPercentageScanStrengthBonus(final Ship ship, Item apply){

	}

	private void scanLadarStrengthBonusPercentageScanStrengthBonus(final Ship ship, Item apply){

	}

	private void scanMagnetometricStrengthBonusPercentageScanStrengthBonus(final Ship ship, Item apply){

	}

	private void gangInformationWarfareRangeBonus(final Ship ship, Item apply){

	}

	private void increaseSignatureRadiusOnline(final Ship ship, Item apply){

	}

	private void scanResolutionMultiplierOnline(final Ship ship, Item apply){

	}

	private void maxTargetRangeBonus(final Ship ship, Item apply){

	}

	private void skillAstrometricsMaxGroupScanningBonusSkillLevel(final Ship ship, Item apply){

	}

	private void scanStrengthBonusSkillLevelIncrease(final Ship ship, Item apply){

	}

	private void rigSlot(final Ship ship, Item apply){

	}

	private void sensorBoosterActivePercentage(final Ship ship, Item apply){

	}

	private void shipBonusArmorRepairAmountGB2(final Ship ship, Item apply){

	}

	private void capNeedBonusEffectLasers(final Ship ship, Item apply){

	}

	private void capNeedBonusEffectHybrids(final Ship ship, Item apply){

	}

	private void cpuNeedBonusEffectLasers(final Ship ship, Item apply){

	}

	private void cpuNeedBonusEffectHybrid(final Ship ship, Item apply){

	}

	private void falloffBonusEffectLasers(final Ship ship, Item apply){

	}

	private void falloffBonusEffectHybrids(final Ship ship, Item apply){

	}

	private void falloffBonusEffectProjectiles(final Ship ship, Item apply){

	}

	private void maxRangeBonusEffectLasers(final Ship ship, Item apply){

	}

	private void maxRangeBonusEffectHybrids(final Ship ship, Item apply){

	}

	private void maxRangeBonusEffectProjectiles(final Ship ship, Item apply){

	}

	private void trackingSpeedMultiplierEffectLasers(final Ship ship, Item apply){

	}

	private void trackingSpeedMultiplierEffectHybrids(final Ship ship, Item apply){

	}

	private void trackingSpeedMultiplierEffectProjectiles(final Ship ship, Item apply){

	}

	/**
	 * apply must be a Skill. Any other Item throws ClassCastException at the cast below, after
	 * attribute 1139 has already been changed by premultiply. There is no state check.
	 */
	private void rigDrawbackBonusEffect(final Ship ship, Item apply){
		// Folds the skill's attribute 280 into its own 1139 before 1139 is used as the source
		// below. The order of these two steps must be kept.
		premultiply(apply, 1139, apply, 280);

		// Restricts the effect to items that require this same skill.
		final Condition condition = new RequiresSkill((Skill) apply);
		// Only items matching the condition have attribute 1138 changed. The source is the skill's
		// 1139 as adjusted above.
		multiplyAsPercentageModules(ship, 1138, apply, 1139, condition);
	}

	private void rigDrawbackSkillEffect(final Ship ship, Item apply){

	}

	private void miningClouds(final Ship ship, Item apply){

	}

	private void gasCloudHarvestingMaxGroupSkillLevel(final Ship ship, Item apply){

	}

	private void shipECMScanStrengthBonusCF(final Ship ship, Item apply){

	}

	private void boosterArmorHpPenalty(final Ship ship, Item apply){

	}

	private void boosterArmorRepairAmountPenalty(final Ship ship, Item apply){

	}

	private void boosterShieldCapacityPenalty(final Ship ship, Item apply){

	}

	private void boosterShieldBoostAmountPenalty(final Ship ship, Item apply){

	}

	private void boosterTurretOptimalRangePenalty(final Ship ship, Item apply){

	}

	private void boosterTurretFalloffPenalty(final Ship ship, Item apply){

	}

	private void boosterCapacitorCapacityPenalty(final Ship ship, Item apply){

	}

	private void boosterMaxVelocityPenalty(final Ship ship, Item apply){

	}

	private void boosterTurretTrackingPenalty(final Ship ship, Item apply){

	}

	private void boosterMissileVelocityPenalty(final Ship ship, Item apply){

	}

	private void boosterMissileExplosionVelocityPenalty(final Ship ship, Item apply){

	}

	private void shipBonusECMStrengthBonusCC(final Ship ship, Item apply){

	}

	private void salvaging(final Ship ship, Item apply){

	}

	private void boosterModifyBoosterArmorPenalties(final Ship ship, Item apply){

	}

	private void boosterModifyBoosterShieldPenalty(final Ship ship, Item apply){

	}

	private void boosterModifyBoosterMaxVelocityAndCapacitorPenalty(final Ship ship, Item apply){

	}

	private void boosterModifyBoosterMissilePenalty(final Ship ship, Item apply){

	}

	private void boosterModifyBoosterTurretPenalty(final Ship ship, Item apply){

	}

	private void shipLaserCapABC(final Ship ship, Item apply){

	}

	private void shipBonusMiningDroneAmountPercentAC2(final Ship ship, Item apply){

	}

	private void boosterMissileExplosionCloudPenaltyFixed(final Ship ship, Item apply){

	}

	private void modifyArmorResonancePostPercentPassive(final Ship ship, Item apply){

	}

	private void salvagingAccessDifficultyBonusEffectPassive(final Ship ship, Item apply){

	}

	private void modifyShieldResonancePostPercentPassive(final Ship ship, Item apply){

	}

	private void shipMissileAssaultMissileVelocityBonusCC2(final Ship ship, Item apply){

	}

	private void eliteBonusHeavyGunshipAssaultMissileFlightTime1(final Ship ship, Item apply){

	}

	private void caldariShipECMBurstOptimalRangeCB3(final Ship ship, Item apply){

	}

	private void maxScanDeviationSelfSkillModifier(final Ship ship, Item apply){

	}

	private void shieldBoosterDurationBonus(final Ship ship, Item apply){

	}

	private void shipMissileVelocityPirateFactionHeavyAssault(final Ship ship, Item apply){

	}

	private void eliteBonusInterdictorsInterdictionSphereLauncherReactivationDelay2(final Ship ship, Item apply){

	}

	/**
	 * The threshold here is state at least 1, lower than the threshold of 2 used by damageControl.
	 * An item in the lowest state used here, 1, already adds the bonus.
	 */
	private void armorHPBonusAdd(final Ship ship, Item apply){
		if(apply.getState() >= 1) {
			// The ship's attribute 265 is the target, and this item's attribute 1159 is the
			// source.
			increase(ship, 265, apply, 1159);
		}
	}

	private void shipShieldResistanceCBC2(final Ship ship, Item apply){

	}

	private void shipBonusCruiserSizedMissileKineticDamageBC1(final Ship ship, Item apply){

	}

	private void skillBoostTrackingSpeedBonus(final Ship ship, Item apply){

	}

	private void trackingSpeedBonusPassiveRequiringGunneryTrackingSpeedBonus(final Ship ship, Item apply){

	}

	private void accessDifficultyBonusModifierRequiringArchaelogy(final Ship ship, Item apply){

	}

	private void accessDifficultyBonusModifierRequiringHacking(final Ship ship, Item apply){

	}

	private void durationBonusForGroupAfterburner(final Ship ship, Item apply){

	}

	private void missileDMGBonusPassive(final Ship ship, Item apply){

	}

	private void maxTargetingRangeBonusPremulPassive(final Ship ship, Item apply){

	}

	private void cloakingTargetingDelayBonusLRSMCloakingPassive(final Ship ship, Item apply){

	}

	private void scanResolutionBonusMultiplierPreMulPassive(final Ship ship, Item apply){

	}

	private void cynosuralGeneration(final Ship ship, Item apply){

	}

	private void cloneJumpAccepting(final Ship ship, Item apply){

	}

	private void modifyMaxVelocityOfShipOnline(final Ship ship, Item apply){

	}

	private void velocityBonusOnline(final Ship ship, Item apply){

	}

	private void biologyTimeBonusFixed(final Ship ship, Item apply){

	}

	private void missileVelocityBonusDefender(final Ship ship, Item apply){

	}

	private void missileEMDmgBonusCruise3(final Ship ship, Item apply){

	}

	private void missileExplosiveDmgBonusCruise3(final Ship ship, Item apply){

	}

	private void missileKineticDmgBonusCruise3(Ship ship, Item source)
	{
	}

	private void missileThermalDmgBonusCruise3(Ship ship, Item source)
	{
	}

	private void gasHarvestingCycleTimeModulesRequiringGasCloudHarvesting(Ship ship, Item source)
	{
	}

	private void missileEMDmgBonusRocket(Ship ship, Item source)
	{
	}

	private void missileExplosiveDmgBonusRocket(Ship ship, Item source)
	{
	}

	private void missileKineticDmgBonusRocket(Ship ship, Item source)
	{
	}

	private void missileThermalDmgBonusRocket(Ship ship, Item source)
	{
	}

	private void missileEMDmgBonusStandard(Ship ship, Item source)
	{
	}

	private void missileExplosiveDmgBonusStandard(Ship ship, Item source)
	{
	}

	private void missileKineticDmgBonusStandard(Ship ship, Item source)
	{
	}

	private void missileThermalDmgBonusStandard(Ship ship, Item source)
	{
	}

	private void missileEMDmgBonusHeavy(Ship ship, Item source)
	{
	}

	private void missileExplosiveDmgBonusHeavy(Ship ship, Item source)
	{
	}

	private void missileKineticDmgBonusHeavy(Ship ship, Item source)
	{
	}

	private void missileThermalDmgBonusHeavy(Ship ship, Item source)
	{
	}

	private void missileEMDmgBonusHAM(Ship ship, Item source)
	{
	}

	private void missileExplosiveDmgBonusHAM(Ship ship, Item source)
	{
	}

	private void missileKineticDmgBonusHAM(Ship ship, Item source)
	{
	}

	private void missileThermalDmgBonusHAM(Ship ship, Item source)
	{
	}

	private void missileEMDmgBonusTorpedo(Ship ship, Item source)
	{
	}

	private void missileExplosiveDmgBonusTorpedo(Ship ship, Item source)
	{
	}

	private void missileKineticDmgBonusTorpedo(Ship ship, Item source)
	{
	}

	private void missileThermalDmgBonusTorpedo(Ship ship, Item source)
	{
	}

	private void dataminerModuleDurationReduction(Ship ship, Item source)
	{
	}

	private void remoteEcmBurst(Ship ship, Item source)
	{
	}

	private void posStructureControlAmountBonus(Ship ship, Item source)
	{
	}

	private void skillTriageModuleConsumptionQuantityBonus(Ship ship, Item source)
	{
	}

	private void bombLaunching(Ship ship, Item source)
	{
	}

	private void skillRemoteECMDurationBonusSkillLevel(Ship ship, Item source)
	{
	}

	private void skillRemoteHullRepairSystemsCapNeedBonus(Ship ship, Item source)
	{
	}

	private void skillCapitalRemoteHullRepairSystemsCapNeedBonus(Ship ship, Item source)
	{
	}

	private void skillRemoteECMDurationBonus(Ship ship, Item source)
	{
	}

	private void overloadRofBonus(Ship ship, Item source)
	{
	}

	private void overloadSelfDurationBonus(Ship ship, Item source)
	{
	}

	private void energyDestabilizationForStructure(Ship ship, Item source)
	{
	}

	private void eliteBonusCoverOpsBombExplosiveDmg1(Ship ship, Item source)
	{
	}

	private void overloadSelfDamageBonus(Ship ship, Item source)
	{
	}

	private void eliteBonusCoverOpsBombKineticDmg1(Ship ship, Item source)
	{
	}

	private void eliteBonusCoverOpsBombThermalDmg1(Ship ship, Item source)
	{
	}

	private void eliteBonusCoverOpsBombEmDmg1(Ship ship, Item source)
	{
	}

	private void overloadSelfEmHardeningBonus(Ship ship, Item source)
	{
	}

	private void overloadSelfThermalHardeningBonus(Ship ship, Item source)
	{
	}

	private void overloadSelfExplosiveHardeningBonus(Ship ship, Item source)
	{
	}

	private void overloadSelfKineticHardeningBonus(Ship ship, Item source)
	{
	}

	private void overloadSelfHardeningInvulnerabilityBonus(Ship ship, Item source)
	{
	}

	private void skillBombDeploymentModuleReactivationDelayBonus(Ship ship, Item source)
	{
	}

	private void remoteHullRepair(Ship ship, Item source)
	{
	}

	private void modifyMaxVelocityOfShipPassive(Ship ship, Item source)
	{
	}

	/**
	 * The ungated form of structureHPMultiply(), as the other Passive handlers are of theirs.
	 */
	private void structureHPMultiplyPassive(Ship ship, Item source)
	{
		multiply(ship, 9, source, 150);
	}

	private void carrierMinmatarArmorAndShieldAmount(Ship ship, Item source)
	{
	}

	private void heatDamageBonus(Ship ship, Item source)
	{
	}

	private void controlTowerGenericHullResistanceBonus(Ship ship, Item source)
	{
	}

	private void gangArmorRepairCapReducerSelfAndProjected(Ship ship, Item source)
	{
	}

	private void gangArmorRepairSpeedAmplifierSelfAndProjected(Ship ship, Item source)
	{
	}

	private void remoteArmorPowerNeedBonusEffect(Ship ship, Item source)
	{
	}

	private void shieldTransportCpuNeedBonusEffect(Ship ship, Item source)
	{
	}

	private void energyTransferPowerNeedBonusEffect(Ship ship, Item source)
	{
	}

	/**
	 * The shield counterpart of droneArmorDamageBonusEffect(): the same hull skill choice, with
	 * attribute 1220 applied to the drones' attribute 68.
	 */
	private void droneShieldBonusBonusEffect(Ship ship, Item source)
	{
		Pilot pilot = ship.getPilot();
		Skill skill = pilot.getSkill("Amarr Cruiser");
		if (!ship.requiresSkill(skill))
		{
			skill = pilot.getSkill("Gallente Cruiser");
		}
		premultiply(source, 1220, skill, 280);
		Condition condition = new RequiresSkill(ship, "Repair Drone Operation");
		multiplyAsPercentageDrones(ship, 68, source, 1220, condition);
	}

	private void overloadSelfRangeBonus(Ship ship, Item source)
	{
	}

	private void overloadSelfSpeedBonus(Ship ship, Item source)
	{
	}

	private void overloadSelfECMStrenghtBonus(Ship ship, Item source)
	{
	}

	private void overloadSelfECCMStrenghtBonus(Ship ship, Item source)
	{
	}

	private void increaseSignatureRadiusPassive(Ship ship, Item source)
	{
	}

	private void thermodynamicsSkillLevel(Ship ship, Item source)
	{
	}

	private void thermodynamicsSkillDamageBonus(Ship ship, Item source)
	{
	}

	private void overloadSelfArmorDamageAmountDurationBonus(Ship ship, Item source)
	{
	}

	private void overloadSelfShieldBonusDurationBonus(Ship ship, Item source)
	{
	}

	private void droneDurabilityShieldCapBonus2(Ship ship, Item source)
	{
	}

	private void droneDurabilityArmorHPBonus2(Ship ship, Item source)
	{
	}

	private void missileSkillFoFAoeCloudSizeBonus(Ship ship, Item source)
	{
	}

	private void shipHeavyAssaultMissileEmDmgAC1(Ship ship, Item source)
	{
	}

	private void shipHeavyAssaultMissileThermalDmgAC1(Ship ship, Item source)
	{
	}

	private void shipHeavyAssaultMissileKineticDmgAC1(Ship ship, Item source)
	{
	}

	private void shipHeavyAssaultMissileExplosiveDmgAC1(Ship ship, Item source)
	{
	}

	private void eliteBonusHeavyGunshipCapRecharge1(Ship ship, Item source)
	{
	}

	private void shipRocketEmDmgDF1(Ship ship, Item source)
	{
	}

	private void shipRocketThermalDmgDF1(Ship ship, Item source)
	{
	}

	private void shipRocketKineticDmgDF1(Ship ship, Item source)
	{
	}

	private void shipRocketExplosiveDmgDF1(Ship ship, Item source)
	{
	}

	private void shipRocketExplosiveDmgAF(Ship ship, Item source)
	{
	}

	private void shipRocketKineticDmgAF(Ship ship, Item source)
	{
	}

	private void shipRocketThermalDmgAF(Ship ship, Item source)
	{
	}

	private void shipRocketEmDmgAF(Ship ship, Item source)
	{
	}

	private void shipMissileAoeVelocityDF2(Ship ship, Item source)
	{
	}

	private void eliteBonusInterdictorsMissileVelocity1(Ship ship, Item source)
	{
	}

	private void eliteBonusGunshipArmorEmResistance1(Ship ship, Item source)
	{
	}

	private void eliteBonusGunshipArmorThermalResistance1(Ship ship, Item source)
	{
	}

	private void eliteBonusGunshipArmorKineticResistance1(Ship ship, Item source)
	{
	}

	private void eliteBonusGunshipArmorExplosiveResistance1(Ship ship, Item source)
	{
	}

	private void shipArmorExplosiveResistance2AF(Ship ship, Item source)
	{
	}

	private void shipArmorKineticResistance2AF(Ship ship, Item source)
	{
	}

	private void shipArmorThermalResistance2AF(Ship ship, Item source)
	{
	}

	private void shipArmorEmResistance2AF(Ship ship, Item source)
	{
	}

	private void shipCapRecharge2AF(Ship ship, Item source)
	{
	}

	private void leech(Ship ship, Item source)
	{
	}

	private void tacticalShieldManipulationBonus2(Ship ship, Item source)
	{
	}

	private void shipCommandBonusEffectiveMultiplierOreCapital2(Ship ship, Item source)
	{
	}

	private void oreCapitalShipSkillMultiplier1(Ship ship, Item source)
	{
	}

	private void oreCapitalShipSkillMultiplier2(Ship ship, Item source)
	{
	}

	private void skillIndustrialReconfigurationConsumptionQuantityBonus(Ship ship, Item source)
	{
	}

	private void shipConsumptionQuantityBonusIndustrialReconfigurationORECapital1(Ship ship, Item source)
	{
	}

	private void miningDirectorBonusCommandBonusEffective(Ship ship, Item source)
	{
	}

	private void gangMiningLaserAndIceHarvesterAndGasCloudHarvesterMaxRangeBonus(Ship ship, Item source)
	{
	}

	private void shipEnergyNeutralizerTransferAmountBonusAB(Ship ship, Item source)
	{
	}

	private void shipEnergyNeutralizerTransferAmountBonusAC(Ship ship, Item source)
	{
	}

	private void shipEnergyNeutralizerTransferAmountBonusAF(Ship ship, Item source)
	{
	}

	private void gangGasHarvesterAndIceHarvesterAndMiningLaserDurationBonus(Ship ship, Item source)
	{
	}

	private void gangGasHarvesterAndIceHarvesterAndMiningLaserCapNeedBonus(Ship ship, Item source)
	{
	}

	private void oreCapitalShipShieldTransferRange(Ship ship, Item source)
	{
	}

	private void oreCapitalShipSkillMultiplier3(Ship ship, Item source)
	{
	}

	private void cloneVatMaxJumpCloneBonusSkillNew(Ship ship, Item source)
	{
	}

	private void shipMissileHeavyVelocityBC2(Ship ship, Item source)
	{
	}

	private void shipMissileHeavyAssaultVelocityBC2(Ship ship, Item source)
	{
	}

	/**
	 * The hitpoint half of the Capital Industrial Ships drone bonus: attribute 1244, as in
	 * shipBonusORECapShipDroneDmgBonus(), applied to every drone's armor, shield and structure
	 * like the Gallente Dreadnought drone bonuses.
	 */
	private void shipBonusORECapShipDroneArmorHPAndShieldHPAndHpBonus(Ship ship, Item source)
	{
		Skill capitalIndustrial = ship.getPilot().getSkill("Capital Industrial Ships");
		premultiply(source, 1244, capitalIndustrial, 280);
		multiplyAsPercentageDrones(ship, 265, source, 1244, null);
		multiplyAsPercentageDrones(ship, 263, source, 1244, null);
		multiplyAsPercentageDrones(ship, 9, source, 1244, null);
	}

	private void oreCapitalShipSkillMultiplier4(Ship ship, Item source)
	{
	}

	private void eliteBonusCommandShipArmorHP1(Ship ship, Item source)
	{
	}

	private void shipArmorEmResistanceGC2(Ship ship, Item source)
	{
	}

	private void shipArmorEmResistanceMC2(Ship ship, Item source)
	{
	}

	private void shipArmorExplosiveResistanceMC2(Ship ship, Item source)
	{
	}

	private void shipArmorExplosiveResistanceGC2(Ship ship, Item source)
	{
	}

	private void shipArmorKineticResistanceGC2(Ship ship, Item source)
	{
	}

	private void shipArmorKineticResistanceMC2(Ship ship, Item source)
	{
	}

	private void shipArmorThermalResistanceMC2(Ship ship, Item source)
	{
	}

	private void shipArmorThermalResistanceGC2(Ship ship, Item source)
	{
	}

	private void eliteBonusHeavyInterdictorsHybridFalloff1(Ship ship, Item source)
	{
	}

	private void eliteBonusHeavyInterdictorsProjectileFalloff1(Ship ship, Item source)
	{
	}

	private void heavyInterdictorsSkillMultiplier1(Ship ship, Item source)
	{
	}

	private void heavyInterdictorsSkillMultiplier2(Ship ship, Item source)
	{
	}

	private void shipShieldEmResistanceMC2(Ship ship, Item source)
	{
	}

	private void shipShieldExplosiveResistanceMC2(Ship ship, Item source)
	{
	}

	private void shipShieldKineticResistanceMC2(Ship ship, Item source)
	{
	}

	private void shipShieldThermalResistanceMC2(Ship ship, Item source)
	{
	}

	private void eliteBonusHeavyInterdictorHeavyMissileVelocityBonus1(Ship ship, Item source)
	{
	}

	private void eliteBonusHeavyInterdictorHeavyAssaultMissileVelocityBonus(Ship ship, Item source)
	{
	}

	private void electronicAttackShipsSkillMultiplier1(Ship ship, Item source)
	{
	}

	private void electronicAttackShipsSkillMultiplier2(Ship ship, Item source)
	{
	}

	private void eliteBonusElectronicAttackShipEnergyNeutRange1(Ship ship, Item source)
	{
	}

	private void eliteBonusElectronicAttackShipEnergyVampireRange1(Ship ship, Item source)
	{
	}

	private void shipRemoteSensorDampenerCapNeedGF(Ship ship, Item source)
	{
	}

	private void eliteBonusElectronicAttackShipWarpScramblerMaxRange1(Ship ship, Item source)
	{
	}

	private void eliteBonusElectronicAttackShipECMOptimalRange1(Ship ship, Item source)
	{
	}

	private void eliteBonusElectronicAttackShipStasisWebMaxRange1(Ship ship, Item source)
	{
	}

	private void eliteBonusElectronicAttackShipWarpScramblerCapNeed2(Ship ship, Item source)
	{
	}

	private void eliteBonusElectronicAttackShipSignatureRadius2(Ship ship, Item source)
	{
	}

	private void implantHardwiringABcapacitorNeed(Ship ship, Item source)
	{
	}

	private void warpDisruptSphere(Ship ship, Item source)
	{
	}

	private void eliteBonusBlackOpsLargeEnergyTurretTracking1(Ship ship, Item source)
	{
	}

	private void eliteBonusBlackOpsECMGravimetricStrengthBonus1(Ship ship, Item source)
	{
	}

	private void eliteBonusBlackOpsECMLadarStrengthBonus1(Ship ship, Item source)
	{
	}

	private void eliteBonusBlackOpsECMMagnetometricStrengthBonus1(Ship ship, Item source)
	{
	}

	private void eliteBonusBlackOpsECMRadarStrengthBonus1(Ship ship, Item source)
	{
	}

	private void eliteBonusBlackOpsCloakVelocity2(Ship ship, Item source)
	{
	}

	private void blackOpsSkillMultiplier1(Ship ship, Item source)
	{
	}

	private void blackOpsSkillMultiplier2(Ship ship, Item source)
	{
	}

	private void eliteBonusBlackOpsMaxVelocity1(Ship ship, Item source)
	{
	}

	private void violatorsSkillMultiplier1(Ship ship, Item source)
	{
	}

	private void violatorsSkillMultiplier2(Ship ship, Item source)
	{
	}

	private void eliteBonusViolatorsLargeHybridTurretTracking1(Ship ship, Item source)
	{
	}

	private void eliteBonusViolatorsLargeProjectileTurretTracking1(Ship ship, Item source)
	{
	}

	private void eliteBonusViolatorsTractorBeamMaxRangeRole2(Ship ship, Item source)
	{
	}

	private void eliteBonusViolatorsCruiseMissileEMDamageRole1(Ship ship, Item source)
	{
	}

	private void eliteBonusViolatorsCruiseMissileThermalDamageRole1(Ship ship, Item source)
	{
	}

	private void eliteBonusViolatorsCruiseMissileKineticDamageRole1(Ship ship, Item source)
	{
	}

	private void eliteBonusViolatorsCruiseMissileExplosiveDamageRole1(Ship ship, Item source)
	{
	}

	private void eliteBonusViolatorsTorpedoExplosiveDamageRole1(Ship ship, Item source)
	{
	}

	private void eliteBonusViolatorsTorpedoKineticDamageRole1(Ship ship, Item source)
	{
	}

	private void eliteBonusViolatorsTorpedoThermalDamageRole1(Ship ship, Item source)
	{
	}

	private void eliteBonusViolatorsTorpedoEMDamageRole1(Ship ship, Item source)
	{
	}

	private void eliteBonusViolatorsEwTargetPainting1(Ship ship, Item source)
	{
	}

	private void shipBonusPTFalloffMB1(Ship ship, Item source)
	{
	}

	private void eliteBonusViolatorsArmorDamageAmount2(Ship ship, Item source)
	{
		Skill marauders = ship.getPilot().getSkill("Marauders");
		premultiply(source, 1266, marauders, 280);
		Condition condition = new InGroup("Armor Repair Unit");
		multiplyAsPercentageModules(ship, 84, source, 1266, condition);
	}

	private void eliteBonusViolatorsShieldBonus2(Ship ship, Item source)
	{
	}

	private void shipBonusStasisWebSpeedFactorGB2(Ship ship, Item source)
	{
	}

	private void shipBonusStasisWebSpeedFactorAB(Ship ship, Item source)
	{
	}

	private void shipBonusAoeVelocityCruiseMissileCB2(Ship ship, Item source)
	{
	}

	private void shipBonusAoeVelocityTorpedoCB2(Ship ship, Item source)
	{
	}

	private void eliteBonusElectronicAttackShipRechargeRate2(Ship ship, Item source)
	{
	}

	private void eliteBonusElectronicAttackShipCapacitorCapacity2(Ship ship, Item source)
	{
	}

	private void eliteBonusHeavyInterdictorsWarpDisruptFieldGeneratorWarpScrambleRange2(Ship ship, Item source)
	{
	}

	private void shipBonusMWDCapNeedGC2(Ship ship, Item source)
	{
	}

	private void eliteBonusViolatorsTractorBeamMaxTractorVelocityRole3(Ship ship, Item source)
	{
	}

	private void shipBonusMWDCapNeedMF(Ship ship, Item source)
	{
	}

	private void shipTrackingBonusAB(Ship ship, Item source)
	{
	}

	private void shipBonusMediumEnergyTurretDamagePirateFaction(Ship ship, Item source)
	{
		Condition condition = new RequiresSkill(ship, "Medium Energy Turret");
		multiplyAsPercentageModules(ship, 64, source, 793, condition);
	}

	private void shipBonusMediumEnergyTurretTrackingAC2(Ship ship, Item source)
	{
	}

	private void shipBonusSmallEnergyTurretTracking2AF(Ship ship, Item source)
	{
	}

	private void rorqualCargoScanRangeBonus(Ship ship, Item source)
	{
	}

	private void rorqualSurveyScannerRangeBonus(Ship ship, Item source)
	{
	}

	private void shipCapPropulsionJamming(Ship ship, Item source)
	{
	}

	private void setBonusThukker(Ship ship, Item source)
	{
	}

	private void setBonusSisters(Ship ship, Item source)
	{
	}

	private void setBonusSyndicate(Ship ship, Item source)
	{
	}

	private void setBonusMordus(Ship ship, Item source)
	{
	}

	private void Interceptor2WarpScrambleRange(Ship ship, Item source)
	{
	}

	private void weaponUpgradesCpuNeedBonusPostPercentCpuLocationShipModulesRequiringBombLauncher(Ship ship, Item source)
	{
		premultiply(source, 310, source, 280);
		Condition condition = new RequiresSkill(ship, "Bomb Deployment");
		multiplyAsPercentageModules(ship, 50, source, 310, condition);
	}

	private void skillAdvancedWeaponUpgradesPowerNeedBonusBombLaunchers(Ship ship, Item source)
	{
		premultiply(source, 323, source, 280);
		Condition condition = new RequiresSkill(ship, "Bomb Deployment");
		multiplyAsPercentageModules(ship, 30, source, 323, condition);
	}

	private void skillNaniteOperationRepairCost(Ship ship, Item source)
	{
	}

	private void skillNaniteOperationRepairCostLevel(Ship ship, Item source)
	{
	}

	private void skillNaniteInterfacingRepairTimeLevel(Ship ship, Item source)
	{
	}

	private void cynosuralTheoryConsumptionBonus(Ship ship, Item source)
	{
	}

	private void skillConsumptionQuantityBonusPercentageSkillLevel(Ship ship, Item source)
	{
	}

	private void eliteBonusBlackOpsAgiliy1(Ship ship, Item source)
	{
	}

	private void skillJumpDriveConsumptionAmountBonusPercentage(Ship ship, Item source)
	{
	}

	private void ewSkillTrackingDisruptionMaxRangeBonus(Ship ship, Item source)
	{
	}

	private void ewSkillTrackingDisruptionTrackingSpeedBonus(Ship ship, Item source)
	{
	}

	private void shipBonusEwWeaponDisruptionMaxRangeBonusAC1(Ship ship, Item source)
	{
	}

	private void shipBonusEwWeaponDisruptionMaxRangeBonusAF2(Ship ship, Item source)
	{
	}

	private void shipBonusEwWeaponDisruptionMaxRangeBonusAF1(Ship ship, Item source)
	{
	}

	private void shipBonusEwWeaponDisruptionTrackingSpeedBonusAF1(Ship ship, Item source)
	{
	}

	private void shipBonusEwWeaponDisruptionTrackingSpeedBonusAF2(Ship ship, Item source)
	{
	}

	private void shipBonusEwWeaponDisruptionTrackingSpeedBonusAC1(Ship ship, Item source)
	{
	}

	private void eliteBonusLogisticsTrackingLinkMaxRangeBonus1(Ship ship, Item source)
	{
	}

	private void eliteBonusLogisticsTrackingLinkMaxRangeBonus2(Ship ship, Item source)
	{
	}

	private void eliteBonusLogisticsTrackingLinkTrackingSpeedBonus2(Ship ship, Item source)
	{
	}

	private void eliteBonusLogisticsTrackingLinkTrackingSpeedBonus1(Ship ship, Item source)
	{
	}

	private void shipBonusTrackingLinkTrackingSpeedBonusMC1(Ship ship, Item source)
	{
	}

	private void shipBonusTrackingLinkMaxRangeBonusMC1(Ship ship, Item source)
	{
	}

	private void targetMaxTargetRangeAndScanResolutionBonusAssistance(Ship ship, Item source)
	{
	}

	private void targetMaxTargetRangeAndScanResolutionBonusHostile(Ship ship, Item source)
	{
	}

	private void ewSkillSignalSuppressionScanResolutionBonus(Ship ship, Item source)
	{
	}

	private void shipBonusEwRemoteSensorDampenerMaxTargetRangeBonusGC2(Ship ship, Item source)
	{
	}

	private void shipBonusEwRemoteSensorDampenerMaxTargetRangeBonusGF2(Ship ship, Item source)
	{
	}

	private void shipBonusEwRemoteSensorDampenerScanResolutionBonusGF2(Ship ship, Item source)
	{
	}

	private void shipBonusEwRemoteSensorDampenerScanResolutionBonusGC2(Ship ship, Item source)
	{
	}

	private void ewSkillSignalSuppressionMaxTargetRangeBonus(Ship ship, Item source)
	{
	}

	private void eliteBonusJumpFreighterHullHP1(Ship ship, Item source)
	{
	}

	private void eliteBonusJumpFreighterJumpDriveConsumptionAmount2(Ship ship, Item source)
	{
	}

	private void jumpFreightersSkillMultiplier1(Ship ship, Item source)
	{
	}

	private void jumpFreightersSkillMultiplier2(Ship ship, Item source)
	{
	}
	private void scriptSensorBoosterScanResolutionBonusBonus(Ship target, Item emitter){
	}
	private void scriptSensorBoosterMaxTargetRangeBonusBonus(Ship target, Item emitter){
	}
	private void scriptTrackingComputerTrackingSpeedBonusBonus(Ship target, Item emitter){
	}
	private void scriptTrackingComputerMaxRangeBonusBonus(Ship target, Item emitter){
	}
	private void scriptWarpDisruptionFieldGeneratorSetDisallowInEmpireSpace(Ship target, Item emitter){
	}
	private void scriptDurationBonus(Ship target, Item emitter){
	}
	private void eliteBonusHeavyInterdictorsWarpDisruptFieldGeneratorWarpScrambleRangeScript2(Ship target, Item emitter){
	}
	private void targetSetWarpScrambleStatusHidden(Ship target, Item emitter){
	}
	private void commandMultiplierInformationWarfareSpecialistHidden(Ship target, Item emitter){
	}
	private void squadronCommandHidden(Ship target, Item emitter){

	}
	private void informationWarfareMindlinkHidden(Ship target, Item emitter){
	}
	private void commandBonusECMMultiplyWithCommandBonusHidden(Ship target, Item emitter){
	}
	private void commandBonusRSDMultiplyWithCommandBonusHidden(Ship target, Item emitter){
	}
	private void commandBonusTDMultiplyWithCommandBonusHidden(Ship target, Item emitter){
	}
	private void commandBonusTPMultiplyWithCommandBonusHidden(Ship target, Item emitter){
	}
	private void scriptWarpDisruptionFieldGeneratorSetScriptCapacitorNeedHidden(Ship target, Item emitter){

	}
	private void scriptSignatureRadiusBonusBonus(Ship target, Item emitter) {
	}
	private void scriptMassBonusPercentageBonus(Ship target, Item emitter){
	}
	private void scriptSpeedBoostFactorBonusBonus(Ship target, Item emitter) {
	}
	private void scriptSpeedFactorBonusBonus(Ship target, Item emitter){
	}
	private void eliteBonusCommandShipInfoHiddenCS2(Ship target, Item emitter) {
	}
	private void gangInformationWarfareSuperiority(Ship target, Item emitter){
	}
	private void scriptWarpScrambleRangeBonus(Ship target, Item emitter){
	}
	private void ewGroupRsdMaxRangeBonus(Ship target, Item emitter){
	}
	private void ewGroupTpMaxRangeBonus(Ship target, Item emitter){
	}
	private void ewGroupTdMaxRangeBonus(Ship target, Item emitter){
	}
	private void ewGroupEcmBurstMaxRangeBonus(Ship target, Item emitter){
	}
	private void gunneryMaxRangeBonusOnline(Ship target, Item emitter){
	}
	private void gunneryTrackingSpeedBonusOnline(Ship target, Item emitter){

	}
	private void shipScanResolutionBonusOnline(Ship target, Item emitter){
	}
	private void shipMaxTargetRangeBonusOnline(Ship target, Item emitter){
	}
	private void shipMaxLockedTargetsBonusAddOnline(Ship target,Item emitter){
	}
	private void miningLaserRangeBonus(Ship target, Item emitter){
	}
	private void frequencyMiningLaserMaxRangeBonus(Ship target, Item emitter){
	}
	private void stripMinerMaxRangeBonus(Ship target, Item emitter){
	}
	private void gasHarvesterMaxRangeBonus(Ship target, Item emitter){
	}
	private void setBonusOre(Ship target, Item emitter){
	}
	private void jumpPortalGenerationBO(Ship target, Item emitter){
	}
	private void shipBonusLargeEnergyTurretMaxRangeAB2(Ship target, Item emitter){
	}
	private void eliteBonusJumpFreighterShieldHP1(Ship target, Item emitter){
	}
	private void eliteBonusJumpFreighterArmorHP1(Ship target, Item emitter){
	}
	private void freighterAgilityBonusC1(Ship target, Item emitter){
	}
	private void freighterAgilityBonusM1(Ship target, Item emitter){
	}
	private void freighterAgilityBonusG1(Ship target, Item emitter){
	}
	private void freighterAgilityBonusA1(Ship target, Item emitter){
	}
	private void scriptTrackingComputerFalloffBonusBonus(Ship target, Item emitter){
	}
	private void selfCopyMaxRangeBonusToFalloffBonus(Ship target, Item emitter){

	}
	private void targetGunneryMaxRangeAndTrackingSpeedAndFalloffBonusHostile(Ship target, Item emitter){
	}
	private void turretWeaponRangeFalloffTrackingSpeedMultiplyTargetHostile(Ship target, Item emitter){

	}
	private void shipBonusProjectileTrackingMC2(Ship target, Item emitter){
	}
	private void skirmishWarfareAgilityBonus(Ship target, Item emitter){
	}
	private void skillNaniteInterfacingRepairTime2(Ship target, Item emitter){

	}
	private void warpScrambleTargetMWDBlockActivation(Ship target, Item emitter){
	}
	private void agilityMultiplierEffectPassive(Ship target, Item emitter){
	}
	private void velocityBonusPassive(Ship target, Item emitter){
	}
	private void boostersShieldBoostAmountPenalty(Ship target, Item emitter){
	}
	private void zColinOrcaTractorRangeBonus(Ship target, Item emitter){
	}
	private void zColinOrcaTractorVelocityBonus(Ship target, Item emitter){
	}
	private void zColinSkillOrcaCargoBonusLvl(Ship target, Item emitter){
	}
	private void zColinOrcaCargoBonus(Ship target, Item emitter){
	}
	private void zColinSkillOrcaForemanBonusLvl(Ship target, Item emitter){
	}
	private void zColinOrcaForemanModBonus(Ship target, Item emitter){
	}
	private void zColinOrcaSurveyScannerBonus(Ship target, Item emitter){
	}
	private void eliteIndustrialExtenderSkillBonus(Ship target, Item emitter){
	}
	private void zColinTransportsCloakCpuBonus(Ship target, Item emitter){
	}
	private void zColinSkillTransportCovertCloakMod(Ship target, Item emitter){
	}
	private void covertOpsStealthBomberSiegeMissileLauncerPowerNeedBonus(Ship target, Item emitter){
	}
	private void interceptorMWDSignatureRadiusBonus(Ship target, Item emitter){
	}
	private void eliteBonusCommandShipsHeavyMissileExplosionVelocityCS2(Ship target, Item emitter){
	}
	private void shipBonusStandardMissileAoeDamageReductionFactorDF2(Ship target, Item emitter){
	}
	private void zColinShieldHPPerLvl(Ship target, Item emitter){
	}
	private void zColinArmorHPPerLvl(Ship target, Item emitter){
	}
	private void armorHPBonusAddPassive(Ship target, Item emitter){
		// As in hardPointModifierEffect, the target id and emitter id differ here.
		increase(target,265,emitter,1159);
	}
	private void subSystem(Ship target, Item emitter){
	}
	private void hardPointModifierEffect(Ship target, Item emitter){
		// The first id of each pair goes with target and the second with emitter. Here the two ids
		// differ, so they must not be swapped.
		increase(target,102,emitter,1368);
		increase(target,101,emitter,1369);
	}
	private void slotModifier(Ship target, Item emitter){
		// Same convention of target id first, then emitter id. The emitter ids run in the opposite
		// order to the target ids: 12, 13, 14 pair with 1376, 1375, 1374.
		increase(target,12,emitter,1376);
		increase(target,13,emitter,1375);
		increase(target,14,emitter,1374);
	}
	private void powerOutputAddPassive(Ship target, Item emitter){
		// In these passive add effects the target id and the emitter id are the same number.
		increase(target,11,emitter,11);
	}
	private void cpuOutputAddCpuOutputPassive(Ship target, Item emitter){
		increase(target,48,emitter,48);
	}
	private void maxVelocityAddPassive(Ship target, Item emitter){
		increase(target,37,emitter,37);
	}
	private void probeLaunching(Ship target, Item emitter){
	}
	private void droneBandwidthAddPassive(Ship target, Item emitter){
		increase(target,1271,emitter,1271);
	}
	private void droneCapacityAdddroneCapacityPassive(Ship target, Item emitter){
		increase(target,283,emitter,283);
	}
	private void scanStrengthAddPassive(Ship target, Item emitter){
		// Four separate increases, each using the same id on the target side and the emitter side.
		increase(target,211,emitter,211);
		increase(target,208,emitter,208);
		increase(target,210,emitter,210);
		increase(target,209,emitter,209);
	}
	private void maxTargetRangeAddPassive(Ship target, Item emitter){
		increase(target,76,emitter,76);
	}
	private void scanResolutionAddPassive(Ship target, Item emitter){
	}
	private void capacityAddPassive(Ship target, Item emitter){
		increase(target,-2,emitter,-2);
	}
	private void capacitorCapacityAddPassive(Ship target, Item emitter){
		increase(target,482,emitter,482);
	}
	private void shieldCapacityAddPassive(Ship target, Item emitter){
	}
	private void subsystemSkillLevelAmarrDefensive(Ship target, Item emitter){
	}
	private void subsystemSkillLevelCaldariDefensive(Ship target, Item emitter){
	}
	private void subsystemSkillLevelGallenteDefensive(Ship target, Item emitter){
	}
	private void subsystemSkillLevelMinmatarDefensive(Ship target, Item emitter){
	}
	private void subsystemSkillLevelMinmatarElectronic(Ship target, Item emitter){
	}
	private void subsystemSkillLevelGallenteElectronic(Ship target, Item emitter){
	}
	private void subsystemSkillLevelCaldariElectronic(Ship target, Item emitter){
	}
	private void subsystemSkillLevelAmarrElectronic(Ship target, Item emitter){
	}
	private void subsystemSkillLevelAmarrEngineering(Ship target, Item emitter){
	}
	private void subsystemSkillLevelCaldariEngineering(Ship target, Item emitter){
	}
	private void subsystemSkillLevelGallenteEngineering(Ship target, Item emitter){
	}
	private void subsystemSkillLevelMinmatarEngineering(Ship target, Item emitter){
	}
	private void subsystemSkillLevelMinmatarOffensive(Ship target, Item emitter){
	}
	private void subsystemSkillLevelGallenteOffensive(Ship target, Item emitter){
	}
	private void subsystemSkillLevelCaldariOffensive(Ship target, Item emitter){
	}
	private void subsystemSkillLevelAmarrOffensive(Ship target, Item emitter){
	}
	private void subsystemSkillLevelAmarrPropulsion(Ship target, Item emitter){
	}
	private void subsystemSkillLevelCaldariPropulsion(Ship target, Item emitter){
	}
	private void subsystemSkillLevelGallentePropulsion(Ship target, Item emitter){
	}
	private void subsystemSkillLevelMinmatarPropulsion(Ship target, Item emitter){
	}
	private void rechargeRateAddPassive(Ship target, Item emitter){
	}
	private void shieldRechargeRateAddPassive(Ship target, Item emitter){
	}
	private void subsystemBonusAmarrPropulsionMaxVelocity(Ship target, Item emitter){
	}
	private void subsystemBonusMinmatarPropulsionMaxVelocity(Ship target, Item emitter){
	}
	private void subsystemBonusMinmatarPropulsionAfterburnerSpeedFactor(Ship target, Item emitter){
	}
	private void subsystemBonusCaldariPropulsionAfterburnerSpeedFactor(Ship target, Item emitter){
	}
	private void subsystemBonusAmarrPropulsionAfterburnerSpeedFactor(Ship target, Item emitter){
	}
	private void subsystemBonusAmarrPropulsionAgility(Ship target, Item emitter){
	}
	private void subsystemBonusCaldariPropulsionAgility(Ship target, Item emitter){
	}
	private void subsystemBonusGallentePropulsionAgility(Ship target, Item emitter){
	}
	private void subsystemBonusMinmatarPropulsionAgility(Ship target, Item emitter){
	}
	private void subsystemBonusGallentePropulsionMWDPenalty(Ship target, Item emitter){
	}
	private void subsystemBonusAmarrPropulsionMWDPenalty(Ship target, Item emitter){
	}
	private void subsystemBonusGallentePropulsionABMWDCapNeed(Ship target, Item emitter){
	}
	private void subsystemBonusGallenteElectronicCPU(Ship target, Item emitter){
		// Skills are looked up by their exact name string, so a spelling change here breaks the
		// lookup. getPilot() is used without a check, so the ship must have a pilot.
		Skill s = target.getPilot().getSkill("Gallente Electronic Systems");
		// premultiply and the call after it use the same emitter attribute id (1437), so they must
		// change together. premultiply comes first here, as it does in every subsystem bonus in
		// this class.
		premultiply(emitter,1437,s,280);
		multiplyAsPercentage(target,48,emitter,1437);
	}
	private void subsystemBonusCaldariElectronicCPU(Ship target, Item emitter){
		Skill s = target.getPilot().getSkill("Caldari Electronic Systems");
		// Same pairing as the Gallente handler above, with attribute 1442 and the Caldari skill.
		premultiply(emitter,1442,s,280);
		multiplyAsPercentage(target,48,emitter,1442);
	}
	private void subsystemBonusMinmatarElectronicScanStrengthLADAR(Ship target, Item emitter){
	}
	private void subsystemBonusGallenteElectronicScanStrengthMagnetometric(Ship target, Item emitter){
	}
	private void subsystemBonusCaldariElectronicScanStrengthGravimetric(Ship target, Item emitter){
	}
	private void subsystemBonusAmarrElectronicScanStrengthRADAR(Ship target, Item emitter){
	}
	private void subsystemBonusAmarrDefensiveArmorResistance(Ship target, Item emitter){
	}
	private void subsystemBonusGallenteDefensiveArmorResistance(Ship target, Item emitter){
	}
	private void subsystemBonusMinmatarDefensiveArmorResistance(Ship target, Item emitter){
	}
	private void subsystemBonusMinmatarDefensiveShieldResistance(Ship target, Item emitter){
	}
	private void subsystemBonusCaldariDefensiveShieldResistance(Ship target, Item emitter){
	}
	private void subsystemBonusAmarrDefensiveArmorRepairAmount(Ship target, Item emitter){
	}
	private void subsystemBonusGallenteDefensiveArmorRepairAmount(Ship target, Item emitter){
	}
	private void subsystemBonusCaldariDefensiveShieldBoostAmount(Ship target, Item emitter){
	}
	private void subsystemBonusCaldariDefensiveShieldHP(Ship target, Item emitter){

	}
	private void subsystemBonusGallenteDefensiveArmorHP(Ship target, Item emitter){
	}
	private void subsystemBonusAmarrDefensiveArmorHP(Ship target, Item emitter){
	}
	private void subsystemBonusAmarrOffensiveEnergyWeaponDamageMultiplier(Ship target, Item emitter){
		Skill s = target.getPilot().getSkill("Amarr Offensive Systems");
		premultiply(emitter,1434,s,280);
		// A new condition is built on each run, so the skill it matches is read from the pilot at
		// that moment.
		Condition c = new RequiresSkill(target,"Medium Energy Turret");
		// Unlike the CPU bonuses, this goes through multiplyAsPercentageModules with the
		// condition, not multiplyAsPercentage on the ship.
		multiplyAsPercentageModules(target,64,emitter,1434,c);
	}
	private void subsystemBonusCaldariOffensiveHybridWeaponMaxRange(Ship target, Item emitter){
	}
	private void subsystemBonusGallenteOffensiveHybridWeaponFalloff(Ship target, Item emitter){
	}
	private void subsystemBonusGallenteOffensiveHybridWeaponDamageMultiplier(Ship target, Item emitter){
		Skill s = target.getPilot().getSkill("Gallente Offensive Systems");
		premultiply(emitter,1439,s,280);
		Condition c = new RequiresSkill(target,"Medium Hybrid Turret");
		multiplyAsPercentageModules(target,64,emitter,1439,c);

	}
	private void subsystemBonusMinmatarOffensiveProjectileWeaponROF(Ship target, Item emitter){
		Skill s = target.getPilot().getSkill("Minmatar Offensive Systems");
		premultiply(emitter,1449,s,280);
		Condition c = new RequiresSkill(target,"Medium Projectile Turret");
		multiplyAsPercentageModules(target,51,emitter,1449,c);
	}
	private void subsystemBonusMinmatarOffensiveProjectileWeaponFalloff(Ship target, Item emitter){
	}
	private void subsystemBonusMinmatarOffensiveProjectileWeaponMaxRange(Ship target, Item emitter){
	}
	private void subsystemBonusCaldariOffensiveHeavyMissileLauncherROF(Ship target, Item emitter){
		Skill s = target.getPilot().getSkill("Caldari Offensive Systems");
		premultiply(emitter,1444,s,280);
		// Matches by launcher group name, not by required skill. The three Caldari launcher
		// handlers differ only in this group string, and all three use attribute 1444.
		Condition c = new InGroup("Missile Launcher Heavy");
		multiplyAsPercentageModules(target,51,emitter,1444,c);
	}
	private void subsystemBonusCaldariOffensiveHeavyAssaultMissileLauncherROF(Ship target, Item emitter){
		Skill s = target.getPilot().getSkill("Caldari Offensive Systems");
		premultiply(emitter,1444,s,280);
		Condition c = new InGroup("Missile Launcher Heavy Assault");
		multiplyAsPercentageModules(target,51,emitter,1444,c);
	}
	private void subsystemBonusCaldariOffensiveAssaultMissileLauncherROF(Ship target, Item emitter){
		Skill s = target.getPilot().getSkill("Caldari Offensive Systems");
		premultiply(emitter,1444,s,280);
		Condition c = new InGroup("Missile Launcher Assault");
		multiplyAsPercentageModules(target,51,emitter,1444,c);

	}
	private void subsystemBonusAmarrEngineeringHeatDamageReduction(Ship target, Item emitter){
	}
	private void subsystemBonusCaldariEngineeringHeatDamageReduction(Ship target, Item emitter){
	}
	private void subsystemBonusGallenteEngineeringHeatDamageReduction(Ship target, Item emitter){
	}
	private void subsystemBonusMinmatarEngineeringHeatDamageReduction(Ship target, Item emitter){
	}
	private void subsystemBonusMinmatarEngineeringCapacitorCapacity(Ship target, Item emitter){

	}
	private void subsystemBonusCaldariEngineeringCapacitorCapacity(Ship target, Item emitter){

	}
	private void subsystemBonusAmarrEngineeringCapacitorCapacity(Ship target, Item emitter){
	}
	private void massAddPassive(Ship target, Item emitter){
		increase(target,-1,emitter,-1);
	}
	private void baseMaxScanDeviationModifierRequiringAstrometrics(Ship target, Item emitter){
	}
	private void baseSensorStrengthModifierRequiringAstrometrics(Ship target, Item emitter){
	}
	private void shipBonusScanProbeStrengthAF(Ship target, Item emitter){
	}
	private void shipBonusScanProbeStrengthCF(Ship target, Item emitter){
	}
	private void shipBonusScanProbeStrengthMF(Ship target, Item emitter){
	}
	private void shipBonusScanProbeStrengthGF(Ship target, Item emitter){
	}
	private void eliteBonusCoverOpsScanProbeStrength2(Ship target, Item emitter){
	}
	private void subsystemBonusAmarrOffensiveEnergyWeaponCapacitorNeed(Ship target, Item emitter){
	}
	private void shipBonusStrategicCruiserAmarrHeatDamage(Ship target, Item emitter){
	}
	private void shipBonusStrategicCruiserCaldariHeatDamage(Ship target, Item emitter){
	}
	private void shipBonusStrategicCruiserGallenteHeatDamage(Ship target, Item emitter){
	}
	private void shipBonusStrategicCruiserMinmatarHeatDamage(Ship target, Item emitter){
	}
	private void strategicCruiserAmarrSkillLevel1(Ship target, Item emitter){
	}
	private void strategicCruiserCaldariSkillLevel1(Ship target, Item emitter){
	}
	private void strategicCruiserGallenteSkillLevel1(Ship target, Item emitter){
	}
	private void strategicCruiserMinmatarSkillLevel1(Ship target, Item emitter){
	}
	private void subsystemSkillLevelAmarrDefensive2(Ship target, Item emitter){
	}
	private void subsystemSkillLevelCaldariDefensive2(Ship target, Item emitter){
	}
	private void subsystemSkillLevelGallenteDefensive2(Ship target, Item emitter){
	}
	private void subsystemSkillLevelMinmatarDefensive2(Ship target, Item emitter){
	}
	private void subsystemSkillLevelMinmatarElectronic2(Ship target, Item emitter){
	}
	private void subsystemSkillLevelGallenteElectronic2(Ship target, Item emitter){
	}
	private void subsystemSkillLevelCaldariElectronic2(Ship target, Item emitter){
	}
	private void subsystemSkillLevelAmarrElectronic2(Ship target, Item emitter){
	}
	private void subsystemSkillLevelAmarrEngineering2(Ship target, Item emitter){
	}
	private void subsystemSkillLevelCaldariEngineering2(Ship target, Item emitter){
	}
	private void subsystemSkillLevelGallenteEngineering2(Ship target, Item emitter){
	}
	private void subsystemSkillLevelMinmatarEngineering2(Ship target, Item emitter){
	}
	private void subsystemSkillLevelMinmatarOffensive2(Ship target, Item emitter){
	}
	private void subsystemSkillLevelGallenteOffensive2(Ship target, Item emitter){
	}
	private void subsystemSkillLevelCaldariOffensive2(Ship target, Item emitter){
	}

	private void subsystemSkillLevelAmarrOffensive2(Ship ship, Item subsystem) {
	}

	private void subsystemSkillLevelAmarrPropulsion2(Ship ship, Item subsystem) {
	}

	private void subsystemSkillLevelCaldariPropulsion2(Ship ship, Item subsystem) {
	}

	private void subsystemSkillLevelGallentePropulsion2(Ship ship, Item subsystem) {
	}

	private void subsystemSkillLevelMinmatarPropulsion2(Ship ship, Item subsystem) {
	}

	private void subsystemBonusAmarrOffensive2EnergyWeaponCapacitorNeed(Ship ship, Item subsystem) {
	}

	private void subsystemBonusAmarrElectronicEnergyVampireAmount(Ship ship, Item subsystem) {
	}

	private void subsystemBonusAmarrElectronicEnergyDestabilizerAmount(Ship ship, Item subsystem) {
	}

	private void modifyArmorResonancePassivePreAssignment(Ship ship, Item passive) {
	}

	private void modifyShieldResonancePassivePreAssignment(Ship ship, Item passive) {
	}

	private void subsystemBonusCaldariOffensive2MissileLauncherKineticDamage(Ship ship, Item subsystem) {
	}

	private void subsystemBonusGallenteOffensiveDroneHP(Ship ship, Item subsystem) {
	}

	// Scales the subsystem bonus by the skill, then applies it to the matching modules.
	private void subsystemBonusMinmatarOffensive2ProjectileWeaponDamageMultiplier(Ship ship, Item subsystem) {
		// The pilot skill is fetched by its display name, so the string must match the pilot's
		// skill key exactly.
		Skill offensive5 = ship.getPilot().getSkill("Minmatar Offensive Systems");
		// This call and the one below must name the same subsystem attribute (1522 here). The
		// pre-multiply has to run first so the module step applies the skill-scaled value rather
		// than the raw one.
		premultiply(subsystem, 1522, offensive5, 280);

		// Only modules that require this turret skill are affected; other turrets on the ship are
		// left alone.
		Condition requireTurret = new Effects.RequiresSkill(ship, "Medium Projectile Turret");
		multiplyAsPercentageModules(ship, 64, subsystem, 1522, requireTurret);
	}

	/**
	 * Same sequence as the damage handler above, with the same skill and attribute. It passes 51
	 * to the module step where the damage handler passes 64.
	 */
	private void subsystemBonusMinmatarOffensive2ProjectileWeaponROF(Ship ship, Item subsystem) {
		Skill offensive5 = ship.getPilot().getSkill("Minmatar Offensive Systems");
		premultiply(subsystem, 1522, offensive5, 280);

		Condition requireTurret = new Effects.RequiresSkill(ship, "Medium Projectile Turret");
		multiplyAsPercentageModules(ship, 51, subsystem, 1522, requireTurret);
	}

	/**
	 * The Minmatar missile handlers share attribute 1449, not the 1522 used by the Minmatar turret
	 * handlers. A copied handler must use the right id in both calls.
	 */
	private void subsystemBonusMinmatarOffensiveAssaultMissileLauncherROF(Ship ship, Item subsystem) {
		Skill offensive6 = ship.getPilot().getSkill("Minmatar Offensive Systems");
		premultiply(subsystem, 1449, offensive6, 280);

		// Launchers are picked by group name, not by required skill as the turret handlers do.
		Condition requiresAssaultLauncher = new InGroup("Missile Launcher Assault");
		multiplyAsPercentageModules(ship, 51, subsystem, 1449, requiresAssaultLauncher);
	}

	private void subsystemBonusMinmatarOffensiveHeavyMissileLauncherROF(Ship ship, Item subsystem) {
		Skill offensive6 = ship.getPilot().getSkill("Minmatar Offensive Systems");
		premultiply(subsystem, 1449, offensive6, 280);

		// Group names are matched as exact strings, so "Missile Launcher Heavy" does not also
		// select "Missile Launcher Heavy Assault"; that one has its own handler below.
		Condition requireHML = new InGroup("Missile Launcher Heavy");
		multiplyAsPercentageModules(ship, 51, subsystem, 1449, requireHML);
	}

	private void subsystemBonusMinmatarOffensiveHeavyAssaultMissileLauncherROF(Ship ship, Item subsystem) {
		Skill offensive6 = ship.getPilot().getSkill("Minmatar Offensive Systems");
		premultiply(subsystem, 1449, offensive6, 280);

		Condition requireHAM = new InGroup("Missile Launcher Heavy Assault");
		multiplyAsPercentageModules(ship, 51, subsystem, 1449, requireHAM);
	}

	/**
	 * Shared form of the subsystem pattern for a caller-chosen skill and attribute. Unlike the
	 * other handlers, the final step applies to the ship itself, not to a filtered set of modules,
	 * so it takes no Condition.
	 */
	private void powerCoreMultipler(Ship ship, Item subsystem, String requirement, int targetAttribute) {
		// requirement is a skill name, looked up on the pilot the same way as the fixed names in
		// the other handlers.
		Skill skill = ship.getPilot().getSkill(requirement);
		// targetAttribute is used for both the pre-multiply and the ship step, so the ship
		// receives the skill-scaled value.
		premultiply(subsystem, targetAttribute, skill, 280);
		multiplyAsPercentage(ship, 11, subsystem, targetAttribute);
	}

	private void subsystemBonusMinmatarEngineeringCapacitorRecharge(Ship ship, Item subsystem) {
	}

	private void subsystemBonusGallenteEngineeringCapacitorRecharge(Ship ship, Item subsystem) {
	}

	private void subsystemBonusCaldariEngineeringCapacitorRecharge(Ship ship, Item subsystem) {
	}

	private void subsystemBonusAmarrEngineeringCapacitorRecharge(Ship ship, Item subsystem) {
	}

	private void subsystemBonusAmarrElectronic2ScanResolution(Ship ship, Item subsystem) {
	}

	private void subsystemBonusMinmatarElectronic2ScanResolution(Ship ship, Item subsystem) {
	}

	private void subsystemBonusCaldariElectronic2MaxTargetingRange(Ship ship, Item subsystem) {
	}

	private void subsystemBonusGallenteElectronic2MaxTargetingRange(Ship ship, Item subsystem) {
	}

	private void subsystemBonusGallenteElectronicWarpScrambleRange(Ship ship, Item subsystem) {
	}

	private void subsystemBonusMinmatarElectronicStasisWebifierRange(Ship ship, Item subsystem) {
	}

	private void subsystemBonusCaldariPropulsionWarpSpeed(Ship ship, Item subsystem) {
	}

	private void subsystemBonusCaldariPropulsion2WarpCapacitor(Ship ship, Item subsystem) {
	}

	private void subsystemBonusGallentePropulsion2WarpCapacitor(Ship ship, Item subsystem) {
	}

	private void subsystemBonusGallentePropulsionWarpSpeed(Ship ship, Item subsystem) {
	}

	private void modifyShipAgilityPassivePreAssignment(Ship ship, Item subsystem) {
	}

	/**
	 * Gallente and Caldari hybrid handlers below share the turret condition and the 64 passed to
	 * the module step. They differ in skill name and subsystem attribute (1521 here, 1510 for
	 * Caldari).
	 */
	private void subsystemBonusGallenteOffensive2HybridWeaponDamageMultiplier(Ship ship, Item subsystem) {
		Skill skill = ship.getPilot().getSkill("Gallente Offensive Systems");
		premultiply(subsystem, 1521, skill, 280);

		// The turret condition is rebuilt on each call, so it reflects the pilot assigned at that
		// time.
		Condition requireTurret = new Effects.RequiresSkill(ship, "Medium Hybrid Turret");
		multiplyAsPercentageModules(ship, 64, subsystem, 1521, requireTurret);
	}

	private void subsystemBonusCaldariOffensive2HybridWeaponDamageMultiplier(Ship ship, Item subsystem) {
		Skill skill = ship.getPilot().getSkill("Caldari Offensive Systems");
		premultiply(subsystem, 1510, skill, 280);

		Condition requireTurret = new Effects.RequiresSkill(ship, "Medium Hybrid Turret");
		multiplyAsPercentageModules(ship, 64, subsystem, 1510, requireTurret);
	}

	private void subsystemBonusAmarrDefensive2RemoteArmorRepairAmount(Ship ship, Item subsystem) {
	}

	private void subsystemBonusGallenteDefensive2RemoteArmorRepairAmount(Ship ship, Item subsystem) {
	}

	private void subsystemBonusMinmatarDefensive2RemoteShieldTransporterAmount(Ship ship, Item subsystem) {
	}

	private void subsystemBonusCaldariDefensive2RemoteShieldTransporterAmount(Ship ship, Item subsystem) {
	}

	private void subsystemBonusGallenteEngineeringDroneHP(Ship ship, Item subsystem) {
	}

	private void subsystemBonusGallenteEngineering2DroneMWD(Ship ship, Item subsystem) {
	}

	private void subsystemBonusCaldariElectronicECMRange(Ship ship, Item subsystem) {
	}

	private void subsystemBonusAmarrOffensive3EnergyWeaponMaxRange(Ship ship, Item subsystem) {
	}

	private void subsystemBonusCaldariOffensive3HeavyAssaultMissileVelocity(Ship ship, Item subsystem) {
	}

	private void subsystemBonusCaldariOffensive3HeavyMissileVelocity(Ship ship, Item subsystem) {
	}

	private void subsystemBonusCaldariOffensive3EwStrengthGrav(Ship ship, Item subsystem) {
	}

	private void subsystemBonusCaldariOffensive3EwStrengthLadar(Ship ship, Item subsystem) {
	}

	private void subsystemBonusCaldariOffensive3EwStrengthMagn(Ship ship, Item subsystem) {
	}

	private void subsystemBonusCaldariOffensive3EwStrengthRadar(Ship ship, Item subsystem) {
	}

	private void subsystemSkillLevelAmarrOffensive3(Ship ship, Item subsystem) {
	}

	private void subsystemSkillLevelCaldariOffensive3(Ship ship, Item subsystem) {
	}

	private void subsystemSkillLevelGallenteOffensive3(Ship ship, Item subsystem) {
	}

	private void subsystemBonusMinmatarElectronic2MaxTargetingRange(Ship ship, Item subsystem) {
	}

	private void subsystemBonusAmarrElectronic2MaxTargetingRange(Ship ship, Item subsystem) {
	}

	private void subsystemBonusMinmatarDefensiveSignatureRadius(Ship ship, Item subsystem) {
	}

	private void subsystemBonusGallenteOffensive3TurretTracking(Ship ship, Item subsystem) {
	}

	private void subsystemSkillLevelMinmatarOffensive3(Ship ship, Item subsystem) {
	}

	private void subsystemBonusMinmatarOffensive3TurretTracking(Ship ship, Item subsystem) {
	}

	private void reconShipMissileVelocitySkillMultiplier(Ship ship, Item bonus) {
	}

	private void ecmRangeBonusModuleEffect(Ship ship, Item module) {
	}

	/**
	 * The Amarr missile handlers use attribute 1434 together with the Amarr skill. The three
	 * handlers differ only in the launcher group they select.
	 */
	private void subsystemBonusAmarrOffensiveHeavyMissileLauncherROF(Ship ship, Item subsystem) {
		Skill offensive5 = ship.getPilot().getSkill("Amarr Offensive Systems");
		premultiply(subsystem, 1434, offensive5, 280);

		Condition requireHML = new InGroup("Missile Launcher Heavy");
		multiplyAsPercentageModules(ship, 51, subsystem, 1434, requireHML);
	}

	private void subsystemBonusAmarrOffensiveAssaultMissileLauncherROF(Ship ship, Item subsystem) {
		Skill offensive5 = ship.getPilot().getSkill("Amarr Offensive Systems");
		premultiply(subsystem, 1434, offensive5, 280);

		// The variable name does not match the group. This condition selects "Missile Launcher
		// Assault".
		Condition requiresLML = new InGroup("Missile Launcher Assault");
		multiplyAsPercentageModules(ship, 51, subsystem, 1434, requiresLML);
	}

	private void subsystemBonusAmarrOffensiveHeavyAssaultMissileLauncherROF(Ship ship, Item subsystem) {
		Skill offensive5 = ship.getPilot().getSkill("Amarr Offensive Systems");
		premultiply(subsystem, 1434, offensive5, 280);

		// This one selects the heavy assault group. The variable name is shared with the assault
		// handler above.
		Condition requiresLML = new InGroup("Missile Launcher Heavy Assault");
		multiplyAsPercentageModules(ship, 51, subsystem, 1434, requiresLML);
	}

	private void subsystemBonusAmarrOffensive2HAMEmDamage(Ship ship, Item subsystem) {
	}

	private void subsystemBonusAmarrOffensive2HAMThermalDamage(Ship ship, Item subsystem) {
	}

	private void subsystemBonusAmarrOffensive2HAMKineticDamage(Ship ship, Item subsystem) {
	}

	private void subsystemBonusAmarrOffensive2HAMExplosiveDamage(Ship ship, Item subsystem) {
	}

	private void subsystemBonusWarpBubbleImmune(Ship ship, Item bonus) {
	}

	private void caldariShipEwFalloffRangeCC2(Ship ship, Item bonus) {
	}

	private void caldariShipEwFalloffRangeCB3(Ship ship, Item bonus) {
	}

	private void subSystemBonusAmarrDefensiveArmoredWarfare(Ship ship, Item bonus) {
	}

	private void subSystemBonusCaldariDefensiveSiegeWarfare(Ship ship, Item bonus) {
	}

	private void subSystemBonusGallenteDefensiveInformationWarfare(Ship ship, Item bonus) {
	}

	private void subSystemBonusMinmatarDefensiveSkirmishWarfare(Ship ship, Item bonus) {
	}

	private void shipBonusTorpedoVelocityGF2(Ship ship, Item bonus) {
	}

	private void shipBonusTorpedoVelocityMF2(Ship ship, Item bonus) {
	}

	private void shipBonusTorpedoVelocity2AF(Ship ship, Item bonus) {
	}

	private void shipBonusTorpedoVelocityCF2(Ship ship, Item bonus) {
	}

	private void eliteReconBonusHeavyMissileVelocity(Ship ship, Item bonus) {
	}

	private void eliteReconBonusHeavyAssaultMissileVelocity(Ship ship, Item bonus) {
	}

	private void subSystemBonusAmarrElectronicScanProbeStrength(Ship ship, Item bonus) {
	}

	private void subSystemBonusCaldariElectronicScanProbeStrength(Ship ship, Item bonus) {
	}

	private void subSystemBonusGallenteElectronicScanProbeStrength(Ship ship, Item bonus) {
	}

	private void subSystemBonusMinmatarElectronicScanProbeStrength(Ship ship, Item bonus) {
	}

	private void shipBonusEliteCover2TorpedoThermalDamage(Ship ship, Item bonus) {
	}

	private void shipBonusEliteCover2TorpedoEMDamage(Ship ship, Item bonus) {
	}

	private void shipBonusEliteCover2TorpedoExplosiveDamage(Ship ship, Item bonus) {
	}

	private void shipBonusEliteCover2TorpedoKineticDamage(Ship ship, Item bonus) {
	}

	private void shipBonusGFTorpedoExplosionVelocity(Ship ship, Item bonus) {
	}

	private void shipBonusMF1TorpedoExplosionVelocity(Ship ship, Item bonus) {
	}

	private void shipBonusCF1TorpedoExplosionVelocity(Ship ship, Item bonus) {
	}

	private void shipBonusAF1TorpedoExplosionVelocity(Ship ship, Item bonus) {
	}

	private void subSystemBonusAmarrElectronic2TractorBeamVelocity(Ship ship, Item bonus) {
	}

	private void subSystemBonusCaldariElectronic2TractorBeamVelocity(Ship ship, Item bonus) {
	}

	private void subSystemBonusGallenteElectronic2TractorBeamVelocity(Ship ship, Item bonus) {
	}

	private void subSystemBonusMinmatarElectronic2TractorBeamVelocity(Ship ship, Item bonus) {
	}

	private void subSystemBonusMinmatarElectronic2TractorBeamRange(Ship ship, Item bonus) {
	}

	private void subSystemBonusGallenteElectronic2TractorBeamRange(Ship ship, Item bonus) {
	}

	private void subSystemBonusCaldariElectronic2TractorBeamRange(Ship ship, Item bonus) {
	}

	private void subSystemBonusAmarrElectronic2TractorBeamRange(Ship ship, Item bonus) {
	}

	private void signatureRadiusPreAssignment(Ship ship, Item passive) {
	}

	private void subsystemBonusScanProbeLauncherCPU(Ship ship, Item bonus) {
	}

	private void subSystemBonusGallenteDefensiveInformationWarfareHidden(Ship ship, Item bonus) {
	}

	private void subsystemBonusOffensiveJumpHarmonics(Ship ship, Item bonus) {
	}

	private void shipBonusGF1TorpedoFlightTime(Ship ship, Item bonus) {
	}

	private void shipBonusMF1TorpedoFlightTime(Ship ship, Item bonus) {
	}

	private void shipBonusCF1TorpedoFlightTime(Ship ship, Item bonus) {
	}

	private void shipBonusAF1TorpedoFlightTime(Ship ship, Item bonus) {
	}

	private void dreadnoughtBoostShipBonusM3(Ship ship, Item bonus) {
	}

	private void missileSkillAoeCloudSizeBonusAll(Ship ship, Item bonus) {
	}

	private void ScanRadarStrengthModifierEffect(Ship ship, Item bonus) {
	}

	private void ScanLadarStrengthModifierEffect(Ship ship, Item bonus) {
	}

	private void ScanGravimetricStrengthModifierEffect(Ship ship, Item bonus) {
	}

	private void ScanMagnetometricStrengthModifierEffect(Ship ship, Item bonus) {
	}

	private void federationsetbonus3(Ship ship, Item bonus) {
	}

	private void imperialsetbonus3(Ship ship, Item bonus) {
	}

	private void republicsetbonus3(Ship ship, Item bonus) {
	}

	private void caldarisetbonus3(Ship ship, Item bonus) {
	}

	private void imperialsetLGbonus(Ship ship, Item bonus) {
	}

	private void federationsetLGbonus(Ship ship, Item bonus) {
	}

	private void caldarisetLGbonus(Ship ship, Item bonus) {
	}

	private void republicsetLGbonus(Ship ship, Item bonus) {
	}

	private void shipVelocityBonusATC1(Ship ship, Item bonus) {
	}

	private void shipMTMaxRangeBonusATC(Ship ship, Item bonus) {
	}

	private void shipMTFalloffBonusATC(Ship ship, Item bonus) {
	}

	private void shipBonusSurveyProbeExplosionDelaySkillSurveyCovertOps3(Ship ship, Item bonus) {
	}

	private void covertOpsSkillLevelPreMulEliteBonusCoverOpsShip3(Ship ship, Item bonus) {
	}

	private void shipETOptimalRange2AF(Ship ship, Item bonus) {
	}

	private void shipPTurretFalloffBonusGB(Ship ship, Item bonus) {
	}

	private void shipBonusStasisWebSpeedFactorMB(Ship ship, Item bonus) {
	}

	private void superWeaponAmarr(Ship ship, Item bonus) {
	}

	private void superWeaponCaldari(Ship ship, Item bonus) {
	}

	private void superWeaponGallente(Ship ship, Item bonus) {
	}

	private void superWeaponMinmatar(Ship ship, Item bonus) {
	}

	private void shipStasisWebStrengthBonusMC2(Ship ship, Item bonus) {
	}

	private void shipPTurretFalloffBonusGC(Ship ship, Item bonus) {
	}

	private void shipStasisWebStrengthBonusMF2(Ship ship, Item bonus) {
	}

	private void shipBonusDroneCapacityGF(Ship ship, Item bonus) {
	}

	private void shipFalloffBonusMF(Ship ship, Item bonus) {
	}

	private void shipHTurretFalloffBonusGC(Ship ship, Item bonus) {
	}

	private void fighterBomberEmDamageBonus2(Ship ship, Item bonus) {
	}

	private void fighterBomberExplosiveDamageBonus2(Ship ship, Item bonus) {
	}

	private void fighterBomberKineticDamageBonus2(Ship ship, Item bonus) {
	}

	private void fighterBomberThermalDamageBonus2(Ship ship, Item bonus) {
	}

	private void gunneryFalloffBonusOnline(Ship ship, Item bonus) {
	}

	private void titanAmarrSkillLevel5(Ship ship, Item bonus) {
	}

	private void titanGallenteSkillLevel5(Ship ship, Item bonus) {
	}

	private void titanMinmatarSkillLevel5(Ship ship, Item bonus) {
	}

	private void titanCaldariSkillLevel5(Ship ship, Item bonus) {
	}

	private void dreadnoughtShipBonusMissileKineticDmgC3(Ship ship, Item bonus) {
	}

	private void dreadnoughtBoostShipBonusC3(Ship ship, Item bonus) {
	}

	private void capitalLauncherSkillCruiseCitadelEmDamage1(Ship ship, Item bonus) {
	}

	private void capitalLauncherSkillCruiseCitadelExplosiveDamage1(Ship ship, Item bonus) {
	}

	private void capitalLauncherSkillCruiseCitadelKineticDamage1(Ship ship, Item bonus) {
	}

	private void capitalLauncherSkillCruiseCitadelThermalDamage1(Ship ship, Item bonus) {
	}

	private void gunneryMaxRangeFalloffTrackingSpeedBonus(Ship ship, Item bonus) {
	}

	private void targetGunneryMaxRangeFalloffTrackingSpeedBonusAssistance(Ship ship, Item bonus) {
	}

	private void titanCaldariMissileKineticDmg2(Ship ship, Item bonus) {
	}

	private void siegeModeEffect4(Ship ship, Item bonus) {
	}

	private void triageModeEffect2(Ship ship, Item bonus) {
	}

	private void industrialCoreEffect2(Ship ship, Item bonus) {
	}

	private void eliteBonusLogisticsTrackingLinkFalloffBonus1(Ship ship, Item bonus) {
	}

	private void eliteBonusLogisticsTrackingLinkFalloffBonus2(Ship ship, Item bonus) {
	}

	private void droneRigStasisWebSpeedFactorBonus(Ship ship, Item bonus) {
	}

	private void shipBonusSurveyProbeExplosionDelay3AF(Ship ship, Item bonus) {
	}

	private void shipBonusSurveyProbeExplosionDelay3CF(Ship ship, Item bonus) {
	}

	private void shipBonusSurveyProbeExplosionDelay3GF(Ship ship, Item bonus) {
	}

	private void shipBonusSurveyProbeExplosionDelay3MF(Ship ship, Item bonus) {
	}

	private void amarrFrigateSkillLevelPreMulShipBonus3AFShip(Ship ship, Item bonus) {
	}

	private void caldariFrigateSkillLevelPreMulShipBonus3CFShip(Ship ship, Item bonus) {
	}

	private void gallenteFrigateSkillLevelPreMulShipBonus3GFShip(Ship ship, Item bonus) {
	}

	private void minmatarFrigateSkillLevelPreMulShipBonus3MFShip(Ship ship, Item bonus) {
	}

	private void carrierGallente1BomberDroneMissileDamageMultiplierBonus(Ship ship, Item bonus) {
	}

}
