/*
 * Computes a drone's contribution to a ship's damage-per-second totals from its own attributes. It
 * uses the Item attribute lookups for the damage multiplier, the rate of fire and the four damage
 * types.
 */
package com.talvivo.android.aura.fitter;

import android.content.Context;
import android.util.Log;

public class Drone extends Item {

    /**
     * These attribute IDs are read by getDamage and summed into the drone's base damage.
     */
    private static final int EM_DAMAGE = 114;
    private static final int EXPLOSIVE_DAMAGE = 116;
    private static final int KINETIC_DAMAGE = 117;
    private static final int THERMAL_DAMAGE = 118;

    private static final int ROF = 51;
    private static final int DAMAGE_MULTIPLIER = 64;

    public Drone(Context context, int typeID, String typeName, int groupID, double mass, double capacity) {
        // Passes 18 as the categoryID to Item.
        super(context, typeID, typeName, 18, groupID, mass, capacity);

    }

    public void getDamageProfile(Ship.DamageProfile dps) {
        Double mul = getModifiedValue(DAMAGE_MULTIPLIER);
        Double rof = getModifiedValue(ROF);

        Log.d("Aura", "mul = " + mul + " rof = " + rof);

        // Without a multiplier or a rate of fire no damage is added, while a missing damage type
        // only counts as 0.
        if (mul.isNaN() || rof.isNaN()) {
            return;
        }

        double emDamage = getDamage(EM_DAMAGE);
        double thermalDamage = getDamage(THERMAL_DAMAGE);
        double kineticDamage = getDamage(KINETIC_DAMAGE);
        double explosiveDamage = getDamage(EXPLOSIVE_DAMAGE);
        double damage = emDamage + thermalDamage + kineticDamage + explosiveDamage;
        Log.d("Aura", "damage = " + damage);

        // The rate is divided by 1000, so a value of 4000 counts as 4 seconds. Example: multiplier
        // 2, damage 30 and rate 4000 add 2 * 30 / 4 = 15. Volley is not changed here.
        dps.dps += mul * damage / (rof / 1000.0);
        dps.emDps += mul * emDamage / (rof / 1000.0);
        dps.thermalDps += mul * thermalDamage / (rof / 1000.0);
        dps.kineticDps += mul * kineticDamage / (rof / 1000.0);
        dps.explosiveDps += mul * explosiveDamage / (rof / 1000.0);

        Log.d("Aura", "--- damage = " + damage + " dps = " + dps.dps + " volley = " + dps.volley);
    }

    /**
     * A missing attribute comes back from getValue as NaN, not null, and counts as no damage.
     */
    private double getDamage(int attributeID) {
        Double v = getValue(attributeID);
        return !v.isNaN() ? v.doubleValue() : 0;
    }
}
