package com.galvivio.sdk.beacon.core.db.vo;

import android.location.Location;

import androidx.room.Entity;
import androidx.room.Ignore;

/**
 * A fix stored in the locations table until it is sent: the position of the fix, the
 * accelerometer and gyroscope readings and the accuracy level taken with it, and the phone state
 * the scheduler adds through the setters.
 */
@Entity(tableName = "locations")
public class LocationModel extends SendLocationModel {
    private boolean isSyncedToServer;

    public LocationModel() {
    }

    @Ignore
    public LocationModel(String uniqueId, Location location, double[] accelerometer, int accuracyLevel, double[] gyroscope) {
        setUniqueId(uniqueId);
        if (location != null) {
            setLatitude(location.getLatitude());
            setLongitude(location.getLongitude());
            setSpeed((int) location.getSpeed());
            setHeading((int) location.getBearing());
            setAccuracy((int) location.getAccuracy());
            setAltitude(location.getAltitude());
        }
        if (accelerometer != null && accelerometer.length >= 3) {
            setAccelerometerX(accelerometer[0]);
            setAccelerometerY(accelerometer[1]);
            setAccelerometerZ(accelerometer[2]);
        }
        setNumberOfSatellites(accuracyLevel);
        if (gyroscope != null && gyroscope.length >= 3) {
            setGyroX(gyroscope[0]);
            setGyroY(gyroscope[1]);
            setGyroZ(gyroscope[2]);
        }
    }

    public boolean isSyncedToServer() {
        return isSyncedToServer;
    }

    public void setSyncedToServer(boolean syncedToServer) {
        isSyncedToServer = syncedToServer;
    }
}
