/*
 * Mutable Gson model whose twelve String fields are each bound to a JSON key that starts with an
 * underscore, such as "_plcid" for plcid. The fields are read and written only through plain
 * getters and setters. No field is checked or converted, so values keep the exact text from the
 * JSON, and keys missing from the JSON leave their field null.
 */
package com.weldazo.maps.model.poi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BeanHereModel {

    @SerializedName("_pn")
    @Expose
    private String pn;
    @SerializedName("_plcid")
    @Expose
    private String plcid;
    @SerializedName("_pst")
    @Expose
    private String pst;
    @SerializedName("_ps")
    @Expose
    private String ps;
    @SerializedName("_un")
    @Expose
    private String un;
    @SerializedName("_usn")
    @Expose
    private String usn;
    @SerializedName("_up")
    @Expose
    private String up;
    /**
     * fdt and tdt are kept as raw strings and are not parsed here.
     */
    @SerializedName("_fdt")
    @Expose
    private String fdt;
    @SerializedName("_tdt")
    @Expose
    private String tdt;
    @SerializedName("_wt")
    @Expose
    private String wt;
    @SerializedName("_pin")
    @Expose
    private String pin;
    @SerializedName("_phts")
    @Expose
    private String phts;

    public String getPn() {
        return pn;
    }

    public void setPn(String pn) {
        this.pn = pn;
    }

    public String getPlcid() {
        return plcid;
    }

    public void setPlcid(String plcid) {
        this.plcid = plcid;
    }

    public String getPst() {
        return pst;
    }

    public void setPst(String pst) {
        this.pst = pst;
    }

    public String getPs() {
        return ps;
    }

    public void setPs(String ps) {
        this.ps = ps;
    }

    public String getUn() {
        return un;
    }

    public void setUn(String un) {
        this.un = un;
    }

    public String getUsn() {
        return usn;
    }

    public void setUsn(String usn) {
        this.usn = usn;
    }

    public String getUp() {
        return up;
    }

    public void setUp(String up) {
        this.up = up;
    }

    public String getFdt() {
        return fdt;
    }

    public void setFdt(String fdt) {
        this.fdt = fdt;
    }

    public String getTdt() {
        return tdt;
    }

    public void setTdt(String tdt) {
        this.tdt = tdt;
    }

    public String getWt() {
        return wt;
    }

    public void setWt(String wt) {
        this.wt = wt;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public String getPhts() {
        return phts;
    }

    public void setPhts(String phts) {
        this.phts = phts;
    }
}
