package com.talvivo.android.aura.api;

import android.content.Context;

import com.talvivo.android.aura.util.Digester;
import com.talvivo.android.aura.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * A character's skill queue, one Skill per row in queue order.
 */
public class SkillQueue extends ApiResponse {

    /**
     * Kept in document order, as add only appends; nothing sorts by queuePosition, so this list is
     * in queue order only if the rows are.
     */
    private ArrayList<Skill> skills = new ArrayList<Skill>();

    /**
     * One queued level of a skill, filled from the row attributes through the setters.
     */
    public static class Skill {
        private int queuePosition;
        private int typeID;
        private int level;
        /**
         * startSP and endSP bound this entry: 1000 to 5000 means 4000 points to gain over it.
         */
        private int startSP;
        private int endSP;
        /**
         * The times are stored as the raw strings and converted by the getters.
         */
        private String startTime;
        private String endTime;

        /**
         * Read from the row, not derived from the list index.
         */
        public int getQueuePosition() {
            return queuePosition;
        }

        public int getTypeID() {
            return typeID;
        }

        /**
         * The level the skill is trained to by this entry.
         */
        public int getLevel() {
            return level;
        }

        public int getStartSP() {
            return startSP;
        }

        public int getEndSP() {
            return endSP;
        }

        /**
         * Parsed on every call and not cached. The same holds for getEndTime.
         */
        public long getStartTime() {
            return Utils.parseTime(startTime);
        }

        public long getEndTime() {
            return Utils.parseTime(endTime);
        }

        public void setQueuePosition(int queuePosition) {
            this.queuePosition = queuePosition;
        }

        public void setTypeID(int typeID) {
            this.typeID = typeID;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setStartSP(int startSP) {
            this.startSP = startSP;
        }

        public void setEndSP(int endSP) {
            this.endSP = endSP;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }

    public static class Parser extends ApiParser<SkillQueue> {

        public Parser(Context context) {
            // "char" selects the character scope of the call.
            super(context, SkillQueue.class, "char");
        }

        public static Parser getInstance(Context context) {
            return new Parser(context);
        }

        @Override
        public Digester getDigester() {
            Digester digester = super.getDigester();
            digester.addObjectCreate("eveapi/result/rowset/row", Skill.class);
            digester.addSetProperties("eveapi/result/rowset/row");
            // Each Skill goes to add on the root SkillQueue.
            digester.addSetNextOnRoot("eveapi/result/rowset/row", "add");
            return digester;
        }
    }

    public void add(Skill skill) {
        skills.add(skill);
    }

    /**
     * Returns the backing list, not a copy.
     */
    public List<Skill> getSkills() {
        return skills;
    }
}
