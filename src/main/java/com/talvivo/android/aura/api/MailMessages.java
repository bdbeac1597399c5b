/*
 * Holds the mail headers returned by a character-scoped API call as a list of MailMessage beans.
 * The nested Parser builds a Digester that, for each row element under eveapi/result/rowset,
 * creates a MailMessage, fills it from the row's attributes through the matching setters, and then
 * passes it to add on this response. Because add appends to an ArrayList, getMessages lists the
 * messages in row order.
 */
package com.talvivo.android.aura.api;

import android.content.Context;

import com.talvivo.android.aura.util.Digester;
import com.talvivo.android.aura.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class MailMessages extends ApiResponse {


    /**
     * Created with the object, so add never meets a null list, and a response with no rows gives
     * an empty list.
     */
    private ArrayList<MailMessage> messages = new ArrayList<MailMessage>();

    // Parser method
    public void add(MailMessage message) {
        messages.add(message);
    }

    /**
     * Returns the backing list itself rather than a copy, so any change a caller makes is seen by
     * everyone holding this response.
     */
    public List<MailMessage> getMessages() {
        return messages;
    }

    public static class MailMessage {
        private long messageID;
        private int senderID;
        private String sentDate;
        private String title;
        private int toCorpOrAllianceID;
        private String toCharacterIDs;
        private String toListID;
        private int read;

        public long getMessageID() {
            return messageID;
        }

        public int getSenderID() {
            return senderID;
        }

        /**
         * The date is kept as the raw string the parser set and is converted to a long by
         * Utils.parseTime on every call, so the cost and any problem with the text arise here
         * rather than while the response is parsed.
         */
        public long getSentDate() {
            return Utils.parseTime(sentDate);
        }

        public String getTitle() {
            return title;
        }

        public int getToCorpOrAllianceID() {
            return toCorpOrAllianceID;
        }

        public String getToCharacterIDs() {
            return toCharacterIDs;
        }

        public String getToListID() {
            return toListID;
        }

        public int getRead() {
            return read;
        }

        public void setMessageID(long messageID) {
            this.messageID = messageID;
        }

        public void setSenderID(int senderID) {
            this.senderID = senderID;
        }

        public void setSentDate(String sentDate) {
            this.sentDate = sentDate;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setToCorpOrAllianceID(int toCorpOrAllianceID) {
            this.toCorpOrAllianceID = toCorpOrAllianceID;
        }

        public void setToCharacterIDs(String toCharacterIDs) {
            this.toCharacterIDs = toCharacterIDs;
        }

        public void setToListID(String toListID) {
            this.toListID = toListID;
        }

        public void setRead(int read) {
            this.read = read;
        }
    };

    public static class Parser extends ApiParser<MailMessages> {

        public Parser(Context context) {
            super(context, MailMessages.class, "char");
        }

        @Override
        public Digester getDigester() {
            Digester d = super.getDigester();
            // All three rules use the same pattern and run in this order: the object is created
            // first so that the property rule and the set-next rule act on that new MailMessage.
            d.addObjectCreate("eveapi/result/rowset/row", MailMessage.class);
            d.addSetProperties("eveapi/result/rowset/row");
            // The target method is named by a string and resolved at run time, so renaming
            // MailMessages.add breaks the link between rows and the list without any compile
            // error.
            d.addSetNext("eveapi/result/rowset/row", "add");
            return d;
        }

        public static Parser getInstance(Context context) {
            return new Parser(context);
        }
    }
}
