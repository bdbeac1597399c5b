/*
 * Loads every charge row once from a raw-resource SQL query, groups the rows by groupID into a
 * static cache, and hands out the per-group Charges object. The first getCharges call fills the
 * whole cache, so later lookups for any groupID are plain map reads. Each Charges object then
 * lazily builds size-filtered views of its list and caches them per chargeSize.
 */
package com.talvivo.android.aura.fitter;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.util.SparseArray;

import com.talvivo.android.aura.R;
import com.talvivo.android.aura.provider.DatabaseHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Charges {
    /**
     * Maps groupID to its Charges; it also serves as the lock for the one-time load in getCharges.
     */
    private static SparseArray<Charges> cache = new SparseArray<Charges>();

    private ArrayList<Charge> allCharges = new ArrayList<Charge>();
    /**
     * Holds the results of filter, keyed by chargeSize; each value is an unmodifiable list built
     * once.
     */
    private SparseArray<List<Charge>> chargesBySize = new SparseArray<List<Charge>>();

    public static Charges getCharges(Context context, int groupID) {
        synchronized (cache) {
            long t1 = System.nanoTime();
            // The load runs only while the cache is empty, so a query that returns no rows is run
            // again on the next call.
            if (cache.size() == 0) {
                DatabaseHelper helper = DatabaseHelper.getInstance(context);
                SQLiteDatabase db = helper.getReadableDatabase();
                Cursor c = helper.rawQueryFromRawResource(R.raw.charges, db, null);
                while (c.moveToNext()) {
                    Charge charge = new Charge();
                    charge.context = context.getApplicationContext();
                    // Columns are read by position, so they must match the query's select order:
                    // typeID, typeName, groupID, chargeSize, metaGroupID, mass, categoryID.
                    charge.typeID = c.getInt(0);
                    charge.typeName = c.getString(1);
                    charge.groupID = c.getInt(2);
                    charge.chargeSize = c.getInt(3);
                    charge.metaGroupID = c.getInt(4);
                    charge.mass = c.getDouble(5);
                    charge.categoryID = c.getInt(6);

                    Charges charges = cache.get(charge.groupID);
                    if (charges == null) {
                        charges = new Charges();
                        cache.put(charge.groupID, charges);
                    }
                    charges.allCharges.add(charge);
                }
                c.close();
            }
            // Returns null when no loaded charge has this groupID.
            Charges c = cache.get(groupID);
            long t2 = System.nanoTime();
            return c;
        }
    }

    private Charges() {
    }

    public List<Charge> all() {
        return allCharges;
    }

    public List<Charge> filter(int chargeSize) {
        synchronized (chargesBySize) {
            Log.d("Aura", "++++ Looking for chargeSize = " + chargeSize + " allCharges = " + allCharges.size());
            List<Charge> chargesForSize = chargesBySize.get(chargeSize);
            // Example: chargeSize 2 on a group whose charges have sizes 1, 2 and 2 builds a
            // two-element list, and every later call for 2 returns that same list.
            if (chargesForSize == null) {
                chargesForSize = new ArrayList<Charge>();
                for (Charge charge : allCharges) {
                    if (charge.chargeSize == chargeSize) {
                        chargesForSize.add(charge);
                    }
                }
                chargesForSize = Collections.unmodifiableList(chargesForSize);
                chargesBySize.put(chargeSize, chargesForSize);
            }
            return chargesForSize;
        }
    }

    public static final class Charge {
        public int typeID;
        public String typeName;
        public int groupID;
        public int categoryID;
        public int damage;
        public int chargeSize;
        public int metaGroupID;

        public double mass;

        private Context context;

        /**
         * Builds a new Item on each call, with capacity 0 and the application context captured at
         * load time.
         */
        public Item toItem() {
            return new Item(context, typeID, typeName, categoryID, groupID, mass, 0);
        }

        @Override
        public String toString() {
            return "typeID = " + typeID + " typeName = " + typeName + " groupID = " + groupID + " damage = " + damage +
            " charageSize = " + chargeSize + " metaGroupID = " + metaGroupID;
        }

    }
}
