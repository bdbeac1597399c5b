-- What is fitted to ship ?1 of the fitter's hangar (its fittings rows), and for an owned ship,
-- ?2 being its asset itemID, the modules, charges and drones inside it. Ship.applyFitting reads
-- by name: typeID, typeName, isCharge, flag, categoryID, groupID, mass, capacity, state,
-- quantity and chargeTypeID, which is -1 for a module without a charge. An owned module is
-- online (state 1) and its charge is the charge asset in the same slot.
SELECT f.typeID AS typeID, i.typeName AS typeName, 0 AS isCharge, f.flag AS flag,
	g.categoryID AS categoryID, i.groupID AS groupID, i.mass AS mass, i.capacity AS capacity,
	f.state AS state, f.quantity AS quantity, ifnull(f.chargeTypeID, -1) AS chargeTypeID
FROM fittings AS f
JOIN invTypes AS i ON i.typeID = f.typeID
JOIN invGroups AS g ON g.groupID = i.groupID
WHERE f.parentID = ?1
UNION ALL
SELECT a.typeID, i.typeName, (CASE WHEN g.categoryID = 8 THEN 1 ELSE 0 END), a.flag,
	g.categoryID, i.groupID, i.mass, i.capacity, 1, a.quantity,
	ifnull((SELECT c.typeID FROM assets AS c
		JOIN invTypes AS ci ON ci.typeID = c.typeID
		JOIN invGroups AS cg ON cg.groupID = ci.groupID
		WHERE c.parentID = a.parentID AND c.flag = a.flag AND cg.categoryID = 8), -1)
FROM assets AS a
JOIN invTypes AS i ON i.typeID = a.typeID
JOIN invGroups AS g ON g.groupID = i.groupID
WHERE a.parentID = ?2
ORDER BY flag;
