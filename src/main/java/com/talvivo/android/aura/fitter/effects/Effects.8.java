package com.talvivo.android.aura.fitter.effects;

import com.talvivo.android.aura.fitter.Item;
import com.talvivo.android.aura.fitter.Pilot;
import com.talvivo.android.aura.fitter.Ship;
import com.talvivo.android.aura.fitter.Skill;

/**
 * Nested condition types and effect handlers that apply skill-based bonuses to ships and their modules.
 */
public class Effects {
    /**
     * Predicate that decides whether an effect applies to a given item; handlers pass one to
     * narrow which modules receive a bonus.
     */
    public interface Condition {
        public boolean evaluate(Item target);
    }

    /**
     * Matches an item that belongs to at least one of the listed groups.
     */
    static public class InGroup implements Condition {
        private String[] groups;

        /**
         * The varargs array is kept as given, not copied, so if a caller passes an array and
         * changes it later, later evaluations see the change. A null array makes evaluate throw
         * NullPointerException.
         */
        public InGroup(String... groups) {
            this.groups = groups;
        }

        @Override
        public boolean evaluate(Item target) {
            // With no groups listed, the loop never runs and the result is false, so an empty
            // InGroup matches nothing.
            boolean found = false;
            for (String group : groups) {
                if (target.isInGroup(group)) {
                    found = true;
                    // One matching group is enough, so the rest are not checked.
                    break;
                }
            }

            return found;
        }
    }

    /**
     * Matches an item whose requirements include the given skill.
     */
    static public class RequiresSkill implements Condition {
        private Skill skill;

        public RequiresSkill(Skill skill) {
            this.skill = skill;
        }

        /**
         * The skill is looked up once, from the ship's current pilot, when the condition is built.
         * evaluate always compares against that same Skill object. The ship must already have a
         * pilot, or the getSkill call throws NullPointerException.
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

    private void subsystemSkillLevelAmarrOffensive2(Ship ship, Item subsystem) {
    }

    private void subsystemSkillLevelAmarrPropulsion2(Ship ship, Item subsystem) {
    }

    private void subsystemSkillLevelCaldariPropulsion2(Ship ship, Item subsystem) {
    }

    private void subsystemSkillLevelGallentePropulsion2(Ship ship, Item subsystem) {
    }

    private void subsystemSkillLevelMinmatarPropulsion2(Ship ship, Item subsystem) {
    }

    private void subsystemBonusAmarrOffensive2EnergyWeaponCapacitorNeed(Ship ship, Item subsystem) {
    }

    private void subsystemBonusAmarrElectronicEnergyVampireAmount(Ship ship, Item subsystem) {
    }

    private void subsystemBonusAmarrElectronicEnergyDestabilizerAmount(Ship ship, Item subsystem) {
    }

    private void modifyArmorResonancePassivePreAssignment(Ship ship, Item passive) {
    }

    private void modifyShieldResonancePassivePreAssignment(Ship ship, Item passive) {
    }

    private void subsystemBonusCaldariOffensive2MissileLauncherKineticDamage(Ship ship, Item subsystem) {
    }

    private void subsystemBonusGallenteOffensiveDroneHP(Ship ship, Item subsystem) {
    }

    // Scales the subsystem bonus by the skill, then applies it to the matching modules.
    private void subsystemBonusMinmatarOffensive2ProjectileWeaponDamageMultiplier(Ship ship, Item subsystem) {
        // The pilot skill is fetched by its display name, so the string must match the pilot's
        // skill key exactly.
        Skill offensive5 = ship.getPilot().getSkill("Minmatar Offensive Systems");
        // This call and the one below must name the same subsystem attribute (1522 here). The
        // pre-multiply has to run first so the module step applies the skill-scaled value rather
        // than the raw one.
        premultiply(subsystem, 1522, offensive5, 280);

        // Only modules that require this turret skill are affected; other turrets on the ship are
        // left alone.
        Condition requireTurret = new Effects.RequiresSkill(ship, "Medium Projectile Turret");
        multiplyAsPercentageModules(ship, 64, subsystem, 1522, requireTurret);
    }

    /**
     * Same sequence as the damage handler above, with the same skill and attribute. It passes 51
     * to the module step where the damage handler passes 64.
     */
    private void subsystemBonusMinmatarOffensive2ProjectileWeaponROF(Ship ship, Item subsystem) {
        Skill offensive5 = ship.getPilot().getSkill("Minmatar Offensive Systems");
        premultiply(subsystem, 1522, offensive5, 280);

        Condition requireTurret = new Effects.RequiresSkill(ship, "Medium Projectile Turret");
        multiplyAsPercentageModules(ship, 51, subsystem, 1522, requireTurret);
    }

    /**
     * The Minmatar missile handlers share attribute 1449, not the 1522 used by the Minmatar turret
     * handlers. A copied handler must use the right id in both calls.
     */
    private void subsystemBonusMinmatarOffensiveAssaultMissileLauncherROF(Ship ship, Item subsystem) {
        Skill offensive6 = ship.getPilot().getSkill("Minmatar Offensive Systems");
        premultiply(subsystem, 1449, offensive6, 280);

        // Launchers are picked by group name, not by required skill as the turret handlers do.
        Condition requiresAssaultLauncher = new InGroup("Missile Launcher Assault");
        multiplyAsPercentageModules(ship, 51, subsystem, 1449, requiresAssaultLauncher);
    }

    private void subsystemBonusMinmatarOffensiveHeavyMissileLauncherROF(Ship ship, Item subsystem) {
        Skill offensive6 = ship.getPilot().getSkill("Minmatar Offensive Systems");
        premultiply(subsystem, 1449, offensive6, 280);

        // Group names are matched as exact strings, so "Missile Launcher Heavy" does not also
        // select "Missile Launcher Heavy Assault"; that one has its own handler below.
        Condition requireHML = new InGroup("Missile Launcher Heavy");
        multiplyAsPercentageModules(ship, 51, subsystem, 1449, requireHML);
    }

    private void subsystemBonusMinmatarOffensiveHeavyAssaultMissileLauncherROF(Ship ship, Item subsystem) {
        Skill offensive6 = ship.getPilot().getSkill("Minmatar Offensive Systems");
        premultiply(subsystem, 1449, offensive6, 280);

        Condition requireHAM = new InGroup("Missile Launcher Heavy Assault");
        multiplyAsPercentageModules(ship, 51, subsystem, 1449, requireHAM);
    }

    /**
     * Shared form of the subsystem pattern for a caller-chosen skill and attribute. Unlike the
     * other handlers, the final step applies to the ship itself, not to a filtered set of modules,
     * so it takes no Condition.
     */
    private void powerCoreMultipler(Ship ship, Item subsystem, String requirement, int targetAttribute) {
        // requirement is a skill name, looked up on the pilot the same way as the fixed names in
        // the other handlers.
        Skill skill = ship.getPilot().getSkill(requirement);
        // targetAttribute is used for both the pre-multiply and the ship step, so the ship
        // receives the skill-scaled value.
        premultiply(subsystem, targetAttribute, skill, 280);
        multiplyAsPercentage(ship, 11, subsystem, targetAttribute);
    }

    private void subsystemBonusMinmatarEngineeringCapacitorRecharge(Ship ship, Item subsystem) {
    }

    private void subsystemBonusGallenteEngineeringCapacitorRecharge(Ship ship, Item subsystem) {
    }

    private void subsystemBonusCaldariEngineeringCapacitorRecharge(Ship ship, Item subsystem) {
    }

    private void subsystemBonusAmarrEngineeringCapacitorRecharge(Ship ship, Item subsystem) {
    }

    private void subsystemBonusAmarrElectronic2ScanResolution(Ship ship, Item subsystem) {
    }

    private void subsystemBonusMinmatarElectronic2ScanResolution(Ship ship, Item subsystem) {
    }

    private void subsystemBonusCaldariElectronic2MaxTargetingRange(Ship ship, Item subsystem) {
    }

    private void subsystemBonusGallenteElectronic2MaxTargetingRange(Ship ship, Item subsystem) {
    }

    private void subsystemBonusGallenteElectronicWarpScrambleRange(Ship ship, Item subsystem) {
    }

    private void subsystemBonusMinmatarElectronicStasisWebifierRange(Ship ship, Item subsystem) {
    }

    private void subsystemBonusCaldariPropulsionWarpSpeed(Ship ship, Item subsystem) {
    }

    private void subsystemBonusCaldariPropulsion2WarpCapacitor(Ship ship, Item subsystem) {
    }

    private void subsystemBonusGallentePropulsion2WarpCapacitor(Ship ship, Item subsystem) {
    }

    private void subsystemBonusGallentePropulsionWarpSpeed(Ship ship, Item subsystem) {
    }

    private void modifyShipAgilityPassivePreAssignment(Ship ship, Item subsystem) {
    }

    /**
     * Gallente and Caldari hybrid handlers below share the turret condition and the 64 passed to
     * the module step. They differ in skill name and subsystem attribute (1521 here, 1510 for
     * Caldari).
     */
    private void subsystemBonusGallenteOffensive2HybridWeaponDamageMultiplier(Ship ship, Item subsystem) {
        Skill skill = ship.getPilot().getSkill("Gallente Offensive Systems");
        premultiply(subsystem, 1521, skill, 280);

        // The turret condition is rebuilt on each call, so it reflects the pilot assigned at that
        // time.
        Condition requireTurret = new Effects.RequiresSkill(ship, "Medium Hybrid Turret");
        multiplyAsPercentageModules(ship, 64, subsystem, 1521, requireTurret);
    }

    private void subsystemBonusCaldariOffensive2HybridWeaponDamageMultiplier(Ship ship, Item subsystem) {
        Skill skill = ship.getPilot().getSkill("Caldari Offensive Systems");
        premultiply(subsystem, 1510, skill, 280);

        Condition requireTurret = new Effects.RequiresSkill(ship, "Medium Hybrid Turret");
        multiplyAsPercentageModules(ship, 64, subsystem, 1510, requireTurret);
    }

    private void subsystemBonusAmarrDefensive2RemoteArmorRepairAmount(Ship ship, Item subsystem) {
    }

    private void subsystemBonusGallenteDefensive2RemoteArmorRepairAmount(Ship ship, Item subsystem) {
    }

    private void subsystemBonusMinmatarDefensive2RemoteShieldTransporterAmount(Ship ship, Item subsystem) {
    }

    private void subsystemBonusCaldariDefensive2RemoteShieldTransporterAmount(Ship ship, Item subsystem) {
    }

    private void subsystemBonusGallenteEngineeringDroneHP(Ship ship, Item subsystem) {
    }

    private void subsystemBonusGallenteEngineering2DroneMWD(Ship ship, Item subsystem) {
    }

    private void subsystemBonusCaldariElectronicECMRange(Ship ship, Item subsystem) {
    }

    private void subsystemBonusAmarrOffensive3EnergyWeaponMaxRange(Ship ship, Item subsystem) {
    }

    private void subsystemBonusCaldariOffensive3HeavyAssaultMissileVelocity(Ship ship, Item subsystem) {
    }

    private void subsystemBonusCaldariOffensive3HeavyMissileVelocity(Ship ship, Item subsystem) {
    }

    private void subsystemBonusCaldariOffensive3EwStrengthGrav(Ship ship, Item subsystem) {
    }

    private void subsystemBonusCaldariOffensive3EwStrengthLadar(Ship ship, Item subsystem) {
    }

    private void subsystemBonusCaldariOffensive3EwStrengthMagn(Ship ship, Item subsystem) {
    }

    private void subsystemBonusCaldariOffensive3EwStrengthRadar(Ship ship, Item subsystem) {
    }

    private void subsystemSkillLevelAmarrOffensive3(Ship ship, Item subsystem) {
    }

    private void subsystemSkillLevelCaldariOffensive3(Ship ship, Item subsystem) {
    }

    private void subsystemSkillLevelGallenteOffensive3(Ship ship, Item subsystem) {
    }

    private void subsystemBonusMinmatarElectronic2MaxTargetingRange(Ship ship, Item subsystem) {
    }

    private void subsystemBonusAmarrElectronic2MaxTargetingRange(Ship ship, Item subsystem) {
    }

    private void subsystemBonusMinmatarDefensiveSignatureRadius(Ship ship, Item subsystem) {
    }

    private void subsystemBonusGallenteOffensive3TurretTracking(Ship ship, Item subsystem) {
    }

    private void subsystemSkillLevelMinmatarOffensive3(Ship ship, Item subsystem) {
    }

    private void subsystemBonusMinmatarOffensive3TurretTracking(Ship ship, Item subsystem) {
    }

    private void reconShipMissileVelocitySkillMultiplier(Ship ship, Item bonus) {
    }

    private void ecmRangeBonusModuleEffect(Ship ship, Item module) {
    }

    /**
     * The Amarr missile handlers use attribute 1434 together with the Amarr skill. The three
     * handlers differ only in the launcher group they select.
     */
    private void subsystemBonusAmarrOffensiveHeavyMissileLauncherROF(Ship ship, Item subsystem) {
        Skill offensive5 = ship.getPilot().getSkill("Amarr Offensive Systems");
        premultiply(subsystem, 1434, offensive5, 280);

        Condition requireHML = new InGroup("Missile Launcher Heavy");
        multiplyAsPercentageModules(ship, 51, subsystem, 1434, requireHML);
    }

    private void subsystemBonusAmarrOffensiveAssaultMissileLauncherROF(Ship ship, Item subsystem) {
        Skill offensive5 = ship.getPilot().getSkill("Amarr Offensive Systems");
        premultiply(subsystem, 1434, offensive5, 280);

        // The variable name does not match the group. This condition selects "Missile Launcher
        // Assault".
        Condition requiresLML = new InGroup("Missile Launcher Assault");
        multiplyAsPercentageModules(ship, 51, subsystem, 1434, requiresLML);
    }

    private void subsystemBonusAmarrOffensiveHeavyAssaultMissileLauncherROF(Ship ship, Item subsystem) {
        Skill offensive5 = ship.getPilot().getSkill("Amarr Offensive Systems");
        premultiply(subsystem, 1434, offensive5, 280);

        // This one selects the heavy assault group. The variable name is shared with the assault
        // handler above.
        Condition requiresLML = new InGroup("Missile Launcher Heavy Assault");
        multiplyAsPercentageModules(ship, 51, subsystem, 1434, requiresLML);
    }

    private void subsystemBonusAmarrOffensive2HAMEmDamage(Ship ship, Item subsystem) {
    }

    private void subsystemBonusAmarrOffensive2HAMThermalDamage(Ship ship, Item subsystem) {
    }

    private void subsystemBonusAmarrOffensive2HAMKineticDamage(Ship ship, Item subsystem) {
    }

    private void subsystemBonusAmarrOffensive2HAMExplosiveDamage(Ship ship, Item subsystem) {
    }

    private void subsystemBonusWarpBubbleImmune(Ship ship, Item bonus) {
    }

    private void caldariShipEwFalloffRangeCC2(Ship ship, Item bonus) {
    }

    private void caldariShipEwFalloffRangeCB3(Ship ship, Item bonus) {
    }

    private void subSystemBonusAmarrDefensiveArmoredWarfare(Ship ship, Item bonus) {
    }

    private void subSystemBonusCaldariDefensiveSiegeWarfare(Ship ship, Item bonus) {
    }

    private void subSystemBonusGallenteDefensiveInformationWarfare(Ship ship, Item bonus) {
    }

    private void subSystemBonusMinmatarDefensiveSkirmishWarfare(Ship ship, Item bonus) {
    }

    private void shipBonusTorpedoVelocityGF2(Ship ship, Item bonus) {
    }

    private void shipBonusTorpedoVelocityMF2(Ship ship, Item bonus) {
    }

    private void shipBonusTorpedoVelocity2AF(Ship ship, Item bonus) {
    }

    private void shipBonusTorpedoVelocityCF2(Ship ship, Item bonus) {
    }

    private void eliteReconBonusHeavyMissileVelocity(Ship ship, Item bonus) {
    }

    private void eliteReconBonusHeavyAssaultMissileVelocity(Ship ship, Item bonus) {
    }

    private void subSystemBonusAmarrElectronicScanProbeStrength(Ship ship, Item bonus) {
    }

    private void subSystemBonusCaldariElectronicScanProbeStrength(Ship ship, Item bonus) {
    }

    private void subSystemBonusGallenteElectronicScanProbeStrength(Ship ship, Item bonus) {
    }

    private void subSystemBonusMinmatarElectronicScanProbeStrength(Ship ship, Item bonus) {
    }

    private void shipBonusEliteCover2TorpedoThermalDamage(Ship ship, Item bonus) {
    }

    private void shipBonusEliteCover2TorpedoEMDamage(Ship ship, Item bonus) {
    }

    private void shipBonusEliteCover2TorpedoExplosiveDamage(Ship ship, Item bonus) {
    }

    private void shipBonusEliteCover2TorpedoKineticDamage(Ship ship, Item bonus) {
    }

    private void shipBonusGFTorpedoExplosionVelocity(Ship ship, Item bonus) {
    }

    private void shipBonusMF1TorpedoExplosionVelocity(Ship ship, Item bonus) {
    }

    private void shipBonusCF1TorpedoExplosionVelocity(Ship ship, Item bonus) {
    }

    private void shipBonusAF1TorpedoExplosionVelocity(Ship ship, Item bonus) {
    }

    private void subSystemBonusAmarrElectronic2TractorBeamVelocity(Ship ship, Item bonus) {
    }

    private void subSystemBonusCaldariElectronic2TractorBeamVelocity(Ship ship, Item bonus) {
    }

    private void subSystemBonusGallenteElectronic2TractorBeamVelocity(Ship ship, Item bonus) {
    }

    private void subSystemBonusMinmatarElectronic2TractorBeamVelocity(Ship ship, Item bonus) {
    }

    private void subSystemBonusMinmatarElectronic2TractorBeamRange(Ship ship, Item bonus) {
    }

    private void subSystemBonusGallenteElectronic2TractorBeamRange(Ship ship, Item bonus) {
    }

    private void subSystemBonusCaldariElectronic2TractorBeamRange(Ship ship, Item bonus) {
    }

    private void subSystemBonusAmarrElectronic2TractorBeamRange(Ship ship, Item bonus) {
    }

    private void signatureRadiusPreAssignment(Ship ship, Item passive) {
    }

    private void subsystemBonusScanProbeLauncherCPU(Ship ship, Item bonus) {
    }

    private void subSystemBonusGallenteDefensiveInformationWarfareHidden(Ship ship, Item bonus) {
    }

    private void subsystemBonusOffensiveJumpHarmonics(Ship ship, Item bonus) {
    }

    private void shipBonusGF1TorpedoFlightTime(Ship ship, Item bonus) {
    }

    private void shipBonusMF1TorpedoFlightTime(Ship ship, Item bonus) {
    }

    private void shipBonusCF1TorpedoFlightTime(Ship ship, Item bonus) {
    }

    private void shipBonusAF1TorpedoFlightTime(Ship ship, Item bonus) {
    }

    private void dreadnoughtBoostShipBonusM3(Ship ship, Item bonus) {
    }

    private void missileSkillAoeCloudSizeBonusAll(Ship ship, Item bonus) {
    }

    private void ScanRadarStrengthModifierEffect(Ship ship, Item bonus) {
    }

    private void ScanLadarStrengthModifierEffect(Ship ship, Item bonus) {
    }

    private void ScanGravimetricStrengthModifierEffect(Ship ship, Item bonus) {
    }

    private void ScanMagnetometricStrengthModifierEffect(Ship ship, Item bonus) {
    }

    private void federationsetbonus3(Ship ship, Item bonus) {
    }

    private void imperialsetbonus3(Ship ship, Item bonus) {
    }

    private void republicsetbonus3(Ship ship, Item bonus) {
    }

    private void caldarisetbonus3(Ship ship, Item bonus) {
    }

    private void imperialsetLGbonus(Ship ship, Item bonus) {
    }

    private void federationsetLGbonus(Ship ship, Item bonus) {
    }

    private void caldarisetLGbonus(Ship ship, Item bonus) {
    }

    private void republicsetLGbonus(Ship ship, Item bonus) {
    }

    private void shipVelocityBonusATC1(Ship ship, Item bonus) {
    }

    private void shipMTMaxRangeBonusATC(Ship ship, Item bonus) {
    }

    private void shipMTFalloffBonusATC(Ship ship, Item bonus) {
    }

    private void shipBonusSurveyProbeExplosionDelaySkillSurveyCovertOps3(Ship ship, Item bonus) {
    }

    private void covertOpsSkillLevelPreMulEliteBonusCoverOpsShip3(Ship ship, Item bonus) {
    }

    private void shipETOptimalRange2AF(Ship ship, Item bonus) {
    }

    private void shipPTurretFalloffBonusGB(Ship ship, Item bonus) {
    }

    private void shipBonusStasisWebSpeedFactorMB(Ship ship, Item bonus) {
    }

    private void superWeaponAmarr(Ship ship, Item bonus) {
    }

    private void superWeaponCaldari(Ship ship, Item bonus) {
    }

    private void superWeaponGallente(Ship ship, Item bonus) {
    }

    private void superWeaponMinmatar(Ship ship, Item bonus) {
    }

    private void shipStasisWebStrengthBonusMC2(Ship ship, Item bonus) {
    }

    private void shipPTurretFalloffBonusGC(Ship ship, Item bonus) {
    }

    private void shipStasisWebStrengthBonusMF2(Ship ship, Item bonus) {
    }

    private void shipBonusDroneCapacityGF(Ship ship, Item bonus) {
    }

    private void shipFalloffBonusMF(Ship ship, Item bonus) {
    }

    private void shipHTurretFalloffBonusGC(Ship ship, Item bonus) {
    }

    private void fighterBomberEmDamageBonus2(Ship ship, Item bonus) {
    }

    private void fighterBomberExplosiveDamageBonus2(Ship ship, Item bonus) {
    }

    private void fighterBomberKineticDamageBonus2(Ship ship, Item bonus) {
    }

    private void fighterBomberThermalDamageBonus2(Ship ship, Item bonus) {
    }

    private void gunneryFalloffBonusOnline(Ship ship, Item bonus) {
    }

    private void titanAmarrSkillLevel5(Ship ship, Item bonus) {
    }

    private void titanGallenteSkillLevel5(Ship ship, Item bonus) {
    }

    private void titanMinmatarSkillLevel5(Ship ship, Item bonus) {
    }

    private void titanCaldariSkillLevel5(Ship ship, Item bonus) {
    }

    private void dreadnoughtShipBonusMissileKineticDmgC3(Ship ship, Item bonus) {
    }

    private void dreadnoughtBoostShipBonusC3(Ship ship, Item bonus) {
    }

    private void capitalLauncherSkillCruiseCitadelEmDamage1(Ship ship, Item bonus) {
    }

    private void capitalLauncherSkillCruiseCitadelExplosiveDamage1(Ship ship, Item bonus) {
    }

    private void capitalLauncherSkillCruiseCitadelKineticDamage1(Ship ship, Item bonus) {
    }

    private void capitalLauncherSkillCruiseCitadelThermalDamage1(Ship ship, Item bonus) {
    }

    private void gunneryMaxRangeFalloffTrackingSpeedBonus(Ship ship, Item bonus) {
    }

    private void targetGunneryMaxRangeFalloffTrackingSpeedBonusAssistance(Ship ship, Item bonus) {
    }

    private void titanCaldariMissileKineticDmg2(Ship ship, Item bonus) {
    }

    private void siegeModeEffect4(Ship ship, Item bonus) {
    }

    private void triageModeEffect2(Ship ship, Item bonus) {
    }

    private void industrialCoreEffect2(Ship ship, Item bonus) {
    }

    private void eliteBonusLogisticsTrackingLinkFalloffBonus1(Ship ship, Item bonus) {
    }

    private void eliteBonusLogisticsTrackingLinkFalloffBonus2(Ship ship, Item bonus) {
    }

    private void droneRigStasisWebSpeedFactorBonus(Ship ship, Item bonus) {
    }

    private void shipBonusSurveyProbeExplosionDelay3AF(Ship ship, Item bonus) {
    }

    private void shipBonusSurveyProbeExplosionDelay3CF(Ship ship, Item bonus) {
    }

    private void shipBonusSurveyProbeExplosionDelay3GF(Ship ship, Item bonus) {
    }

    private void shipBonusSurveyProbeExplosionDelay3MF(Ship ship, Item bonus) {
    }

    private void amarrFrigateSkillLevelPreMulShipBonus3AFShip(Ship ship, Item bonus) {
    }

    private void caldariFrigateSkillLevelPreMulShipBonus3CFShip(Ship ship, Item bonus) {
    }

    private void gallenteFrigateSkillLevelPreMulShipBonus3GFShip(Ship ship, Item bonus) {
    }

    private void minmatarFrigateSkillLevelPreMulShipBonus3MFShip(Ship ship, Item bonus) {
    }

    private void carrierGallente1BomberDroneMissileDamageMultiplierBonus(Ship ship, Item bonus) {
    }

}
