package com.talvivo.android.aura.fitter.effects;

import com.talvivo.android.aura.fitter.Item;
import com.talvivo.android.aura.fitter.Pilot;
import com.talvivo.android.aura.fitter.Ship;
import com.talvivo.android.aura.fitter.Skill;

/**
 * Holds the Condition filters and the bonus routines. Each routine takes the ship as caller and an
 * item as callee. Most first premultiply a number on the callee by a source. They then pass that
 * same number as the fourth argument to a multiplyAsPercentage call, limited by a Condition.
 */
public class Effects
{
  /**
   * Decides which items a multiplyAsPercentage call may affect.
   */
  public interface Condition
  {
    boolean evaluate(Item item);
  }

  public static class InGroup implements Condition
  {
    private String[] groups;

    /**
     * Takes any number of names. With none, every item fails the condition.
     */
    public InGroup(String... groups)
    {
      // The array is kept as given, not copied. An array passed explicitly is shared with the
      // caller, and later edits to it change what matches.
      this.groups = groups;
    }

    @Override
    public boolean evaluate(Item item)
    {
      // Stays false when groups is empty, so an empty InGroup matches nothing.
      boolean result = false;

      for(String group : this.groups)
      {
        if(item.isInGroup(group))
        {
          result = true;

          // The first matching group is enough, and the remaining names are not checked.
          break;
        }
      }

      return result;
    }
  }

  /**
   * Matches items that require the stored skill. It is built from a Skill directly or from a skill
   * name on the ship's pilot.
   */
  public static class RequiresSkill implements Condition
  {
    private Skill skill;

    public RequiresSkill(Skill skill)
    {
      this.skill = skill;
    }

    /**
     * The skill is looked up once, when the condition is built, and kept. A later change to what
     * the pilot's getSkill returns is not seen by this condition. The ship must have a pilot,
     * because a null from getPilot throws NullPointerException here.
     */
    public RequiresSkill(Ship ship, String skillName)
    {
      Pilot pilot = ship.getPilot();
      skill = pilot.getSkill(skillName);
    }

    @Override
    public boolean evaluate(Item item)
    {
      // Passes the stored skill as is, including whatever getSkill returned at construction.
      return item.requiresSkill(skill);
    }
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
}
