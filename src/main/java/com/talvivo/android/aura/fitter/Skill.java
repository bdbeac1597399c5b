/*
 * Represents a trained skill as an Item of category 16 with no mass or capacity, storing its level
 * in attribute 280, which is created on first use.
 */
package com.talvivo.android.aura.fitter;

import android.content.Context;

public class Skill extends Item {

    public Skill(Context context, int typeID, String typeName, int groupID) {
        super(context, typeID, typeName, 16, groupID, 0.0, 0.0);
    }

    public int getLevel() {
        Attribute attr = getOrCreateAttribute(280);
        return (int) attr.getValue();
    }

    public void setLevel(int level) {
        Attribute attr = getOrCreateAttribute(280);
        attr.setValue(level);
    }

}
