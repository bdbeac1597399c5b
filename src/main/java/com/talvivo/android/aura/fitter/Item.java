/*
 * Represents one typed game item whose attributes and effects are looked up by typeID on first use
 * and cached on the instance. The constructor only queues the typeID in the shared Attribute and
 * Effects batches. The attribute map is built lazily under the item's own lock, and every public
 * attribute accessor calls ensureAttributesLocked first. Group and category names come from
 * process-wide caches, filled from the invGroups and invCategories tables the first time they are
 * needed. CustomAttribute supplies attributes that have no database row, such as mass and
 * capacity.
 */
package com.talvivo.android.aura.fitter;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.util.SparseArray;

import com.talvivo.android.aura.fitter.effects.Effects;
import com.talvivo.android.aura.provider.DatabaseHelper;

import java.util.Collection;
import java.util.Map;

public class Item implements Cloneable {
    /**
     * These attribute IDs hold the typeIDs of required skills and are checked in this order by
     * requiresSkill.
     */
    private static final int[] REQUIRED_SKILL_KEYS = new int[] {
        182, 183, 184, 1285, 1289, 1290
    };

    private int typeID;
    private String typeName;
    private int categoryID;
    private int groupID;
    /**
     * Holds one of OFFLINE, INACTIVE, ACTIVE or OVERLOADED as set by setState; it starts at 0,
     * which is OFFLINE.
     */
    private int state;

    private double mass;
    private double capacity;

    protected Context context;

    /**
     * Stays null until ensureAttributesLocked runs; it is keyed by attribute ID and also holds the
     * -1 and -2 pseudo-attributes.
     */
    private Map<Integer, Attribute> attributes;
    private boolean isEffectsApplied;
    private Effects effects;

    private static SparseArray<String> categoreyNameCache = new SparseArray<String>();
    private static SparseArray<String> groupNameCache = new SparseArray<String>();

    public static final int OFFLINE = 0;
    public static final int INACTIVE = 1;
    public static final int ACTIVE = 2;
    public static final int OVERLOADED = 3;

    /**
     * The caller must hold the lock of the cache passed in; the query must return the ID as column
     * 0 and the name as column 1.
     */
    private static void getNamesLocked(
            Context context, String query, SparseArray<String> cache) {
        DatabaseHelper helper = DatabaseHelper.getInstance(context);
        SQLiteDatabase db = helper.getReadableDatabase();
        Cursor c = db.rawQuery(query, null);
        while (c.moveToNext()) {
            int id = c.getInt(0);
            String name = c.getString(1);
            cache.put(id, name);
        }
        c.close();
    }

    private static SparseArray<String> getCategoryNames(Context context) {
        synchronized (categoreyNameCache) {
            // An empty cache means it has not been loaded yet, so a table with no rows is queried
            // again on every call.
            if (categoreyNameCache.size() == 0) {
                String query = "SELECT categoryID,categoryName FROM invCategories";
                long t1 = System.nanoTime();
                getNamesLocked(context, query, categoreyNameCache);
                long t2 = System.nanoTime();
                Log.d("Aura", "Fetched category names in " +((t2 - t1) / 1000000) + " ms.");
            }
        }
        return categoreyNameCache;
    }

    private static SparseArray<String> getGroupNames(Context context) {
        synchronized (groupNameCache) {
            if (groupNameCache.size() == 0) {
                String query = "SELECT groupID,groupName FROM invGroups";
                long t1 = System.nanoTime();
                getNamesLocked(context, query, groupNameCache);
                long t2 = System.nanoTime();
                Log.d("Aura", "Fetched group names in " +((t2 - t1) / 1000000) + " ms.");
            }
        }
        return groupNameCache;
    }

    public Item(Context context, int typeID, String typeName, int categoryID, int groupID, double mass, double capacity) {
        this.typeID = typeID;
        this.typeName = typeName;
        this.categoryID = categoryID;
        this.groupID = groupID;
        this.context = context.getApplicationContext();
        this.mass = mass;
        this.capacity= capacity;

        // Only queues the typeID in the shared batches; the attribute map itself is built on first
        // access, not here.
        Attribute.getBatch().add(typeID);
        Effects.getBatch().add(typeID);
    }

    /**
     * The caller must hold this item's lock. It builds the map once, marks each loaded attribute
     * with this item as its source, then adds mass and capacity as CustomAttributes so they read
     * like any other attribute.
     */
    private void ensureAttributesLocked() {
        if (attributes == null) {
            attributes = Attribute.getAttributes(context, typeID);

            for (Attribute attr: attributes.values()) {
                attr.setSourceItem(this);
            }
            // Mass and capacity are exposed as pseudo-attributes -1 and -2
            Attribute massAttr = createAttributeLocked(-1);
            massAttr.setValue(mass);

            Attribute capacityAttr = createAttributeLocked(-2);
            capacityAttr.setValue(capacity);
        }
    }

    public boolean isEffectsApplied() {
        synchronized (this) {
            return isEffectsApplied;
        }
    }

    public void setEffectsApplied(boolean effectsApplied) {
        synchronized (this) {
            isEffectsApplied = effectsApplied;
        }
    }

    public int getTypeID() {
        return typeID;
    }

    public int getGroupID() {
        return groupID;
    }

    public int getCategoryID() {
        return categoryID;
    }

    /**
     * A groupID with no known name counts as not being in any group.
     */
    public boolean isInGroup(String groupName) {
        String thisGroupName = getGroupNames(context).get(groupID);
        if (thisGroupName == null) {
            return false;
        }
        return thisGroupName.equals(groupName);
    }

    public boolean isInGroupStartsWith(String prefix) {
        String thisGroupName = getGroupNames(context).get(groupID);
        if (thisGroupName == null) {
            return false;
        }
        return thisGroupName.startsWith(prefix);
    }

    /**
     * Returns the base value, and NaN rather than null when the item lacks the attribute;
     * getModifiedValue below does the same with the modified value.
     */
    public final Double getValue(int attributeID) {
        synchronized (this) {
            ensureAttributesLocked();
            Attribute attr = attributes.get(attributeID);
            return (attr == null) ? Double.NaN : attr.getValue();

        }
    }

    public final Double getModifiedValue(int attributeID) {
        synchronized (this) {
            ensureAttributesLocked();
            Attribute attr = attributes.get(attributeID);
            return (attr == null) ? Double.NaN : attr.getModifiedValue();

        }
    }

    public final String getTypeName() {
        return typeName;
    }

    public final Attribute getAttribute(int attributeID) {
        synchronized (this) {
            ensureAttributesLocked();
            return attributes.get(attributeID);
        }
    }

    /**
     * Unlike getAttribute, this never returns null: a missing ID gets a new CustomAttribute with
     * value 0.0, stored in the map.
     */
    public final Attribute getOrCreateAttribute(int attributeID) {
        synchronized (this) {
            ensureAttributesLocked();
            Attribute attribute;
            if (attributes.containsKey(attributeID)) {
                attribute = attributes.get(attributeID);
            } else {
                attribute = createAttributeLocked(attributeID);
            }
            return attribute;
        }
    }

    private Attribute createAttributeLocked(int attributeID) {
        Attribute attribute = new CustomAttribute(attributeID);
        attribute.setSourceItem(this);
        attributes.put(attributeID, attribute);
        return attribute;
    }

    /**
     * Effects are loaded once per item under its lock; the return happens after the lock is
     * released.
     */
    public final Effects getEffects() {
        synchronized (this) {
            if (effects == null) {
                effects = Effects.getEffects(context, typeID);
            }
        }
        return effects;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    /**
     * Walks the keys in order and stops at the first key the item lacks or the first whose value
     * equals the skill's typeID. Example: if 182 holds the skill's ID the result is true; if 182
     * is missing the result is false without checking 183.
     */
    public final boolean requiresSkill(Skill skill) {
        boolean found = false;
        for (int attributeID: REQUIRED_SKILL_KEYS) {
            Double requiredSkill = getValue(attributeID);
            if (requiredSkill.isNaN()) {
                found = false;
                break;
            } else if (requiredSkill.intValue() == skill.getTypeID()) {
                found = true;
                break;
            }
        }
        return found;
    }

    /**
     * Returns the map's values view rather than a copy.
     */
    public final Collection<Attribute> getAttributes() {
        synchronized (this) {
            ensureAttributesLocked();
            return attributes.values();
        }
    }

    /**
     * Clears every attribute, including the pseudo-attributes, working from an array snapshot so
     * that changes to the map during clear do not disturb the loop.
     */
    public final void remove() {
        synchronized (this) {
            ensureAttributesLocked();
            Attribute[] oldAttributes = new Attribute[attributes.size()];
            attributes.values().toArray(oldAttributes);
            for (Attribute attribute: oldAttributes) {
               attribute.clear();
            }
        }
    }

    @Override
    public String toString() {
        return "typeID = " + typeID + " typeName = " + typeName + " groupID = " + groupID + " mass = " + mass;
    }

    /**
     * Appends one header line, then each attribute's dump indented two spaces deeper than
     * indention.
     */
    public void dump(StringBuilder sb, String indention) {
        synchronized (this) {
            ensureAttributesLocked();
            sb.append(typeName).append(" (");
                sb.append("typeID = " + typeID + " groupID = " + groupID +
                    " mass = " + mass);
            sb.append(")\n");
            String inner = indention + "  ";
            for (Attribute attr : attributes.values()) {
                attr.dump(sb, inner);
            }
        }
    }

    /**
     * Treats group 20 as implants.
     */
    public boolean isImplant() {
        return (groupID == 20);
    }

    public double getCapacity() {
        return capacity;
    }


    /**
     * An attribute with no database row, built from its ID alone, passing the ID as decimal text
     * for both string arguments and 0.0 as the starting value.
     */
    private class CustomAttribute extends Attribute {
        public CustomAttribute(int id) {
            super(id, Integer.toString(id), Integer.toString(id), 0.0, true, -1, "");
        }

        @Override
        protected void removeTarget(Attribute target) {
            super.removeTarget(target);
            remove();
        }

        @Override
        public void removeSource(Attribute source) {
            super.removeSource(source);
            remove();
        }

        /**
         * Once the attribute has no targets and no sources left, it is removed from the owning
         * item's map under its name.
         */
        private void remove() {
            if (targets.size() == 0 && sources.size() == 0) {
                attributes.remove(getName());
            }
        }

    }

}
