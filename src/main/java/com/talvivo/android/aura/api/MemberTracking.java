/*
 * Turns a corporation's member tracking result into a list of Member objects, one per row of
 * eveapi/result/rowset. The Parser, fixed to the "corp" scope, adds rules that create a Member per
 * row, copy the row's attributes into it through the setters, and hand it to add on the root
 * MemberTracking in document order. Each Member holds names next to their IDs (base, location,
 * ship type), role masks as longs, and three time strings that its getters turn into longs.
 */
package com.talvivo.android.aura.api;

import android.content.Context;

import com.talvivo.android.aura.util.Digester;
import com.talvivo.android.aura.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Members of a corporation, one Member per row of the members rowset.
 */
public class MemberTracking extends ApiResponse {

    /**
     * Starts empty, so a result with no rows gives an empty list rather than null.
     */
    private ArrayList<Member> members = new ArrayList<Member>();

    /**
     * One row of the members rowset, filled from the row attributes through the setters.
     */
    public static class Member {
        private long characterID;
        private String name;
        private long baseID;
        private String base;
        private String title;
        private long locationID;
        private String location;
        private int shipTypeID;
        private String shipType;
        /**
         * Role bit masks.
         */
        private long roles;
        private long grantableRoles;
        /**
         * The times are stored as the raw strings and converted by the getters.
         */
        private String startDateTime;
        private String logonDateTime;
        private String logoffDateTime;

        public long getCharacterID() {
            return characterID;
        }

        public String getName() {
            return name;
        }

        /**
         * Parsed on every call and not cached. The same holds for the logon and logoff times.
         */
        public long getStartDateTime() {
            return Utils.parseTime(startDateTime);
        }

        public long getBaseID() {
            return baseID;
        }

        public String getBase() {
            return base;
        }

        public String getTitle() {
            return title;
        }

        public long getLogonDateTime() {
            return Utils.parseTime(logonDateTime);
        }

        public long getLogoffDateTime() {
            return Utils.parseTime(logoffDateTime);
        }

        public long getLocationID() {
            return locationID;
        }

        public String getLocation() {
            return location;
        }

        public int getShipTypeID() {
            return shipTypeID;
        }

        public String getShipType() {
            return shipType;
        }

        /**
         * Test a role with (getRoles() & mask) == mask, as APIKeyInfo.canAccess does for access
         * masks; for example, roles 6 and mask 4 give 6 & 4 = 4, so that bit is set.
         */
        public long getRoles() {
            return roles;
        }

        public long getGrantableRoles() {
            return grantableRoles;
        }

        public void setCharacterID(long characterID) {
            this.characterID = characterID;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Takes the API text as is; no conversion happens while parsing, only when
         * getStartDateTime is called.
         */
        public void setStartDateTime(String startDateTime) {
            this.startDateTime = startDateTime;
        }

        public void setBaseID(long baseID) {
            this.baseID = baseID;
        }

        public void setBase(String base) {
            this.base = base;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setLogonDateTime(String logonDateTime) {
            this.logonDateTime = logonDateTime;
        }

        public void setLogoffDateTime(String logoffDateTime) {
            this.logoffDateTime = logoffDateTime;
        }

        public void setLocationID(long locationID) {
            this.locationID = locationID;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setShipTypeID(int shipTypeID) {
            this.shipTypeID = shipTypeID;
        }

        public void setShipType(String shipType) {
            this.shipType = shipType;
        }

        public void setRoles(long roles) {
            this.roles = roles;
        }

        public void setGrantableRoles(long grantableRoles) {
            this.grantableRoles = grantableRoles;
        }
    }

    public static class Parser extends ApiParser<MemberTracking> {

        public Parser(Context context) {
            // Always the "corp" scope, unlike MarketOrders, whose Parser can take either scope.
            super(context, MemberTracking.class, "corp");
        }

        public static Parser getInstance(Context context) {
            // A new Parser on each call.
            return new Parser(context);
        }

        @Override
        public Digester getDigester() {
            // Extends the base rules from ApiParser with the row rules below.
            Digester digester = super.getDigester();
            // Only rows directly under eveapi/result/rowset match, and each one starts a fresh
            // Member.
            digester.addObjectCreate("eveapi/result/rowset/row", Member.class);
            digester.addSetProperties("eveapi/result/rowset/row");
            // Sends each filled Member to add on the root MemberTracking.
            digester.addSetNextOnRoot("eveapi/result/rowset/row", "add");
            return digester;
        }
    }

    public void add(Member member) {
        // Appends in call order, with no check for a characterID already in the list.
        members.add(member);
    }

    public List<Member> getMembers() {
        // The backing list, not a copy.
        return members;
    }
}
