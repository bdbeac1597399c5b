-- Every published charge (category 8) of the static data, read once by Charges.getCharges.
-- Columns in the order the caller reads them: typeID, typeName, groupID, chargeSize (attribute
-- 128, 0 when the charge has none), metaGroupID (0 when the type has no meta group), mass,
-- categoryID.
SELECT i.typeID, i.typeName, i.groupID,
       ifnull(cs.value, 0) AS chargeSize,
       ifnull(mt.metaGroupID, 0) AS metaGroupID,
       i.mass, g.categoryID
FROM invTypes AS i
JOIN invGroups AS g ON g.groupID = i.groupID
LEFT JOIN dgmTypeAttributes AS cs ON cs.typeID = i.typeID AND cs.attributeID = 128
LEFT JOIN invMetaTypes AS mt ON mt.typeID = i.typeID
WHERE g.categoryID = 8
AND i.published = 1
ORDER BY i.groupID, i.typeID;
