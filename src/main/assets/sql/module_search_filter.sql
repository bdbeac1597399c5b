-- Published modules that take the slot of effect ?1 (hiPower 12, medPower 13, loPower 11) and
-- whose name matches the full text filter ?2 (for example "*auto*"), together with those of the
-- same slot (?3) whose group name matches that filter (?4), in the column order
-- ItemSearchActivity reads: _id, typeName, typeID, iconID, iconFile, groupID, mass, capacity.
SELECT i.typeID AS _id, i.typeName, i.typeID, i.iconID, e.iconFile, i.groupID, i.mass, i.capacity
FROM search AS s
JOIN invTypes AS i ON i.typeID = s.typeID
JOIN dgmTypeEffects AS t ON t.typeID = i.typeID AND t.effectID = ?1
LEFT JOIN eveIcons AS e ON e.iconID = i.iconID
WHERE s.typeName MATCH ?2
AND i.published = 1
UNION
SELECT i.typeID, i.typeName, i.typeID, i.iconID, e.iconFile, i.groupID, i.mass, i.capacity
FROM invTypes AS i
JOIN invGroups AS g ON g.groupID = i.groupID
JOIN dgmTypeEffects AS t ON t.typeID = i.typeID AND t.effectID = ?3
LEFT JOIN eveIcons AS e ON e.iconID = i.iconID
WHERE g.groupName LIKE replace(?4, '*', '%')
AND i.published = 1
ORDER BY typeName;
