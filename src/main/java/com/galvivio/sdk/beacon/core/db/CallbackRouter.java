/*
 * Gives the public SensorDataCallback interface a single instance that forwards each of its five
 * calls, with arguments unchanged, to the DbCallbackImpl singleton. The router adds no logic of
 * its own, so the order and threading of calls are whatever the caller uses.
 */
package com.galvivio.sdk.beacon.core.db;

import android.content.Context;
import android.location.Location;

import com.galvivio.sdk.beacon.core.callbacks.SensorDataCallback;
import com.galvivio.sdk.beacon.core.callbacks.SensorDataListener;
import com.galvivio.sdk.beacon.core.model.AcceleroSensorData;
import com.galvivio.sdk.beacon.core.model.GyroSensorData;
import com.galvivio.sdk.beacon.core.model.TcpContent;

import java.util.ArrayList;

class CallbackRouter implements SensorDataCallback {
    /**
     * Created on the first getInstance call and reused afterwards. There is no locking around the
     * creation.
     */
    private static CallbackRouter instance;
    private final SensorDataListener delegate;

    private CallbackRouter() {
        // The delegate is fixed at construction, so every router call reaches the same
        // DbCallbackImpl instance.
        delegate = DbCallbackImpl.getInstance();
    }

    public static CallbackRouter getInstance() {
        if (instance == null) {
            instance = new CallbackRouter();
        }
        return instance;
    }

    @Override
    public void sendTcpContent(TcpContent tcpContent) {
        delegate.sendTcpContent(tcpContent);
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
        // The parameter order must match SensorDataListener exactly. Several neighbouring
        // parameters share a type (four Floats, two ints), so a swap would still compile and
        // silently store values in the wrong fields.
        delegate.saveSensorRecord(timeStamp, location, collectedDataArray, distance,
                acceleroSensorData, gyroSensorData, proximity_sensor1, barometer_sensor1,
                temperature_sensor1, light_sensor1, stateFlag, batterInfo, tripStatus, phoneEvent);
    }

    @Override
    public void init(Context context) {
        // Must run before any other call, because LocationScheduler gets its context and database
        // only here.
        delegate.init(context);
    }

    @Override
    public void setStatus(int secs) {
        delegate.setStatus(secs);
    }

    @Override
    public void deleteRecord(long timeStamp) {
        delegate.deleteRecord(timeStamp);
    }
}
