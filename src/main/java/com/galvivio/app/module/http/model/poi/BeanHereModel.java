/*
 * Gson model mapping twelve string fields to JSON keys that start with an underscore. Every field
 * is a String, so numbers or dates arriving in these keys are kept as text with no parsing. Each
 * field has a plain getter and setter, and no method checks or transforms values. The
 * @SerializedName value, not the field name, decides the JSON key. Renaming a field is therefore
 * harmless, but changing an annotation string breaks parsing. @Expose marks each field for
 * inclusion when the Gson instance is built to exclude unannotated fields.
 */
package com.galvivio.app.module.http.model.poi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BeanHereModel {
    /**
     * The JSON key keeps the leading underscore that the field name drops.
     */
    @SerializedName("_plcid")
    @Expose
    private String plcid;
    @SerializedName("_phts")
    @Expose
    private String phts;
    @SerializedName("_pin")
    @Expose
    private String pin;
    @SerializedName("_tdt")
    @Expose
    private String tdt;
    @SerializedName("_fdt")
    @Expose
    private String fdt;
    @SerializedName("_pn")
    @Expose
    private String pn;
    @SerializedName("_up")
    @Expose
    private String up;
    @SerializedName("_un")
    @Expose
    private String un;
    @SerializedName("_wt")
    @Expose
    private String wt;
    @SerializedName("_usn")
    @Expose
    private String usn;
    @SerializedName("_ps")
    @Expose
    private String ps;
    @SerializedName("_pst")
    @Expose
    private String pst;

    public String getFdt() {
        return fdt;
    }

    public String getPhts() {
        return phts;
    }

    public String getPin() {
        return pin;
    }

    public String getPlcid() {
        return plcid;
    }

    public String getPn() {
        return pn;
    }

    public String getPs() {
        return ps;
    }

    public String getPst() {
        return pst;
    }

    public String getTdt() {
        return tdt;
    }

    public String getUn() {
        return un;
    }

    public String getUp() {
        return up;
    }

    public String getUsn() {
        return usn;
    }

    public String getWt() {
        return wt;
    }

    public void setFdt(String fdt) {
        this.fdt = fdt;
    }

    public void setPhts(String phts) {
        this.phts = phts;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setPlcid(String plcid) {
        this.plcid = plcid;
    }

    public void setPn(String pn) {
        this.pn = pn;
    }

    public void setPs(String ps) {
        this.ps = ps;
    }

    public void setPst(String pst) {
        this.pst = pst;
    }

    public void setTdt(String tdt) {
        this.tdt = tdt;
    }

    public void setUn(String un) {
        this.un = un;
    }

    public void setUp(String up) {
        this.up = up;
    }

    public void setUsn(String usn) {
        this.usn = usn;
    }

    /**
     * The parameter is named wp but is stored in wt.
     */
    public void setWt(String wp) {
        this.wt = wp;
    }
}
