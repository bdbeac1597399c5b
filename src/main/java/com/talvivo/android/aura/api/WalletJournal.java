/*
 * Holds a wallet journal as a list of Entry objects built while parsing. Parser takes ApiParser's
 * digester and adds three rules on the row path: one creates an Entry for each row, one fills it
 * through the Entry setters, and one hands it to add on the root WalletJournal. Callers then read
 * the rows through getEntries. Each Entry keeps its values as plain fields, except the date, which
 * is kept as text.
 */
package com.talvivo.android.aura.api;

import android.content.Context;

import com.talvivo.android.aura.util.Digester;
import com.talvivo.android.aura.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Wallet journal of a character or a corporation, one Entry per row of the entries rowset.
 */
public class WalletJournal extends ApiResponse {

    /**
     * Appended to only by add, in the order add is called, and never replaced. A response with no
     * rows therefore gives an empty list, not null.
     */
    private ArrayList<Entry> entries = new ArrayList<Entry>();

    /**
     * One row of the entries rowset, filled from the row attributes through the setters.
     */
    public static class Entry {
        private long refID;
        private int refTypeID;
        private String ownerName1;
        private long ownerID1;
        private String ownerName2;
        private long ownerID2;
        private String argName1;
        private long argID1;
        private double amount;
        private double balance;
        private String reason;
        /**
         * Stored as the raw string; getDate converts it.
         */
        private String date;

        /**
         * Parsed on every call and not cached.
         */
        public long getDate() {
            return Utils.parseTime(date);
        }

        public long getRefID() {
            return refID;
        }

        public int getRefTypeID() {
            return refTypeID;
        }

        public String getOwnerName1() {
            return ownerName1;
        }

        public long getOwnerID1() {
            return ownerID1;
        }

        public String getOwnerName2() {
            return ownerName2;
        }

        public long getOwnerID2() {
            return ownerID2;
        }

        public String getArgName1() {
            return argName1;
        }

        public long getArgID1() {
            return argID1;
        }

        public double getAmount() {
            return amount;
        }

        public double getBalance() {
            return balance;
        }

        public String getReason() {
            return reason;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setRefID(long refID) {
            this.refID = refID;
        }

        public void setRefTypeID(int refTypeID) {
            this.refTypeID = refTypeID;
        }

        public void setOwnerName1(String ownerName1) {
            this.ownerName1 = ownerName1;
        }

        public void setOwnerID1(long ownerID1) {
            this.ownerID1 = ownerID1;
        }

        public void setOwnerName2(String ownerName2) {
            this.ownerName2 = ownerName2;
        }

        public void setOwnerID2(long ownerID2) {
            this.ownerID2 = ownerID2;
        }

        public void setArgName1(String argName1) {
            this.argName1 = argName1;
        }

        public void setArgID1(long argID1) {
            this.argID1 = argID1;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }
    }

    public static class Parser extends ApiParser<WalletJournal> {

        /**
         * The corporation flag picks the "corp" or "char" scope.
         */
        public Parser(Context context, boolean corporation) {
            // Both scopes produce the same WalletJournal type. Only the scope string given to
            // ApiParser differs.
            super(context, WalletJournal.class, corporation ? "corp" : "char");
        }

        public static Parser getInstance(Context context, boolean corporation) {
            // Builds a new Parser on every call, so nothing is cached or shared between callers.
            return new Parser(context, corporation);
        }

        @Override
        public Digester getDigester() {
            // Starts from ApiParser's digester so that its own rules stay in place, then adds the
            // row rules to that same digester.
            Digester digester = super.getDigester();
            // All three rules share the row path and are registered in the order they need: create
            // the Entry, then set its properties, then pass it to add.
            digester.addObjectCreate("eveapi/result/rowset/row", Entry.class);
            digester.addSetProperties("eveapi/result/rowset/row");
            // add is named here as a string on the root, so renaming the add method below or
            // changing its parameter type would break this rule.
            digester.addSetNextOnRoot("eveapi/result/rowset/row", "add");
            return digester;
        }
    }

    public void add(Entry entry) {
        entries.add(entry);
    }

    public List<Entry> getEntries() {
        // Returns the backing list itself, not a copy, so anything a caller changes shows up in
        // this response.
        return entries;
    }
}
