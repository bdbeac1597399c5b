package com.talvivo.android.aura.api;

/**
 * Market statistics for one item type in one region, grouped as all orders, buy orders and sell
 * orders.
 */
public class MarketStat {
    private int typeID;
    private int regionID;

    /**
     * The aggregate values are kept as the strings they arrived as; callers must parse them and
     * handle null when a value was absent.
     */
    private String allVolume;
    private String allAverage;
    private String allMaximum;
    private String allMinimum;
    private String allMedian;
    private String allStandardDeviation;

    /**
     * Buy-side figures mirror the all-orders set field for field.
     */
    private String buyVolume;
    private String buyAverage;
    private String buyMaximum;
    private String buyMinimum;
    private String buyMedian;
    private String buyStandardDeviation;

    /**
     * Sell-side figures mirror the all-orders set field for field.
     */
    private String sellVolume;
    private String sellAverage;
    private String sellMaximum;
    private String sellMinimum;
    private String sellMedian;
    private String sellStandardDeviation;

    /**
     * @return the typeID
     */
    public int getTypeID() {
        return typeID;
    }

    /**
     * @param typeID the typeID to set
     */
    public void setTypeID(int typeID) {
        this.typeID = typeID;
    }

    /**
     * @return the regionID
     */
    public int getRegionID() {
        return regionID;
    }

    /**
     * @param regionID the regionID to set
     */
    public void setRegionID(int regionID) {
        this.regionID = regionID;
    }

    /**
     * @return the allVolume
     */
    public String getAllVolume() {
        return allVolume;
    }

    /**
     * @param allVolume the allVolume to set
     */
    public void setAllVolume(String allVolume) {
        this.allVolume = allVolume;
    }

    /**
     * @return the allAverage
     */
    public String getAllAverage() {
        return allAverage;
    }

    /**
     * @param allAverage the allAverage to set
     */
    public void setAllAverage(String allAverage) {
        this.allAverage = allAverage;
    }

    /**
     * @return the allMaximum
     */
    public String getAllMaximum() {
        return allMaximum;
    }

    /**
     * @param allMaximum the allMaximum to set
     */
    public void setAllMaximum(String allMaximum) {
        this.allMaximum = allMaximum;
    }

    /**
     * @return the allMinimum
     */
    public String getAllMinimum() {
        return allMinimum;
    }

    /**
     * @param allMinimum the allMinimum to set
     */
    public void setAllMinimum(String allMinimum) {
        this.allMinimum = allMinimum;
    }

    /**
     * @return the allMedian
     */
    public String getAllMedian() {
        return allMedian;
    }

    /**
     * @param allMedian the allMedian to set
     */
    public void setAllMedian(String allMedian) {
        this.allMedian = allMedian;
    }

    /**
     * @return the allStandardDeviation
     */
    public String getAllStandardDeviation() {
        return allStandardDeviation;
    }

    /**
     * @param allStandardDeviation the allStandardDeviation to set
     */
    public void setAllStandardDeviation(String allStandardDeviation) {
        this.allStandardDeviation = allStandardDeviation;
    }

    /**
     * @return the buyVolume
     */
    public String getBuyVolume() {
        return buyVolume;
    }

    /**
     * @param buyVolume the buyVolume to set
     */
    public void setBuyVolume(String buyVolume) {
        this.buyVolume = buyVolume;
    }

    /**
     * @return the buyAverage
     */
    public String getBuyAverage() {
        return buyAverage;
    }

    /**
     * @param buyAverage the buyAverage to set
     */
    public void setBuyAverage(String buyAverage) {
        this.buyAverage = buyAverage;
    }

    /**
     * @return the buyMaximum
     */
    public String getBuyMaximum() {
        return buyMaximum;
    }

    /**
     * @param buyMaximum the buyMaximum to set
     */
    public void setBuyMaximum(String buyMaximum) {
        this.buyMaximum = buyMaximum;
    }

    /**
     * @return the buyMinimum
     */
    public String getBuyMinimum() {
        return buyMinimum;
    }

    /**
     * @param buyMinimum the buyMinimum to set
     */
    public void setBuyMinimum(String buyMinimum) {
        this.buyMinimum = buyMinimum;
    }

    /**
     * @return the buyMedian
     */
    public String getBuyMedian() {
        return buyMedian;
    }

    /**
     * @param buyMedian the buyMedian to set
     */
    public void setBuyMedian(String buyMedian) {
        this.buyMedian = buyMedian;
    }

    /**
     * @return the buyStandardDeviation
     */
    public String getBuyStandardDeviation() {
        return buyStandardDeviation;
    }

    /**
     * @param buyStandardDeviation the buyStandardDeviation to set
     */
    public void setBuyStandardDeviation(String buyStandardDeviation) {
        this.buyStandardDeviation = buyStandardDeviation;
    }

    /**
     * @return the sellVolume
     */
    public String getSellVolume() {
        return sellVolume;
    }

    /**
     * @param sellVolume the sellVolume to set
     */
    public void setSellVolume(String sellVolume) {
        this.sellVolume = sellVolume;
    }

    /**
     * @return the sellAverage
     */
    public String getSellAverage() {
        return sellAverage;
    }

    /**
     * @param sellAverage the sellAverage to set
     */
    public void setSellAverage(String sellAverage) {
        this.sellAverage = sellAverage;
    }

    /**
     * @return the sellMaximum
     */
    public String getSellMaximum() {
        return sellMaximum;
    }

    /**
     * @param sellMaximum the sellMaximum to set
     */
    public void setSellMaximum(String sellMaximum) {
        this.sellMaximum = sellMaximum;
    }

    /**
     * @return the sellMinimum
     */
    public String getSellMinimum() {
        return sellMinimum;
    }

    /**
     * @param sellMinimum the sellMinimum to set
     */
    public void setSellMinimum(String sellMinimum) {
        this.sellMinimum = sellMinimum;
    }

    /**
     * @return the sellMedian
     */
    public String getSellMedian() {
        return sellMedian;
    }

    /**
     * @param sellMedian the sellMedian to set
     */
    public void setSellMedian(String sellMedian) {
        this.sellMedian = sellMedian;
    }

    /**
     * @return the sellStandardDeviation
     */
    public String getSellStandardDeviation() {
        return sellStandardDeviation;
    }

    /**
     * @param sellStandardDeviation the sellStandardDeviation to set
     */
    public void setSellStandardDeviation(String sellStandardDeviation) {
        this.sellStandardDeviation = sellStandardDeviation;
    }
}
