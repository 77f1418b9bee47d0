/*
 * Declares the same operations as SensorDataCallback with identical parameter types, so one class
 * can satisfy both by declaring both interfaces.
 */
package com.galvivio.sdk.beacon.core.callbacks;

import android.content.Context;
import android.location.Location;

import com.galvivio.sdk.beacon.core.model.AcceleroSensorData;
import com.galvivio.sdk.beacon.core.model.GyroSensorData;
import com.galvivio.sdk.beacon.core.model.TcpContent;

import java.util.ArrayList;

public interface SensorDataListener {
    /**
     * speed, bearing, bearingAccuracy, speedAccuracy and batteryLevel are boxed and so may be
     * null. time, headingAccuracy, stepCounter and gravityAccuracy cannot be null.
     */
    void saveSensorRecord(
            long time,
            Location currLocation,
            double[] rotation,
            int headingAccuracy,
            ArrayList<AcceleroSensorData> acceleroArray,
            ArrayList<GyroSensorData> gyroArray,
            Float speed,
            Float bearing,
            Float bearingAccuracy,
            Float speedAccuracy,
            int stepCounter,
            double[] gravity,
            int gravityAccuracy,
            Integer batteryLevel);


    void init(Context context);

    void setStatus(int statusIdle);

    void sendTcpContent(TcpContent content);

    void deleteRecord(long t);
}
