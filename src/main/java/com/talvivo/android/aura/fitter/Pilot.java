/*
 * Keeps one Pilot per characterID for the whole process, each holding that character's skills
 * keyed by skill name. The constructor loads the skills through the content resolver right away.
 * The first getPilot call for an ID runs the query, and later calls return the cached object.
 */
package com.talvivo.android.aura.fitter;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.talvivo.android.aura.provider.DataCore;

import java.util.Collection;
import java.util.HashMap;

public class Pilot {
    private static final String[] SKILLS_PROJECTION = new String[] {
        "skillName",
        "typeID",
        "level",
        "groupID"
    };

    /**
     * Guarded by its own lock in getPilot.
     */
    private static HashMap<String, Pilot> cache = new HashMap<String, Pilot>();

    private String characterID;
    private HashMap<String, Skill> skills;

    private Context context;

    public static Pilot getPilot(Context context, String characterID) {
        synchronized (cache) {
            Pilot pilot = cache.get(characterID);
            if (pilot == null) {
                pilot = new Pilot(context, characterID);
                cache.put(characterID, pilot);
            }
            return pilot;
        }
    }

    private Pilot(Context context, String characterID) {
        skills = new HashMap<String, Skill>();
        this.context = context.getApplicationContext();
        this.characterID = characterID;
        populateSkills();
    }

    private void populateSkills() {
        Uri uri = Uri.withAppendedPath(DataCore.Skills.CONTENT_URI, characterID);
        ContentResolver cr = context.getContentResolver();
        Cursor c = cr.query(uri, SKILLS_PROJECTION, null, null, null);
        // The first pass creates every Skill, so all their typeIDs reach the Item batches before
        // the second pass sets levels, and setting a level is the first step that loads
        // attributes.
        while (c.moveToNext()) {
            String skillName = c.getString(0);
            int skillTypeID = c.getInt(1);
            int skillGroupID = c.getInt(3);
            Skill skill = new Skill(context, skillTypeID, skillName, skillGroupID);
            // A repeated skill name replaces the earlier Skill.
            skills.put(skillName, skill);
        }

        // Rewinds to before the first row so the next loop sees every row again.
        c.moveToPosition(-1);
        while (c.moveToNext()) {
            String skillName = c.getString(0);
            int skillLevel = c.getInt(2);
            Skill skill = skills.get(skillName);
            // Character "1" gets every skill at level 5
            if ("1".equals(characterID)) {
                skill.setLevel(5);
            } else {
                // A skill the character has not trained comes as level -1 and counts as 0.
                skill.setLevel(Math.max(skillLevel, 0));
            }
        }

        c.close();
    }

    public Skill getSkill(String skillName) {
        return skills.get(skillName);
    }

    public Collection<Skill> getSkills() {
        return skills.values();
    }


    public String getCharacterID() {
        return characterID;
    }

}
