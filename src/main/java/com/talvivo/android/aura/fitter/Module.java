/*
 * Extends Item with what a fitted module needs: which slot it uses, whether it is a turret or a
 * launcher, which charges it can load, and its damage contribution. Slot and weapon kind come from
 * the module's effect IDs and are cached in fields on the first call. Charge candidates come from
 * Charges, using group IDs stored in the module's attributes and its charge-size attribute.
 * getDamageProfile then reads damage from the loaded charge and the rate of fire and multiplier
 * from the module.
 */
package com.talvivo.android.aura.fitter;

import android.content.Context;
import android.util.Log;

import com.talvivo.android.aura.fitter.Charges.Charge;
import com.talvivo.android.aura.fitter.effects.Effects;

import java.util.ArrayList;
import java.util.List;

public class Module extends Item {

    /**
     * The slot constants are the effect IDs that getSlotType looks for; UNKNOWN is returned when
     * none of them is present.
     */
    public static final int UNKNOWN = 0;
    public static final int LOW_SLOT = 11;
    public static final int HI_SLOT = 12;
    public static final int MED_SLOT = 13;
    public static final int RIG_SLOT = 2663;
    public static final int SUBSYSTEM_SLOT = 3772;

    private static final int EM_DAMAGE = 114;
    private static final int EXPLOSIVE_DAMAGE = 116;
    private static final int KINETIC_DAMAGE = 117;
    private static final int THERMAL_DAMAGE = 118;

    private static final int ROF = 51;
    private static final int DAMAGE_MULTIPLIER = 64;

    private static final int CHARGE_SIZE = 128;

    /**
     * Holds the loaded charge, or null; getDamageProfile adds nothing while it is null.
     */
    private Item charge;
    private int slotType;

    private Boolean isTurret;
    private Boolean isLauncher;


    public Module(Context context, int typeID, String typeName, int groupID, double mass, double capacity) {
        super(context, typeID, typeName, 7, groupID, mass, capacity);

        // The values -1 and null mark the cached slot and weapon flags as not yet computed.
        this.slotType = -1;
        this.isTurret = null;
        this.isLauncher = null;
    }

    public int getSlotType() {
        if (slotType == -1) {
            Effects effects = getEffects();
            // The first slot effect found in the iteration order of getEffectIDs wins, and the
            // result is cached, including UNKNOWN.
            for (int id: effects.getEffectIDs()) {
                switch (id) {
                case LOW_SLOT:
                    slotType = LOW_SLOT;
                    return slotType;
                case HI_SLOT:
                    slotType = HI_SLOT;
                    return slotType;
                case MED_SLOT:
                    slotType = MED_SLOT;
                    return slotType;
                case RIG_SLOT:
                    slotType = RIG_SLOT;
                    return slotType;
                case SUBSYSTEM_SLOT:
                    slotType = SUBSYSTEM_SLOT;
                    return slotType;
                }
            }
            slotType = UNKNOWN;
            return slotType;
        }
        return slotType;
    }

    public boolean isTurret() {
        if (isTurret == null) {
            Effects effects = getEffects();
            // Effect ID 42 marks a turret and 40 a launcher; each answer is computed once.
            isTurret = effects.getEffectIDs().contains(42);
        }
        return isTurret;
    }

    public boolean isLauncher() {
        if (isLauncher == null) {
            Effects effects = getEffects();
            isLauncher = effects.getEffectIDs().contains(40);
        }
        return isLauncher;
    }

    public List<Charge> getChargeList() {
        ArrayList<Charge> chargeList = new ArrayList<Charge>();
        // A module without attribute 128 gets every charge of each group, unfiltered.
        Attribute chargeSizeAttr = getAttribute(CHARGE_SIZE);
        // Attributes holding the charge group IDs the module accepts
        addToChargeList(chargeList, 604, chargeSizeAttr);
        addToChargeList(chargeList, 605, chargeSizeAttr);
        addToChargeList(chargeList, 606, chargeSizeAttr);
        addToChargeList(chargeList, 609, chargeSizeAttr);
        addToChargeList(chargeList, 610, chargeSizeAttr);
        return chargeList;
    }

    private void addToChargeList(List<Charge> chargeList, int groupIDAttr, Attribute chargeSizeAttr) {
        Attribute attr = getAttribute(groupIDAttr);
        if (attr != null) {
            // The attribute value is a group ID stored as a double and truncated to int.
            Charges charges = Charges.getCharges(context, (int) attr.getValue());
            List<Charge> filteredList;
            if (chargeSizeAttr != null) {
                filteredList = charges.filter((int) chargeSizeAttr.getValue());
            } else {
                filteredList = charges.all();
            }
            chargeList.addAll(filteredList);
        }
    }

    public void ensureCharge() {
        if (charge == null) {
            // Only modules whose attribute 56 is present and above 0 get a default charge, and
            // only from the group held in attribute 604.
            Attribute cap = getAttribute(56);
            if (cap == null || cap.getValue() <= 0) {
                return;
            }
            Attribute composite = getAttribute(604);
            if (composite != null) {
                Charges charges = Charges.getCharges(context, (int) composite.getValue());
                Attribute chargeSize = getAttribute(CHARGE_SIZE);
                List<Charge> filteredList;
                if (chargeSize != null) {
                    filteredList = charges.filter((int) chargeSize.getValue());
                } else {
                    filteredList = charges.all();
                }
                if (filteredList != null && filteredList.size() > 0) {
                    // Picks the first charge in the list, whose order follows the rows of the
                    // charges query.
                    Charge selectedCharge = filteredList.get(0);
                    Item item = selectedCharge.toItem();
                    Log.d("Aura", "$$$ Setting charge to " + item.getTypeName());
                    setCharge(item);
                }
            }
        }
    }

    /**
     * If no allowed charge has this typeID, the current charge is left unchanged.
     */
    public void setCharge(int typeID) {
        List<Charge> chargeList = getChargeList();
        for (Charge ch: chargeList) {
            if (ch.typeID == typeID) {
                charge = ch.toItem();
                break;
            }
        }
    }

    public void setCharge(Item charge) {
        this.charge = charge;
    }


    public Item getCharge() {
        return charge;
    }

    public void getDamageProfile(Ship.DamageProfile dps) {
        if (charge == null) {
            return;
        }
        Double mul = getModifiedValue(DAMAGE_MULTIPLIER);
        Double rof = getModifiedValue(ROF);

        // A missing multiplier counts as 1, but a missing rate of fire adds nothing.
        if (mul.isNaN()) {
            mul = Double.valueOf(1.0);
        }
        if (rof.isNaN()) {
            return;
        }

        double emDamage = getDamage(charge, EM_DAMAGE);
        double thermalDamage = getDamage(charge, THERMAL_DAMAGE);
        double kineticDamage = getDamage(charge, KINETIC_DAMAGE);
        double explosiveDamage = getDamage(charge, EXPLOSIVE_DAMAGE);
        double damage = emDamage + thermalDamage + kineticDamage + explosiveDamage;

        // Example: multiplier 1.5, charge damage 100 and rate 5000 add 150 to volley and 150 / 5 =
        // 30 to dps.
        dps.volley += mul * damage;

        dps.dps += mul * damage / (rof / 1000.0);
        dps.emDps += mul * emDamage / (rof / 1000.0);
        dps.thermalDps += mul * thermalDamage / (rof / 1000.0);
        dps.kineticDps += mul * kineticDamage / (rof / 1000.0);
        dps.explosiveDps += mul * explosiveDamage / (rof / 1000.0);
    }

    /**
     * Reads the charge's base value; a missing damage type counts as 0.
     */
    private double getDamage(Item charge, int attributeID) {
        Double v = charge.getValue(attributeID);
        return !v.isNaN() ? v.doubleValue() : 0;
    }

}
