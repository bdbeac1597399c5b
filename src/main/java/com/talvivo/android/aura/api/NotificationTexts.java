package com.talvivo.android.aura.api;

import android.content.Context;

import com.talvivo.android.aura.util.Digester;

import java.util.ArrayList;
import java.util.List;

/**
 * Response holding notification bodies, one entry per row element.
 */
public class NotificationTexts extends ApiResponse {


    /**
     * Starts empty; an empty rowset yields an empty list, never null.
     */
    private ArrayList<Notification> notifications = new ArrayList<Notification>();

    // Parser method
    public void add(Notification message) {
        notifications.add(message);
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<Notification> getNotifications() {
        return notifications;
    }

    public static class Notification {
        private int notificationID;
        private String text;

        public int getNotificationID() {
            return notificationID;
        }

        public void setNotificationID(int notificationID) {
            this.notificationID = notificationID;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    ;

    public static class Parser extends ApiParser<NotificationTexts> {

        public Parser(Context context) {
            super(context, NotificationTexts.class, "char");
        }

        @Override
        public Digester getDigester() {
            Digester d = super.getDigester();
            // The body is taken through a separate "text" setter in addition to the attributes. It
            // comes before the create rule, so at the row's end tag it sets the text while the
            // Notification is still on the stack, before the create rule pops it.
            d.addPropertySetter("eveapi/result/rowset/row", "text");
            d.addObjectCreate("eveapi/result/rowset/row", Notification.class);
            d.addSetProperties("eveapi/result/rowset/row");
            d.addSetNext("eveapi/result/rowset/row", "add");
            return d;
        }

        public static Parser getInstance(Context context) {
            return new Parser(context);
        }
    }
}
