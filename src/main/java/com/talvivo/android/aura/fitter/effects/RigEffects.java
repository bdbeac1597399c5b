/*
 * Applies numbered effects to a ship through static handlers, each taking the ship and the item
 * carrying the effect and passing all the arithmetic to the Effects helpers. A handler with a body
 * takes one of a few shapes. In one, a Skill source is first premultiplied on one of its
 * attributes with its own attribute 280, and then a ship attribute is multiplied as a percentage
 * by that source attribute. In the other, module attributes go through multiplyAsPercentageModules
 * with a Condition built from a group name or a required skill name, and some calls also pass a
 * penalized flag. Handlers with empty bodies leave the ship unchanged, and the class keeps no
 * fields.
 */
package com.talvivo.android.aura.fitter.effects;

import com.talvivo.android.aura.fitter.Item;
import com.talvivo.android.aura.fitter.Ship;
import com.talvivo.android.aura.fitter.Skill;

public class RigEffects {
    public static void effect212(Ship ship, Item source) {
    }

    public static void effect227(Ship ship, Item source) {
    }

    public static void effect236(Ship ship, Item source) {
    }

    public static void effect271(Ship ship, Item source) {
        // Only a Skill source is premultiplied, on its attribute 335 with its own attribute 280,
        // and this must run before the next line reads 335; any other source gives its stored 335
        // directly.
        if (source instanceof Skill)
            Effects.premultiply(source, 335, source, 280);
        Effects.multiplyAsPercentage(ship, 265, source, 335);
    }

    public static void effect272(Ship ship, Item source) {
        // Starts as true, so every source except a skill or an implant gets the penalized form;
        // each branch below clears it for one of those two kinds.
        boolean penalized = true;
        if (source instanceof Skill) {
            Effects.premultiply(source, 312, source, 280);
            penalized = false;
        }
        else if (source.isImplant())
            penalized = false;
        // The condition is built from the ship passed in, so it is created on each call rather
        // than shared between ships.
        Effects.Condition condition = new Effects.RequiresSkill(ship, "Repair Systems");
        Effects.multiplyAsPercentageModules(ship, 73, source, 312, condition, penalized);
    }

    public static void effect273(Ship ship, Item source) {
    }

    public static void effect279(Ship ship, Item source) {
    }

    /**
     * This handler and the ones through effect490, except effect395, repeat effect271's shape with
     * other attribute pairs: the premultiply with attribute 280 always targets the same source
     * attribute that the multiply then reads.
     */
    public static void effect394(Ship ship, Item source) {
        if (source instanceof Skill)
            Effects.premultiply(source, 315, source, 280);
        Effects.multiplyAsPercentage(ship, 37, source, 315);
    }

    public static void effect395(Ship ship, Item source) {
        boolean penalized = true;
        // Chooses by category ID rather than by instanceof as effect272 does. A category other
        // than 20 or 16 matches no case and keeps penalized as true. Only category 16 is
        // premultiplied, on attribute 151 with attribute 280, before the multiply below reads it.
        switch (source.getCategoryID()) {
            case 20: // Implants
                penalized = false;
                break;
            case 16: // Skills
                Effects.premultiply(source, 151, source, 280);
                penalized = false;
                break;
        }
        // Unlike the four-argument calls, this form passes the flag chosen by the switch, so
        // skills and implants reach it with false.
        Effects.multiplyAsPercentage(ship, 70, source, 151, penalized);
    }

    public static void effect396(Ship ship, Item source) {
    }

    public static void effect397(Ship ship, Item source) {
        if (source instanceof Skill)
            Effects.premultiply(source, 424, source, 280);
        Effects.multiplyAsPercentage(ship, 48, source, 424);
    }

    public static void effect446(Ship ship, Item source) {
        if (source instanceof Skill)
            Effects.premultiply(source, 337, source, 280);
        Effects.multiplyAsPercentage(ship, 263, source, 337);
    }

    public static void effect485(Ship ship, Item source) {
        if (source instanceof Skill)
            Effects.premultiply(source, 314, source, 280);
        Effects.multiplyAsPercentage(ship, 55, source, 314);
    }

    public static void effect486(Ship ship, Item source) {
        if (source instanceof Skill)
            Effects.premultiply(source, 338, source, 280);
        Effects.multiplyAsPercentage(ship, 479, source, 338);
    }

    public static void effect490(Ship ship, Item source) {
        if (source instanceof Skill)
            Effects.premultiply(source, 313, source, 280);
        Effects.multiplyAsPercentage(ship, 11, source, 313);
    }

    public static void effect494(Ship ship, Item source) {
    }

    public static void effect504(Ship ship, Item source) {
    }

    public static void effect623(Ship ship, Item source) {
    }

    public static void effect744(Ship ship, Item source) {
    }

    public static void effect784(Ship ship, Item source) {
    }

    public static void effect836(Ship ship, Item source) {
    }

    public static void effect854(Ship ship, Item source) {
    }

    public static void effect856(Ship ship, Item source) {
    }

    public static void effect1030(Ship ship, Item source) {
    }

    public static void effect1176(Ship ship, Item source) {
    }

    public static void effect1281(Ship ship, Item source) {
    }

    public static void effect1318(Ship ship, Item source) {
    }

    public static void effect1372(Ship ship, Item source) {
    }

    public static void effect1445(Ship ship, Item source) {
    }

    public static void effect1446(Ship ship, Item source) {
    }

    public static void effect1448(Ship ship, Item source) {
    }

    public static void effect1452(Ship ship, Item source) {
    }

    public static void effect1472(Ship ship, Item source) {
    }

    public static void effect1500(Ship ship, Item source) {
    }

    public static void effect1590(Ship ship, Item source) {
    }

    public static void effect1635(Ship ship, Item source) {
    }

    public static void effect1764(Ship ship, Item source) {
    }

    public static void effect2013(Ship ship, Item source) {
    }

    public static void effect2014(Ship ship, Item source) {
    }

    public static void effect2015(Ship ship, Item source) {
    }

    public static void effect2016(Ship ship, Item source) {
    }

    public static void effect2019(Ship ship, Item source) {
    }

    public static void effect2020(Ship ship, Item source) {
    }

    public static void effect2298(Ship ship, Item source) {
    }

    public static void effect2354(Ship ship, Item source) {
    }

    public static void effect2432(Ship ship, Item source) {
    }

    public static void effect2491(Ship ship, Item source) {
    }

    public static void effect2492(Ship ship, Item source) {
    }

    public static void effect2663(Ship ship, Item source) {
    }

    public static void effect2688(Ship ship, Item source) {
    }

    public static void effect2689(Ship ship, Item source) {
    }

    public static void effect2690(Ship ship, Item source) {
    }

    public static void effect2691(Ship ship, Item source) {
    }

    public static void effect2692(Ship ship, Item source) {
    }

    public static void effect2693(Ship ship, Item source) {
    }

    public static void effect2694(Ship ship, Item source) {
    }

    public static void effect2695(Ship ship, Item source) {
    }

    public static void effect2696(Ship ship, Item source) {
    }

    public static void effect2697(Ship ship, Item source) {
    }

    public static void effect2698(Ship ship, Item source) {
    }

    public static void effect2699(Ship ship, Item source) {
    }

    public static void effect2700(Ship ship, Item source) {
    }

    public static void effect2701(Ship ship, Item source) {
    }

    public static void effect2706(Ship ship, Item source) {
        // Effects 2706, 2707 and 2708 differ only in the group name: each multiplies module
        // attribute 30 by source attribute 1138 under its own InGroup condition.
        Effects.Condition condition = new Effects.InGroup("Energy Weapon");
        Effects.multiplyAsPercentageModules(ship, 30, source, 1138, condition);
    }

    public static void effect2707(Ship ship, Item source) {
        Effects.Condition condition = new Effects.InGroup("Hybrid Weapon");
        Effects.multiplyAsPercentageModules(ship, 30, source, 1138, condition);
    }

    public static void effect2708(Ship ship, Item source) {
        Effects.Condition condition = new Effects.InGroup("Projectile Weapon");
        Effects.multiplyAsPercentageModules(ship, 30, source, 1138, condition);
    }

    public static void effect2712(Ship ship, Item source) {
        // The handlers based on attribute 1138 never premultiply, so even a skill source supplies
        // its stored 1138 directly; this one passes no flag.
        Effects.multiplyAsPercentage(ship, 265, source, 1138);
    }

    public static void effect2713(Ship ship, Item source) {
        // The flag is fixed to true whatever the source kind, unlike effect395, which clears it
        // for skills and implants.
        Effects.multiplyAsPercentage(ship, 48, source, 1138, true);
    }

    public static void effect2714(Ship ship, Item source) {
        Effects.Condition condition = new Effects.RequiresSkill(ship, "Missile Launcher Operation");
        // Module multiply on attribute 50 with a condition keyed on a required skill name instead
        // of a group name, and no flag passed.
        Effects.multiplyAsPercentageModules(ship, 50, source, 1138, condition);
    }

    public static void effect2716(Ship ship, Item source) {
        Effects.multiplyAsPercentage(ship, 552, source, 1138);
    }

    public static void effect2717(Ship ship, Item source) {
        Effects.multiplyAsPercentage(ship, 37, source, 1138, true);
    }

    public static void effect2718(Ship ship, Item source) {
        Effects.multiplyAsPercentage(ship, 263, source, 1138);
    }

    public static void effect2792(Ship ship, Item source) {
    }

    public static void effect2794(Ship ship, Item source) {
    }

    public static void effect2795(Ship ship, Item source) {
    }

    public static void effect2797(Ship ship, Item source) {
    }

    public static void effect2798(Ship ship, Item source) {
    }

    public static void effect2799(Ship ship, Item source) {
    }

    public static void effect2801(Ship ship, Item source) {
    }

    public static void effect2802(Ship ship, Item source) {
    }

    public static void effect2803(Ship ship, Item source) {
    }

    public static void effect2804(Ship ship, Item source) {
    }

    public static void effect2832(Ship ship, Item source) {
    }

    public static void effect2848(Ship ship, Item source) {
    }

    public static void effect2849(Ship ship, Item source) {
    }

    public static void effect2850(Ship ship, Item source) {
    }

    public static void effect2851(Ship ship, Item source) {
    }

    public static void effect2852(Ship ship, Item source) {
    }

    public static void effect2853(Ship ship, Item source) {
    }

    public static void effect2854(Ship ship, Item source) {
    }

    public static void effect2867(Ship ship, Item source) {
    }

    public static void effect2868(Ship ship, Item source) {
    }

    public static void effect3560(Ship ship, Item source) {
    }

    public static void effect3561(Ship ship, Item source) {
    }

    public static void effect3586(Ship ship, Item source) {
    }

    public static void effect3591(Ship ship, Item source) {
    }

    public static void effect3726(Ship ship, Item source) {
    }

    public static void effect3727(Ship ship, Item source) {
    }

    public static void effect4162(Ship ship, Item source) {
    }

    public static void effect4579(Ship ship, Item source) {
    }
}
