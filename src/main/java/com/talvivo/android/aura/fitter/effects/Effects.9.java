package com.talvivo.android.aura.fitter.effects;
import android.util.Log;
import com.talvivo.android.aura.fitter.Item;
import com.talvivo.android.aura.fitter.Ship;

/**
 * Maps a numeric effect ID to the code that applies that effect. The class has no fields, so it
 * keeps no record of what it has applied. Calling invoke twice with the same ID and source runs
 * the handler twice.
 */
public class Effects {

    /**
     * Applies one effect, chosen by effectID, from source to shipToApplyEffectOn. The switch looks
     * only at the ID. It never checks what kind of item source is or whether it fits the ship, so
     * each handler has to make any such check itself. The method returns nothing, so a caller
     * cannot tell whether the ID was handled or fell through to default.
     */
    private void invoke(final int effectID, final Ship shipToApplyEffectOn, final Item source) {
        // This line runs before the switch for every ID, known or not. A null source therefore
        // throws a NullPointerException here, and no effect runs. The concatenated message is
        // built on every call, even when debug output is not shown.
        Log.d("Aura", "Invoking effect " + effectID + " source = " + source.getTypeName());
        // Java finds the case by its value, so the order of the labels has no effect on which
        // handler runs. A second label with an ID already in the list does not compile, so check
        // for the ID before adding a case. Every case must end in break. Without it, control falls
        // into the next case and that handler also runs for the same ID.
        switch(effectID) {
            // All of these IDs share one handler and the same two constant arguments. An ID added
            // to this group gets exactly the same treatment. An ID that needs other values has to
            // leave the group and get its own case.
            case 157: case 159: case 160: case 161: case 162: case 172: case 173: case 174:
            case 408: case 1003: case 1004: case 1005: case 1006: case 1007: case 1008:
            case 1009: case 1010: case 1011: case 1012: case 1013: case 1014: case 1015: case 1016:
            case 1017: case 1018: case 1019: case 1020: case 1585: case 1586: case 1587:
                // The constants are fixed here rather than taken from source, so every ID in the
                // group passes the same pair whatever item triggers it.
                multiplyAsPercentageModulesForSkill(shipToApplyEffectOn, 64, source, 292);
                // Without this break, the grouped IDs would also run
                // electronicAttributeModifyOnline.
                break;
            case 118: //electronicAttributeModifyOnline
                electronicAttributeModifyOnline(shipToApplyEffectOn, source);
                break;
            // Cases whose comment is only a number hand off to a static method of RigEffects. The
            // comment repeats the number and says nothing about what the effect does. The handler
            // itself is the only place that shows that.
            case 212: //effect212
                RigEffects.effect212(shipToApplyEffectOn, source);
                break;
            case 213: //targetingSkillBoostMaxTargetBonus
                targetingSkillBoostMaxTargetBonus(shipToApplyEffectOn, source);
                break;
            case 214: //targetingMaxTargetBonusModAddMaxLockedTargetsLocationChar
                targetingMaxTargetBonusModAddMaxLockedTargetsLocationChar(shipToApplyEffectOn, source);
                break;
            case 216: //electronicWarfareSkillBoostDurationBonus
                electronicWarfareSkillBoostDurationBonus(shipToApplyEffectOn, source);
                break;
            case 218: //engineeringSkillBoostPowerOutputBonus
                engineeringSkillBoostPowerOutputBonus(shipToApplyEffectOn, source);
                break;
            case 220: //energyManagementSkillBoostCapRechargeBonus
                energyManagementSkillBoostCapRechargeBonus(shipToApplyEffectOn, source);
                break;
            case 222: //navigationSkillBoostVelocityBonus
                navigationSkillBoostVelocityBonus(shipToApplyEffectOn, source);
                break;
            case 223: //navigationVelocityBonusPostPercentMaxVelocityLocationShip
                navigationVelocityBonusPostPercentMaxVelocityLocationShip(shipToApplyEffectOn, source);
                break;
            case 225: //accerationControlSkillBoostCapNeedBonus
                accerationControlSkillBoostCapNeedBonus(shipToApplyEffectOn, source);
                break;
            case 227: //effect227
                RigEffects.effect227(shipToApplyEffectOn, source);
                break;
            case 228: //accerationControlSkillBoostSpeedFBonus
                accerationControlSkillBoostSpeedFBonus(shipToApplyEffectOn, source);
                break;
            case 230: //afterburnerDurationBonusPostPercentDurationLocationShipModulesRequiringAfterburner
                afterburnerDurationBonusPostPercentDurationLocationShipModulesRequiringAfterburner(shipToApplyEffectOn, source);
                break;
            case 232: //evasiveManuveringSkillBoostAgilityBonus
                evasiveManuveringSkillBoostAgilityBonus(shipToApplyEffectOn, source);
                break;
            case 234: //warpdriveoperationSkillBoostWarpCapacitorNeedBonus
                warpdriveoperationSkillBoostWarpCapacitorNeedBonus(shipToApplyEffectOn, source);
                break;
            case 235: //warpdriveoperationWarpCapacitorNeedBonusPostPercentWarpCapacitorNeedLocationShip
                warpdriveoperationWarpCapacitorNeedBonusPostPercentWarpCapacitorNeedLocationShip(shipToApplyEffectOn, source);
                break;
            case 236: //effect236
                RigEffects.effect236(shipToApplyEffectOn, source);
                break;
            case 239: //corporationManagementSkillBoostCorporationMemberBonus
                corporationManagementSkillBoostCorporationMemberBonus(shipToApplyEffectOn, source);
                break;
            case 242: //accerationControlSpeedFBonusPostPercentSpeedFactorLocationShipGroupAfterburner
                accerationControlSpeedFBonusPostPercentSpeedFactorLocationShipGroupAfterburner(shipToApplyEffectOn, source);
                break;
            case 243: //highSpeedManuveringSkillBoostCapacitorNeedMultiplier
                highSpeedManuveringSkillBoostCapacitorNeedMultiplier(shipToApplyEffectOn, source);
                break;
            case 244: //highSpeedManuveringCapacitorNeedMultiplierPostPercentCapacitorNeedLocationShipModulesRequiringHighSpeedManuvering
                highSpeedManuveringCapacitorNeedMultiplierPostPercentCapacitorNeedLocationShipModulesRequiringHighSpeedManuvering(shipToApplyEffectOn, source);
                break;
            case 246: //sensorUpgradesSkillBoostPowerNeedBonus
                sensorUpgradesSkillBoostPowerNeedBonus(shipToApplyEffectOn, source);
                break;
            // Case 25 sits among the 200s. Because matching is by value, placing it here changes
            // nothing.
            case 25: //capacitorCapacityBonus
                capacitorCapacityBonus(shipToApplyEffectOn, source);
                break;
            case 251: //hullUpgradesSkillBoostHullHpBonus
                hullUpgradesSkillBoostHullHpBonus(shipToApplyEffectOn, source);
                break;
            case 253: //shadowBarrageDmgMultiplierWithDamageMultiplierPostPercentBarrageDmgMutator
                shadowBarrageDmgMultiplierWithDamageMultiplierPostPercentBarrageDmgMutator(shipToApplyEffectOn, source);
                break;
            case 254: //shadowBarrageFalloffWithFalloffPostPercentBarrageFalloffMutator
                shadowBarrageFalloffWithFalloffPostPercentBarrageFalloffMutator(shipToApplyEffectOn, source);
                break;
            case 263: //barrage
                barrage(shipToApplyEffectOn, source);
                break;
            case 270: //hullUpgradesSkillBoostArmorHpBonus
                hullUpgradesSkillBoostArmorHpBonus(shipToApplyEffectOn, source);
                break;
            case 271: //effect271
                RigEffects.effect271(shipToApplyEffectOn, source);
                break;
            case 272: //effect272
                RigEffects.effect272(shipToApplyEffectOn, source);
                break;
            case 273: //effect273
                RigEffects.effect273(shipToApplyEffectOn, source);
                break;
            case 277: //tacticalshieldManipulationSkillBoostUniformityBonus
                tacticalshieldManipulationSkillBoostUniformityBonus(shipToApplyEffectOn, source);
                break;
            case 279: //effect279
                RigEffects.effect279(shipToApplyEffectOn, source);
                break;
            case 280: //shieldManagementSkillBoostShieldCapacityBonus
                shieldManagementSkillBoostShieldCapacityBonus(shipToApplyEffectOn, source);
                break;
            case 283: //shieldoperationSkillBoostRechargeratebonus
                shieldoperationSkillBoostRechargeratebonus(shipToApplyEffectOn, source);
                break;
            case 287: //controlledBurstsCapNeedBonusPostPercentCapacitorNeedLocationShipModulesRequiringGunnery
                controlledBurstsCapNeedBonusPostPercentCapacitorNeedLocationShipModulesRequiringGunnery(shipToApplyEffectOn, source);
                break;
            case 289: //motionPredictionTrackingSpeedMultiplierPostPercentTrackingSpeedLocationShipModulesRequiringGunnery
                motionPredictionTrackingSpeedMultiplierPostPercentTrackingSpeedLocationShipModulesRequiringGunnery(shipToApplyEffectOn, source);
                break;
            case 290: //sharpshooterRangeSkillBonusPostPercentMaxRangeLocationShipModulesRequiringGunnery
                sharpshooterRangeSkillBonusPostPercentMaxRangeLocationShipModulesRequiringGunnery(shipToApplyEffectOn, source);
                break;
            case 297: //skillBoostFalloffBonus
                skillBoostFalloffBonus(shipToApplyEffectOn, source);
                break;
            case 298: //surgicalStrikeFalloffBonusPostPercentFalloffLocationShipModulesRequiringGunnery
                surgicalStrikeFalloffBonusPostPercentFalloffLocationShipModulesRequiringGunnery(shipToApplyEffectOn, source);
                break;
            case 301: //empathySkillBoostCharismaBonus
                empathySkillBoostCharismaBonus(shipToApplyEffectOn, source);
                break;
            case 302: //empathyCharismaBonusModAddCharismaLocationChar
                empathyCharismaBonusModAddCharismaLocationChar(shipToApplyEffectOn, source);
                break;
            case 303: //instantRecallSkillBoostMemoryBonus
                instantRecallSkillBoostMemoryBonus(shipToApplyEffectOn, source);
                break;
            case 304: //instantRecallMemoryBonusModAddMemoryLocationChar
                instantRecallMemoryBonusModAddMemoryLocationChar(shipToApplyEffectOn, source);
                break;
            case 305: //analyticalMindSkillBoostIntelligenceBonus
                analyticalMindSkillBoostIntelligenceBonus(shipToApplyEffectOn, source);
                break;
            case 306: //analyticalMindIntelligenceBonusModAddIntelligenceLocationChar
                analyticalMindIntelligenceBonusModAddIntelligenceLocationChar(shipToApplyEffectOn, source);
                break;
            case 307: //ironWillSkillBoostWillpowerBonus
                ironWillSkillBoostWillpowerBonus(shipToApplyEffectOn, source);
                break;
            case 308: //ironWillWillpowerBonusModAddWillpowerLocationChar
                ironWillWillpowerBonusModAddWillpowerLocationChar(shipToApplyEffectOn, source);
                break;
            case 309: //spatialAwarenessSkillBoostPerceptionBonus
                spatialAwarenessSkillBoostPerceptionBonus(shipToApplyEffectOn, source);
                break;
            case 310: //spatialAwarenessPerceptionBonusModAddPerceptionLocationChar
                spatialAwarenessPerceptionBonusModAddPerceptionLocationChar(shipToApplyEffectOn, source);
                break;
            case 315: //dronesSkillBoostMaxActiveDroneBonus
                dronesSkillBoostMaxActiveDroneBonus(shipToApplyEffectOn, source);
                break;
            case 316: //dronesMaxActiveDroneBonusModAddMaxActiveLocationChar
                dronesMaxActiveDroneBonusModAddMaxActiveLocationChar(shipToApplyEffectOn, source);
                break;
            case 325: //minmatarTechSkillBoostMinmatarTechMutator
                minmatarTechSkillBoostMinmatarTechMutator(shipToApplyEffectOn, source);
                break;
            case 326: //minmatarTechMinmatarTechMutatorPostPercentMinmatarTechTimePercentLocationChar
                minmatarTechMinmatarTechMutatorPostPercentMinmatarTechTimePercentLocationChar(shipToApplyEffectOn, source);
                break;
            case 331: //refineryEfficiencySkillBoostRefiningYieldMutator
                refineryEfficiencySkillBoostRefiningYieldMutator(shipToApplyEffectOn, source);
                break;
            case 334: //cSOTrainingSkillBoostResearchGangSizeBonus
                cSOTrainingSkillBoostResearchGangSizeBonus(shipToApplyEffectOn, source);
                break;
            case 335: //cSOTrainingResearchGangSizeBonusModAddMaxResearchGangSizeShip
                cSOTrainingResearchGangSizeBonusModAddMaxResearchGangSizeShip(shipToApplyEffectOn, source);
                break;
            case 336: //battleshipConstructionSkillBoostBattleshipConstructionTimeBonus
                battleshipConstructionSkillBoostBattleshipConstructionTimeBonus(shipToApplyEffectOn, source);
                break;
            case 337: //battleshipConstructionBattleshipConstructionTimeBonusPostPercentBattleshipConstructionTimeChar
                battleshipConstructionBattleshipConstructionTimeBonusPostPercentBattleshipConstructionTimeChar(shipToApplyEffectOn, source);
                break;
            case 338: //cruiserConstructionSkillBoostCruiserConstructionTimeBonus
                cruiserConstructionSkillBoostCruiserConstructionTimeBonus(shipToApplyEffectOn, source);
                break;
            case 339: //cruiserConstructionCruiserConstructionTimeBonusPostPercentCruiserConstructionTimeChar
                cruiserConstructionCruiserConstructionTimeBonusPostPercentCruiserConstructionTimeChar(shipToApplyEffectOn, source);
                break;
            case 340: //frigateConstructionSkillBoostFrigateConstructionTimeBonus
                frigateConstructionSkillBoostFrigateConstructionTimeBonus(shipToApplyEffectOn, source);
                break;
            case 341: //frigateConstructionFrigateConstructionTimeBonusPostPercentFrigateConstructionTimeChar
                frigateConstructionFrigateConstructionTimeBonusPostPercentFrigateConstructionTimeChar(shipToApplyEffectOn, source);
                break;
            case 342: //industrialConstructionSkillBoostIndustrialConstructionTimeBonus
                industrialConstructionSkillBoostIndustrialConstructionTimeBonus(shipToApplyEffectOn, source);
                break;
            case 343: //industrialConstructionIndustrialConstructionTimeBonusPostPercentIndustrialConstructionTimeChar
                industrialConstructionIndustrialConstructionTimeBonusPostPercentIndustrialConstructionTimeChar(shipToApplyEffectOn, source);
                break;
            case 344: //connectionsSkillBoostConnectionBonusMutator
                connectionsSkillBoostConnectionBonusMutator(shipToApplyEffectOn, source);
                break;
            case 346: //criminalConnectionsSkillBoostCriminalConnectionsMutator
                criminalConnectionsSkillBoostCriminalConnectionsMutator(shipToApplyEffectOn, source);
                break;
            case 348: //diplomacySkillBoostDiplomacyMutator
                diplomacySkillBoostDiplomacyMutator(shipToApplyEffectOn, source);
                break;
            case 349: //diplomacyDiplomacyMutatorModAddDiplomacyBonusChar
                diplomacyDiplomacyMutatorModAddDiplomacyBonusChar(shipToApplyEffectOn, source);
                break;
            case 350: //fasttalkSkillBoostFastTalkMutator
                fasttalkSkillBoostFastTalkMutator(shipToApplyEffectOn, source);
                break;
            case 352: //fasttalkFastTalkMutatorPostPercentFastTalkPercentageChar
                fasttalkFastTalkMutatorPostPercentFastTalkPercentageChar(shipToApplyEffectOn, source);
                break;
            case 353: //ethnicRelationsSkillBoostNonRaceCorporationMembersBonus
                ethnicRelationsSkillBoostNonRaceCorporationMembersBonus(shipToApplyEffectOn, source);
                break;
            case 354: //ethnicRelationsNonRaceCorporationMembersBonusPostPercentMaxNonRaceCorporationMembersChar
                ethnicRelationsNonRaceCorporationMembersBonusPostPercentMaxNonRaceCorporationMembersChar(shipToApplyEffectOn, source);
                break;
            case 355: //ethnicRelationsNonRaceCorporationMembersBonusModAddMaxNonRaceCorporationMembersChar
                ethnicRelationsNonRaceCorporationMembersBonusModAddMaxNonRaceCorporationMembersChar(shipToApplyEffectOn, source);
                break;
            case 368: //gallenteFrigateSkillBoostCpuOutputBonus
                gallenteFrigateSkillBoostCpuOutputBonus(shipToApplyEffectOn, source);
                break;
            case 389: //astrogeologySkillBoostMiningAmountBonus
                astrogeologySkillBoostMiningAmountBonus(shipToApplyEffectOn, source);
                break;
            case 391: //astrogeologyMiningAmountBonusPostPercentMiningAmountLocationShipModulesRequiringMining
                astrogeologyMiningAmountBonusPostPercentMiningAmountLocationShipModulesRequiringMining(shipToApplyEffectOn, source);
                break;
            // Case 50 sits among the 390s. Its position has no effect on dispatch.
            case 50: //modifyShieldRechargeRate
                modifyShieldRechargeRate(shipToApplyEffectOn, source);
                break;
            case 392: //mechanicHullHpBonusPostPercentHpShip
                mechanicHullHpBonusPostPercentHpShip(shipToApplyEffectOn, source);
                break;
            case 394: //effect394
                RigEffects.effect394(shipToApplyEffectOn, source);
                break;
            case 395: //effect395
                RigEffects.effect395(shipToApplyEffectOn, source);
                break;
            case 396: //effect396
                RigEffects.effect396(shipToApplyEffectOn, source);
                break;
            case 397: //effect397
                RigEffects.effect397(shipToApplyEffectOn, source);
                break;
            case 399: //connectionsConnectionBonusMutatorModAddConnectionsBonusChar
                connectionsConnectionBonusMutatorModAddConnectionsBonusChar(shipToApplyEffectOn, source);
                break;
            case 402: //criminalConnectionsCriminalConnectionsMutatorModAddCriminalConnectionsBonusChar
                criminalConnectionsCriminalConnectionsMutatorModAddCriminalConnectionsBonusChar(shipToApplyEffectOn, source);
                break;
            case 403: //negotiationSkillBoostNegotiationBonus
                negotiationSkillBoostNegotiationBonus(shipToApplyEffectOn, source);
                break;
            case 404: //negotiationNegotiationBonusPostPercentNegotiationPercentageChar
                negotiationNegotiationBonusPostPercentNegotiationPercentageChar(shipToApplyEffectOn, source);
                break;
            case 406: //socialSkillBoostSocialMutator
                socialSkillBoostSocialMutator(shipToApplyEffectOn, source);
                break;
            case 407: //socialSocialMutatorPostPercentSocialBonusChar
                socialSocialMutatorPostPercentSocialBonusChar(shipToApplyEffectOn, source);
                break;
            case 412: //industrySkillBoostManufacturingTimeBonus
                industrySkillBoostManufacturingTimeBonus(shipToApplyEffectOn, source);
                break;
            case 413: //gunnerySkillBoostTurretSpeeBonus
                gunnerySkillBoostTurretSpeeBonus(shipToApplyEffectOn, source);
                break;
            case 414: //gunneryTurretSpeeBonusPostPercentSpeedLocationShipModulesRequiringGunnery
                gunneryTurretSpeeBonusPostPercentSpeedLocationShipModulesRequiringGunnery(shipToApplyEffectOn, source);
                break;
            case 415: //tradeSkillBoostTradePremiumBonus
                tradeSkillBoostTradePremiumBonus(shipToApplyEffectOn, source);
                break;
            case 416: //tradeTradePremiumBonusPostPercentTradePremiumChar
                tradeTradePremiumBonusPostPercentTradePremiumChar(shipToApplyEffectOn, source);
                break;
            case 425: //industryManufacturingTimeBonusPostPercentManufactureTimeMultiplierChar
                industryManufacturingTimeBonusPostPercentManufactureTimeMultiplierChar(shipToApplyEffectOn, source);
                break;
            case 428: //productionEfficiencySkillBoostManufactureCostBonus
                productionEfficiencySkillBoostManufactureCostBonus(shipToApplyEffectOn, source);
                break;
            case 429: //productionEfficiencyManufactureCostBonusPostPercentManufactureCostMultiplierChar
                productionEfficiencyManufactureCostBonusPostPercentManufactureCostMultiplierChar(shipToApplyEffectOn, source);
                break;
            case 430: //scienceSkillBoostCopySpeedBonus
                scienceSkillBoostCopySpeedBonus(shipToApplyEffectOn, source);
                break;
            case 431: //scienceCopySpeedBonusPostPercentCopySpeedPercentChar
                scienceCopySpeedBonusPostPercentCopySpeedPercentChar(shipToApplyEffectOn, source);
                break;
            case 432: //researchSkillBoostBlueprintmanufactureTimeBonus
                researchSkillBoostBlueprintmanufactureTimeBonus(shipToApplyEffectOn, source);
                break;
            case 433: //researchBlueprintmanufactureTimeBonusPostPercentProductionTimeResearchSpeedChar
                researchBlueprintmanufactureTimeBonusPostPercentProductionTimeResearchSpeedChar(shipToApplyEffectOn, source);
                break;
            case 435: //refineryEfficiencyRefiningYieldMutatorPostPercentRefiningYieldPercentageChar
                refineryEfficiencyRefiningYieldMutatorPostPercentRefiningYieldPercentageChar(shipToApplyEffectOn, source);
                break;
            case 439: //learningSkillBoostLearningBonus
                learningSkillBoostLearningBonus(shipToApplyEffectOn, source);
                break;
            case 440: //learningLearningBonusPostPercentIntelligenceChar
                learningLearningBonusPostPercentIntelligenceChar(shipToApplyEffectOn, source);
                break;
            case 441: //learningLearningBonusPostPercentWillpowerChar
                learningLearningBonusPostPercentWillpowerChar(shipToApplyEffectOn, source);
                break;
            case 442: //learningLearningBonusPostPercentPerceptionChar
                learningLearningBonusPostPercentPerceptionChar(shipToApplyEffectOn, source);
                break;
            case 443: //learningLearningBonusPostPercentCharismaChar
                learningLearningBonusPostPercentCharismaChar(shipToApplyEffectOn, source);
                break;
            case 444: //learningLearningBonusPostPercentMemoryChar
                learningLearningBonusPostPercentMemoryChar(shipToApplyEffectOn, source);
                break;
            case 446: //effect446
                RigEffects.effect446(shipToApplyEffectOn, source);
                break;
            case 448: //scoutDroneOperationSkillBoostDroneRangeBonus
                scoutDroneOperationSkillBoostDroneRangeBonus(shipToApplyEffectOn, source);
                break;
            // Case 21 sits among the 450s. Its position has no effect on dispatch.
            case 21: //shieldCapacityBonusOnline
                shieldCapacityBonusOnline(shipToApplyEffectOn, source);
                break;
            case 452: //shipVelocityBonusMF
                shipVelocityBonusMF(shipToApplyEffectOn, source);
                break;
            case 453: //minmatarFrigateSkillLevelPreMulShipBonusMFShip
                minmatarFrigateSkillLevelPreMulShipBonusMFShip(shipToApplyEffectOn, source);
                break;
            case 458: //shipCargoBonusMF
                shipCargoBonusMF(shipToApplyEffectOn, source);
                break;
            case 459: //shipMiningBonusMF
                shipMiningBonusMF(shipToApplyEffectOn, source);
                break;
            case 460: //caldariFrigateSkillLevelPreMulShipBonusCFShip
                caldariFrigateSkillLevelPreMulShipBonusCFShip(shipToApplyEffectOn, source);
                break;
            case 462: //shipHybridRangeBonusCF
                shipHybridRangeBonusCF(shipToApplyEffectOn, source);
                break;
            case 468: //gallenteFrigateSkillLevelPreMulShipBonusGFShip
                gallenteFrigateSkillLevelPreMulShipBonusGFShip(shipToApplyEffectOn, source);
                break;
            case 469: //shipMiningBonusGF
                shipMiningBonusGF(shipToApplyEffectOn, source);
                break;
            case 476: //amarrFrigateSkillLevelPreMulShipBonusAFShip
                amarrFrigateSkillLevelPreMulShipBonusAFShip(shipToApplyEffectOn, source);
                break;
            case 479: //shipDroneRangeBonusGF
                shipDroneRangeBonusGF(shipToApplyEffectOn, source);
                break;
            case 480: //shipCargoBonusAF
                shipCargoBonusAF(shipToApplyEffectOn, source);
                break;
            case 481: //metallurgySkillBoostMineralNeedResearchBonus
                metallurgySkillBoostMineralNeedResearchBonus(shipToApplyEffectOn, source);
                break;
            case 485: //effect485
                RigEffects.effect485(shipToApplyEffectOn, source);
                break;
            case 486: //effect486
                RigEffects.effect486(shipToApplyEffectOn, source);
                break;
            case 490: //effect490
                RigEffects.effect490(shipToApplyEffectOn, source);
                break;
            case 494: //effect494
                RigEffects.effect494(shipToApplyEffectOn, source);
                break;
            case 498: //inventionSkillBoostInventionBonus
                inventionSkillBoostInventionBonus(shipToApplyEffectOn, source);
                break;
            case 500: //amarrCruiserSkillLevelPreMulShipBonusACShip
                amarrCruiserSkillLevelPreMulShipBonusACShip(shipToApplyEffectOn, source);
                break;
            case 504: //effect504
                RigEffects.effect504(shipToApplyEffectOn, source);
                break;
            case 506: //fuelConservationCapNeedBonusPostPercentCapacitorNeedLocationShipModulesRequiringAfterburner
                fuelConservationCapNeedBonusPostPercentCapacitorNeedLocationShipModulesRequiringAfterburner(shipToApplyEffectOn, source);
                break;
            case 507: //longRangeTargetingMaxTargetRangeBonusPostPercentMaxTargetRangeLocationShipGroupElectronic
                longRangeTargetingMaxTargetRangeBonusPostPercentMaxTargetRangeLocationShipGroupElectronic(shipToApplyEffectOn, source);
                break;
            case 508: //shipPDmgBonusMF
                shipPDmgBonusMF(shipToApplyEffectOn, source);
                break;
            case 509: //shipCargoBonusCF
                shipCargoBonusCF(shipToApplyEffectOn, source);
                break;
            case 510: //amarrFrigateSkillLevelPreMulShipBonus2AFShip
                amarrFrigateSkillLevelPreMulShipBonus2AFShip(shipToApplyEffectOn, source);
                break;
            case 511: //shipEnergyTCapNeedBonusAF
                shipEnergyTCapNeedBonusAF(shipToApplyEffectOn, source);
                break;
            case 512: //shipSHTDmgBonusGF
                shipSHTDmgBonusGF(shipToApplyEffectOn, source);
                break;
            case 514: //shipSETDmgBonusAF
                shipSETDmgBonusAF(shipToApplyEffectOn, source);
                break;
            case 516: //shipTCapNeedBonusAC
                shipTCapNeedBonusAC(shipToApplyEffectOn, source);
                break;
            case 517: //gallenteCruiserSkillLevelPreMulShipBonusGCShip
                gallenteCruiserSkillLevelPreMulShipBonusGCShip(shipToApplyEffectOn, source);
                break;
            case 520: //caldariCruiserSkillLevelPreMulShipBonusCCShip
                caldariCruiserSkillLevelPreMulShipBonusCCShip(shipToApplyEffectOn, source);
                break;
            case 521: //shipHRangeBonusCC
                shipHRangeBonusCC(shipToApplyEffectOn, source);
                break;
            case 524: //minmatarCruiserSkillLevelPreMulShipBonusMCShip
                minmatarCruiserSkillLevelPreMulShipBonusMCShip(shipToApplyEffectOn, source);
                break;
            case 526: //minmatarIndustrialSkillLevelPreMulShipBonusMIShip
                minmatarIndustrialSkillLevelPreMulShipBonusMIShip(shipToApplyEffectOn, source);
                break;
            case 527: //shipVelocityBonusMI
                shipVelocityBonusMI(shipToApplyEffectOn, source);
                break;
            case 529: //shipCargoBonusAI
                shipCargoBonusAI(shipToApplyEffectOn, source);
                break;
            case 530: //caldariIndustrialSkillLevelPreMulShipBonusCIShip
                caldariIndustrialSkillLevelPreMulShipBonusCIShip(shipToApplyEffectOn, source);
                break;
            case 532: //gallenteIndustrialSkillLevelPreMulShipBonusGIShip
                gallenteIndustrialSkillLevelPreMulShipBonusGIShip(shipToApplyEffectOn, source);
                break;
            case 536: //cpuMultiplierPostMulCpuOutputShip
                cpuMultiplierPostMulCpuOutputShip(shipToApplyEffectOn, source);
                break;
            case 538: //amarrBattleshipSkillLevelPostMulShipBonusABShip
                amarrBattleshipSkillLevelPostMulShipBonusABShip(shipToApplyEffectOn, source);
                break;
            case 541: //caldariBattleshipSkillLevelPreMulShipBonusCBShip
                caldariBattleshipSkillLevelPreMulShipBonusCBShip(shipToApplyEffectOn, source);
                break;
            case 542: //shipCapNeedBonusAB
                shipCapNeedBonusAB(shipToApplyEffectOn, source);
                break;
            case 548: //minmatarBattleshipSkillLevelPreMulShipBonusMBShip
                minmatarBattleshipSkillLevelPreMulShipBonusMBShip(shipToApplyEffectOn, source);
                break;
            case 549: //shipPTDmgBonusMB
                shipPTDmgBonusMB(shipToApplyEffectOn, source);
                break;
            case 550: //shipHTDmgBonusGB
                shipHTDmgBonusGB(shipToApplyEffectOn, source);
                break;
            case 553: //shipHTTrackingBonusGB
                shipHTTrackingBonusGB(shipToApplyEffectOn, source);
                break;
            case 556: //caldariBattleshipSkillLevelPreMulShipBonus2CBShip
                caldariBattleshipSkillLevelPreMulShipBonus2CBShip(shipToApplyEffectOn, source);
                break;
            case 558: //metallurgyMineralNeedResearchBonusPostPercentMineralNeedResearchSpeedChar
                metallurgyMineralNeedResearchBonusPostPercentMineralNeedResearchSpeedChar(shipToApplyEffectOn, source);
                break;
            case 562: //shipHTDmgBonusfixedGC
                shipHTDmgBonusfixedGC(shipToApplyEffectOn, source);
                break;
            case 566: //laboratoryOperationSkillLevelModAddMaxLaborotorySlotsChar
                laboratoryOperationSkillLevelModAddMaxLaborotorySlotsChar(shipToApplyEffectOn, source);
                break;
            case 568: //massProductionSkillLevelModAddManufactureSlotLimitChar
                massProductionSkillLevelModAddManufactureSlotLimitChar(shipToApplyEffectOn, source);
                break;
            case 569: //missileLaunchingForEntity
                missileLaunchingForEntity(shipToApplyEffectOn, source);
                break;
            case 571: //reverseEngineeringInventionBonusModAddReverseEngineeringChanceLocationChar
                reverseEngineeringInventionBonusModAddReverseEngineeringChanceLocationChar(shipToApplyEffectOn, source);
                break;
            case 581: //weaponUpgradesCpuNeedBonusPostPercentCpuLocationShipModulesRequiringGunnery
                weaponUpgradesCpuNeedBonusPostPercentCpuLocationShipModulesRequiringGunnery(shipToApplyEffectOn, source);
                break;
            case 582: //rapidFiringRofBonusPostPercentSpeedLocationShipModulesRequiringGunnery
                rapidFiringRofBonusPostPercentSpeedLocationShipModulesRequiringGunnery(shipToApplyEffectOn, source);
                break;
            case 583: //amarrIndustrialSkillLevelPreMulShipBonusAI2Ship
                amarrIndustrialSkillLevelPreMulShipBonusAI2Ship(shipToApplyEffectOn, source);
                break;
            case 584: //surgicalStrikeDamageMultiplierBonusPostPercentDamageMultiplierLocationShipModulesRequiringGunnery
                surgicalStrikeDamageMultiplierBonusPostPercentDamageMultiplierLocationShipModulesRequiringGunnery(shipToApplyEffectOn, source);
                break;
            case 586: //decreaseTargetSpeed
                decreaseTargetSpeed(shipToApplyEffectOn, source);
                break;
            case 587: //surgicalStrikeDamageMultiplierBonusPostPercentDamageMultiplierLocationShipGroupEnergyWeapon
                surgicalStrikeDamageMultiplierBonusPostPercentDamageMultiplierLocationShipGroupEnergyWeapon(shipToApplyEffectOn, source);
                break;
            case 588: //surgicalStrikeDamageMultiplierBonusPostPercentDamageMultiplierLocationShipGroupProjectileWeapon
                surgicalStrikeDamageMultiplierBonusPostPercentDamageMultiplierLocationShipGroupProjectileWeapon(shipToApplyEffectOn, source);
                break;
            case 589: //surgicalStrikeDamageMultiplierBonusPostPercentDamageMultiplierLocationShipGroupHybridWeapon
                surgicalStrikeDamageMultiplierBonusPostPercentDamageMultiplierLocationShipGroupHybridWeapon(shipToApplyEffectOn, source);
                break;
            case 590: //energyPulseWeaponsDurationBonusPostPercentDurationLocationShipModulesRequiringEnergyPulseWeapons
                energyPulseWeaponsDurationBonusPostPercentDurationLocationShipModulesRequiringEnergyPulseWeapons(shipToApplyEffectOn, source);
                break;
            case 592: //targetArmorRepair
                targetArmorRepair(shipToApplyEffectOn, source);
                break;
            case 596: //ammoInfluenceRange
                ammoInfluenceRange(shipToApplyEffectOn, source);
                break;
            case 598: //ammoSpeedMultiplier
                ammoSpeedMultiplier(shipToApplyEffectOn, source);
                break;
            case 599: //ammoFallofMultiplier
                ammoFallofMultiplier(shipToApplyEffectOn, source);
                break;
            case 600: //ammoTrackingMultiplier
                ammoTrackingMultiplier(shipToApplyEffectOn, source);
                break;
            case 602: //shipPTurretSpeedBonusMC
                shipPTurretSpeedBonusMC(shipToApplyEffectOn, source);
                break;
            case 604: //shipPTspeedBonusMB2
                shipPTspeedBonusMB2(shipToApplyEffectOn, source);
                break;
            case 605: //minmatarBattleshipSkillLevelPreMulShipBonusMB2Ship
                minmatarBattleshipSkillLevelPreMulShipBonusMB2Ship(shipToApplyEffectOn, source);
                break;
            case 607: //cloaking
                cloaking(shipToApplyEffectOn, source);
                break;
            case 611: //gallenteBattleshipSkillLevelPreMulShipBonusGBShip
                gallenteBattleshipSkillLevelPreMulShipBonusGBShip(shipToApplyEffectOn, source);
                break;
            case 621 : //deepCoreMiningSkillBoostDamageCloudChanceReduction
                deepCoreMiningSkillBoostDamageCloudChanceReduction(shipToApplyEffectOn, source);
                break;
            case 622: //damageCloudChanceReduction
                damageCloudChanceReduction(shipToApplyEffectOn, source);
                break;
            case 623: //effect623
                RigEffects.effect623(shipToApplyEffectOn, source);
                break;
            case 624: //standardMissilesSkillBoostMissileVelocityBonus
                standardMissilesSkillBoostMissileVelocityBonus(shipToApplyEffectOn, source);
                break;
            case 627: //powerIncrease
                powerIncrease(shipToApplyEffectOn, source);
                break;
            case 638: //shieldDefensiveOperationsShieldCapacityBonusPostPercentShieldCapacityGangShips
                shieldDefensiveOperationsShieldCapacityBonusPostPercentShieldCapacityGangShips(shipToApplyEffectOn, source);
                break;
            case 639: //reconOperationsMaxTargetRangeBonusPostPercentMaxTargetRangeGangShips
                reconOperationsMaxTargetRangeBonusPostPercentMaxTargetRangeGangShips(shipToApplyEffectOn, source);
                break;
            case 649: //anchorDrop
                anchorDrop(shipToApplyEffectOn, source);
                break;
            case 650: //anchorLift
                anchorLift(shipToApplyEffectOn, source);
                break;
            // Case 27 sits among the 650s. Its position has no effect on dispatch.
            case 27: //armorRepair
                armorRepair(shipToApplyEffectOn, source);
                break;
            case 657: //agilityMultiplierEffect
                agilityMultiplierEffect(shipToApplyEffectOn, source);
                break;
            case 658: //missileVelocityBonusGeneric
                missileVelocityBonusGeneric(shipToApplyEffectOn, source);
                break;
            case 660: //missileEMDmgBonus
                missileEMDmgBonus(shipToApplyEffectOn, source);
                break;
            case 661: //missileExplosiveDmgBonus
                missileExplosiveDmgBonus(shipToApplyEffectOn, source);
                break;
            case 662: //missileThermalDmgBonus
                missileThermalDmgBonus(shipToApplyEffectOn, source);
                break;
            case 663: //heavyMissilesSkillBoostMaxflightTimeBonus
                heavyMissilesSkillBoostMaxflightTimeBonus(shipToApplyEffectOn, source);
                break;
            case 668: //missileKineticDmgBonus2
                missileKineticDmgBonus2(shipToApplyEffectOn, source);
                break;
            case 670: //antiWarpScramblingPassive
                antiWarpScramblingPassive(shipToApplyEffectOn, source);
                break;
            case 672: //weaponUpgradesSkillBoostCpu
                weaponUpgradesSkillBoostCpu(shipToApplyEffectOn, source);
                break;
            case 675: //weaponUpgradesCpuNeedBonusPostPercentCpuLocationShipModulesRequiringEnergyPulseWeapons
                weaponUpgradesCpuNeedBonusPostPercentCpuLocationShipModulesRequiringEnergyPulseWeapons(shipToApplyEffectOn, source);
                break;
            case 677: //weaponUpgradesCpuNeedBonusPostPercentCpuLocationShipModulesRequiringMissileLauncherOperation
                weaponUpgradesCpuNeedBonusPostPercentCpuLocationShipModulesRequiringMissileLauncherOperation(shipToApplyEffectOn, source);
                break;
            case 682: //gallenteBattleshipSkillLevelPreMulShipBonusGB2Ship
                gallenteBattleshipSkillLevelPreMulShipBonusGB2Ship(shipToApplyEffectOn, source);
                break;
            case 698: //signatureAnalysisSkillLevelPreMulScanResolutionBonusSelf
                signatureAnalysisSkillLevelPreMulScanResolutionBonusSelf(shipToApplyEffectOn, source);
                break;
            case 699: //signatureAnalysisScanResolutionBonusPostPercentScanResolutionShip
                signatureAnalysisScanResolutionBonusPostPercentScanResolutionShip(shipToApplyEffectOn, source);
                break;
            case 703: //interceptorsSkillLevelPreMulEliteBonusInterceptorShip
                interceptorsSkillLevelPreMulEliteBonusInterceptorShip(shipToApplyEffectOn, source);
                break;
            case 704: //covertOpsSkillLevelPreMulEliteBonusCoverOpsShip
                covertOpsSkillLevelPreMulEliteBonusCoverOpsShip(shipToApplyEffectOn, source);
                break;
            // Case 63 sits among the 700s. Its position has no effect on dispatch.
            case 63: //armorHPMultiply
                armorHPMultiply(shipToApplyEffectOn, source);
                break;
            case 706: //covertOpsWarpResistance
                covertOpsWarpResistance(shipToApplyEffectOn, source);
                break;
            case 710: //speedBoostFactorCalculator
                speedBoostFactorCalculator(shipToApplyEffectOn, source);
                break;
            case 712: //speedBoostFactorCalculator2
                speedBoostFactorCalculator2(shipToApplyEffectOn, source);
                break;
            case 721: //miningCapBonus
                miningCapBonus(shipToApplyEffectOn, source);
                break;
            case 726: //shipBonusCargo2GI
                shipBonusCargo2GI(shipToApplyEffectOn, source);
                break;
            case 727: //shipBonusCargoCI
                shipBonusCargoCI(shipToApplyEffectOn, source);
                break;
            case 728: //shipBonusCargoMI
                shipBonusCargoMI(shipToApplyEffectOn, source);
                break;
            case 729: //shipBonusVelocityGI
                shipBonusVelocityGI(shipToApplyEffectOn, source);
                break;
            case 730: //shipBonusVelocityCI
                shipBonusVelocityCI(shipToApplyEffectOn, source);
                break;
            case 732: //shipVelocityBonusAI
                shipVelocityBonusAI(shipToApplyEffectOn, source);
                break;
            case 734: //amarrBattleshipSkillLevelPreMulShipBonusAB2Ship
                amarrBattleshipSkillLevelPreMulShipBonusAB2Ship(shipToApplyEffectOn, source);
                break;
            case 736: //shipBonusCapCapAB
                shipBonusCapCapAB(shipToApplyEffectOn, source);
                break;
            case 744: //effect744
                RigEffects.effect744(shipToApplyEffectOn, source);
                break;
            // Case 89 sits among the 740s. Its position has no effect on dispatch.
            case 89: //projectileWeaponSpeedMultiply
                projectileWeaponSpeedMultiply(shipToApplyEffectOn, source);
                break;
            case 751: //gallenteFrigateSkillLevelPreMulShipBonusGF2Ship
                gallenteFrigateSkillLevelPreMulShipBonusGF2Ship(shipToApplyEffectOn, source);
                break;
            case 754: //shipHybridDamageBonusCF
                shipHybridDamageBonusCF(shipToApplyEffectOn, source);
                break;
            case 757: //shipETDamageAF
                shipETDamageAF(shipToApplyEffectOn, source);
                break;
            case 760: //shipMissileSpeedBonusCF
                shipMissileSpeedBonusCF(shipToApplyEffectOn, source);
                break;
            case 761: //caldariFrigateSkillLevelPreMulShipBonusCF2Ship
                caldariFrigateSkillLevelPreMulShipBonusCF2Ship(shipToApplyEffectOn, source);
                break;
            case 762: //minmatarFrigateSkillLevelPreMulShipBonusMF2Ship
                minmatarFrigateSkillLevelPreMulShipBonusMF2Ship(shipToApplyEffectOn, source);
                break;
            case 763: //missileDMGBonus
                missileDMGBonus(shipToApplyEffectOn, source);
                break;
            case 765: //leadershipEffect
                leadershipEffect(shipToApplyEffectOn, source);
                break;
            case 784: //effect784
                RigEffects.effect784(shipToApplyEffectOn, source);
                break;
            case 797: //caldariBattleshipSkillLevelPreMulShipBonusCB3Ship
                caldariBattleshipSkillLevelPreMulShipBonusCB3Ship(shipToApplyEffectOn, source);
                break;
            case 804: //ammoInfluenceCapNeed
                ammoInfluenceCapNeed(shipToApplyEffectOn, source);
                break;
            case 834: //ammoInfluenceCapRecharge
                ammoInfluenceCapRecharge(shipToApplyEffectOn, source);
                break;
            case 836: //effect836
                RigEffects.effect836(shipToApplyEffectOn, source);
                break;
            case 837: //sensorBoostTargetedHostile
                sensorBoostTargetedHostile(shipToApplyEffectOn, source);
                break;
            case 838: //ammoInfluenceShipVelocity
                ammoInfluenceShipVelocity(shipToApplyEffectOn, source);
                break;
            case 848: //cloakingTargetingDelayBonusPostPercentCloakingTargetingDelayBonusForShipModulesRequiringCloaking
                cloakingTargetingDelayBonusPostPercentCloakingTargetingDelayBonusForShipModulesRequiringCloaking(shipToApplyEffectOn, source);
                break;
            case 850: //cloakingSkillBoostCloakingTargetingDelayBonus
                cloakingSkillBoostCloakingTargetingDelayBonus(shipToApplyEffectOn, source);
                break;
            case 854: //effect854
                RigEffects.effect854(shipToApplyEffectOn, source);
                break;
            case 856: //effect856
                RigEffects.effect856(shipToApplyEffectOn, source);
                break;
            case 857: //bountyHuntingSkillBoostBountySkillBonus
                bountyHuntingSkillBoostBountySkillBonus(shipToApplyEffectOn, source);
                break;
            case 858: //bountyhunterskill
                bountyhunterskill(shipToApplyEffectOn, source);
                break;
            // Cases 92, 91 and 93 follow one another out of numeric order. Each still reaches only
            // its own handler.
            case 92: //projectileWeaponDamageMultiply
                projectileWeaponDamageMultiply(shipToApplyEffectOn, source);
                break;
            case 91: //energyWeaponDamageMultiply
                energyWeaponDamageMultiply(shipToApplyEffectOn, source);
                break;
            case 93: //hybridWeaponDamageMultiply
                hybridWeaponDamageMultiply(shipToApplyEffectOn, source);
                break;
            case 874: //shipProjectileOptimalBonuseMF2
                shipProjectileOptimalBonuseMF2(shipToApplyEffectOn, source);
                break;
            case 882: //shipHybridRangeBonusCF2
                shipHybridRangeBonusCF2(shipToApplyEffectOn, source);
                break;
            case 887: //shipETspeedBonusAB2
                shipETspeedBonusAB2(shipToApplyEffectOn, source);
                break;
            case 889: //missileLauncherSpeedMultiplier
                missileLauncherSpeedMultiplier(shipToApplyEffectOn, source);
                break;
            case 891: //shipCruiseMissileVelocityBonusCB3
                shipCruiseMissileVelocityBonusCB3(shipToApplyEffectOn, source);
                break;
            case 892: //shipTorpedosVelocityBonusCB3
                shipTorpedosVelocityBonusCB3(shipToApplyEffectOn, source);
                break;
            case 896: //covertOpsCpuBonus1
                covertOpsCpuBonus1(shipToApplyEffectOn, source);
                break;
            case 897: //covertOpsCpuMultplier1
                covertOpsCpuMultplier1(shipToApplyEffectOn, source);
                break;
            case 898: //shipMissileKineticDamageCF
                shipMissileKineticDamageCF(shipToApplyEffectOn, source);
                break;
            case 899: //shipMissileKineticDamageCC
                shipMissileKineticDamageCC(shipToApplyEffectOn, source);
                break;
            case 900: //shipDroneScoutThermalDamageGF2
                shipDroneScoutThermalDamageGF2(shipToApplyEffectOn, source);
                break;
            case 901: //onlineForStructures
                onlineForStructures(shipToApplyEffectOn, source);
                break;
            case 903: //ammoInfluenceSignatureRadius
                ammoInfluenceSignatureRadius(shipToApplyEffectOn, source);
                break;
            case 904: //ammoInfluenceShieldCapacity
                ammoInfluenceShieldCapacity(shipToApplyEffectOn, source);
                break;
            case 907: //shipLaserRofAC2
                shipLaserRofAC2(shipToApplyEffectOn, source);
                break;
            case 909: //shipArmorHpAC2
                shipArmorHpAC2(shipToApplyEffectOn, source);
                break;
            case 914: //shipMiningYieldCC2
                shipMiningYieldCC2(shipToApplyEffectOn, source);
                break;
            case 918: //shipDronesMaxGC2
                shipDronesMaxGC2(shipToApplyEffectOn, source);
                break;
            case 923: //shipMiningYieldMC2
                shipMiningYieldMC2(shipToApplyEffectOn, source);
                break;
            case 926: //amarrCruiserSkillLevelPreMulShipBonusAC2Ship
                amarrCruiserSkillLevelPreMulShipBonusAC2Ship(shipToApplyEffectOn, source);
                break;
            case 927: //caldariCruiserSkillLevelPreMulShipBonusCC2Ship
                caldariCruiserSkillLevelPreMulShipBonusCC2Ship(shipToApplyEffectOn, source);
                break;
            case 928: //gallenteCruiserSkillLevelPreMulShipBonusGC2Ship
                gallenteCruiserSkillLevelPreMulShipBonusGC2Ship(shipToApplyEffectOn, source);
                break;
            case 929: //minmatarCruiserSkillLevelPreMulShipBonusMC2Ship
                minmatarCruiserSkillLevelPreMulShipBonusMC2Ship(shipToApplyEffectOn, source);
                break;
            case 930: //shipCargoCapacityGC2
                shipCargoCapacityGC2(shipToApplyEffectOn, source);
                break;
            case 934: //shipMaxVelocityMC2
                shipMaxVelocityMC2(shipToApplyEffectOn, source);
                break;
            case 958: //shipArmorEmResistanceAC2
                shipArmorEmResistanceAC2(shipToApplyEffectOn, source);
                break;
            case 959: //shipArmorExplosiveResistanceAC2
                shipArmorExplosiveResistanceAC2(shipToApplyEffectOn, source);
                break;
            case 960: //shipArmorKineticResistanceAC2
                shipArmorKineticResistanceAC2(shipToApplyEffectOn, source);
                break;
            case 961: //shipArmorThermalResistanceAC2
                shipArmorThermalResistanceAC2(shipToApplyEffectOn, source);
                break;
            case 968: //shipProjectileDmgMC2
                shipProjectileDmgMC2(shipToApplyEffectOn, source);
                break;
            case 980: //cloakingWarpSafe
                cloakingWarpSafe(shipToApplyEffectOn, source);
                break;
            case 987: //gunshipSkillMultiplier1
                gunshipSkillMultiplier1(shipToApplyEffectOn, source);
                break;
            case 988: //gunshipSkillMultiplier2
                gunshipSkillMultiplier2(shipToApplyEffectOn, source);
                break;
            case 989: //eliteBonusGunshipHybridOptimal1
                eliteBonusGunshipHybridOptimal1(shipToApplyEffectOn, source);
                break;
            case 990: //eliteBonusGunshipProjectileOptimal1
                eliteBonusGunshipProjectileOptimal1(shipToApplyEffectOn, source);
                break;
            case 991: //eliteBonusGunshipLaserOptimal1
                eliteBonusGunshipLaserOptimal1(shipToApplyEffectOn, source);
                break;
            case 996: //eliteBonusGunshipHybridTracking2
                eliteBonusGunshipHybridTracking2(shipToApplyEffectOn, source);
                break;
            case 998: //eliteBonusGunshipProjectileFalloff2
                eliteBonusGunshipProjectileFalloff2(shipToApplyEffectOn, source);
                break;
            case 999: //eliteBonusGunshipShieldBoost2
                eliteBonusGunshipShieldBoost2(shipToApplyEffectOn, source);
                break;
            case 1001: //eliteBonusGunshipCapRecharge2
                eliteBonusGunshipCapRecharge2(shipToApplyEffectOn, source);
                break;
            case 1002: //eliteBonusGunshipDroneCapacity2
                eliteBonusGunshipDroneCapacity2(shipToApplyEffectOn, source);
                break;
            case 1021: //eliteBonusGunshipHybridDmg2
                eliteBonusGunshipHybridDmg2(shipToApplyEffectOn, source);
                break;
            case 1022: //anchorDropForStructures
                anchorDropForStructures(shipToApplyEffectOn, source);
                break;
            case 1023: //anchorLiftForStructures
                anchorLiftForStructures(shipToApplyEffectOn, source);
                break;
            case 1024: //shipMissileHeavyVelocityBonusCC2
                shipMissileHeavyVelocityBonusCC2(shipToApplyEffectOn, source);
                break;
            case 1025: //shipMissileLightVelocityBonusCC2
                shipMissileLightVelocityBonusCC2(shipToApplyEffectOn, source);
                break;
            case 1030: //effect1030
                RigEffects.effect1030(shipToApplyEffectOn, source);
                break;
            case 1033: //eliteBonusLogisticRemoteArmorRepairCapNeed1
                eliteBonusLogisticRemoteArmorRepairCapNeed1(shipToApplyEffectOn, source);
                break;
            case 1034: //eliteBonusLogisticRemoteArmorRepairCapNeed2
                eliteBonusLogisticRemoteArmorRepairCapNeed2(shipToApplyEffectOn, source);
                break;
            case 1035: //eliteBonusLogisticShieldTransferCapNeed2
                eliteBonusLogisticShieldTransferCapNeed2(shipToApplyEffectOn, source);
                break;
            case 1036: //eliteBonusLogisticShieldTransferCapNeed1
                eliteBonusLogisticShieldTransferCapNeed1(shipToApplyEffectOn, source);
                break;
            case 1046: //shipRemoteArmorRange1
                shipRemoteArmorRange1(shipToApplyEffectOn, source);
                break;
            case 1047: //shipRemoteArmorRange2
                shipRemoteArmorRange2(shipToApplyEffectOn, source);
                break;
            case 1048: //shipShieldTransferRange1
                shipShieldTransferRange1(shipToApplyEffectOn, source);
                break;
            case 1049: //shipShieldTransferRange2
                shipShieldTransferRange2(shipToApplyEffectOn, source);
                break;
            case 1052: //logisticSkillMultiplier1
                logisticSkillMultiplier1(shipToApplyEffectOn, source);
                break;
            case 1053: //logisticSkillMultiplier2
                logisticSkillMultiplier2(shipToApplyEffectOn, source);
                break;
            case 1056: //eliteBonusHeavyGunshipHybridOptimal1
                eliteBonusHeavyGunshipHybridOptimal1(shipToApplyEffectOn, source);
                break;
            case 1057: //eliteBonusHeavyGunshipProjectileOptimal1
                eliteBonusHeavyGunshipProjectileOptimal1(shipToApplyEffectOn, source);
                break;
            case 1058: //eliteBonusHeavyGunshipLaserOptimal1
                eliteBonusHeavyGunshipLaserOptimal1(shipToApplyEffectOn, source);
                break;
            case 1060: //eliteBonusHeavyGunshipProjectileFallOff1
                eliteBonusHeavyGunshipProjectileFallOff1(shipToApplyEffectOn, source);
                break;
            case 1061: //eliteBonusHeavyGunshipHybridDmg2
                eliteBonusHeavyGunshipHybridDmg2(shipToApplyEffectOn, source);
                break;
            case 1062: //eliteBonusHeavyGunshipLaserDmg2
                eliteBonusHeavyGunshipLaserDmg2(shipToApplyEffectOn, source);
                break;
            case 1063: //eliteBonusHeavyGunshipProjectileTracking2
                eliteBonusHeavyGunshipProjectileTracking2(shipToApplyEffectOn, source);
                break;
            case 1066: //eliteBonusHeavyGunshipDroneCapacity2
                eliteBonusHeavyGunshipDroneCapacity2(shipToApplyEffectOn, source);
                break;
            case 1077: //warshipSkillMultiplier2
                warshipSkillMultiplier2(shipToApplyEffectOn, source);
                break;
            case 1079: //warshipSkillMultiplier1
                warshipSkillMultiplier1(shipToApplyEffectOn, source);
                break;
            case 1080: //eliteBonusHeavyGunshipHybridFallOff1
                eliteBonusHeavyGunshipHybridFallOff1(shipToApplyEffectOn, source);
                break;
            case 1081: //eliteBonusHeavyGunshipHeavyMissileFlightTime1
                eliteBonusHeavyGunshipHeavyMissileFlightTime1(shipToApplyEffectOn, source);
                break;
            case 1082: //eliteBonusHeavyGunshipLightMissileFlightTime1
                eliteBonusHeavyGunshipLightMissileFlightTime1(shipToApplyEffectOn, source);
                break;
            case 1084: //eliteBonusHeavyGunshipDroneControlRange1
                eliteBonusHeavyGunshipDroneControlRange1(shipToApplyEffectOn, source);
                break;
            case 1086: //projectileFiredForEntities
                projectileFiredForEntities(shipToApplyEffectOn, source);
                break;
            case 1087: //eliteBonusHeavyGunshipProjectileDmg2
                eliteBonusHeavyGunshipProjectileDmg2(shipToApplyEffectOn, source);
                break;
            case 1099: //shipProjectileTrackingMF2
                shipProjectileTrackingMF2(shipToApplyEffectOn, source);
                break;
            case 1108: //controlTowerAmarrLaserDMGBonus
                controlTowerAmarrLaserDMGBonus(shipToApplyEffectOn, source);
                break;
            case 1109: //battlecruiserSkillLevelPreMulShipBonusBC1Ship
                battlecruiserSkillLevelPreMulShipBonusBC1Ship(shipToApplyEffectOn, source);
               break;
            case 1110: //shipProjectileRofMBC2
                shipProjectileRofMBC2(shipToApplyEffectOn, source);
               break;
            case 1111: //battlecruiserSkillLevelPreMulShipBonusBC2Ship
                battlecruiserSkillLevelPreMulShipBonusBC2Ship(shipToApplyEffectOn, source);
               break;
            case 1117: //shipArmorThermResistanceABC1
                shipArmorThermResistanceABC1(shipToApplyEffectOn, source);
               break;
            case 1118: //shipArmorEMResistanceABC1
                shipArmorEMResistanceABC1(shipToApplyEffectOn, source);
               break;
            case 1119: //shipArmorExplosiveResistanceABC1
                shipArmorExplosiveResistanceABC1(shipToApplyEffectOn, source);
               break;
            case 1120: //shipArmorKineticResistanceABC1
                shipArmorKineticResistanceABC1(shipToApplyEffectOn, source);
               break;
            case 1121: //shipShieldEmResistanceCBC2
                shipShieldEmResistanceCBC2(shipToApplyEffectOn, source);
               break;
            case 1122: //shipShieldExplosiveResistanceCBC2
                shipShieldExplosiveResistanceCBC2(shipToApplyEffectOn, source);
               break;
            case 1123: //shipShieldKineticResistanceCBC2
                shipShieldKineticResistanceCBC2(shipToApplyEffectOn, source);
               break;
            case 1124: //shipShieldThermalResistanceCBC2
                shipShieldThermalResistanceCBC2(shipToApplyEffectOn, source);
               break;
            case 1125: //shipLaserCapABC2
                shipLaserCapABC2(shipToApplyEffectOn, source);
               break;
            case 1126: //shipHybridDmgGBC1
                shipHybridDmgGBC1(shipToApplyEffectOn, source);
               break;
            case 1130: //controlTowerAmarrLaserOptimalBonus
                controlTowerAmarrLaserOptimalBonus(shipToApplyEffectOn, source);
               break;
            case 1131: //controlTowerSiloCapacityBonus
                controlTowerSiloCapacityBonus(shipToApplyEffectOn, source);
               break;
            case 1133: //controlTowerMinmatarProjectileOptimalBonus
                controlTowerMinmatarProjectileOptimalBonus(shipToApplyEffectOn, source);
               break;
            case 1134: //controlTowerMinmatarProjectileFallOffBonus
                controlTowerMinmatarProjectileFallOffBonus(shipToApplyEffectOn, source);
               break;
            case 1137: //controlTowerMinmatarProjectileRofBonus
                controlTowerMinmatarProjectileRofBonus(shipToApplyEffectOn, source);
               break;
            case 1139: //destroyerSkillLevelPreMulShipBonusDF2Ship
                destroyerSkillLevelPreMulShipBonusDF2Ship(shipToApplyEffectOn, source);
               break;
            case 1140: //destroyerSkillLevelPreMulShipBonusDF1Ship
                destroyerSkillLevelPreMulShipBonusDF1Ship(shipToApplyEffectOn, source);
               break;
            case 1141: //shipHybridTrackingGD2
                shipHybridTrackingGD2(shipToApplyEffectOn, source);
               break;
            case 1143: //shipLaserCapNeedAD1
                shipLaserCapNeedAD1(shipToApplyEffectOn, source);
               break;
            case 1144: //shipLaserTrackingAD2
                shipLaserTrackingAD2(shipToApplyEffectOn, source);
               break;
            case 1145: //shipHybridRangeCD1
                shipHybridRangeCD1(shipToApplyEffectOn, source);
               break;
            case 1147: //shipProjectileTrackingMD2
                shipProjectileTrackingMD2(shipToApplyEffectOn, source);
               break;
            case 1152: //controlTowerGallenteHybridDamageBonus
                controlTowerGallenteHybridDamageBonus(shipToApplyEffectOn, source);
               break;
            case 1156: //controlTowerTrackingArrayHybridOptimalBonus
                controlTowerTrackingArrayHybridOptimalBonus(shipToApplyEffectOn, source);
               break;
            case 1157: //controlTowerTrackingArrayLaserOptimalBonus
                controlTowerTrackingArrayLaserOptimalBonus(shipToApplyEffectOn, source);
               break;
            case 1158: //controlTowerTrackingArrayProjectileOptimalBonus
                controlTowerTrackingArrayProjectileOptimalBonus(shipToApplyEffectOn, source);
               break;
            case 1159: //controlTowerTrackingArrayProjectileTrackingBonus
                controlTowerTrackingArrayProjectileTrackingBonus(shipToApplyEffectOn, source);
               break;
            case 1160: //controlTowerTrackingArrayHybridTrackingBonus
                controlTowerTrackingArrayHybridTrackingBonus(shipToApplyEffectOn, source);
               break;
            case 1161: //controlTowerTrackingArrayLaserTrackingBonus
                controlTowerTrackingArrayLaserTrackingBonus(shipToApplyEffectOn, source);
               break;
            case 1171: //massFactor
                massFactor(shipToApplyEffectOn, source);
               break;
            case 1173: //ammoInfluenceEntityFlyRange
                ammoInfluenceEntityFlyRange(shipToApplyEffectOn, source);
               break;
            case 1176: //effect1176
                RigEffects.effect1176(shipToApplyEffectOn, source);
               break;
            case 1179: //eliteBonusGunshipLaserDamage2
                eliteBonusGunshipLaserDamage2(shipToApplyEffectOn, source);
               break;
            case 1181: //eliteBonusLogisticEnergyTransferCapNeed1
                eliteBonusLogisticEnergyTransferCapNeed1(shipToApplyEffectOn, source);
               break;
            case 1182: //shipEnergyTransferRange1
                shipEnergyTransferRange1(shipToApplyEffectOn, source);
               break;
            case 1183: //eliteBonusLogisticEnergyTransferCapNeed2
                eliteBonusLogisticEnergyTransferCapNeed2(shipToApplyEffectOn, source);
               break;
            case 1184: //shipEnergyTransferRange2
                shipEnergyTransferRange2(shipToApplyEffectOn, source);
               break;
            case 1185: //structureStealthEmitterArraySigDecrease
                structureStealthEmitterArraySigDecrease(shipToApplyEffectOn, source);
               break;
            case 1188: //miningBargeSkillLevelPostMulShipBonusORE2Ship
                miningBargeSkillLevelPostMulShipBonusORE2Ship(shipToApplyEffectOn, source);
               break;
            case 1190: //iceHarvestCycleTimeModulesRequiringIceHarvesting
                iceHarvestCycleTimeModulesRequiringIceHarvesting(shipToApplyEffectOn, source);
               break;
            case 1191: //iceHarvestCycleTimeBonus
                iceHarvestCycleTimeBonus(shipToApplyEffectOn, source);
               break;
            case 1192: //controlTowerCaldariEwTargetSwitchDelayBonus
                controlTowerCaldariEwTargetSwitchDelayBonus(shipToApplyEffectOn, source);
               break;
            case 1193: //shipHybridOptimalCBC1
                shipHybridOptimalCBC1(shipToApplyEffectOn, source);
               break;
            case 1194: //shipShieldBoostMBC1
                shipShieldBoostMBC1(shipToApplyEffectOn, source);
               break;
            case 1195: //shipArmorRepairingGBC2
                shipArmorRepairingGBC2(shipToApplyEffectOn, source);
               break;
            case 1197: //shipMiningBonusORE2
                shipMiningBonusORE2(shipToApplyEffectOn, source);
               break;
            case 1198: //shipHybridFallOffGD1
                shipHybridFallOffGD1(shipToApplyEffectOn, source);
               break;
            case 1199: //targetAttackForStructures
                targetAttackForStructures(shipToApplyEffectOn, source);
               break;
            case 1200: //miningInfoMultiplier
                miningInfoMultiplier(shipToApplyEffectOn, source);
               break;
            case 1202: //shipMissileEMDamage2AF
                shipMissileEMDamage2AF(shipToApplyEffectOn, source);
               break;
            case 1203: //controlTowerCaldariMissileVelocityBonus
                controlTowerCaldariMissileVelocityBonus(shipToApplyEffectOn, source);
               break;
            case 1210: //controlTowerCaldariMissileRofBonus
                controlTowerCaldariMissileRofBonus(shipToApplyEffectOn, source);
               break;
            case 1212: //crystalMiningamountInfo2
                crystalMiningamountInfo2(shipToApplyEffectOn, source);
               break;
            case 1215: //shipEnergyDrainAmountAF1
                shipEnergyDrainAmountAF1(shipToApplyEffectOn, source);
               break;
            case 1218: //shipBonusPirateSmallHybridDmg
                shipBonusPirateSmallHybridDmg(shipToApplyEffectOn, source);
               break;
            case 1219: //shipEnergyVampireTransferAmountBonusAB
                shipEnergyVampireTransferAmountBonusAB(shipToApplyEffectOn, source);
               break;
            case 1220: //shipEnergyVampireTransferAmountBonusAc
                shipEnergyVampireTransferAmountBonusAc(shipToApplyEffectOn, source);
               break;
            case 1221: //shipStasisWebRangeBonusMB
                shipStasisWebRangeBonusMB(shipToApplyEffectOn, source);
               break;
            case 1228: //shipProjectileTrackingGF
                shipProjectileTrackingGF(shipToApplyEffectOn, source);
               break;
            case 1230: //shipMissileVelocityPirateFactionFrigate
                shipMissileVelocityPirateFactionFrigate(shipToApplyEffectOn, source);
               break;
            case 1232: //shipProjectileRofPirateCruiser
                shipProjectileRofPirateCruiser(shipToApplyEffectOn, source);
               break;
            case 1233: //shipHybridDmgPirateCruiser
                shipHybridDmgPirateCruiser(shipToApplyEffectOn, source);
               break;
            case 1234: //shipMissileVelocityPirateFactionLight
                shipMissileVelocityPirateFactionLight(shipToApplyEffectOn, source);
               break;
            case 1235: //shipMissileVelocityPirateFactionHeavy
                shipMissileVelocityPirateFactionHeavy(shipToApplyEffectOn, source);
               break;
            case 1236: //shipMissileVelocityPirateFactionCruise
                shipMissileVelocityPirateFactionCruise(shipToApplyEffectOn, source);
               break;
            case 1237: //shipMissileVelocityPirateFactionTorp
                shipMissileVelocityPirateFactionTorp(shipToApplyEffectOn, source);
               break;
            case 1239: //shipProjectileRofPirateBattleship
                shipProjectileRofPirateBattleship(shipToApplyEffectOn, source);
               break;
            case 1240: //shipHybridDmgPirateBattleship
                shipHybridDmgPirateBattleship(shipToApplyEffectOn, source);
               break;
            case 1243: //shipMissileExplosiveDamageMF1
                shipMissileExplosiveDamageMF1(shipToApplyEffectOn, source);
               break;
            case 1244: //smugglingModifier
                smugglingModifier(shipToApplyEffectOn, source);
               break;
            case 1252: //shipProjectileDamageDF1
                shipProjectileDamageDF1(shipToApplyEffectOn, source);
               break;
            case 1253: //speedBoostMassAddition
                speedBoostMassAddition(shipToApplyEffectOn, source);
               break;
            case 1254: //speedBoostMassSigRad
                speedBoostMassSigRad(shipToApplyEffectOn, source);
               break;
            case 1255: //setBonusBloodraider
                setBonusBloodraider(shipToApplyEffectOn, source);
               break;
            case 1256: //setBonusBloodraiderNosferatu
                setBonusBloodraiderNosferatu(shipToApplyEffectOn, source);
               break;
            case 1261: //setBonusSerpentis
                setBonusSerpentis(shipToApplyEffectOn, source);
               break;
            case 1262: //setBonusSerpentis2
                setBonusSerpentis2(shipToApplyEffectOn, source);
               break;
            case 1264: //interceptor2HybridTracking
                interceptor2HybridTracking(shipToApplyEffectOn, source);
               break;
            case 1266: //interceptor2MissileVelocity
                interceptor2MissileVelocity(shipToApplyEffectOn, source);
               break;
            case 1268: //interceptor2LaserTracking
                interceptor2LaserTracking(shipToApplyEffectOn, source);
               break;
            case 1270: //interceptor2ProjectileTracking
                interceptor2ProjectileTracking(shipToApplyEffectOn, source);
               break;
            case 1279: //interceptors2SkillLevelPreMulEliteBonusInterceptorShip
                interceptors2SkillLevelPreMulEliteBonusInterceptorShip(shipToApplyEffectOn, source);
               break;
            case 1281: //effect1281
                RigEffects.effect1281(shipToApplyEffectOn, source);
               break;
            case 1282: //eliteIndustrial1SkillLevelPreMulEliteBonusEliteIndustrialShip
                eliteIndustrial1SkillLevelPreMulEliteBonusEliteIndustrialShip(shipToApplyEffectOn, source);
               break;
            case 1283: //eliteIndustrial2SkillLevelPreMulEliteBonusEliteIndustrialShip
                eliteIndustrial2SkillLevelPreMulEliteBonusEliteIndustrialShip(shipToApplyEffectOn, source);
               break;
            case 1290: //amarrIndustrialSkillLevelPreMulShipBonusAI22Ship
                amarrIndustrialSkillLevelPreMulShipBonusAI22Ship(shipToApplyEffectOn, source);
               break;
            case 1291: //caldariIndustrialSkillLevelPreMulShipBonusCI2Ship
                caldariIndustrialSkillLevelPreMulShipBonusCI2Ship(shipToApplyEffectOn, source);
               break;
            case 1292: //gallenteIndustrialSkillLevelPreMulShipBonusGI2Ship
                gallenteIndustrialSkillLevelPreMulShipBonusGI2Ship(shipToApplyEffectOn, source);
               break;
            case 1293: //minmatarIndustrialSkillLevelPreMulShipBonusMI2Ship
                minmatarIndustrialSkillLevelPreMulShipBonusMI2Ship(shipToApplyEffectOn, source);
               break;
            case 1304: //eliteIndustrialShieldBoostAmountElite1
                eliteIndustrialShieldBoostAmountElite1(shipToApplyEffectOn, source);
               break;
            case 1306: //eliteIndustrialArmorRepairAmountElite1
                eliteIndustrialArmorRepairAmountElite1(shipToApplyEffectOn, source);
               break;
            case 1308: //eliteIndustrialArmorRepairDurationElite2
                eliteIndustrialArmorRepairDurationElite2(shipToApplyEffectOn, source);
               break;
            case 1318: //effect1318
                RigEffects.effect1318(shipToApplyEffectOn, source);
               break;
            case 1321: //ewSkillScanStrengthBonusSkillLevel
                ewSkillScanStrengthBonusSkillLevel(shipToApplyEffectOn, source);
               break;
            case 1358: //ewTestEffectJam
                ewTestEffectJam(shipToApplyEffectOn, source);
               break;
            case 1360: //ewSkillRsdCapNeedBonusSkillLevel
                ewSkillRsdCapNeedBonusSkillLevel(shipToApplyEffectOn, source);
               break;
            case 1361: //ewSkillTdCapNeedBonusSkillLevel
                ewSkillTdCapNeedBonusSkillLevel(shipToApplyEffectOn, source);
               break;
            case 1370: //ewSkillTpCapNeedBonusSkillLevel
                ewSkillTpCapNeedBonusSkillLevel(shipToApplyEffectOn, source);
               break;
            case 1372: //effect1372
                RigEffects.effect1372(shipToApplyEffectOn, source);
               break;
            case 1373: //ewSkillTargetPaintingStrengthBonusSkillLevel
                ewSkillTargetPaintingStrengthBonusSkillLevel(shipToApplyEffectOn, source);
               break;
            case 1387: //leadershipCpuBonus
                leadershipCpuBonus(shipToApplyEffectOn, source);
               break;
            case 1395: //shieldBoostAmplifierPassive
                shieldBoostAmplifierPassive(shipToApplyEffectOn, source);
               break;
            case 1397: //setBonusGuristas
                setBonusGuristas(shipToApplyEffectOn, source);
               break;
            case 1405: //covertOpsSkillLevelPreMulEliteBonusCoverOpsShip2
                covertOpsSkillLevelPreMulEliteBonusCoverOpsShip2(shipToApplyEffectOn, source);
               break;
            case 1409: //systemScanDurationSkillAstrometrics
                systemScanDurationSkillAstrometrics(shipToApplyEffectOn, source);
               break;
            case 1410: //propulsionSkillCapNeedBonusSkillLevel
                propulsionSkillCapNeedBonusSkillLevel(shipToApplyEffectOn, source);
               break;
            case 1411: //gangBonusSignature
                gangBonusSignature(shipToApplyEffectOn, source);
               break;
            case 1412: //shipBonusHybridOptimalCB
                shipBonusHybridOptimalCB(shipToApplyEffectOn, source);
               break;
            // Case 51 sits among the 1400s. Its position has no effect on dispatch.
            case 51: //modifyPowerRechargeRate
                modifyPowerRechargeRate(shipToApplyEffectOn, source);
               break;
            case 1434: //caldariShipEwStrengthCB
                caldariShipEwStrengthCB(shipToApplyEffectOn, source);
               break;
            case 1440: //missileEMdamageOther
                missileEMdamageOther(shipToApplyEffectOn, source);
               break;
            case 1441: //caldariShipEwOptimalRangeCB3
                caldariShipEwOptimalRangeCB3(shipToApplyEffectOn, source);
               break;
            case 1442: //caldariShipEwOptimalRangeCC2
                caldariShipEwOptimalRangeCC2(shipToApplyEffectOn, source);
               break;
            case 1443: //caldariShipEwCapacitorNeedCC
                caldariShipEwCapacitorNeedCC(shipToApplyEffectOn, source);
               break;
            case 1445: //effect1445
                RigEffects.effect1445(shipToApplyEffectOn, source);
               break;
            case 1446: //effect1446
                RigEffects.effect1446(shipToApplyEffectOn, source);
               break;
            case 1448: //effect1448
                RigEffects.effect1448(shipToApplyEffectOn, source);
               break;
            case 1449: //ewSkillRsdFallOffBonus
                ewSkillRsdFallOffBonus(shipToApplyEffectOn, source);
               break;
            case 1450: //ewSkillTpFallOffBonus
                ewSkillTpFallOffBonus(shipToApplyEffectOn, source);
               break;
            case 1451: //ewSkillTdFallOffBonus
                ewSkillTdFallOffBonus(shipToApplyEffectOn, source);
               break;
            case 1452: //effect1452
                RigEffects.effect1452(shipToApplyEffectOn, source);
               break;
            case 1453: //ewSkillEwFallOffBonus
                ewSkillEwFallOffBonus(shipToApplyEffectOn, source);
               break;
            case 1467: //missileSkillAoeVelocityBonusSkillLevel
                missileSkillAoeVelocityBonusSkillLevel(shipToApplyEffectOn, source);
               break;
            case 1472: //effect1472
                RigEffects.effect1472(shipToApplyEffectOn, source);
               break;
            case 1473: //missileSkillAoeCloudSizeBonusSkillLevel
                missileSkillAoeCloudSizeBonusSkillLevel(shipToApplyEffectOn, source);
               break;
            case 1486: //commandMultiplier
                commandMultiplier(shipToApplyEffectOn, source);
               break;
            case 1495: //flagshipmultiRelayEffect
                flagshipmultiRelayEffect(shipToApplyEffectOn, source);
               break;
            case 1499: //shieldOperationSkillBoostCapacitorNeedBonusSkillLevel
                shieldOperationSkillBoostCapacitorNeedBonusSkillLevel(shipToApplyEffectOn, source);
               break;
            case 1500: //effect1500
                RigEffects.effect1500(shipToApplyEffectOn, source);
               break;
            case 1502: //armorTankingGang
                armorTankingGang(shipToApplyEffectOn, source);
               break;
            case 1510: //gangArmorHardening
                gangArmorHardening(shipToApplyEffectOn, source);
               break;
            case 1541: //squadronmultiplyer
                squadronmultiplyer(shipToApplyEffectOn, source);
               break;
            case 1542: //squadronCommand
                squadronCommand(shipToApplyEffectOn, source);
               break;
            case 1546: //gangPropulsionJammingBoost
                gangPropulsionJammingBoost(shipToApplyEffectOn, source);
               break;
            case 1548: //gangShieldHardening
                gangShieldHardening(shipToApplyEffectOn, source);
               break;
            case 1549: //ewTargetPaint
                ewTargetPaint(shipToApplyEffectOn, source);
               break;
            case 1550: //ewSkillTargetPaintingStrengthBonus
                ewSkillTargetPaintingStrengthBonus(shipToApplyEffectOn, source);
               break;
            case 1551: //minmatarShipEwTargetPainterMF2
                minmatarShipEwTargetPainterMF2(shipToApplyEffectOn, source);
               break;
            case 1577: //angelsetbonus
                angelsetbonus(shipToApplyEffectOn, source);
               break;
            case 1579: //setBonusSansha
                setBonusSansha(shipToApplyEffectOn, source);
               break;
            case 1581: //jumpDriveSkillsRangeBonus
                jumpDriveSkillsRangeBonus(shipToApplyEffectOn, source);
               break;
            case 1582: //jumpDriveSkillsRangeBonusSkillLevel
                jumpDriveSkillsRangeBonusSkillLevel(shipToApplyEffectOn, source);
               break;
            case 1588: //capitalLauncherSkillCitadelKineticDamage
                capitalLauncherSkillCitadelKineticDamage(shipToApplyEffectOn, source);
               break;
            case 1590: //effect1590
                RigEffects.effect1590(shipToApplyEffectOn, source);
               break;
            case 1592: //capitalLauncherSkillCitadelEmDamage
                capitalLauncherSkillCitadelEmDamage(shipToApplyEffectOn, source);
               break;
            case 1593: //capitalLauncherSkillCitadelExplosiveDamage
                capitalLauncherSkillCitadelExplosiveDamage(shipToApplyEffectOn, source);
               break;
            case 1594: //capitalLauncherSkillCitadelThermalDamage
                capitalLauncherSkillCitadelThermalDamage(shipToApplyEffectOn, source);
               break;
            case 1595: //missileSkillWarheadUpgradesEmDamageBonus
                missileSkillWarheadUpgradesEmDamageBonus(shipToApplyEffectOn, source);
               break;
            case 1596: //missileSkillWarheadUpgradesExplosiveDamageBonus
                missileSkillWarheadUpgradesExplosiveDamageBonus(shipToApplyEffectOn, source);
               break;
            case 1597: //missileSkillWarheadUpgradesKineticDamageBonus
                missileSkillWarheadUpgradesKineticDamageBonus(shipToApplyEffectOn, source);
               break;
            case 1614: //skillAdvancedSpaceshipAgilityBonus
                skillAdvancedSpaceshipAgilityBonus(shipToApplyEffectOn, source);
               break;
            case 1615: //shipAdvancedSpaceshipCommandAgilityBonus
                shipAdvancedSpaceshipCommandAgilityBonus(shipToApplyEffectOn, source);
               break;
            case 1616: //skillCapitalShipsAdvancedAgility
                skillCapitalShipsAdvancedAgility(shipToApplyEffectOn, source);
               break;
            case 1617: //shipCapitalAgilityBonus
                shipCapitalAgilityBonus(shipToApplyEffectOn, source);
               break;
            case 1618: //dreadnoughtBoostShipBonusA1
                dreadnoughtBoostShipBonusA1(shipToApplyEffectOn, source);
               break;
            case 1619: //dreadnoughtBoostShipBonusA2
                dreadnoughtBoostShipBonusA2(shipToApplyEffectOn, source);
               break;
            case 1620: //dreadnoughtBoostShipBonusC1
                dreadnoughtBoostShipBonusC1(shipToApplyEffectOn, source);
               break;
            case 1621: //dreadnoughtBoostShipBonusC2
                dreadnoughtBoostShipBonusC2(shipToApplyEffectOn, source);
               break;
            case 1622: //dreadnoughtBoostShipBonusG1
                dreadnoughtBoostShipBonusG1(shipToApplyEffectOn, source);
               break;
            case 1623: //dreadnoughtBoostShipBonusG2
                dreadnoughtBoostShipBonusG2(shipToApplyEffectOn, source);
               break;
            case 1624: //dreadnoughtBoostShipBonusM1
                dreadnoughtBoostShipBonusM1(shipToApplyEffectOn, source);
               break;
            case 1625: //dreadnoughtBoostShipBonusM2
                dreadnoughtBoostShipBonusM2(shipToApplyEffectOn, source);
               break;
            case 1626: //dreadnoughtShipBonusLaserCapNeedA1
                dreadnoughtShipBonusLaserCapNeedA1(shipToApplyEffectOn, source);
               break;
            case 1627: //dreadnoughtShipBonusLaserRofA2
                dreadnoughtShipBonusLaserRofA2(shipToApplyEffectOn, source);
               break;
            case 1628: //dreadnoughtShipBonusLauncherRofC1
                dreadnoughtShipBonusLauncherRofC1(shipToApplyEffectOn, source);
               break;
            case 1630: //dreadnoughtShipBonusHybridDmgG1
                dreadnoughtShipBonusHybridDmgG1(shipToApplyEffectOn, source);
               break;
            case 1634: //capitalShieldOperationSkillCapacitorNeedBonus
                capitalShieldOperationSkillCapacitorNeedBonus(shipToApplyEffectOn, source);
               break;
            case 1635: //effect1635
                RigEffects.effect1635(shipToApplyEffectOn, source);
               break;
            case 1638: //skillAdvancedWeaponUpgradesPowerNeedBonus
                skillAdvancedWeaponUpgradesPowerNeedBonus(shipToApplyEffectOn, source);
               break;
            case 1643: //armoredWarfareMindlink
                armoredWarfareMindlink(shipToApplyEffectOn, source);
               break;
            case 1644: //shirmishWarfareMindlink
                shirmishWarfareMindlink(shipToApplyEffectOn, source);
               break;
            case 1645: //siegeWarfareMindlink
                siegeWarfareMindlink(shipToApplyEffectOn, source);
               break;
            case 1646: //covertWarfareMindlink
                covertWarfareMindlink(shipToApplyEffectOn, source);
               break;
            case 1648: //gangECCMfixed
                gangECCMfixed(shipToApplyEffectOn, source);
               break;
            case 1650: //skillSiegeModuleConsumptionQuantityBonus
                skillSiegeModuleConsumptionQuantityBonus(shipToApplyEffectOn, source);
               break;
            case 1651: //skillCynosuralAndSiegeConsumQuantityBonusSkillLevel
                skillCynosuralAndSiegeConsumQuantityBonusSkillLevel(shipToApplyEffectOn, source);
               break;
            case 1657: //missileSkillWarheadUpgradesThermalDamageBonus
                missileSkillWarheadUpgradesThermalDamageBonus(shipToApplyEffectOn, source);
               break;
            case 1659: //freighterA1SkillLevel
                freighterA1SkillLevel(shipToApplyEffectOn, source);
               break;
            case 1660: //freighterA2SkillLevel
                freighterA2SkillLevel(shipToApplyEffectOn, source);
               break;
            case 1661: //freighterC1SkillLevel
                freighterC1SkillLevel(shipToApplyEffectOn, source);
               break;
            case 1663: //freighterC2SkillLevel
                freighterC2SkillLevel(shipToApplyEffectOn, source);
               break;
            case 1664: //freighterG1SkillLevel
                freighterG1SkillLevel(shipToApplyEffectOn, source);
               break;
            case 1665: //freighterG2SkillLevel
                freighterG2SkillLevel(shipToApplyEffectOn, source);
               break;
            case 1666: //freighterM1SkillLevel
                freighterM1SkillLevel(shipToApplyEffectOn, source);
               break;
            case 1667: //freighterM2SkillLevel
                freighterM2SkillLevel(shipToApplyEffectOn, source);
               break;
            case 1668: //freighterCargoBonusA2
                freighterCargoBonusA2(shipToApplyEffectOn, source);
               break;
            case 1669: //freighterCargoBonusC2
                freighterCargoBonusC2(shipToApplyEffectOn, source);
               break;
            case 1670: //freighterCargoBonusG2
                freighterCargoBonusG2(shipToApplyEffectOn, source);
               break;
            case 1671: //freighterCargoBonusM2
                freighterCargoBonusM2(shipToApplyEffectOn, source);
               break;
            case 1672: //freighterMaxVelocityBonusA1
                freighterMaxVelocityBonusA1(shipToApplyEffectOn, source);
               break;
            case 1673: //freighterMaxVelocityBonusC1
                freighterMaxVelocityBonusC1(shipToApplyEffectOn, source);
               break;
            case 1674: //freighterMaxVelocityBonusG1
                freighterMaxVelocityBonusG1(shipToApplyEffectOn, source);
               break;
            case 1675: //freighterMaxVelocityBonusM1
                freighterMaxVelocityBonusM1(shipToApplyEffectOn, source);
               break;
            case 1720: //shieldBoostAmplifier
                shieldBoostAmplifier(shipToApplyEffectOn, source);
                break;
            case 1721: //dreadnoughtShipBonusMissileKineticDmgC2
                dreadnoughtShipBonusMissileKineticDmgC2(shipToApplyEffectOn, source);
                break;
            case 1722: //jumpDriveSkillsCapacitorNeedBonus
                jumpDriveSkillsCapacitorNeedBonus(shipToApplyEffectOn, source);
                break;
            case 1723: //jumpDriveSkillsCapacitorNeedBonusSkillLevel
                jumpDriveSkillsCapacitorNeedBonusSkillLevel(shipToApplyEffectOn, source);
                break;
            case 1730: //effect1730
                // This numbered case goes to SkillEffects, not RigEffects. The class is chosen per
                // ID, so moving a handler between the two classes means editing only that ID's
                // case.
                SkillEffects.effect1730(shipToApplyEffectOn, source);
                break;
            case 1740: //dataMiningSkillMultiplierFixed
                dataMiningSkillMultiplierFixed(shipToApplyEffectOn, source);
                break;
            case 1755: //gangAbMwdFactorBoost
                gangAbMwdFactorBoost(shipToApplyEffectOn, source);
                break;
            case 1763: //missileSkillRapidLauncherRoF
                missileSkillRapidLauncherRoF(shipToApplyEffectOn, source);
                break;
            case 1764: //effect1764
                RigEffects.effect1764(shipToApplyEffectOn, source);
                break;
            case 1765: //missileSkillMissileProjectileVelocityBonusSkillLevel
                missileSkillMissileProjectileVelocityBonusSkillLevel(shipToApplyEffectOn, source);
                break;
            case 1773: //shipFalloffBonusGF
                shipFalloffBonusGF(shipToApplyEffectOn, source);
                break;
            case 1802: //shipMissileLightVelocityBonusCF2
                shipMissileLightVelocityBonusCF2(shipToApplyEffectOn, source);
                break;
            case 1803: //shipMissileRocketVelocityBonusCF2
                shipMissileRocketVelocityBonusCF2(shipToApplyEffectOn, source);
                break;
            case 1804: //shipArmorEMResistanceAF1
                shipArmorEMResistanceAF1(shipToApplyEffectOn, source);
                break;
            case 1805: //shipArmorTHResistanceAF1
                shipArmorTHResistanceAF1(shipToApplyEffectOn, source);
                break;
            case 1806: //shipArmorKNResistanceAF1
                shipArmorKNResistanceAF1(shipToApplyEffectOn, source);
                break;
            case 1807: //shipArmorEXResistanceAF1
                shipArmorEXResistanceAF1(shipToApplyEffectOn, source);
                break;
            case 1812: //shipShieldEMResistanceCC2
                shipShieldEMResistanceCC2(shipToApplyEffectOn, source);
                break;
            case 1813: //shipShieldThermalResistanceCC2
                shipShieldThermalResistanceCC2(shipToApplyEffectOn, source);
                break;
            case 1814: //shipShieldKineticResistanceCC2
                shipShieldKineticResistanceCC2(shipToApplyEffectOn, source);
                break;
            case 1815: //shipShieldExplosiveResistanceCC2
                shipShieldExplosiveResistanceCC2(shipToApplyEffectOn, source);
                break;
            case 1816: //shipShieldEMResistanceCF2
                shipShieldEMResistanceCF2(shipToApplyEffectOn, source);
                break;
            case 1817: //shipShieldThermalResistanceCF2
                shipShieldThermalResistanceCF2(shipToApplyEffectOn, source);
                break;
            case 1819: //shipShieldKineticResistanceCF2
                shipShieldKineticResistanceCF2(shipToApplyEffectOn, source);
                break;
            case 1820: //shipShieldExplosiveResistanceCF2
                shipShieldExplosiveResistanceCF2(shipToApplyEffectOn, source);
                break;
            case 1822: //increaseGallenteNavyBonus
                increaseGallenteNavyBonus(shipToApplyEffectOn, source);
                break;
            case 1824: //increaseCaldariNavyBonus
                increaseCaldariNavyBonus(shipToApplyEffectOn, source);
                break;
            case 1825: //increaseAmarrNavyBonus
                increaseAmarrNavyBonus(shipToApplyEffectOn, source);
                break;
            case 1826: //increaseRepublicFleetBonus
                increaseRepublicFleetBonus(shipToApplyEffectOn, source);
                break;
            case 1838: //eliteBargeSkillMultiplier1
                eliteBargeSkillMultiplier1(shipToApplyEffectOn, source);
                break;
            case 1839: //eliteBargeSkillMultiplier2
                eliteBargeSkillMultiplier2(shipToApplyEffectOn, source);
                break;
            case 1840: //eliteBonusBargeMiningYield
                eliteBonusBargeMiningYield(shipToApplyEffectOn, source);
                break;
            case 1848: //miningForemanMindlink
                miningForemanMindlink(shipToApplyEffectOn, source);
                break;
            case 1849: //miningBargeSkillLevelPostMulShipBonusORE3Ship
                miningBargeSkillLevelPostMulShipBonusORE3Ship(shipToApplyEffectOn, source);
                break;
            case 1851: //selfRof
                selfRof(shipToApplyEffectOn, source);
                break;
            case 1852: //shipMiningBonusAF
                shipMiningBonusAF(shipToApplyEffectOn, source);
                break;
            case 1853: //shipMiningBonusCF
                shipMiningBonusCF(shipToApplyEffectOn, source);
                break;
            case 1854: //shipCargoBonusGF
                shipCargoBonusGF(shipToApplyEffectOn, source);
                break;
            case 1862: //shipMissileEMDamageCF
                shipMissileEMDamageCF(shipToApplyEffectOn, source);
                break;
            case 1863: //shipMissileThermalDamageCF
                shipMissileThermalDamageCF(shipToApplyEffectOn, source);
                break;
            case 1864: //shipMissileExplosiveDamageCF
                shipMissileExplosiveDamageCF(shipToApplyEffectOn, source);
                break;
            case 1865: //shipMissileEMDamageMF2
                shipMissileEMDamageMF2(shipToApplyEffectOn, source);
                break;
            case 1866: //shipMissileThermalDamageMF2
                shipMissileThermalDamageMF2(shipToApplyEffectOn, source);
                break;
            case 1867: //shipMissileKineticDamageMF2
                shipMissileKineticDamageMF2(shipToApplyEffectOn, source);
                break;
            case 1868: //shipMissileThermalDamageAF1
                shipMissileThermalDamageAF1(shipToApplyEffectOn, source);
                break;
            case 1869: //shipMissileKineticDamageAF1
                shipMissileKineticDamageAF1(shipToApplyEffectOn, source);
                break;
            case 1870: //shipMissileExplosiveDamageAF1
                shipMissileExplosiveDamageAF1(shipToApplyEffectOn, source);
                break;
            case 1882: //miningYieldMultiplyPercent
                miningYieldMultiplyPercent(shipToApplyEffectOn, source);
                break;
            case 1885: //shipCruiseLauncherROFBonus2CB
                shipCruiseLauncherROFBonus2CB(shipToApplyEffectOn, source);
                break;
            case 1886: //shipSiegeLauncherROFBonus2CB
                shipSiegeLauncherROFBonus2CB(shipToApplyEffectOn, source);
                break;
            case 1895: //miningUpgradeCPUReductionBonus
                miningUpgradeCPUReductionBonus(shipToApplyEffectOn, source);
                break;
            case 1896: //eliteBargeBonusIceHarvestingCycleTimeBarge3
                eliteBargeBonusIceHarvestingCycleTimeBarge3(shipToApplyEffectOn, source);
                break;
            case 1897: //shieldCompensationSkillBoostHardeningBonus
                shieldCompensationSkillBoostHardeningBonus(shipToApplyEffectOn, source);
                break;
            case 1908: //reconShipSkillMultiplier1
                reconShipSkillMultiplier1(shipToApplyEffectOn, source);
                break;
            case 1909: //reconShipSkillMultiplier2
                reconShipSkillMultiplier2(shipToApplyEffectOn, source);
                break;
            case 1910: //eliteBonusVampireDrainAmount2
                eliteBonusVampireDrainAmount2(shipToApplyEffectOn, source);
                break;
            case 1911: //eliteReconBonusGravimetricStrength2
                eliteReconBonusGravimetricStrength2(shipToApplyEffectOn, source);
                break;
            case 1912: //eliteReconBonusMagnetometricStrength2
                eliteReconBonusMagnetometricStrength2(shipToApplyEffectOn, source);
                break;
            case 1913: //eliteReconBonusRadarStrength2
                eliteReconBonusRadarStrength2(shipToApplyEffectOn, source);
                break;
            case 1914: //eliteReconBonusLadarStrength2
                eliteReconBonusLadarStrength2(shipToApplyEffectOn, source);
                break;
            case 1920: //eliteReconEnergyVampireRangeBonus1
                eliteReconEnergyVampireRangeBonus1(shipToApplyEffectOn, source);
                break;
            case 1921: //eliteReconStasisWebBonus2
                eliteReconStasisWebBonus2(shipToApplyEffectOn, source);
                break;
            case 1922: //eliteReconJumpScramblerRangeBonus2
                eliteReconJumpScramblerRangeBonus2(shipToApplyEffectOn, source);
                break;
            case 1959: //armorReinforcerMassAdd
                armorReinforcerMassAdd(shipToApplyEffectOn, source);
                break;
            case 1963: //shipCargoBonusMF2
                shipCargoBonusMF2(shipToApplyEffectOn, source);
                break;
            case 1964: //shipBonusShieldTransferCapneed1
                shipBonusShieldTransferCapneed1(shipToApplyEffectOn, source);
                break;
            case 1965: //shipBonusEnergyTransferCapNeed1
                shipBonusEnergyTransferCapNeed1(shipToApplyEffectOn, source);
                break;
            case 1969: //shipBonusRemoteArmorRepairCapNeedGC1
                shipBonusRemoteArmorRepairCapNeedGC1(shipToApplyEffectOn, source);
                break;
            case 1996: //caldariShipEwCapacitorNeedCF2
                caldariShipEwCapacitorNeedCF2(shipToApplyEffectOn, source);
                break;
            case 2000: //droneRangeBonusAdd
                droneRangeBonusAdd(shipToApplyEffectOn, source);
                break;
            case 2007: //droneTrackingComputerMultiply
                droneTrackingComputerMultiply(shipToApplyEffectOn, source);
                break;
            case 2008: //cynosuralDurationBonus
                cynosuralDurationBonus(shipToApplyEffectOn, source);
                break;
            case 2009: //reconShipCpuMultiplier1
                reconShipCpuMultiplier1(shipToApplyEffectOn, source);
                break;
            case 2011: //droneMaxVelocitySkillBonus
                droneMaxVelocitySkillBonus(shipToApplyEffectOn, source);
                break;
            case 2013: //effect2013
                RigEffects.effect2013(shipToApplyEffectOn, source);
                break;
            case 2014: //effect2014
                RigEffects.effect2014(shipToApplyEffectOn, source);
                break;
            case 2015: //effect2015
                RigEffects.effect2015(shipToApplyEffectOn, source);
                break;
            case 2016: //effect2016
                RigEffects.effect2016(shipToApplyEffectOn, source);
                break;
            case 2017: //effect2017
                SkillEffects.effect2017(shipToApplyEffectOn, source);
                break;
            case 2018: //damageRepairedSkillBonus
                damageRepairedSkillBonus(shipToApplyEffectOn, source);
                break;
            case 2019: //effect2019
                RigEffects.effect2019(shipToApplyEffectOn, source);
                break;
            case 2020: //effect2020
                RigEffects.effect2020(shipToApplyEffectOn, source);
                break;
            case 2029: //addToSignatureRadius2
                addToSignatureRadius2(shipToApplyEffectOn, source);
                break;
            case 2041: //modifyArmorResonancePostPercent
                modifyArmorResonancePostPercent(shipToApplyEffectOn, source);
                break;
            case 2052: //modifyShieldResonancePostPercent
                modifyShieldResonancePostPercent(shipToApplyEffectOn, source);
                break;
            case 2053: //emShieldCompensationHardeningBonusGroupShieldAmp
                emShieldCompensationHardeningBonusGroupShieldAmp(shipToApplyEffectOn, source);
                break;
            case 2054: //explosiveShieldCompensationHardeningBonusGroupShieldAmp
                explosiveShieldCompensationHardeningBonusGroupShieldAmp(shipToApplyEffectOn, source);
                break;
            case 2055: //kineticShieldCompensationHardeningBonusGroupShieldAmp
                kineticShieldCompensationHardeningBonusGroupShieldAmp(shipToApplyEffectOn, source);
                break;
            case 2056: //thermalShieldCompensationHardeningBonusGroupShieldAmp
                thermalShieldCompensationHardeningBonusGroupShieldAmp(shipToApplyEffectOn, source);
                break;
            case 2062: //shieldCompensationSkillBoostHardeningBonus2
                shieldCompensationSkillBoostHardeningBonus2(shipToApplyEffectOn, source);
                break;
            case 2084: //modifyArmorResonancePassivePostPercent
                modifyArmorResonancePassivePostPercent(shipToApplyEffectOn, source);
                break;
            case 2098: //modifyActiveArmorResonanceAndNullifyPassiveResonance
                modifyActiveArmorResonanceAndNullifyPassiveResonance(shipToApplyEffectOn, source);
                break;
            // Cases 95 and 96 sit among the 2100s. Their position has no effect on dispatch.
            case 95: //energyWeaponSpeedMultiply
                energyWeaponSpeedMultiply(shipToApplyEffectOn, source);
                break;
            case 96: //hybridWeaponSpeedMultiply
                hybridWeaponSpeedMultiply(shipToApplyEffectOn, source);
                break;
            case 2105: //emArmorCompensationHardeningBonusGroupArmorCoating
                emArmorCompensationHardeningBonusGroupArmorCoating(shipToApplyEffectOn, source);
                break;
            case 2106: //explosiveArmorCompensationHardeningBonusGroupArmorCoating
                explosiveArmorCompensationHardeningBonusGroupArmorCoating(shipToApplyEffectOn, source);
                break;
            case 2107: //kineticArmorCompensationHardeningBonusGroupArmorCoating
                kineticArmorCompensationHardeningBonusGroupArmorCoating(shipToApplyEffectOn, source);
                break;
            case 2108: //thermicArmorCompensationHardeningBonusGroupArmorCoating
                thermicArmorCompensationHardeningBonusGroupArmorCoating(shipToApplyEffectOn, source);
                break;
            case 2109: //emArmorCompensationHardeningBonusGroupEnergized
                emArmorCompensationHardeningBonusGroupEnergized(shipToApplyEffectOn, source);
                break;
            case 2110: //explosiveArmorCompensationHardeningBonusGroupEnergized
                explosiveArmorCompensationHardeningBonusGroupEnergized(shipToApplyEffectOn, source);
                break;
            case 2111: //kineticArmorCompensationHardeningBonusGroupEnergized
                kineticArmorCompensationHardeningBonusGroupEnergized(shipToApplyEffectOn, source);
                break;
            case 2112: //thermicArmorCompensationHardeningBonusGroupEnergized
                thermicArmorCompensationHardeningBonusGroupEnergized(shipToApplyEffectOn, source);
                break;
            case 2113: //passiveEmArmorResonanceBonusGroupArmorHardener2
                passiveEmArmorResonanceBonusGroupArmorHardener2(shipToApplyEffectOn, source);
                break;
            case 2115: //passiveKineticArmorResonanceBonusGroupArmorHardener2
                passiveKineticArmorResonanceBonusGroupArmorHardener2(shipToApplyEffectOn, source);
                break;
            case 2116: //passiveThermicArmorResonanceBonusGroupArmorHardener2
                passiveThermicArmorResonanceBonusGroupArmorHardener2(shipToApplyEffectOn, source);
                break;
            case 2117: //modifyShieldResonancePassivePostPercent
                modifyShieldResonancePassivePostPercent(shipToApplyEffectOn, source);
                break;
            case 2118: //modifyActiveShieldResonanceAndNullifyPassiveResonance
                modifyActiveShieldResonanceAndNullifyPassiveResonance(shipToApplyEffectOn, source);
                break;
            case 2126: //passiveEmShieldResonanceBonusGroupArmorHardener2
                passiveEmShieldResonanceBonusGroupArmorHardener2(shipToApplyEffectOn, source);
                break;
            case 2127: //passiveExplosiveShieldResonanceBonusGroupArmorHardener2
                passiveExplosiveShieldResonanceBonusGroupArmorHardener2(shipToApplyEffectOn, source);
                break;
            case 2128: //passiveKineticShieldResonanceBonusGroupArmorHardener2
                passiveKineticShieldResonanceBonusGroupArmorHardener2(shipToApplyEffectOn, source);
                break;
            case 2129: //passiveThermicShieldResonanceBonusGroupArmorHardener2
                passiveThermicShieldResonanceBonusGroupArmorHardener2(shipToApplyEffectOn, source);
                break;
            case 2130: //smallHybridMaxRangeBonus
                smallHybridMaxRangeBonus(shipToApplyEffectOn, source);
                break;
            case 2131: //smallEnergyMaxRangeBonus
                smallEnergyMaxRangeBonus(shipToApplyEffectOn, source);
                break;
            case 2132: //smallProjectileMaxRangeBonus
                smallProjectileMaxRangeBonus(shipToApplyEffectOn, source);
                break;
            case 2133: //energyTransferArrayMaxRangeBonus
                energyTransferArrayMaxRangeBonus(shipToApplyEffectOn, source);
                break;
            case 2134: //shieldTransporterMaxRangeBonus
                shieldTransporterMaxRangeBonus(shipToApplyEffectOn, source);
                break;
            case 2135: //armorRepairProjectorMaxRangeBonus
                armorRepairProjectorMaxRangeBonus(shipToApplyEffectOn, source);
                break;
            case 2136: //trackingLinkMaxRangeBonus
                trackingLinkMaxRangeBonus(shipToApplyEffectOn, source);
                break;
            case 2140: //dreadnoughShipBonusDroneShieldCapG2
                dreadnoughShipBonusDroneShieldCapG2(shipToApplyEffectOn, source);
                break;
            case 2141: //dreadnoughShipBonusDroneArmorHPG2
                dreadnoughShipBonusDroneArmorHPG2(shipToApplyEffectOn, source);
                break;
            case 2142: //dreadnoughShipBonusDroneStructureHPG2
                dreadnoughShipBonusDroneStructureHPG2(shipToApplyEffectOn, source);
                break;
            case 2143: //minmatarShipEwTargetPainterMC2
                minmatarShipEwTargetPainterMC2(shipToApplyEffectOn, source);
                break;
            case 2148: //droneDamageBonusRequringDrones
                droneDamageBonusRequringDrones(shipToApplyEffectOn, source);
                break;
            case 2152: //jumpPortalGeneration
                jumpPortalGeneration(shipToApplyEffectOn, source);
                break;
            case 2155: //eliteBonusCommandShipProjectileDamageCS1
                eliteBonusCommandShipProjectileDamageCS1(shipToApplyEffectOn, source);
                break;
            case 2156: //eliteBonusCommandShipProjectileFalloffCS2
                eliteBonusCommandShipProjectileFalloffCS2(shipToApplyEffectOn, source);
                break;
            case 2157: //eliteBonusCommandShipLaserDamageCS1
                eliteBonusCommandShipLaserDamageCS1(shipToApplyEffectOn, source);
                break;
            case 2158: //eliteBonusCommandShipLaserROFCS2
                eliteBonusCommandShipLaserROFCS2(shipToApplyEffectOn, source);
                break;
            case 2159: //eliteBonusCommandShipHybridDamageCS1
                eliteBonusCommandShipHybridDamageCS1(shipToApplyEffectOn, source);
                break;
            case 2160: //eliteBonusCommandShipHybridFalloffCS2
                eliteBonusCommandShipHybridFalloffCS2(shipToApplyEffectOn, source);
                break;
            case 2161: //eliteBonusCommandShipHybridOptimalCS1
                eliteBonusCommandShipHybridOptimalCS1(shipToApplyEffectOn, source);
                break;
            case 2162: //eliteBonusCommandShipSiegeCS2
                eliteBonusCommandShipSiegeCS2(shipToApplyEffectOn, source);
                break;
            case 2163: //eliteBonusCommandShipProjectileTrackingCS1
                eliteBonusCommandShipProjectileTrackingCS1(shipToApplyEffectOn, source);
                break;
            case 2164: //eliteBonusCommandShipSkirmishCS2
                eliteBonusCommandShipSkirmishCS2(shipToApplyEffectOn, source);
                break;
            case 2166: //eliteBonusCommandShipArmoredCS2
                eliteBonusCommandShipArmoredCS2(shipToApplyEffectOn, source);
                break;
            case 2168: //eliteBonusCommandShipInfoCS2
                eliteBonusCommandShipInfoCS2(shipToApplyEffectOn, source);
                break;
            case 2179: //shipBonusDroneHitpointsGC2
                shipBonusDroneHitpointsGC2(shipToApplyEffectOn, source);
                break;
            case 2181: //shipBonusDroneHitpointsFixedAC2
                shipBonusDroneHitpointsFixedAC2(shipToApplyEffectOn, source);
                break;
            case 2186: //shipBonusDroneHitpointsGB2
                shipBonusDroneHitpointsGB2(shipToApplyEffectOn, source);
                break;
            case 2187: //shipBonusDroneDamageMultiplierGB2
                shipBonusDroneDamageMultiplierGB2(shipToApplyEffectOn, source);
                break;
            case 2188: //shipBonusDroneDamageMultiplierGC2
                shipBonusDroneDamageMultiplierGC2(shipToApplyEffectOn, source);
                break;
            case 2189: //shipBonusDroneDamageMultiplierAC2
                shipBonusDroneDamageMultiplierAC2(shipToApplyEffectOn, source);
                break;
            case 2190: //dreadnoughtShipBonusDroneDamageMultiplierG2
                dreadnoughtShipBonusDroneDamageMultiplierG2(shipToApplyEffectOn, source);
                break;
            case 2191: //shipMissileVelocityDF1
                shipMissileVelocityDF1(shipToApplyEffectOn, source);
                break;
            case 2199: //eliteBonusInterdictorsMissileThermalDamage1
                eliteBonusInterdictorsMissileThermalDamage1(shipToApplyEffectOn, source);
                break;
            case 2200: //eliteBonusInterdictorsMissileKineticDamage1
                eliteBonusInterdictorsMissileKineticDamage1(shipToApplyEffectOn, source);
                break;
            case 2201: //eliteBonusInterdictorsProjectileFalloff1
                eliteBonusInterdictorsProjectileFalloff1(shipToApplyEffectOn, source);
                break;
            case 2202: //effect2202
                // Another numbered case routed to SkillEffects rather than RigEffects.
                SkillEffects.effect2202(shipToApplyEffectOn, source);
                break;
            case 2215: //shipBonusPirateFrigateProjDamage
                shipBonusPirateFrigateProjDamage(shipToApplyEffectOn, source);
                break;
            case 2231: //scanStrengthBonusPercentActivate
                scanStrengthBonusPercentActivate(shipToApplyEffectOn, source);
                break;
            case 2232: //scanStrengthBonusPercentOnline
                scanStrengthBonusPercentOnline(shipToApplyEffectOn, source);
                break;
            case 2246: //scanStrengthTargetPercentBonus
                scanStrengthTargetPercentBonus(shipToApplyEffectOn, source);
                break;
            case 2247: //dronesMaxActiveDroneBonusModAddMaxActiveActive
                dronesMaxActiveDroneBonusModAddMaxActiveActive(shipToApplyEffectOn, source);
                break;
            case 2249: //shipBonusDroneMiningAmountAC2
                shipBonusDroneMiningAmountAC2(shipToApplyEffectOn, source);
                break;
            case 2250: //shipBonusDroneMiningAmountGC2
                shipBonusDroneMiningAmountGC2(shipToApplyEffectOn, source);
                break;
            case 2251: //commandshipMultiRelayEffect
                commandshipMultiRelayEffect(shipToApplyEffectOn, source);
                break;
            case 2252: //covertOpsAndReconOpsCloakModuleDelayBonus
                covertOpsAndReconOpsCloakModuleDelayBonus(shipToApplyEffectOn, source);
                break;
            case 2253: //covertOpsStealthBomberTargettingDelayBonus
                covertOpsStealthBomberTargettingDelayBonus(shipToApplyEffectOn, source);
                break;
            case 2254: //passiveExplosiveArmorResonanceBonusGroupArmorHardener2FIXED
                passiveExplosiveArmorResonanceBonusGroupArmorHardener2FIXED(shipToApplyEffectOn, source);
                break;
            case 2255: //tractorBeamCan
                tractorBeamCan(shipToApplyEffectOn, source);
                break;
            case 2257: //eliteBonusInterdictorsBubbleRoF2
                eliteBonusInterdictorsBubbleRoF2(shipToApplyEffectOn, source);
                break;
            case 2258: //eliteBargeMercoxiteCrystalBonus1
                eliteBargeMercoxiteCrystalBonus1(shipToApplyEffectOn, source);
                break;
            case 2259: //eliteBargeBonusDamageCloudReduction2
                eliteBargeBonusDamageCloudReduction2(shipToApplyEffectOn, source);
                break;
            case 2264: //titanAmarrGangCapRecharge2
                titanAmarrGangCapRecharge2(shipToApplyEffectOn, source);
                break;
            case 2266: //titanCaldariGangShieldHp2
                titanCaldariGangShieldHp2(shipToApplyEffectOn, source);
                break;
            case 2267: //titanGallenteHybridDamage1
                titanGallenteHybridDamage1(shipToApplyEffectOn, source);
                break;
            case 2268: //titanGallenteGangArmorHp2
                titanGallenteGangArmorHp2(shipToApplyEffectOn, source);
                break;
            case 2287: //titanAmarrSkillLevel1
                titanAmarrSkillLevel1(shipToApplyEffectOn, source);
                break;
            case 2288: //titanAmarrSkillLevel2
                titanAmarrSkillLevel2(shipToApplyEffectOn, source);
                break;
            case 2289: //titanCaldariSkillLevel1
                titanCaldariSkillLevel1(shipToApplyEffectOn, source);
                break;
            case 2290: //titanCaldariSkillLevel2
                titanCaldariSkillLevel2(shipToApplyEffectOn, source);
                break;
            case 2291: //titanGallenteSkillLevel1
                titanGallenteSkillLevel1(shipToApplyEffectOn, source);
                break;
            case 2292: //titanGallenteSkillLevel2
                titanGallenteSkillLevel2(shipToApplyEffectOn, source);
                break;
            case 2293: //titanMinmatarSkillLevel2
                titanMinmatarSkillLevel2(shipToApplyEffectOn, source);
                break;
            case 2294: //titanMinmatarSkillLevel1
                titanMinmatarSkillLevel1(shipToApplyEffectOn, source);
                break;
            case 2298: //scanStrengthBonusPercentPassive
                scanStrengthBonusPercentPassive(shipToApplyEffectOn, source);
                break;
            case 2302: //damageControl
                damageControl(shipToApplyEffectOn, source);
                break;
            case 2303: //energyDestabilizationNew
                energyDestabilizationNew(shipToApplyEffectOn, source);
                break;
            case 2305: //eliteReconBonusEnergyNeutAmount2
                eliteReconBonusEnergyNeutAmount2(shipToApplyEffectOn, source);
                break;
            case 2306: //eliteReconBonusEnergyNeutRange1
                eliteReconBonusEnergyNeutRange1(shipToApplyEffectOn, source);
                break;
            case 2308: //eliteReconBonusAssaultLauncherROF1
                eliteReconBonusAssaultLauncherROF1(shipToApplyEffectOn, source);
                break;
            case 2309: //droneMWDBoostOnline
                droneMWDBoostOnline(shipToApplyEffectOn, source);
                break;
            case 2311: //skillADDmaxJumpClones
                skillADDmaxJumpClones(shipToApplyEffectOn, source);
                break;
            case 2313: //carrierAmarrSkillLevel1
                carrierAmarrSkillLevel1(shipToApplyEffectOn, source);
                break;
            case 2314: //carrierAmarrSkillLevel2
                carrierAmarrSkillLevel2(shipToApplyEffectOn, source);
                break;
            case 2315: //carrierAmarrSkillLevel3
                carrierAmarrSkillLevel3(shipToApplyEffectOn, source);
                break;
            case 2316: //carrierCaldariSkillLevel1
                carrierCaldariSkillLevel1(shipToApplyEffectOn, source);
                break;
            case 2317: //carrierCaldariSkillLevel2
                carrierCaldariSkillLevel2(shipToApplyEffectOn, source);
                break;
            case 2318: //carrierCaldariSkillLevel3
                carrierCaldariSkillLevel3(shipToApplyEffectOn, source);
                break;
            case 2319: //carrierGallenteSkillLevel1
                carrierGallenteSkillLevel1(shipToApplyEffectOn, source);
                break;
            case 2320: //carrierGallenteSkillLevel2
                carrierGallenteSkillLevel2(shipToApplyEffectOn, source);
                break;
            case 2321: //carrierGallenteSkillLevel3
                carrierGallenteSkillLevel3(shipToApplyEffectOn, source);
                break;
            case 2322: //carrierMinmatarSkillLevel1
                carrierMinmatarSkillLevel1(shipToApplyEffectOn, source);
                break;
            case 2323: //carrierMinmatarSkillLevel2
                carrierMinmatarSkillLevel2(shipToApplyEffectOn, source);
                break;
            case 2324: //carrierMinmatarSkillLevel3
                carrierMinmatarSkillLevel3(shipToApplyEffectOn, source);
                break;
            case 2325: //carrierAmarrDroneMax1
                carrierAmarrDroneMax1(shipToApplyEffectOn, source);
                break;
            case 2326: //carrierCaldariDroneMax1
                carrierCaldariDroneMax1(shipToApplyEffectOn, source);
                break;
            case 2327: //carrierGallenteDroneMax1
                carrierGallenteDroneMax1(shipToApplyEffectOn, source);
                break;
            case 2328: //carrierMinmatarDroneMax1
                carrierMinmatarDroneMax1(shipToApplyEffectOn, source);
                break;
            case 2332: //carrierGallenteDroneOwnDmg2
                carrierGallenteDroneOwnDmg2(shipToApplyEffectOn, source);
                break;
            case 2335: //titanMinmatarGangSigRadius2
                titanMinmatarGangSigRadius2(shipToApplyEffectOn, source);
                break;
            case 2336: //titanAmarrSkillLevel3
                titanAmarrSkillLevel3(shipToApplyEffectOn, source);
                break;
            case 2337: //titanAmarrSkillLevel4
                titanAmarrSkillLevel4(shipToApplyEffectOn, source);
                break;
            case 2338: //titanCaldariSkillLevel3
                titanCaldariSkillLevel3(shipToApplyEffectOn, source);
                break;
            case 2339: //titanCaldariSkillLevel4
                titanCaldariSkillLevel4(shipToApplyEffectOn, source);
                break;
            case 2340: //titanGallenteSkillLevel3
                titanGallenteSkillLevel3(shipToApplyEffectOn, source);
                break;
            case 2341: //titanGallenteSkillLevel4
                titanGallenteSkillLevel4(shipToApplyEffectOn, source);
                break;
            case 2342: //titanMinmatarSkillLevel3
                titanMinmatarSkillLevel3(shipToApplyEffectOn, source);
                break;
            case 2343: //titanMinmatarSkillLevel4
                titanMinmatarSkillLevel4(shipToApplyEffectOn, source);
                break;
            case 2344: //carrierAmarrSkillLevel4
                carrierAmarrSkillLevel4(shipToApplyEffectOn, source);
                break;
            case 2345: //carrierCaldariSkillLevel4
                carrierCaldariSkillLevel4(shipToApplyEffectOn, source);
                break;
            case 2346: //carrierGallenteSkillLevel4
                carrierGallenteSkillLevel4(shipToApplyEffectOn, source);
                break;
            case 2347: //titanAmarrLaserDmg3
                titanAmarrLaserDmg3(shipToApplyEffectOn, source);
                break;
            case 2348: //titanAmarrLeadershipModuleAmount4
                titanAmarrLeadershipModuleAmount4(shipToApplyEffectOn, source);
                break;
            case 2349: //titanCaldariLeadershipModuleAmount4
                titanCaldariLeadershipModuleAmount4(shipToApplyEffectOn, source);
                break;
            case 2350: //titanGallenteLeadershipModuleAmount4
                titanGallenteLeadershipModuleAmount4(shipToApplyEffectOn, source);
                break;
            case 2351: //titanMinmatarLeadershipModuleAmount4
                titanMinmatarLeadershipModuleAmount4(shipToApplyEffectOn, source);
                break;
            case 2353: //titanMinmatarProjectileDmg3
                titanMinmatarProjectileDmg3(shipToApplyEffectOn, source);
                break;
            case 2354: //capitalRemoteArmorRepairerCapNeedBonusSkill
                capitalRemoteArmorRepairerCapNeedBonusSkill(shipToApplyEffectOn, source);
                break;
            case 2355: //capitalRemoteShieldTransferCapNeedBonusSkill
                capitalRemoteShieldTransferCapNeedBonusSkill(shipToApplyEffectOn, source);
                break;
            case 2356: //capitalRemoteEnergyTransferCapNeedBonusSkill
                capitalRemoteEnergyTransferCapNeedBonusSkill(shipToApplyEffectOn, source);
                break;
            case 2360: //carrierAmarrLeadershipMaxGroupActive4
                carrierAmarrLeadershipMaxGroupActive4(shipToApplyEffectOn, source);
                break;
            case 2361: //carrierCaldariLeadershipMaxGroupActive4
                carrierCaldariLeadershipMaxGroupActive4(shipToApplyEffectOn, source);
                break;
            case 2362: //carrierGallenteLeadershipMaxGroupActive4
                carrierGallenteLeadershipMaxGroupActive4(shipToApplyEffectOn, source);
                break;
            case 2363: //carrierMinmatarLeadershipMaxGroupActive4
                carrierMinmatarLeadershipMaxGroupActive4(shipToApplyEffectOn, source);
                break;
            case 2364: //carrierMinmatarSkillLevel4
                carrierMinmatarSkillLevel4(shipToApplyEffectOn, source);
                break;
            case 2371: //carrierAmarrArmorResist2
                carrierAmarrArmorResist2(shipToApplyEffectOn, source);
                break;
            case 2378: //carrierCaldariShieldResist2
                carrierCaldariShieldResist2(shipToApplyEffectOn, source);
                break;
            case 2381: //carrierAmarrArmorAndEnergyTransferRange3
                carrierAmarrArmorAndEnergyTransferRange3(shipToApplyEffectOn, source);
                break;
            case 2384: //carrierCaldariShieldAndEnergyTransferRange3
                carrierCaldariShieldAndEnergyTransferRange3(shipToApplyEffectOn, source);
                break;
            case 2387: //carrierGallenteArmorAndShieldTransferRange3
                carrierGallenteArmorAndShieldTransferRange3(shipToApplyEffectOn, source);
                break;
            case 2390: //carrierMinmatarArmorAndShieldTransferRange3
                carrierMinmatarArmorAndShieldTransferRange3(shipToApplyEffectOn, source);
                break;
            case 2392: //iceHarvesterMiningAmountBonusMultiplier
                iceHarvesterMiningAmountBonusMultiplier(shipToApplyEffectOn, source);
                break;
            case 2395: //jumpPortalConsumptionBonusSkill
                jumpPortalConsumptionBonusSkill(shipToApplyEffectOn, source);
                break;
            case 2402: //skillSuperWeaponDmgBonus
                skillSuperWeaponDmgBonus(shipToApplyEffectOn, source);
                break;
            case 2406: //carrierFighterControlRangeBonus
                carrierFighterControlRangeBonus(shipToApplyEffectOn, source);
                break;
            case 2408: //eliteBonusCommandShipMissileKineticDamageCS1
                eliteBonusCommandShipMissileKineticDamageCS1(shipToApplyEffectOn, source);
                break;
            case 2411: //cloneVatMaxJumpCloneBonusSkillLevel
                cloneVatMaxJumpCloneBonusSkillLevel(shipToApplyEffectOn, source);
                break;
            case 2415: //gangShieldBoosterAndTransporterSpeed
                gangShieldBoosterAndTransporterSpeed(shipToApplyEffectOn, source);
                break;
            case 2418: //gangShieldBoosteAndTransporterCapacitorNeed
                gangShieldBoosteAndTransporterCapacitorNeed(shipToApplyEffectOn, source);
                break;
            case 2422: //implantVelocityBonus
                implantVelocityBonus(shipToApplyEffectOn, source);
                break;
            case 2426: //skillInterdictorEliteBonus1SkillLevel
                skillInterdictorEliteBonus1SkillLevel(shipToApplyEffectOn, source);
                break;
            case 2427: //skillInterdictorEliteBonus2SkillLevel
                skillInterdictorEliteBonus2SkillLevel(shipToApplyEffectOn, source);
                break;
            case 2429: //effect2429
                // Another numbered case routed to SkillEffects. The comment on each numbered case
                // does not show which class receives it, so read the call.
                SkillEffects.effect2429(shipToApplyEffectOn, source);
                break;
            case 2431: //energyManagementSkillBoostCapacitorCapacityBonus
                energyManagementSkillBoostCapacitorCapacityBonus(shipToApplyEffectOn, source);
                break;
            case 2432: //energyManagementCapacitorBonusPostPercentCapacityLocationShipGroupCapacitorCapacityBonus
                energyManagementCapacitorBonusPostPercentCapacityLocationShipGroupCapacitorCapacityBonus(shipToApplyEffectOn, source);
                break;
            case 2434: //fightersDmgBonusSkills
                fightersDmgBonusSkills(shipToApplyEffectOn, source);
                break;
            case 2437: //miningYieldGangBonusFixed
                miningYieldGangBonusFixed(shipToApplyEffectOn, source);
                break;
            case 2444: //minerCpuUsageMultiplyPercent2
                minerCpuUsageMultiplyPercent2(shipToApplyEffectOn, source);
                break;
            case 2445: //iceMinerCpuUsagePercent
                iceMinerCpuUsagePercent(shipToApplyEffectOn, source);
                break;
            case 2449: //eliteeliteBonusCommandShipDroneBay1
                eliteeliteBonusCommandShipDroneBay1(shipToApplyEffectOn, source);
                break;
            case 2451: //commandShipSkillMultiplier1
                commandShipSkillMultiplier1(shipToApplyEffectOn, source);
                break;
            case 2452: //commandShipSkillMultiplier2
                commandShipSkillMultiplier2(shipToApplyEffectOn, source);
                break;
            case 2454: //shipBonusMiningDroneAmountPercentGC2
                shipBonusMiningDroneAmountPercentGC2(shipToApplyEffectOn, source);
                break;
            case 2456: //miningUpgradeCPUPenaltyReductionModulesRequiringMiningUpgradePercent
                miningUpgradeCPUPenaltyReductionModulesRequiringMiningUpgradePercent(shipToApplyEffectOn, source);
                break;
            case 2465: //shipBonusArmorResistAB
                shipBonusArmorResistAB(shipToApplyEffectOn, source);
                break;
            case 2467: //shipLaserDamageBonusBC2
                shipLaserDamageBonusBC2(shipToApplyEffectOn, source);
                break;
            case 2473: //shipBonusDroneDamageMultiplierBC1
                shipBonusDroneDamageMultiplierBC1(shipToApplyEffectOn, source);
                break;
            case 2478: //shipBonusDroneHitpointsBC1
                shipBonusDroneHitpointsBC1(shipToApplyEffectOn, source);
                break;
            case 2479: //iceHarvestCycleTimeModulesRequiringIceHarvestingOnline
                iceHarvestCycleTimeModulesRequiringIceHarvestingOnline(shipToApplyEffectOn, source);
                break;
            case 2480: //decreaseTargetSpeedForStructures
                decreaseTargetSpeedForStructures(shipToApplyEffectOn, source);
                break;
            case 2481: //warpScrambleForStructure
                warpScrambleForStructure(shipToApplyEffectOn, source);
                break;
            case 2485: //implantArmorHpBonus2
                implantArmorHpBonus2(shipToApplyEffectOn, source);
                break;
            case 2486: //armorTankingGang2
                armorTankingGang2(shipToApplyEffectOn, source);
                break;
            case 2489: //shipTrackingLinkRange1Fixed
                shipTrackingLinkRange1Fixed(shipToApplyEffectOn, source);
                break;
            case 2490: //shipTrackingLinkRange2Group
                shipTrackingLinkRange2Group(shipToApplyEffectOn, source);
                break;
            case 2491: //ewSkillEcmBurstRangeBonus
                ewSkillEcmBurstRangeBonus(shipToApplyEffectOn, source);
                break;
            case 2492: //ewSkillEcmBurstCapNeedBonus
                ewSkillEcmBurstCapNeedBonus(shipToApplyEffectOn, source);
                break;
            case 2496: //eliteReconBonusHeavyLauncherROF1
                eliteReconBonusHeavyLauncherROF1(shipToApplyEffectOn, source);
                break;
            case 2502: //shipLauncherRofBonusMB1
                shipLauncherRofBonusMB1(shipToApplyEffectOn, source);
                break;
            case 2503: //shipHTTrackingBonusGB2
                shipHTTrackingBonusGB2(shipToApplyEffectOn, source);
                break;
            case 2504: //shipBonusHybridTrackingGF2
                shipBonusHybridTrackingGF2(shipToApplyEffectOn, source);
                break;
            case 2507: //droneControlUnitCpuNeedBonus
                droneControlUnitCpuNeedBonus(shipToApplyEffectOn, source);
                break;
            case 2523: //armorRepairAmountBonusPassive
                armorRepairAmountBonusPassive(shipToApplyEffectOn, source);
                break;
            case 2525: //shipBonusShieldBoosterMB1
                shipBonusShieldBoosterMB1(shipToApplyEffectOn, source);
                break;
            case 2561: //eliteBonusAssaultShipMissileVelocity1
                eliteBonusAssaultShipMissileVelocity1(shipToApplyEffectOn, source);
                break;
            case 2580: //neurotoxinRecoverySkillBoostChanceBonus
                neurotoxinRecoverySkillBoostChanceBonus(shipToApplyEffectOn, source);
                break;
            case 2589: //modifyBoosterEffectChanceWithBoosterChanceBonusPostPercent
                modifyBoosterEffectChanceWithBoosterChanceBonusPostPercent(shipToApplyEffectOn, source);
                break;
            case 2590: //naniteControlSkillBoostBoosterAttributeModifier
                naniteControlSkillBoostBoosterAttributeModifier(shipToApplyEffectOn, source);
                break;
            case 2600: //shieldBoostAmplifierPassiveLocationGroup
                shieldBoostAmplifierPassiveLocationGroup(shipToApplyEffectOn, source);
                break;
            case 2602: //shipBonusEmShieldResistanceCB2
                shipBonusEmShieldResistanceCB2(shipToApplyEffectOn, source);
                break;
            case 2603: //shipBonusExplosiveShieldResistanceCB2
                shipBonusExplosiveShieldResistanceCB2(shipToApplyEffectOn, source);
                break;
            case 2604: //shipBonusKineticShieldResistanceCB2
                shipBonusKineticShieldResistanceCB2(shipToApplyEffectOn, source);
                break;
            case 2605: //shipBonusThermicShieldResistanceCB2
                shipBonusThermicShieldResistanceCB2(shipToApplyEffectOn, source);
                break;
            case 2606: //scanGravimetricStrengthBonus
                scanGravimetricStrengthBonus(shipToApplyEffectOn, source);
                break;
            case 2607: //scanRadarStrengthBonusPercentageScanStrengthBonus
                scanRadarStrengthBonusPercentageScanStrengthBonus(shipToApplyEffectOn, source);
                break;
            case 2608: //scanLadarStrengthBonusPercentageScanStrengthBonus
                scanLadarStrengthBonusPercentageScanStrengthBonus(shipToApplyEffectOn, source);
                break;
            case 2609: //scanMagnetometricStrengthBonusPercentageScanStrengthBonus
                scanMagnetometricStrengthBonusPercentageScanStrengthBonus(shipToApplyEffectOn, source);
                break;
            case 2611: //eliteBonusGunshipProjectileDamage1
                eliteBonusGunshipProjectileDamage1(shipToApplyEffectOn, source);
                break;
            case 2612: //eliteBonusGunshipProjectileDamage2
                eliteBonusGunshipProjectileDamage2(shipToApplyEffectOn, source);
                break;
            case 2642: //gangInformationWarfareRangeBonus
                gangInformationWarfareRangeBonus(shipToApplyEffectOn, source);
                break;
            case 2644: //increaseSignatureRadiusOnline
                increaseSignatureRadiusOnline(shipToApplyEffectOn, source);
                break;
            case 2645: //scanResolutionMultiplierOnline
                scanResolutionMultiplierOnline(shipToApplyEffectOn, source);
                break;
            case 2646: //maxTargetRangeBonus
                maxTargetRangeBonus(shipToApplyEffectOn, source);
                break;
            case 2647: //eliteBonusHeavyGunshipHeavyMissileLaunhcerRof2
                eliteBonusHeavyGunshipHeavyMissileLaunhcerRof2(shipToApplyEffectOn, source);
                break;
            case 2648: //eliteBonusHeavyGunshipHeavyAssaultMissileLaunhcerRof2
                eliteBonusHeavyGunshipHeavyAssaultMissileLaunhcerRof2(shipToApplyEffectOn, source);
                break;
            case 2649: //eliteBonusHeavyGunshipAssaultMissileLaunhcerRof2
                eliteBonusHeavyGunshipAssaultMissileLaunhcerRof2(shipToApplyEffectOn, source);
                break;
            case 2654: //skillAstrometricsMaxGroupScanningBonusSkillLevel
                skillAstrometricsMaxGroupScanningBonusSkillLevel(shipToApplyEffectOn, source);
                break;
            case 2656: //scanStrengthBonusSkillLevelIncrease
                scanStrengthBonusSkillLevelIncrease(shipToApplyEffectOn, source);
                break;
            case 2663: //rigSlot
                rigSlot(shipToApplyEffectOn, source);
                break;
            case 2670: //sensorBoosterActivePercentage
                sensorBoosterActivePercentage(shipToApplyEffectOn, source);
                break;
            case 2674: //shipBonusProjectileDamageBC1
                shipBonusProjectileDamageBC1(shipToApplyEffectOn, source);
                break;
            case 2682: //shipCruiserSizedLauncherROFBC1
                shipCruiserSizedLauncherROFBC1(shipToApplyEffectOn, source);
                break;
            case 2687: //shipBonusArmorRepairAmountGB2
                shipBonusArmorRepairAmountGB2(shipToApplyEffectOn, source);
                break;
            case 2688: //capNeedBonusEffectLasers
                capNeedBonusEffectLasers(shipToApplyEffectOn, source);
                break;
            case 2689: //capNeedBonusEffectHybrids
                capNeedBonusEffectHybrids(shipToApplyEffectOn, source);
                break;
            case 2690: //cpuNeedBonusEffectLasers
                cpuNeedBonusEffectLasers(shipToApplyEffectOn, source);
                break;
            case 2691: //cpuNeedBonusEffectHybrid
                cpuNeedBonusEffectHybrid(shipToApplyEffectOn, source);
                break;
            case 2693: //falloffBonusEffectLasers
                falloffBonusEffectLasers(shipToApplyEffectOn, source);
                break;
            case 2694: //falloffBonusEffectHybrids
                falloffBonusEffectHybrids(shipToApplyEffectOn, source);
                break;
            case 2695: //falloffBonusEffectProjectiles
                falloffBonusEffectProjectiles(shipToApplyEffectOn, source);
                break;
            case 2696: //maxRangeBonusEffectLasers
                maxRangeBonusEffectLasers(shipToApplyEffectOn, source);
                break;
            case 2697: //maxRangeBonusEffectHybrids
                maxRangeBonusEffectHybrids(shipToApplyEffectOn, source);
                break;
            case 2698: //maxRangeBonusEffectProjectiles
                maxRangeBonusEffectProjectiles(shipToApplyEffectOn, source);
                break;
            case 2699: //trackingSpeedMultiplierEffectLasers
                trackingSpeedMultiplierEffectLasers(shipToApplyEffectOn, source);
                break;
            case 2700: //trackingSpeedMultiplierEffectHybrids
                trackingSpeedMultiplierEffectHybrids(shipToApplyEffectOn, source);
                break;
            case 2701: //trackingSpeedMultiplierEffectProjectiles
                trackingSpeedMultiplierEffectProjectiles(shipToApplyEffectOn, source);
                break;
            case 2706: //effect2706
                RigEffects.effect2706(shipToApplyEffectOn, source);
                break;
            case 2707: //effect2707
                RigEffects.effect2707(shipToApplyEffectOn, source);
                break;
            case 2708: //effect2708
                RigEffects.effect2708(shipToApplyEffectOn, source);
                break;
            case 2712: //effect2712
                RigEffects.effect2712(shipToApplyEffectOn, source);
                break;
            case 2713: //effect2713
                RigEffects.effect2713(shipToApplyEffectOn, source);
                break;
            case 2714: //effect2714
                RigEffects.effect2714(shipToApplyEffectOn, source);
                break;
            case 2716: //effect2716
                RigEffects.effect2716(shipToApplyEffectOn, source);
                break;
            case 2717: //effect2717
                RigEffects.effect2717(shipToApplyEffectOn, source);
                break;
            case 2718: //effect2718
                RigEffects.effect2718(shipToApplyEffectOn, source);
                break;
            case 2724: //rigDrawbackBonusEffect
                rigDrawbackBonusEffect(shipToApplyEffectOn, source);
                break;
            case 2725: //rigDrawbackSkillEffect
                rigDrawbackSkillEffect(shipToApplyEffectOn, source);
                break;
            case 2726: //miningClouds
                miningClouds(shipToApplyEffectOn, source);
                break;
            case 2727: //gasCloudHarvestingMaxGroupSkillLevel
                gasCloudHarvestingMaxGroupSkillLevel(shipToApplyEffectOn, source);
                break;
            case 2734: //shipECMScanStrengthBonusCF
                shipECMScanStrengthBonusCF(shipToApplyEffectOn, source);
                break;
            case 2735: //boosterArmorHpPenalty
                boosterArmorHpPenalty(shipToApplyEffectOn, source);
                break;
            case 2736: //boosterArmorRepairAmountPenalty
                boosterArmorRepairAmountPenalty(shipToApplyEffectOn, source);
                break;
            case 2737: //boosterShieldCapacityPenalty
                boosterShieldCapacityPenalty(shipToApplyEffectOn, source);
                break;
            case 2738: //boosterShieldBoostAmountPenalty
                boosterShieldBoostAmountPenalty(shipToApplyEffectOn, source);
                break;
            case 2739: //boosterTurretOptimalRangePenalty
                boosterTurretOptimalRangePenalty(shipToApplyEffectOn, source);
                break;
            case 2741: //boosterTurretFalloffPenalty
                boosterTurretFalloffPenalty(shipToApplyEffectOn, source);
                break;
            case 2745: //boosterCapacitorCapacityPenalty
                boosterCapacitorCapacityPenalty(shipToApplyEffectOn, source);
                break;
            case 2746: //boosterMaxVelocityPenalty
                boosterMaxVelocityPenalty(shipToApplyEffectOn, source);
                break;
            case 2747: //boosterTurretTrackingPenalty
                boosterTurretTrackingPenalty(shipToApplyEffectOn, source);
                break;
            case 2748: //boosterMissileVelocityPenalty
                boosterMissileVelocityPenalty(shipToApplyEffectOn, source);
                break;
            case 2749: //boosterMissileExplosionVelocityPenalty
                boosterMissileExplosionVelocityPenalty(shipToApplyEffectOn, source);
                break;
            case 2756: //shipBonusECMStrengthBonusCC
                shipBonusECMStrengthBonusCC(shipToApplyEffectOn, source);
                break;
            case 2757: //salvaging
                salvaging(shipToApplyEffectOn, source);
                break;
            case 2760: //boosterModifyBoosterArmorPenalties
                boosterModifyBoosterArmorPenalties(shipToApplyEffectOn, source);
                break;
            case 2763: //boosterModifyBoosterShieldPenalty
                boosterModifyBoosterShieldPenalty(shipToApplyEffectOn, source);
                break;
            case 2766: //boosterModifyBoosterMaxVelocityAndCapacitorPenalty
                boosterModifyBoosterMaxVelocityAndCapacitorPenalty(shipToApplyEffectOn, source);
                break;
            case 2776: //boosterModifyBoosterMissilePenalty
                boosterModifyBoosterMissilePenalty(shipToApplyEffectOn, source);
                break;
            case 2778: //boosterModifyBoosterTurretPenalty
                boosterModifyBoosterTurretPenalty(shipToApplyEffectOn, source);
                break;
            case 2779: //shipLaserCapABC
                shipLaserCapABC(shipToApplyEffectOn, source);
                break;
            case 2783: //shipBonusMiningDroneAmountPercentAC2
                shipBonusMiningDroneAmountPercentAC2(shipToApplyEffectOn, source);
                break;
            case 2791: //boosterMissileExplosionCloudPenaltyFixed
                boosterMissileExplosionCloudPenaltyFixed(shipToApplyEffectOn, source);
                break;
            case 2792: //modifyArmorResonancePostPercentPassive
                modifyArmorResonancePostPercentPassive(shipToApplyEffectOn, source);
                break;
            case 2794: //salvagingAccessDifficultyBonusEffectPassive
                salvagingAccessDifficultyBonusEffectPassive(shipToApplyEffectOn, source);
                break;
            case 2795: //modifyShieldResonancePostPercentPassive
                modifyShieldResonancePostPercentPassive(shipToApplyEffectOn, source);
                break;
            case 2797: //projectileWeaponSpeedMultiplyPassive
                projectileWeaponSpeedMultiplyPassive(shipToApplyEffectOn, source);
                break;
            case 2798: //projectileWeaponDamageMultiplyPassive
                projectileWeaponDamageMultiplyPassive(shipToApplyEffectOn, source);
                break;
            case 2799: //missileLauncherSpeedMultiplierPassive
                missileLauncherSpeedMultiplierPassive(shipToApplyEffectOn, source);
                break;
            case 2801: //energyWeaponSpeedMultiplyPassive
                energyWeaponSpeedMultiplyPassive(shipToApplyEffectOn, source);
                break;
            case 2802: //hybridWeaponDamageMultiplyPassive
                hybridWeaponDamageMultiplyPassive(shipToApplyEffectOn, source);
                break;
            case 2803: //energyWeaponDamageMultiplyPassive
                energyWeaponDamageMultiplyPassive(shipToApplyEffectOn, source);
                break;
            case 2804: //hybridWeaponSpeedMultiplyPassive
                hybridWeaponSpeedMultiplyPassive(shipToApplyEffectOn, source);
                break;
            case 2805: //shipBonusLargeEnergyWeaponDamageAB2
                shipBonusLargeEnergyWeaponDamageAB2(shipToApplyEffectOn, source);
                break;
            case 2809: //shipMissileAssaultMissileVelocityBonusCC2
                shipMissileAssaultMissileVelocityBonusCC2(shipToApplyEffectOn, source);
                break;
            case 2810: //eliteBonusHeavyGunshipAssaultMissileFlightTime1
                eliteBonusHeavyGunshipAssaultMissileFlightTime1(shipToApplyEffectOn, source);
                break;
            case 2812: //caldariShipECMBurstOptimalRangeCB3
                caldariShipECMBurstOptimalRangeCB3(shipToApplyEffectOn, source);
                break;
            case 2820: //maxScanDeviationSelfSkillModifier
                maxScanDeviationSelfSkillModifier(shipToApplyEffectOn, source);
                break;
            case 2832: //shieldBoosterDurationBonus
                shieldBoosterDurationBonus(shipToApplyEffectOn, source);
                break;
            case 2835: //shipMissileVelocityPirateFactionHeavyAssault
                shipMissileVelocityPirateFactionHeavyAssault(shipToApplyEffectOn, source);
                break;
            case 2836: //eliteBonusInterdictorsInterdictionSphereLauncherReactivationDelay2
                eliteBonusInterdictorsInterdictionSphereLauncherReactivationDelay2(shipToApplyEffectOn, source);
                break;
            case 2837: //armorHPBonusAdd
                armorHPBonusAdd(shipToApplyEffectOn, source);
                break;
            case 2840: //shipShieldResistanceCBC2
                shipShieldResistanceCBC2(shipToApplyEffectOn, source);
                break;
            case 2845: //shipBonusCruiserSizedMissileKineticDamageBC1
                shipBonusCruiserSizedMissileKineticDamageBC1(shipToApplyEffectOn, source);
                break;
            case 2846: //skillBoostTrackingSpeedBonus
                skillBoostTrackingSpeedBonus(shipToApplyEffectOn, source);
                break;
            case 2847: //trackingSpeedBonusPassiveRequiringGunneryTrackingSpeedBonus
                trackingSpeedBonusPassiveRequiringGunneryTrackingSpeedBonus(shipToApplyEffectOn, source);
                break;
            case 2848: //accessDifficultyBonusModifierRequiringArchaelogy
                accessDifficultyBonusModifierRequiringArchaelogy(shipToApplyEffectOn, source);
                break;
            case 2849: //accessDifficultyBonusModifierRequiringHacking
                accessDifficultyBonusModifierRequiringHacking(shipToApplyEffectOn, source);
                break;
            case 2850: //durationBonusForGroupAfterburner
                durationBonusForGroupAfterburner(shipToApplyEffectOn, source);
                break;
            case 2851: //missileDMGBonusPassive
                missileDMGBonusPassive(shipToApplyEffectOn, source);
                break;
            case 2852: //maxTargetingRangeBonusPremulPassive
                maxTargetingRangeBonusPremulPassive(shipToApplyEffectOn, source);
                break;
            case 2853: //cloakingTargetingDelayBonusLRSMCloakingPassive
                cloakingTargetingDelayBonusLRSMCloakingPassive(shipToApplyEffectOn, source);
                break;
            case 2854: //scanResolutionBonusMultiplierPreMulPassive
                scanResolutionBonusMultiplierPreMulPassive(shipToApplyEffectOn, source);
                break;
            case 2855: //eliteReconBonusHeavyAssaultLauncherROF1
                eliteReconBonusHeavyAssaultLauncherROF1(shipToApplyEffectOn, source);
                break;
            case 2857: //cynosuralGeneration
                cynosuralGeneration(shipToApplyEffectOn, source);
                break;
            case 2858: //cloneJumpAccepting
                cloneJumpAccepting(shipToApplyEffectOn, source);
                break;
            case 2859: //modifyMaxVelocityOfShipOnline
                modifyMaxVelocityOfShipOnline(shipToApplyEffectOn, source);
                break;
            case 2865: //velocityBonusOnline
                velocityBonusOnline(shipToApplyEffectOn, source);
                break;
            case 2866: //biologyTimeBonusFixed
                biologyTimeBonusFixed(shipToApplyEffectOn, source);
                break;
            case 2867: //sentryDroneDamageBonus
                sentryDroneDamageBonus(shipToApplyEffectOn, source);
                break;
            case 2872: //missileVelocityBonusDefender
                missileVelocityBonusDefender(shipToApplyEffectOn, source);
                break;
            case 2881: //missileEMDmgBonusCruise3
                missileEMDmgBonusCruise3(shipToApplyEffectOn, source);
                break;
            case 2882: //missileExplosiveDmgBonusCruise3
                missileExplosiveDmgBonusCruise3(shipToApplyEffectOn, source);
                break;
            case 2883: //missileKineticDmgBonusCruise3
                missileKineticDmgBonusCruise3(shipToApplyEffectOn, source);
                break;
            case 2884: //missileThermalDmgBonusCruise3
                missileThermalDmgBonusCruise3(shipToApplyEffectOn, source);
                break;
            case 2885: //gasHarvestingCycleTimeModulesRequiringGasCloudHarvesting
                gasHarvestingCycleTimeModulesRequiringGasCloudHarvesting(shipToApplyEffectOn, source);
                break;
            case 2887: //missileEMDmgBonusRocket
                missileEMDmgBonusRocket(shipToApplyEffectOn, source);
                break;
            case 2888: //missileExplosiveDmgBonusRocket
                missileExplosiveDmgBonusRocket(shipToApplyEffectOn, source);
                break;
            case 2889: //missileKineticDmgBonusRocket
                missileKineticDmgBonusRocket(shipToApplyEffectOn, source);
                break;
            case 2890: //missileThermalDmgBonusRocket
                missileThermalDmgBonusRocket(shipToApplyEffectOn, source);
                break;
            case 2891: //missileEMDmgBonusStandard
                missileEMDmgBonusStandard(shipToApplyEffectOn, source);
                break;
            case 2892: //missileExplosiveDmgBonusStandard
                missileExplosiveDmgBonusStandard(shipToApplyEffectOn, source);
                break;
            case 2893: //missileKineticDmgBonusStandard
                missileKineticDmgBonusStandard(shipToApplyEffectOn, source);
                break;
            case 2894: //missileThermalDmgBonusStandard
                missileThermalDmgBonusStandard(shipToApplyEffectOn, source);
                break;
            case 2899: //missileEMDmgBonusHeavy
                missileEMDmgBonusHeavy(shipToApplyEffectOn, source);
                break;
            case 2900: //missileExplosiveDmgBonusHeavy
                missileExplosiveDmgBonusHeavy(shipToApplyEffectOn, source);
                break;
            case 2901: //missileKineticDmgBonusHeavy
                missileKineticDmgBonusHeavy(shipToApplyEffectOn, source);
                break;
            case 2902: //missileThermalDmgBonusHeavy
                missileThermalDmgBonusHeavy(shipToApplyEffectOn, source);
                break;
            case 2903: //missileEMDmgBonusHAM
                missileEMDmgBonusHAM(shipToApplyEffectOn, source);
                break;
            case 2904: //missileExplosiveDmgBonusHAM
                missileExplosiveDmgBonusHAM(shipToApplyEffectOn, source);
                break;
            case 2905: //missileKineticDmgBonusHAM
                missileKineticDmgBonusHAM(shipToApplyEffectOn, source);
                break;
            case 2906: //missileThermalDmgBonusHAM
                missileThermalDmgBonusHAM(shipToApplyEffectOn, source);
                break;
            case 2907: //missileEMDmgBonusTorpedo
                missileEMDmgBonusTorpedo(shipToApplyEffectOn, source);
                break;
            case 2908: //missileExplosiveDmgBonusTorpedo
                missileExplosiveDmgBonusTorpedo(shipToApplyEffectOn, source);
                break;
            case 2909: //missileKineticDmgBonusTorpedo
                missileKineticDmgBonusTorpedo(shipToApplyEffectOn, source);
                break;
            case 2910: //missileThermalDmgBonusTorpedo
                missileThermalDmgBonusTorpedo(shipToApplyEffectOn, source);
                break;
            case 2911: //dataminerModuleDurationReduction
                dataminerModuleDurationReduction(shipToApplyEffectOn, source);
                break;
            case 2913: //remoteEcmBurst
                remoteEcmBurst(shipToApplyEffectOn, source);
                break;
            case 2918: //posStructureControlAmountBonus
                posStructureControlAmountBonus(shipToApplyEffectOn, source);
                break;
            case 2967: //skillTriageModuleConsumptionQuantityBonus
                skillTriageModuleConsumptionQuantityBonus(shipToApplyEffectOn, source);
                break;
            case 2971: //bombLaunching
                bombLaunching(shipToApplyEffectOn, source);
                break;
            case 2974: //skillRemoteECMDurationBonusSkillLevel
                skillRemoteECMDurationBonusSkillLevel(shipToApplyEffectOn, source);
                break;
            case 2979: //skillRemoteHullRepairSystemsCapNeedBonus
                skillRemoteHullRepairSystemsCapNeedBonus(shipToApplyEffectOn, source);
                break;
            case 2980: //skillCapitalRemoteHullRepairSystemsCapNeedBonus
                skillCapitalRemoteHullRepairSystemsCapNeedBonus(shipToApplyEffectOn, source);
                break;
            case 2982: //skillRemoteECMDurationBonus
                skillRemoteECMDurationBonus(shipToApplyEffectOn, source);
                break;
            case 3001: //overloadRofBonus
                overloadRofBonus(shipToApplyEffectOn, source);
                break;
            case 3002: //overloadSelfDurationBonus
                overloadSelfDurationBonus(shipToApplyEffectOn, source);
                break;
            case 3003: //energyDestabilizationForStructure
                energyDestabilizationForStructure(shipToApplyEffectOn, source);
                break;
            case 3024: //eliteBonusCoverOpsBombExplosiveDmg1
                eliteBonusCoverOpsBombExplosiveDmg1(shipToApplyEffectOn, source);
                break;
            case 3025: //overloadSelfDamageBonus
                overloadSelfDamageBonus(shipToApplyEffectOn, source);
                break;
            case 3026: //eliteBonusCoverOpsBombKineticDmg1
                eliteBonusCoverOpsBombKineticDmg1(shipToApplyEffectOn, source);
                break;
            case 3027: //eliteBonusCoverOpsBombThermalDmg1
                eliteBonusCoverOpsBombThermalDmg1(shipToApplyEffectOn, source);
                break;
            case 3028: //eliteBonusCoverOpsBombEmDmg1
                eliteBonusCoverOpsBombEmDmg1(shipToApplyEffectOn, source);
                break;
            case 3029: //overloadSelfEmHardeningBonus
                overloadSelfEmHardeningBonus(shipToApplyEffectOn, source);
                break;
            case 3030: //overloadSelfThermalHardeningBonus
                overloadSelfThermalHardeningBonus(shipToApplyEffectOn, source);
                break;
            case 3031: //overloadSelfExplosiveHardeningBonus
                overloadSelfExplosiveHardeningBonus(shipToApplyEffectOn, source);
                break;
            case 3032: //overloadSelfKineticHardeningBonus
                overloadSelfKineticHardeningBonus(shipToApplyEffectOn, source);
                break;
            case 3035: //overloadSelfHardeningInvulnerabilityBonus
                overloadSelfHardeningInvulnerabilityBonus(shipToApplyEffectOn, source);
                break;
            case 3036: //skillBombDeploymentModuleReactivationDelayBonus
                skillBombDeploymentModuleReactivationDelayBonus(shipToApplyEffectOn, source);
                break;
            case 3041: //remoteHullRepair
                remoteHullRepair(shipToApplyEffectOn, source);
                break;
            case 3046: //modifyMaxVelocityOfShipPassive
                modifyMaxVelocityOfShipPassive(shipToApplyEffectOn, source);
                break;
            case 3047: //structureHPMultiplyPassive
                structureHPMultiplyPassive(shipToApplyEffectOn, source);
                break;
            case 3050: //carrierMinmatarArmorAndShieldAmount
                carrierMinmatarArmorAndShieldAmount(shipToApplyEffectOn, source);
                break;
            case 3061: //heatDamageBonus
                heatDamageBonus(shipToApplyEffectOn, source);
                break;
            case 3160: //controlTowerGenericHullResistanceBonus
                controlTowerGenericHullResistanceBonus(shipToApplyEffectOn, source);
                break;
            // Case 3167 comes before 3165. Matching is by value, so the swapped order has no
            // effect.
            case 3167: //gangArmorRepairSpeedAmplifierSelfAndProjected
                gangArmorRepairSpeedAmplifierSelfAndProjected(shipToApplyEffectOn, source);
                break;
            case 3165: //gangArmorRepairCapReducerSelfAndProjected
                gangArmorRepairCapReducerSelfAndProjected(shipToApplyEffectOn, source);
                break;
            case 3168: //remoteArmorPowerNeedBonusEffect
                remoteArmorPowerNeedBonusEffect(shipToApplyEffectOn, source);
                break;
            case 3169: //shieldTransportCpuNeedBonusEffect
                shieldTransportCpuNeedBonusEffect(shipToApplyEffectOn, source);
                break;
            case 3171: //energyTransferPowerNeedBonusEffect
                energyTransferPowerNeedBonusEffect(shipToApplyEffectOn, source);
                break;
            case 3172: //droneArmorDamageBonusEffect
                droneArmorDamageBonusEffect(shipToApplyEffectOn, source);
                break;
            case 3173: //droneShieldBonusBonusEffect
                droneShieldBonusBonusEffect(shipToApplyEffectOn, source);
                break;
            case 3174: //overloadSelfRangeBonus
                overloadSelfRangeBonus(shipToApplyEffectOn, source);
                break;
            case 3175: //overloadSelfSpeedBonus
                overloadSelfSpeedBonus(shipToApplyEffectOn, source);
                break;
            case 3182: //overloadSelfECMStrenghtBonus
                overloadSelfECMStrenghtBonus(shipToApplyEffectOn, source);
                break;
            case 3189: //overloadSelfECCMStrenghtBonus
                overloadSelfECCMStrenghtBonus(shipToApplyEffectOn, source);
                break;
            case 3191: //increaseSignatureRadiusPassive
                increaseSignatureRadiusPassive(shipToApplyEffectOn, source);
                break;
            case 3195: //thermodynamicsSkillLevel
                thermodynamicsSkillLevel(shipToApplyEffectOn, source);
                break;
            // Cases 56 to 60 sit among the 3000s. Their position has no effect on dispatch.
            case 56: //powerOutputMultiply
                powerOutputMultiply(shipToApplyEffectOn, source);
                break;
            case 57: //shieldCapacityMultiply
                shieldCapacityMultiply(shipToApplyEffectOn, source);
                break;
            case 58: //capacitorCapacityMultiply
                capacitorCapacityMultiply(shipToApplyEffectOn, source);
                break;
            case 59: //cargoCapacityMultiply
                cargoCapacityMultiply(shipToApplyEffectOn, source);
                break;
            case 60: //structureHPMultiply
                structureHPMultiply(shipToApplyEffectOn, source);
                break;
            case 3196: //thermodynamicsSkillDamageBonus
                thermodynamicsSkillDamageBonus(shipToApplyEffectOn, source);
                break;
            case 3200: //overloadSelfArmorDamageAmountDurationBonus
                overloadSelfArmorDamageAmountDurationBonus(shipToApplyEffectOn, source);
                break;
            case 3201: //overloadSelfShieldBonusDurationBonus
                overloadSelfShieldBonusDurationBonus(shipToApplyEffectOn, source);
                break;
            case 3209: //droneDurabilityShieldCapBonus2
                droneDurabilityShieldCapBonus2(shipToApplyEffectOn, source);
                break;
            case 3210: //droneDurabilityArmorHPBonus2
                droneDurabilityArmorHPBonus2(shipToApplyEffectOn, source);
                break;
            case 3212: //missileSkillFoFAoeCloudSizeBonus
                missileSkillFoFAoeCloudSizeBonus(shipToApplyEffectOn, source);
                break;
            case 3213: //shipHeavyAssaultMissileEmDmgAC1
                shipHeavyAssaultMissileEmDmgAC1(shipToApplyEffectOn, source);
                break;
            case 3214: //shipHeavyAssaultMissileThermalDmgAC1
                shipHeavyAssaultMissileThermalDmgAC1(shipToApplyEffectOn, source);
                break;
            case 3215: //shipHeavyAssaultMissileKineticDmgAC1
                shipHeavyAssaultMissileKineticDmgAC1(shipToApplyEffectOn, source);
                break;
            case 3216: //shipHeavyAssaultMissileExplosiveDmgAC1
                shipHeavyAssaultMissileExplosiveDmgAC1(shipToApplyEffectOn, source);
                break;
            case 3224: //eliteBonusHeavyGunshipCapRecharge1
                eliteBonusHeavyGunshipCapRecharge1(shipToApplyEffectOn, source);
                break;
            case 3230: //shipRocketEmDmgDF1
                shipRocketEmDmgDF1(shipToApplyEffectOn, source);
                break;
            case 3231: //shipRocketThermalDmgDF1
                shipRocketThermalDmgDF1(shipToApplyEffectOn, source);
                break;
            case 3232: //shipRocketKineticDmgDF1
                shipRocketKineticDmgDF1(shipToApplyEffectOn, source);
                break;
            case 3233: //shipRocketExplosiveDmgDF1
                shipRocketExplosiveDmgDF1(shipToApplyEffectOn, source);
                break;
            case 3234: //shipRocketExplosiveDmgAF
                shipRocketExplosiveDmgAF(shipToApplyEffectOn, source);
                break;
            case 3235: //shipRocketKineticDmgAF
                shipRocketKineticDmgAF(shipToApplyEffectOn, source);
                break;
            case 3236: //shipRocketThermalDmgAF
                shipRocketThermalDmgAF(shipToApplyEffectOn, source);
                break;
            case 3237: //shipRocketEmDmgAF
                shipRocketEmDmgAF(shipToApplyEffectOn, source);
                break;
            case 3239: //shipMissileAoeVelocityDF2
                shipMissileAoeVelocityDF2(shipToApplyEffectOn, source);
                break;
            case 3240: //eliteBonusInterdictorsMissileVelocity1
                eliteBonusInterdictorsMissileVelocity1(shipToApplyEffectOn, source);
                break;
            case 3241: //eliteBonusGunshipArmorEmResistance1
                eliteBonusGunshipArmorEmResistance1(shipToApplyEffectOn, source);
                break;
            case 3242: //eliteBonusGunshipArmorThermalResistance1
                eliteBonusGunshipArmorThermalResistance1(shipToApplyEffectOn, source);
                break;
            case 3243: //eliteBonusGunshipArmorKineticResistance1
                eliteBonusGunshipArmorKineticResistance1(shipToApplyEffectOn, source);
                break;
            case 3244: //eliteBonusGunshipArmorExplosiveResistance1
                eliteBonusGunshipArmorExplosiveResistance1(shipToApplyEffectOn, source);
                break;
            case 3245: //shipArmorExplosiveResistance2AF
                shipArmorExplosiveResistance2AF(shipToApplyEffectOn, source);
                break;
            case 3246: //shipArmorKineticResistance2AF
                shipArmorKineticResistance2AF(shipToApplyEffectOn, source);
                break;
            case 3247: //shipArmorThermalResistance2AF
                shipArmorThermalResistance2AF(shipToApplyEffectOn, source);
                break;
            case 3248: //shipArmorEmResistance2AF
                shipArmorEmResistance2AF(shipToApplyEffectOn, source);
                break;
            case 3249: //shipCapRecharge2AF
                shipCapRecharge2AF(shipToApplyEffectOn, source);
                break;
            case 3250: //leech
                leech(shipToApplyEffectOn, source);
                break;
            case 3254: //tacticalShieldManipulationBonus2
                tacticalShieldManipulationBonus2(shipToApplyEffectOn, source);
                break;
            case 3261: //shipCommandBonusEffectiveMultiplierOreCapital2
                shipCommandBonusEffectiveMultiplierOreCapital2(shipToApplyEffectOn, source);
                break;
            case 3262: //oreCapitalShipSkillMultiplier1
                oreCapitalShipSkillMultiplier1(shipToApplyEffectOn, source);
                break;
            case 3263: //oreCapitalShipSkillMultiplier2
                oreCapitalShipSkillMultiplier2(shipToApplyEffectOn, source);
                break;
            case 3264: //skillIndustrialReconfigurationConsumptionQuantityBonus
                skillIndustrialReconfigurationConsumptionQuantityBonus(shipToApplyEffectOn, source);
                break;
            case 3267: //shipConsumptionQuantityBonusIndustrialReconfigurationORECapital1
                shipConsumptionQuantityBonusIndustrialReconfigurationORECapital1(shipToApplyEffectOn, source);
                break;
            case 3268: //miningDirectorBonusCommandBonusEffective
                miningDirectorBonusCommandBonusEffective(shipToApplyEffectOn, source);
                break;
            case 3296: //gangMiningLaserAndIceHarvesterAndGasCloudHarvesterMaxRangeBonus
                gangMiningLaserAndIceHarvesterAndGasCloudHarvesterMaxRangeBonus(shipToApplyEffectOn, source);
                break;
            case 3297: //shipEnergyNeutralizerTransferAmountBonusAB
                shipEnergyNeutralizerTransferAmountBonusAB(shipToApplyEffectOn, source);
                break;
            case 3298: //shipEnergyNeutralizerTransferAmountBonusAC
                shipEnergyNeutralizerTransferAmountBonusAC(shipToApplyEffectOn, source);
                break;
            case 3299: //shipEnergyNeutralizerTransferAmountBonusAF
                shipEnergyNeutralizerTransferAmountBonusAF(shipToApplyEffectOn, source);
                break;
            case 3302: //gangGasHarvesterAndIceHarvesterAndMiningLaserDurationBonus
                gangGasHarvesterAndIceHarvesterAndMiningLaserDurationBonus(shipToApplyEffectOn, source);
                break;
            case 3307: //gangGasHarvesterAndIceHarvesterAndMiningLaserCapNeedBonus
                gangGasHarvesterAndIceHarvesterAndMiningLaserCapNeedBonus(shipToApplyEffectOn, source);
                break;
            case 3308: //oreCapitalShipShieldTransferRange
                oreCapitalShipShieldTransferRange(shipToApplyEffectOn, source);
                break;
            case 3311: //oreCapitalShipSkillMultiplier3
                oreCapitalShipSkillMultiplier3(shipToApplyEffectOn, source);
                break;
            case 3313: //cloneVatMaxJumpCloneBonusSkillNew
                cloneVatMaxJumpCloneBonusSkillNew(shipToApplyEffectOn, source);
                break;
            case 3316: //shipMissileHeavyVelocityBC2
                shipMissileHeavyVelocityBC2(shipToApplyEffectOn, source);
                break;
            case 3317: //shipMissileHeavyAssaultVelocityBC2
                shipMissileHeavyAssaultVelocityBC2(shipToApplyEffectOn, source);
                break;
            case 3321: //shipBonusORECapShipDroneDmgBonus
                shipBonusORECapShipDroneDmgBonus(shipToApplyEffectOn, source);
                break;
            case 3326: //shipBonusORECapShipDroneArmorHPAndShieldHPAndHpBonus
                shipBonusORECapShipDroneArmorHPAndShieldHPAndHpBonus(shipToApplyEffectOn, source);
                break;
            case 3327: //oreCapitalShipSkillMultiplier4
                oreCapitalShipSkillMultiplier4(shipToApplyEffectOn, source);
                break;
            case 3331: //eliteBonusCommandShipArmorHP1
                eliteBonusCommandShipArmorHP1(shipToApplyEffectOn, source);
                break;
            case 3334: //shipArmorEmResistanceGC2
                shipArmorEmResistanceGC2(shipToApplyEffectOn, source);
                break;
            case 3335: //shipArmorEmResistanceMC2
                shipArmorEmResistanceMC2(shipToApplyEffectOn, source);
                break;
            case 3336: //shipArmorExplosiveResistanceMC2
                shipArmorExplosiveResistanceMC2(shipToApplyEffectOn, source);
                break;
            case 3337: //shipArmorExplosiveResistanceGC2
                shipArmorExplosiveResistanceGC2(shipToApplyEffectOn, source);
                break;
            case 3338: //shipArmorKineticResistanceGC2
                shipArmorKineticResistanceGC2(shipToApplyEffectOn, source);
                break;
            case 3339: //shipArmorKineticResistanceMC2
                shipArmorKineticResistanceMC2(shipToApplyEffectOn, source);
                break;
            case 3340: //shipArmorThermalResistanceMC2
                shipArmorThermalResistanceMC2(shipToApplyEffectOn, source);
                break;
            case 3341: //shipArmorThermalResistanceGC2
                shipArmorThermalResistanceGC2(shipToApplyEffectOn, source);
                break;
            case 3342: //eliteBonusHeavyInterdictorsHybridFalloff1
                eliteBonusHeavyInterdictorsHybridFalloff1(shipToApplyEffectOn, source);
                break;
            case 3343: //eliteBonusHeavyInterdictorsProjectileFalloff1
                eliteBonusHeavyInterdictorsProjectileFalloff1(shipToApplyEffectOn, source);
                break;
            case 3344: //heavyInterdictorsSkillMultiplier1
                heavyInterdictorsSkillMultiplier1(shipToApplyEffectOn, source);
                break;
            case 3345: //heavyInterdictorsSkillMultiplier2
                heavyInterdictorsSkillMultiplier2(shipToApplyEffectOn, source);
                break;
            case 3346: //eliteBonusHeavyInterdictorLaserRof
                eliteBonusHeavyInterdictorLaserRof(shipToApplyEffectOn, source);
                break;
            case 3347: //shipShieldEmResistanceMC2
                shipShieldEmResistanceMC2(shipToApplyEffectOn, source);
                break;
            case 3348: //shipShieldExplosiveResistanceMC2
                shipShieldExplosiveResistanceMC2(shipToApplyEffectOn, source);
                break;
            case 3349: //shipShieldKineticResistanceMC2
                shipShieldKineticResistanceMC2(shipToApplyEffectOn, source);
                break;
            case 3350: //shipShieldThermalResistanceMC2
                shipShieldThermalResistanceMC2(shipToApplyEffectOn, source);
                break;
            case 3351: //shipMissileAssaultMissileRofCC
                shipMissileAssaultMissileRofCC(shipToApplyEffectOn, source);
                break;
            case 3352: //shipMissileHeavyMissileRofCC
                shipMissileHeavyMissileRofCC(shipToApplyEffectOn, source);
                break;
            case 3353: //shipMissileHeavyAssaultMissileRofCC
                shipMissileHeavyAssaultMissileRofCC(shipToApplyEffectOn, source);
                break;
            case 3355: //eliteBonusHeavyInterdictorHeavyMissileVelocityBonus1
                eliteBonusHeavyInterdictorHeavyMissileVelocityBonus1(shipToApplyEffectOn, source);
                break;
            case 3356: //eliteBonusHeavyInterdictorHeavyAssaultMissileVelocityBonus
                eliteBonusHeavyInterdictorHeavyAssaultMissileVelocityBonus(shipToApplyEffectOn, source);
                break;
            case 3358: //electronicAttackShipsSkillMultiplier1
                electronicAttackShipsSkillMultiplier1(shipToApplyEffectOn, source);
                break;
            case 3359: //electronicAttackShipsSkillMultiplier2
                electronicAttackShipsSkillMultiplier2(shipToApplyEffectOn, source);
                break;
            case 3362: //eliteBonusElectronicAttackShipEnergyNeutRange1
                eliteBonusElectronicAttackShipEnergyNeutRange1(shipToApplyEffectOn, source);
                break;
            case 3363: //eliteBonusElectronicAttackShipEnergyVampireRange1
                eliteBonusElectronicAttackShipEnergyVampireRange1(shipToApplyEffectOn, source);
                break;
            case 3366: //shipRemoteSensorDampenerCapNeedGF
                shipRemoteSensorDampenerCapNeedGF(shipToApplyEffectOn, source);
                break;
            case 3367: //eliteBonusElectronicAttackShipWarpScramblerMaxRange1
                eliteBonusElectronicAttackShipWarpScramblerMaxRange1(shipToApplyEffectOn, source);
                break;
            case 3369: //eliteBonusElectronicAttackShipECMOptimalRange1
                eliteBonusElectronicAttackShipECMOptimalRange1(shipToApplyEffectOn, source);
                break;
            case 3370: //eliteBonusElectronicAttackShipStasisWebMaxRange1
                eliteBonusElectronicAttackShipStasisWebMaxRange1(shipToApplyEffectOn, source);
                break;
            case 3371: //eliteBonusElectronicAttackShipWarpScramblerCapNeed2
                eliteBonusElectronicAttackShipWarpScramblerCapNeed2(shipToApplyEffectOn, source);
                break;
            case 3374: //eliteBonusElectronicAttackShipSignatureRadius2
                eliteBonusElectronicAttackShipSignatureRadius2(shipToApplyEffectOn, source);
                break;
            case 3379: //implantHardwiringABcapacitorNeed
                implantHardwiringABcapacitorNeed(shipToApplyEffectOn, source);
                break;
            case 3380: //warpDisruptSphere
                warpDisruptSphere(shipToApplyEffectOn, source);
                break;
            case 3392: //eliteBonusBlackOpsLargeEnergyTurretTracking1
                eliteBonusBlackOpsLargeEnergyTurretTracking1(shipToApplyEffectOn, source);
                break;
            case 3396: //eliteBonusBlackOpsECMGravimetricStrengthBonus1
                eliteBonusBlackOpsECMGravimetricStrengthBonus1(shipToApplyEffectOn, source);
                break;
            case 3397: //eliteBonusBlackOpsECMLadarStrengthBonus1
                eliteBonusBlackOpsECMLadarStrengthBonus1(shipToApplyEffectOn, source);
                break;
            case 3398: //eliteBonusBlackOpsECMMagnetometricStrengthBonus1
                eliteBonusBlackOpsECMMagnetometricStrengthBonus1(shipToApplyEffectOn, source);
                break;
            case 3399: //eliteBonusBlackOpsECMRadarStrengthBonus1
                eliteBonusBlackOpsECMRadarStrengthBonus1(shipToApplyEffectOn, source);
                break;
            case 3403: //eliteBonusBlackOpsCloakVelocity2
                eliteBonusBlackOpsCloakVelocity2(shipToApplyEffectOn, source);
                break;
            case 3404: //blackOpsSkillMultiplier1
                blackOpsSkillMultiplier1(shipToApplyEffectOn, source);
                break;
            case 3405: //blackOpsSkillMultiplier2
                blackOpsSkillMultiplier2(shipToApplyEffectOn, source);
                break;
            case 3406: //eliteBonusBlackOpsMaxVelocity1
                eliteBonusBlackOpsMaxVelocity1(shipToApplyEffectOn, source);
                break;
            case 3408: //violatorsSkillMultiplier1
                violatorsSkillMultiplier1(shipToApplyEffectOn, source);
                break;
            case 3409: //violatorsSkillMultiplier2
                violatorsSkillMultiplier2(shipToApplyEffectOn, source);
                break;
            case 3415: //eliteBonusViolatorsLargeEnergyTurretDamageRole1
                eliteBonusViolatorsLargeEnergyTurretDamageRole1(shipToApplyEffectOn, source);
                break;
            case 3416: //eliteBonusViolatorsLargeHybridTurretDamageRole1
                eliteBonusViolatorsLargeHybridTurretDamageRole1(shipToApplyEffectOn, source);
                break;
            case 3417: //eliteBonusViolatorsLargeProjectileTurretDamageRole1
                eliteBonusViolatorsLargeProjectileTurretDamageRole1(shipToApplyEffectOn, source);
                break;
            case 3424: //eliteBonusViolatorsLargeHybridTurretTracking1
                eliteBonusViolatorsLargeHybridTurretTracking1(shipToApplyEffectOn, source);
                break;
            case 3425: //eliteBonusViolatorsLargeProjectileTurretTracking1
                eliteBonusViolatorsLargeProjectileTurretTracking1(shipToApplyEffectOn, source);
                break;
            case 3427: //eliteBonusViolatorsTractorBeamMaxRangeRole2
                eliteBonusViolatorsTractorBeamMaxRangeRole2(shipToApplyEffectOn, source);
                break;
            case 3429: //eliteBonusViolatorsCruiseMissileEMDamageRole1
                eliteBonusViolatorsCruiseMissileEMDamageRole1(shipToApplyEffectOn, source);
                break;
            case 3430: //eliteBonusViolatorsCruiseMissileThermalDamageRole1
                eliteBonusViolatorsCruiseMissileThermalDamageRole1(shipToApplyEffectOn, source);
                break;
            case 3431: //eliteBonusViolatorsCruiseMissileKineticDamageRole1
                eliteBonusViolatorsCruiseMissileKineticDamageRole1(shipToApplyEffectOn, source);
                break;
            case 3432: //eliteBonusViolatorsCruiseMissileExplosiveDamageRole1
                eliteBonusViolatorsCruiseMissileExplosiveDamageRole1(shipToApplyEffectOn, source);
                break;
            case 3433: //eliteBonusViolatorsTorpedoExplosiveDamageRole1
                eliteBonusViolatorsTorpedoExplosiveDamageRole1(shipToApplyEffectOn, source);
                break;
            case 3434: //eliteBonusViolatorsTorpedoKineticDamageRole1
                eliteBonusViolatorsTorpedoKineticDamageRole1(shipToApplyEffectOn, source);
                break;
            case 3435: //eliteBonusViolatorsTorpedoThermalDamageRole1
                eliteBonusViolatorsTorpedoThermalDamageRole1(shipToApplyEffectOn, source);
                break;
            case 3436: //eliteBonusViolatorsTorpedoEMDamageRole1
                eliteBonusViolatorsTorpedoEMDamageRole1(shipToApplyEffectOn, source);
                break;
            case 3439: //eliteBonusViolatorsEwTargetPainting1
                eliteBonusViolatorsEwTargetPainting1(shipToApplyEffectOn, source);
                break;
            case 3447: //shipBonusPTFalloffMB1
                shipBonusPTFalloffMB1(shipToApplyEffectOn, source);
                break;
            case 3448: //eliteBonusViolatorsArmorDamageAmount2
                eliteBonusViolatorsArmorDamageAmount2(shipToApplyEffectOn, source);
                break;
            case 3449: //eliteBonusViolatorsShieldBonus2
                eliteBonusViolatorsShieldBonus2(shipToApplyEffectOn, source);
                break;
            case 3450: //shipBonusStasisWebSpeedFactorGB2
                shipBonusStasisWebSpeedFactorGB2(shipToApplyEffectOn, source);
                break;
            case 3451: //shipBonusStasisWebSpeedFactorAB
                shipBonusStasisWebSpeedFactorAB(shipToApplyEffectOn, source);
                break;
            case 3452: //shipBonusAoeVelocityCruiseMissileCB2
                shipBonusAoeVelocityCruiseMissileCB2(shipToApplyEffectOn, source);
                break;
            case 3453: //shipBonusAoeVelocityTorpedoCB2
                shipBonusAoeVelocityTorpedoCB2(shipToApplyEffectOn, source);
                break;
            case 3466: //eliteBonusElectronicAttackShipRechargeRate2
                eliteBonusElectronicAttackShipRechargeRate2(shipToApplyEffectOn, source);
                break;
            case 3467: //eliteBonusElectronicAttackShipCapacitorCapacity2
                eliteBonusElectronicAttackShipCapacitorCapacity2(shipToApplyEffectOn, source);
                break;
            case 3468: //eliteBonusHeavyInterdictorsWarpDisruptFieldGeneratorWarpScrambleRange2
                eliteBonusHeavyInterdictorsWarpDisruptFieldGeneratorWarpScrambleRange2(shipToApplyEffectOn, source);
                break;
            case 3470: //shipBonusMWDCapNeedGC2
                shipBonusMWDCapNeedGC2(shipToApplyEffectOn, source);
                break;
            case 3473: //eliteBonusViolatorsTractorBeamMaxTractorVelocityRole3
                eliteBonusViolatorsTractorBeamMaxTractorVelocityRole3(shipToApplyEffectOn, source);
                break;
            case 3476: //shipBonusMWDCapNeedMF
                shipBonusMWDCapNeedMF(shipToApplyEffectOn, source);
                break;
            case 3478: //shipLaserDamagePirateBattleship
                shipLaserDamagePirateBattleship(shipToApplyEffectOn, source);
                break;
            case 3480: //shipTrackingBonusAB
                shipTrackingBonusAB(shipToApplyEffectOn, source);
                break;
            case 3481: //shipBonusLargeEnergyTurretDamageCB2
                shipBonusLargeEnergyTurretDamageCB2(shipToApplyEffectOn, source);
                break;
            case 3483: //shipBonusMediumEnergyTurretDamagePirateFaction
                shipBonusMediumEnergyTurretDamagePirateFaction(shipToApplyEffectOn, source);
                break;
            case 3484: //shipBonusMediumEnergyTurretTrackingAC2
                shipBonusMediumEnergyTurretTrackingAC2(shipToApplyEffectOn, source);
                break;
            case 3485: //shipBonusMediumEnergyTurretDamageCC2
                shipBonusMediumEnergyTurretDamageCC2(shipToApplyEffectOn, source);
                break;
            case 3486: //shipBonusSmallEnergyTurretDamageCF2
                shipBonusSmallEnergyTurretDamageCF2(shipToApplyEffectOn, source);
                break;
            case 3487: //shipBonusSmallEnergyTurretDamagePirateFaction
                shipBonusSmallEnergyTurretDamagePirateFaction(shipToApplyEffectOn, source);
                break;
            case 3489: //shipBonusSmallEnergyTurretTracking2AF
                shipBonusSmallEnergyTurretTracking2AF(shipToApplyEffectOn, source);
                break;
            case 3493: //rorqualCargoScanRangeBonus
                rorqualCargoScanRangeBonus(shipToApplyEffectOn, source);
                break;
            case 3494: //rorqualSurveyScannerRangeBonus
                rorqualSurveyScannerRangeBonus(shipToApplyEffectOn, source);
                break;
            case 3495: //shipCapPropulsionJamming
                shipCapPropulsionJamming(shipToApplyEffectOn, source);
                break;
            case 3496: //setBonusThukker
                setBonusThukker(shipToApplyEffectOn, source);
                break;
            case 3498: //setBonusSisters
                setBonusSisters(shipToApplyEffectOn, source);
                break;
            case 3499: //setBonusSyndicate
                setBonusSyndicate(shipToApplyEffectOn, source);
                break;
            case 3513: //setBonusMordus
                setBonusMordus(shipToApplyEffectOn, source);
                break;
            case 3514: //Interceptor2WarpScrambleRange
                Interceptor2WarpScrambleRange(shipToApplyEffectOn, source);
                break;
            case 3519: //weaponUpgradesCpuNeedBonusPostPercentCpuLocationShipModulesRequiringBombLauncher
                weaponUpgradesCpuNeedBonusPostPercentCpuLocationShipModulesRequiringBombLauncher(shipToApplyEffectOn, source);
                break;
            case 3520: //skillAdvancedWeaponUpgradesPowerNeedBonusBombLaunchers
                skillAdvancedWeaponUpgradesPowerNeedBonusBombLaunchers(shipToApplyEffectOn, source);
                break;
            case 3521: //skillNaniteOperationRepairCost
                skillNaniteOperationRepairCost(shipToApplyEffectOn, source);
                break;
            case 3522: //skillNaniteOperationRepairCostLevel
                skillNaniteOperationRepairCostLevel(shipToApplyEffectOn, source);
                break;
            case 3524: //skillNaniteInterfacingRepairTimeLevel
                skillNaniteInterfacingRepairTimeLevel(shipToApplyEffectOn, source);
                break;
            case 3526: //cynosuralTheoryConsumptionBonus
                cynosuralTheoryConsumptionBonus(shipToApplyEffectOn, source);
                break;
            case 3527: //skillConsumptionQuantityBonusPercentageSkillLevel
                skillConsumptionQuantityBonusPercentageSkillLevel(shipToApplyEffectOn, source);
                break;
            case 3530: //eliteBonusBlackOpsAgiliy1
                eliteBonusBlackOpsAgiliy1(shipToApplyEffectOn, source);
                break;
            case 3532: //skillJumpDriveConsumptionAmountBonusPercentage
                skillJumpDriveConsumptionAmountBonusPercentage(shipToApplyEffectOn, source);
                break;
            case 3560: //ewSkillTrackingDisruptionMaxRangeBonus
                ewSkillTrackingDisruptionMaxRangeBonus(shipToApplyEffectOn, source);
                break;
            case 3561: //ewSkillTrackingDisruptionTrackingSpeedBonus
                ewSkillTrackingDisruptionTrackingSpeedBonus(shipToApplyEffectOn, source);
                break;
            case 3562: //shipBonusEwWeaponDisruptionMaxRangeBonusAC1
                shipBonusEwWeaponDisruptionMaxRangeBonusAC1(shipToApplyEffectOn, source);
                break;
            case 3563: //shipBonusEwWeaponDisruptionMaxRangeBonusAF2
                shipBonusEwWeaponDisruptionMaxRangeBonusAF2(shipToApplyEffectOn, source);
                break;
            case 3564: //shipBonusEwWeaponDisruptionMaxRangeBonusAF1
                shipBonusEwWeaponDisruptionMaxRangeBonusAF1(shipToApplyEffectOn, source);
                break;
            case 3565: //shipBonusEwWeaponDisruptionTrackingSpeedBonusAF1
                shipBonusEwWeaponDisruptionTrackingSpeedBonusAF1(shipToApplyEffectOn, source);
                break;
            case 3566: //shipBonusEwWeaponDisruptionTrackingSpeedBonusAF2
                shipBonusEwWeaponDisruptionTrackingSpeedBonusAF2(shipToApplyEffectOn, source);
                break;
            case 3567: //shipBonusEwWeaponDisruptionTrackingSpeedBonusAC1
                shipBonusEwWeaponDisruptionTrackingSpeedBonusAC1(shipToApplyEffectOn, source);
                break;
            case 3568: //eliteBonusLogisticsTrackingLinkMaxRangeBonus1
                eliteBonusLogisticsTrackingLinkMaxRangeBonus1(shipToApplyEffectOn, source);
                break;
            case 3569: //eliteBonusLogisticsTrackingLinkMaxRangeBonus2
                eliteBonusLogisticsTrackingLinkMaxRangeBonus2(shipToApplyEffectOn, source);
                break;
            case 3570: //eliteBonusLogisticsTrackingLinkTrackingSpeedBonus2
                eliteBonusLogisticsTrackingLinkTrackingSpeedBonus2(shipToApplyEffectOn, source);
                break;
            case 3571: //eliteBonusLogisticsTrackingLinkTrackingSpeedBonus1
                eliteBonusLogisticsTrackingLinkTrackingSpeedBonus1(shipToApplyEffectOn, source);
                break;
            case 3572: //shipBonusTrackingLinkTrackingSpeedBonusMC1
                shipBonusTrackingLinkTrackingSpeedBonusMC1(shipToApplyEffectOn, source);
                break;
            case 3573: //shipBonusTrackingLinkMaxRangeBonusMC1
                shipBonusTrackingLinkMaxRangeBonusMC1(shipToApplyEffectOn, source);
                break;
            case 3583: //targetMaxTargetRangeAndScanResolutionBonusAssistance
                targetMaxTargetRangeAndScanResolutionBonusAssistance(shipToApplyEffectOn, source);
                break;
            case 3584: //targetMaxTargetRangeAndScanResolutionBonusHostile
                targetMaxTargetRangeAndScanResolutionBonusHostile(shipToApplyEffectOn, source);
                break;
            case 3586: //ewSkillSignalSuppressionScanResolutionBonus
                ewSkillSignalSuppressionScanResolutionBonus(shipToApplyEffectOn, source);
                break;
            case 3587: //shipBonusEwRemoteSensorDampenerMaxTargetRangeBonusGC2
                shipBonusEwRemoteSensorDampenerMaxTargetRangeBonusGC2(shipToApplyEffectOn, source);
                break;
            case 3588: //shipBonusEwRemoteSensorDampenerMaxTargetRangeBonusGF2
                shipBonusEwRemoteSensorDampenerMaxTargetRangeBonusGF2(shipToApplyEffectOn, source);
                break;
            case 3589: //shipBonusEwRemoteSensorDampenerScanResolutionBonusGF2
                shipBonusEwRemoteSensorDampenerScanResolutionBonusGF2(shipToApplyEffectOn, source);
                break;
            case 3590: //shipBonusEwRemoteSensorDampenerScanResolutionBonusGC2
                shipBonusEwRemoteSensorDampenerScanResolutionBonusGC2(shipToApplyEffectOn, source);
                break;
            case 3591: //ewSkillSignalSuppressionMaxTargetRangeBonus
                ewSkillSignalSuppressionMaxTargetRangeBonus(shipToApplyEffectOn, source);
                break;
            case 3592: //eliteBonusJumpFreighterHullHP1
                eliteBonusJumpFreighterHullHP1(shipToApplyEffectOn, source);
                break;
            case 3593: //eliteBonusJumpFreighterJumpDriveConsumptionAmount2
                eliteBonusJumpFreighterJumpDriveConsumptionAmount2(shipToApplyEffectOn, source);
                break;
            case 3595: //jumpFreightersSkillMultiplier1
                jumpFreightersSkillMultiplier1(shipToApplyEffectOn, source);
                break;
            case 3596: //jumpFreightersSkillMultiplier2
                jumpFreightersSkillMultiplier2(shipToApplyEffectOn, source);
                break;
            case 3597: //scriptSensorBoosterScanResolutionBonusBonus
                scriptSensorBoosterScanResolutionBonusBonus(shipToApplyEffectOn, source);
                break;
            case 3598: //scriptSensorBoosterMaxTargetRangeBonusBonus
                scriptSensorBoosterMaxTargetRangeBonusBonus(shipToApplyEffectOn, source);
                break;
            case 3599: //scriptTrackingComputerTrackingSpeedBonusBonus
                scriptTrackingComputerTrackingSpeedBonusBonus(shipToApplyEffectOn, source);
                break;
            case 3600: //scriptTrackingComputerMaxRangeBonusBonus
                scriptTrackingComputerMaxRangeBonusBonus(shipToApplyEffectOn, source);
                break;
            case 3601: //scriptWarpDisruptionFieldGeneratorSetDisallowInEmpireSpace
                scriptWarpDisruptionFieldGeneratorSetDisallowInEmpireSpace(shipToApplyEffectOn, source);
                break;
            case 3602: //scriptDurationBonus
                scriptDurationBonus(shipToApplyEffectOn, source);
                break;
            case 3603: //eliteBonusHeavyInterdictorsWarpDisruptFieldGeneratorWarpScrambleRangeScript2
                eliteBonusHeavyInterdictorsWarpDisruptFieldGeneratorWarpScrambleRangeScript2(shipToApplyEffectOn, source);
                break;
            case 3604: //targetSetWarpScrambleStatusHidden
                targetSetWarpScrambleStatusHidden(shipToApplyEffectOn, source);
                break;
            case 3607: //commandMultiplierInformationWarfareSpecialistHidden
                commandMultiplierInformationWarfareSpecialistHidden(shipToApplyEffectOn, source);
                break;
            case 3608: //squadronCommandHidden
                squadronCommandHidden(shipToApplyEffectOn, source);
                break;
            case 3609: //informationWarfareMindlinkHidden
                informationWarfareMindlinkHidden(shipToApplyEffectOn, source);
                break;
            case 3611: //commandBonusECMMultiplyWithCommandBonusHidden
                commandBonusECMMultiplyWithCommandBonusHidden(shipToApplyEffectOn, source);
                break;
            case 3612: //commandBonusRSDMultiplyWithCommandBonusHidden
                commandBonusRSDMultiplyWithCommandBonusHidden(shipToApplyEffectOn, source);
                break;
            case 3613: //commandBonusTDMultiplyWithCommandBonusHidden
                commandBonusTDMultiplyWithCommandBonusHidden(shipToApplyEffectOn, source);
                break;
            case 3614: //commandBonusTPMultiplyWithCommandBonusHidden
                commandBonusTPMultiplyWithCommandBonusHidden(shipToApplyEffectOn, source);
                break;
            case 3615: //scriptWarpDisruptionFieldGeneratorSetScriptCapacitorNeedHidden
                scriptWarpDisruptionFieldGeneratorSetScriptCapacitorNeedHidden(shipToApplyEffectOn, source);
                break;
            case 3617: //scriptSignatureRadiusBonusBonus
                scriptSignatureRadiusBonusBonus(shipToApplyEffectOn, source);
                break;
            case 3618: //scriptMassBonusPercentageBonus
                scriptMassBonusPercentageBonus(shipToApplyEffectOn, source);
                break;
            case 3619: //scriptSpeedBoostFactorBonusBonus
                scriptSpeedBoostFactorBonusBonus(shipToApplyEffectOn, source);
                break;
            case 3620: //scriptSpeedFactorBonusBonus
                scriptSpeedFactorBonusBonus(shipToApplyEffectOn, source);
                break;
            case 3621: //eliteBonusCommandShipInfoHiddenCS2
                eliteBonusCommandShipInfoHiddenCS2(shipToApplyEffectOn, source);
                break;
            case 3647: //gangInformationWarfareSuperiority
                gangInformationWarfareSuperiority(shipToApplyEffectOn, source);
                break;
            case 3648: //scriptWarpScrambleRangeBonus
                scriptWarpScrambleRangeBonus(shipToApplyEffectOn, source);
                break;
            case 3649: //eliteBonusViolatorsLargeEnergyTurretDamage1
                eliteBonusViolatorsLargeEnergyTurretDamage1(shipToApplyEffectOn, source);
                break;
            case 3650: //ewGroupRsdMaxRangeBonus
                ewGroupRsdMaxRangeBonus(shipToApplyEffectOn, source);
                break;
            case 3651: //ewGroupTpMaxRangeBonus
                ewGroupTpMaxRangeBonus(shipToApplyEffectOn, source);
                break;
            case 3652: //ewGroupTdMaxRangeBonus
                ewGroupTdMaxRangeBonus(shipToApplyEffectOn, source);
                break;
            case 3653: //ewGroupEcmBurstMaxRangeBonus
                ewGroupEcmBurstMaxRangeBonus(shipToApplyEffectOn, source);
                break;
            case 3655: //gunneryMaxRangeBonusOnline
                gunneryMaxRangeBonusOnline(shipToApplyEffectOn, source);
                break;
            case 3656: //gunneryTrackingSpeedBonusOnline
                gunneryTrackingSpeedBonusOnline(shipToApplyEffectOn, source);
                break;
            case 3657: //shipScanResolutionBonusOnline
                shipScanResolutionBonusOnline(shipToApplyEffectOn, source);
                break;
            case 3659: //shipMaxTargetRangeBonusOnline
                shipMaxTargetRangeBonusOnline(shipToApplyEffectOn, source);
                break;
            case 3660: //shipMaxLockedTargetsBonusAddOnline
                shipMaxLockedTargetsBonusAddOnline(shipToApplyEffectOn, source);
                break;
            case 3668: //miningLaserRangeBonus
                miningLaserRangeBonus(shipToApplyEffectOn, source);
                break;
            case 3669: //frequencyMiningLaserMaxRangeBonus
                frequencyMiningLaserMaxRangeBonus(shipToApplyEffectOn, source);
                break;
            case 3670: //stripMinerMaxRangeBonus
                stripMinerMaxRangeBonus(shipToApplyEffectOn, source);
                break;
            case 3671: //gasHarvesterMaxRangeBonus
                gasHarvesterMaxRangeBonus(shipToApplyEffectOn, source);
                break;
            case 3672: //setBonusOre
                setBonusOre(shipToApplyEffectOn, source);
                break;
            case 3674: //jumpPortalGenerationBO
                jumpPortalGenerationBO(shipToApplyEffectOn, source);
                break;
            case 3677: //shipBonusLargeEnergyTurretMaxRangeAB2
                shipBonusLargeEnergyTurretMaxRangeAB2(shipToApplyEffectOn, source);
                break;
            case 3678: //eliteBonusJumpFreighterShieldHP1
                eliteBonusJumpFreighterShieldHP1(shipToApplyEffectOn, source);
                break;
            case 3679: //eliteBonusJumpFreighterArmorHP1
                eliteBonusJumpFreighterArmorHP1(shipToApplyEffectOn, source);
                break;
            case 3680: //freighterAgilityBonusC1
                freighterAgilityBonusC1(shipToApplyEffectOn, source);
                break;
            case 3681: //freighterAgilityBonusM1
                freighterAgilityBonusM1(shipToApplyEffectOn, source);
                break;
            case 3682: //freighterAgilityBonusG1
                freighterAgilityBonusG1(shipToApplyEffectOn, source);
                break;
            case 3683: //freighterAgilityBonusA1
                freighterAgilityBonusA1(shipToApplyEffectOn, source);
                break;
            case 3686: //scriptTrackingComputerFalloffBonusBonus
                scriptTrackingComputerFalloffBonusBonus(shipToApplyEffectOn, source);
                break;
            case 3687: //selfCopyMaxRangeBonusToFalloffBonus
                selfCopyMaxRangeBonusToFalloffBonus(shipToApplyEffectOn, source);
                break;
            case 3690: //targetGunneryMaxRangeAndTrackingSpeedAndFalloffBonusHostile
                targetGunneryMaxRangeAndTrackingSpeedAndFalloffBonusHostile(shipToApplyEffectOn, source);
                break;
            case 3697: //turretWeaponRangeFalloffTrackingSpeedMultiplyTargetHostile
                turretWeaponRangeFalloffTrackingSpeedMultiplyTargetHostile(shipToApplyEffectOn, source);
                break;
            case 3703: //shipMissileLauncherSpeedBonusMC2
                shipMissileLauncherSpeedBonusMC2(shipToApplyEffectOn, source);
                break;
            case 3705: //shipHybridTurretROFBonusGC2
                shipHybridTurretROFBonusGC2(shipToApplyEffectOn, source);
                break;
            case 3706: //shipBonusProjectileTrackingMC2
                shipBonusProjectileTrackingMC2(shipToApplyEffectOn, source);
                break;
            case 3719: //skirmishWarfareAgilityBonus
                skirmishWarfareAgilityBonus(shipToApplyEffectOn, source);
                break;
            case 3723: //skillNaniteInterfacingRepairTime2
                skillNaniteInterfacingRepairTime2(shipToApplyEffectOn, source);
                break;
            case 3725: //warpScrambleTargetMWDBlockActivation
                warpScrambleTargetMWDBlockActivation(shipToApplyEffectOn, source);
                break;
            case 3726: //agilityMultiplierEffectPassive
                agilityMultiplierEffectPassive(shipToApplyEffectOn, source);
                break;
            case 3727: //velocityBonusPassive
                velocityBonusPassive(shipToApplyEffectOn, source);
                break;
            case 3729: //boostersShieldBoostAmountPenalty
                boostersShieldBoostAmountPenalty(shipToApplyEffectOn, source);
                break;
            case 3739: //zColinOrcaTractorRangeBonus
                zColinOrcaTractorRangeBonus(shipToApplyEffectOn, source);
                break;
            case 3740: //zColinOrcaTractorVelocityBonus
                zColinOrcaTractorVelocityBonus(shipToApplyEffectOn, source);
                break;
            case 3741: //zColinSkillOrcaCargoBonusLvl
                zColinSkillOrcaCargoBonusLvl(shipToApplyEffectOn, source);
                break;
            case 3742: //zColinOrcaCargoBonus
                zColinOrcaCargoBonus(shipToApplyEffectOn, source);
                break;
            case 3743: //zColinSkillOrcaForemanBonusLvl
                zColinSkillOrcaForemanBonusLvl(shipToApplyEffectOn, source);
                break;
            case 3744: //zColinOrcaForemanModBonus
                zColinOrcaForemanModBonus(shipToApplyEffectOn, source);
                break;
            case 3745: //zColinOrcaSurveyScannerBonus
                zColinOrcaSurveyScannerBonus(shipToApplyEffectOn, source);
                break;
            case 3753: //eliteIndustrialExtenderSkillBonus
                eliteIndustrialExtenderSkillBonus(shipToApplyEffectOn, source);
                break;
            case 3754: //zColinTransportsCloakCpuBonus
                zColinTransportsCloakCpuBonus(shipToApplyEffectOn, source);
                break;
            case 3755: //zColinSkillTransportCovertCloakMod
                zColinSkillTransportCovertCloakMod(shipToApplyEffectOn, source);
                break;
            case 3765: //covertOpsStealthBomberSiegeMissileLauncerPowerNeedBonus
                covertOpsStealthBomberSiegeMissileLauncerPowerNeedBonus(shipToApplyEffectOn, source);
                break;
            case 3766: //interceptorMWDSignatureRadiusBonus
                interceptorMWDSignatureRadiusBonus(shipToApplyEffectOn, source);
                break;
            case 3767: //eliteBonusCommandShipsHeavyMissileExplosionVelocityCS2
                eliteBonusCommandShipsHeavyMissileExplosionVelocityCS2(shipToApplyEffectOn, source);
                break;
            case 3768: //shipBonusStandardMissileAoeDamageReductionFactorDF2
                shipBonusStandardMissileAoeDamageReductionFactorDF2(shipToApplyEffectOn, source);
                break;
            case 3769: //zColinShieldHPPerLvl
                zColinShieldHPPerLvl(shipToApplyEffectOn, source);
                break;
            case 3770: //zColinArmorHPPerLvl
                zColinArmorHPPerLvl(shipToApplyEffectOn, source);
                break;
            case 3771: //armorHPBonusAddPassive
                armorHPBonusAddPassive(shipToApplyEffectOn, source);
                break;
            case 3772: //subSystem
                subSystem(shipToApplyEffectOn, source);
                break;
            case 3773: //hardPointModifierEffect
                hardPointModifierEffect(shipToApplyEffectOn, source);
                break;
            case 3774: //slotModifier
                slotModifier(shipToApplyEffectOn, source);
                break;
            case 3782: //powerOutputAddPassive
                powerOutputAddPassive(shipToApplyEffectOn, source);
                break;
            case 3783: //cpuOutputAddCpuOutputPassive
                cpuOutputAddCpuOutputPassive(shipToApplyEffectOn, source);
                break;
            case 3784: //maxVelocityAddPassive
                maxVelocityAddPassive(shipToApplyEffectOn, source);
                break;
            case 3793: //probeLaunching
                probeLaunching(shipToApplyEffectOn, source);
                break;
            case 3797: //droneBandwidthAddPassive
                droneBandwidthAddPassive(shipToApplyEffectOn, source);
                break;
            case 3799: //droneCapacityAdddroneCapacityPassive
                droneCapacityAdddroneCapacityPassive(shipToApplyEffectOn, source);
                break;
            case 3806: //scanStrengthAddPassive
                scanStrengthAddPassive(shipToApplyEffectOn, source);
                break;
            case 3807: //maxTargetRangeAddPassive
                maxTargetRangeAddPassive(shipToApplyEffectOn, source);
                break;
            case 3809: //scanResolutionAddPassive
                scanResolutionAddPassive(shipToApplyEffectOn, source);
                break;
            case 3810: //capacityAddPassive
                capacityAddPassive(shipToApplyEffectOn, source);
                break;
            case 3811: //capacitorCapacityAddPassive
                capacitorCapacityAddPassive(shipToApplyEffectOn, source);
                break;
            case 3831: //shieldCapacityAddPassive
                shieldCapacityAddPassive(shipToApplyEffectOn, source);
                break;
            case 3832: //subsystemSkillLevelAmarrDefensive
                subsystemSkillLevelAmarrDefensive(shipToApplyEffectOn, source);
                break;
            case 3833: //subsystemSkillLevelCaldariDefensive
                subsystemSkillLevelCaldariDefensive(shipToApplyEffectOn, source);
                break;
            case 3834: //subsystemSkillLevelGallenteDefensive
                subsystemSkillLevelGallenteDefensive(shipToApplyEffectOn, source);
                break;
            case 3835: //subsystemSkillLevelMinmatarDefensive
                subsystemSkillLevelMinmatarDefensive(shipToApplyEffectOn, source);
                break;
            case 3836: //subsystemSkillLevelMinmatarElectronic
                subsystemSkillLevelMinmatarElectronic(shipToApplyEffectOn, source);
                break;
            case 3837: //subsystemSkillLevelGallenteElectronic
                subsystemSkillLevelGallenteElectronic(shipToApplyEffectOn, source);
                break;
            case 3838: //subsystemSkillLevelCaldariElectronic
                subsystemSkillLevelCaldariElectronic(shipToApplyEffectOn, source);
                break;
            case 3839: //subsystemSkillLevelAmarrElectronic
                subsystemSkillLevelAmarrElectronic(shipToApplyEffectOn, source);
                break;
            case 3840: //subsystemSkillLevelAmarrEngineering
                subsystemSkillLevelAmarrEngineering(shipToApplyEffectOn, source);
                break;
            case 3841: //subsystemSkillLevelCaldariEngineering
                subsystemSkillLevelCaldariEngineering(shipToApplyEffectOn, source);
                break;
            case 3842: //subsystemSkillLevelGallenteEngineering
                subsystemSkillLevelGallenteEngineering(shipToApplyEffectOn, source);
                break;
            case 3843: //subsystemSkillLevelMinmatarEngineering
                subsystemSkillLevelMinmatarEngineering(shipToApplyEffectOn, source);
                break;
            case 3844: //subsystemSkillLevelMinmatarOffensive
                subsystemSkillLevelMinmatarOffensive(shipToApplyEffectOn, source);
                break;
            case 3845: //subsystemSkillLevelGallenteOffensive
                subsystemSkillLevelGallenteOffensive(shipToApplyEffectOn, source);
                break;
            case 3846: //subsystemSkillLevelCaldariOffensive
                subsystemSkillLevelCaldariOffensive(shipToApplyEffectOn, source);
                break;
            case 3847: //subsystemSkillLevelAmarrOffensive
                subsystemSkillLevelAmarrOffensive(shipToApplyEffectOn, source);
                break;
            case 3848: //subsystemSkillLevelAmarrPropulsion
                subsystemSkillLevelAmarrPropulsion(shipToApplyEffectOn, source);
                break;
            case 3849: //subsystemSkillLevelCaldariPropulsion
                subsystemSkillLevelCaldariPropulsion(shipToApplyEffectOn, source);
                break;
            case 3850: //subsystemSkillLevelGallentePropulsion
                subsystemSkillLevelGallentePropulsion(shipToApplyEffectOn, source);
                break;
            case 3851: //subsystemSkillLevelMinmatarPropulsion
                subsystemSkillLevelMinmatarPropulsion(shipToApplyEffectOn, source);
                break;
            case 3853: //rechargeRateAddPassive
                rechargeRateAddPassive(shipToApplyEffectOn, source);
                break;
            case 3856: //shieldRechargeRateAddPassive
                shieldRechargeRateAddPassive(shipToApplyEffectOn, source);
                break;
            case 3857: //subsystemBonusAmarrPropulsionMaxVelocity
                subsystemBonusAmarrPropulsionMaxVelocity(shipToApplyEffectOn, source);
                break;
            case 3860: //subsystemBonusMinmatarPropulsionMaxVelocity
                subsystemBonusMinmatarPropulsionMaxVelocity(shipToApplyEffectOn, source);
                break;
            case 3861: //subsystemBonusMinmatarPropulsionAfterburnerSpeedFactor
                subsystemBonusMinmatarPropulsionAfterburnerSpeedFactor(shipToApplyEffectOn, source);
                break;
            case 3863: //subsystemBonusCaldariPropulsionAfterburnerSpeedFactor
                subsystemBonusCaldariPropulsionAfterburnerSpeedFactor(shipToApplyEffectOn, source);
                break;
            case 3864: //subsystemBonusAmarrPropulsionAfterburnerSpeedFactor
                subsystemBonusAmarrPropulsionAfterburnerSpeedFactor(shipToApplyEffectOn, source);
                break;
            case 3865: //subsystemBonusAmarrPropulsionAgility
                subsystemBonusAmarrPropulsionAgility(shipToApplyEffectOn, source);
                break;
            case 3866: //subsystemBonusCaldariPropulsionAgility
                subsystemBonusCaldariPropulsionAgility(shipToApplyEffectOn, source);
                break;
            case 3867: //subsystemBonusGallentePropulsionAgility
                subsystemBonusGallentePropulsionAgility(shipToApplyEffectOn, source);
                break;
            case 3868: //subsystemBonusMinmatarPropulsionAgility
                subsystemBonusMinmatarPropulsionAgility(shipToApplyEffectOn, source);
                break;
            case 3870: //subsystemBonusGallentePropulsionMWDPenalty
                subsystemBonusGallentePropulsionMWDPenalty(shipToApplyEffectOn, source);
                break;
            case 3872: //subsystemBonusAmarrPropulsionMWDPenalty
                subsystemBonusAmarrPropulsionMWDPenalty(shipToApplyEffectOn, source);
                break;
            case 3875: //subsystemBonusGallentePropulsionABMWDCapNeed
                subsystemBonusGallentePropulsionABMWDCapNeed(shipToApplyEffectOn, source);
                break;
            case 3886: //subsystemBonusGallenteElectronicCPU
                subsystemBonusGallenteElectronicCPU(shipToApplyEffectOn, source);
                break;
            case 3887: //subsystemBonusCaldariElectronicCPU
                subsystemBonusCaldariElectronicCPU(shipToApplyEffectOn, source);
                break;
            case 3893: //subsystemBonusMinmatarElectronicScanStrengthLADAR
                subsystemBonusMinmatarElectronicScanStrengthLADAR(shipToApplyEffectOn, source);
                break;
            case 3895: //subsystemBonusGallenteElectronicScanStrengthMagnetometric
                subsystemBonusGallenteElectronicScanStrengthMagnetometric(shipToApplyEffectOn, source);
                break;
            case 3897: //subsystemBonusCaldariElectronicScanStrengthGravimetric
                subsystemBonusCaldariElectronicScanStrengthGravimetric(shipToApplyEffectOn, source);
                break;
            case 3900: //subsystemBonusAmarrElectronicScanStrengthRADAR
                subsystemBonusAmarrElectronicScanStrengthRADAR(shipToApplyEffectOn, source);
                break;
            case 3908: //subsystemBonusAmarrDefensiveArmorResistance
                subsystemBonusAmarrDefensiveArmorResistance(shipToApplyEffectOn, source);
                break;
            case 3922: //subsystemBonusGallenteDefensiveArmorResistance
                subsystemBonusGallenteDefensiveArmorResistance(shipToApplyEffectOn, source);
                break;
            case 3930: //subsystemBonusMinmatarDefensiveArmorResistance
                subsystemBonusMinmatarDefensiveArmorResistance(shipToApplyEffectOn, source);
                break;
            case 3949: //subsystemBonusMinmatarDefensiveShieldResistance
                subsystemBonusMinmatarDefensiveShieldResistance(shipToApplyEffectOn, source);
                break;
            case 3955: //subsystemBonusCaldariDefensiveShieldResistance
                subsystemBonusCaldariDefensiveShieldResistance(shipToApplyEffectOn, source);
                break;
            case 3959: //subsystemBonusAmarrDefensiveArmorRepairAmount
                subsystemBonusAmarrDefensiveArmorRepairAmount(shipToApplyEffectOn, source);
                break;
            case 3961: //subsystemBonusGallenteDefensiveArmorRepairAmount
                subsystemBonusGallenteDefensiveArmorRepairAmount(shipToApplyEffectOn, source);
                break;
            case 3964: //subsystemBonusCaldariDefensiveShieldBoostAmount
                subsystemBonusCaldariDefensiveShieldBoostAmount(shipToApplyEffectOn, source);
                break;
            case 3976: //subsystemBonusCaldariDefensiveShieldHP
                subsystemBonusCaldariDefensiveShieldHP(shipToApplyEffectOn, source);
                break;
            case 3980: //subsystemBonusGallenteDefensiveArmorHP
                subsystemBonusGallenteDefensiveArmorHP(shipToApplyEffectOn, source);
                break;
            case 3982: //subsystemBonusAmarrDefensiveArmorHP
                subsystemBonusAmarrDefensiveArmorHP(shipToApplyEffectOn, source);
                break;
            case 4093: //subsystemBonusAmarrOffensiveEnergyWeaponDamageMultiplier
                subsystemBonusAmarrOffensiveEnergyWeaponDamageMultiplier(shipToApplyEffectOn, source);
                break;
            case 4104: //subsystemBonusCaldariOffensiveHybridWeaponMaxRange
                subsystemBonusCaldariOffensiveHybridWeaponMaxRange(shipToApplyEffectOn, source);
                break;
            case 4106: //subsystemBonusGallenteOffensiveHybridWeaponFalloff
                subsystemBonusGallenteOffensiveHybridWeaponFalloff(shipToApplyEffectOn, source);
                break;
            case 4109: //subsystemBonusGallenteOffensiveHybridWeaponDamageMultiplier
                subsystemBonusGallenteOffensiveHybridWeaponDamageMultiplier(shipToApplyEffectOn, source);
                break;
            case 4111: //subsystemBonusMinmatarOffensiveProjectileWeaponROF
                subsystemBonusMinmatarOffensiveProjectileWeaponROF(shipToApplyEffectOn, source);
                break;
            case 4114: //subsystemBonusMinmatarOffensiveProjectileWeaponFalloff
                subsystemBonusMinmatarOffensiveProjectileWeaponFalloff(shipToApplyEffectOn, source);
                break;
            case 4115: //subsystemBonusMinmatarOffensiveProjectileWeaponMaxRange
                subsystemBonusMinmatarOffensiveProjectileWeaponMaxRange(shipToApplyEffectOn, source);
                break;
            case 4120: //subsystemBonusCaldariOffensiveHeavyMissileLauncherROF
                subsystemBonusCaldariOffensiveHeavyMissileLauncherROF(shipToApplyEffectOn, source);
                break;
            case 4121: //subsystemBonusCaldariOffensiveHeavyAssaultMissileLauncherROF
                subsystemBonusCaldariOffensiveHeavyAssaultMissileLauncherROF(shipToApplyEffectOn, source);
                break;
            case 4122: //subsystemBonusCaldariOffensiveAssaultMissileLauncherROF
                subsystemBonusCaldariOffensiveAssaultMissileLauncherROF(shipToApplyEffectOn, source);
                break;
            case 4152: //subsystemBonusAmarrEngineeringHeatDamageReduction
                subsystemBonusAmarrEngineeringHeatDamageReduction(shipToApplyEffectOn, source);
                break;
            case 4153: //subsystemBonusCaldariEngineeringHeatDamageReduction
                subsystemBonusCaldariEngineeringHeatDamageReduction(shipToApplyEffectOn, source);
                break;
            case 4154: //subsystemBonusGallenteEngineeringHeatDamageReduction
                subsystemBonusGallenteEngineeringHeatDamageReduction(shipToApplyEffectOn, source);
                break;
            case 4155: //subsystemBonusMinmatarEngineeringHeatDamageReduction
                subsystemBonusMinmatarEngineeringHeatDamageReduction(shipToApplyEffectOn, source);
                break;
            case 4156: //subsystemBonusMinmatarEngineeringCapacitorCapacity
                subsystemBonusMinmatarEngineeringCapacitorCapacity(shipToApplyEffectOn, source);
                break;
            case 4158: //subsystemBonusCaldariEngineeringCapacitorCapacity
                subsystemBonusCaldariEngineeringCapacitorCapacity(shipToApplyEffectOn, source);
                break;
            case 4159: //subsystemBonusAmarrEngineeringCapacitorCapacity
                subsystemBonusAmarrEngineeringCapacitorCapacity(shipToApplyEffectOn, source);
                break;
            case 4160: //massAddPassive
                massAddPassive(shipToApplyEffectOn, source);
                break;
            case 4161: //baseMaxScanDeviationModifierRequiringAstrometrics
                baseMaxScanDeviationModifierRequiringAstrometrics(shipToApplyEffectOn, source);
                break;
            case 4162: //baseSensorStrengthModifierRequiringAstrometrics
                baseSensorStrengthModifierRequiringAstrometrics(shipToApplyEffectOn, source);
                break;
            case 4164: //shipBonusScanProbeStrengthAF
                shipBonusScanProbeStrengthAF(shipToApplyEffectOn, source);
                break;
            case 4165: //shipBonusScanProbeStrengthCF
                shipBonusScanProbeStrengthCF(shipToApplyEffectOn, source);
                break;
            case 4166: //shipBonusScanProbeStrengthMF
                shipBonusScanProbeStrengthMF(shipToApplyEffectOn, source);
                break;
            case 4167: //shipBonusScanProbeStrengthGF
                shipBonusScanProbeStrengthGF(shipToApplyEffectOn, source);
                break;
            case 4168: //eliteBonusCoverOpsScanProbeStrength2
                eliteBonusCoverOpsScanProbeStrength2(shipToApplyEffectOn, source);
                break;
            case 4185: //subsystemBonusAmarrOffensiveEnergyWeaponCapacitorNeed
                subsystemBonusAmarrOffensiveEnergyWeaponCapacitorNeed(shipToApplyEffectOn, source);
                break;
            case 4187: //shipBonusStrategicCruiserAmarrHeatDamage
                shipBonusStrategicCruiserAmarrHeatDamage(shipToApplyEffectOn, source);
                break;
            case 4188: //shipBonusStrategicCruiserCaldariHeatDamage
                shipBonusStrategicCruiserCaldariHeatDamage(shipToApplyEffectOn, source);
                break;
            case 4189: //shipBonusStrategicCruiserGallenteHeatDamage
                shipBonusStrategicCruiserGallenteHeatDamage(shipToApplyEffectOn, source);
                break;
            // Case 4205 sits between 4189 and 4190. Its position has no effect on dispatch.
            case 4205: //subsystemSkillLevelGallenteEngineering2
                subsystemSkillLevelGallenteEngineering2(shipToApplyEffectOn, source);
                break;
            case 4190: //shipBonusStrategicCruiserMinmatarHeatDamage
                shipBonusStrategicCruiserMinmatarHeatDamage(shipToApplyEffectOn, source);
                break;
            case 4191: //strategicCruiserAmarrSkillLevel1
                strategicCruiserAmarrSkillLevel1(shipToApplyEffectOn, source);
                break;
            case 4192: //strategicCruiserCaldariSkillLevel1
                strategicCruiserCaldariSkillLevel1(shipToApplyEffectOn, source);
                break;
            case 4193: //strategicCruiserGallenteSkillLevel1
                strategicCruiserGallenteSkillLevel1(shipToApplyEffectOn, source);
                break;
            case 4194: //strategicCruiserMinmatarSkillLevel1
                strategicCruiserMinmatarSkillLevel1(shipToApplyEffectOn, source);
                break;
            case 4195: //subsystemSkillLevelAmarrDefensive2
                subsystemSkillLevelAmarrDefensive2(shipToApplyEffectOn, source);
                break;
            case 4196: //subsystemSkillLevelCaldariDefensive2
                subsystemSkillLevelCaldariDefensive2(shipToApplyEffectOn, source);
                break;
            case 4197: //subsystemSkillLevelGallenteDefensive2
                subsystemSkillLevelGallenteDefensive2(shipToApplyEffectOn, source);
                break;
            case 4198: //subsystemSkillLevelMinmatarDefensive2
                subsystemSkillLevelMinmatarDefensive2(shipToApplyEffectOn, source);
                break;
            case 4199: //subsystemSkillLevelMinmatarElectronic2
                subsystemSkillLevelMinmatarElectronic2(shipToApplyEffectOn, source);
                break;
            case 4200: //subsystemSkillLevelGallenteElectronic2
                subsystemSkillLevelGallenteElectronic2(shipToApplyEffectOn, source);
                break;
            case 4201: //subsystemSkillLevelCaldariElectronic2
                subsystemSkillLevelCaldariElectronic2(shipToApplyEffectOn, source);
                break;
            case 4202: //subsystemSkillLevelAmarrElectronic2
                subsystemSkillLevelAmarrElectronic2(shipToApplyEffectOn, source);
                break;
            case 4203: //subsystemSkillLevelAmarrEngineering2
                subsystemSkillLevelAmarrEngineering2(shipToApplyEffectOn, source);
                break;
            case 4204: //subsystemSkillLevelCaldariEngineering2
                subsystemSkillLevelCaldariEngineering2(shipToApplyEffectOn, source);
                break;
            case 4206: //subsystemSkillLevelMinmatarEngineering2
                subsystemSkillLevelMinmatarEngineering2(shipToApplyEffectOn, source);
                break;
            case 4207: //subsystemSkillLevelMinmatarOffensive2
                subsystemSkillLevelMinmatarOffensive2(shipToApplyEffectOn, source);
                break;
            case 4208: //subsystemSkillLevelGallenteOffensive2
                subsystemSkillLevelGallenteOffensive2(shipToApplyEffectOn, source);
                break;
            case 4209: //subsystemSkillLevelCaldariOffensive2
                subsystemSkillLevelCaldariOffensive2(shipToApplyEffectOn, source);
                break;
            case 4210: //subsystemSkillLevelAmarrOffensive2
                subsystemSkillLevelAmarrOffensive2(shipToApplyEffectOn, source);
                break;
            case 4211: //subsystemSkillLevelAmarrPropulsion2
                subsystemSkillLevelAmarrPropulsion2(shipToApplyEffectOn, source);
                break;
            case 4212: //subsystemSkillLevelCaldariPropulsion2
                subsystemSkillLevelCaldariPropulsion2(shipToApplyEffectOn, source);
                break;
            case 4213: //subsystemSkillLevelGallentePropulsion2
                subsystemSkillLevelGallentePropulsion2(shipToApplyEffectOn, source);
                break;
            case 4214: //subsystemSkillLevelMinmatarPropulsion2
                subsystemSkillLevelMinmatarPropulsion2(shipToApplyEffectOn, source);
                break;
            case 4215: //subsystemBonusAmarrOffensive2EnergyWeaponCapacitorNeed
                subsystemBonusAmarrOffensive2EnergyWeaponCapacitorNeed(shipToApplyEffectOn, source);
                break;
            case 4216: //subsystemBonusAmarrElectronicEnergyVampireAmount
                subsystemBonusAmarrElectronicEnergyVampireAmount(shipToApplyEffectOn, source);
                break;
            case 4217: //subsystemBonusAmarrElectronicEnergyDestabilizerAmount
                subsystemBonusAmarrElectronicEnergyDestabilizerAmount(shipToApplyEffectOn, source);
                break;
            case 4240: //modifyArmorResonancePassivePreAssignment
                modifyArmorResonancePassivePreAssignment(shipToApplyEffectOn, source);
                break;
            case 4247: //modifyShieldResonancePassivePreAssignment
                modifyShieldResonancePassivePreAssignment(shipToApplyEffectOn, source);
                break;
            case 4248: //subsystemBonusCaldariOffensive2MissileLauncherKineticDamage
                subsystemBonusCaldariOffensive2MissileLauncherKineticDamage(shipToApplyEffectOn, source);
                break;
            case 4250: //subsystemBonusGallenteOffensiveDroneHP
                subsystemBonusGallenteOffensiveDroneHP(shipToApplyEffectOn, source);
                break;
            case 4251: //subsystemBonusMinmatarOffensive2ProjectileWeaponDamageMultiplier
                subsystemBonusMinmatarOffensive2ProjectileWeaponDamageMultiplier(shipToApplyEffectOn, source);
                break;
            case 4253: //subsystemBonusMinmatarOffensive2ProjectileWeaponROF
                subsystemBonusMinmatarOffensive2ProjectileWeaponROF(shipToApplyEffectOn, source);
                break;
            case 4257: //subsystemBonusMinmatarOffensiveAssaultMissileLauncherROF
                subsystemBonusMinmatarOffensiveAssaultMissileLauncherROF(shipToApplyEffectOn, source);
                break;
            case 4258: //subsystemBonusMinmatarOffensiveHeavyMissileLauncherROF
                subsystemBonusMinmatarOffensiveHeavyMissileLauncherROF(shipToApplyEffectOn, source);
                break;
            case 4259: //subsystemBonusMinmatarOffensiveHeavyAssaultMissileLauncherROF
                subsystemBonusMinmatarOffensiveHeavyAssaultMissileLauncherROF(shipToApplyEffectOn, source);
                break;
            // These four IDs share one handler and the same name in their comments. They differ
            // only in the label string and number passed after source. The string and the number
            // on each line belong together, so change them as a pair.
            case 4260: //powerCoreMultipler
                // The extra string and number are fixed per ID here, not read from source. A new
                // variant therefore needs its own case with its own pair.
                powerCoreMultipler(shipToApplyEffectOn, source, "Amarr Engineering Systems", 1431);
                break;
            case 4261: //powerCoreMultipler
                powerCoreMultipler(shipToApplyEffectOn, source, "Caldari Engineering Systems", 1441);
                break;
            case 4262: //powerCoreMultipler
                powerCoreMultipler(shipToApplyEffectOn, source, "Gallente Engineering Systems", 1436);
                break;
            case 4263: //powerCoreMultipler
                powerCoreMultipler(shipToApplyEffectOn, source, "Minmatar Engineering Systems", 1446);
                break;
            case 4264: //subsystemBonusMinmatarEngineeringCapacitorRecharge
                subsystemBonusMinmatarEngineeringCapacitorRecharge(shipToApplyEffectOn, source);
                break;
            case 4265: //subsystemBonusGallenteEngineeringCapacitorRecharge
                subsystemBonusGallenteEngineeringCapacitorRecharge(shipToApplyEffectOn, source);
                break;
            case 4266: //subsystemBonusCaldariEngineeringCapacitorRecharge
                subsystemBonusCaldariEngineeringCapacitorRecharge(shipToApplyEffectOn, source);
                break;
            case 4267: //subsystemBonusAmarrEngineeringCapacitorRecharge
                subsystemBonusAmarrEngineeringCapacitorRecharge(shipToApplyEffectOn, source);
                break;
            case 4269: //subsystemBonusAmarrElectronic2ScanResolution
                subsystemBonusAmarrElectronic2ScanResolution(shipToApplyEffectOn, source);
                break;
            case 4270: //subsystemBonusMinmatarElectronic2ScanResolution
                subsystemBonusMinmatarElectronic2ScanResolution(shipToApplyEffectOn, source);
                break;
            case 4271: //subsystemBonusCaldariElectronic2MaxTargetingRange
                subsystemBonusCaldariElectronic2MaxTargetingRange(shipToApplyEffectOn, source);
                break;
            case 4272: //subsystemBonusGallenteElectronic2MaxTargetingRange
                subsystemBonusGallenteElectronic2MaxTargetingRange(shipToApplyEffectOn, source);
                break;
            case 4273: //subsystemBonusGallenteElectronicWarpScrambleRange
                subsystemBonusGallenteElectronicWarpScrambleRange(shipToApplyEffectOn, source);
                break;
            case 4274: //subsystemBonusMinmatarElectronicStasisWebifierRange
                subsystemBonusMinmatarElectronicStasisWebifierRange(shipToApplyEffectOn, source);
                break;
            case 4275: //subsystemBonusCaldariPropulsionWarpSpeed
                subsystemBonusCaldariPropulsionWarpSpeed(shipToApplyEffectOn, source);
                break;
            case 4276: //subsystemBonusCaldariPropulsion2WarpCapacitor
                subsystemBonusCaldariPropulsion2WarpCapacitor(shipToApplyEffectOn, source);
                break;
            case 4277: //subsystemBonusGallentePropulsion2WarpCapacitor
                subsystemBonusGallentePropulsion2WarpCapacitor(shipToApplyEffectOn, source);
                break;
            case 4278: //subsystemBonusGallentePropulsionWarpSpeed
                subsystemBonusGallentePropulsionWarpSpeed(shipToApplyEffectOn, source);
                break;
            case 4281: //modifyShipAgilityPassivePreAssignment
                modifyShipAgilityPassivePreAssignment(shipToApplyEffectOn, source);
                break;
            case 4282: //subsystemBonusGallenteOffensive2HybridWeaponDamageMultiplier
                subsystemBonusGallenteOffensive2HybridWeaponDamageMultiplier(shipToApplyEffectOn, source);
                break;
            case 4283: //subsystemBonusCaldariOffensive2HybridWeaponDamageMultiplier
                subsystemBonusCaldariOffensive2HybridWeaponDamageMultiplier(shipToApplyEffectOn, source);
                break;
            case 4286: //subsystemBonusAmarrDefensive2RemoteArmorRepairAmount
                subsystemBonusAmarrDefensive2RemoteArmorRepairAmount(shipToApplyEffectOn, source);
                break;
            case 4288: //subsystemBonusGallenteDefensive2RemoteArmorRepairAmount
                subsystemBonusGallenteDefensive2RemoteArmorRepairAmount(shipToApplyEffectOn, source);
                break;
            case 4290: //subsystemBonusMinmatarDefensive2RemoteShieldTransporterAmount
                subsystemBonusMinmatarDefensive2RemoteShieldTransporterAmount(shipToApplyEffectOn, source);
                break;
            case 4292: //subsystemBonusCaldariDefensive2RemoteShieldTransporterAmount
                subsystemBonusCaldariDefensive2RemoteShieldTransporterAmount(shipToApplyEffectOn, source);
                break;
            case 4317: //subsystemBonusGallenteEngineeringDroneHP
                subsystemBonusGallenteEngineeringDroneHP(shipToApplyEffectOn, source);
                break;
            case 4320: //subsystemBonusGallenteEngineering2DroneMWD
                subsystemBonusGallenteEngineering2DroneMWD(shipToApplyEffectOn, source);
                break;
            case 4321: //subsystemBonusCaldariElectronicECMRange
                subsystemBonusCaldariElectronicECMRange(shipToApplyEffectOn, source);
                break;
            case 4322: //subsystemBonusAmarrOffensiveDroneDamageMultiplier
                subsystemBonusAmarrOffensiveDroneDamageMultiplier(shipToApplyEffectOn, source);
                break;
            case 4327: //subsystemBonusAmarrOffensive3DroneHP
                subsystemBonusAmarrOffensive3DroneHP(shipToApplyEffectOn, source);
                break;
            case 4329: //subsystemBonusGallenteOffensive3DroneDamageMultiplier
                subsystemBonusGallenteOffensive3DroneDamageMultiplier(shipToApplyEffectOn, source);
                break;
            case 4330: //subsystemBonusAmarrOffensive3EnergyWeaponMaxRange
                subsystemBonusAmarrOffensive3EnergyWeaponMaxRange(shipToApplyEffectOn, source);
                break;
            case 4331: //subsystemBonusCaldariOffensive3HeavyAssaultMissileVelocity
                subsystemBonusCaldariOffensive3HeavyAssaultMissileVelocity(shipToApplyEffectOn, source);
                break;
            case 4332: //subsystemBonusCaldariOffensive3HeavyMissileVelocity
                subsystemBonusCaldariOffensive3HeavyMissileVelocity(shipToApplyEffectOn, source);
                break;
            case 4334: //subsystemBonusCaldariOffensive3EwStrengthGrav
                subsystemBonusCaldariOffensive3EwStrengthGrav(shipToApplyEffectOn, source);
                break;
            case 4335: //subsystemBonusCaldariOffensive3EwStrengthLadar
                subsystemBonusCaldariOffensive3EwStrengthLadar(shipToApplyEffectOn, source);
                break;
            case 4336: //subsystemBonusCaldariOffensive3EwStrengthMagn
                subsystemBonusCaldariOffensive3EwStrengthMagn(shipToApplyEffectOn, source);
                break;
            case 4337: //subsystemBonusCaldariOffensive3EwStrengthRadar
                subsystemBonusCaldariOffensive3EwStrengthRadar(shipToApplyEffectOn, source);
                break;
            case 4338: //subsystemSkillLevelAmarrOffensive3
                subsystemSkillLevelAmarrOffensive3(shipToApplyEffectOn, source);
                break;
            case 4339: //subsystemSkillLevelCaldariOffensive3
                subsystemSkillLevelCaldariOffensive3(shipToApplyEffectOn, source);
                break;
            case 4341: //subsystemSkillLevelGallenteOffensive3
                subsystemSkillLevelGallenteOffensive3(shipToApplyEffectOn, source);
                break;
            case 4342: //subsystemBonusMinmatarElectronic2MaxTargetingRange
                subsystemBonusMinmatarElectronic2MaxTargetingRange(shipToApplyEffectOn, source);
                break;
            case 4343: //subsystemBonusAmarrElectronic2MaxTargetingRange
                subsystemBonusAmarrElectronic2MaxTargetingRange(shipToApplyEffectOn, source);
                break;
            case 4344: //subsystemBonusMinmatarDefensiveSignatureRadius
                subsystemBonusMinmatarDefensiveSignatureRadius(shipToApplyEffectOn, source);
                break;
            case 4347: //subsystemBonusGallenteOffensive3TurretTracking
                subsystemBonusGallenteOffensive3TurretTracking(shipToApplyEffectOn, source);
                break;
            case 4350: //subsystemSkillLevelMinmatarOffensive3
                subsystemSkillLevelMinmatarOffensive3(shipToApplyEffectOn, source);
                break;
            case 4351: //subsystemBonusMinmatarOffensive3TurretTracking
                subsystemBonusMinmatarOffensive3TurretTracking(shipToApplyEffectOn, source);
                break;
            case 4357: //reconShipMissileVelocitySkillMultiplier
                reconShipMissileVelocitySkillMultiplier(shipToApplyEffectOn, source);
                break;
            case 4358: //ecmRangeBonusModuleEffect
                ecmRangeBonusModuleEffect(shipToApplyEffectOn, source);
                break;
            case 4359: //subsystemBonusAmarrOffensiveHeavyMissileLauncherROF
                subsystemBonusAmarrOffensiveHeavyMissileLauncherROF(shipToApplyEffectOn, source);
                break;
            case 4360: //subsystemBonusAmarrOffensiveAssaultMissileLauncherROF
                subsystemBonusAmarrOffensiveAssaultMissileLauncherROF(shipToApplyEffectOn, source);
                break;
            case 4361: //subsystemBonusAmarrOffensiveHeavyAssaultMissileLauncherROF
                subsystemBonusAmarrOffensiveHeavyAssaultMissileLauncherROF(shipToApplyEffectOn, source);
                break;
            case 4362: //subsystemBonusAmarrOffensive2HAMEmDamage
                subsystemBonusAmarrOffensive2HAMEmDamage(shipToApplyEffectOn, source);
                break;
            case 4363: //subsystemBonusAmarrOffensive2HAMThermalDamage
                subsystemBonusAmarrOffensive2HAMThermalDamage(shipToApplyEffectOn, source);
                break;
            case 4364: //subsystemBonusAmarrOffensive2HAMKineticDamage
                subsystemBonusAmarrOffensive2HAMKineticDamage(shipToApplyEffectOn, source);
                break;
            case 4365: //subsystemBonusAmarrOffensive2HAMExplosiveDamage
                subsystemBonusAmarrOffensive2HAMExplosiveDamage(shipToApplyEffectOn, source);
                break;
            case 4366: //shipBonusMediumHybridDmgCC2
                shipBonusMediumHybridDmgCC2(shipToApplyEffectOn, source);
                break;
            case 4369: //subsystemBonusWarpBubbleImmune
                subsystemBonusWarpBubbleImmune(shipToApplyEffectOn, source);
                break;
            case 4370: //caldariShipEwFalloffRangeCC2
                caldariShipEwFalloffRangeCC2(shipToApplyEffectOn, source);
                break;
            case 4372: //caldariShipEwFalloffRangeCB3
                caldariShipEwFalloffRangeCB3(shipToApplyEffectOn, source);
                break;
            case 4373: //subSystemBonusAmarrDefensiveArmoredWarfare
                subSystemBonusAmarrDefensiveArmoredWarfare(shipToApplyEffectOn, source);
                break;
            case 4374: //subSystemBonusCaldariDefensiveSiegeWarfare
                subSystemBonusCaldariDefensiveSiegeWarfare(shipToApplyEffectOn, source);
                break;
            case 4375: //subSystemBonusGallenteDefensiveInformationWarfare
                subSystemBonusGallenteDefensiveInformationWarfare(shipToApplyEffectOn, source);
                break;
            case 4376: //subSystemBonusMinmatarDefensiveSkirmishWarfare
                subSystemBonusMinmatarDefensiveSkirmishWarfare(shipToApplyEffectOn, source);
                break;
            case 4377: //shipBonusTorpedoVelocityGF2
                shipBonusTorpedoVelocityGF2(shipToApplyEffectOn, source);
                break;
            case 4378: //shipBonusTorpedoVelocityMF2
                shipBonusTorpedoVelocityMF2(shipToApplyEffectOn, source);
                break;
            case 4379: //shipBonusTorpedoVelocity2AF
                shipBonusTorpedoVelocity2AF(shipToApplyEffectOn, source);
                break;
            case 4380: //shipBonusTorpedoVelocityCF2
                shipBonusTorpedoVelocityCF2(shipToApplyEffectOn, source);
                break;
            case 4384: //eliteReconBonusHeavyMissileVelocity
                eliteReconBonusHeavyMissileVelocity(shipToApplyEffectOn, source);
                break;
            case 4385: //eliteReconBonusHeavyAssaultMissileVelocity
                eliteReconBonusHeavyAssaultMissileVelocity(shipToApplyEffectOn, source);
                break;
            case 4386: //shipBonusHeavyLauncherRateOfFireCC2
                shipBonusHeavyLauncherRateOfFireCC2(shipToApplyEffectOn, source);
                break;
            case 4387: //shipBonusHeavyAssaultLauncherRateOfFireCC2
                shipBonusHeavyAssaultLauncherRateOfFireCC2(shipToApplyEffectOn, source);
                break;
            case 4389: //subSystemBonusAmarrElectronicScanProbeStrength
                subSystemBonusAmarrElectronicScanProbeStrength(shipToApplyEffectOn, source);
                break;
            case 4390: //subSystemBonusCaldariElectronicScanProbeStrength
                subSystemBonusCaldariElectronicScanProbeStrength(shipToApplyEffectOn, source);
                break;
            case 4391: //subSystemBonusGallenteElectronicScanProbeStrength
                subSystemBonusGallenteElectronicScanProbeStrength(shipToApplyEffectOn, source);
                break;
            case 4392: //subSystemBonusMinmatarElectronicScanProbeStrength
                subSystemBonusMinmatarElectronicScanProbeStrength(shipToApplyEffectOn, source);
                break;
            case 4393: //shipBonusEliteCover2TorpedoThermalDamage
                shipBonusEliteCover2TorpedoThermalDamage(shipToApplyEffectOn, source);
                break;
            case 4394: //shipBonusEliteCover2TorpedoEMDamage
                shipBonusEliteCover2TorpedoEMDamage(shipToApplyEffectOn, source);
                break;
            case 4395: //shipBonusEliteCover2TorpedoExplosiveDamage
                shipBonusEliteCover2TorpedoExplosiveDamage(shipToApplyEffectOn, source);
                break;
            case 4396: //shipBonusEliteCover2TorpedoKineticDamage
                shipBonusEliteCover2TorpedoKineticDamage(shipToApplyEffectOn, source);
                break;
            case 4397: //shipBonusGFTorpedoExplosionVelocity
                shipBonusGFTorpedoExplosionVelocity(shipToApplyEffectOn, source);
                break;
            case 4398: //shipBonusMF1TorpedoExplosionVelocity
                shipBonusMF1TorpedoExplosionVelocity(shipToApplyEffectOn, source);
                break;
            case 4399: //shipBonusCF1TorpedoExplosionVelocity
                shipBonusCF1TorpedoExplosionVelocity(shipToApplyEffectOn, source);
                break;
            case 4400: //shipBonusAF1TorpedoExplosionVelocity
                shipBonusAF1TorpedoExplosionVelocity(shipToApplyEffectOn, source);
                break;
            case 4401: //subSystemBonusAmarrElectronic2TractorBeamVelocity
                subSystemBonusAmarrElectronic2TractorBeamVelocity(shipToApplyEffectOn, source);
                break;
            case 4402: //subSystemBonusCaldariElectronic2TractorBeamVelocity
                subSystemBonusCaldariElectronic2TractorBeamVelocity(shipToApplyEffectOn, source);
                break;
            case 4403: //subSystemBonusGallenteElectronic2TractorBeamVelocity
                subSystemBonusGallenteElectronic2TractorBeamVelocity(shipToApplyEffectOn, source);
                break;
            case 4404: //subSystemBonusMinmatarElectronic2TractorBeamVelocity
                subSystemBonusMinmatarElectronic2TractorBeamVelocity(shipToApplyEffectOn, source);
                break;
            case 4405: //subSystemBonusMinmatarElectronic2TractorBeamRange
                subSystemBonusMinmatarElectronic2TractorBeamRange(shipToApplyEffectOn, source);
                break;
            case 4406: //subSystemBonusGallenteElectronic2TractorBeamRange
                subSystemBonusGallenteElectronic2TractorBeamRange(shipToApplyEffectOn, source);
                break;
            case 4407: //subSystemBonusCaldariElectronic2TractorBeamRange
                subSystemBonusCaldariElectronic2TractorBeamRange(shipToApplyEffectOn, source);
                break;
            case 4408: //subSystemBonusAmarrElectronic2TractorBeamRange
                subSystemBonusAmarrElectronic2TractorBeamRange(shipToApplyEffectOn, source);
                break;
            case 4409: //signatureRadiusPreAssignment
                signatureRadiusPreAssignment(shipToApplyEffectOn, source);
                break;
            case 4410: //subsystemBonusScanProbeLauncherCPU
                subsystemBonusScanProbeLauncherCPU(shipToApplyEffectOn, source);
                break;
            case 4411: //subSystemBonusGallenteDefensiveInformationWarfareHidden
                subSystemBonusGallenteDefensiveInformationWarfareHidden(shipToApplyEffectOn, source);
                break;
            case 4412: //subsystemBonusOffensiveJumpHarmonics
                subsystemBonusOffensiveJumpHarmonics(shipToApplyEffectOn, source);
                break;
            case 4413: //shipBonusGF1TorpedoFlightTime
                shipBonusGF1TorpedoFlightTime(shipToApplyEffectOn, source);
                break;
            case 4415: //shipBonusMF1TorpedoFlightTime
                shipBonusMF1TorpedoFlightTime(shipToApplyEffectOn, source);
                break;
            case 4416: //shipBonusCF1TorpedoFlightTime
                shipBonusCF1TorpedoFlightTime(shipToApplyEffectOn, source);
                break;
            case 4417: //shipBonusAF1TorpedoFlightTime
                shipBonusAF1TorpedoFlightTime(shipToApplyEffectOn, source);
                break;
            case 4428: //dreadnoughtMD1ProjDmgBonus
                dreadnoughtMD1ProjDmgBonus(shipToApplyEffectOn, source);
                break;
            case 4429: //dreadnoughtMD3ProjRoFBonus
                dreadnoughtMD3ProjRoFBonus(shipToApplyEffectOn, source);
                break;
            case 4430: //dreadnoughtBoostShipBonusM3
                dreadnoughtBoostShipBonusM3(shipToApplyEffectOn, source);
                break;
            case 4440: //missileSkillAoeCloudSizeBonusAll
                missileSkillAoeCloudSizeBonusAll(shipToApplyEffectOn, source);
                break;
            case 4451: //ScanRadarStrengthModifierEffect
                ScanRadarStrengthModifierEffect(shipToApplyEffectOn, source);
                break;
            case 4452: //ScanLadarStrengthModifierEffect
                ScanLadarStrengthModifierEffect(shipToApplyEffectOn, source);
                break;
            case 4453: //ScanGravimetricStrengthModifierEffect
                ScanGravimetricStrengthModifierEffect(shipToApplyEffectOn, source);
                break;
            case 4454: //ScanMagnetometricStrengthModifierEffect
                ScanMagnetometricStrengthModifierEffect(shipToApplyEffectOn, source);
                break;
            case 4456: //federationsetbonus3
                federationsetbonus3(shipToApplyEffectOn, source);
                break;
            case 4457: //imperialsetbonus3
                imperialsetbonus3(shipToApplyEffectOn, source);
                break;
            case 4458: //republicsetbonus3
                republicsetbonus3(shipToApplyEffectOn, source);
                break;
            case 4459: //caldarisetbonus3
                caldarisetbonus3(shipToApplyEffectOn, source);
                break;
            case 4460: //imperialsetLGbonus
                imperialsetLGbonus(shipToApplyEffectOn, source);
                break;
            case 4461: //federationsetLGbonus
                federationsetLGbonus(shipToApplyEffectOn, source);
                break;
            case 4462: //caldarisetLGbonus
                caldarisetLGbonus(shipToApplyEffectOn, source);
                break;
            case 4463: //republicsetLGbonus
                republicsetLGbonus(shipToApplyEffectOn, source);
                break;
            case 4472: //shipProjectileDmgMC
                shipProjectileDmgMC(shipToApplyEffectOn, source);
                break;
            case 4473: //shipVelocityBonusATC1
                shipVelocityBonusATC1(shipToApplyEffectOn, source);
                break;
            case 4474: //shipMTMaxRangeBonusATC
                shipMTMaxRangeBonusATC(shipToApplyEffectOn, source);
                break;
            case 4475: //shipMTFalloffBonusATC
                shipMTFalloffBonusATC(shipToApplyEffectOn, source);
                break;
            case 4479: //shipBonusSurveyProbeExplosionDelaySkillSurveyCovertOps3
                shipBonusSurveyProbeExplosionDelaySkillSurveyCovertOps3(shipToApplyEffectOn, source);
                break;
            case 4480: //covertOpsSkillLevelPreMulEliteBonusCoverOpsShip3
                covertOpsSkillLevelPreMulEliteBonusCoverOpsShip3(shipToApplyEffectOn, source);
                break;
            case 4482: //shipETOptimalRange2AF
                shipETOptimalRange2AF(shipToApplyEffectOn, source);
                break;
            case 4484: //shipPTurretFalloffBonusGB
                shipPTurretFalloffBonusGB(shipToApplyEffectOn, source);
                break;
            case 4485: //shipBonusStasisWebSpeedFactorMB
                shipBonusStasisWebSpeedFactorMB(shipToApplyEffectOn, source);
                break;
            case 4489: //superWeaponAmarr
                superWeaponAmarr(shipToApplyEffectOn, source);
                break;
            case 4490: //superWeaponCaldari
                superWeaponCaldari(shipToApplyEffectOn, source);
                break;
            case 4491: //superWeaponGallente
                superWeaponGallente(shipToApplyEffectOn, source);
                break;
            case 4492: //superWeaponMinmatar
                superWeaponMinmatar(shipToApplyEffectOn, source);
                break;
            case 4510: //shipStasisWebStrengthBonusMC2
                shipStasisWebStrengthBonusMC2(shipToApplyEffectOn, source);
                break;
            case 4512: //shipPTurretFalloffBonusGC
                shipPTurretFalloffBonusGC(shipToApplyEffectOn, source);
                break;
            case 4513: //shipStasisWebStrengthBonusMF2
                shipStasisWebStrengthBonusMF2(shipToApplyEffectOn, source);
                break;
            case 4514: //shipBonusDroneCapacityGF
                shipBonusDroneCapacityGF(shipToApplyEffectOn, source);
                break;
            case 4515: //shipFalloffBonusMF
                shipFalloffBonusMF(shipToApplyEffectOn, source);
                break;
            case 4516: //shipHTurretFalloffBonusGC
                shipHTurretFalloffBonusGC(shipToApplyEffectOn, source);
                break;
            case 4521: //fighterBomberEmDamageBonus2
                fighterBomberEmDamageBonus2(shipToApplyEffectOn, source);
                break;
            case 4522: //fighterBomberExplosiveDamageBonus2
                fighterBomberExplosiveDamageBonus2(shipToApplyEffectOn, source);
                break;
            case 4523: //fighterBomberKineticDamageBonus2
                fighterBomberKineticDamageBonus2(shipToApplyEffectOn, source);
                break;
            case 4524: //fighterBomberThermalDamageBonus2
                fighterBomberThermalDamageBonus2(shipToApplyEffectOn, source);
                break;
            case 4527: //gunneryFalloffBonusOnline
                gunneryFalloffBonusOnline(shipToApplyEffectOn, source);
                break;
            case 4533: //titanAmarrSkillLevel5
                titanAmarrSkillLevel5(shipToApplyEffectOn, source);
                break;
            case 4536: //titanGallenteSkillLevel5
                titanGallenteSkillLevel5(shipToApplyEffectOn, source);
                break;
            case 4537: //titanMinmatarSkillLevel5
                titanMinmatarSkillLevel5(shipToApplyEffectOn, source);
                break;
            case 4539: //titanCaldariSkillLevel5
                titanCaldariSkillLevel5(shipToApplyEffectOn, source);
                break;
            case 4553: //dreadnoughtShipBonusMissileKineticDmgC3
                dreadnoughtShipBonusMissileKineticDmgC3(shipToApplyEffectOn, source);
                break;
            case 4554: //dreadnoughtBoostShipBonusC3
                dreadnoughtBoostShipBonusC3(shipToApplyEffectOn, source);
                break;
            case 4555: //capitalLauncherSkillCruiseCitadelEmDamage1
                capitalLauncherSkillCruiseCitadelEmDamage1(shipToApplyEffectOn, source);
                break;
            case 4556: //capitalLauncherSkillCruiseCitadelExplosiveDamage1
                capitalLauncherSkillCruiseCitadelExplosiveDamage1(shipToApplyEffectOn, source);
                break;
            case 4557: //capitalLauncherSkillCruiseCitadelKineticDamage1
                capitalLauncherSkillCruiseCitadelKineticDamage1(shipToApplyEffectOn, source);
                break;
            case 4558: //capitalLauncherSkillCruiseCitadelThermalDamage1
                capitalLauncherSkillCruiseCitadelThermalDamage1(shipToApplyEffectOn, source);
                break;
            case 4559: //gunneryMaxRangeFalloffTrackingSpeedBonus
                gunneryMaxRangeFalloffTrackingSpeedBonus(shipToApplyEffectOn, source);
                break;
            case 4560: //targetGunneryMaxRangeFalloffTrackingSpeedBonusAssistance
                targetGunneryMaxRangeFalloffTrackingSpeedBonusAssistance(shipToApplyEffectOn, source);
                break;
            case 4570: //titanCaldariMissileKineticDmg2
                titanCaldariMissileKineticDmg2(shipToApplyEffectOn, source);
                break;
            case 4573: //siegeModeEffect4
                siegeModeEffect4(shipToApplyEffectOn, source);
                break;
            case 4574: //triageModeEffect2
                triageModeEffect2(shipToApplyEffectOn, source);
                break;
            case 4575: //industrialCoreEffect2
                industrialCoreEffect2(shipToApplyEffectOn, source);
                break;
            case 4576: //eliteBonusLogisticsTrackingLinkFalloffBonus1
                eliteBonusLogisticsTrackingLinkFalloffBonus1(shipToApplyEffectOn, source);
                break;
            case 4577: //eliteBonusLogisticsTrackingLinkFalloffBonus2
                eliteBonusLogisticsTrackingLinkFalloffBonus2(shipToApplyEffectOn, source);
                break;
            case 4579: //droneRigStasisWebSpeedFactorBonus
                droneRigStasisWebSpeedFactorBonus(shipToApplyEffectOn, source);
                break;
            case 4594: //shipBonusSurveyProbeExplosionDelay3AF
                shipBonusSurveyProbeExplosionDelay3AF(shipToApplyEffectOn, source);
                break;
            case 4595: //shipBonusSurveyProbeExplosionDelay3CF
                shipBonusSurveyProbeExplosionDelay3CF(shipToApplyEffectOn, source);
                break;
            case 4596: //shipBonusSurveyProbeExplosionDelay3GF
                shipBonusSurveyProbeExplosionDelay3GF(shipToApplyEffectOn, source);
                break;
            case 4597: //shipBonusSurveyProbeExplosionDelay3MF
                shipBonusSurveyProbeExplosionDelay3MF(shipToApplyEffectOn, source);
                break;
            case 4598: //amarrFrigateSkillLevelPreMulShipBonus3AFShip
                amarrFrigateSkillLevelPreMulShipBonus3AFShip(shipToApplyEffectOn, source);
                break;
            case 4599: //caldariFrigateSkillLevelPreMulShipBonus3CFShip
                caldariFrigateSkillLevelPreMulShipBonus3CFShip(shipToApplyEffectOn, source);
                break;
            case 4600: //gallenteFrigateSkillLevelPreMulShipBonus3GFShip
                gallenteFrigateSkillLevelPreMulShipBonus3GFShip(shipToApplyEffectOn, source);
                break;
            case 4601: //minmatarFrigateSkillLevelPreMulShipBonus3MFShip
                minmatarFrigateSkillLevelPreMulShipBonus3MFShip(shipToApplyEffectOn, source);
                break;
            case 4606: //carrierGallente1BomberDroneMissileDamageMultiplierBonus
                carrierGallente1BomberDroneMissileDamageMultiplierBonus(shipToApplyEffectOn, source);
                break;
            // An ID with no case ends here. The ship is left unchanged and nothing is thrown, so
            // the log line above is the only sign that the ID was seen.
            default:
                break;
        }
    }


}
