-- aura.db: the user's own data. Runs on create and again after every upgrade, so each statement
-- leaves an existing schema as it is. A statement ends at a line ending in a semicolon, and a
-- trigger at a line holding only END and a semicolon.

-- API keys: one row per keyID; deleted is set to 1 until the purge removes the row
CREATE TABLE IF NOT EXISTS apiKeys (
	_id INTEGER PRIMARY KEY AUTOINCREMENT,
	keyID INTEGER NOT NULL UNIQUE,
	vCode TEXT,
	type TEXT,
	accessMask INTEGER,
	paidUntil INTEGER,
	errorCode INTEGER,
	error TEXT,
	updated TEXT,
	deleted INTEGER
);

-- Characters: keyID -1 marks a character for the purge; sync 1 lists and refreshes it
CREATE TABLE IF NOT EXISTS characters (
	character_id INTEGER PRIMARY KEY,
	keyID INTEGER,
	sync INTEGER NOT NULL DEFAULT 1,
	name TEXT,
	DoB INTEGER,
	race TEXT,
	blood_line TEXT,
	gender TEXT,
	corp TEXT,
	corp_id INTEGER,
	clone_name TEXT,
	clone_skill_points INTEGER,
	balance REAL,
	intelligence INTEGER,
	memory INTEGER,
	charisma INTEGER,
	perception INTEGER,
	willpower INTEGER,
	intelligence_aug_name TEXT,
	memory_aug_name TEXT,
	charisma_aug_name TEXT,
	perception_aug_name TEXT,
	willpower_aug_name TEXT,
	intelligence_aug_val INTEGER,
	memory_aug_val INTEGER,
	charisma_aug_val INTEGER,
	perception_aug_val INTEGER,
	willpower_aug_val INTEGER,
	effective_intelligence REAL,
	effective_memory REAL,
	effective_charisma REAL,
	effective_perception REAL,
	effective_willpower REAL
);
CREATE INDEX IF NOT EXISTS characters_keyID ON characters (keyID);

CREATE TABLE IF NOT EXISTS corporations (
	corporationID INTEGER PRIMARY KEY,
	keyID INTEGER,
	sync INTEGER NOT NULL DEFAULT 1,
	corporationName TEXT,
	ticker TEXT,
	ceoID INTEGER,
	ceoName TEXT,
	stationID INTEGER,
	stationName TEXT,
	description TEXT,
	url TEXT,
	allianceID INTEGER,
	allianceName TEXT,
	taxRate REAL,
	memberCount INTEGER,
	memberLimit INTEGER,
	shares INTEGER
);

-- Trained skills of each character
CREATE TABLE IF NOT EXISTS skills (
	_id INTEGER PRIMARY KEY AUTOINCREMENT,
	character_id INTEGER NOT NULL,
	typeID INTEGER NOT NULL,
	skillpoints INTEGER NOT NULL DEFAULT 0,
	level INTEGER NOT NULL DEFAULT 0,
	published INTEGER NOT NULL DEFAULT 1,
	UNIQUE (character_id, typeID)
);

-- The training queue; times are milliseconds
CREATE TABLE IF NOT EXISTS skill_queue (
	_id INTEGER PRIMARY KEY AUTOINCREMENT,
	character_id INTEGER NOT NULL,
	typeID INTEGER NOT NULL,
	queue_position INTEGER NOT NULL,
	to_level INTEGER,
	start_sp INTEGER,
	end_sp INTEGER,
	start_time INTEGER,
	end_time INTEGER,
	UNIQUE (character_id, queue_position)
);

-- Skill levels gained, filled by the trigger below and read as notifications
CREATE TABLE IF NOT EXISTS skills_log (
	_id INTEGER PRIMARY KEY AUTOINCREMENT,
	character_id INTEGER NOT NULL,
	typeID INTEGER NOT NULL,
	level INTEGER NOT NULL
);

CREATE TRIGGER IF NOT EXISTS skills_log_level_up AFTER UPDATE OF level ON skills
WHEN new.level > old.level
BEGIN
	INSERT INTO skills_log (character_id, typeID, level) VALUES (new.character_id, new.typeID, new.level);
END;

CREATE TABLE IF NOT EXISTS skill_plans (
	_id INTEGER PRIMARY KEY AUTOINCREMENT,
	character_id INTEGER NOT NULL,
	typeID INTEGER NOT NULL,
	level INTEGER NOT NULL,
	position INTEGER NOT NULL,
	UNIQUE (character_id, typeID, level)
);

CREATE TABLE IF NOT EXISTS certificates (
	_id INTEGER PRIMARY KEY AUTOINCREMENT,
	character_id INTEGER NOT NULL,
	certificateID INTEGER NOT NULL,
	UNIQUE (character_id, certificateID)
);

-- Assets; rows of an owner whose generation differs from the last fetch are deleted
CREATE TABLE IF NOT EXISTS assets (
	_id INTEGER PRIMARY KEY AUTOINCREMENT,
	ownerID INTEGER NOT NULL,
	itemID INTEGER NOT NULL,
	locationID INTEGER,
	typeID INTEGER,
	quantity INTEGER,
	flag INTEGER,
	singleton INTEGER,
	parentID INTEGER,
	generation INTEGER,
	UNIQUE (ownerID, itemID)
);
CREATE INDEX IF NOT EXISTS assets_parentID ON assets (parentID);

CREATE TABLE IF NOT EXISTS industryJobs (
	_id INTEGER PRIMARY KEY AUTOINCREMENT,
	ownerID INTEGER NOT NULL,
	jobID INTEGER NOT NULL,
	assemblyLineID INTEGER,
	containerID INTEGER,
	installedItemID INTEGER,
	installedItemLocationID INTEGER,
	installedItemQuantity INTEGER,
	installedItemProductivityLevel INTEGER,
	installedItemMaterialLevel INTEGER,
	installedItemLicensedProductionRunsRemaining INTEGER,
	outputLocationID INTEGER,
	installerID INTEGER,
	runs INTEGER,
	licensedProductionRuns INTEGER,
	installedInSolarSystemID INTEGER,
	containerLocationID INTEGER,
	materialMultiplier REAL,
	charMaterialMultiplier REAL,
	timeMultiplier REAL,
	charTimeMultiplier REAL,
	installedItemTypeID INTEGER,
	outputTypeID INTEGER,
	containerTypeID INTEGER,
	installedItemCopy INTEGER,
	completed INTEGER,
	completedSuccessfully INTEGER,
	installedItemFlag INTEGER,
	outputFlag INTEGER,
	activityID INTEGER,
	completedStatus INTEGER,
	installTime INTEGER,
	beginProductionTime INTEGER,
	endProductionTime INTEGER,
	pauseProductionTime TEXT,
	UNIQUE (ownerID, jobID)
);

-- Market orders; orderState -1 marks an order for the purge
CREATE TABLE IF NOT EXISTS marketOrders (
	_id INTEGER PRIMARY KEY AUTOINCREMENT,
	ownerID INTEGER NOT NULL,
	orderID INTEGER,
	charID INTEGER,
	stationID INTEGER,
	volEntered INTEGER,
	volRemaining INTEGER,
	minVolume INTEGER,
	orderState INTEGER,
	typeID INTEGER,
	range INTEGER,
	accountKey INTEGER,
	duration INTEGER,
	escrow REAL,
	price REAL,
	bid INTEGER,
	issued INTEGER,
	UNIQUE (ownerID, orderID)
);

CREATE TABLE IF NOT EXISTS walletJournal (
	refID INTEGER PRIMARY KEY,
	ownerID INTEGER,
	accountKey INTEGER,
	date INTEGER,
	refTypeID INTEGER,
	ownerName1 TEXT,
	ownerID1 INTEGER,
	ownerName2 TEXT,
	ownerID2 INTEGER,
	argName1 TEXT,
	argID1 INTEGER,
	amount REAL,
	balance REAL,
	reason TEXT
);
CREATE INDEX IF NOT EXISTS walletJournal_ownerID ON walletJournal (ownerID);

CREATE TABLE IF NOT EXISTS walletTransactions (
	transactionID INTEGER PRIMARY KEY,
	ownerID INTEGER,
	accountKey INTEGER,
	transactionDateTime INTEGER,
	quantity INTEGER,
	typeID INTEGER,
	price REAL,
	clientID INTEGER,
	clientName TEXT,
	characterID INTEGER,
	characterName TEXT,
	stationID INTEGER,
	transactionType TEXT,
	transactionFor TEXT
);
CREATE INDEX IF NOT EXISTS walletTransactions_ownerID ON walletTransactions (ownerID);

CREATE TABLE IF NOT EXISTS refTypes (
	refTypeID INTEGER PRIMARY KEY,
	refTypeName TEXT
);

CREATE TABLE IF NOT EXISTS memberTracking (
	characterID INTEGER PRIMARY KEY,
	corporationID INTEGER,
	name TEXT,
	startDateTime INTEGER,
	baseID INTEGER,
	base TEXT,
	title TEXT,
	logonDateTime INTEGER,
	logoffDateTime INTEGER,
	locationID INTEGER,
	location TEXT,
	shipTypeID INTEGER,
	shipType TEXT,
	roles INTEGER,
	grantableRoles INTEGER
);

-- Mail headers, shared by every character that holds the message
CREATE TABLE IF NOT EXISTS mailMessages (
	messageID INTEGER PRIMARY KEY,
	senderID INTEGER,
	sentDate INTEGER,
	title TEXT,
	toCorpOrAllianceID INTEGER,
	toCharacterIDs TEXT,
	toCharacterNames TEXT,
	toListID TEXT
);

-- Which character holds which message, with its read and notified flags
CREATE TABLE IF NOT EXISTS characterMailMessages (
	messageID INTEGER NOT NULL,
	characterID INTEGER NOT NULL,
	read INTEGER NOT NULL DEFAULT 0,
	notified INTEGER NOT NULL DEFAULT 0,
	UNIQUE (messageID, characterID)
);

CREATE TABLE IF NOT EXISTS mailBodies (
	messageID INTEGER PRIMARY KEY,
	message TEXT
);

CREATE TABLE IF NOT EXISTS mailingLists (
	listID INTEGER PRIMARY KEY,
	displayName TEXT
);

CREATE TABLE IF NOT EXISTS characterMailingLists (
	listID INTEGER NOT NULL,
	characterID INTEGER NOT NULL,
	UNIQUE (listID, characterID)
);

CREATE TABLE IF NOT EXISTS notifications (
	notificationID INTEGER NOT NULL,
	characterID INTEGER NOT NULL,
	typeID INTEGER,
	senderID INTEGER,
	sentDate INTEGER,
	read INTEGER NOT NULL DEFAULT 0,
	notified INTEGER NOT NULL DEFAULT 0,
	UNIQUE (notificationID, characterID)
);

-- Ships of the fitter's hangar; their itemID is the parentID of their fitting rows
CREATE TABLE IF NOT EXISTS ships (
	itemID INTEGER PRIMARY KEY AUTOINCREMENT,
	typeID INTEGER NOT NULL,
	name TEXT
);

-- Fitted modules and drones; flag is the slot, chargeTypeID NULL for no charge
CREATE TABLE IF NOT EXISTS fittings (
	_id INTEGER PRIMARY KEY AUTOINCREMENT,
	parentID INTEGER NOT NULL,
	typeID INTEGER NOT NULL,
	quantity INTEGER NOT NULL DEFAULT 1,
	flag INTEGER NOT NULL,
	state INTEGER NOT NULL DEFAULT 0,
	chargeTypeID INTEGER
);
CREATE INDEX IF NOT EXISTS fittings_parentID ON fittings (parentID);
