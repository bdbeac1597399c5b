-- Published subsystems (slot effect ?1, subSystem 3772) that fit the ship type ?2 (attribute
-- 1380) and whose name matches the full text filter ?3, in the column order ItemSearchActivity
-- reads: _id, typeName, typeID, iconID, iconFile, groupID, mass, capacity.
SELECT i.typeID AS _id, i.typeName, i.typeID, i.iconID, e.iconFile, i.groupID, i.mass, i.capacity
FROM search AS s
JOIN invTypes AS i ON i.typeID = s.typeID
JOIN dgmTypeEffects AS t ON t.typeID = i.typeID AND t.effectID = ?1
JOIN dgmTypeAttributes AS f ON f.typeID = i.typeID AND f.attributeID = 1380 AND f.value = ?2
LEFT JOIN eveIcons AS e ON e.iconID = i.iconID
WHERE s.typeName MATCH ?3
AND i.published = 1
ORDER BY i.typeName;
