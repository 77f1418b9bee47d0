/*
 * Turns each SensorDataListener event into a LocationScheduler call. Location readings go to
 * onLocationData, TCP content to saveRecord, init to initialize, setStatus to enqueueWorker and
 * deleteRecord to removeRecord. It keeps no state besides its own lazily created singleton. init
 * must come first, because until then the scheduler has no database or context.
 */
package com.galvivio.sdk.beacon.core.db;

import android.content.Context;
import android.location.Location;

import com.galvivio.sdk.beacon.core.callbacks.SensorDataListener;
import com.galvivio.sdk.beacon.core.model.AcceleroSensorData;
import com.galvivio.sdk.beacon.core.model.GyroSensorData;
import com.galvivio.sdk.beacon.core.model.TcpContent;

import java.util.ArrayList;

class DbCallbackImpl implements SensorDataListener {

    /**
     * Created lazily in getInstance without locking, then shared by the router for the life of the
     * process.
     */
    private static DbCallbackImpl instance;

    public static DbCallbackImpl getInstance() {
        if (instance == null) {
            instance = new DbCallbackImpl();
        }
        return instance;
    }

    @Override
    public void sendTcpContent(TcpContent tcpContent) {
        // Stores the content as a row of the `Records` table.
        LocationScheduler.getInstance().saveRecord(tcpContent);
    }

    @Override
    public void saveSensorRecord(long timeStamp, Location location, double[] collectedDataArray,
                                 int distance,
                                 ArrayList<AcceleroSensorData> acceleroSensorData,
                                 ArrayList<GyroSensorData> gyroSensorData,
                                 Float proximity_sensor1, Float barometer_sensor1,
                                 Float temperature_sensor1, Float light_sensor1,
                                 int stateFlag,
                                 double[] batterInfo,
                                 int tripStatus, Integer phoneEvent) {
        LocationScheduler.getInstance().onLocationData(timeStamp, location,
                collectedDataArray, distance, acceleroSensorData, gyroSensorData, proximity_sensor1, barometer_sensor1, temperature_sensor1,
                light_sensor1, stateFlag, batterInfo, tripStatus, phoneEvent);
    }

    @Override
    public void init(Context context) {
        LocationScheduler.getInstance().initialize(context);
    }

    @Override
    public void setStatus(int secs) {
        // The value arrives as secs, but enqueueWorker passes it to the work request as a delay in
        // minutes.
        LocationScheduler.getInstance().enqueueWorker(secs);
    }

    @Override
    public void deleteRecord(long timeStamp) {
        // Deletes the `locations` row with this timestamp key.
        LocationScheduler.getInstance().removeRecord(timeStamp);
    }
}
