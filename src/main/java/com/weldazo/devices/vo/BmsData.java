/*
 * Carries one snapshot of battery readings as deserialized by Gson: lists of readings alongside
 * counts, state codes, warning counts, charge level and capacity figures. Every number here is
 * boxed, so a key missing from the JSON leaves its field null rather than zero, and readers must
 * check for null before unboxing.
 */
package com.weldazo.devices.vo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BmsData {

    /**
     * Gson matches the key exactly as written here, tempertaure, not the field name; changing this
     * string changes which JSON key fills the list.
     */
    @Expose
    @SerializedName("tempertaure")
    public ArrayList<Double> temperature;
    @Expose
    @SerializedName("batteryVoltage")
    public Double batteryVoltage;
    @Expose
    @SerializedName("cellCurrent")
    public ArrayList<Double> cellCurrent;
    @Expose
    @SerializedName("cellVolts")
    public ArrayList<Double> cellVolts;
    @Expose
    @SerializedName("totalCells")
    public Integer totalCells;
    @Expose
    @SerializedName("totalTemperature")
    public Integer totalTemperature;
    @Expose
    @SerializedName("alarm")
    public Integer alarm;
    @Expose
    @SerializedName("num_warn_vLow")
    public Integer num_warn_vLow;
    @Expose
    @SerializedName("num_warn_vHigh")
    public Integer num_warn_vHigh;
    @Expose
    @SerializedName("warn_vuv")
    public Integer warn_vuv;
    @Expose
    @SerializedName("warn_vov")
    public Integer warn_vov;
    @Expose
    @SerializedName("tState")
    public Integer tState;
    @Expose
    @SerializedName("vState")
    public Integer vState;
    @Expose
    @SerializedName("cState")
    public Integer cState;
    @Expose
    @SerializedName("balanceState")
    public Integer balanceState;
    @Expose
    @SerializedName("fetState")
    public Integer fetState;
    @Expose
    @SerializedName("stateOfCharge")
    public Integer stateOfCharge;
    @Expose
    @SerializedName("capacityFull")
    public Double capacityFull;
    @Expose
    @SerializedName("capacityNow")
    public Double capacityNow;
    @Expose
    @SerializedName("chgNum")
    public Integer chgNum;
    @Expose
    @SerializedName("dchgNum")
    public Integer dchgNum;

    /**
     * Gson can use this no-argument constructor, so every field starts null until the JSON
     * supplies it.
     */
    public BmsData() {
        // empty constructor
    }
}
