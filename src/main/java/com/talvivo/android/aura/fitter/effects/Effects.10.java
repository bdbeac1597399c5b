package com.talvivo.android.aura.fitter.effects;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.SparseArray;
import com.talvivo.android.aura.fitter.Item;
import com.talvivo.android.aura.fitter.Pilot;
import com.talvivo.android.aura.fitter.Ship;
import com.talvivo.android.aura.fitter.Skill;
import com.talvivo.android.aura.provider.DatabaseHelper;

import java.util.ArrayList;
import java.util.HashSet;

public class Effects {

	static private SparseArray<Effects> cache = new SparseArray<Effects>();

	private ArrayList<Integer> effectIDs = new ArrayList<Integer>();

	static public interface Condition {

		/**
		 * Checks whether this condition holds for the given item.
		 * 
		 * @param target The item being evaluated.
		 * 
		 * @return true if the condition holds for the item.
		 */
		public boolean evaluate(Item target);

	}

	static public class RequiresSkill implements Condition {

		private Skill skill;

		public RequiresSkill(Skill skill) {
			this.skill = skill;
		}

		/**
		 * The skill is looked up from the ship's pilot once, when the condition is built.
		 */
		public RequiresSkill(Ship target, String skillKey) {
			Pilot pilot = target.getPilot();
			skill = pilot.getSkill(skillKey);
		}

		@Override
		public boolean evaluate(Item target) {
			return target.requiresSkill(skill);
		}

	}

	static public class OrCondition implements Condition {

		private Condition[] conditions;

		public OrCondition(Condition... conditions) {
			this.conditions = conditions;
		}

		@Override
		public boolean evaluate(Item target) {
			// Stops at the first condition that holds. An empty list gives false.
			boolean isOr = false;
			for (Condition condition : conditions) {
				if (condition.evaluate(target)) {
					isOr = true;
					break;
				}
			}
			return isOr;
		}

	}

	static public class InGroup implements Condition {

		private String[] groups;

		public InGroup(String... groups) {
			this.groups = groups;
		}

		@Override
		public boolean evaluate(Item target) {
			// True if the item is in any listed group. No groups gives false.
			boolean isAnyMatch = false;
			for (String group : groups) {
				if (target.isInGroup(group)) {
					isAnyMatch = true;
					break;
				}
			}
			return isAnyMatch;
		}

	}

	static public class InGroupStartsWith implements Condition {

		private String prefix;

		public InGroupStartsWith(String prefix) {
			this.prefix = prefix;
		}

		@Override
		public boolean evaluate(Item target) {
			return target.isInGroupStartsWith(prefix);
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

}
