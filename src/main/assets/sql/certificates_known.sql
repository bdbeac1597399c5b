-- The certificates of class ?2 that pilot ?1 holds, as certificate rows (rowType 1) in the
-- column order of the class query: _id, rowType, typeID, name, level, grade, isSkill, hasPrereq,
-- skillLevel.
SELECT crt.certificateID AS _id, 1 AS rowType, NULL AS typeID, crt.description AS name,
	crt.grade AS level, crt.grade AS grade, NULL AS isSkill, NULL AS hasPrereq, NULL AS skillLevel
FROM crtCertificates AS crt
JOIN certificates AS c ON c.certificateID = crt.certificateID AND c.character_id = ?1
WHERE crt.classID = ?2
ORDER BY crt.grade;
