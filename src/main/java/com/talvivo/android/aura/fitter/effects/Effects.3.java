package com.talvivo.android.aura.fitter.effects;
import com.talvivo.android.aura.fitter.Item;
import com.talvivo.android.aura.fitter.Module;
import com.talvivo.android.aura.fitter.Pilot;
import com.talvivo.android.aura.fitter.Ship;
import com.talvivo.android.aura.fitter.Skill;

/**
 * This holds per-item effect handlers. Each takes the ship and the item that carries the effect,
 * and changes attributes on the ship, its modules or its drones. Attributes are addressed by
 * number and passed through exactly as written.
 */
public class Effects {
    /**
     * This decides whether an effect applies to a given item. It is evaluated per candidate, so it
     * must not change the item.
     */
    public interface Condition {
        boolean evaluate(Item source);
    }

    /**
     * An item matches if it belongs to at least one of the listed groups. With no groups given,
     * nothing matches. A null array makes evaluate throw NullPointerException.
     */
    public static class InGroup implements Condition {
        private String[] groups;

        public InGroup(String... groups) {
            this.groups = groups;
        }

        @Override
        public boolean evaluate(Item source) {
            boolean result = false;
            // The scan stops at the first match, so neither group order nor duplicate group names
            // change the result.
            for (String group : this.groups) {
                if (source.isInGroup(group)) {
                    result = true;
                    break;
                }
            }
            return result;
        }
    }

    /**
     * An item matches when it requires the held skill. A null skill is passed straight to
     * requiresSkill.
     */
    public static class RequiresSkill implements Condition {
        private Skill skill;

        public RequiresSkill(Skill skill) {
            this.skill = skill;
        }

        /**
         * The skill is looked up once, here, through the ship's pilot. A pilot swapped onto the
         * ship later is not seen by this condition. A ship without a pilot fails at construction,
         * not at evaluate.
         */
        public RequiresSkill(Ship ship, String skillName) {
            Pilot pilot = ship.getPilot();
            this.skill = pilot.getSkill(skillName);
        }

        @Override
        public boolean evaluate(Item source) {
            return source.requiresSkill(this.skill);
        }
    }

    /**
     * The item is both the scaled source and, cast to Skill, the requirement that drones must
     * have. A non-skill item throws ClassCastException on the cast below.
     */
    private void fightersDmgBonusSkills(Ship ship, Item item) {
        // The item's own attribute 280 scales its attribute 292, so the drones receive the already
        // scaled value.
        premultiply(item, 292, item, 280);
        Condition requiresSkill = new RequiresSkill((Skill) item);
        multiplyAsPercentageDrones(ship, 64, item, 292, requiresSkill);
    }

    /**
     * Unlike the other drone bonuses, this one does not premultiply. Attribute 292 is applied as
     * the item holds it, and the extra true argument is passed through unchanged.
     */
    private void sentryDroneDamageBonus(Ship ship, Item item) {
        Condition requiresSkill = new RequiresSkill(ship, "Sentry Drone Interfacing");
        multiplyAsPercentageDrones(ship, 64, item, 292, requiresSkill, true);
    }

    private void shipBonusDroneHitpointsGC2(Ship ship, Item item) {

    }

    private void shipBonusDroneHitpointsFixedAC2(Ship ship, Item item) {

    }

    private void shipBonusDroneHitpointsGB2(Ship ship, Item item) {

    }

    /**
     * Each hull bonus in this file follows the same order: premultiply first, then apply.
     * Attribute 741 on the item must already be scaled by the skill's attribute 280 when
     * multiplyAsPercentageDrones reads it, or drones receive the unscaled bonus.
     */
    private void shipBonusDroneDamageMultiplierBC1(Ship ship, Item item) {
        Pilot pilot = ship.getPilot();
        Skill skill = pilot.getSkill("Battlecruisers");

        premultiply(item, 741, skill, 280);

        // Only drones in the Combat Drone group are affected; other drone groups are left alone.
        Condition requiresDrones = new InGroup("Combat Drone");
        multiplyAsPercentageDrones(ship, 64, item, 741, requiresDrones);
    }

    private void shipBonusDroneHitpointsBC1(Ship ship, Item item) {

    }

    /**
     * Same pattern as the Battlecruisers bonus, keyed on Gallente Battleship and attribute 561.
     */
    private void shipBonusDroneDamageMultiplierGB2(Ship ship, Item item) {
        Pilot pilot = ship.getPilot();
        Skill skill = pilot.getSkill("Gallente Battleship");

        premultiply(item, 561, skill, 280);

        Condition requiresDrones = new InGroup("Combat Drone");
        multiplyAsPercentageDrones(ship, 64, item, 561, requiresDrones);
    }

    /**
     * Same pattern, keyed on Gallente Cruiser and attribute 658.
     */
    private void shipBonusDroneDamageMultiplierGC2(Ship ship, Item item) {
        Pilot pilot = ship.getPilot();
        Skill skill = pilot.getSkill("Gallente Cruiser");

        premultiply(item, 658, skill, 280);

        Condition requiresDrones = new InGroup("Combat Drone");
        multiplyAsPercentageDrones(ship, 64, item, 658, requiresDrones);
    }

    /**
     * Same pattern, keyed on Amarr Cruiser and attribute 656.
     */
    private void shipBonusDroneDamageMultiplierAC2(Ship ship, Item item) {
        Pilot pilot = ship.getPilot();
        Skill skill = pilot.getSkill("Amarr Cruiser");

        premultiply(item, 656, skill, 280);

        Condition requiresDrones = new InGroup("Combat Drone");
        multiplyAsPercentageDrones(ship, 64, item, 656, requiresDrones);
    }

    /**
     * Same pattern, keyed on Gallente Dreadnought and attribute 880.
     */
    private void dreadnoughtShipBonusDroneDamageMultiplierG2(Ship ship, Item item) {
        Pilot pilot = ship.getPilot();
        Skill skill = pilot.getSkill("Gallente Dreadnought");

        premultiply(item, 880, skill, 280);

        Condition requiresDrones = new InGroup("Combat Drone");
        multiplyAsPercentageDrones(ship, 64, item, 880, requiresDrones);
    }

    /**
     * Same pattern, keyed on Capital Industrial Ships and attribute 1244.
     */
    private void shipBonusORECapShipDroneDmgBonus(Ship ship, Item item) {
        Pilot pilot = ship.getPilot();
        Skill skill = pilot.getSkill("Capital Industrial Ships");

        premultiply(item, 1244, skill, 280);

        Condition requiresDrones = new InGroup("Combat Drone");
        multiplyAsPercentageDrones(ship, 64, item, 1244, requiresDrones);
    }

    /**
     * Same pattern, keyed on Amarr Offensive Systems and attribute 1434.
     */
    private void subsystemBonusAmarrOffensiveDroneDamageMultiplier(Ship ship, Item item) {
        Pilot pilot = ship.getPilot();
        Skill skill = pilot.getSkill("Amarr Offensive Systems");

        premultiply(item, 1434, skill, 280);

        Condition requiresDrones = new InGroup("Combat Drone");
        multiplyAsPercentageDrones(ship, 64, item, 1434, requiresDrones);
    }

    private void subsystemBonusAmarrOffensive3DroneHP(Ship ship, Item item) {

    }

    /**
     * Same pattern, keyed on Gallente Offensive Systems and attribute 1532.
     */
    private void subsystemBonusGallenteOffensive3DroneDamageMultiplier(Ship ship, Item item) {
        Pilot pilot = ship.getPilot();
        Skill skill = pilot.getSkill("Gallente Offensive Systems");

        premultiply(item, 1532, skill, 280);

        Condition requiresDrones = new InGroup("Combat Drone");
        multiplyAsPercentageDrones(ship, 64, item, 1532, requiresDrones);
    }

    /**
     * The bonus skill depends on the hull. Amarr Cruiser is used when the ship requires it; every
     * other ship, including one that requires neither skill, falls back to Gallente Cruiser.
     */
    private void droneArmorDamageBonusEffect(Ship ship, Item item) {
        Pilot pilot = ship.getPilot();
        Skill skill = pilot.getSkill("Amarr Cruiser");
        if (!ship.requiresSkill(skill)) {
            skill = pilot.getSkill("Gallente Cruiser");
        }

        // Attribute 1219 is scaled by the chosen skill's attribute 280, so a hull with both skills
        // only ever gets one of them.
        premultiply(item, 1219, skill, 280);

        Condition hasSkill = new RequiresSkill(ship, "Repair Drone Operation");
        // This targets drones needing Repair Drone Operation and writes attribute 84, unlike the
        // damage bonuses, which write 64 on Combat Drone group members.
        multiplyAsPercentageDrones(ship, 84, item, 1219, hasSkill);
    }

    private void droneMWDBoostOnline(Ship ship, Item item) {

    }

    private void minmatarShipEwTargetPainterMC2(Ship ship, Item item) {

    }

    /**
     * The bonus applies only when the item's state is 2 or higher. Lower states leave the ship's
     * attribute 192 unchanged.
     */
    private void electronicAttributeModifyOnline(Ship ship, Item item) {
        if (item.getState() >= 2) {
            this.increase(ship, 192, item, 235);
        }
    }

    private void targetingSkillBoostMaxTargetBonus(Ship ship, Item item) {

    }

    /**
     * Both the scaling and the increase read attribute 311 from the same skill. The premultiply
     * has to come first so the ship gains the scaled amount.
     */
    private void targetingMaxTargetBonusModAddMaxLockedTargetsLocationChar(Ship ship, Item item) {
        Skill skill = (Skill) item;
        this.premultiply(skill, 311, skill, 280);

        this.increase(ship, 311, item, 311);
    }

    private void electronicWarfareSkillBoostDurationBonus(Ship ship, Item item) {

    }

    private void engineeringSkillBoostPowerOutputBonus(Ship ship, Item item) {

    }

    private void energyManagementSkillBoostCapRechargeBonus(Ship ship, Item item) {

    }

    private void navigationSkillBoostVelocityBonus(Ship ship, Item item) {

    }

    private void navigationVelocityBonusPostPercentMaxVelocityLocationShip(Ship ship, Item item) {

    }

    private void accerationControlSkillBoostCapNeedBonus(Ship ship, Item item) {

    }

    private void accerationControlSkillBoostSpeedFBonus(Ship ship, Item item) {

    }

    private void afterburnerDurationBonusPostPercentDurationLocationShipModulesRequiringAfterburner(Ship ship, Item item) {

    }

    private void evasiveManuveringSkillBoostAgilityBonus(Ship ship, Item item) {

    }

    private void warpdriveoperationSkillBoostWarpCapacitorNeedBonus(Ship ship, Item item) {

    }

    private void warpdriveoperationWarpCapacitorNeedBonusPostPercentWarpCapacitorNeedLocationShip(Ship ship, Item item) {

    }

    private void corporationManagementSkillBoostCorporationMemberBonus(Ship ship, Item item) {

    }

    private void accerationControlSpeedFBonusPostPercentSpeedFactorLocationShipGroupAfterburner(Ship ship, Item item) {

    }

    private void highSpeedManuveringSkillBoostCapacitorNeedMultiplier(Ship ship, Item item) {

    }

    private void highSpeedManuveringCapacitorNeedMultiplierPostPercentCapacitorNeedLocationShipModulesRequiringHighSpeedManuvering(Ship ship, Item item) {

    }

    private void sensorUpgradesSkillBoostPowerNeedBonus(Ship ship, Item item) {

    }

    private void hullUpgradesSkillBoostHullHpBonus(Ship ship, Item item) {

    }

    private void shadowBarrageDmgMultiplierWithDamageMultiplierPostPercentBarrageDmgMutator(Ship ship, Item item) {

    }

    private void shadowBarrageFalloffWithFalloffPostPercentBarrageFalloffMutator(Ship ship, Item item) {

    }

    private void barrage(Ship ship, Item item) {

    }

    private void hullUpgradesSkillBoostArmorHpBonus(Ship ship, Item item) {

    }

    private void tacticalshieldManipulationSkillBoostUniformityBonus(Ship ship, Item item) {

    }

    private void shieldManagementSkillBoostShieldCapacityBonus(Ship ship, Item item) {

    }

    private void shieldoperationSkillBoostRechargeratebonus(Ship ship, Item item) {

    }

    private void controlledBurstsCapNeedBonusPostPercentCapacitorNeedLocationShipModulesRequiringGunnery(Ship ship, Item item) {

    }

    private void motionPredictionTrackingSpeedMultiplierPostPercentTrackingSpeedLocationShipModulesRequiringGunnery(Ship ship, Item item) {

    }

    private void sharpshooterRangeSkillBonusPostPercentMaxRangeLocationShipModulesRequiringGunnery(Ship ship, Item item) {

    }

    private void skillBoostFalloffBonus(Ship ship, Item item) {

    }

    private void surgicalStrikeFalloffBonusPostPercentFalloffLocationShipModulesRequiringGunnery(Ship ship, Item item) {

    }

    private void empathySkillBoostCharismaBonus(Ship ship, Item item) {

    }

    private void empathyCharismaBonusModAddCharismaLocationChar(Ship ship, Item item) {

    }

    private void instantRecallSkillBoostMemoryBonus(Ship ship, Item item) {

    }

    private void instantRecallMemoryBonusModAddMemoryLocationChar(Ship ship, Item item) {

    }

    private void analyticalMindSkillBoostIntelligenceBonus(Ship ship, Item item) {

    }

    private void analyticalMindIntelligenceBonusModAddIntelligenceLocationChar(Ship ship, Item item) {

    }

    private void ironWillSkillBoostWillpowerBonus(Ship ship, Item item) {

    }

    private void ironWillWillpowerBonusModAddWillpowerLocationChar(Ship ship, Item item) {

    }

    private void spatialAwarenessSkillBoostPerceptionBonus(Ship ship, Item item) {

    }

    private void spatialAwarenessPerceptionBonusModAddPerceptionLocationChar(Ship ship, Item item) {

    }

    /**
     * Attribute 353 is scaled on the skill itself, and the result is then added to target -3,
     * which is passed as is. The order matters for the same reason as the max-target bonus.
     */
    private void dronesSkillBoostMaxActiveDroneBonus(Ship ship, Item item) {
        Skill skill = (Skill) item;
        this.premultiply(skill, 353, skill, 280);

        this.increase(ship, -3, item, 353);
    }

    private void dronesMaxActiveDroneBonusModAddMaxActiveLocationChar(Ship ship, Item item) {

    }

    private void minmatarTechSkillBoostMinmatarTechMutator(Ship ship, Item item) {

    }

    private void minmatarTechMinmatarTechMutatorPostPercentMinmatarTechTimePercentLocationChar(Ship ship, Item item) {

    }

    private void refineryEfficiencySkillBoostRefiningYieldMutator(Ship ship, Item item) {

    }

    private void cSOTrainingSkillBoostResearchGangSizeBonus(Ship ship, Item item) {

    }

    private void cSOTrainingResearchGangSizeBonusModAddMaxResearchGangSizeShip(Ship ship, Item item) {

    }

    private void battleshipConstructionSkillBoostBattleshipConstructionTimeBonus(Ship ship, Item item) {

    }

    private void battleshipConstructionBattleshipConstructionTimeBonusPostPercentBattleshipConstructionTimeChar(Ship ship, Item item) {

    }

    private void cruiserConstructionSkillBoostCruiserConstructionTimeBonus(Ship ship, Item item) {

    }

    private void cruiserConstructionCruiserConstructionTimeBonusPostPercentCruiserConstructionTimeChar(Ship ship, Item item) {

    }

    private void frigateConstructionSkillBoostFrigateConstructionTimeBonus(Ship ship, Item item) {

    }

    private void frigateConstructionFrigateConstructionTimeBonusPostPercentFrigateConstructionTimeChar(Ship ship, Item item) {

    }

    private void industrialConstructionSkillBoostIndustrialConstructionTimeBonus(Ship ship, Item item) {

    }

    private void industrialConstructionIndustrialConstructionTimeBonusPostPercentIndustrialConstructionTimeChar(Ship ship, Item item) {

    }

    private void connectionsSkillBoostConnectionBonusMutator(Ship ship, Item item) {

    }

    private void criminalConnectionsSkillBoostCriminalConnectionsMutator(Ship ship, Item item) {

    }

    private void diplomacySkillBoostDiplomacyMutator(Ship ship, Item item) {

    }

    private void diplomacyDiplomacyMutatorModAddDiplomacyBonusChar(Ship ship, Item item) {

    }

    private void fasttalkSkillBoostFastTalkMutator(Ship ship, Item item) {

    }

    private void fasttalkFastTalkMutatorPostPercentFastTalkPercentageChar(Ship ship, Item item) {

    }

    private void ethnicRelationsSkillBoostNonRaceCorporationMembersBonus(Ship ship, Item item) {

    }

    private void ethnicRelationsNonRaceCorporationMembersBonusPostPercentMaxNonRaceCorporationMembersChar(Ship ship, Item item) {

    }

    private void ethnicRelationsNonRaceCorporationMembersBonusModAddMaxNonRaceCorporationMembersChar(Ship ship, Item item) {

    }

    private void gallenteFrigateSkillBoostCpuOutputBonus(Ship ship, Item item) {

    }

    private void astrogeologySkillBoostMiningAmountBonus(Ship ship, Item item) {

    }

    private void astrogeologyMiningAmountBonusPostPercentMiningAmountLocationShipModulesRequiringMining(Ship ship, Item item) {

    }

    /**
     * The item's attribute 327 is scaled by its own attribute 280 before it is applied as a
     * percentage to the ship's attribute 9.
     */
    private void mechanicHullHpBonusPostPercentHpShip(Ship ship, Item item) {
        this.premultiply(item, 327, item, 280);
        this.multiplyAsPercentage(ship, 9, item, 327);
    }

    private void connectionsConnectionBonusMutatorModAddConnectionsBonusChar(Ship ship, Item item) {

    }

    private void criminalConnectionsCriminalConnectionsMutatorModAddCriminalConnectionsBonusChar(Ship ship, Item item) {

    }

    private void negotiationSkillBoostNegotiationBonus(Ship ship, Item item) {

    }

    private void negotiationNegotiationBonusPostPercentNegotiationPercentageChar(Ship ship, Item item) {

    }

    private void socialSkillBoostSocialMutator(Ship ship, Item item) {

    }

    private void socialSocialMutatorPostPercentSocialBonusChar(Ship ship, Item item) {

    }

    private void industrySkillBoostManufacturingTimeBonus(Ship ship, Item item) {

    }

    private void gunnerySkillBoostTurretSpeeBonus(Ship ship, Item item) {

    }

    /**
     * Casts to Skill, so this effect throws ClassCastException if it is bound to any other item
     * type. Attribute 441 is scaled once here, before the loop, so every matching module gets the
     * same factor. Moving the premultiply into the loop would rescale it once per module and
     * compound the bonus.
     */
    private void gunneryTurretSpeeBonusPostPercentSpeedLocationShipModulesRequiringGunnery(Ship ship, Item item) {
        Skill skill = (Skill) item;
        this.premultiply(skill, 441, skill, 280);
        for (Module module : ship.getModules()) {
            if (module.requiresSkill(skill)) {
                this.multiplyAsPercentage(module, 51, skill, 441);
            }
        }
    }

    private void tradeSkillBoostTradePremiumBonus(Ship ship, Item item) {

    }

    private void tradeTradePremiumBonusPostPercentTradePremiumChar(Ship ship, Item item) {

    }

    private void industryManufacturingTimeBonusPostPercentManufactureTimeMultiplierChar(Ship ship, Item item) {

    }

    private void productionEfficiencySkillBoostManufactureCostBonus(Ship ship, Item item) {

    }

    private void productionEfficiencyManufactureCostBonusPostPercentManufactureCostMultiplierChar(Ship ship, Item item) {

    }

    private void scienceSkillBoostCopySpeedBonus(Ship ship, Item item) {

    }

    private void scienceCopySpeedBonusPostPercentCopySpeedPercentChar(Ship ship, Item item) {

    }

    private void researchSkillBoostBlueprintmanufactureTimeBonus(Ship ship, Item item) {

    }

    private void researchBlueprintmanufactureTimeBonusPostPercentProductionTimeResearchSpeedChar(Ship ship, Item item) {

    }

    private void refineryEfficiencyRefiningYieldMutatorPostPercentRefiningYieldPercentageChar(Ship ship, Item item) {

    }

    private void learningSkillBoostLearningBonus(Ship ship, Item item) {

    }

    private void learningLearningBonusPostPercentIntelligenceChar(Ship ship, Item item) {

    }

    private void learningLearningBonusPostPercentWillpowerChar(Ship ship, Item item) {

    }

    private void learningLearningBonusPostPercentPerceptionChar(Ship ship, Item item) {

    }

    private void learningLearningBonusPostPercentCharismaChar(Ship ship, Item item) {

    }

    private void learningLearningBonusPostPercentMemoryChar(Ship ship, Item item) {

    }

    private void scoutDroneOperationSkillBoostDroneRangeBonus(Ship ship, Item item) {

    }

    private void shipVelocityBonusMF(Ship ship, Item item) {

    }

    private void minmatarFrigateSkillLevelPreMulShipBonusMFShip(Ship ship, Item item) {

    }

    private void shipCargoBonusMF(Ship ship, Item item) {

    }

    private void shipMiningBonusMF(Ship ship, Item item) {

    }

    private void caldariFrigateSkillLevelPreMulShipBonusCFShip(Ship ship, Item item) {

    }

    private void shipHybridRangeBonusCF(Ship ship, Item item) {

    }

    private void gallenteFrigateSkillLevelPreMulShipBonusGFShip(Ship ship, Item item) {

    }

    private void shipMiningBonusGF(Ship ship, Item item) {

    }

    private void amarrFrigateSkillLevelPreMulShipBonusAFShip(Ship ship, Item item) {

    }

    private void shipDroneRangeBonusGF(Ship ship, Item item) {

    }

    private void shipCargoBonusAF(Ship ship, Item item) {

    }

    private void metallurgySkillBoostMineralNeedResearchBonus(Ship ship, Item item) {

    }

    private void inventionSkillBoostInventionBonus(Ship ship, Item item) {

    }

    private void amarrCruiserSkillLevelPreMulShipBonusACShip(Ship ship, Item item) {

    }

    private void fuelConservationCapNeedBonusPostPercentCapacitorNeedLocationShipModulesRequiringAfterburner(Ship ship, Item item) {

    }

    private void longRangeTargetingMaxTargetRangeBonusPostPercentMaxTargetRangeLocationShipGroupElectronic(Ship ship, Item item) {

    }

    private void shipCargoBonusCF(Ship ship, Item item) {

    }

    private void amarrFrigateSkillLevelPreMulShipBonus2AFShip(Ship ship, Item item) {

    }

    private void shipEnergyTCapNeedBonusAF(Ship ship, Item item) {

    }

    private void shipTCapNeedBonusAC(Ship ship, Item item) {

    }

    private void gallenteCruiserSkillLevelPreMulShipBonusGCShip(Ship ship, Item item) {

    }

    private void caldariCruiserSkillLevelPreMulShipBonusCCShip(Ship ship, Item item) {

    }

    private void shipHRangeBonusCC(Ship ship, Item item) {

    }

    private void minmatarCruiserSkillLevelPreMulShipBonusMCShip(Ship ship, Item item) {

    }

    private void minmatarIndustrialSkillLevelPreMulShipBonusMIShip(Ship ship, Item item) {

    }

    private void shipVelocityBonusMI(Ship ship, Item item) {

    }

    private void shipCargoBonusAI(Ship ship, Item item) {

    }

    private void caldariIndustrialSkillLevelPreMulShipBonusCIShip(Ship ship, Item item) {

    }

    private void gallenteIndustrialSkillLevelPreMulShipBonusGIShip(Ship ship, Item item) {

    }

    /**
     * Any nonzero state applies the bonus, so this fires in more states than the state >= 2 check
     * above. It is a plain multiply of attribute 48 by attribute 202, not a percentage.
     */
    private void cpuMultiplierPostMulCpuOutputShip(Ship ship, Item item) {
        if (item.getState() != 0) {
            this.multiply(ship, 48, item, 202);
        }
    }

    private void amarrBattleshipSkillLevelPostMulShipBonusABShip(Ship ship, Item item) {

    }

    private void caldariBattleshipSkillLevelPreMulShipBonusCBShip(Ship ship, Item item) {

    }

    private void shipCapNeedBonusAB(Ship ship, Item item) {

    }

    private void minmatarBattleshipSkillLevelPreMulShipBonusMBShip(Ship ship, Item item) {

    }

    private void shipHTTrackingBonusGB(Ship ship, Item item) {

    }

    private void caldariBattleshipSkillLevelPreMulShipBonus2CBShip(Ship ship, Item item) {

    }

    private void metallurgyMineralNeedResearchBonusPostPercentMineralNeedResearchSpeedChar(Ship ship, Item item) {

    }

    private void laboratoryOperationSkillLevelModAddMaxLaborotorySlotsChar(Ship ship, Item item) {

    }

    private void massProductionSkillLevelModAddManufactureSlotLimitChar(Ship ship, Item item) {

    }

    private void missileLaunchingForEntity(Ship ship, Item item) {

    }

    private void reverseEngineeringInventionBonusModAddReverseEngineeringChanceLocationChar(Ship ship, Item item) {

    }

    /**
     * The item scales its own attribute 310 first. Only modules requiring Gunnery are changed, and
     * the skill is resolved through the ship's pilot.
     */
    private void weaponUpgradesCpuNeedBonusPostPercentCpuLocationShipModulesRequiringGunnery(Ship ship, Item item) {
        premultiply(item, 310, item, 280);
        Condition hasSkill = new RequiresSkill(ship, "Gunnery");
        multiplyAsPercentageModules(ship, 50, item, 310, hasSkill);
    }
}
