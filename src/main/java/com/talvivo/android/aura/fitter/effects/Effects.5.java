package com.talvivo.android.aura.fitter.effects;

import com.talvivo.android.aura.fitter.Item;
import com.talvivo.android.aura.fitter.Module;
import com.talvivo.android.aura.fitter.Pilot;
import com.talvivo.android.aura.fitter.Ship;
import com.talvivo.android.aura.fitter.Skill;

/**
 * Effect handlers that apply a source item's bonuses to a ship or its modules. Each takes the ship
 * and the source item; some cast the source to Skill and fail with ClassCastException when given
 * anything else.
 */
public class Effects {

    /**
     * Rows pair a source attribute (column 0, read from the module) with a ship attribute (column
     * 1, the one changed). Used only by modifyActiveShieldResonanceAndNullifyPassiveResonance.
     */
    private static final int[][] SHIELD_RESISTANCE_BONUSES = new int[][]{
            {984, 271},
            {987, 274},
            {986, 273},
            {985, 272}
    };

    /**
     * Same ship attributes in column 1 as SHIELD_RESISTANCE_BONUSES, but a different set of source
     * attributes. Used only by modifyShieldResonancePassivePostPercent.
     */
    private static final int[][] SHIELD_PASSIVE_RESISTANCE_BONUSES = new int[][]{
            {994, 271},
            {997, 274},
            {996, 273},
            {995, 272}
    };

    /**
     * Column 0 holds the same source attributes as SHIELD_RESISTANCE_BONUSES, while column 1 holds
     * a different set of ship attributes. Used by modifyArmorResonancePostPercent.
     */
    private static final int[][] ARMOR_RESISTANCE_BONUSES = new int[][]{
            {984, 267},
            {987, 270},
            {986, 269},
            {985, 268}
    };

    /**
     * Predicate used to pick which items an effect applies to.
     */
    public interface Condition {
        boolean evaluate(Item target);
    }

    /**
     * Matches items that require the given skill.
     */
    public static class RequiresSkill implements Condition {

        private Skill skill;

        public RequiresSkill(Skill skill) {
            this.skill = skill;
        }

        /**
         * Looks the skill up by name on the ship's pilot. The ship must have a pilot, since a null
         * pilot throws NullPointerException on the next line.
         */
        public RequiresSkill(Ship ship, String skillKey) {
            Pilot pilot = ship.getPilot();
            this.skill = pilot.getSkill(skillKey);
        }

        @Override
        public boolean evaluate(Item target) {
            return target.requiresSkill(skill);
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
}
