/*
 * Holds one character's sheet as read from an XML API response and builds the parser that fills
 * it. The nested Parser adds path rules to the base digester. Scalar elements under eveapi/result
 * go to the matching setters. Each rowset row becomes a Skill, Certificate, Title or Role,
 * depending on its enclosing rowset's name, and is handed to one of the overloaded add methods.
 * The attribute getters return raw values. The effective getters add each augmentator bonus and
 * cache the sum, so read them only after parsing has set both parts.
 */
package com.talvivo.android.aura.api;

import android.content.Context;

import com.talvivo.android.aura.util.Digester;
import com.talvivo.android.aura.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain bean whose setter names are what the property rules in Parser.getDigester refer to. A rule
 * names a setter either by the element's last path segment, as with DoB or bloodLine, or by an
 * explicit second argument, as with intelligenceAugmentatorName. Renaming a setter therefore also
 * means updating its rule.
 */
public class CharacterSheet extends ApiResponse {
    private String characterID;
    private String name;
    /**
     * Kept as the raw string from the response; getDoB converts it on every read instead of
     * storing a parsed value.
     */
    private String DoB;
    private String race;
    private String gender;
    private String corporationName;
    private String corporationID;

    private int charisma;
    private String cloneName;
    private int cloneSkillPoints;
    private String bloodLine;
    /**
     * Stored as a string, exactly as received; nothing here turns it into a number.
     */
    private String balance;

    /**
     * Each attribute has an augmentator name and an integer value taken from
     * attributeEnhancers/<attribute>Bonus. If no matching element sets them, they keep the
     * defaults null and 0, so the effective value equals the base attribute.
     */
    private String intelligenceAugmentatorName;
    private int intelligenceAugmentatorValue;
    private String memoryAugmentatorName;
    private int memoryAugmentatorValue;
    private String charismaAugmentatorName;
    private int charismaAugmentatorValue;
    private String perceptionAugmentatorName;
    private int perceptionAugmentatorValue;
    private String willpowerAugmentatorName;
    private int willpowerAugmentatorValue;

    private int intelligence;
    private int memory;
    private int perception;
    private int willpower;

    /**
     * Lazy caches of base attribute plus augmentator value; 0 marks a cache that has not been
     * filled yet.
     */
    private float effectiveIntelligence;
    private float effectiveMemory;
    private float effectivePerception;
    private float effectiveWillpower;
    private float effectiveCharisma;

    /**
     * Filled by the add overloads during parsing. The getters return these lists themselves, not
     * copies, so a caller that changes one changes the sheet.
     */
    private ArrayList<Skill> skills = new ArrayList<Skill>();
    private ArrayList<Certificate> certificates = new ArrayList<Certificate>();
    private ArrayList<Title> titles = new ArrayList<Title>();
    private ArrayList<Role> roles = new ArrayList<Role>();

    public List<Skill> getSkills() {
        return skills;
    }

    public List<Certificate> getCertificates() {
        return certificates;
    }

    public List<Title> getTitles() {
        return titles;
    }

    /**
     * Row bean for the skills rowset; the row property rule fills typeID, skillpoints, level and
     * published through these setters.
     */
    public static class Skill {
        private int typeID;
        private int skillpoints;
        private int level;
        private boolean published;

        public int getTypeID() {
            return typeID;
        }

        public void setTypeID(int typeID) {
            this.typeID = typeID;
        }

        public int getSkillpoints() {
            return skillpoints;
        }

        public void setSkillpoints(int skillpoints) {
            this.skillpoints = skillpoints;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public boolean getPublished() {
            return published;
        }

        public void setPublished(boolean published) {
            this.published = published;
        }
    }

    /**
     * Row bean for the certificates rowset; it carries only the certificate id.
     */
    public static class Certificate {
        private int certificateID;

        public int getCertificateID() {
            return certificateID;
        }

        public void setCertificateID(int CertificateID) {
            this.certificateID = CertificateID;
        }
    }

    /**
     * Created for rows of any rowset not matched by name in the row factory. Several such rowsets
     * therefore share this one type and are told apart only by name.
     */
    public static class Role {
        private String name;
        private long roleID;
        private String roleName;

        /**
         * name is the enclosing rowset's name attribute, passed in by the factory; there is no
         * setter for it, so it is fixed at creation.
         */
        public Role(String name) {
            this.name = name;
        }

        public String getName() {
            return this.name;
        }

        public long getRoleID() {
            return roleID;
        }

        public void setRoleID(long roleID) {
            this.roleID = roleID;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }
    }

    /**
     * Used for rows of both the corporationTitles and the titles rowsets, so rows from the two
     * land in the same list.
     */
    public static class Title {
        private int titleID;
        private String titleName;

        public int getTitleID() {
            return titleID;
        }

        public void setTitleID(int titleID) {
            this.titleID = titleID;
        }

        public String getTitleName() {
            return titleName;
        }

        public void setTitleName(String titleName) {
            this.titleName = titleName;
        }
    }

    /**
     * Parser's set-next rule names "add", and these four overloads differ only in parameter type.
     * The type of the object the row factory created therefore decides which list a row lands in.
     */
    public void add(Skill skill) {
        skills.add(skill);
    }

    public void add(Certificate certificate) {
        certificates.add(certificate);
    }

    public void add(Title title) {
        titles.add(title);
    }

    public void add(Role role) {
        roles.add(role);
    }

    public String getCloneName() {
        return cloneName;
    }

    public void setCloneName(String cloneName) {
        this.cloneName = cloneName;
    }

    public int getCloneSkillPoints() {
        return cloneSkillPoints;
    }

    public void setCloneSkillPoints(int cloneSkillPoints) {
        this.cloneSkillPoints = cloneSkillPoints;
    }

    public String getCharacterID() {
        return characterID;
    }

    public void setCharacterID(String characterID) {
        this.characterID = characterID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Parses the stored string with Utils.parseTime on each call and returns the resulting long;
     * nothing is cached.
     */
    public long getDoB() {
        return Utils.parseTime(DoB);
    }

    public void setDoB(String DoB) {
        this.DoB = DoB;
    }

    public String getRace() {
        return race;
    }

    public void setRace(String race) {
        this.race = race;
    }

    public String getBloodLine() {
        return bloodLine;
    }

    public void setBloodLine(String bloodLine) {
        this.bloodLine = bloodLine;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getCorporationName() {
        return corporationName;
    }

    public void setCorporationName(String corporationName) {
        this.corporationName = corporationName;
    }

    public String getCorporationID() {
        return corporationID;
    }

    public void setCorporationID(String corporationID) {
        this.corporationID = corporationID;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public int getIntelligence() {
        return intelligence;
    }

    public void setIntelligence(int intelligence) {
        this.intelligence = intelligence;
    }

    public int getMemory() {
        return memory;
    }

    public void setMemory(int memory) {
        this.memory = memory;
    }

    public int getCharisma() {
        return charisma;
    }

    public void setCharisma(int charisma) {
        this.charisma = charisma;
    }

    public int getPerception() {
        return perception;
    }

    public void setPerception(int perception) {
        this.perception = perception;
    }

    public int getWillpower() {
        return willpower;
    }

    public void setWillpower(int willpower) {
        this.willpower = willpower;
    }

    public String getIntelligenceAugmentatorName() {
        return intelligenceAugmentatorName;
    }

    public void setIntelligenceAugmentatorName(String intelligenceAugmentatorName) {
        this.intelligenceAugmentatorName = intelligenceAugmentatorName;
    }

    public String getMemoryAugmentatorName() {
        return memoryAugmentatorName;
    }

    public void setMemoryAugmentatorName(String memoryAugmentatorName) {
        this.memoryAugmentatorName = memoryAugmentatorName;
    }

    public String getCharismaAugmentatorName() {
        return charismaAugmentatorName;
    }

    public void setCharismaAugmentatorName(String charismaAugmentatorName) {
        this.charismaAugmentatorName = charismaAugmentatorName;
    }

    public String getPerceptionAugmentatorName() {
        return perceptionAugmentatorName;
    }

    public void setPerceptionAugmentatorName(String perceptionAugmentatorName) {
        this.perceptionAugmentatorName = perceptionAugmentatorName;
    }

    public String getWillpowerAugmentatorName() {
        return willpowerAugmentatorName;
    }

    public void setWillpowerAugmentatorName(String willpowerAugmentatorName) {
        this.willpowerAugmentatorName = willpowerAugmentatorName;
    }

    public int getIntelligenceAugmentatorValue() {
        return intelligenceAugmentatorValue;
    }

    public void setIntelligenceAugmentatorValue(int intelligenceAugmentatorValue) {
        this.intelligenceAugmentatorValue = intelligenceAugmentatorValue;
    }

    public int getMemoryAugmentatorValue() {
        return memoryAugmentatorValue;
    }

    public void setMemoryAugmentatorValue(int memoryAugmentatorValue) {
        this.memoryAugmentatorValue = memoryAugmentatorValue;
    }

    public int getCharismaAugmentatorValue() {
        return charismaAugmentatorValue;
    }

    public void setCharismaAugmentatorValue(int charismaAugmentatorValue) {
        this.charismaAugmentatorValue = charismaAugmentatorValue;
    }

    public int getPerceptionAugmentatorValue() {
        return perceptionAugmentatorValue;
    }

    public void setPerceptionAugmentatorValue(int perceptionAugmentatorValue) {
        this.perceptionAugmentatorValue = perceptionAugmentatorValue;
    }

    public int getWillpowerAugmentatorValue() {
        return willpowerAugmentatorValue;
    }

    public void setWillpowerAugmentatorValue(int willpowerAugmentatorValue) {
        this.willpowerAugmentatorValue = willpowerAugmentatorValue;
    }

    /**
     * Example: intelligence 20 and intelligenceAugmentatorValue 3 give 23.0, which is then cached.
     * Because 0 marks an empty cache, a sum of 0 is recomputed on every call. A nonzero cached
     * value is kept even if setIntelligence or the augmentator setter runs later.
     */
    public float getEffectiveIntelligence() {
        if(effectiveIntelligence == 0) {
            effectiveIntelligence = intelligence + intelligenceAugmentatorValue;
        }
        return effectiveIntelligence;
    }

    /**
     * Same rule as getEffectiveIntelligence: memory plus memoryAugmentatorValue, cached once
     * nonzero and not refreshed by later setter calls.
     */
    public float getEffectiveMemory() {
        if(effectiveMemory == 0) {
            effectiveMemory = memory + memoryAugmentatorValue;
        }
        return effectiveMemory;
    }

    /**
     * Same rule as getEffectiveIntelligence, using charisma and charismaAugmentatorValue.
     */
    public float getEffectiveCharisma() {
        if(effectiveCharisma == 0) {
            effectiveCharisma = charisma + charismaAugmentatorValue;
        }
        return effectiveCharisma;
    }

    /**
     * Same rule as getEffectiveIntelligence, using perception and perceptionAugmentatorValue.
     */
    public float getEffectivePerception() {
        if(effectivePerception == 0) {
            effectivePerception = perception + perceptionAugmentatorValue;
        }
        return effectivePerception;
    }

    /**
     * Same rule as getEffectiveIntelligence, using willpower and willpowerAugmentatorValue.
     */
    public float getEffectiveWillpower() {
        if(effectiveWillpower == 0) {
            effectiveWillpower = willpower + willpowerAugmentatorValue;
        }
        return effectiveWillpower;
    }

    /**
     * Binds CharacterSheet to ApiParser with the "char" argument and extends the base digester
     * with this response's rules.
     */
    public static class Parser extends ApiParser<CharacterSheet> {
        public Parser(Context context) {
            super(context, CharacterSheet.class, "char");
        }

        /**
         * Builds a new Parser on every call; no instance is shared between callers.
         */
        public static Parser getInstance(Context context) {
            return new Parser(context);
        }

        /**
         * Starts from the base class's digester and adds rules in this order: scalar property
         * setters, a push of rowset attributes, the row factory, row property copying, and the add
         * link. The two-argument setters map the nested bonus elements onto flattened field names.
         * They are needed because augmentatorName and augmentatorValue repeat under every bonus.
         */
        @Override
        public Digester getDigester() {
            Digester digester = super.getDigester();

            // One-argument form: the element's last path segment doubles as the property name.
            // These rules therefore rely on setters such as setCharacterID and setCloneSkillPoints
            // matching exactly.
            digester.addPropertySetter("eveapi/result/characterID");
            digester.addPropertySetter("eveapi/result/name");
            digester.addPropertySetter("eveapi/result/DoB");
            digester.addPropertySetter("eveapi/result/race");
            digester.addPropertySetter("eveapi/result/bloodLine");
            digester.addPropertySetter("eveapi/result/gender");
            digester.addPropertySetter("eveapi/result/corporationName");
            digester.addPropertySetter("eveapi/result/corporationID");
            digester.addPropertySetter("eveapi/result/cloneName");
            digester.addPropertySetter("eveapi/result/cloneSkillPoints");
            digester.addPropertySetter("eveapi/result/balance");
            digester.addPropertySetter("eveapi/result/attributeEnhancers/intelligenceBonus/augmentatorName", "intelligenceAugmentatorName");
            digester.addPropertySetter("eveapi/result/attributeEnhancers/intelligenceBonus/augmentatorValue", "intelligenceAugmentatorValue");
            digester.addPropertySetter("eveapi/result/attributeEnhancers/memoryBonus/augmentatorName", "memoryAugmentatorName");
            digester.addPropertySetter("eveapi/result/attributeEnhancers/memoryBonus/augmentatorValue", "memoryAugmentatorValue");
            digester.addPropertySetter("eveapi/result/attributeEnhancers/charismaBonus/augmentatorName", "charismaAugmentatorName");
            digester.addPropertySetter("eveapi/result/attributeEnhancers/charismaBonus/augmentatorValue", "charismaAugmentatorValue");
            digester.addPropertySetter("eveapi/result/attributeEnhancers/perceptionBonus/augmentatorName", "perceptionAugmentatorName");
            digester.addPropertySetter("eveapi/result/attributeEnhancers/perceptionBonus/augmentatorValue", "perceptionAugmentatorValue");
            digester.addPropertySetter("eveapi/result/attributeEnhancers/willpowerBonus/augmentatorName", "willpowerAugmentatorName");
            digester.addPropertySetter("eveapi/result/attributeEnhancers/willpowerBonus/augmentatorValue", "willpowerAugmentatorValue");
            // Base attribute values; the effective getters add the matching bonus from the
            // attributeEnhancers rules above to these.
            digester.addPropertySetter("eveapi/result/attributes/intelligence");
            digester.addPropertySetter("eveapi/result/attributes/memory");
            digester.addPropertySetter("eveapi/result/attributes/charisma");
            digester.addPropertySetter("eveapi/result/attributes/perception");
            digester.addPropertySetter("eveapi/result/attributes/willpower");

            // Keeps each rowset's attributes available so the row factory can read the rowset's
            // name through peekAttributes. Without this push, the factory could not tell which
            // rowset a row belongs to.
            digester.addPushAttributes("eveapi/result/rowset");

           // The name attribute of the enclosing rowset decides which row type is created
           digester.addObjectCreateFactory("eveapi/result/rowset/row", new Digester.AbstractObjectCreationFactory() {
               @Override
               public Object createObject(Digester.Attributes attributes) throws Exception {
                   // digester is the local from getDigester, captured by this anonymous class. The
                   // row's own attributes argument is ignored, and only the rowset's name decides
                   // the type.
                   String name = digester.peekAttributes().get("name");

                   if("skills".equals(name)) {
                       return new Skill();
                   } else if ("certificates".equals(name)) {
                       return new Certificate();
                   } else if ("corporationTitles".equals(name) || "titles".equals(name)) {
                       return new Title();
                   } else {
                       // Rows of any other rowset, such as the role rowsets, become a Role named after it.
                       return new Role(name);
                   }
               }
           });

            // Copies each row's attributes onto the object the factory just created, so a Skill
            // row fills typeID, skillpoints, level and published.
            digester.addSetProperties("eveapi/result/rowset/row");

            // Hands the finished row object to an add method on the sheet. The overload used
            // follows the object's type, so a new row type needs both a factory branch and an add
            // overload.
            digester.addSetNext("eveapi/result/rowset/row", "add");

            return digester;
        }
    }


}
