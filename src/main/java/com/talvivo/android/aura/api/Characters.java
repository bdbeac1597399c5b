/*
 * Holds the characters listed in an account-level API response and builds their parser. Parser
 * adds three rules to the base digester: each rowset row becomes a Character, the row's attributes
 * are copied onto its setters, and the Character is passed to add on the root Characters object.
 * That appends it to the list that getCharacters returns.
 */
package com.talvivo.android.aura.api;

import android.content.Context;

import com.talvivo.android.aura.util.Digester;

import java.util.ArrayList;
import java.util.List;

public class Characters extends ApiResponse {

    private ArrayList<Character> characters = new ArrayList<Character>();

    public static class Character {
        private String name;
        private String characterID;
        private String corporationName;
        private String corporationID;

        public String getName() {
            return name;
        }

        public String getCharacterID() {
            return characterID;
        }

        public String getCorporationName() {
            return corporationName;
        }

        public String getCorporationID() {
            return corporationID;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setCharacterID(String characterID) {
            this.characterID = characterID;
        }

        public void setCorporationName(String corporationName) {
            this.corporationName = corporationName;
        }

        public void setCorporationID(String corporationID) {
            this.corporationID = corporationID;
        }
    }

    public static class Parser extends ApiParser<Characters> {

        public Parser(Context context) {
            // Passes "account" as the third ApiParser argument, where the character sheet parser
            // passes "char".
            super(context, Characters.class, "account");
        }

        public static Parser getInstance(Context context) {
            return new Parser(context);
        }

        @Override
        public Digester getDigester() {
            Digester digester = super.getDigester();
            digester.addObjectCreate("eveapi/result/rowset/row", Character.class);
            digester.addSetProperties("eveapi/result/rowset/row");
            // Targets the root object rather than a row's parent, so rows from every rowset in the
            // response join this one list.
            digester.addSetNextOnRoot("eveapi/result/rowset/row", "add");
            return digester;
        }
    }

    public void add(Character character) {
        characters.add(character);
    }

    public List<Character> getCharacters() {
        return characters;
    }
}
