/*
 * Holds one accelerometer sample: acceleration on three axes plus a timestamp, as a Gson model.
 * Each field is written under a JSON key equal to its own name, and the constructor is the only
 * place values are set.
 */
package com.weldazo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AcceleroSensorData {

    @SerializedName("accelerationX")
    @Expose
    double accelerationX;

    @SerializedName("accelerationY")
    @Expose
    double accelerationY;


    @SerializedName("accelerationZ")
    @Expose
    double accelerationZ;


    @SerializedName("timeStamp")
    @Expose
    long timeStamp;

    /**
     * Arguments go in axis order X, Y, Z, then the timestamp, and are stored without any range or
     * unit check.
     */
    public AcceleroSensorData(double accelerationX, double accelerationY, double accelerationZ,long timeStamp) {
        this.accelerationX = accelerationX;
        this.accelerationY = accelerationY;
        this.accelerationZ = accelerationZ;
        this.timeStamp=timeStamp;
    }

}
