package com.talvivo.android.aura.fitter.effects;

import com.talvivo.android.aura.fitter.Item;
import com.talvivo.android.aura.fitter.Pilot;
import com.talvivo.android.aura.fitter.Ship;
import com.talvivo.android.aura.fitter.Skill;

/**
 * Each effect method takes the ship being fitted and the item that carries the effect, passed as
 * apply. Every call below follows the same argument order: target item and target attribute first,
 * then source item and source attribute.
 */
public class Effects {

    /**
     * A predicate on items, used to limit which items a bulk effect touches, as
     * rigDrawbackBonusEffect does.
     */
    public interface Condition{
        boolean evaluate(Item item);
    }

    /**
     * Matches items that require one fixed skill.
     */
    public static class RequiresSkill implements Condition{
        private Skill skill;

        public RequiresSkill(Skill skill){
            this.skill = skill;
        }

        /**
         * Looks up the skill once, through the ship's pilot, by key. Later changes to the pilot's
         * skills do not reach an existing condition. Both ship and its pilot must be non-null, or
         * this throws NullPointerException.
         */
        public RequiresSkill(Ship ship, String skillKey){
            final Pilot pilot = ship.getPilot();
            this.skill = pilot.getSkill(skillKey);
        }

        @Override
        public boolean evaluate(Item target) {
            return target.requiresSkill(skill);
        }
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

    // {bonus attribute, resistance attribute} pairs applied by an active damage control
    private static final int[][] DAMAGE_CONTROL_BONUSUES =
            {
                    {271, 271},
                    {274, 274},
                    {273, 273},
                    {272, 272},
                    {267, 267},
                    {270, 270},
                    {269, 269},
                    {268, 268},
                    {974, 113},
                    {977, 110},
                    {976, 109},
                    {975, 111},
            };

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
}
