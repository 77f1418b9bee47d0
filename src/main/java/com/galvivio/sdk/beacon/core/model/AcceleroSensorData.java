/*
 * Holds one accelerometer reading as three axis values and a long timestamp in public mutable
 * fields, all set by the constructor; @Keep keeps the class through code shrinking.
 */
package com.galvivio.sdk.beacon.core.model;

import androidx.annotation.Keep;

@Keep
public class AcceleroSensorData {
    public double accelerationX;
    public double accelerationY;
    public double accelerationZ;
    public long timeStamp;

    public AcceleroSensorData(double accelerationX, double accelerationY, double accelerationZ, long timeStamp) {
        this.accelerationX = accelerationX;
        this.accelerationY = accelerationY;
        this.accelerationZ = accelerationZ;
        this.timeStamp = timeStamp;
    }
}
