/*
 * An abstract RoomDatabase that exposes one accessor for each DAO in the app. A concrete subclass
 * returns the DAO instances. Each of them runs its queries through this database, as
 * CarImageLocalDao_Impl does with the RoomDatabase passed to its constructor.
 */
package com.weldazo.devices.db;

import androidx.room.RoomDatabase;

public abstract class DeviceDatabase extends RoomDatabase {
    public abstract DeviceDao deviceDao();
    public abstract DeviceDetailsDao deviceDetailsDao();
    public abstract AuthenticationDao authenticationDao();
    public abstract CarImageLocalDao carImageLocalDao();
    public abstract DeviceDisplayDataDao deviceDisplayDataDao();
    public abstract CarManufacturerDao carManufacturerDao();
    public abstract AlarmsDao alarmsDao();
    public abstract DrivesDao drivesDao();
    public abstract CarCareDao carCareDao();
    public abstract CarColorDao carColorDao();
    public abstract GeoFenceDao geoFenceDao();
    public abstract FaultDescriptionDao faultDescriptionDao();
    public abstract EventsDao eventsDao();
    public abstract AlarmDetailsDao alarmDetailsDao();
    public abstract UserFeatureDao userFeatureDao();
}
