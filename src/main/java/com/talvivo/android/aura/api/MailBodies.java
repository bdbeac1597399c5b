package com.talvivo.android.aura.api;

import android.content.Context;

import com.talvivo.android.aura.util.Digester;

import java.util.ArrayList;
import java.util.List;

/**
 * Bodies of the mail messages asked for by ID, one row per message: the ID is the row's attribute
 * and the body the row's text.
 */
public class MailBodies extends ApiResponse {

    /**
     * Empty, never null, until rows are added; holds one MailBody per row in document order.
     */
    private ArrayList<MailBody> bodies = new ArrayList<MailBody>();

    // Parser method
    public void add(MailBody body) {
        bodies.add(body);
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<MailBody> getBodies() {
        return bodies;
    }

    public static class MailBody {
        private long messageID;
        private String body;

        public long getMessageID() {
            return messageID;
        }

        public void setMessageID(long messageID) {
            this.messageID = messageID;
        }

        public String getBody() {
            return body;
        }

        public void setBody(String body) {
            this.body = body;
        }
    }

    public static class Parser extends ApiParser<MailBodies> {

        public Parser(Context context) {
            // "char" selects the character scope of the call.
            super(context, MailBodies.class, "char");
        }

        @Override
        public Digester getDigester() {
            Digester d = super.getDigester();
            // The row's text (a CDATA section) is the body. Rules end in the order they were
            // added, so this one comes before the create rule: it sets the body at the row's end
            // tag while the MailBody is still on the stack, before the create rule pops it.
            d.addPropertySetter("eveapi/result/rowset/row", "body");
            d.addObjectCreate("eveapi/result/rowset/row", MailBody.class);
            // The row's messageID attribute goes to setMessageID here; the body comes only from
            // the text rule above.
            d.addSetProperties("eveapi/result/rowset/row");
            // Passes the MailBody to add on the object beneath it, the root MailBodies, since rows
            // sit directly under result.
            d.addSetNext("eveapi/result/rowset/row", "add");
            return d;
        }

        public static Parser getInstance(Context context) {
            return new Parser(context);
        }
    }
}
