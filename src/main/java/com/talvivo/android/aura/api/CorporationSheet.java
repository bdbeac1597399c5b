/*
 * Holds one corporation's sheet as flat fields and supplies the parser that fills them. The nested
 * Parser adds one property-setter rule per field to the base rule set, all under eveapi/result, so
 * the parsed root CorporationSheet gets each value through its setter and no child objects or
 * lists are built. The setter types keep the values apart: corporationID is a String, while ceoID,
 * stationID and allianceID are long, and taxRate is a float.
 */
package com.talvivo.android.aura.api;

import android.content.Context;

import com.talvivo.android.aura.util.Digester;

/**
 * Result of the corporation sheet call. Each value comes from the element of the same name under
 * eveapi/result, through the setter of that name.
 */
public class CorporationSheet extends ApiResponse {
    /**
     * A String, unlike the other IDs in this class, so compare it with equals and not as a number.
     */
    private String corporationID;
    private String corporationName;
    private String ticker;
    private long ceoID;
    private String ceoName;
    private long stationID;
    private String stationName;
    private String description;
    private String url;
    /**
     * 0 and an empty name when the corporation is in no alliance.
     */
    private long allianceID;
    private String allianceName;
    private float taxRate;
    private int memberCount;
    private int memberLimit;
    private long shares;

    public static class Parser extends ApiParser<CorporationSheet> {

        public Parser(Context context) {
            // Hands the base parser the result class and the "corp" scope; the rules in
            // getDigester assume the root object is a CorporationSheet.
            super(context, CorporationSheet.class, "corp");
        }

        public static Parser getInstance(Context context) {
            // A new Parser on each call; none is shared or cached.
            return new Parser(context);
        }

        @Override
        public Digester getDigester() {
            // Keeps the base rules from ApiParser and adds to them; dropping the super call would
            // lose whatever rules the base sets.
            Digester digester = super.getDigester();
            // One rule per field: a field whose path is not listed here is never set, even though
            // its setter exists.
            digester.addPropertySetter("eveapi/result/corporationID");
            digester.addPropertySetter("eveapi/result/corporationName");
            digester.addPropertySetter("eveapi/result/ticker");
            digester.addPropertySetter("eveapi/result/ceoID");
            digester.addPropertySetter("eveapi/result/ceoName");
            digester.addPropertySetter("eveapi/result/stationID");
            digester.addPropertySetter("eveapi/result/stationName");
            digester.addPropertySetter("eveapi/result/description");
            digester.addPropertySetter("eveapi/result/url");
            digester.addPropertySetter("eveapi/result/allianceID");
            digester.addPropertySetter("eveapi/result/allianceName");
            // Goes through setTaxRate(float), so a rate such as 12.5 keeps its fraction.
            digester.addPropertySetter("eveapi/result/taxRate");
            digester.addPropertySetter("eveapi/result/memberCount");
            digester.addPropertySetter("eveapi/result/memberLimit");
            // shares is a long, so share counts above the int range still fit.
            digester.addPropertySetter("eveapi/result/shares");
            return digester;
        }
    }

    public String getCorporationID() {
        return corporationID;
    }

    public void setCorporationID(String corporationID) {
        this.corporationID = corporationID;
    }

    public String getCorporationName() {
        return corporationName;
    }

    public void setCorporationName(String corporationName) {
        this.corporationName = corporationName;
    }

    public String getTicker() {
        return ticker;
    }

    public void setTicker(String ticker) {
        this.ticker = ticker;
    }

    public long getCeoID() {
        return ceoID;
    }

    public void setCeoID(long ceoID) {
        this.ceoID = ceoID;
    }

    public String getCeoName() {
        return ceoName;
    }

    public void setCeoName(String ceoName) {
        this.ceoName = ceoName;
    }

    public long getStationID() {
        return stationID;
    }

    public void setStationID(long stationID) {
        this.stationID = stationID;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getAllianceID() {
        // Also 0 when no allianceID element was given, since the field keeps its Java default.
        return allianceID;
    }

    public void setAllianceID(long allianceID) {
        this.allianceID = allianceID;
    }

    public String getAllianceName() {
        return allianceName;
    }

    public void setAllianceName(String allianceName) {
        this.allianceName = allianceName;
    }

    /**
     * The tax rate as the API gives it, in percent.
     */
    public float getTaxRate() {
        return taxRate;
    }

    public void setTaxRate(float taxRate) {
        this.taxRate = taxRate;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public int getMemberLimit() {
        return memberLimit;
    }

    public void setMemberLimit(int memberLimit) {
        this.memberLimit = memberLimit;
    }

    public long getShares() {
        return shares;
    }

    public void setShares(long shares) {
        this.shares = shares;
    }
}
