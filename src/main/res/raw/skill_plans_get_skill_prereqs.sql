-- The plan entries (typeID, level) that must come before level ?4 of skill ?2 in pilot ?1's plan:
-- every level up to the required one of each prerequisite in skills_tree (ancestor is the skill,
-- descendant a skill it needs, level the level needed), and the lower levels of the skill itself.
-- Levels the pilot has trained (skills, ?1) or already planned (skill_plans, ?5) are left out.
-- Prerequisites come first, those with fewer prerequisites of their own before the others, then
-- the skill's own levels (?6), each skill's levels in ascending order.
SELECT r.typeID, r.level
FROM (
    SELECT t.descendant AS typeID, n.level AS level
    FROM skills_tree AS t
    JOIN (SELECT 1 AS level UNION ALL SELECT 2 UNION ALL SELECT 3
          UNION ALL SELECT 4 UNION ALL SELECT 5) AS n ON n.level <= t.level
    WHERE t.ancestor = CAST(?2 AS INTEGER)
    UNION
    SELECT CAST(?3 AS INTEGER) AS typeID, n.level AS level
    FROM (SELECT 1 AS level UNION ALL SELECT 2 UNION ALL SELECT 3
          UNION ALL SELECT 4 UNION ALL SELECT 5) AS n
    WHERE n.level < CAST(?4 AS INTEGER)
) AS r
LEFT JOIN skills AS s ON s.character_id = ?1 AND s.typeID = r.typeID
WHERE ifnull(s.level, 0) < r.level
AND NOT EXISTS (SELECT 1 FROM skill_plans AS p
                WHERE p.character_id = ?5 AND p.typeID = r.typeID AND p.level = r.level)
ORDER BY r.typeID = CAST(?6 AS INTEGER),
         (SELECT count(*) FROM skills_tree AS d WHERE d.ancestor = r.typeID),
         r.typeID, r.level;
