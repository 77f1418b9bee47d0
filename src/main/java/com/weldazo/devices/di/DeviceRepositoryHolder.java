/*
 * Process-wide holder for device DAOs, the DeviceDatabase and five repositories, reached through
 * getInstance. getInstance only constructs the object, and DeviceRepositoryHolder_MembersInjector
 * fills the fields. Until that runs, the getters return null and clearDatabase throws
 * NullPointerException.
 */
package com.weldazo.devices.di;

import com.weldazo.devices.db.DeviceDao;
import com.weldazo.devices.db.DeviceDatabase;
import com.weldazo.devices.db.DeviceDetailsDao;
import com.weldazo.devices.db.DeviceDisplayDataDao;
import com.weldazo.devices.repository.AlarmConfigRepository;
import com.weldazo.devices.repository.DeviceRepository;
import com.weldazo.devices.repository.DevicesRepository;
import com.weldazo.devices.repository.EventRepository;
import com.weldazo.devices.repository.GeofenceRepository;

/**
 * Singleton class for holding common repositories
 */
public class DeviceRepositoryHolder {


    DeviceDao deviceDao;

    DeviceDetailsDao deviceDetailsDao;

    DeviceDisplayDataDao deviceDisplayDataDao;

    DeviceDatabase database;



    DevicesRepository alarmRepository;

    EventRepository userRepository;

    GeofenceRepository eventRepository;

    DeviceRepository geoFenceRepository;

    AlarmConfigRepository tripRepository;

    /**
     * Records itself as the shared instance during construction; the assignment in getInstance
     * then stores the same object.
     */
    private DeviceRepositoryHolder() {
        instance = this;
    }

    private static DeviceRepositoryHolder instance;

    public static DeviceRepositoryHolder getInstance() {
        // The first call creates the holder; later calls return that same one.
        if (instance == null)
            instance = new DeviceRepositoryHolder();

        return instance;
    }

    public void clearDatabase() {
        // Removes the rows of every table through Room's clearAllTables.
        database.clearAllTables();
    }

    public DeviceDao getDeviceDao() {
        return deviceDao;
    }

    public DevicesRepository getAlarmRepository() {
        return alarmRepository;
    }



}
