/*
 * Contract for handling sensor snapshots. An implementation is initialized with a Context, saves
 * timestamped records and deletes a record by a long key. Each record combines location, rotation,
 * accelerometer and gyroscope lists, step count, gravity and battery level. It can also set a
 * status and send TcpContent.
 */
package com.galvivio.sdk.beacon.core.callbacks;

import android.content.Context;
import android.location.Location;

import com.galvivio.sdk.beacon.core.model.AcceleroSensorData;
import com.galvivio.sdk.beacon.core.model.GyroSensorData;
import com.galvivio.sdk.beacon.core.model.TcpContent;

import java.util.ArrayList;

public interface SensorDataCallback {
    /**
     * The boxed Float and Integer parameters allow null, unlike the primitive ones.
     */
    void saveSensorRecord(
            final long time,
            final Location location,
            double[] rotation,
            final int headingAccuracy,
            ArrayList<AcceleroSensorData> accelero,
            ArrayList<GyroSensorData> gyro,
            Float speed,
            Float bearing,
            Float bearingAccuracy,
            Float speedAccuracy,
            int step,
            double[] gravity,
            int gravityAccuracy,
            Integer batteryLevel);


    void init(Context context);

    void setStatus(int statusIdle);

    void sendTcpContent(TcpContent content);

    void deleteRecord(long t);
}
