/*
 * Collects the mailing lists in the API result into a list of MailingList objects. For each row of
 * eveapi/result/rowset, the Parser's rules create a MailingList, fill listID and displayName from
 * the row's attributes, and hand it to add, which appends it, so the list keeps document order.
 */
package com.talvivo.android.aura.api;

import android.content.Context;

import com.talvivo.android.aura.util.Digester;

import java.util.ArrayList;
import java.util.List;

/**
 * The mailing lists a character is a member of, one row per list.
 */
public class MailingLists extends ApiResponse {

    private ArrayList<MailingList> mailingLists = new ArrayList<MailingList>();

    // Parser method
    public void add(MailingList list) {
        // Appends without checking for a repeated listID, so duplicates in the result stay in the
        // list.
        mailingLists.add(list);
    }

    public List<MailingList> getMailingLists() {
        // Returns the backing list itself, so a caller's changes show in this object.
        return mailingLists;
    }

    public static class MailingList {
        private long listID;
        private String displayName;

        public long getListID() {
            return listID;
        }

        public void setListID(long listID) {
            this.listID = listID;
        }

        public String getDisplayName() {
            return displayName;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }
    }

    public static class Parser extends ApiParser<MailingLists> {

        public Parser(Context context) {
            super(context, MailingLists.class, "char");
        }

        @Override
        public Digester getDigester() {
            Digester d = super.getDigester();
            d.addObjectCreate("eveapi/result/rowset/row", MailingList.class);
            d.addSetProperties("eveapi/result/rowset/row");
            d.addSetNext("eveapi/result/rowset/row", "add");
            return d;
        }

        public static Parser getInstance(Context context) {
            return new Parser(context);
        }
    }
}
