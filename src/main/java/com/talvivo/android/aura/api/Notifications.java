/*
 * Holds character notification headers, each a Notification bean with an ID, a type, a sender, a
 * sent time and a read flag. The Parser's Digester turns each row under eveapi/result/rowset into
 * a Notification, sets its fields from the row attributes and appends it through add, so
 * getNotifications lists them in row order. The beans carry no notification body.
 */
package com.talvivo.android.aura.api;

import android.content.Context;

import com.talvivo.android.aura.util.Digester;

import java.util.ArrayList;
import java.util.List;

public class Notifications extends ApiResponse {

    private ArrayList<Notification> notifications = new ArrayList<Notification>();

    // Parser method
    public void add(Notification message) {
        notifications.add(message);
    }

    /**
     * Returns the internal list itself, not a copy.
     */
    public List<Notification> getNotifications() {
        return notifications;
    }

    public static class Notification {
        private int notificationID;
        private int typeID;
        private int senderID;
        /**
         * Unlike MailMessage, the sent date is stored and set as a long, so turning the row's
         * attribute text into a number is left to the property-setting rule.
         */
        private long sentDate;
        private int read;

        public int getNotificationID() {
            return notificationID;
        }

        public int getTypeID() {
            return typeID;
        }

        public int getSenderID() {
            return senderID;
        }

        public long getSentDate() {
            return sentDate;
        }

        public int getRead() {
            return read;
        }

        public void setNotificationID(int notificationID) {
            this.notificationID = notificationID;
        }

        public void setTypeID(int typeID) {
            this.typeID = typeID;
        }

        public void setSenderID(int senderID) {
            this.senderID = senderID;
        }

        public void setSentDate(long sentDate) {
            this.sentDate = sentDate;
        }

        public void setRead(int read) {
            this.read = read;
        }
    }

    ;

    public static class Parser extends ApiParser<Notifications> {

        public Parser(Context context) {
            super(context, Notifications.class, "char");
        }

        @Override
        public Digester getDigester() {
            Digester d = super.getDigester();
            d.addObjectCreate("eveapi/result/rowset/row", Notification.class);
            d.addSetProperties("eveapi/result/rowset/row");
            // The string "add" must match the method name on Notifications exactly, because it is
            // looked up at run time.
            d.addSetNext("eveapi/result/rowset/row", "add");
            return d;
        }

        public static Parser getInstance(Context context) {
            return new Parser(context);
        }
    }
}
