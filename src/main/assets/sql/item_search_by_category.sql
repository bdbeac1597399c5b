-- Published types of category ?1 whose name matches the full text filter ?2 (for example "*hob*"),
-- in the column order ItemSearchActivity reads: _id, typeName, typeID, iconID, iconFile,
-- groupID, mass, capacity.
SELECT i.typeID AS _id, i.typeName, i.typeID, i.iconID, e.iconFile, i.groupID, i.mass, i.capacity
FROM search AS s
JOIN invTypes AS i ON i.typeID = s.typeID
JOIN invGroups AS g ON g.groupID = i.groupID
LEFT JOIN eveIcons AS e ON e.iconID = i.iconID
WHERE g.categoryID = ?1
AND s.typeName MATCH ?2
AND i.published = 1
ORDER BY i.typeName;
