-- After level ?4 of skill ?2 moved up to position ?6 of pilot ?1's plan: the entries it depends
-- on that now sit after it, as typeID, level, position. Those are the prerequisites of the skill
-- in skills_tree up to the level needed, and the skill's own lower levels (?3, pilot ?5). Sorted
-- by position, so moving each in turn in front of the item leaves the positions of the ones after
-- it unchanged.
SELECT typeID, level, position
FROM (
    SELECT p.typeID AS typeID, p.level AS level, p.position AS position
    FROM skill_plans AS p
    JOIN skills_tree AS t ON t.descendant = p.typeID AND p.level <= t.level
    WHERE p.character_id = ?1
    AND t.ancestor = CAST(?2 AS INTEGER)
    UNION
    SELECT p.typeID, p.level, p.position
    FROM skill_plans AS p
    WHERE p.typeID = CAST(?3 AS INTEGER)
    AND p.level < CAST(?4 AS INTEGER)
    AND p.character_id = ?5
)
WHERE position > CAST(?6 AS INTEGER)
ORDER BY position;
