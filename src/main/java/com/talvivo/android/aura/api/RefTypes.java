/*
 * Loads the list of reference types, each a numeric ID paired with a name, through a parser built
 * with "eve" where the other parsers pass "char". The Parser creates a RefType for each row under
 * eveapi/result/rowset, fills it from the row attributes and appends it to the list through add.
 */
package com.talvivo.android.aura.api;

import android.content.Context;

import com.talvivo.android.aura.util.Digester;

import java.util.ArrayList;
import java.util.List;

public class RefTypes extends ApiResponse {

    private ArrayList<RefType> refTypes = new ArrayList<RefType>();

    public static class Parser extends ApiParser<RefTypes> {

        public Parser(Context context) {
            super(context, RefTypes.class, "eve");
        }

        @Override
        public Digester getDigester() {
            Digester d = super.getDigester();
            d.addObjectCreate("eveapi/result/rowset/row", RefType.class);
            d.addSetProperties("eveapi/result/rowset/row");
            // Unlike the other parsers, this calls addSetNextOnRoot, so each RefType goes to add
            // on the root object, which must therefore provide that method.
            d.addSetNextOnRoot("eveapi/result/rowset/row", "add");
            return d;
        }

        public static Parser getInstance(Context context) {
            return new Parser(context);
        }
    }

    public void add(RefType refType) {
        refTypes.add(refType);
    }

    /**
     * Returns the backing list, not a copy.
     */
    public List<RefType> getRefTypes() {
        return refTypes;
    }

    public static class RefType {
        private int refTypeID;
        private String refTypeName;

        public int getRefTypeID() {
            return refTypeID;
        }

        public void setRefTypeID(int refTypeID) {
            this.refTypeID = refTypeID;
        }

        public String getRefTypeName() {
            return refTypeName;
        }

        public void setRefTypeName(String refTypeName) {
            this.refTypeName = refTypeName;
        }
    }
}
