-- eve.db: the game's static data, a small set of real rows. The build runs this file through
-- sqlite3 and gzips the result into the asset eve.db.gz.png; UpdateService extracts it to external
-- storage and DatabaseHelper attaches it as "eve". UpdateService re-extracts any eve.db whose
-- user_version is not 38, so the version changes only together with the code.
PRAGMA user_version = 38;

BEGIN TRANSACTION;

-- Base tables, the columns of the static data export that the code reads

CREATE TABLE eveIcons (
	iconID INTEGER PRIMARY KEY,
	iconFile TEXT,
	description TEXT
);

CREATE TABLE eveUnits (
	unitID INTEGER PRIMARY KEY,
	unitName TEXT,
	displayName TEXT,
	description TEXT
);

CREATE TABLE invCategories (
	categoryID INTEGER PRIMARY KEY,
	categoryName TEXT,
	description TEXT,
	iconID INTEGER,
	published INTEGER
);

CREATE TABLE invGroups (
	groupID INTEGER PRIMARY KEY,
	categoryID INTEGER,
	groupName TEXT,
	description TEXT,
	iconID INTEGER,
	published INTEGER
);
CREATE INDEX invGroups_categoryID ON invGroups (categoryID);

CREATE TABLE invMarketGroups (
	marketGroupID INTEGER PRIMARY KEY,
	parentGroupID INTEGER,
	marketGroupName TEXT,
	description TEXT,
	iconID INTEGER,
	hasTypes INTEGER
);
CREATE INDEX invMarketGroups_parentGroupID ON invMarketGroups (parentGroupID);

CREATE TABLE invTypes (
	typeID INTEGER PRIMARY KEY,
	groupID INTEGER,
	typeName TEXT,
	description TEXT,
	mass REAL,
	volume REAL,
	capacity REAL,
	portionSize INTEGER,
	raceID INTEGER,
	published INTEGER,
	marketGroupID INTEGER,
	iconID INTEGER
);
CREATE INDEX invTypes_groupID ON invTypes (groupID);
CREATE INDEX invTypes_marketGroupID ON invTypes (marketGroupID);

-- Variants of a type; T1 types have no row, so their meta group reads as 0
CREATE TABLE invMetaTypes (
	typeID INTEGER PRIMARY KEY,
	parentTypeID INTEGER,
	metaGroupID INTEGER
);

CREATE TABLE dgmAttributeTypes (
	attributeID INTEGER PRIMARY KEY,
	attributeName TEXT,
	description TEXT,
	iconID INTEGER,
	defaultValue REAL,
	published INTEGER,
	displayName TEXT,
	unitID INTEGER,
	stackable INTEGER,
	highIsGood INTEGER,
	categoryID INTEGER
);

CREATE TABLE dgmTypeAttributes (
	typeID INTEGER NOT NULL,
	attributeID INTEGER NOT NULL,
	value REAL,
	PRIMARY KEY (typeID, attributeID)
);

CREATE TABLE dgmTypeEffects (
	typeID INTEGER NOT NULL,
	effectID INTEGER NOT NULL,
	isDefault INTEGER,
	PRIMARY KEY (typeID, effectID)
);

CREATE TABLE mapRegions (
	regionID INTEGER PRIMARY KEY,
	regionName TEXT
);

CREATE TABLE mapSolarSystems (
	solarSystemID INTEGER PRIMARY KEY,
	regionID INTEGER,
	constellationID INTEGER,
	solarSystemName TEXT,
	security REAL
);

CREATE TABLE staStations (
	stationID INTEGER PRIMARY KEY,
	corporationID INTEGER,
	solarSystemID INTEGER,
	constellationID INTEGER,
	regionID INTEGER,
	stationName TEXT
);

CREATE TABLE crtCategories (
	categoryID INTEGER PRIMARY KEY,
	description TEXT,
	categoryName TEXT
);

CREATE TABLE crtClasses (
	classID INTEGER PRIMARY KEY,
	description TEXT,
	className TEXT
);

CREATE TABLE crtCertificates (
	certificateID INTEGER PRIMARY KEY,
	categoryID INTEGER,
	classID INTEGER,
	grade INTEGER,
	corpID INTEGER,
	iconID INTEGER,
	description TEXT
);

-- A certificate (childID) needs either a parent certificate (parentID) or a skill at a level
-- (parentTypeID, parentLevel)
CREATE TABLE crtRelationships (
	relationshipID INTEGER PRIMARY KEY,
	parentID INTEGER,
	parentTypeID INTEGER,
	parentLevel INTEGER,
	childID INTEGER
);

-- Units

INSERT INTO eveUnits (unitID, unitName, displayName, description) VALUES
	(1, 'Length', 'm', 'Meter'),
	(2, 'Mass', 'kg', 'Kilogram'),
	(9, 'Volume', 'm3', 'Cubic meter'),
	(11, 'Acceleration', 'm/sec', 'Meters per second'),
	(101, 'Milliseconds', 's', 'Milliseconds'),
	(102, 'Millimeters', 'mm', 'Millimeters'),
	(104, 'Multiplier', 'x', 'Indicates that the unit is a multiplier.'),
	(105, 'Percentage', '%', 'Percentage'),
	(106, 'Teraflops', 'tf', 'Teraflops'),
	(107, 'MegaWatts', 'MW', 'MegaWatts'),
	(108, 'Inverse Absolute Percent', '%', 'Used for resist, 1 - x shown as a percentage'),
	(112, 'Radians/Second', 'rad/sec', 'Rotation speed'),
	(113, 'Hitpoints', 'HP', 'Hitpoints'),
	(114, 'capacitor units', 'GJ', 'Giga Joule'),
	(115, 'groupID', 'groupID', 'Group ID'),
	(116, 'typeID', 'typeID', 'Type ID'),
	(117, 'Sizeclass', '1=small 2=medium 3=l', 'Size class'),
	(119, 'attributeID', 'attributeID', 'Attribute ID'),
	(124, 'Modifier Relative Percent', '%', 'Percentage'),
	(125, 'Newton', 'N', 'Newton');

-- Icons the code names for the capacity, volume and mass rows of the attributes list

INSERT INTO eveIcons (iconID, iconFile, description) VALUES
	(71, '03_13', 'Capacity'),
	(76, '02_10', 'Mass'),
	(1042, '02_12', 'Volume');

-- Categories and groups

INSERT INTO invCategories (categoryID, categoryName, description, iconID, published) VALUES
	(2, 'Celestial', '', NULL, 0),
	(6, 'Ship', '', NULL, 1),
	(7, 'Module', '', NULL, 1),
	(8, 'Charge', '', NULL, 1),
	(16, 'Skill', 'Where all the skills go under.', NULL, 1),
	(18, 'Drone', 'Player owned and controlled drones.', NULL, 1),
	(32, 'Subsystem', 'Subsystems for tech 3 ships', NULL, 1);

INSERT INTO invGroups (groupID, categoryID, groupName, description, iconID, published) VALUES
	(5, 2, 'Solar System', '', NULL, 0),
	(25, 6, 'Frigate', '', NULL, 1),
	(963, 6, 'Strategic Cruiser', '', NULL, 1),
	(46, 7, 'Propulsion Module', '', NULL, 1),
	(55, 7, 'Projectile Weapon', '', NULL, 1),
	(60, 7, 'Damage Control', '', NULL, 1),
	(62, 7, 'Armor Repair Unit', '', NULL, 1),
	(773, 7, 'Rig Armor', '', NULL, 1),
	(83, 8, 'Projectile Ammo', '', NULL, 1),
	(255, 16, 'Gunnery', '', NULL, 1),
	(257, 16, 'Spaceship Command', '', NULL, 1),
	(269, 16, 'Mechanic', '', NULL, 1),
	(273, 16, 'Drones', '', NULL, 1),
	(275, 16, 'Navigation', '', NULL, 1),
	(989, 16, 'Subsystems', '', NULL, 1),
	(100, 18, 'Combat Drone', '', NULL, 1),
	(954, 32, 'Defensive Systems', '', NULL, 1);

-- Market groups, from the top level down to the groups that hold types

INSERT INTO invMarketGroups (marketGroupID, parentGroupID, marketGroupName, description, iconID, hasTypes) VALUES
	(4, NULL, 'Ships', 'Capsule-piloted spaceships of every size.', NULL, 0),
	(1361, 4, 'Frigates', 'Small, fast and cheap ships.', NULL, 0),
	(5, 1361, 'Standard Frigates', 'Small, fast vessels suited to a variety of purposes.', NULL, 0),
	(64, 5, 'Minmatar', 'Minmatar frigate designs.', NULL, 1),
	(9, NULL, 'Ship Equipment', 'Modules to fit to a ship.', NULL, 0),
	(10, 9, 'Turrets & Bays', 'Weapon systems to inflict damage on enemy targets.', NULL, 0),
	(87, 10, 'Projectile Turrets', 'Cannons that fire gunshells.', NULL, 0),
	(559, 87, 'Autocannons', 'Short range projectile turrets with good tracking.', NULL, 0),
	(574, 559, 'Small', 'Frigate-sized autocannons.', NULL, 1);

-- Types: hulls, a module for each slot kind, a charge, a drone and the skills they need

INSERT INTO invTypes (typeID, groupID, typeName, description, mass, volume, capacity, portionSize, raceID, published, marketGroupID, iconID) VALUES
	(5, 5, 'Solar System', '', 0, 0, 0, 1, NULL, 0, NULL, NULL),
	(587, 25, 'Rifter', 'A Minmatar combat frigate, fast and heavily armed for its size, built around projectile turrets.', 1067000, 27289, 140, 1, 2, 1, 64, NULL),
	(593, 25, 'Tristan', 'A Gallente frigate built to carry a flight of light drones.', 956000, 28100, 140, 1, 8, 1, NULL, NULL),
	(29984, 963, 'Tengu', 'A Caldari strategic cruiser, put together from subsystems that decide its slots and role.', 12800000, 92000, 550, 1, 1, 1, NULL, NULL),
	(484, 55, '125mm Gatling AutoCannon I', 'A small rotary autocannon with a high rate of fire. Uses projectile ammo.', 500, 5, 0.5, 1, 2, 1, 574, NULL),
	(439, 46, '1MN Afterburner I', 'Boosts the maximum velocity of a frigate-sized ship while active.', 0, 5, 0, 1, NULL, 1, NULL, NULL),
	(523, 62, 'Small Armor Repairer I', 'Repairs the armor of a frigate-sized ship, at the cost of capacitor.', 0, 5, 0, 1, NULL, 1, NULL, NULL),
	(2046, 60, 'Damage Control I', 'Raises the resistances of shield, armor and hull while active.', 0, 5, 0, 1, NULL, 1, NULL, NULL),
	(30987, 773, 'Small Trimark Armor Pump I', 'A rig that adds to the armor hitpoints of a small ship at the cost of some velocity.', 0, 5, 0, 1, NULL, 1, NULL, NULL),
	(29969, 954, 'Tengu Defensive - Adaptive Shielding', 'A defensive subsystem for the Tengu that strengthens its shield resistances.', 1400000, 40, 0, 1, 1, 1, NULL, NULL),
	(2454, 100, 'Hobgoblin I', 'A light combat drone dealing thermal damage.', 3000, 5, 0, 1, 8, 1, NULL, NULL),
	(184, 83, 'Phased Plasma S', 'Small projectile ammo dealing mostly thermal damage.', 1, 0.0025, 0, 100, NULL, 1, NULL, NULL),
	(185, 83, 'EMP S', 'Small projectile ammo dealing mostly electromagnetic damage.', 1, 0.0025, 0, 100, NULL, 1, NULL, NULL),
	(3300, 255, 'Gunnery', 'Basic turret operation skill.', 0, 0.01, 0, 1, NULL, 1, NULL, NULL),
	(3302, 255, 'Small Projectile Turret', 'Operation of small projectile turrets.', 0, 0.01, 0, 1, NULL, 1, NULL, NULL),
	(3327, 257, 'Spaceship Command', 'The basic operation of spaceships.', 0, 0.01, 0, 1, NULL, 1, NULL, NULL),
	(3329, 257, 'Minmatar Frigate', 'Skill at operating Minmatar frigates.', 0, 0.01, 0, 1, NULL, 1, NULL, NULL),
	(3328, 257, 'Gallente Frigate', 'Skill at operating Gallente frigates.', 0, 0.01, 0, 1, NULL, 1, NULL, NULL),
	(3330, 257, 'Caldari Frigate', 'Skill at operating Caldari frigates.', 0, 0.01, 0, 1, NULL, 1, NULL, NULL),
	(3334, 257, 'Caldari Cruiser', 'Skill at operating Caldari cruisers.', 0, 0.01, 0, 1, NULL, 1, NULL, NULL),
	(30651, 257, 'Caldari Strategic Cruiser', 'Skill at operating Caldari strategic cruisers.', 0, 0.01, 0, 1, NULL, 1, NULL, NULL),
	(30544, 989, 'Caldari Defensive Systems', 'Skill at operating Caldari defensive subsystems.', 0, 0.01, 0, 1, NULL, 1, NULL, NULL),
	(3436, 273, 'Drones', 'Skill at remote controlling drones.', 0, 0.01, 0, 1, NULL, 1, NULL, NULL),
	(3449, 275, 'Navigation', 'Skill at navigating a ship at sub-warp speeds.', 0, 0.01, 0, 1, NULL, 1, NULL, NULL),
	(3450, 275, 'Afterburner', 'Skill at using afterburners.', 0, 0.01, 0, 1, NULL, 1, NULL, NULL),
	(3392, 269, 'Mechanics', 'Skill at maintaining the mechanical parts of a ship.', 0, 0.01, 0, 1, NULL, 1, NULL, NULL),
	(3393, 269, 'Repair Systems', 'Operation of armor and hull repair modules.', 0, 0.01, 0, 1, NULL, 1, NULL, NULL),
	(3394, 269, 'Hull Upgrades', 'Skill at maintaining armor plates and hull upgrades.', 0, 0.01, 0, 1, NULL, 1, NULL, NULL),
	(26252, 269, 'Jury Rigging', 'General understanding of the inner workings of ship rigs.', 0, 0.01, 0, 1, NULL, 1, NULL, NULL),
	(26253, 269, 'Armor Rigging', 'Skill at fitting and using armor rigs.', 0, 0.01, 0, 1, NULL, 1, NULL, NULL);

-- Attributes

INSERT INTO dgmAttributeTypes (attributeID, attributeName, description, iconID, defaultValue, published, displayName, unitID, stackable, highIsGood, categoryID) VALUES
	(4, 'mass', '', NULL, 0, 0, 'Mass', 2, 1, 1, 7),
	(6, 'capacitorNeed', '', NULL, 0, 1, 'Activation Cost', 114, 1, 0, 5),
	(9, 'hp', '', NULL, 0, 1, 'Structure Hitpoints', 113, 1, 1, 4),
	(11, 'powerOutput', '', NULL, 0, 1, 'Powergrid Output', 107, 1, 1, 1),
	(12, 'lowSlots', '', NULL, 0, 1, 'Low Slots', NULL, 1, 1, 1),
	(13, 'medSlots', '', NULL, 0, 1, 'Medium Slots', NULL, 1, 1, 1),
	(14, 'hiSlots', '', NULL, 0, 1, 'High Slots', NULL, 1, 1, 1),
	(20, 'speedFactor', '', NULL, 0, 1, 'Maximum Velocity Bonus', 124, 1, 1, 17),
	(30, 'power', '', NULL, 0, 1, 'Powergrid Usage', 107, 1, 0, 1),
	(37, 'maxVelocity', '', NULL, 0, 1, 'Maximum Velocity', 11, 1, 1, 17),
	(48, 'cpuOutput', '', NULL, 0, 1, 'CPU Output', 106, 1, 1, 1),
	(50, 'cpu', '', NULL, 0, 1, 'CPU usage', 106, 1, 0, 1),
	(51, 'speed', '', NULL, 0, 1, 'Rate of fire', 101, 0, 0, 7),
	(54, 'maxRange', '', NULL, 0, 1, 'Optimal Range', 1, 0, 1, 7),
	(55, 'rechargeRate', '', NULL, 0, 1, 'Capacitor Recharge time', 101, 0, 0, 5),
	(56, 'chargeRate', '', NULL, 0, 1, 'Charges Per Cycle', NULL, 1, 1, 7),
	(64, 'damageMultiplier', '', NULL, 1, 1, 'Damage Modifier', 104, 0, 1, 7),
	(70, 'agility', '', NULL, 0, 1, 'Inertia Modifier', 104, 0, 0, 17),
	(73, 'duration', '', NULL, 0, 1, 'Activation time / duration', 101, 0, 0, 7),
	(76, 'maxTargetRange', '', NULL, 0, 1, 'Maximum Targeting Range', 1, 0, 1, 6),
	(84, 'armorDamageAmount', '', NULL, 0, 1, 'Armor Hitpoints Repaired', 113, 1, 1, 3),
	(101, 'launcherSlotsLeft', '', NULL, 0, 1, 'Launcher Hardpoints', NULL, 1, 1, 1),
	(102, 'turretSlotsLeft', '', NULL, 0, 1, 'Turret Hardpoints', NULL, 1, 1, 1),
	(109, 'kineticDamageResonance', '', NULL, 1, 1, 'Structure Kinetic Damage Resistance', 108, 0, 0, 4),
	(110, 'thermalDamageResonance', '', NULL, 1, 1, 'Structure Thermal Damage Resistance', 108, 0, 0, 4),
	(111, 'explosiveDamageResonance', '', NULL, 1, 1, 'Structure Explosive Damage Resistance', 108, 0, 0, 4),
	(113, 'emDamageResonance', '', NULL, 1, 1, 'Structure EM Damage Resistance', 108, 0, 0, 4),
	(114, 'emDamage', '', NULL, 0, 1, 'EM damage', 113, 1, 1, 7),
	(116, 'explosiveDamage', '', NULL, 0, 1, 'Explosive damage', 113, 1, 1, 7),
	(117, 'kineticDamage', '', NULL, 0, 1, 'Kinetic damage', 113, 1, 1, 7),
	(118, 'thermalDamage', '', NULL, 0, 1, 'Thermal damage', 113, 1, 1, 7),
	(120, 'weaponRangeMultiplier', '', NULL, 1, 1, 'Range bonus', 104, 0, 1, 7),
	(128, 'chargeSize', '', NULL, 0, 1, 'Charge size', 117, 1, 1, 7),
	(158, 'falloff', '', NULL, 0, 1, 'Accuracy falloff', 1, 0, 1, 7),
	(160, 'trackingSpeed', '', NULL, 0, 1, 'Tracking Speed', 112, 0, 1, 7),
	(164, 'charisma', '', NULL, 0, 0, 'Charisma', NULL, 1, 1, 7),
	(165, 'intelligence', '', NULL, 0, 0, 'Intelligence', NULL, 1, 1, 7),
	(166, 'memory', '', NULL, 0, 0, 'Memory', NULL, 1, 1, 7),
	(167, 'perception', '', NULL, 0, 0, 'Perception', NULL, 1, 1, 7),
	(168, 'willpower', '', NULL, 0, 0, 'Willpower', NULL, 1, 1, 7),
	(180, 'primaryAttribute', '', NULL, 0, 0, 'Primary attribute', 119, 1, 1, 7),
	(181, 'secondaryAttribute', '', NULL, 0, 0, 'Secondary attribute', 119, 1, 1, 7),
	(182, 'requiredSkill1', '', NULL, 0, 1, 'Primary Skill required', 116, 1, 1, 8),
	(183, 'requiredSkill2', '', NULL, 0, 1, 'Secondary Skill required', 116, 1, 1, 8),
	(184, 'requiredSkill3', '', NULL, 0, 1, 'Tertiary Skill required', 116, 1, 1, 8),
	(192, 'maxLockedTargets', '', NULL, 0, 1, 'Maximum Locked Targets', NULL, 1, 1, 6),
	(209, 'scanLadarStrength', '', NULL, 0, 1, 'Ladar Sensor Strength', NULL, 1, 1, 6),
	(210, 'scanMagnetometricStrength', '', NULL, 0, 1, 'Magnetometric Sensor Strength', NULL, 1, 1, 6),
	(263, 'shieldCapacity', '', NULL, 0, 1, 'Shield Capacity', 113, 1, 1, 2),
	(265, 'armorHP', '', NULL, 0, 1, 'Armor Hitpoints', 113, 1, 1, 3),
	(267, 'armorEmDamageResonance', '', NULL, 1, 1, 'Armor EM Damage Resistance', 108, 0, 0, 3),
	(268, 'armorExplosiveDamageResonance', '', NULL, 1, 1, 'Armor Explosive Damage Resistance', 108, 0, 0, 3),
	(269, 'armorKineticDamageResonance', '', NULL, 1, 1, 'Armor Kinetic Damage Resistance', 108, 0, 0, 3),
	(270, 'armorThermalDamageResonance', '', NULL, 1, 1, 'Armor Thermal Damage Resistance', 108, 0, 0, 3),
	(271, 'shieldEmDamageResonance', '', NULL, 1, 1, 'Shield EM Damage Resistance', 108, 0, 0, 2),
	(272, 'shieldExplosiveDamageResonance', '', NULL, 1, 1, 'Shield Explosive Damage Resistance', 108, 0, 0, 2),
	(273, 'shieldKineticDamageResonance', '', NULL, 1, 1, 'Shield Kinetic Damage Resistance', 108, 0, 0, 2),
	(274, 'shieldThermalDamageResonance', '', NULL, 1, 1, 'Shield Thermal Damage Resistance', 108, 0, 0, 2),
	(275, 'skillTimeConstant', '', NULL, 0, 1, 'Training time multiplier', 104, 1, 1, 7),
	(277, 'requiredSkill1Level', '', NULL, 0, 1, 'Required Skill Level', NULL, 1, 1, 8),
	(278, 'requiredSkill2Level', '', NULL, 0, 1, 'Required Skill Level', NULL, 1, 1, 8),
	(279, 'requiredSkill3Level', '', NULL, 0, 1, 'Required Skill Level', NULL, 1, 1, 8),
	(280, 'skillLevel', '', NULL, 0, 0, 'Skill Level', NULL, 1, 1, 7),
	(283, 'droneCapacity', '', NULL, 0, 1, 'Drone Capacity', 9, 1, 1, 1),
	(335, 'armorHpBonus', '', NULL, 0, 1, 'Armor Hitpoint Bonus', 105, 1, 1, 3),
	(353, 'maxActiveDroneBonus', '', NULL, 0, 1, 'Max Active Drone Bonus', NULL, 1, 1, 7),
	(422, 'techLevel', '', NULL, 1, 1, 'Tech Level', NULL, 1, 1, 7),
	(460, 'shipBonusMF', '', NULL, 0, 0, 'shipBonusMF', NULL, 1, 1, 7),
	(479, 'shieldRechargeRate', '', NULL, 0, 1, 'Shield recharge time', 101, 0, 0, 2),
	(482, 'capacitorCapacity', '', NULL, 0, 1, 'Capacitor Capacity', 114, 1, 1, 5),
	(552, 'signatureRadius', '', NULL, 100, 1, 'Signature Radius', 1, 0, 0, 6),
	(564, 'scanResolution', '', NULL, 0, 1, 'Scan Resolution', 102, 0, 1, 6),
	(567, 'speedBoostFactor', '', NULL, 0, 1, 'Thrust', 125, 1, 1, 17),
	(604, 'chargeGroup1', '', NULL, 0, 1, 'Used with (Charge Group)', 115, 1, 1, 7),
	(633, 'metaLevel', '', NULL, 0, 1, 'Meta Level', NULL, 1, 1, 7),
	(796, 'massAddition', '', NULL, 0, 1, 'Mass Addition', 2, 1, 0, 17),
	(974, 'hullEmDamageResonance', '', NULL, 1, 1, 'Structure EM Damage Resistance Bonus', 108, 0, 0, 4),
	(975, 'hullExplosiveDamageResonance', '', NULL, 1, 1, 'Structure Explosive Damage Resistance Bonus', 108, 0, 0, 4),
	(976, 'hullKineticDamageResonance', '', NULL, 1, 1, 'Structure Kinetic Damage Resistance Bonus', 108, 0, 0, 4),
	(977, 'hullThermalDamageResonance', '', NULL, 1, 1, 'Structure Thermal Damage Resistance Bonus', 108, 0, 0, 4),
	(1132, 'upgradeCapacity', '', NULL, 0, 1, 'Calibration', NULL, 1, 1, 1),
	(1137, 'rigSlots', '', NULL, 0, 1, 'Rig Slots', NULL, 1, 1, 1),
	(1138, 'drawback', '', NULL, 0, 1, 'Drawback', 105, 1, 0, 7),
	(1153, 'upgradeCost', '', NULL, 0, 1, 'Calibration cost', NULL, 1, 0, 1),
	(1271, 'droneBandwidth', '', NULL, 0, 1, 'Drone Bandwidth', NULL, 1, 1, 1),
	(1272, 'droneBandwidthUsed', '', NULL, 0, 1, 'Bandwidth Needed', NULL, 1, 0, 1),
	(1366, 'subSystemSlot', '', NULL, 0, 0, 'Subsystem Slot', NULL, 1, 1, 1),
	(1367, 'maxSubSystems', '', NULL, 0, 1, 'Max Subsystems', NULL, 1, 1, 1),
	(1374, 'hiSlotModifier', '', NULL, 0, 1, 'High Slot Modifier', NULL, 1, 1, 1),
	(1375, 'medSlotModifier', '', NULL, 0, 1, 'Medium Slot Modifier', NULL, 1, 1, 1),
	(1376, 'lowSlotModifier', '', NULL, 0, 1, 'Low Slot Modifier', NULL, 1, 1, 1),
	(1380, 'fitsToShipType', '', NULL, 0, 1, 'Fits to ship type', 116, 1, 1, 1),
	(1547, 'rigSize', '', NULL, 0, 1, 'Rig Size', 117, 1, 1, 1);

INSERT INTO dgmTypeAttributes (typeID, attributeID, value) VALUES
	-- Rifter
	(587, 9, 350), (587, 11, 41), (587, 12, 3), (587, 13, 3), (587, 14, 4), (587, 37, 365),
	(587, 48, 130), (587, 55, 125000), (587, 70, 3.125), (587, 76, 22500), (587, 101, 2),
	(587, 102, 3), (587, 109, 1), (587, 110, 1), (587, 111, 1), (587, 113, 1), (587, 182, 3329),
	(587, 263, 450), (587, 265, 450), (587, 267, 0.4), (587, 268, 0.9), (587, 269, 0.75),
	(587, 270, 0.65), (587, 271, 1), (587, 272, 0.5), (587, 273, 0.6), (587, 274, 0.8),
	(587, 277, 1), (587, 422, 1), (587, 460, 5), (587, 482, 250), (587, 552, 35),
	(587, 564, 660), (587, 1132, 400), (587, 1137, 3), (587, 1547, 1),
	(587, 192, 4), (587, 209, 8), (587, 479, 625000),
	-- Tristan: a drone bay and drone bandwidth
	(593, 9, 300), (593, 11, 38), (593, 12, 3), (593, 13, 3), (593, 14, 3), (593, 37, 326),
	(593, 48, 150), (593, 55, 150000), (593, 70, 3.4), (593, 76, 22000), (593, 101, 0),
	(593, 102, 2), (593, 109, 1), (593, 110, 1), (593, 111, 1), (593, 113, 1), (593, 182, 3328),
	(593, 192, 4), (593, 210, 9), (593, 263, 350), (593, 265, 400), (593, 267, 0.4),
	(593, 268, 0.9), (593, 269, 0.75), (593, 270, 0.65), (593, 271, 1), (593, 272, 0.5),
	(593, 273, 0.6), (593, 274, 0.8), (593, 277, 1), (593, 283, 40), (593, 422, 1),
	(593, 479, 625000), (593, 482, 250), (593, 552, 41), (593, 564, 600), (593, 1132, 400),
	(593, 1137, 3), (593, 1271, 25), (593, 1547, 1),
	-- Tengu: its slots come from the subsystems
	(29984, 9, 2200), (29984, 12, 0), (29984, 13, 0), (29984, 14, 0), (29984, 37, 180),
	(29984, 182, 30651), (29984, 263, 2100), (29984, 265, 1800), (29984, 277, 1),
	(29984, 422, 3), (29984, 1132, 400), (29984, 1137, 3), (29984, 1367, 5), (29984, 1547, 2),
	-- 125mm Gatling AutoCannon I (high slot, turret)
	(484, 30, 1), (484, 50, 4), (484, 51, 2250), (484, 54, 600), (484, 64, 2.4),
	(484, 56, 1), (484, 128, 1), (484, 158, 2000), (484, 160, 0.5), (484, 182, 3302), (484, 277, 1),
	(484, 422, 1), (484, 604, 83), (484, 633, 0),
	-- 1MN Afterburner I (medium slot)
	(439, 6, 10), (439, 20, 112.5), (439, 30, 1), (439, 50, 15), (439, 73, 10000),
	(439, 182, 3450), (439, 277, 1), (439, 422, 1), (439, 567, 1500000), (439, 633, 0),
	(439, 796, 500000),
	-- Small Armor Repairer I (low slot)
	(523, 6, 40), (523, 30, 5), (523, 50, 5), (523, 73, 4500), (523, 84, 60), (523, 182, 3393),
	(523, 277, 1), (523, 422, 1), (523, 633, 0),
	-- Damage Control I (low slot)
	(2046, 30, 1), (2046, 50, 30), (2046, 182, 3394), (2046, 267, 0.9), (2046, 268, 0.9),
	(2046, 269, 0.9), (2046, 270, 0.9), (2046, 271, 0.925), (2046, 272, 0.925),
	(2046, 273, 0.925), (2046, 274, 0.925), (2046, 277, 1), (2046, 422, 1), (2046, 633, 0),
	(2046, 974, 0.5), (2046, 975, 0.5), (2046, 976, 0.5), (2046, 977, 0.5),
	-- Small Trimark Armor Pump I (rig)
	(30987, 182, 26253), (30987, 277, 1), (30987, 335, 15), (30987, 422, 1), (30987, 1138, 10),
	(30987, 1153, 150), (30987, 1547, 1),
	-- Tengu Defensive - Adaptive Shielding (subsystem)
	(29969, 182, 30544), (29969, 277, 1), (29969, 422, 3), (29969, 1366, 125), (29969, 1374, 1),
	(29969, 1375, 1), (29969, 1376, 0), (29969, 1380, 29984),
	-- Hobgoblin I (drone)
	(2454, 9, 75), (2454, 37, 2000), (2454, 51, 4000), (2454, 54, 1000), (2454, 64, 1.6),
	(2454, 118, 3), (2454, 160, 0.6), (2454, 182, 3436), (2454, 263, 60), (2454, 265, 70),
	(2454, 277, 1), (2454, 422, 1), (2454, 1272, 5),
	-- Phased Plasma S and EMP S (charges)
	(184, 117, 2), (184, 118, 10), (184, 120, 0.5), (184, 128, 1), (184, 422, 1),
	(185, 114, 9), (185, 116, 2), (185, 117, 1), (185, 120, 0.5), (185, 128, 1), (185, 422, 1),
	-- Skills: rank, primary and secondary attribute, required skill and level
	(3300, 275, 1), (3300, 180, 167), (3300, 181, 168),
	(3302, 275, 1), (3302, 180, 167), (3302, 181, 168), (3302, 182, 3300), (3302, 277, 1),
	(3327, 275, 1), (3327, 180, 167), (3327, 181, 168),
	(3329, 275, 2), (3329, 180, 167), (3329, 181, 168), (3329, 182, 3327), (3329, 277, 1),
	(3328, 275, 2), (3328, 180, 167), (3328, 181, 168), (3328, 182, 3327), (3328, 277, 1),
	(3330, 275, 2), (3330, 180, 167), (3330, 181, 168), (3330, 182, 3327), (3330, 277, 1),
	(3334, 275, 5), (3334, 180, 167), (3334, 181, 168), (3334, 182, 3330), (3334, 277, 4),
	(30651, 275, 5), (30651, 180, 167), (30651, 181, 168), (30651, 182, 3334), (30651, 277, 5),
	(30544, 275, 1), (30544, 180, 165), (30544, 181, 166), (30544, 182, 30651), (30544, 277, 1),
	(3436, 275, 1), (3436, 180, 166), (3436, 181, 167), (3436, 353, 1),
	(3449, 275, 1), (3449, 180, 165), (3449, 181, 167),
	(3450, 275, 1), (3450, 180, 165), (3450, 181, 167), (3450, 182, 3449), (3450, 277, 1),
	(3392, 275, 1), (3392, 180, 165), (3392, 181, 166),
	(3393, 275, 1), (3393, 180, 165), (3393, 181, 166), (3393, 182, 3392), (3393, 277, 1),
	(3394, 275, 2), (3394, 180, 165), (3394, 181, 166), (3394, 182, 3392), (3394, 277, 2),
	(3394, 335, 5),
	(26252, 275, 2), (26252, 180, 165), (26252, 181, 166), (26252, 182, 3392), (26252, 277, 3),
	(26253, 275, 3), (26253, 180, 165), (26253, 181, 166), (26253, 182, 26252), (26253, 277, 3);

-- Effects: the slot each module takes (hiPower 12, medPower 13, loPower 11, rigSlot 2663,
-- subSystem 3772), online 16, and what the item does; Hull Upgrades adds 5% armor a level, Drones
-- one more drone in space a level

INSERT INTO dgmTypeEffects (typeID, effectID, isDefault) VALUES
	(587, 453, 0), (587, 508, 0), (587, 762, 0), (587, 1099, 0),
	(484, 12, 0), (484, 16, 0), (484, 34, 1), (484, 42, 0),
	(439, 13, 0), (439, 16, 0), (439, 1253, 1),
	(523, 11, 0), (523, 16, 0), (523, 27, 1),
	(2046, 11, 0), (2046, 16, 0), (2046, 2302, 1),
	(30987, 2663, 0), (30987, 271, 0),
	(29969, 3772, 0), (29969, 3774, 0),
	(3394, 271, 0), (3436, 315, 0),
	(2454, 10, 1);

-- Space: regions, a solar system and a station in each

INSERT INTO mapRegions (regionID, regionName) VALUES
	(10000002, 'The Forge'),
	(10000043, 'Domain');

INSERT INTO mapSolarSystems (solarSystemID, regionID, constellationID, solarSystemName, security) VALUES
	(30000142, 10000002, 20000020, 'Jita', 0.945913116664839),
	(30002187, 10000043, 20000322, 'Amarr', 1.0);

INSERT INTO staStations (stationID, corporationID, solarSystemID, constellationID, regionID, stationName) VALUES
	(60003760, 1000035, 30000142, 20000020, 10000002, 'Jita IV - Moon 4 - Caldari Navy Assembly Plant'),
	(60008494, 1000086, 30002187, 20000322, 10000043, 'Amarr VIII (Oris) - Emperor Family Academy');

-- Certificates: a class with its grades, each needing the one below and some skills

INSERT INTO crtCategories (categoryID, description, categoryName) VALUES
	(3, 'Certificates for the core skills every pilot uses.', 'Core');

INSERT INTO crtClasses (classID, description, className) VALUES
	(2, 'The basic skills of fitting and flying a ship.', 'Core Competency');

INSERT INTO crtCertificates (certificateID, categoryID, classID, grade, corpID, iconID, description) VALUES
	(1, 3, 2, 1, NULL, NULL, 'The pilot knows the basics of ship mechanics and navigation.'),
	(2, 3, 2, 2, NULL, NULL, 'The pilot can keep a ship intact and moving in a fight.'),
	(3, 3, 2, 3, NULL, NULL, 'The pilot can fit and maintain rigs.');

INSERT INTO crtRelationships (relationshipID, parentID, parentTypeID, parentLevel, childID) VALUES
	(1, NULL, 3392, 1, 1),
	(2, NULL, 3449, 1, 1),
	(3, 1, NULL, NULL, 2),
	(4, NULL, 3394, 1, 2),
	(5, NULL, 3450, 1, 2),
	(6, 2, NULL, NULL, 3),
	(7, NULL, 26253, 1, 3);

-- Character sheet: a second category, whose one certificate needs Afterburner III

INSERT INTO crtCategories (categoryID, description, categoryName) VALUES
	(10, 'Certificates for flying a ship well.', 'Navigation');

INSERT INTO crtClasses (classID, description, className) VALUES
	(5, 'Getting a ship where it needs to be, fast.', 'Navigator');

INSERT INTO crtCertificates (certificateID, categoryID, classID, grade, corpID, iconID, description) VALUES
	(4, 10, 5, 1, NULL, NULL, 'The pilot can run an afterburner for long.');

INSERT INTO crtRelationships (relationshipID, parentID, parentTypeID, parentLevel, childID) VALUES
	(8, NULL, 3450, 3, 4);

-- Assets: a container that holds other items

INSERT INTO invGroups (groupID, categoryID, groupName, description, iconID, published) VALUES
	(12, 2, 'Cargo Container', '', NULL, 1);

INSERT INTO invTypes (typeID, groupID, typeName, description, mass, volume, capacity, portionSize, raceID, published, marketGroupID, iconID) VALUES
	(23, 12, 'Cargo Container', 'A container that can be anchored in space or kept in a hangar.', 10000, 120, 27500, 1, NULL, 1, NULL, NULL);

-- Derived tables, filled from the rows above

-- A location's name by its ID: stations and solar systems
CREATE TABLE denormalize (
	locationID INTEGER PRIMARY KEY,
	typeID INTEGER,
	locationName TEXT,
	solarSystemID INTEGER,
	regionID INTEGER
);

INSERT INTO denormalize (locationID, typeID, locationName, solarSystemID, regionID)
SELECT stationID, NULL, stationName, solarSystemID, regionID FROM staStations;

INSERT INTO denormalize (locationID, typeID, locationName, solarSystemID, regionID)
SELECT solarSystemID, 5, solarSystemName, solarSystemID, regionID FROM mapSolarSystems;

-- The skills a type requires directly, in up to six slots (attributes 182-184 and 1285-1287
-- with their levels 277-279 and 1288-1290)
CREATE TABLE prereqs (
	typeID INTEGER PRIMARY KEY,
	skill1 INTEGER, level1 INTEGER,
	skill2 INTEGER, level2 INTEGER,
	skill3 INTEGER, level3 INTEGER,
	skill4 INTEGER, level4 INTEGER,
	skill5 INTEGER, level5 INTEGER,
	skill6 INTEGER, level6 INTEGER
);

INSERT INTO prereqs
SELECT typeID,
	CAST(max(CASE WHEN attributeID = 182 THEN value END) AS INTEGER),
	CAST(max(CASE WHEN attributeID = 277 THEN value END) AS INTEGER),
	CAST(max(CASE WHEN attributeID = 183 THEN value END) AS INTEGER),
	CAST(max(CASE WHEN attributeID = 278 THEN value END) AS INTEGER),
	CAST(max(CASE WHEN attributeID = 184 THEN value END) AS INTEGER),
	CAST(max(CASE WHEN attributeID = 279 THEN value END) AS INTEGER),
	CAST(max(CASE WHEN attributeID = 1285 THEN value END) AS INTEGER),
	CAST(max(CASE WHEN attributeID = 1288 THEN value END) AS INTEGER),
	CAST(max(CASE WHEN attributeID = 1286 THEN value END) AS INTEGER),
	CAST(max(CASE WHEN attributeID = 1289 THEN value END) AS INTEGER),
	CAST(max(CASE WHEN attributeID = 1287 THEN value END) AS INTEGER),
	CAST(max(CASE WHEN attributeID = 1290 THEN value END) AS INTEGER)
FROM dgmTypeAttributes
WHERE attributeID IN (182, 183, 184, 1285, 1286, 1287, 277, 278, 279, 1288, 1289, 1290)
GROUP BY typeID
HAVING max(CASE WHEN attributeID = 182 THEN value END) IS NOT NULL;

-- Every published skill with its group name, rank, attribute names and direct prerequisites,
-- level is the level of a skill not trained yet, which the skill queue reads for a queued skill
-- that has no skills row
CREATE TABLE skills_master (
	typeID INTEGER PRIMARY KEY,
	skillName TEXT,
	description TEXT,
	category TEXT,
	rank INTEGER,
	attr1 TEXT,
	attr2 TEXT,
	level INTEGER,
	skill1 INTEGER, level1 INTEGER,
	skill2 INTEGER, level2 INTEGER,
	skill3 INTEGER, level3 INTEGER,
	skill4 INTEGER, level4 INTEGER,
	skill5 INTEGER, level5 INTEGER,
	skill6 INTEGER, level6 INTEGER
);

INSERT INTO skills_master
SELECT i.typeID, i.typeName, i.description, g.groupName,
	CAST(r.value AS INTEGER), a1.attributeName, a2.attributeName, 0,
	p.skill1, p.level1, p.skill2, p.level2, p.skill3, p.level3,
	p.skill4, p.level4, p.skill5, p.level5, p.skill6, p.level6
FROM invTypes AS i
JOIN invGroups AS g ON g.groupID = i.groupID
LEFT JOIN dgmTypeAttributes AS r ON r.typeID = i.typeID AND r.attributeID = 275
LEFT JOIN dgmTypeAttributes AS t1 ON t1.typeID = i.typeID AND t1.attributeID = 180
LEFT JOIN dgmAttributeTypes AS a1 ON a1.attributeID = t1.value
LEFT JOIN dgmTypeAttributes AS t2 ON t2.typeID = i.typeID AND t2.attributeID = 181
LEFT JOIN dgmAttributeTypes AS a2 ON a2.attributeID = t2.value
LEFT JOIN prereqs AS p ON p.typeID = i.typeID
WHERE g.categoryID = 16 AND i.published = 1;

-- Every direct and indirect prerequisite (descendant) of a type (ancestor), with the level it is
-- needed at: the level the type itself asks for, or the one asked by the prerequisite that needs
-- it, the highest where several paths lead to it
CREATE TABLE skills_tree (
	ancestor INTEGER NOT NULL,
	descendant INTEGER NOT NULL,
	level INTEGER NOT NULL,
	PRIMARY KEY (ancestor, descendant)
);

INSERT INTO skills_tree (ancestor, descendant, level)
WITH RECURSIVE direct (ancestor, descendant, level) AS (
	SELECT typeID, skill1, level1 FROM prereqs WHERE skill1 IS NOT NULL
	UNION SELECT typeID, skill2, level2 FROM prereqs WHERE skill2 IS NOT NULL
	UNION SELECT typeID, skill3, level3 FROM prereqs WHERE skill3 IS NOT NULL
	UNION SELECT typeID, skill4, level4 FROM prereqs WHERE skill4 IS NOT NULL
	UNION SELECT typeID, skill5, level5 FROM prereqs WHERE skill5 IS NOT NULL
	UNION SELECT typeID, skill6, level6 FROM prereqs WHERE skill6 IS NOT NULL
), tree (ancestor, descendant, level) AS (
	SELECT ancestor, descendant, level FROM direct
	UNION
	SELECT t.ancestor, d.descendant, d.level FROM tree AS t JOIN direct AS d ON d.ancestor = t.descendant
)
SELECT ancestor, descendant, max(level) FROM tree GROUP BY ancestor, descendant;
CREATE INDEX skills_tree_descendant ON skills_tree (descendant);

-- The full text index of type names
CREATE VIRTUAL TABLE search USING fts3(typeID, typeName);

INSERT INTO search (typeID, typeName) SELECT typeID, typeName FROM invTypes WHERE published = 1;

COMMIT;
