/*
 * Turns a market orders result into a list of Order objects, one per row of eveapi/result/rowset,
 * for either a character or a corporation. The Parser's rules create an Order for each row, copy
 * the row's attributes into it through its setters, and hand it to add on the root MarketOrders,
 * so the list keeps document order. Coded values such as orderState, range and bid are kept as
 * plain ints, not enums.
 */
package com.talvivo.android.aura.api;

import android.content.Context;

import com.talvivo.android.aura.util.Digester;
import com.talvivo.android.aura.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Market orders of a character or a corporation, one Order per row of the orders rowset.
 */
public class MarketOrders extends ApiResponse {

    /**
     * Starts empty, so a result with no rows gives an empty list rather than null.
     */
    private ArrayList<Order> orders = new ArrayList<Order>();

    /**
     * One row of the orders rowset, filled from the row attributes through the setters.
     */
    public static class Order {
        private long orderID;
        private long charID;
        private long stationID;
        private int volEntered;
        private int volRemaining;
        private int minVolume;
        /**
         * 0 active, 1 closed, 2 expired, 3 cancelled, 4 pending, 5 character deleted.
         */
        private int orderState;
        private int typeID;
        private int range;
        private int accountKey;
        /**
         * In days.
         */
        private int duration;
        private double escrow;
        private double price;
        /**
         * 1 for a buy order, 0 for a sell order.
         */
        private int bid;
        /**
         * Stored as the raw string; getIssued converts it.
         */
        private String issued;

        public long getOrderID() {
            return orderID;
        }

        public long getCharID() {
            return charID;
        }

        public long getStationID() {
            return stationID;
        }

        public int getVolEntered() {
            return volEntered;
        }

        public int getVolRemaining() {
            return volRemaining;
        }

        public int getMinVolume() {
            return minVolume;
        }

        public int getOrderState() {
            return orderState;
        }

        public int getTypeID() {
            return typeID;
        }

        public int getRange() {
            return range;
        }

        public int getAccountKey() {
            return accountKey;
        }

        public int getDuration() {
            return duration;
        }

        public double getEscrow() {
            return escrow;
        }

        public double getPrice() {
            return price;
        }

        /**
         * Compare the result with 1 rather than treating it as a boolean: it is the int taken
         * straight from the row.
         */
        public int getBid() {
            return bid;
        }

        /**
         * Parsed on every call and not cached.
         */
        public long getIssued() {
            // The raw string is kept as set, so setIssued takes the API's text form and not a
            // long.
            return Utils.parseTime(issued);
        }

        public void setOrderID(long orderID) {
            this.orderID = orderID;
        }

        public void setCharID(long charID) {
            this.charID = charID;
        }

        public void setStationID(long stationID) {
            this.stationID = stationID;
        }

        public void setVolEntered(int volEntered) {
            this.volEntered = volEntered;
        }

        public void setVolRemaining(int volRemaining) {
            this.volRemaining = volRemaining;
        }

        public void setMinVolume(int minVolume) {
            this.minVolume = minVolume;
        }

        public void setOrderState(int orderState) {
            this.orderState = orderState;
        }

        public void setTypeID(int typeID) {
            this.typeID = typeID;
        }

        public void setRange(int range) {
            this.range = range;
        }

        public void setAccountKey(int accountKey) {
            this.accountKey = accountKey;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setEscrow(double escrow) {
            this.escrow = escrow;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setBid(int bid) {
            this.bid = bid;
        }

        public void setIssued(String issued) {
            this.issued = issued;
        }
    }

    public static class Parser extends ApiParser<MarketOrders> {

        /**
         * The corporation flag picks the "corp" or "char" scope.
         */
        public Parser(Context context, boolean corporation) {
            super(context, MarketOrders.class, corporation ? "corp" : "char");
        }

        public static Parser getInstance(Context context, boolean corporation) {
            // A new Parser per call; its corp or char choice is fixed for the Parser's life.
            return new Parser(context, corporation);
        }

        @Override
        public Digester getDigester() {
            // Builds on the base rules from ApiParser and adds the row rules after them.
            Digester digester = super.getDigester();
            // Every row directly under eveapi/result/rowset becomes an Order; rows at any other
            // path do not match this pattern.
            digester.addObjectCreate("eveapi/result/rowset/row", Order.class);
            digester.addSetProperties("eveapi/result/rowset/row");
            // Sends each Order to add on the root MarketOrders, whatever else is on the stack.
            digester.addSetNextOnRoot("eveapi/result/rowset/row", "add");
            return digester;
        }
    }

    public void add(Order order) {
        // Appends in call order with no check for a repeated orderID.
        orders.add(order);
    }

    public List<Order> getOrders() {
        // The backing list, not a copy; changes made by the caller show here.
        return orders;
    }
}
