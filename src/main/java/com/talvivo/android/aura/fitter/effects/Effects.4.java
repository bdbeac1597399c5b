package com.talvivo.android.aura.fitter.effects;

import android.util.Log;

import com.talvivo.android.aura.fitter.Attribute;
import com.talvivo.android.aura.fitter.Item;
import com.talvivo.android.aura.fitter.Pilot;
import com.talvivo.android.aura.fitter.Ship;
import com.talvivo.android.aura.fitter.Skill;

/**
 * Effect handlers. Each one takes the ship being fitted and the item that carries the effect, and
 * changes attribute values on the ship, its modules or its skills.
 */
public class Effects {
    // Abstraction to define conditions for applying effects
    public interface Condition {
        /**
         * Decides, for one target item, whether an effect should touch it. Handlers pass it to
         * multiplyAsPercentageModules to pick out which modules receive a bonus.
         */
        boolean evaluate(Item target);
    }

    // Pre-defined condition to check if an item is in one or more groups
    public static class InGroup implements Condition {
        private String[] groups;
        public InGroup(String... groups) {
            // Keeps the varargs array as given. A caller that passes an explicit array and then
            // changes it changes what this condition matches.
            this.groups = groups;
        }

        @Override
        public boolean evaluate(Item target) {
            boolean result = false;
            for (String group : groups) {
                if (target.isInGroup(group)) {
                    result = true;
                    break;
                }
            }
            return result;
        }
    }

    // Pre-defined condition to check if an item requires a certain skill.
    public static class RequiresSkill implements Condition {
        private Skill skill;
        public RequiresSkill(Skill skill) {
            this.skill = skill;
        }
        /**
         * Looks the skill up once, at construction, through the ship's current pilot. A later
         * change of pilot or skill object is not seen by this condition. A ship with a null pilot
         * makes this throw a NullPointerException.
         */
        public RequiresSkill(Ship ship, String skillKey) {
            Pilot pilot = ship.getPilot();
            this.skill = pilot.getSkill(skillKey);
        }
        @Override
        public boolean evaluate(Item target) {
            // Matches by the Skill object resolved at construction, not by the skill key.
            return target.requiresSkill(skill);
        }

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
}
