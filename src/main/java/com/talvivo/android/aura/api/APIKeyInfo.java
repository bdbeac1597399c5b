package com.talvivo.android.aura.api;

import android.content.Context;

import com.talvivo.android.aura.util.Digester;

import java.util.ArrayList;
import java.util.List;

/**
 * Details of an API key: its type ("Account", "Character" or "Corporation"), its access mask and
 * the characters it covers, one per row of the key's rowset.
 */
public class APIKeyInfo extends ApiResponse {

    /**
     * Defaults to 0, under which canAccess is true only for a query of 0.
     */
    private long accessMask;
    private String type;

    /**
     * Starts empty and only grows through add, so a key with no rows gives an empty list, never
     * null.
     */
    private ArrayList<Character> characters = new ArrayList<Character>();

    /**
     * One row of the characters rowset. For a corporation key it names the character the key was
     * made by and that character's corporation.
     */
    public static class Character {
        private String characterID;
        private String characterName;
        private String corporationID;
        private String corporationName;

        public String getCharacterID() {
            return characterID;
        }

        public String getCharacterName() {
            return characterName;
        }

        public String getCorporationID() {
            return corporationID;
        }

        public String getCorporationName() {
            return corporationName;
        }

        public void setCharacterID(String characterID) {
            this.characterID = characterID;
        }

        public void setCharacterName(String characterName) {
            this.characterName = characterName;
        }

        public void setCorporationID(String corporationID) {
            this.corporationID = corporationID;
        }

        public void setCorporationName(String corporationName) {
            this.corporationName = corporationName;
        }
    }

    public static class Parser extends ApiParser<APIKeyInfo> {

        public Parser(Context context) {
            // The "account" argument picks the scope of the call, as "char" and "corp" do for the
            // other parsers.
            super(context, APIKeyInfo.class, "account");
        }

        public static Parser getInstance(Context context) {
            return new Parser(context);
        }

        @Override
        public Digester getDigester() {
            Digester digester = super.getDigester();
            // The key element's attributes (accessMask, type) go onto the root APIKeyInfo, the
            // only object on the stack at that point.
            digester.addSetProperties("eveapi/result/key");
            digester.addObjectCreate("eveapi/result/key/rowset/row", Character.class);
            digester.addSetProperties("eveapi/result/key/rowset/row");
            // Each Character is passed to add on the root APIKeyInfo, in document order.
            digester.addSetNextOnRoot("eveapi/result/key/rowset/row", "add");
            return digester;
        }
    }

    public void add(Character character) {
        characters.add(character);
    }

    /**
     * Returns the backing list, not a copy.
     */
    public List<Character> getCharacters() {
        return characters;
    }

    public long getAccessMask() {
        return accessMask;
    }

    public void setAccessMask(long accessMask) {
        this.accessMask = accessMask;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * True when every bit of query is set in the key's access mask.
     */
    public boolean canAccess(long query) {
        // With accessMask 0b1011, a query of 0b0011 gives true and 0b0110 gives false, since bit
        // 0b0100 is missing. A query of 0 always gives true.
        return (accessMask & query) == query;
    }
}
