/*
 * Holds one gyroscope sample: rotation values on three axes plus a timestamp, as a Gson model
 * whose JSON keys repeat the field names. The values are set once through the constructor.
 */
package com.weldazo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GyroSensorData {

    @SerializedName("gyroX")
    @Expose
    double gyroX;

    @SerializedName("gyroY")
    @Expose
    double gyroY;


    @SerializedName("gyroZ")
    @Expose
    double gyroZ;


    @SerializedName("timeStamp")
    @Expose
    long timeStamp;

    public GyroSensorData(double gyroX, double gyroY, double gyroZ,long timeStamp) {
        this.gyroX = gyroX;
        this.gyroY = gyroY;
        this.gyroZ = gyroZ;
        this.timeStamp=timeStamp;
    }

}
