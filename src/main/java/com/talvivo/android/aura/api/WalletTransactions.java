/*
 * Holds wallet transactions as a list of Transaction objects built while parsing. Parser takes
 * ApiParser's digester and adds three rules on the row path: one creates a Transaction for each
 * row, one fills it through the setters, and one hands it to add on the root WalletTransactions.
 * Callers then read the rows through getTransactions. The date stays as text until
 * getTransactionDateTime parses it, so a row's fields are plain values apart from that one.
 */
package com.talvivo.android.aura.api;

import android.content.Context;

import com.talvivo.android.aura.util.Digester;
import com.talvivo.android.aura.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Wallet transactions of a character or a corporation, one Transaction per row of the
 * transactions rowset.
 */
public class WalletTransactions extends ApiResponse {

    /**
     * Appended to only by add, in the order add is called. A response with no rows leaves it empty
     * rather than null.
     */
    private ArrayList<Transaction> transactions = new ArrayList<Transaction>();

    /**
     * One row of the transactions rowset, filled from the row attributes through the setters.
     */
    public static class Transaction {
        private long transactionID;
        private int quantity;
        private int typeID;
        private double price;
        private long clientID;
        private String clientName;
        /**
         * The character who made the transaction; only corporation rows carry it.
         */
        private long characterID;
        private String characterName;
        private long stationID;
        /**
         * "buy" or "sell".
         */
        private String transactionType;
        /**
         * "personal" or "corporation".
         */
        private String transactionFor;
        /**
         * Stored as the raw string; getTransactionDateTime converts it.
         */
        private String transactionDateTime;

        public long getTransactionID() {
            return transactionID;
        }

        /**
         * Parsed on every call and not cached.
         */
        public long getTransactionDateTime() {
            return Utils.parseTime(transactionDateTime);
        }

        public int getQuantity() {
            return quantity;
        }

        public int getTypeID() {
            return typeID;
        }

        public double getPrice() {
            return price;
        }

        public long getClientID() {
            return clientID;
        }

        public String getClientName() {
            return clientName;
        }

        /**
         * Returns the long default 0 if setCharacterID was never called. getCharacterName returns
         * null in that same case.
         */
        public long getCharacterID() {
            return characterID;
        }

        public String getCharacterName() {
            return characterName;
        }

        public long getStationID() {
            return stationID;
        }

        public String getTransactionType() {
            return transactionType;
        }

        public String getTransactionFor() {
            return transactionFor;
        }

        /**
         * The setters are what the properties rule fills a Transaction through, so renaming one
         * changes which value it receives.
         */
        public void setTransactionID(long transactionID) {
            this.transactionID = transactionID;
        }

        public void setTransactionDateTime(String transactionDateTime) {
            this.transactionDateTime = transactionDateTime;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public void setTypeID(int typeID) {
            this.typeID = typeID;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setClientID(long clientID) {
            this.clientID = clientID;
        }

        public void setClientName(String clientName) {
            this.clientName = clientName;
        }

        public void setCharacterID(long characterID) {
            this.characterID = characterID;
        }

        public void setCharacterName(String characterName) {
            this.characterName = characterName;
        }

        public void setStationID(long stationID) {
            this.stationID = stationID;
        }

        public void setTransactionType(String transactionType) {
            this.transactionType = transactionType;
        }

        public void setTransactionFor(String transactionFor) {
            this.transactionFor = transactionFor;
        }
    }

    public static class Parser extends ApiParser<WalletTransactions> {

        /**
         * The corporation flag picks the "corp" or "char" scope.
         */
        public Parser(Context context, boolean corporation) {
            // Character and corporation transactions share this one WalletTransactions type. The
            // scope string is the only thing that differs between them.
            super(context, WalletTransactions.class, corporation ? "corp" : "char");
        }

        public static Parser getInstance(Context context, boolean corporation) {
            // Builds a new Parser on every call; no instance is kept or reused.
            return new Parser(context, corporation);
        }

        @Override
        public Digester getDigester() {
            // Keeps the rules ApiParser already set up and adds the row rules to the same
            // digester.
            Digester digester = super.getDigester();
            // The create, set-properties and add rules all match the same row path, in that order.
            // The Transaction must exist before its fields are set and before it is handed to add.
            digester.addObjectCreate("eveapi/result/rowset/row", Transaction.class);
            digester.addSetProperties("eveapi/result/rowset/row");
            // add is looked up by name on the root object, so it must stay public and keep taking
            // a Transaction.
            digester.addSetNextOnRoot("eveapi/result/rowset/row", "add");
            return digester;
        }
    }

    public void add(Transaction transaction) {
        // Appends each transaction as given, so the list follows the order of the calls.
        transactions.add(transaction);
    }

    public List<Transaction> getTransactions() {
        // Returns the live list rather than a copy, so changes made by a caller affect this
        // response.
        return transactions;
    }
}
