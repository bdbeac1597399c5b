-- evecentral.db: market orders fetched from eve-central, replaced per type on each fetch. Runs
-- each time the file is attached, so it leaves an existing table as it is.
CREATE TABLE IF NOT EXISTS ec_market_orders (
	orderID INTEGER PRIMARY KEY,
	typeID INTEGER NOT NULL,
	stationID INTEGER,
	volRemaining INTEGER,
	minVolume INTEGER,
	price REAL,
	range INTEGER,
	bid INTEGER NOT NULL DEFAULT 0
);
CREATE INDEX IF NOT EXISTS ec_market_orders_typeID ON ec_market_orders (typeID, bid);
