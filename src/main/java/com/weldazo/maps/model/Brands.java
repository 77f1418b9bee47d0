/*
 * Plain data holder for one brand entry, filled by Gson from JSON objects whose keys contain
 * spaces or capitals, which is why every field carries an explicit SerializedName. The empty
 * constructor leaves every field null or zero until Gson or the setters fill it. The full
 * constructor sets all six fields at once.
 */
package com.weldazo.maps.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Brands {

    @SerializedName("Brand ID")
    @Expose
    private String brandID;
    @SerializedName("Brand Name")
    @Expose
    private String brandName;
    @SerializedName("Brand Subtype")
    @Expose
    private String brandSubtype;
    /**
     * The field and accessor names follow the JSON key FTR_CRY with the underscore dropped.
     */
    @SerializedName("FTR_CRY")
    @Expose
    private String FTRCRY;
    @SerializedName("count")
    @Expose
    private long count;
    @SerializedName("New Master Category Code")
    @Expose
    private String newMasterCategoryCode;

    public Brands(){}
    /**
     * count is taken as an int and widened to the long field, so values above Integer.MAX_VALUE
     * cannot come through this constructor; setCount accepts the full long range.
     */
    public Brands(String brandID, String brandName, String brandSubtype, String FTRCRY, int count, String newMasterCategoryCode) {
        this.brandID = brandID;
        this.brandName = brandName;
        this.brandSubtype = brandSubtype;
        this.FTRCRY = FTRCRY;
        this.count = count;
        this.newMasterCategoryCode = newMasterCategoryCode;
    }

    public String getBrandID() {
        return brandID;
    }

    public void setBrandID(String brandID) {
        this.brandID = brandID;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBrandSubtype() {
        return brandSubtype;
    }

    public void setBrandSubtype(String brandSubtype) {
        this.brandSubtype = brandSubtype;
    }

    public String getFTRCRY() {
        return FTRCRY;
    }

    public void setFTRCRY(String FTRCRY) {
        this.FTRCRY = FTRCRY;
    }

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public String getNewMasterCategoryCode() {
        return newMasterCategoryCode;
    }

    public void setNewMasterCategoryCode(String newMasterCategoryCode) {
        this.newMasterCategoryCode = newMasterCategoryCode;
    }
}
