-- Published rigs (slot effect ?1, rigSlot 2663) of rig size ?2 (attribute 1547) whose name
-- matches the full text filter ?3, in the column order ItemSearchActivity reads: _id, typeName,
-- typeID, iconID, iconFile, groupID, mass, capacity.
SELECT i.typeID AS _id, i.typeName, i.typeID, i.iconID, e.iconFile, i.groupID, i.mass, i.capacity
FROM search AS s
JOIN invTypes AS i ON i.typeID = s.typeID
JOIN dgmTypeEffects AS t ON t.typeID = i.typeID AND t.effectID = ?1
JOIN dgmTypeAttributes AS r ON r.typeID = i.typeID AND r.attributeID = 1547 AND r.value = ?2
LEFT JOIN eveIcons AS e ON e.iconID = i.iconID
WHERE s.typeName MATCH ?3
AND i.published = 1
ORDER BY i.typeName;
