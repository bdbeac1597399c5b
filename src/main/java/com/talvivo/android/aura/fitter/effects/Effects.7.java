package com.talvivo.android.aura.fitter.effects;

import com.talvivo.android.aura.fitter.Item;
import com.talvivo.android.aura.fitter.Pilot;
import com.talvivo.android.aura.fitter.Ship;
import com.talvivo.android.aura.fitter.Skill;

/**
 * Per-effect handlers. Each one takes the ship the effect acts on (target) and the item that
 * carries the effect (emitter).
 */
public class Effects {
    private void scriptSensorBoosterScanResolutionBonusBonus(Ship target, Item emitter){
    }
    private void scriptSensorBoosterMaxTargetRangeBonusBonus(Ship target, Item emitter){
    }
    private void scriptTrackingComputerTrackingSpeedBonusBonus(Ship target, Item emitter){
    }
    private void scriptTrackingComputerMaxRangeBonusBonus(Ship target, Item emitter){
    }
    private void scriptWarpDisruptionFieldGeneratorSetDisallowInEmpireSpace(Ship target, Item emitter){
    }
    private void scriptDurationBonus(Ship target, Item emitter){
    }
    private void eliteBonusHeavyInterdictorsWarpDisruptFieldGeneratorWarpScrambleRangeScript2(Ship target, Item emitter){
    }
    private void targetSetWarpScrambleStatusHidden(Ship target, Item emitter){
    }
    private void commandMultiplierInformationWarfareSpecialistHidden(Ship target, Item emitter){
    }
    private void squadronCommandHidden(Ship target, Item emitter){

    }
    private void informationWarfareMindlinkHidden(Ship target, Item emitter){
    }
    private void commandBonusECMMultiplyWithCommandBonusHidden(Ship target, Item emitter){
    }
    private void commandBonusRSDMultiplyWithCommandBonusHidden(Ship target, Item emitter){
    }
    private void commandBonusTDMultiplyWithCommandBonusHidden(Ship target, Item emitter){
    }
    private void commandBonusTPMultiplyWithCommandBonusHidden(Ship target, Item emitter){
    }
    private void scriptWarpDisruptionFieldGeneratorSetScriptCapacitorNeedHidden(Ship target, Item emitter){

    }
    private void scriptSignatureRadiusBonusBonus(Ship target, Item emitter) {
    }
    private void scriptMassBonusPercentageBonus(Ship target, Item emitter){
    }
    private void scriptSpeedBoostFactorBonusBonus(Ship target, Item emitter) {
    }
    private void scriptSpeedFactorBonusBonus(Ship target, Item emitter){
    }
    private void eliteBonusCommandShipInfoHiddenCS2(Ship target, Item emitter) {
    }
    private void gangInformationWarfareSuperiority(Ship target, Item emitter){
    }
    private void scriptWarpScrambleRangeBonus(Ship target, Item emitter){
    }
    private void ewGroupRsdMaxRangeBonus(Ship target, Item emitter){
    }
    private void ewGroupTpMaxRangeBonus(Ship target, Item emitter){
    }
    private void ewGroupTdMaxRangeBonus(Ship target, Item emitter){
    }
    private void ewGroupEcmBurstMaxRangeBonus(Ship target, Item emitter){
    }
    private void gunneryMaxRangeBonusOnline(Ship target, Item emitter){
    }
    private void gunneryTrackingSpeedBonusOnline(Ship target, Item emitter){

    }
    private void shipScanResolutionBonusOnline(Ship target, Item emitter){
    }
    private void shipMaxTargetRangeBonusOnline(Ship target, Item emitter){
    }
    private void shipMaxLockedTargetsBonusAddOnline(Ship target,Item emitter){
    }
    private void miningLaserRangeBonus(Ship target, Item emitter){
    }
    private void frequencyMiningLaserMaxRangeBonus(Ship target, Item emitter){
    }
    private void stripMinerMaxRangeBonus(Ship target, Item emitter){
    }
    private void gasHarvesterMaxRangeBonus(Ship target, Item emitter){
    }
    private void setBonusOre(Ship target, Item emitter){
    }
    private void jumpPortalGenerationBO(Ship target, Item emitter){
    }
    private void shipBonusLargeEnergyTurretMaxRangeAB2(Ship target, Item emitter){
    }
    private void eliteBonusJumpFreighterShieldHP1(Ship target, Item emitter){
    }
    private void eliteBonusJumpFreighterArmorHP1(Ship target, Item emitter){
    }
    private void freighterAgilityBonusC1(Ship target, Item emitter){
    }
    private void freighterAgilityBonusM1(Ship target, Item emitter){
    }
    private void freighterAgilityBonusG1(Ship target, Item emitter){
    }
    private void freighterAgilityBonusA1(Ship target, Item emitter){
    }
    private void scriptTrackingComputerFalloffBonusBonus(Ship target, Item emitter){
    }
    private void selfCopyMaxRangeBonusToFalloffBonus(Ship target, Item emitter){

    }
    private void targetGunneryMaxRangeAndTrackingSpeedAndFalloffBonusHostile(Ship target, Item emitter){
    }
    private void turretWeaponRangeFalloffTrackingSpeedMultiplyTargetHostile(Ship target, Item emitter){

    }
    private void shipBonusProjectileTrackingMC2(Ship target, Item emitter){
    }
    private void skirmishWarfareAgilityBonus(Ship target, Item emitter){
    }
    private void skillNaniteInterfacingRepairTime2(Ship target, Item emitter){

    }
    private void warpScrambleTargetMWDBlockActivation(Ship target, Item emitter){
    }
    private void agilityMultiplierEffectPassive(Ship target, Item emitter){
    }
    private void velocityBonusPassive(Ship target, Item emitter){
    }
    private void boostersShieldBoostAmountPenalty(Ship target, Item emitter){
    }
    private void zColinOrcaTractorRangeBonus(Ship target, Item emitter){
    }
    private void zColinOrcaTractorVelocityBonus(Ship target, Item emitter){
    }
    private void zColinSkillOrcaCargoBonusLvl(Ship target, Item emitter){
    }
    private void zColinOrcaCargoBonus(Ship target, Item emitter){
    }
    private void zColinSkillOrcaForemanBonusLvl(Ship target, Item emitter){
    }
    private void zColinOrcaForemanModBonus(Ship target, Item emitter){
    }
    private void zColinOrcaSurveyScannerBonus(Ship target, Item emitter){
    }
    private void eliteIndustrialExtenderSkillBonus(Ship target, Item emitter){
    }
    private void zColinTransportsCloakCpuBonus(Ship target, Item emitter){
    }
    private void zColinSkillTransportCovertCloakMod(Ship target, Item emitter){
    }
    private void covertOpsStealthBomberSiegeMissileLauncerPowerNeedBonus(Ship target, Item emitter){
    }
    private void interceptorMWDSignatureRadiusBonus(Ship target, Item emitter){
    }
    private void eliteBonusCommandShipsHeavyMissileExplosionVelocityCS2(Ship target, Item emitter){
    }
    private void shipBonusStandardMissileAoeDamageReductionFactorDF2(Ship target, Item emitter){
    }
    private void zColinShieldHPPerLvl(Ship target, Item emitter){
    }
    private void zColinArmorHPPerLvl(Ship target, Item emitter){
    }
    private void armorHPBonusAddPassive(Ship target, Item emitter){
        // As in hardPointModifierEffect, the target id and emitter id differ here.
        increase(target,265,emitter,1159);
    }
    private void subSystem(Ship target, Item emitter){
    }
    private void hardPointModifierEffect(Ship target, Item emitter){
        // The first id of each pair goes with target and the second with emitter. Here the two ids
        // differ, so they must not be swapped.
        increase(target,102,emitter,1368);
        increase(target,101,emitter,1369);
    }
    private void slotModifier(Ship target, Item emitter){
        // Same convention of target id first, then emitter id. The emitter ids run in the opposite
        // order to the target ids: 12, 13, 14 pair with 1376, 1375, 1374.
        increase(target,12,emitter,1376);
        increase(target,13,emitter,1375);
        increase(target,14,emitter,1374);
    }
    private void powerOutputAddPassive(Ship target, Item emitter){
        // In these passive add effects the target id and the emitter id are the same number.
        increase(target,11,emitter,11);
    }
    private void cpuOutputAddCpuOutputPassive(Ship target, Item emitter){
        increase(target,48,emitter,48);
    }
    private void maxVelocityAddPassive(Ship target, Item emitter){
        increase(target,37,emitter,37);
    }
    private void probeLaunching(Ship target, Item emitter){
    }
    private void droneBandwidthAddPassive(Ship target, Item emitter){
        increase(target,1271,emitter,1271);
    }
    private void droneCapacityAdddroneCapacityPassive(Ship target, Item emitter){
        increase(target,283,emitter,283);
    }
    private void scanStrengthAddPassive(Ship target, Item emitter){
        // Four separate increases, each using the same id on the target side and the emitter side.
        increase(target,211,emitter,211);
        increase(target,208,emitter,208);
        increase(target,210,emitter,210);
        increase(target,209,emitter,209);
    }
    private void maxTargetRangeAddPassive(Ship target, Item emitter){
        increase(target,76,emitter,76);
    }
    private void scanResolutionAddPassive(Ship target, Item emitter){
    }
    private void capacityAddPassive(Ship target, Item emitter){
        increase(target,-2,emitter,-2);
    }
    private void capacitorCapacityAddPassive(Ship target, Item emitter){
        increase(target,482,emitter,482);
    }
    private void shieldCapacityAddPassive(Ship target, Item emitter){
    }
    private void subsystemSkillLevelAmarrDefensive(Ship target, Item emitter){
    }
    private void subsystemSkillLevelCaldariDefensive(Ship target, Item emitter){
    }
    private void subsystemSkillLevelGallenteDefensive(Ship target, Item emitter){
    }
    private void subsystemSkillLevelMinmatarDefensive(Ship target, Item emitter){
    }
    private void subsystemSkillLevelMinmatarElectronic(Ship target, Item emitter){
    }
    private void subsystemSkillLevelGallenteElectronic(Ship target, Item emitter){
    }
    private void subsystemSkillLevelCaldariElectronic(Ship target, Item emitter){
    }
    private void subsystemSkillLevelAmarrElectronic(Ship target, Item emitter){
    }
    private void subsystemSkillLevelAmarrEngineering(Ship target, Item emitter){
    }
    private void subsystemSkillLevelCaldariEngineering(Ship target, Item emitter){
    }
    private void subsystemSkillLevelGallenteEngineering(Ship target, Item emitter){
    }
    private void subsystemSkillLevelMinmatarEngineering(Ship target, Item emitter){
    }
    private void subsystemSkillLevelMinmatarOffensive(Ship target, Item emitter){
    }
    private void subsystemSkillLevelGallenteOffensive(Ship target, Item emitter){
    }
    private void subsystemSkillLevelCaldariOffensive(Ship target, Item emitter){
    }
    private void subsystemSkillLevelAmarrOffensive(Ship target, Item emitter){
    }
    private void subsystemSkillLevelAmarrPropulsion(Ship target, Item emitter){
    }
    private void subsystemSkillLevelCaldariPropulsion(Ship target, Item emitter){
    }
    private void subsystemSkillLevelGallentePropulsion(Ship target, Item emitter){
    }
    private void subsystemSkillLevelMinmatarPropulsion(Ship target, Item emitter){
    }
    private void rechargeRateAddPassive(Ship target, Item emitter){
    }
    private void shieldRechargeRateAddPassive(Ship target, Item emitter){
    }
    private void subsystemBonusAmarrPropulsionMaxVelocity(Ship target, Item emitter){
    }
    private void subsystemBonusMinmatarPropulsionMaxVelocity(Ship target, Item emitter){
    }
    private void subsystemBonusMinmatarPropulsionAfterburnerSpeedFactor(Ship target, Item emitter){
    }
    private void subsystemBonusCaldariPropulsionAfterburnerSpeedFactor(Ship target, Item emitter){
    }
    private void subsystemBonusAmarrPropulsionAfterburnerSpeedFactor(Ship target, Item emitter){
    }
    private void subsystemBonusAmarrPropulsionAgility(Ship target, Item emitter){
    }
    private void subsystemBonusCaldariPropulsionAgility(Ship target, Item emitter){
    }
    private void subsystemBonusGallentePropulsionAgility(Ship target, Item emitter){
    }
    private void subsystemBonusMinmatarPropulsionAgility(Ship target, Item emitter){
    }
    private void subsystemBonusGallentePropulsionMWDPenalty(Ship target, Item emitter){
    }
    private void subsystemBonusAmarrPropulsionMWDPenalty(Ship target, Item emitter){
    }
    private void subsystemBonusGallentePropulsionABMWDCapNeed(Ship target, Item emitter){
    }
    private void subsystemBonusGallenteElectronicCPU(Ship target, Item emitter){
        // Skills are looked up by their exact name string, so a spelling change here breaks the
        // lookup. getPilot() is used without a check, so the ship must have a pilot.
        Skill s = target.getPilot().getSkill("Gallente Electronic Systems");
        // premultiply and the call after it use the same emitter attribute id (1437), so they must
        // change together. premultiply comes first here, as it does in every subsystem bonus in
        // this class.
        premultiply(emitter,1437,s,280);
        multiplyAsPercentage(target,48,emitter,1437);
    }
    private void subsystemBonusCaldariElectronicCPU(Ship target, Item emitter){
        Skill s = target.getPilot().getSkill("Caldari Electronic Systems");
        // Same pairing as the Gallente handler above, with attribute 1442 and the Caldari skill.
        premultiply(emitter,1442,s,280);
        multiplyAsPercentage(target,48,emitter,1442);
    }
    private void subsystemBonusMinmatarElectronicScanStrengthLADAR(Ship target, Item emitter){
    }
    private void subsystemBonusGallenteElectronicScanStrengthMagnetometric(Ship target, Item emitter){
    }
    private void subsystemBonusCaldariElectronicScanStrengthGravimetric(Ship target, Item emitter){
    }
    private void subsystemBonusAmarrElectronicScanStrengthRADAR(Ship target, Item emitter){
    }
    private void subsystemBonusAmarrDefensiveArmorResistance(Ship target, Item emitter){
    }
    private void subsystemBonusGallenteDefensiveArmorResistance(Ship target, Item emitter){
    }
    private void subsystemBonusMinmatarDefensiveArmorResistance(Ship target, Item emitter){
    }
    private void subsystemBonusMinmatarDefensiveShieldResistance(Ship target, Item emitter){
    }
    private void subsystemBonusCaldariDefensiveShieldResistance(Ship target, Item emitter){
    }
    private void subsystemBonusAmarrDefensiveArmorRepairAmount(Ship target, Item emitter){
    }
    private void subsystemBonusGallenteDefensiveArmorRepairAmount(Ship target, Item emitter){
    }
    private void subsystemBonusCaldariDefensiveShieldBoostAmount(Ship target, Item emitter){
    }
    private void subsystemBonusCaldariDefensiveShieldHP(Ship target, Item emitter){

    }
    private void subsystemBonusGallenteDefensiveArmorHP(Ship target, Item emitter){
    }
    private void subsystemBonusAmarrDefensiveArmorHP(Ship target, Item emitter){
    }
    private void subsystemBonusAmarrOffensiveEnergyWeaponDamageMultiplier(Ship target, Item emitter){
        Skill s = target.getPilot().getSkill("Amarr Offensive Systems");
        premultiply(emitter,1434,s,280);
        // A new condition is built on each run, so the skill it matches is read from the pilot at
        // that moment.
        Condition c = new RequiresSkill(target,"Medium Energy Turret");
        // Unlike the CPU bonuses, this goes through multiplyAsPercentageModules with the
        // condition, not multiplyAsPercentage on the ship.
        multiplyAsPercentageModules(target,64,emitter,1434,c);
    }
    private void subsystemBonusCaldariOffensiveHybridWeaponMaxRange(Ship target, Item emitter){
    }
    private void subsystemBonusGallenteOffensiveHybridWeaponFalloff(Ship target, Item emitter){
    }
    private void subsystemBonusGallenteOffensiveHybridWeaponDamageMultiplier(Ship target, Item emitter){
        Skill s = target.getPilot().getSkill("Gallente Offensive Systems");
        premultiply(emitter,1439,s,280);
        Condition c = new RequiresSkill(target,"Medium Hybrid Turret");
        multiplyAsPercentageModules(target,64,emitter,1439,c);

    }
    private void subsystemBonusMinmatarOffensiveProjectileWeaponROF(Ship target, Item emitter){
        Skill s = target.getPilot().getSkill("Minmatar Offensive Systems");
        premultiply(emitter,1449,s,280);
        Condition c = new RequiresSkill(target,"Medium Projectile Turret");
        multiplyAsPercentageModules(target,51,emitter,1449,c);
    }
    private void subsystemBonusMinmatarOffensiveProjectileWeaponFalloff(Ship target, Item emitter){
    }
    private void subsystemBonusMinmatarOffensiveProjectileWeaponMaxRange(Ship target, Item emitter){
    }
    private void subsystemBonusCaldariOffensiveHeavyMissileLauncherROF(Ship target, Item emitter){
        Skill s = target.getPilot().getSkill("Caldari Offensive Systems");
        premultiply(emitter,1444,s,280);
        // Matches by launcher group name, not by required skill. The three Caldari launcher
        // handlers differ only in this group string, and all three use attribute 1444.
        Condition c = new InGroup("Missile Launcher Heavy");
        multiplyAsPercentageModules(target,51,emitter,1444,c);
    }
    private void subsystemBonusCaldariOffensiveHeavyAssaultMissileLauncherROF(Ship target, Item emitter){
        Skill s = target.getPilot().getSkill("Caldari Offensive Systems");
        premultiply(emitter,1444,s,280);
        Condition c = new InGroup("Missile Launcher Heavy Assault");
        multiplyAsPercentageModules(target,51,emitter,1444,c);
    }
    private void subsystemBonusCaldariOffensiveAssaultMissileLauncherROF(Ship target, Item emitter){
        Skill s = target.getPilot().getSkill("Caldari Offensive Systems");
        premultiply(emitter,1444,s,280);
        Condition c = new InGroup("Missile Launcher Assault");
        multiplyAsPercentageModules(target,51,emitter,1444,c);

    }
    private void subsystemBonusAmarrEngineeringHeatDamageReduction(Ship target, Item emitter){
    }
    private void subsystemBonusCaldariEngineeringHeatDamageReduction(Ship target, Item emitter){
    }
    private void subsystemBonusGallenteEngineeringHeatDamageReduction(Ship target, Item emitter){
    }
    private void subsystemBonusMinmatarEngineeringHeatDamageReduction(Ship target, Item emitter){
    }
    private void subsystemBonusMinmatarEngineeringCapacitorCapacity(Ship target, Item emitter){

    }
    private void subsystemBonusCaldariEngineeringCapacitorCapacity(Ship target, Item emitter){

    }
    private void subsystemBonusAmarrEngineeringCapacitorCapacity(Ship target, Item emitter){
    }
    private void massAddPassive(Ship target, Item emitter){
        increase(target,-1,emitter,-1);
    }
    private void baseMaxScanDeviationModifierRequiringAstrometrics(Ship target, Item emitter){
    }
    private void baseSensorStrengthModifierRequiringAstrometrics(Ship target, Item emitter){
    }
    private void shipBonusScanProbeStrengthAF(Ship target, Item emitter){
    }
    private void shipBonusScanProbeStrengthCF(Ship target, Item emitter){
    }
    private void shipBonusScanProbeStrengthMF(Ship target, Item emitter){
    }
    private void shipBonusScanProbeStrengthGF(Ship target, Item emitter){
    }
    private void eliteBonusCoverOpsScanProbeStrength2(Ship target, Item emitter){
    }
    private void subsystemBonusAmarrOffensiveEnergyWeaponCapacitorNeed(Ship target, Item emitter){
    }
    private void shipBonusStrategicCruiserAmarrHeatDamage(Ship target, Item emitter){
    }
    private void shipBonusStrategicCruiserCaldariHeatDamage(Ship target, Item emitter){
    }
    private void shipBonusStrategicCruiserGallenteHeatDamage(Ship target, Item emitter){
    }
    private void shipBonusStrategicCruiserMinmatarHeatDamage(Ship target, Item emitter){
    }
    private void strategicCruiserAmarrSkillLevel1(Ship target, Item emitter){
    }
    private void strategicCruiserCaldariSkillLevel1(Ship target, Item emitter){
    }
    private void strategicCruiserGallenteSkillLevel1(Ship target, Item emitter){
    }
    private void strategicCruiserMinmatarSkillLevel1(Ship target, Item emitter){
    }
    private void subsystemSkillLevelAmarrDefensive2(Ship target, Item emitter){
    }
    private void subsystemSkillLevelCaldariDefensive2(Ship target, Item emitter){
    }
    private void subsystemSkillLevelGallenteDefensive2(Ship target, Item emitter){
    }
    private void subsystemSkillLevelMinmatarDefensive2(Ship target, Item emitter){
    }
    private void subsystemSkillLevelMinmatarElectronic2(Ship target, Item emitter){
    }
    private void subsystemSkillLevelGallenteElectronic2(Ship target, Item emitter){
    }
    private void subsystemSkillLevelCaldariElectronic2(Ship target, Item emitter){
    }
    private void subsystemSkillLevelAmarrElectronic2(Ship target, Item emitter){
    }
    private void subsystemSkillLevelAmarrEngineering2(Ship target, Item emitter){
    }
    private void subsystemSkillLevelCaldariEngineering2(Ship target, Item emitter){
    }
    private void subsystemSkillLevelGallenteEngineering2(Ship target, Item emitter){
    }
    private void subsystemSkillLevelMinmatarEngineering2(Ship target, Item emitter){
    }
    private void subsystemSkillLevelMinmatarOffensive2(Ship target, Item emitter){
    }
    private void subsystemSkillLevelGallenteOffensive2(Ship target, Item emitter){
    }
    private void subsystemSkillLevelCaldariOffensive2(Ship target, Item emitter){
    }


    /**
     * Test run against one item. The offensive subsystem handlers build one and pass it to
     * multiplyAsPercentageModules together with the bonus.
     */
    public static interface Condition {
        boolean evaluate(Item item);
    }

    /**
     * Condition that holds when the item requires one particular skill.
     */
    public static class RequiresSkill implements Condition{
        private Skill skill;
        public RequiresSkill(Skill skill){
            this.skill = skill;
        }
        /**
         * The skill is looked up once, here, from the ship's current pilot. That same Skill object
         * is used for every later evaluate call. getPilot() is used without a check, so the ship
         * must have a pilot when this runs.
         */
        public RequiresSkill(Ship ship, String skillKey){
            Pilot p = ship.getPilot();
            skill = p.getSkill(skillKey);
        }
        @Override
        public boolean evaluate(Item item) {

            // Matching uses the Skill captured at construction, not whatever the pilot holds at
            // the time of evaluation.
            return item.requiresSkill(skill);
        }
    }
    /**
     * Condition that holds when the item is in at least one of the named groups.
     */
    public static class InGroup implements Condition{
        private String[] groups;
        public InGroup(String... groups){
            // The caller's array is kept, not copied, so changing it after construction changes
            // what this condition matches. With no arguments the array is empty and evaluate
            // always returns false.
            this.groups = groups;
        }
        @Override
        public boolean evaluate(Item item) {
            // Returns true as soon as the item is in any one of the groups. The order of the names
            // only changes how early the loop stops.
            boolean result = false;
            for (String group:groups){
                if (item.isInGroup(group)){
                    result = true;
                    break;
                }
            }
            return result;
        }
    }

}
