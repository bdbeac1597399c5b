-- Appends level ?3 of skill ?2 to the end of pilot ?1's plan. The first entry of an empty plan
-- gets position ?4 + 1; pilot ?5's last position otherwise decides it. Nothing is added when the
-- plan already holds that level or the pilot has trained it.
INSERT INTO skill_plans (character_id, typeID, level, position)
SELECT ?1, ?2, ?3, (SELECT ifnull(max(position), ?4) + 1 FROM skill_plans WHERE character_id = ?5)
WHERE NOT EXISTS (SELECT 1 FROM skill_plans
                  WHERE character_id = ?1 AND typeID = ?2 AND level = CAST(?3 AS INTEGER))
AND NOT EXISTS (SELECT 1 FROM skills
                WHERE character_id = ?1 AND typeID = ?2 AND level >= CAST(?3 AS INTEGER));
