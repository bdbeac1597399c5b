package com.talvivo.android.aura.api;

import android.content.Context;

import com.talvivo.android.aura.util.Digester;

import java.util.ArrayList;
import java.util.List;

/**
 * A character's assets. Rows nest: an item's contents are the rows of a rowset inside its row.
 * Every row, at any depth, becomes one Asset in a single flat list; a contained item keeps its
 * container's itemID as its parentID and the container's locationID as its own.
 */
public class AssetList extends ApiResponse {

    /**
     * Empty, never null, when the result holds no rows.
     */
    private ArrayList<Asset> assets = new ArrayList<Asset>();

    /**
     * One row of the assets rowset, filled from the row attributes through the setters.
     */
    public static class Asset {
        private long itemID;
        private long locationID;
        private int typeID;
        private int quantity;
        private int flag;
        private int singleton;
        /**
         * 0 for an item that is not inside another one.
         */
        private long parentID;

        /**
         * The Digester calls this for a row nested in another Asset's row: the new Asset starts
         * with this one as its parent and in this one's location, the only values a nested row
         * does not carry itself. Its own attributes are set afterwards.
         */
        @Override
        public Asset clone() {
            // The other fields stay 0 here and are filled from the nested row's own attributes.
            Asset child = new Asset();
            // Relies on this Asset's itemID and locationID having been set from its own row before
            // any nested row begins. For a container with itemID 100 and locationID 5, the child
            // starts with parentID 100 and locationID 5.
            child.parentID = itemID;
            child.locationID = locationID;
            return child;
        }

        public long getItemID() {
            return itemID;
        }

        public long getLocationID() {
            return locationID;
        }

        public int getTypeID() {
            return typeID;
        }

        public int getQuantity() {
            return quantity;
        }

        public int getFlag() {
            return flag;
        }

        public int getSingleton() {
            return singleton;
        }

        public long getParentID() {
            return parentID;
        }

        public void setItemID(long itemID) {
            this.itemID = itemID;
        }

        public void setLocationID(long locationID) {
            this.locationID = locationID;
        }

        public void setTypeID(int typeID) {
            this.typeID = typeID;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public void setSingleton(int singleton) {
            this.singleton = singleton;
        }

        public void setParentID(long parentID) {
            this.parentID = parentID;
        }
    }

    public static class Parser extends ApiParser<AssetList> {

        public Parser(Context context) {
            super(context, AssetList.class, "char");
        }

        public static Parser getInstance(Context context) {
            return new Parser(context);
        }

        @Override
        public Digester getDigester() {
            Digester digester = super.getDigester();
            // The wildcard matches rows at every depth (eveapi/result/rowset/row,
            // .../row/rowset/row, ...). A top-level row finds the root on the stack and gets a new
            // Asset; a nested row finds its container's Asset there and gets its clone.
            digester.addObjectClone("*/rowset/row", Asset.class);
            // A nested row that carried its own locationID would overwrite the copied one here;
            // otherwise the container's stays.
            digester.addSetProperties("*/rowset/row");
            // Every Asset, nested or not, goes to add on the root AssetList.
            digester.addSetNextOnRoot("*/rowset/row", "add");
            return digester;
        }
    }

    public void add(Asset asset) {
        // Called for every row at any depth, so this list holds contents alongside their
        // containers, linked only by parentID.
        assets.add(asset);
    }

    /**
     * All assets in document order, containers before their contents. Returns the backing list,
     * not a copy.
     */
    public List<Asset> getAssets() {
        return assets;
    }
}
