/*
 * Loads attribute records for item types from a SQLite database, caches them per type ID, and lets
 * callers link copies of them into a graph where one attribute's value modifies another's.
 * getAttributes looks up the static cache under its lock; on a miss it queues the type in the
 * shared Batch and runs one query for every pending type, grouping the ordered rows into one map
 * per type. Each returned map holds clones, so links and value changes made by callers leave the
 * cached records untouched. Callers connect attributes with increase, multiply, multiplyPercentage
 * and premultiply, which keep paired source and target lists. getModifiedValue computes a result
 * from the base value and every linked source, applies a stacking penalty to penalized multipliers
 * ordered by PenalizedComparator, and caches it until a link or value change resets it.
 */
package com.talvivo.android.aura.fitter;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.util.SparseArray;

import com.talvivo.android.aura.provider.DatabaseHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * One attribute of one type: its ID, names, icon data and base value from the database, plus four
 * lists of other attributes whose modified values change this one's result. The computed result is
 * kept in modifiedValue. Every link is recorded on both sides, in the modifier lists and sources
 * here and in targets on the source, so clear and removeSource can undo it from either end.
 */
public class Attribute implements Cloneable {

    /**
     * Attribute ID constants, used as keys into the maps returned by getAttributes. Those keys
     * come from the attributeID column of the loaded rows, so a constant finds an entry only when
     * the type has a row with that ID.
     */
    public static final int ACCESS_DIFFICULTY = 901;
    public static final int ACCESS_DIFFICULTY_BONUS = 902;
    public static final int ACCESS_DIFFICULTY_BONUS_MODIFIER = 1160;
    public static final int ACCURACY_BONUS = 63;
    public static final int ACCURACY_MULTIPLIER = 205;
    public static final int ACTIVATION_BLOCKED_STRENGHT = 1350;
    public static final int ACTIVATION_TARGET_LOSS = 855;
    public static final int ACTIVE_EM_DAMAGE_RESONANCE = 969;
    public static final int ACTIVE_EXPLOSIVE_DAMAGE_RESONANCE = 972;
    public static final int ACTIVE_KINETIC_DAMAGE_RESONANCE = 971;
    public static final int ACTIVE_THERMAL_DAMAGE_RESONANCE = 970;
    public static final int ADVANCED_AGILITY = 853;
    public static final int ADVANCED_CAPITAL_AGILITY = 874;
    public static final int AGENT_AUTO_POPUP_RANGE = 844;
    public static final int AGENT_COMM_RANGE = 841;
    public static final int AGENT_ID = 840;
    public static final int AGILITY = 70;
    public static final int AGILITY_BONUS = 151;
    public static final int AGILITY_MULTIPLIER = 169;
    public static final int AIMED_LAUNCH = 644;
    public static final int AI__CHANCE_TO_NOT_TARGET_SWITCH = 1651;
    public static final int AI__SHOULD_USE_EFFECT_MULTIPLIER = 1652;
    public static final int AI__SHOULD_USE_SECONDARY_TARGET = 1649;
    public static final int AI__SHOULD_USE_SIGNATURE_RADIUS = 1650;
    public static final int AI__SHOULD_USE_TARGET_SWITCHING = 1648;
    public static final int ALLOWS_CLONE_JUMPS_WHEN_ACTIVE = 981;
    public static final int AMARR_NAVY_BONUS_MULITPLIER = 918;
    public static final int AMARR_TECH_MUTATOR = 370;
    public static final int AMMO_CAPACITY = 771;
    public static final int AMMO_LOADED = 127;
    public static final int ANCHORING_DELAY = 556;
    public static final int ANCHORING_REQUIRES_SOVEREIGNTY = 1033;
    public static final int ANCHORING_REQUIRES_SOV_UPGRADE1 = 1595;
    public static final int ANCHORING_SECURITY_LEVEL_MAX = 1032;
    public static final int ANCHOR_DISTANCE_MAX = 1591;
    public static final int ANCHOR_DISTANCE_MIN = 1590;
    public static final int AOE_CLOUD_SIZE = 654;
    public static final int AOE_CLOUD_SIZE_BONUS = 848;
    public static final int AOE_DAMAGE_REDUCTION_FACTOR = 1353;
    public static final int AOE_DAMAGE_REDUCTION_SENSITIVITY = 1354;
    public static final int AOE_FALLOFF = 655;
    public static final int AOE_FALLOFF_BONUS = 857;
    public static final int AOE_VELOCITY = 653;
    public static final int AOE_VELOCITY_BONUS = 847;
    public static final int AOE_VELOCITY_MULTIPLIER = 1483;
    public static final int AREA_OF_EFFECT_BONUS = 670;
    public static final int ARMOR_DAMAGE = 266;
    public static final int ARMOR_DAMAGE_AMOUNT = 84;
    public static final int ARMOR_DAMAGE_AMOUNT_BONUS = 895;
    public static final int ARMOR_DAMAGE_AMOUNT_MULTIPLIER = 1495;
    public static final int ARMOR_DAMAGE_AMOUNT_MULTIPLIER_REMOTE = 1498;
    public static final int ARMOR_DAMAGE_DURATION_BONUS = 896;
    public static final int ARMOR_EM_DAMAGE_RESISTANCE_BONUS = 1465;
    public static final int ARMOR_EM_DAMAGE_RESONANCE = 267;
    public static final int ARMOR_EXPLOSIVE_DAMAGE_RESISTANCE_BONUS = 1468;
    public static final int ARMOR_EXPLOSIVE_DAMAGE_RESONANCE = 268;
    public static final int ARMOR_HP = 265;
    public static final int ARMOR_HP_BONUS = 335;
    public static final int ARMOR_HP_BONUS2 = 1083;
    public static final int ARMOR_HP_BONUS_ADD = 1159;
    public static final int ARMOR_HP_MULTIPLIER = 148;
    public static final int ARMOR_KINETIC_DAMAGE_RESISTANCE_BONUS = 1466;
    public static final int ARMOR_KINETIC_DAMAGE_RESONANCE = 269;
    public static final int ARMOR_PIERCING_CHANCE = 122;
    public static final int ARMOR_THERMAL_DAMAGE_RESISTANCE_BONUS = 1467;
    public static final int ARMOR_THERMAL_DAMAGE_RESONANCE = 270;
    public static final int ARMOR_UNIFORMITY = 524;
    public static final int BARTER_DISCOUNT = 442;
    public static final int BASE_ARMOR_DAMAGE = 613;
    public static final int BASE_MAX_SCAN_DEVIATION = 1372;
    public static final int BASE_SCAN_RANGE = 1370;
    public static final int BASE_SENSOR_STRENGTH = 1371;
    public static final int BASE_SHIELD_DAMAGE = 612;
    public static final int BASE_WARP_SPEED = 1281;
    public static final int BATTLESHIP_CONSTRUCTION_COST = 393;
    public static final int BLUEPRINTMANUFACTURE_TIME_BONUS = 453;
    public static final int BLUEPRINT_MANUFACTURE_TIME_MULTIPLIER_BONUS = 222;
    public static final int BLUEPRINT_RESEARCH_TIME_MULTIPLIER_BONUS = 220;
    public static final int BOOSTERNESS = 1087;
    public static final int BOOSTER_AOE_VELOCITY_PENALTY = 1147;
    public static final int BOOSTER_ARMOR_HP_PENALTY = 1141;
    public static final int BOOSTER_ARMOR_REPAIR_AMOUNT_PENALTY = 1142;
    public static final int BOOSTER_ATTRIBUTE_MODIFIER = 1126;
    public static final int BOOSTER_CAPACITOR_CAPACITY_PENALTY = 1150;
    public static final int BOOSTER_CHANCE_BONUS = 1125;
    public static final int BOOSTER_DURATION = 330;
    public static final int BOOSTER_EFFECT_CHANCE1 = 1089;
    public static final int BOOSTER_EFFECT_CHANCE2 = 1090;
    public static final int BOOSTER_EFFECT_CHANCE3 = 1091;
    public static final int BOOSTER_EFFECT_CHANCE4 = 1092;
    public static final int BOOSTER_EFFECT_CHANCE5 = 1093;
    public static final int BOOSTER_MAX_CHAR_AGE_HOURS = 1647;
    public static final int BOOSTER_MAX_VELOCITY_PENALTY = 1151;
    public static final int BOOSTER_MISSILE_AOE_CLOUD_PENALTY = 1149;
    public static final int BOOSTER_MISSILE_VELOCITY_PENALTY = 1148;
    public static final int BOOSTER_SHIELD_BOOST_AMOUNT_PENALTY = 616;
    public static final int BOOSTER_SHIELD_CAPACITY_PENALTY = 1143;
    public static final int BOOSTER_TURRET_FALLOFF_PENALTY = 1146;
    public static final int BOOSTER_TURRET_OPTIMAL_RANGE = 1144;
    public static final int BOOSTER_TURRET_TRACKING_PENALTY = 1145;
    public static final int BOUNTY_BONUS = 625;
    public static final int BOUNTY_MULTIPLIER = 626;
    public static final int BOUNTY_SKILL_BONUS = 627;
    public static final int BOUNTY_SKILL_MULTIPLYER = 628;
    public static final int CALDARI_NAVY_BONUS_MULTIPLIER = 916;
    public static final int CALDARI_TECH_MUTATOR = 371;
    public static final int CAN_CLOAK = 1163;
    public static final int CAN_FIT_SHIP_GROUP1 = 1298;
    public static final int CAN_FIT_SHIP_GROUP2 = 1299;
    public static final int CAN_FIT_SHIP_GROUP3 = 1300;
    public static final int CAN_FIT_SHIP_GROUP4 = 1301;
    public static final int CAN_FIT_SHIP_TYPE1 = 1302;
    public static final int CAN_FIT_SHIP_TYPE2 = 1303;
    public static final int CAN_FIT_SHIP_TYPE3 = 1304;
    public static final int CAN_FIT_SHIP_TYPE4 = 1305;
    public static final int CAN_JUMP = 861;
    public static final int CAN_NOT_BE_TRAINED_ON_TRIAL = 1047;
    public static final int CAN_NOT_USE_STARGATES = 1254;
    public static final int CAN_RECEIVE_CLONE_JUMPS = 982;
    public static final int CAN_USE_CARGO_IN_SPACE = 849;
    public static final int CAPACITOR_BONUS = 67;
    public static final int CAPACITOR_CAPACITY = 482;
    public static final int CAPACITOR_CAPACITY_BONUS = 1079;
    public static final int CAPACITOR_CAPACITY_MULTIPLIER = 147;
    public static final int CAPACITOR_CAPACITY_MULTIPLIER_SYSTEM = 1499;
    public static final int CAPACITOR_NEED = 6;
    public static final int CAPACITOR_NEED_HIDDEN = 1319;
    public static final int CAPACITOR_NEED_MULTIPLIER = 216;
    public static final int CAPACITOR_RECHARGE_RATE_MULTIPLIER = 144;
    /**
     * Negative, like MASS, MAX_ACTIVE_DRONES and SPEED_BOOST. The batch loader fills maps only
     * from query rows, so a lookup with one of these in a freshly returned map finds an entry only
     * if a row carries that ID.
     */
    public static final int CAPACITY = -2;
    public static final int CAPACITY_BONUS = 72;
    public static final int CAPACITY_SECONDARY = 1233;
    public static final int CAP_NEED_BONUS = 317;
    public static final int CAP_RECHARGE_BONUS = 314;
    public static final int CARGO_CAPACITY_BONUS = 614;
    public static final int CARGO_CAPACITY_MULTIPLIER = 149;
    public static final int CARGO_GROUP = 629;
    public static final int CARGO_SCANNER_RANGE_BONUS = 1235;
    public static final int CARGO_SCAN_RANGE = 126;
    public static final int CARRIER_AMARR_BONUS1 = 1049;
    public static final int CARRIER_AMARR_BONUS2 = 1050;
    public static final int CARRIER_AMARR_BONUS3 = 1051;
    public static final int CARRIER_AMARR_BONUS4 = 1069;
    public static final int CARRIER_CALDARI_BONUS1 = 1052;
    public static final int CARRIER_CALDARI_BONUS2 = 1053;
    public static final int CARRIER_CALDARI_BONUS3 = 1054;
    public static final int CARRIER_CALDARI_BONUS4 = 1070;
    public static final int CARRIER_GALLENTE_BONUS1 = 1055;
    public static final int CARRIER_GALLENTE_BONUS2 = 1056;
    public static final int CARRIER_GALLENTE_BONUS3 = 1057;
    public static final int CARRIER_GALLENTE_BONUS4 = 1071;
    public static final int CARRIER_MINMATAR_BONUS1 = 1058;
    public static final int CARRIER_MINMATAR_BONUS2 = 1059;
    public static final int CARRIER_MINMATAR_BONUS3 = 1060;
    public static final int CARRIER_MINMATAR_BONUS4 = 1072;
    public static final int CHARGE_GROUP1 = 604;
    public static final int CHARGE_GROUP2 = 605;
    public static final int CHARGE_GROUP3 = 606;
    public static final int CHARGE_GROUP4 = 609;
    public static final int CHARGE_GROUP5 = 610;
    public static final int CHARGE_RATE = 56;
    public static final int CHARGE_SIZE = 128;
    public static final int CHARISMA = 164;
    public static final int CHARISMA_BONUS = 175;
    public static final int CHARISMA_SKILL_TRAINING_TIME_MULTIPLIER_BONUS = 228;
    public static final int CLOAKING_CPU_NEED_BONUS = 649;
    public static final int CLOAKING_TARGETING_DELAY = 560;
    public static final int CLOAKING_TARGETING_DELAY_BONUS = 619;
    public static final int CLOAK_VELOCITY_BONUS = 555;
    public static final int COMMAND_BONUS = 833;
    public static final int COMMAND_BONUS_ECM = 1320;
    public static final int COMMAND_BONUS_EFFECTIVE = 1236;
    public static final int COMMAND_BONUS_EFFECTIVE_ADD = 1238;
    public static final int COMMAND_BONUS_HIDDEN = 1310;
    public static final int COMMAND_BONUS_RSD = 1321;
    public static final int COMMAND_BONUS_TD = 1322;
    public static final int COMMAND_BONUS_TP = 1323;
    public static final int CONNECTIONS_BONUS = 360;
    public static final int CONNECTION_BONUS_MUTATOR = 412;
    public static final int CONSUMPTION_QUANTITY = 714;
    public static final int CONSUMPTION_QUANTITY_BONUS = 885;
    public static final int CONSUMPTION_QUANTITY_BONUS_PERCENTAGE = 1296;
    public static final int CONSUMPTION_TYPE = 713;
    public static final int CONTRABAND_DETECTION_CHANCE = 723;
    public static final int CONTRABAND_DETECTION_CHANCE_BONUS = 800;
    public static final int CONTRABAND_FENCING_CHANCE = 444;
    public static final int CONTROL_TOWER_EW_TARGET_SWITCH_DELAY_BONUS = 770;
    public static final int CONTROL_TOWER_HYBRID_DAMAGE_BONUS = 766;
    public static final int CONTROL_TOWER_LASER_DAMAGE_BONUS = 728;
    public static final int CONTROL_TOWER_LASER_OPTIMAL_BONUS = 750;
    public static final int CONTROL_TOWER_MINIMUM_DISTANCE = 1165;
    public static final int CONTROL_TOWER_MISSILE_ROF_BONUS = 755;
    public static final int CONTROL_TOWER_MISSILE_VELOCITY_BONUS = 792;
    public static final int CONTROL_TOWER_MOON_HARVESTER_CPU_BONUS = 756;
    public static final int CONTROL_TOWER_PROJECTILE_FALL_OFF_BONUS = 753;
    public static final int CONTROL_TOWER_PROJECTILE_OPTIMAL_BONUS = 752;
    public static final int CONTROL_TOWER_PROJECTILE_ROF_BONUS = 754;
    public static final int CONTROL_TOWER_SILO_CAPACITY_BONUS = 757;
    public static final int CONTROL_TOWER_SIZE = 1031;
    public static final int COPY_SPEED_BONUS = 452;
    public static final int COPY_SPEED_PERCENT = 387;
    public static final int CORPORATE_HANGAR_CAPACITY = 912;
    public static final int CORPORATION_MEMBER_BONUS = 191;
    public static final int COVERT_OPS_AND_RECON_OPS_CLOAK_MODULE_DELAY = 1034;
    public static final int COVERT_OPS_STEALTH_BOMBER_TARGETTING_DELAY = 1035;
    public static final int CPU = 50;
    public static final int CPU_BONUS_SUPER_WEAPON = 1081;
    public static final int CPU_LOAD = 49;
    public static final int CPU_LOAD_LEVEL_MODIFIER = 1635;
    public static final int CPU_LOAD_PER_KM = 1634;
    public static final int CPU_MULTIPLIER = 202;
    public static final int CPU_NEED_BONUS = 310;
    public static final int CPU_OUTPUT = 48;
    public static final int CPU_OUTPUT_BONUS2 = 424;
    public static final int CPU_PENALTY_PERCENT = 1082;
    public static final int CPU_PENALTY_SUPER_WEAPON = 1080;
    public static final int CRIMINAL_CONNECTIONS_BONUS = 361;
    public static final int CRIMINAL_CONNECTIONS_MUTATOR = 413;
    public static final int CRUISER_CONSTRUCTION_COST = 389;
    public static final int CRUISE_MISSILE_VELOCITY_PERCENT = 401;
    public static final int CRYSTALS_GET_DAMAGED = 786;
    public static final int CRYSTAL_VOLATILITY_CHANCE = 783;
    public static final int CRYSTAL_VOLATILITY_DAMAGE = 784;
    public static final int CUSTOM_CHARISMA_BONUS = 170;
    public static final int CUSTOM_INTELLIGENCE_BONUS = 174;
    public static final int CUSTOM_MEMORY_BONUS = 173;
    public static final int CUSTOM_PERCEPTION_BONUS = 172;
    public static final int CUSTOM_WILLPOWER_BONUS = 171;
    public static final int DAMAGE_CLOUD_CHANCE = 522;
    public static final int DAMAGE_CLOUD_CHANCE_REDUCTION = 543;
    public static final int DAMAGE_CLOUD_TYPE = 546;
    public static final int DAMAGE_HP = 39;
    public static final int DAMAGE_MULTIPLIER = 64;
    public static final int DAMAGE_MULTIPLIER_BONUS = 292;
    public static final int DAMAGE_MULTIPLIER_MULTIPLIER = 1482;
    public static final int DEADSPACE_UNSAFE = 801;
    public static final int DECLOAK_FIELD_RANGE = 651;
    public static final int DECRYPTOR_ID = 1115;
    public static final int DEFENDER_VELOCITY_BONUS = 432;
    public static final int DESTROYER_RO_FPENALITY = 727;
    public static final int DETONATION_RANGE = 108;
    public static final int DEV_INDEX_INDUSTRIAL = 1584;
    public static final int DEV_INDEX_MILITARY = 1583;
    public static final int DEV_INDEX_SOVEREIGNTY = 1615;
    public static final int DIPLOMACY_BONUS = 356;
    public static final int DIPLOMACY_MUTATOR = 414;
    public static final int DISALLOW_ACTIVATE_ON_WARP = 1245;
    public static final int DISALLOW_ASSISTANCE = 854;
    public static final int DISALLOW_EARLY_DEACTIVATION = 906;
    public static final int DISALLOW_IN_EMPIRE_SPACE = 1074;
    public static final int DISALLOW_OFFENSIVE_MODIFIERS = 872;
    public static final int DISALLOW_OFFENSIVE_MODIFIER_BONUS = 1048;
    public static final int DISALLOW_REPEATING_ACTIVATION = 1014;
    public static final int DISTRIBUTION_ID = 1616;
    public static final int DISTRIBUTION_ID_ANGEL = 1607;
    public static final int DISTRIBUTION_ID_BLOOD = 1606;
    public static final int DISTRIBUTION_ID_DRONES = 1610;
    public static final int DISTRIBUTION_ID_GURISTAS = 1608;
    public static final int DISTRIBUTION_ID_SANSHAS = 1611;
    public static final int DISTRIBUTION_ID_SERPENTIS = 1609;
    public static final int DRAWBACK = 1138;
    public static final int DREADNOUGHT_SHIP_BONUS_A1 = 875;
    public static final int DREADNOUGHT_SHIP_BONUS_A2 = 876;
    public static final int DREADNOUGHT_SHIP_BONUS_C1 = 877;
    public static final int DREADNOUGHT_SHIP_BONUS_C2 = 878;
    public static final int DREADNOUGHT_SHIP_BONUS_C3 = 1605;
    public static final int DREADNOUGHT_SHIP_BONUS_G1 = 879;
    public static final int DREADNOUGHT_SHIP_BONUS_G2 = 880;
    public static final int DREADNOUGHT_SHIP_BONUS_M1 = 881;
    public static final int DREADNOUGHT_SHIP_BONUS_M3 = 1545;
    public static final int DRONE_ARMOR_DAMAGE_AMOUNT_BONUS = 1219;
    public static final int DRONE_BANDWIDTH = 1271;
    public static final int DRONE_BANDWIDTH_BONUS_ADD = 1329;
    public static final int DRONE_BANDWIDTH_USED = 1272;
    public static final int DRONE_CAPACITY = 283;
    public static final int DRONE_CAPACITY_BONUS = 499;
    public static final int DRONE_CONTROL_DISTANCE = 458;
    public static final int DRONE_DAMAGE_BONUS = 1255;
    public static final int DRONE_HP_BONUS = 1256;
    public static final int DRONE_MAX_VELOCITY_BONUS = 591;
    public static final int DRONE_RANGE_BONUS = 459;
    public static final int DRONE_RANGE_MULTIPLIER = 1472;
    public static final int DRONE_SHIELD_BONUS_BONUS = 1220;
    public static final int DUPLICATING_CHANCE = 399;
    public static final int DURATION = 73;
    public static final int DURATION_BONUS = 66;
    public static final int DURATION_SKILL_BONUS = 312;
    public static final int ECM_BURST_RANGE = 142;
    public static final int ECM_RANGE_BONUS = 1536;
    public static final int ECU_EXTRACTOR_HEAD_CPU = 1690;
    public static final int ECU_EXTRACTOR_HEAD_POWER = 1691;
    public static final int EFFECT_DEACTIVATION_DELAY = 1579;
    public static final int ELITE_BONUS_ASSAULT_SHIPS1 = 1581;
    public static final int ELITE_BONUS_BARGE1 = 924;
    public static final int ELITE_BONUS_BARGE2 = 925;
    public static final int ELITE_BONUS_BLACK_OPS1 = 1257;
    public static final int ELITE_BONUS_BLACK_OPS2 = 1258;
    public static final int ELITE_BONUS_BOMBERS = 570;
    public static final int ELITE_BONUS_COMMAND_SHIPS1 = 1000;
    public static final int ELITE_BONUS_COMMAND_SHIPS2 = 999;
    public static final int ELITE_BONUS_COVER_OPS1 = 569;
    public static final int ELITE_BONUS_COVER_OPS2 = 839;
    public static final int ELITE_BONUS_COVER_OPS3 = 1578;
    public static final int ELITE_BONUS_ELECTRONIC_ATTACK_SHIP1 = 1249;
    public static final int ELITE_BONUS_ELECTRONIC_ATTACK_SHIP2 = 1250;
    public static final int ELITE_BONUS_ESCORTS = 597;
    public static final int ELITE_BONUS_GUNSHIP1 = 673;
    public static final int ELITE_BONUS_GUNSHIP2 = 675;
    public static final int ELITE_BONUS_HEAVY_GUNSHIP1 = 692;
    public static final int ELITE_BONUS_HEAVY_GUNSHIP2 = 693;
    public static final int ELITE_BONUS_HEAVY_INTERDICTORS1 = 1246;
    public static final int ELITE_BONUS_HEAVY_INTERDICTORS2 = 1247;
    public static final int ELITE_BONUS_INDUSTRIAL1 = 807;
    public static final int ELITE_BONUS_INDUSTRIAL2 = 808;
    public static final int ELITE_BONUS_INTERCEPTOR = 568;
    public static final int ELITE_BONUS_INTERCEPTOR2 = 804;
    public static final int ELITE_BONUS_INTERCEPTOR_ROLE = 1280;
    public static final int ELITE_BONUS_INTERDICTORS1 = 1012;
    public static final int ELITE_BONUS_INTERDICTORS2 = 1013;
    public static final int ELITE_BONUS_JUMP_FREIGHTER1 = 1311;
    public static final int ELITE_BONUS_JUMP_FREIGHTER2 = 1312;
    public static final int ELITE_BONUS_LOGISTICS1 = 678;
    public static final int ELITE_BONUS_LOGISTICS2 = 679;
    public static final int ELITE_BONUS_RECON_SHIP1 = 962;
    public static final int ELITE_BONUS_RECON_SHIP2 = 963;
    public static final int ELITE_BONUS_VIOLATORS1 = 1265;
    public static final int ELITE_BONUS_VIOLATORS2 = 1266;
    public static final int ELITE_BONUS_VIOLATORS_ROLE1 = 1268;
    public static final int ELITE_BONUS_VIOLATORS_ROLE2 = 1269;
    public static final int ELITE_BONUS_VIOLATORS_ROLE3 = 1279;
    public static final int ELITE_INDUSTRIAL_COVERT_CLOAK_BONUS = 1361;
    public static final int EMP_FIELD_RANGE = 99;
    public static final int EMP_FIELD_RANGE_MULTIPLIER = 1487;
    public static final int EM_DAMAGE = 114;
    public static final int EM_DAMAGE_BONUS = 138;
    public static final int EM_DAMAGE_RESISTANCE_BONUS = 984;
    public static final int EM_DAMAGE_RESONANCE = 113;
    public static final int EM_DAMAGE_RESONANCE_MULTIPLIER = 133;
    public static final int ENERGY_DESTABILIZATION_AMOUNT = 97;
    public static final int ENERGY_DESTABILIZATION_RANGE = 98;
    public static final int ENERGY_REFLECTION_BONUS = 96;
    public static final int ENTITY_ARMOR_REPAIR_AMOUNT = 631;
    public static final int ENTITY_ARMOR_REPAIR_DELAY_CHANCE_LARGE = 1011;
    public static final int ENTITY_ARMOR_REPAIR_DELAY_CHANCE_LARGE_MULTIPLIER = 1020;
    public static final int ENTITY_ARMOR_REPAIR_DELAY_CHANCE_MEDIUM_MULTIPLIER = 1019;
    public static final int ENTITY_ARMOR_REPAIR_DELAY_CHANCE_SMALL_MULTIPLIER = 1018;
    public static final int ENTITY_ARMOR_REPAIR_DURATION = 630;
    public static final int ENTITY_ATTACK_DELAY_MAX = 476;
    public static final int ENTITY_ATTACK_DELAY_MIN = 475;
    public static final int ENTITY_ATTACK_RANGE = 247;
    public static final int ENTITY_BRACKET_COLOUR = 798;
    public static final int ENTITY_CHASE_MAX_DELAY = 580;
    public static final int ENTITY_CHASE_MAX_DELAY_CHANCE = 581;
    public static final int ENTITY_CHASE_MAX_DISTANCE = 665;
    public static final int ENTITY_CHASE_MAX_DURATION = 582;
    public static final int ENTITY_CHASE_MAX_DURATION_CHANCE = 583;
    public static final int ENTITY_CRUISE_SPEED = 508;
    public static final int ENTITY_CRUISE_SPEED_MULTIPLIER = 672;
    public static final int ENTITY_DEFENDER_CHANCE = 497;
    public static final int ENTITY_EQUIPMENT_MAX = 457;
    public static final int ENTITY_EQUIPMENT_MIN = 456;
    public static final int ENTITY_FACTION_LOSS = 562;
    public static final int ENTITY_FLY_RANGE = 416;
    public static final int ENTITY_FLY_RANGE_MULTIPLIER = 779;
    public static final int ENTITY_GROUP_RESPAWN_CHANCE = 640;
    public static final int ENTITY_KILL_BOUNTY = 481;
    public static final int ENTITY_LOOT_COUNT_MAX = 251;
    public static final int ENTITY_LOOT_COUNT_MIN = 250;
    public static final int ENTITY_MISSILE_TYPE_ID = 507;
    public static final int ENTITY_REACTION_FACTOR = 466;
    public static final int ENTITY_SECURITY_MAX_GAIN = 563;
    public static final int ENTITY_SECURITY_STATUS_KILL_BONUS = 252;
    public static final int ENTITY_SENSOR_DAMPEN_DURATION = 943;
    public static final int ENTITY_SENSOR_DAMPEN_DURATION_CHANCE = 932;
    public static final int ENTITY_SENSOR_DAMPEN_FALL_OFF = 950;
    public static final int ENTITY_SENSOR_DAMPEN_MAX_RANGE = 938;
    public static final int ENTITY_SHIELD_BOOST_DELAY_CHANCE_LARGE_MULTIPLIER = 1017;
    public static final int ENTITY_SHIELD_BOOST_DELAY_CHANCE_MEDIUM_MULTIPLIER = 1016;
    public static final int ENTITY_SHIELD_BOOST_DELAY_CHANCE_SMALL_MULTIPLIER = 1015;
    public static final int ENTITY_TARGET_JAM_MAX_RANGE = 936;
    public static final int ENTITY_TARGET_PAINT_DURATION = 945;
    public static final int ENTITY_TARGET_PAINT_DURATION_CHANCE = 935;
    public static final int ENTITY_TARGET_PAINT_FALL_OFF = 954;
    public static final int ENTITY_TRACKING_DISRUPT_DURATION = 944;
    public static final int ENTITY_TRACKING_DISRUPT_DURATION_CHANCE = 933;
    public static final int ENTITY_TRACKING_DISRUPT_FALL_OFF = 951;
    public static final int ENTITY_TRACKING_DISRUPT_MAX_RANGE = 940;
    public static final int ENTITY_TRACKING_DISRUPT_MULTIPLIER = 948;
    public static final int ENTITY_WARP_SCRAMBLE_CHANCE = 504;
    public static final int EW_CAPACITOR_NEED_BONUS = 1190;
    public static final int EW_TARGET_JAM = 831;
    public static final int EXPLOSION_DELAY = 281;
    public static final int EXPLOSION_DELAY_WRECK = 1162;
    public static final int EXPLOSION_RANGE = 107;
    public static final int EXPLOSIVE_DAMAGE = 116;
    public static final int EXPLOSIVE_DAMAGE_BONUS = 139;
    public static final int EXPLOSIVE_DAMAGE_RESISTANCE_BONUS = 985;
    public static final int EXPLOSIVE_DAMAGE_RESONANCE = 111;
    public static final int EXPLOSIVE_DAMAGE_RESONANCE_MULTIPLIER = 132;
    public static final int EXPORT_TAX = 1639;
    public static final int EXPORT_TAX_MULTIPLIER = 1641;
    public static final int EXTRACTOR_DEPLETION_RANGE = 1644;
    public static final int EXTRACTOR_DEPLETION_RATE = 1645;
    public static final int FACTION_ID = 1341;
    public static final int FALLOFF = 158;
    public static final int FALLOFF_BONUS = 349;
    public static final int FALLOFF_BONUS_BONUS = 1332;
    public static final int FALLOF_MULTIPLIER = 517;
    public static final int FAST_TALK_MUTATOR = 415;
    public static final int FAST_TALK_PERCENTAGE = 359;
    public static final int FITS_TO_SHIP_TYPE = 1380;
    public static final int FREIGHTER_BONUS_A1 = 886;
    public static final int FREIGHTER_BONUS_A2 = 887;
    public static final int FREIGHTER_BONUS_C1 = 888;
    public static final int FREIGHTER_BONUS_C2 = 889;
    public static final int FREIGHTER_BONUS_G1 = 891;
    public static final int FREIGHTER_BONUS_G2 = 890;
    public static final int FREIGHTER_BONUS_M1 = 892;
    public static final int FREIGHTER_BONUS_M2 = 893;
    public static final int FRIGATE_CONSTRUCTION_COST = 388;
    public static final int FW_LP_KILL = 1555;
    public static final int GALLENTE_NAVY_BONUS_MULTIPLIER = 914;
    public static final int GALLENTE_TECH_MUTATOR = 372;
    public static final int GFX_BOOSTER_ID = 246;
    public static final int GFX_TURRET_ID = 245;
    public static final int HARDENINGBONUS2 = 988;
    public static final int HARDENING_BONUS = 958;
    public static final int HARVESTER_QUALITY = 710;
    public static final int HARVESTER_TYPE = 709;
    public static final int HAS_CORPORATE_HANGARS = 911;
    public static final int HAS_SHIP_MAINTENANCE_BAY = 907;
    public static final int HEAT_ABSORBTION_RATE_MODIFIER = 1180;
    public static final int HEAT_ATTENUATION_HI = 1259;
    public static final int HEAT_ATTENUATION_LOW = 1262;
    public static final int HEAT_ATTENUATION_MED = 1261;
    public static final int HEAT_CAPACITY_HI = 1178;
    public static final int HEAT_CAPACITY_LOW = 1200;
    public static final int HEAT_CAPACITY_MED = 1199;
    public static final int HEAT_DAMAGE = 1211;
    public static final int HEAT_DAMAGE_BONUS = 1213;
    public static final int HEAT_DAMAGE_MULTIPLIER = 1485;
    public static final int HEAT_DISSIPATION_RATE_HI = 1179;
    public static final int HEAT_DISSIPATION_RATE_LOW = 1198;
    public static final int HEAT_DISSIPATION_RATE_MED = 1196;
    public static final int HEAT_GENERATION_MULTIPLIER = 1224;
    public static final int HEAVY_DRONE_DAMAGE_PERCENT = 426;
    public static final int HEAVY_MISSILE_SPEED_PERCENT = 402;
    public static final int HIDDEN_LAUNCHER_DAMAGE_BONUS = 845;
    public static final int HITS_MISSILES_ONLY = 823;
    public static final int HI_SLOTS = 14;
    public static final int HI_SLOT_MODIFIER = 1374;
    public static final int HP = 9;
    public static final int HULL_EM_DAMAGE_RESONANCE = 974;
    public static final int HULL_EXPLOSIVE_DAMAGE_RESONANCE = 975;
    public static final int HULL_HP_BONUS = 327;
    public static final int HULL_KINETIC_DAMAGE_RESONANCE = 976;
    public static final int HULL_THERMAL_DAMAGE_RESONANCE = 977;
    public static final int ICE_HARVEST_CYCLE_BONUS = 780;
    public static final int IMPLANTNESS = 331;
    public static final int IMPLANT_BONUS_VELOCITY = 1076;
    public static final int IMPLANT_SET_ANGEL = 863;
    public static final int IMPLANT_SET_BLOODRAIDER = 799;
    public static final int IMPLANT_SET_CALDARI_NAVY = 1552;
    public static final int IMPLANT_SET_FEDERATION_NAVY = 1553;
    public static final int IMPLANT_SET_GURISTAS = 838;
    public static final int IMPLANT_SET_IMPERIAL_NAVY = 1550;
    public static final int IMPLANT_SET_LG_CALDARI_NAVY = 1571;
    public static final int IMPLANT_SET_LG_FEDERATION_NAVY = 1570;
    public static final int IMPLANT_SET_LG_IMPERIAL_NAVY = 1569;
    public static final int IMPLANT_SET_LG_REPUBLIC_FLEET = 1572;
    public static final int IMPLANT_SET_MORDUS = 1293;
    public static final int IMPLANT_SET_ORE = 1292;
    public static final int IMPLANT_SET_REPUBLIC_FLEET = 1554;
    public static final int IMPLANT_SET_SANSHA = 864;
    public static final int IMPLANT_SET_SERPENTIS = 802;
    public static final int IMPLANT_SET_SISTERS = 1284;
    public static final int IMPLANT_SET_SYNDICATE = 1291;
    public static final int IMPLANT_SET_THUKKER = 1282;
    public static final int IMPORT_TAX = 1638;
    public static final int IMPORT_TAX_MULTIPLIER = 1640;
    public static final int INCAPACITATION_RATIO = 156;
    public static final int INDUSTRIAL_CONSTRUCTION_COST = 392;
    public static final int INSTALLED_MOD = 535;
    public static final int INTELLIGENCE = 165;
    public static final int INTELLIGENCE_BONUS = 176;
    public static final int INTELLIGENCE_SKILL_TRAINING_TIME_MULTIPLIER_BONUS = 229;
    public static final int INVENTION_BONUS = 474;
    public static final int INVENTION_MAX_RUN_MODIFIER = 1124;
    public static final int INVENTION_ME_MODIFIER = 1113;
    public static final int INVENTION_PE_MODIFIER = 1114;
    public static final int INVENTION_PROPABILITY_MULTIPLIER = 1112;
    public static final int IS_ARCHEOLOGY = 1331;
    public static final int IS_COVERT = 1252;
    public static final int IS_GLOBAL = 1207;
    public static final int IS_HACKING = 1330;
    public static final int IS_PLAYER_OWNABLE = 589;
    public static final int IS_RA_MCOMPATIBLE = 998;
    public static final int JUMP_CLONES_LEFT = 1336;
    public static final int JUMP_DELAY_DURATION = 1221;
    public static final int JUMP_DRIVE_CAPACITOR_NEED = 898;
    public static final int JUMP_DRIVE_CAPACITOR_NEED_BONUS = 899;
    public static final int JUMP_DRIVE_CONSUMPTION_AMOUNT = 868;
    public static final int JUMP_DRIVE_CONSUMPTION_TYPE = 866;
    public static final int JUMP_DRIVE_DURATION = 869;
    public static final int JUMP_DRIVE_RANGE = 867;
    public static final int JUMP_DRIVE_RANGE_BONUS = 870;
    public static final int JUMP_HARMONICS = 1253;
    public static final int JUMP_HARMONICS_MODIFIER = 1541;
    public static final int JUMP_PORTAL_CAPACITOR_NEED = 1005;
    public static final int JUMP_PORTAL_CONSUMPTION_MASS_FACTOR = 1001;
    public static final int JUMP_PORTAL_DURATION = 1002;
    public static final int KINETIC_DAMAGE = 117;
    public static final int KINETIC_DAMAGE_BONUS = 140;
    public static final int KINETIC_DAMAGE_RESISTANCE_BONUS = 986;
    public static final int KINETIC_DAMAGE_RESONANCE = 109;
    public static final int KINETIC_DAMAGE_RESONANCE_MULTIPLIER = 131;
    public static final int LABORATORY_SLOTS_BONUS = 471;
    public static final int LAUNCHER_GROUP = 137;
    public static final int LAUNCHER_GROUP2 = 602;
    public static final int LAUNCHER_HARD_POINT_MODIFIER = 1369;
    public static final int LAUNCHER_SLOTS_LEFT = 101;
    public static final int LIGHT_COLOR = 1430;
    public static final int LOGISTICAL_CAPACITY = 1631;
    public static final int LOW_SLOTS = 12;
    public static final int LOW_SLOT_MODIFIER = 1376;
    public static final int MAIN_COLOR = 124;
    public static final int MANUFACTURE_COST_BONUS = 451;
    public static final int MANUFACTURE_COST_MULTIPLIER = 369;
    public static final int MANUFACTURE_SLOT_LIMIT = 196;
    public static final int MANUFACTURE_TIME_MULTIPLIER = 219;
    public static final int MANUFACTURING_SLOT_BONUS = 450;
    public static final int MANUFACTURING_TIME_BONUS = 440;
    public static final int MANUFACTURING_TIME_RESEARCH_SPEED = 385;
    public static final int MASS = -1;
    public static final int MASS_ADDITION = 796;
    public static final int MASS_BONUS_PERCENTAGE = 1131;
    public static final int MASS_BONUS_PERCENTAGE_BONUS = 1324;
    public static final int MASS_LIMIT = 622;
    public static final int MASS_MULTIPLIER = 1471;
    public static final int MAXIMUM_RANGE_CAP = 797;
    public static final int MAX_ACTIVE_DRONES = -3;
    public static final int MAX_ACTIVE_DRONE_BONUS = 353;
    public static final int MAX_ATTACK_TARGETS = 193;
    public static final int MAX_DIRECTIONAL_VELOCITY = 661;
    public static final int MAX_DRONE_PERCENTAGE_BONUS = 1191;
    public static final int MAX_DRONE_VELOCITY_MULTIPLIER = 1484;
    public static final int MAX_FLIGHT_TIME_BONUS = 557;
    public static final int MAX_GANG_MODULES = 435;
    public static final int MAX_GROUP_ACTIVE = 763;
    public static final int MAX_GROUP_FITTED = 1544;
    public static final int MAX_GROUP_ONLINE = 978;
    public static final int MAX_JUMP_CLONES = 979;
    public static final int MAX_JUMP_CLONES_BONUS = 1073;
    public static final int MAX_LABOROTORY_SLOTS = 467;
    public static final int MAX_LOCKED_TARGETS = 192;
    public static final int MAX_LOCKED_TARGETS_BONUS = 235;
    public static final int MAX_NON_RACE_CORPORATION_MEMBERS = 417;
    public static final int MAX_OPERATIONAL_DISTANCE = 715;
    public static final int MAX_OPERATIONAL_USERS = 716;
    public static final int MAX_PASSENGERS = 129;
    public static final int MAX_PASSENGERS_BONUS = 152;
    public static final int MAX_RANGE = 54;
    public static final int MAX_RANGE_BONUS = 351;
    public static final int MAX_RANGE_BONUS2 = 769;
    public static final int MAX_RANGE_BONUS_BONUS = 1315;
    public static final int MAX_RANGE_HIDDEN = 1317;
    public static final int MAX_RANGE_MULTIPLIER = 243;
    public static final int MAX_SCAN_DEVIATION = 788;
    public static final int MAX_SCAN_DEVIATION_MODIFIER = 1156;
    public static final int MAX_STRUCTURE_DISTANCE = 650;
    public static final int MAX_SUB_SYSTEMS = 1367;
    public static final int MAX_TARGET_BONUS = 311;
    public static final int MAX_TARGET_RANGE = 76;
    public static final int MAX_TARGET_RANGE_BONUS = 309;
    public static final int MAX_TARGET_RANGE_BONUS_BONUS = 1313;
    public static final int MAX_TARGET_RANGE_MULTIPLIER = 237;
    public static final int MAX_TRACTOR_VELOCITY = 1045;
    public static final int MAX_VELOCITY = 37;
    public static final int MAX_VELOCITY_ACTIVATION_LIMIT = 1334;
    public static final int MAX_VELOCITY_BONUS = 306;
    public static final int MAX_VELOCITY_LIMITED = 1333;
    public static final int MAX_VELOCITY_MULTIPLIER = 1470;
    public static final int MED_SLOTS = 13;
    public static final int MED_SLOT_MODIFIER = 1375;
    public static final int MEMORY = 166;
    public static final int MEMORY_BONUS = 177;
    public static final int MEMORY_SKILL_TRAINING_TIME_MULTIPLIER_BONUS = 230;
    public static final int META_GROUP_ID = 1692;
    public static final int META_LEVEL = 633;
    public static final int MINDLINK_BONUS = 884;
    public static final int MINERAL_NEED_RESEARCH_BONUS = 468;
    public static final int MINERAL_NEED_RESEARCH_SPEED = 398;
    public static final int MINING_AMOUNT = 77;
    public static final int MINING_AMOUNT_BONUS = 434;
    public static final int MINING_AMOUNT_MULTIPLIER = 207;
    public static final int MINING_DRONE_AMOUNT_PERCENT = 428;
    public static final int MINING_DURATION_MULTIPLIER = 203;
    public static final int MINING_TARGET_MULTIPLIER = 1274;
    public static final int MINING_UPGRADE_CPU_REDUCTION_BONUS = 927;
    public static final int MIN_RANGE = 8;
    public static final int MIN_SCAN_DEVIATION = 787;
    public static final int MIN_TARGET_VEL_DMG_MULTIPLIER = 662;
    public static final int MISSILE_DAMAGE_MULTIPLIER = 212;
    public static final int MISSILE_DAMAGE_MULTIPLIER_BONUS = 213;
    public static final int MISSILE_ENTITY_AOE_CLOUD_SIZE_MULTIPLIER = 858;
    public static final int MISSILE_ENTITY_AOE_VELOCITY_MULTIPLIER = 859;
    public static final int MISSILE_ENTITY_FLIGHT_TIME_MULTIPLIER = 646;
    public static final int MISSILE_ENTITY_VELOCITY_MULTIPLIER = 645;
    public static final int MISSILE_FOF_VELOCITY_PERCENT = 406;
    public static final int MISSILE_LAUNCH_DURATION = 506;
    public static final int MISSILE_NEVER_DOES_DAMAGE = 1075;
    public static final int MISSILE_STANDARD_VELOCITY_PECENT = 400;
    public static final int MISSILE_VELOCITY_BONUS = 547;
    public static final int MISSILE_VELOCITY_MULTIPLIER = 1469;
    public static final int MODIFY_TARGET_SPEED_CAPACITOR_NEED = 515;
    public static final int MODIFY_TARGET_SPEED_DURATION = 513;
    public static final int MODIFY_TARGET_SPEED_RANGE = 514;
    public static final int MODULE_REACTIVATION_DELAY = 669;
    public static final int MODULE_REPAIR_RATE = 1267;
    public static final int MODULE_REPAIR_RATE_BONUS = 1295;
    public static final int MOON_ANCHOR_DISTANCE = 711;
    public static final int MOON_MINING_AMOUNT = 726;
    public static final int MUTATON = 454;
    public static final int NEGOTIATION_BONUS = 437;
    public static final int NEGOTIATION_PERCENTAGE = 355;
    public static final int NON_RACE_CORPORATION_MEMBERS_BONUS = 418;
    public static final int NUM_DAYS = 1551;
    public static final int ONLINING_DELAY = 677;
    public static final int ONLINING_REQUIRES_SOVEREIGNTY_LEVEL = 1185;
    public static final int OPERATIONAL_DURATION = 719;
    public static final int OPTIMAL_SIG_RADIUS = 620;
    public static final int ORBIT_RANGE = 157;
    public static final int OVERLOAD_ARMOR_DAMAGE_AMOUNT = 1230;
    public static final int OVERLOAD_BONUS_MULTIPLIER = 1486;
    public static final int OVERLOAD_DAMAGE_MODIFIER = 1210;
    public static final int OVERLOAD_ECCM_STRENGHT_BONUS = 1226;
    public static final int OVERLOAD_ECM_STRENGTH_BONUS = 1225;
    public static final int OVERLOAD_HARDENING_BONUS = 1208;
    public static final int OVERLOAD_RANGE_BONUS = 1222;
    public static final int OVERLOAD_ROF_BONUS = 1205;
    public static final int OVERLOAD_SELF_DURATION_BONUS = 1206;
    public static final int OVERLOAD_SHIELD_BONUS = 1231;
    public static final int OVERLOAD_SPEED_FACTOR_BONUS = 1223;
    public static final int PASSIVE_ARMOR_EM_DAMAGE_RESONANCE = 1418;
    public static final int PASSIVE_ARMOR_EXPLOSIVE_DAMAGE_RESONANCE = 1421;
    public static final int PASSIVE_ARMOR_KINETIC_DAMAGE_RESONANCE = 1420;
    public static final int PASSIVE_ARMOR_THERMAL_DAMAGE_RESONANCE = 1419;
    public static final int PASSIVE_EM_DAMAGE_RESISTANCE_BONUS = 994;
    public static final int PASSIVE_EXPLOSIVE_DAMAGE_RESISTANCE_BONUS = 995;
    public static final int PASSIVE_EXPLOSIVE_DAMAGE_RESONANCE_MULTIPLIER = 967;
    public static final int PASSIVE_KINETIC_DAMAGE_RESISTANCE_BONUS = 996;
    public static final int PASSIVE_SHIELD_EM_DAMAGE_RESONANCE = 1423;
    public static final int PASSIVE_SHIELD_EXPLOSIVE_DAMAGE_RESONANCE = 1422;
    public static final int PASSIVE_SHIELD_KINETIC_DAMAGE_RESONANCE = 1424;
    public static final int PASSIVE_SHIELD_THERMAL_DAMAGE_RESONANCE = 1425;
    public static final int PASSIVE_THERMIC_DAMAGE_RESISTANCE_BONUS = 997;
    public static final int PERCEPTION = 167;
    public static final int PERCEPTION_BONUS = 178;
    public static final int PERCEPTION_SKILL_TRAINING_TIME_MULTIPLIER_BONUS = 231;
    public static final int PIN_CYCLE_TIME = 1643;
    public static final int PIN_EXTRACTION_QUANTITY = 1642;
    public static final int PLANET_ANCHOR_DISTANCE = 865;
    public static final int PLANET_RESTRICTION = 1632;
    public static final int POS_ANCHORED_PER_SOLAR_SYSTEM_AMOUNT = 1195;
    public static final int POS_CARGOBAY_ACCEPT_TYPE = 1351;
    public static final int POS_CONTROL_TOWER_PERIOD = 722;
    public static final int POS_PLAYER_CONTROL_STRUCTURE = 1167;
    public static final int POS_STRUCTURE_CONTROL_AMOUNT = 1174;
    public static final int POS_STRUCTURE_CONTROL_DISTANCE_MAX = 1214;
    public static final int POWER = 30;
    public static final int POWER_ENGINEERING_OUTPUT_BONUS = 313;
    public static final int POWER_INCREASE = 549;
    public static final int POWER_LOAD = 15;
    public static final int POWER_LOAD_LEVEL_MODIFIER = 1636;
    public static final int POWER_LOAD_PER_KM = 1633;
    public static final int POWER_NEED_BONUS = 323;
    public static final int POWER_NEED_MULTIPLIER = 608;
    public static final int POWER_OUTPUT = 11;
    public static final int POWER_OUTPUT_BONUS = 121;
    public static final int POWER_OUTPUT_MULTIPLIER = 145;
    public static final int POWER_TO_SPEED = 19;
    public static final int POWER_TRANSFER_AMOUNT = 90;
    public static final int POWER_TRANSFER_AMOUNT_BONUS = 1203;
    public static final int POWER_TRANSFER_DURATION_BONUS = 1204;
    public static final int POWER_TRANSFER_POWER_NEED_BONUS = 1218;
    public static final int POWER_TRANSFER_RANGE = 91;
    public static final int PRIMARY_ATTRIBUTE = 180;
    public static final int PROBES_IN_GROUP = 794;
    public static final int PROBE_CAN_SCAN_SHIPS = 1413;
    public static final int PROJ_ECM_DURATION_BONUS = 1193;
    public static final int PROPULSION_GRAPHIC_ID = 217;
    public static final int PROPULSION_SKILL_PROPULSION_STRENGTH_BONUS = 829;
    public static final int PROTOTYPING_BONUS = 473;
    public static final int PROXIMITY_RANGE = 154;
    public static final int RANGE_FACTOR = 1373;
    public static final int RANGE_SKILL_BONUS = 294;
    public static final int REACTION_GROUP1 = 842;
    public static final int REACTION_GROUP2 = 843;
    public static final int RECHARGERATEBONUS = 338;
    public static final int RECHARGE_RATE = 55;
    public static final int RECHARGE_RATE_MULTIPLIER = 1500;
    public static final int REFINING_TIME_PERCENTAGE = 368;
    public static final int REFINING_YIELD_MULTIPLIER = 717;
    public static final int REFINING_YIELD_MUTATOR = 379;
    public static final int REFINING_YIELD_PERCENTAGE = 378;
    public static final int REINFORCEMENT_DURATION = 1612;
    public static final int REINFORCEMENT_VARIANCE = 1613;
    public static final int REMOTE_ARMOR_DAMAGE_AMOUNT_BONUS = 1186;
    public static final int REMOTE_ARMOR_DAMAGE_DURATION_BONUS = 1187;
    public static final int REMOTE_ARMOR_POWER_NEED_BONUS = 1217;
    public static final int REMOTE_HULL_DAMAGE_AMOUNT_BONUS = 1201;
    public static final int REMOTE_HULL_DAMAGE_DURATION_BONUS = 1202;
    public static final int REPAIR_BONUS = 806;
    public static final int REPAIR_COST_MULTIPLIER = 187;
    public static final int REPAIR_COST_PERCENT = 396;
    public static final int REPROCESSING_SKILL_TYPE = 790;
    public static final int REPUBLIC_FLEET_BONUS_MULTIPLIER = 920;
    public static final int REQUIRED_SKILL1 = 182;
    public static final int REQUIRED_SKILL1_LEVEL = 277;
    public static final int REQUIRED_SKILL2 = 183;
    public static final int REQUIRED_SKILL2_LEVEL = 278;
    public static final int REQUIRED_SKILL3 = 184;
    public static final int REQUIRED_SKILL3_LEVEL = 279;
    public static final int REQUIRED_SKILL4 = 1285;
    public static final int REQUIRED_SKILL4_LEVEL = 1286;
    public static final int REQUIRED_SKILL5 = 1289;
    public static final int REQUIRED_SKILL5_LEVEL = 1287;
    public static final int REQUIRED_SKILL6 = 1290;
    public static final int REQUIRED_SKILL6_LEVEL = 1288;
    public static final int REQUIRED_THERMO_DYNAMICS_SKILL = 1212;
    public static final int RESEARCH_GANG_SIZE_BONUS = 407;
    public static final int RESEARCH_POINT_COST = 1155;
    public static final int RESISTANCE_BONUS = 550;
    public static final int REVERSE_ENGINEERING_CHANCE = 397;
    public static final int RIG_DRAWBACK_BONUS = 1139;
    public static final int RIG_SIZE = 1547;
    public static final int RIG_SLOTS = 1137;
    public static final int ROCKET_VELOCITY_PERCENT = 551;
    public static final int ROF_BONUS = 293;
    public static final int SCANSPEED_BONUS = 308;
    public static final int SCAN_FREQUENCY_RESULT = 1161;
    public static final int SCAN_GRAVIMETRIC_STRENGTH = 211;
    public static final int SCAN_GRAVIMETRIC_STRENGTH_BONUS = 238;
    public static final int SCAN_GRAVIMETRIC_STRENGTH_MODIFIER = 1567;
    public static final int SCAN_GRAVIMETRIC_STRENGTH_PERCENT = 1027;
    public static final int SCAN_LADAR_STRENGTH = 209;
    public static final int SCAN_LADAR_STRENGTH_BONUS = 239;
    public static final int SCAN_LADAR_STRENGTH_MODIFIER = 1566;
    public static final int SCAN_LADAR_STRENGTH_PERCENT = 1028;
    public static final int SCAN_MAGNETOMETRIC_STRENGTH = 210;
    public static final int SCAN_MAGNETOMETRIC_STRENGTH_BONUS = 240;
    public static final int SCAN_MAGNETOMETRIC_STRENGTH_MODIFIER = 1568;
    public static final int SCAN_MAGNETOMETRIC_STRENGTH_PERCENT = 1029;
    public static final int SCAN_RADAR_STRENGTH = 208;
    public static final int SCAN_RADAR_STRENGTH_BONUS = 241;
    public static final int SCAN_RADAR_STRENGTH_MODIFIER = 1565;
    public static final int SCAN_RADAR_STRENGTH_PERCENT = 1030;
    public static final int SCAN_RANGE = 765;
    public static final int SCAN_RESOLUTION = 564;
    public static final int SCAN_RESOLUTION_BONUS = 566;
    public static final int SCAN_RESOLUTION_BONUS_BONUS = 1314;
    public static final int SCAN_RESOLUTION_MULTIPLIER = 565;
    public static final int SCAN_SKILL_EW_STRENGTH_BONUS = 828;
    public static final int SCAN_SKILL_TARGET_PAINT_STRENGTH_BONUS = 832;
    public static final int SCAN_SPEED = 79;
    public static final int SCAN_SPEED_MULTIPLIER = 242;
    public static final int SCAN_STRENGTH_BONUS = 846;
    public static final int SECONDARY_ATTRIBUTE = 181;
    public static final int SECURITY_CLEARANCE = 1251;
    public static final int SHIELD_BONUS = 68;
    public static final int SHIELD_BONUS_DURATION_BONUS = 897;
    public static final int SHIELD_BONUS_MULTIPLIER = 1496;
    public static final int SHIELD_BONUS_MULTIPLIER_REMOTE = 1497;
    public static final int SHIELD_BOOST_CAPACITOR_BONUS = 851;
    public static final int SHIELD_BOOST_MULTIPLIER = 548;
    public static final int SHIELD_CAPACITY = 263;
    public static final int SHIELD_CAPACITY_BONUS = 337;
    public static final int SHIELD_CAPACITY_MULTIPLIER = 146;
    public static final int SHIELD_CHARGE = 264;
    public static final int SHIELD_EM_DAMAGE_RESISTANCE_BONUS = 1489;
    public static final int SHIELD_EM_DAMAGE_RESONANCE = 271;
    public static final int SHIELD_EXPLOSIVE_DAMAGE_RESISTANCE_BONUS = 1490;
    public static final int SHIELD_EXPLOSIVE_DAMAGE_RESONANCE = 272;
    public static final int SHIELD_KINETIC_DAMAGE_RESISTANCE_BONUS = 1491;
    public static final int SHIELD_KINETIC_DAMAGE_RESONANCE = 273;
    public static final int SHIELD_PIERCING_CHANCE = 123;
    public static final int SHIELD_RADIUS = 680;
    public static final int SHIELD_RECHARGERATE_BONUS = 421;
    public static final int SHIELD_RECHARGE_RATE = 479;
    public static final int SHIELD_RECHARGE_RATE_MULTIPLIER = 134;
    public static final int SHIELD_THERMAL_DAMAGE_RESISTANCE_BONUS = 1492;
    public static final int SHIELD_THERMAL_DAMAGE_RESONANCE = 274;
    public static final int SHIELD_TRANSFER_RANGE = 87;
    public static final int SHIELD_TRANSPORT_AMOUNT_BONUS = 1189;
    public static final int SHIELD_TRANSPORT_CPU_NEED_BONUS = 1216;
    public static final int SHIELD_TRANSPORT_DURATION_BONUS = 1188;
    public static final int SHIELD_UNIFORMITY = 484;
    public static final int SHIP_BONUS2_AF = 485;
    public static final int SHIP_BONUS2_CB = 501;
    public static final int SHIP_BONUS3_AF = 1623;
    public static final int SHIP_BONUS3_CF = 1624;
    public static final int SHIP_BONUS3_GF = 1625;
    public static final int SHIP_BONUS3_MF = 1626;
    public static final int SHIP_BONUS_AB = 492;
    public static final int SHIP_BONUS_AB2 = 585;
    public static final int SHIP_BONUS_AC = 478;
    public static final int SHIP_BONUS_AC2 = 656;
    public static final int SHIP_BONUS_AF = 464;
    public static final int SHIP_BONUS_AI = 494;
    public static final int SHIP_BONUS_ATC1 = 1574;
    public static final int SHIP_BONUS_ATC2 = 1575;
    public static final int SHIP_BONUS_ATF1 = 1576;
    public static final int SHIP_BONUS_ATF2 = 1577;
    public static final int SHIP_BONUS_BC1 = 741;
    public static final int SHIP_BONUS_BC2 = 742;
    public static final int SHIP_BONUS_CB = 491;
    public static final int SHIP_BONUS_CB3 = 598;
    public static final int SHIP_BONUS_CC = 487;
    public static final int SHIP_BONUS_CC2 = 657;
    public static final int SHIP_BONUS_CF = 463;
    public static final int SHIP_BONUS_CF2 = 588;
    public static final int SHIP_BONUS_CI = 495;
    public static final int SHIP_BONUS_CT1 = 1039;
    public static final int SHIP_BONUS_CT2 = 1040;
    public static final int SHIP_BONUS_DF1 = 758;
    public static final int SHIP_BONUS_DF2 = 759;
    public static final int SHIP_BONUS_GB = 500;
    public static final int SHIP_BONUS_GB2 = 561;
    public static final int SHIP_BONUS_GC = 486;
    public static final int SHIP_BONUS_GC2 = 658;
    public static final int SHIP_BONUS_GF = 462;
    public static final int SHIP_BONUS_GF2 = 586;
    public static final int SHIP_BONUS_GI = 496;
    public static final int SHIP_BONUS_GI2 = 813;
    public static final int SHIP_BONUS_HP_EXTENDER1 = 1360;
    public static final int SHIP_BONUS_MB = 490;
    public static final int SHIP_BONUS_MB2 = 518;
    public static final int SHIP_BONUS_MC = 489;
    public static final int SHIP_BONUS_MC2 = 659;
    public static final int SHIP_BONUS_MF = 460;
    public static final int SHIP_BONUS_MF2 = 587;
    public static final int SHIP_BONUS_MI = 493;
    public static final int SHIP_BONUS_ORE1 = 773;
    public static final int SHIP_BONUS_ORE2 = 774;
    public static final int SHIP_BONUS_ORE3 = 926;
    public static final int SHIP_BONUS_ORE_CAPITAL1 = 1239;
    public static final int SHIP_BONUS_ORE_CAPITAL2 = 1240;
    public static final int SHIP_BONUS_ORE_CAPITAL3 = 1243;
    public static final int SHIP_BONUS_ORE_CAPITAL4 = 1244;
    public static final int SHIP_BONUS_ORE_INDUSTRIAL1 = 1669;
    public static final int SHIP_BONUS_ORE_INDUSTRIAL2 = 1670;
    public static final int SHIP_BONUS_PIRATE_FACTION = 793;
    public static final int SHIP_BONUS_PIRATE_FACTION2 = 1688;
    public static final int SHIP_BONUS_STRATEGIC_CRUISER_AMARR = 1503;
    public static final int SHIP_BONUS_STRATEGIC_CRUISER_CALDARI = 1504;
    public static final int SHIP_BONUS_STRATEGIC_CRUISER_GALLENTE = 1505;
    public static final int SHIP_BONUS_STRATEGIC_CRUISER_MINMATAR = 1506;
    public static final int SHIP_BROKEN_MODULE_REPAIR_COST_MULTIPLIER = 1277;
    public static final int SHIP_BROKEN_REPAIR_COST_MULTIPLIER_BONUS = 1294;
    public static final int SHIP_MAINTENANCE_BAY_CAPACITY = 908;
    public static final int SHIP_ORCA_CARGO_BONUS_ORCA1 = 1356;
    public static final int SHIP_ORCA_FOREMAN_BONUS = 1358;
    public static final int SHIP_ORCA_SURVEY_SCANNER_BONUS = 1359;
    public static final int SHIP_ORCA_TRACTOR_BEAM_RANGE_BONUS1 = 1355;
    public static final int SHIP_ORCA_TRACTOR_BEAM_VELOCITY_BONUS2 = 1357;
    public static final int SHIP_POWER_BONUS = 334;
    public static final int SHIP_SCAN_FALLOFF = 510;
    public static final int SHIP_SCAN_RANGE = 125;
    public static final int SHIP_SCAN_RESISTANCE = 511;
    public static final int SIEGE_MODE_GALLENTE_DREADNOUGHT_BONUS2 = 1589;
    public static final int SIEGE_MODE_WARP_STATUS = 852;
    public static final int SIGNATURE_RADIUS = 552;
    public static final int SIGNATURE_RADIUS_ADD = 983;
    public static final int SIGNATURE_RADIUS_BONUS = 554;
    public static final int SIGNATURE_RADIUS_BONUS_BONUS = 1227;
    public static final int SIGNATURE_RADIUS_BONUS_PERCENT = 973;
    public static final int SIGNATURE_RADIUS_MULTIPLIER = 652;
    public static final int SIGNATURE_RADIUS_MULTIPLIER_MULTIPLIER = 1228;
    public static final int SKILL_LEVEL = 280;
    public static final int SKILL_POINTS_SAVED = 419;
    public static final int SKILL_TIME_CONSTANT = 275;
    public static final int SLOTS = 47;
    public static final int SMALL_WEAPON_DAMAGE_MULTIPLIER = 1493;
    public static final int SMARTBOMB_DAMAGE_MULTIPLIER = 1488;
    public static final int SMUGGLING_CHANCE = 445;
    public static final int SMUGGLING_CHANCE_BONUS = 447;
    public static final int SOCIAL_BONUS = 362;
    public static final int SOCIAL_MUTATOR = 438;
    public static final int SOV_BILL_SYSTEM_COST = 1603;
    public static final int SOV_UPGRADE_REQUIRED_UPGRADE_ID = 1599;
    public static final int SPECIALISATION_ASTEROID_GROUP = 781;
    public static final int SPECIALISATION_ASTEROID_YIELD_MULTIPLIER = 782;
    public static final int SPECIALTY_MINING_AMOUNT = 789;
    public static final int SPECIAL_AMMO_HOLD_CAPACITY = 1573;
    public static final int SPECIAL_COMMAND_CENTER_HOLD_CAPACITY = 1646;
    public static final int SPECIAL_FUEL_BAY_CAPACITY = 1549;
    public static final int SPECIAL_GAS_HOLD_CAPACITY = 1557;
    public static final int SPECIAL_INDUSTRIAL_SHIP_HOLD_CAPACITY = 1564;
    public static final int SPECIAL_LARGE_SHIP_HOLD_CAPACITY = 1563;
    public static final int SPECIAL_MEDIUM_SHIP_HOLD_CAPACITY = 1562;
    public static final int SPECIAL_MINERAL_HOLD_CAPACITY = 1558;
    public static final int SPECIAL_ORE_HOLD_CAPACITY = 1556;
    public static final int SPECIAL_PLANETARY_COMMODITIES_HOLD_CAPACITY = 1653;
    public static final int SPECIAL_SALVAGE_HOLD_CAPACITY = 1559;
    public static final int SPECIAL_SHIP_HOLD_CAPACITY = 1560;
    public static final int SPECIAL_SMALL_SHIP_HOLD_CAPACITY = 1561;
    public static final int SPEED = 51;
    public static final int SPEED_BONUS = 80;
    public static final int SPEED_BOOST = -4;
    public static final int SPEED_BOOST_BONUS = 894;
    public static final int SPEED_BOOST_FACTOR = 567;
    public static final int SPEED_BOOST_FACTOR_BONUS = 1270;
    public static final int SPEED_BOOST_FACTOR_BONUS_BONUS = 1325;
    public static final int SPEED_BOOST_FACTOR_CALC = 576;
    public static final int SPEED_BOOST_FACTOR_CALC2 = 578;
    public static final int SPEED_FACTOR = 20;
    public static final int SPEED_FACTOR_BONUS = 1164;
    public static final int SPEED_FACTOR_BONUS_BONUS = 1326;
    public static final int SPEED_F_BONUS = 318;
    public static final int SPEED_MULTIPLIER = 204;
    public static final int SQUADRON_COMMAND_BONUS = 850;
    public static final int STATION_CONSTRUCTION_TIME = 395;
    public static final int STATION_TYPE_ID = 472;
    public static final int STEALTH_BOMBER_LAUNCHER_POWER = 837;
    public static final int STRUCTURE_ARMOR_REPAIR_AMOUNT = 1170;
    public static final int STRUCTURE_DAMAGE_AMOUNT = 83;
    public static final int STRUCTURE_HP_MULTIPLIER = 150;
    public static final int STRUCTURE_SHIELD_REPAIR_AMOUNT = 1171;
    public static final int STRUCTURE_UNIFORMITY = 525;
    public static final int SUBSYSTEM_BONUS_AMARR_DEFENSIVE = 1433;
    public static final int SUBSYSTEM_BONUS_AMARR_DEFENSIVE2 = 1507;
    public static final int SUBSYSTEM_BONUS_AMARR_ELECTRONIC = 1432;
    public static final int SUBSYSTEM_BONUS_AMARR_ELECTRONIC2 = 1508;
    public static final int SUBSYSTEM_BONUS_AMARR_ENGINEERING = 1431;
    public static final int SUBSYSTEM_BONUS_AMARR_OFFENSIVE = 1434;
    public static final int SUBSYSTEM_BONUS_AMARR_OFFENSIVE2 = 1511;
    public static final int SUBSYSTEM_BONUS_AMARR_OFFENSIVE3 = 1531;
    public static final int SUBSYSTEM_BONUS_AMARR_PROPULSION = 1435;
    public static final int SUBSYSTEM_BONUS_CALDARI_DEFENSIVE = 1443;
    public static final int SUBSYSTEM_BONUS_CALDARI_DEFENSIVE2 = 1516;
    public static final int SUBSYSTEM_BONUS_CALDARI_ELECTRONIC = 1442;
    public static final int SUBSYSTEM_BONUS_CALDARI_ELECTRONIC2 = 1514;
    public static final int SUBSYSTEM_BONUS_CALDARI_ENGINEERING = 1441;
    public static final int SUBSYSTEM_BONUS_CALDARI_OFFENSIVE = 1444;
    public static final int SUBSYSTEM_BONUS_CALDARI_OFFENSIVE2 = 1510;
    public static final int SUBSYSTEM_BONUS_CALDARI_OFFENSIVE3 = 1533;
    public static final int SUBSYSTEM_BONUS_CALDARI_PROPULSION = 1445;
    public static final int SUBSYSTEM_BONUS_CALDARI_PROPULSION2 = 1513;
    public static final int SUBSYSTEM_BONUS_GALLENTE_DEFENSIVE = 1438;
    public static final int SUBSYSTEM_BONUS_GALLENTE_DEFENSIVE2 = 1517;
    public static final int SUBSYSTEM_BONUS_GALLENTE_ELECTRONIC = 1437;
    public static final int SUBSYSTEM_BONUS_GALLENTE_ELECTRONIC2 = 1518;
    public static final int SUBSYSTEM_BONUS_GALLENTE_ENGINEERING = 1436;
    public static final int SUBSYSTEM_BONUS_GALLENTE_ENGINEERING2 = 1519;
    public static final int SUBSYSTEM_BONUS_GALLENTE_OFFENSIVE = 1439;
    public static final int SUBSYSTEM_BONUS_GALLENTE_OFFENSIVE2 = 1521;
    public static final int SUBSYSTEM_BONUS_GALLENTE_OFFENSIVE3 = 1532;
    public static final int SUBSYSTEM_BONUS_GALLENTE_PROPULSION = 1440;
    public static final int SUBSYSTEM_BONUS_GALLENTE_PROPULSION2 = 1520;
    public static final int SUBSYSTEM_BONUS_MINMATAR_DEFENSIVE = 1448;
    public static final int SUBSYSTEM_BONUS_MINMATAR_DEFENSIVE2 = 1526;
    public static final int SUBSYSTEM_BONUS_MINMATAR_ELECTRONIC = 1447;
    public static final int SUBSYSTEM_BONUS_MINMATAR_ELECTRONIC2 = 1524;
    public static final int SUBSYSTEM_BONUS_MINMATAR_ENGINEERING = 1446;
    public static final int SUBSYSTEM_BONUS_MINMATAR_OFFENSIVE = 1449;
    public static final int SUBSYSTEM_BONUS_MINMATAR_OFFENSIVE2 = 1522;
    public static final int SUBSYSTEM_BONUS_MINMATAR_OFFENSIVE3 = 1534;
    public static final int SUBSYSTEM_BONUS_MINMATAR_PROPULSION = 1450;
    public static final int SUB_SYSTEM_SLOT = 1366;
    public static final int SURVEY_SCANNER_RANGE_BONUS = 1234;
    public static final int SURVEY_SCAN_RANGE = 197;
    public static final int SYSTEM_EFFECT_DAMAGE_REDUCTION = 1686;
    public static final int TARGET_GROUP = 189;
    public static final int TARGET_HOSTILE_RANGE = 143;
    public static final int TARGET_MODULE = 61;
    public static final int TARGET_SWITCH_DELAY = 691;
    public static final int TECH_LEVEL = 422;
    public static final int THERMAL_DAMAGE = 118;
    public static final int THERMAL_DAMAGE_BONUS = 141;
    public static final int THERMAL_DAMAGE_RESISTANCE_BONUS = 987;
    public static final int THERMAL_DAMAGE_RESONANCE = 110;
    public static final int THERMAL_DAMAGE_RESONANCE_MULTIPLIER = 130;
    public static final int THERMODYNAMICS_HEAT_DAMAGE = 1229;
    public static final int TITAN_AMARR_BONUS2 = 1038;
    public static final int TITAN_AMARR_BONUS3 = 1061;
    public static final int TITAN_AMARR_BONUS4 = 1062;
    public static final int TITAN_CALDARI_BONUS4 = 1064;
    public static final int TITAN_CONSTRUCTION_TIME = 394;
    public static final int TITAN_GALLENTE_BONUS1 = 1041;
    public static final int TITAN_GALLENTE_BONUS2 = 1042;
    public static final int TITAN_GALLENTE_BONUS4 = 1066;
    public static final int TITAN_MINMATAR_BONUS1 = 1043;
    public static final int TITAN_MINMATAR_BONUS2 = 1044;
    public static final int TITAN_MINMATAR_BONUS3 = 1068;
    public static final int TITAN_MINMATAR_BONUS4 = 1067;
    public static final int TORPEDO_VELOCITY_PERCENT = 404;
    public static final int TOWER_HP_ONLINE_MUTATOR = 1263;
    public static final int TRACKING_SPEED = 160;
    public static final int TRACKING_SPEED_BONUS = 767;
    public static final int TRACKING_SPEED_BONUS_BONUS = 1316;
    public static final int TRACKING_SPEED_MULTIPLIER = 244;
    public static final int TRADE_PREMIUM = 443;
    public static final int TRADE_PREMIUM_BONUS = 446;
    public static final int TURRET_HARD_POINT_MODIFIER = 1368;
    public static final int TURRET_SLOTS_LEFT = 102;
    public static final int TURRET_SPEE_BONUS = 441;
    public static final int UNANCHORING_DELAY = 676;
    public static final int UNFIT_CAP_COST = 785;
    public static final int UNIFORMITY = 136;
    public static final int UNIFORMITY_BONUS = 336;
    public static final int UNTARGETABLE = 1158;
    public static final int UPGRADE_CAPACITY = 1132;
    public static final int UPGRADE_COST = 1153;
    public static final int UPGRADE_SLOTS_LEFT = 1154;
    public static final int VELOCITY_BONUS = 315;
    public static final int VELOCITY_BONUS2 = 1084;
    public static final int VOLUME_POST_PERCENT = 989;
    public static final int WARP_ACCURACY_FACTOR = 1022;
    public static final int WARP_ACCURACY_FACTOR_MULTIPLIER = 1023;
    public static final int WARP_ACCURACY_FACTOR_PERCENTAGE = 1025;
    public static final int WARP_ACCURACY_MAX_RANGE = 1021;
    public static final int WARP_ACCURACY_MAX_RANGE_MULTIPLIER = 1024;
    public static final int WARP_ACCURACY_MAX_RANGE_PERCENTAGE = 1026;
    public static final int WARP_BUBBLE_IMMUNE_MODIFIER = 1539;
    public static final int WARP_CAPACITOR_NEED = 153;
    public static final int WARP_CAPACITOR_NEED_BONUS = 319;
    public static final int WARP_FACTOR = 21;
    public static final int WARP_SCRAMBLE_DURATION = 505;
    public static final int WARP_SCRAMBLE_RANGE = 103;
    public static final int WARP_SCRAMBLE_RANGE_BONUS = 1327;
    public static final int WARP_SCRAMBLE_STATUS = 104;
    public static final int WARP_SCRAMBLE_STRENGTH = 105;
    public static final int WARP_SCRAMBLE_STRENGTH_HIDDEN = 1318;
    public static final int WARP_SPEED_MULTIPLIER = 600;
    public static final int WARP_S_BONUS = 624;
    public static final int WEAPON_RANGE_MULTIPLIER = 120;
    public static final int WEB_SPEED_FACTOR_BONUS = 1619;
    public static final int WILLPOWER = 168;
    public static final int WILLPOWER_BONUS = 179;
    public static final int WILLPOWER_SKILL_TRAINING_TIME_MULTIPLIER_BONUS = 232;
    public static final int WING_COMMAND_BONUS = 834;

    /**
     * Two shared comparators, one per ordering rule, so getModifiedValue does not build a
     * comparator on each call. Each holds only the flag set at construction, which decides the
     * order of a mixed bonus and reduction pair.
     */
    private static final PenalizedComparator HIGH_COMPARATOR = new PenalizedComparator(true);
    private static final PenalizedComparator LOW_COMPARATOR = new PenalizedComparator(false);

    /**
     * The single pending-load batch. Its type set is read and changed only while the cache lock is
     * held: add takes the lock itself, and applyLocked runs from getAttributes inside it.
     */
    private static Batch batch = new Batch();

    // attributes per typeID, filled by the batch loader
    private static SparseArray<Map<Integer,Attribute>> cache = new SparseArray<Map<Integer,Attribute>>();

    /**
     * Exposes the shared batch so a caller can queue several type IDs with add before the first
     * getAttributes call; that call then loads all of them with one query instead of one query per
     * type.
     */
    public static Batch getBatch() {
 
        return batch;
    }
    
    /**
     * Returns a new map of fresh copies of the attributes of typeId, keyed by attribute ID. On a
     * cache miss it queues the type and runs the pending batch, which may load other queued types
     * in the same query. If the database has no rows for the type, it logs a warning and returns
     * an empty mutable map without caching anything, so each later call for that type queries
     * again. The copies carry base data only, so their modified values equal their base values
     * until the caller links them.
     */
    public static Map<Integer,Attribute> getAttributes(Context context, int typeId) {
 
        // The whole lookup, including any database query, runs under the cache lock, so concurrent
        // callers wait for one another and two racing calls cannot load the same type twice.
        synchronized(cache) {
        
            // SparseArray.get returns null for an absent key, which is the miss signal here; a
            // loaded type always has a non-null map, since the loader creates one with the type's
            // first row.
            Map<Integer,Attribute> attributes = cache.get(typeId);

            if (attributes == null) {
            
                // Batch.add takes the cache lock again; Java monitors are reentrant, so this
                // thread does not block on itself. add skips types already cached, and here the
                // type is known to be absent, so it is always queued.
                batch.add(typeId);
                // Runs one query for this type and anything queued earlier through getBatch,
                // storing a map for each type that has rows and then emptying the pending set.
                batch.applyLocked(context);
                
                attributes = cache.get(typeId);
                
                // Still null means the query produced no rows for this type ID.
                if (attributes == null) {
                
                    Log.w("Aura", "Could not find attributes for typeID = "+typeId);
                    // A new empty HashMap on every such call, so a caller can add to it without
                    // affecting other callers; nothing is stored in the cache for the type.
                    return new HashMap<Integer,Attribute>();
                }
            }
            
            // Copies into a new HashMap sized to the cached one. Example: a cached map of 40
            // attributes yields 40 fresh Attribute objects on every call, with no links shared
            // between calls.
            HashMap<Integer,Attribute> copy = new HashMap<Integer,Attribute>(attributes.size());
            
            for( Integer key : attributes.keySet() ) {
                try {
                    // clone builds a new Attribute from the base fields only. Example: with a
                    // cached value of 5.0, the copy starts at 5.0 with empty lists; calling
                    // setValue(8.0) or linking sources on the copy leaves the cached 5.0 and every
                    // other caller's copy unchanged.
                    copy.put(key, (Attribute) attributes.get(key).clone());
                }
                catch( CloneNotSupportedException ex ) {
                    // The overriding clone never throws; the catch is required because its
                    // signature declares the checked exception. If it did run, that key would be
                    // left out of the returned map.
                    Log.e("Aura", "Could not clone attribute for: " + key);
                }
            }
            
            // The caller owns the returned map and its attributes; this method keeps no reference
            // to either.
            return copy;
        
        }
    }

    /**
     * Protected; in this class instances come only from the batch loader, one per query row, and
     * from clone. All modifier lists start empty, isPercentage is false and no result is cached.
     */
    protected Attribute(
            int attributeID, 
            String name, 
            String displayName,
            double value,
            boolean highIsGood,
            int iconID,
            String iconFile)
    {
        this.attributeID = attributeID;
        this.name = name;
        this.displayName = displayName;
        this.value = value;
        this.highIsGood = highIsGood;
        this.iconID = iconID;
        this.iconFile = iconFile;
    }

    public int getAttributeID() {
        return attributeID;
    }
    
    public String getName() {
        return name;
    }
    
    public String getDisplayName() {
        return displayName;
    }
    
    /**
     * True only when the loaded column held 1; getModifiedValue uses it to pick HIGH_COMPARATOR or
     * LOW_COMPARATOR for this attribute's penalized multipliers.
     */
    public boolean isHighIsGood() {
        return highIsGood;
    }

    public int getIconID() {
        return iconID;
    }
    
    public String getIconFile() {
        return iconFile;
    }

    /**
     * The base value, never the modified one. getModifiedValue overwrites a NaN base with 0, so
     * after a first computation a NaN base reads back as 0.
     */
    public double getValue() {
        return value;
    }

    /**
     * Resets only this attribute's cached result. Targets that already cached a result computed
     * from it keep that result until their own cache is reset.
     */
    public void setValue(double value) {
        this.value = value;
        modifiedValue = null;
    }
    
    /**
     * Computes and caches this attribute's effective value, reading each linked source through its
     * own getModifiedValue, which computes and caches that source in turn. The order is fixed:
     * premultipliers scale the base, increasers add to that, plain multipliers scale the sum,
     * penalized multipliers apply with a falling weight, and a percentage attribute is finally
     * turned into a factor. Example: base 10, premultiplier 2, increaser 5 and multiplier 1.5 give
     * 10×2=20, 20+5=25, 25×1.5=37.5. The result is never null.
     */
    public Double getModifiedValue() {
        
        if (modifiedValue == null) {
            
            // NaN is replaced in the stored base value itself, not only for this computation, so
            // getValue also returns 0 afterwards.
            if (Double.isNaN(value)) {
                value = 0;
            }
            
            // From here the cache field holds the working value; each step updates it in place and
            // the final value stays cached for later calls.
            modifiedValue = value;
       
            // Premultipliers act before increasers, so an added amount is not scaled by them.
            // Example: base 4, premultiplier 3 and increaser 2 give 4×3+2=14, not (4+2)×3=18.
            for( Attribute attr : premultipliers )
                modifiedValue = modifiedValue * attr.getModifiedValue();
            
            // With no increasers and no multipliers of either kind, the sort and the remaining
            // loops are skipped; the percentage step still applies, so both exits give the same
            // result for the same links.
            if ( increasers.isEmpty() && multipliers.isEmpty() && penalizedMultipliers.isEmpty() ) {
            
                // Turns a percentage into a factor: 10 becomes 1.1 and -20 becomes 0.8. The
                // converted factor is what gets cached, so later calls return 1.1 without
                // converting again.
                if (isPercentage) {
                    modifiedValue = 1 + (modifiedValue / 100);
                }
            
                return modifiedValue;
            }
            
            // Each increaser adds its own modified value; all of them are summed before any
            // multiplier, so multipliers scale the full sum.
            for( Attribute attr : increasers ) {

                Double increase = attr.getModifiedValue();
            
                modifiedValue = modifiedValue + attr.getModifiedValue();
            }

            // Plain multipliers take full effect with no penalty and no ordering, since their
            // product does not depend on order. Example: 25 with multipliers 1.5 and 0.8 gives
            // 25×1.5×0.8=30.
            for( Attribute attr : multipliers ) {
                
                double multiplier = attr.getModifiedValue();
                
                modifiedValue = modifiedValue * multiplier;
            }

            // Sorts the list in place with the comparator matching this attribute's highIsGood.
            // The comparator reads each source's modified value, so every penalized source is
            // computed and cached here if it was not already.
            Collections.sort(penalizedMultipliers, highIsGood ? HIGH_COMPARATOR : LOW_COMPARATOR);
            
            // Local counters, so each recomputation starts both the bonus group and the reduction
            // group at index 0.
            int positive = 0;
            int negative = 0;
            
            // Each factor is 1+(m-1)×exp(-index²/7.1289). Index 0 keeps the full effect, index 1
            // about 0.869 of it, index 2 about 0.571 and index 3 about 0.283. Example with
            // highIsGood, base 100 and sources 1.5, 1.2 and 0.9: the sort gives 1.5, 1.2, 0.9;
            // 100×1.5=150, then 150×(1+0.2×0.869)≈176.07, then 0.9 takes reduction index 0 at full
            // strength, 176.07×0.9≈158.47.
            for( Attribute attr : penalizedMultipliers ) {
                
                double multiplier = attr.getModifiedValue();
                
                // Bonuses above 1 and reductions of 1 or below keep separate index counters, so
                // each group is penalized only against its own members. The first reduction
                // starts again at index 0 and is applied at full strength.
                int index;
                
                // A multiplier of exactly 1 counts as a reduction. Its factor is 1 at any index,
                // and because reductions sort ascending it lands after every real reduction, so it
                // pushes none of them to a weaker index.
                if (multiplier > 1) { 
                    index = positive++;
                }
                else {
                    index = negative++;
                }
                
                // stacking penalty: the effect of each multiplier shrinks with its position in the sorted order
                modifiedValue = modifiedValue * (1 + (multiplier - 1) * Math.exp( -Math.pow(index, 2) / 7.1289 ) );
            }
            
            // Percentage conversion comes after every modifier, so linked sources act on the raw
            // percentage before it becomes a factor. Example: base 10 with an increaser of 5 gives
            // 15, cached as 1.15.
            if (isPercentage) {
                modifiedValue = 1 + (modifiedValue / 100);
            }
            
            return modifiedValue;
        }
        else {
            // A cached value is returned without reading any source, so a source whose value
            // changed later is not seen until this attribute's cache is cleared by setValue,
            // removeSource, clear or a new link through increase, multiply, multiplyPercentage or
            // premultiply.
            return modifiedValue;
        }
    }

    /**
     * The item is read only by dump, which prints its type name for linked attributes; attributes
     * without one are left out of dump's source and target lists.
     */
    public void setSourceItem(Item item) {
        this.sourceItem = item;
    }
    
    /**
     * Unlinks this attribute from both sides. Targets and sources are first copied into arrays
     * because each target's removeSource calls back into removeTarget, and removeSource takes the
     * source out of sources, which would change the lists during iteration.
     */
    public void clear() {
        // Each target's removeSource drops this attribute from that target's lists and clears that
        // target's cached value, so dependents recompute without it.
        Attribute[] temp = new Attribute[targets.size()];
        targets.toArray(temp);
        for (Attribute target : temp)
            target.removeSource(this);
        // Removing each source also drops it from all four modifier lists here, since every entry
        // in them was added through addSource and so is also in sources.
        temp = new Attribute[sources.size()];
        sources.toArray(temp);
        for (Attribute source : temp)
            removeSource(source);
        targets.clear();
        sources.clear();
        // The cache is reset so the next read recomputes from the base value.
        modifiedValue = null;
    }
    
    /**
     * Called only from addSource on the source's side, so each target entry pairs with a source
     * entry on the other attribute; it does no duplicate check of its own and relies on
     * addSource's.
     */
    private void addTarget(Attribute target) {
        targets.add(target);
    }

    /**
     * ArrayList.remove(Object) removes the first entry equal to target; this class does not
     * override equals, so that means the same object. An absent target leaves the list unchanged.
     */
    protected void removeTarget(Attribute target) {
        targets.remove(target);
    }
    
    /**
     * Returns false when source is already linked, and the callers then add nothing to a modifier
     * list. A source therefore sits in at most one list of a given target: calling increase(s) and
     * then multiply(s, false) leaves s only as an increaser, and the multiply call does not reset
     * the cache.
     */
    private boolean addSource(Attribute source) {
        boolean added = false;
        if (!sources.contains(source)) {
            sources.add(source);
            // The reverse link is made in the same step, so removeSource and clear can find the
            // pair from either side.
            source.addTarget(this);
            added = true;
        }
        return added;
    }
    
    /**
     * This unlinks the source from sources, increasers, multipliers, penalized multipliers and
     * premultipliers and clears this attribute's cached value, so the same source can be linked
     * again later. Targets of this attribute keep their own cached values, which are not cleared
     * here.
     */
    public void removeSource(Attribute source) {
        // Calling this with an attribute that is not linked changes no list, since
        // ArrayList.remove on an absent element does nothing, but it still clears the cached
        // value.
        sources.remove(source);
        source.removeTarget(this);
        // The source is removed from all four lists because this method does not know which role
        // it had; addSource allows it to be in at most one of them.
        increasers.remove(source);
        multipliers.remove(source);
        penalizedMultipliers.remove(source);
        premultipliers.remove(source);
        modifiedValue = null;
    }

    /**
     * Sets the flag on this attribute as a source; multiplyPercentage calls it on the source it is
     * given. It does not reset the cached value.
     */
    private void setIsPercentage(boolean isPercentage) {

        this.isPercentage = isPercentage;
    }
    
    /**
     * Links source as an increaser: its modified value is added after premultipliers and before
     * any multiplier. A source already linked in any role is ignored, and the cached result is
     * then kept.
     */
    public void increase(Attribute source) {
        
        if (addSource(source)) {
            
            increasers.add(source);
            modifiedValue = null;
        }
    }
    
    /**
     * The penalized flag picks the list: penalized sources are sorted and weakened by position in
     * getModifiedValue, plain ones apply at full strength. Example: two plain 1.5 multipliers give
     * ×2.25, two penalized ones give about 1.5×1.435≈2.15. A duplicate link is ignored and keeps
     * the cache.
     */
    public void multiply(Attribute source, boolean penalized) {
        
        if (addSource(source)) {
        
            if (penalized) {
                penalizedMultipliers.add(source);
            }
            else {
                multipliers.add(source);
            }
            
            modifiedValue = null;
        }
    }

    /**
     * Marks source itself as a percentage, so every reader of that source, not only this target,
     * receives 1+v/100 instead of v; for example 5 becomes 1.05. The flag is set even when source
     * is already linked and multiply adds nothing. It takes effect the next time the source
     * computes its value; a value already cached on the source is returned as it stands.
     */
    public void multiplyPercentage(Attribute source, boolean penalized) {
        
        source.setIsPercentage(true);

        multiply(source, penalized);

    }

    /**
     * Builds a new object from the seven constructor fields instead of calling super.clone, so the
     * copy gets its own empty lists, no source item, isPercentage false and no cached value, and
     * shares no links with the original. It never throws despite the declared exception.
     */
    @Override
    protected Object clone() throws CloneNotSupportedException {

        return new Attribute(attributeID, name, displayName, value, highIsGood, iconID, iconFile);
    }

    /**
     * Links source as a premultiplier, which scales the base value before increasers are added. A
     * duplicate link is ignored, as in increase.
     */
    public void premultiply(Attribute source) {

        if (addSource(source)) {
            
            premultipliers.add(source);
            modifiedValue = null;
        }
    }

    /**
     * Public form of the percentage flag. Like setIsPercentage it does not clear a cached value,
     * so it changes the result only if set before the value is computed or after the cache is
     * reset.
     */
    public void setAsPercentage() {

        this.isPercentage = true;
    }

    /**
     * Returns the live list, not a copy. Changes made through it bypass the modifier lists and the
     * target links, so the two sides would no longer match.
     */
    public Collection<Attribute> getSources() {
        
        return this.sources;
    }

    /**
     * Appends a text description: one line "name : base -> modified", then Sources and Targets
     * headers at double indention and each linked item's type name at triple indention. Example
     * with two spaces of indention: "  x : 500.0 -> 625.0", then "    Sources:". It calls
     * getModifiedValue, so it computes and caches the value as a side effect, and linked
     * attributes with no source item are not listed.
     */
    public void dump(StringBuilder sb, String indention) {
        
        sb.append(indention).append(name).append(" : ").append(value).append(" -> ").append(this.getModifiedValue()).append("\n");
        
        sb.append(indention).append(indention).append("Sources:\n");
        
        for(Attribute source : sources) {
            if (source.sourceItem != null) {
                sb.append(indention).append(indention).append(indention).append(source.sourceItem.getTypeName() + "\n");
            }
        }

        sb.append(indention).append(indention).append("Targets:\n");

        for(Attribute target : targets) {
            if (target.sourceItem != null) {
                sb.append(indention).append(indention).append(indention).append(target.sourceItem.getTypeName() + "\n");
            }
        }
    }

    /**
     * Cached result of getModifiedValue; null means it must be recomputed. Every method that
     * changes a link or the base value sets it back to null.
     */
    private Double modifiedValue;
    /**
     * Base value loaded from the database; replaced by 0 if it is NaN when first computed.
     */
    private double value;

    /**
     * Chooses the sort order for this attribute's penalized multipliers.
     */
    private boolean highIsGood;
    private String name;
    private String displayName;
    
    /**
     * Sources whose modified values are added to this one.
     */
    private ArrayList<Attribute> increasers = new ArrayList<Attribute>();
    /**
     * Sources applied as full-strength factors, in any order.
     */
    private ArrayList<Attribute> multipliers = new ArrayList<Attribute>();
    /**
     * Sources applied with the stacking penalty; re-sorted in place on every computation.
     */
    private ArrayList<Attribute> penalizedMultipliers = new ArrayList<Attribute>();
    /**
     * Sources that scale the base value before increasers.
     */
    private ArrayList<Attribute> premultipliers = new ArrayList<Attribute>();
    /**
     * Every linked source, whatever its role, without duplicates; the four lists above only ever
     * hold members of it.
     */
    protected ArrayList<Attribute> sources = new ArrayList<Attribute>();
    /**
     * Attributes that list this one as a source; kept in step by addSource, removeSource and
     * clear.
     */
    protected ArrayList<Attribute> targets = new ArrayList<Attribute>();
    private int iconID;
    private String iconFile;
    
    private Item sourceItem;
    
    /**
     * When true, getModifiedValue returns 1+v/100 instead of v.
     */
    private boolean isPercentage = false;

    private int attributeID;

    // collects typeIDs whose attributes are loaded together in one query
    public static class Batch {

        /**
         * Pending type IDs; a HashSet, so a type queued twice appears once in the query.
         */
        private HashSet<Integer> types = new HashSet<Integer>();

        /**
         * Private constructor; the static batch field is the only instance this class creates.
         */
        private Batch() {
        }

        /**
         * Queues typeID unless the cache already holds it; SparseArray.indexOfKey returns a
         * negative number for an absent key. A type that had no rows is never cached, so it can be
         * queued and queried again.
         */
        public void add(int typeID) {
            synchronized (Attribute.cache) {
                if (Attribute.cache.indexOfKey(typeID) < 0) {
                    types.add(typeID);
                }
            }
        }

        // caller must hold the lock on the cache
        private void applyLocked(Context context) {

            // With nothing pending, no query is built and the database is not opened.
            if (types.size() != 0) {

                // String forms of the IDs, bound to the placeholders by rawQuery instead of being
                // written into the SQL text.
                ArrayList<String> ids = new ArrayList<String>();
                // Empty before the first placeholder and a comma afterwards, so the list has no
                // leading or trailing comma.
                String seperator = "";

                StringBuilder query = new StringBuilder();
                // The column order here fixes the cursor indexes 0 to 7 read below. The two LEFT
                // JOINs keep a value row even when its attribute type or icon has no matching
                // entry.
                query.append("SELECT t.typeID,t.attributeID,a.attributeName,a.displayName,t.value,a.highIsGood,g.iconID,g.iconFile ");
                query.append("FROM dgmTypeAttributes AS t ");
                query.append("LEFT JOIN dgmAttributeTypes AS a ON t.attributeID = a.attributeID ");
                query.append("LEFT JOIN eveIcons AS g ON g.iconID = a.iconID ");
                query.append("WHERE t.typeID IN (");

                // One placeholder per pending ID; three pending types give "IN (?,?,?)". The set's
                // iteration order does not matter because the result is ordered.
                for (Integer typeID : types) {
                    ids.add(Integer.toString(typeID));
                    query.append(seperator);
                    query.append("?");
                    seperator = ",";
                }

                // Sorting by typeID keeps each type's rows together, which the loop below relies
                // on: it opens a new map each time the typeID changes, so interleaved rows would
                // replace a type's map partway through.
                query.append(") ORDER BY t.typeID,t.attributeID");

                // ids was filled in the same loop as the placeholders, so the i-th argument binds
                // to the i-th "?".
                String[] args = new String[ids.size()];
                ids.toArray(args);

                DatabaseHelper helper = DatabaseHelper.getInstance(context);
                SQLiteDatabase db = helper.getReadableDatabase();

                System.nanoTime();
                // rawQuery binds each element of args to the matching placeholder in order.
                Cursor cursor = db.rawQuery(query.toString(), args);
                System.nanoTime();

                // -1 makes the first row start a new map for its type.
                int currentTypeID = -1;
                Map<Integer,Attribute> attributes = null;

                System.nanoTime();
                // moveToNext returns false once past the last row, so an empty result leaves the
                // cache unchanged.
                while (cursor.moveToNext()) {
                    int typeID = cursor.getInt(0);
                    int attributeID = cursor.getInt(1);
                    String name = cursor.getString(2);
                    String displayName = cursor.getString(3);
                    double value = cursor.getDouble(4);
                    // Only a stored 1 counts as true; any other value, including 0, gives false.
                    boolean highIsGood = cursor.getInt(5) == 1;
                    int iconID = cursor.getInt(6);
                    String iconFile = cursor.getString(7);

                    // Starting a map also stores it in the cache at once, so later rows of the
                    // same type fill the cached map directly.
                    if (typeID != currentTypeID) {
                        currentTypeID = typeID;
                        attributes = new HashMap<Integer,Attribute>();
                        Attribute.cache.put(typeID, attributes);
                    }

                    // One Attribute per row; if a type had two rows with the same attributeID,
                    // HashMap.put would keep only the later one.
                    Attribute attr = new Attribute(attributeID, name, displayName, value, highIsGood, iconID, iconFile);
                    attributes.put(attributeID, attr);
                }
                System.nanoTime();

                cursor.close();
                // Pending IDs are cleared after the query, including those that returned no rows;
                // if rawQuery or the read loop throws, this line is not reached and the IDs stay
                // queued for the next call.
                types.clear();
            }
        }
    }

    /**
     * Orders penalized multipliers so that the strongest bonus and the strongest reduction each
     * come first in their group and so take index 0. Because bonuses and reductions use separate
     * counters, how the two groups are placed relative to each other changes only the order of the
     * factors, not their product beyond rounding.
     */
    private static class PenalizedComparator implements Comparator<Attribute> {

        /**
         * Decides whether bonuses or reductions come first when a pair is mixed.
         */
        private boolean highIsGood;

        public PenalizedComparator(boolean highIsGood) {
            this.highIsGood = highIsGood;
        }

        /**
         * Example: with HIGH_COMPARATOR, 1.2 against 0.9 sorts 1.2 first; with LOW_COMPARATOR, 0.9
         * first. The same-side rules make the order consistent: all of one group, then all of the
         * other, each ordered by strength.
         */
        @Override
        public int compare(Attribute left, Attribute right) {
            // Reads the sources' modified values, computing and caching them if needed;
            // getModifiedValue never returns null, so the unboxing below does not fail.
            Double x = left.getModifiedValue();
            Double y = right.getModifiedValue();

            // When both values are above 1, the larger sorts first. The strongest bonus
            // multiplier therefore takes index 0 and the full effect.
            if (x > 1 && y > 1) {
                // Example: with left 1.3 and right 1.1, Double.compare(1.1, 1.3) is negative, so
                // 1.3 comes first.
                return Double.compare(y, x);
            }
            // When both values are 1 or below, the smaller sorts first, so the strongest
            // reduction takes index 0 and the full effect.
            if (x <= 1 && y <= 1) {
                // Example: with 0.8 and 0.95, Double.compare(0.8, 0.95) is negative, so 0.8 stays
                // first.
                return Double.compare(x, y);
            }
            // When one is above 1 and the other is not, the order depends on highIsGood. With
            // HIGH_COMPARATOR the larger value comes first; with LOW_COMPARATOR the smaller one does.
            return highIsGood ? Double.compare(y, x) : Double.compare(x, y);
        }
    }
}
