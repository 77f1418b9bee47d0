/*
 * Holds one gyroscope reading as three axis values and a long timestamp in public mutable fields,
 * all set together by the constructor.
 */
package com.galvivio.sdk.beacon.core.model;

import androidx.annotation.Keep;

@Keep
public class GyroSensorData {
    public double gyroX;
    public double gyroY;
    public double gyroZ;
    public long timeStamp;

    public GyroSensorData(double gyroX, double gyroY, double gyroZ, long timeStamp) {
        this.gyroX = gyroX;
        this.gyroY = gyroY;
        this.gyroZ = gyroZ;
        this.timeStamp = timeStamp;
    }
}
