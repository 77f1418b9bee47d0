/*
 * Fills a DeviceRepositoryHolder's nine package-private fields from nine providers. The
 * constructor stores one provider per field, and injectMembers asks each provider once, in field
 * order, writing the result through a static inject method. Those static methods assign the fields
 * directly, which only works because this class shares the holder's package. They can also be
 * called alone to set a single field without any providers.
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

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DeviceRepositoryHolder_MembersInjector implements MembersInjector<DeviceRepositoryHolder> {
  /**
   * Each provider's get() runs once per call, so a provider that builds new objects gives every
   * injected holder its own instances, while a scoped provider shares them. If any get() throws,
   * the fields before it are already set and the rest keep their earlier values.
   */
  @Override
  public void injectMembers(DeviceRepositoryHolder instance) {
    injectDeviceDao(instance, deviceDaoProvider.get());
    injectDeviceDetailsDao(instance, deviceDetailsDaoProvider.get());
    injectDeviceDisplayDataDao(instance, deviceDisplayDataDaoProvider.get());
    injectDatabase(instance, databaseProvider.get());
    injectAlarmRepository(instance, alarmRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectEventRepository(instance, eventRepositoryProvider.get());
    injectGeoFenceRepository(instance, geoFenceRepositoryProvider.get());
    injectTripRepository(instance, tripRepositoryProvider.get());
  }

  /**
   * Each provider matches the holder field with the same base name and type. For example,
   * deviceDao receives a DeviceDao, and tripRepository receives an AlarmConfigRepository.
   */
  private final Provider<DeviceDao> deviceDaoProvider;

  private final Provider<DeviceDetailsDao> deviceDetailsDaoProvider;

  private final Provider<DeviceDisplayDataDao> deviceDisplayDataDaoProvider;

  private final Provider<DeviceDatabase> databaseProvider;

  private final Provider<DevicesRepository> alarmRepositoryProvider;

  private final Provider<EventRepository> userRepositoryProvider;

  private final Provider<GeofenceRepository> eventRepositoryProvider;

  private final Provider<DeviceRepository> geoFenceRepositoryProvider;

  private final Provider<AlarmConfigRepository> tripRepositoryProvider;

  /**
   * The providers are only stored here; none is called until injectMembers runs.
   */
  public DeviceRepositoryHolder_MembersInjector(
      Provider<DeviceDao> deviceDaoProvider,
      Provider<DeviceDetailsDao> deviceDetailsDaoProvider,
      Provider<DeviceDisplayDataDao> deviceDisplayDataDaoProvider,
      Provider<DeviceDatabase> databaseProvider,
      Provider<DevicesRepository> alarmRepositoryProvider,
      Provider<EventRepository> userRepositoryProvider,
      Provider<GeofenceRepository> eventRepositoryProvider,
      Provider<DeviceRepository> geoFenceRepositoryProvider,
      Provider<AlarmConfigRepository> tripRepositoryProvider) {
    this.deviceDaoProvider = deviceDaoProvider;
    this.deviceDetailsDaoProvider = deviceDetailsDaoProvider;
    this.deviceDisplayDataDaoProvider = deviceDisplayDataDaoProvider;
    this.databaseProvider = databaseProvider;
    this.alarmRepositoryProvider = alarmRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.geoFenceRepositoryProvider = geoFenceRepositoryProvider;
    this.tripRepositoryProvider = tripRepositoryProvider;
  }

  /**
   * Each static inject method overwrites one field with no check, null included; calling it again
   * replaces the earlier value.
   */
  public static void injectDeviceDao(DeviceRepositoryHolder instance, DeviceDao deviceDao) {
    instance.deviceDao = deviceDao;
  }

  public static void injectDeviceDetailsDao(DeviceRepositoryHolder instance,
      DeviceDetailsDao deviceDetailsDao) {
    instance.deviceDetailsDao = deviceDetailsDao;
  }

  public static void injectDeviceDisplayDataDao(DeviceRepositoryHolder instance,
      DeviceDisplayDataDao deviceDisplayDataDao) {
    instance.deviceDisplayDataDao = deviceDisplayDataDao;
  }

  /**
   * Setting database here is what the holder's clearDatabase relies on.
   */
  public static void injectDatabase(DeviceRepositoryHolder instance, DeviceDatabase database) {
    instance.database = database;
  }

  /**
   * The alarmRepository field takes a DevicesRepository; getAlarmRepository returns whatever is
   * set here.
   */
  public static void injectAlarmRepository(DeviceRepositoryHolder instance,
      DevicesRepository alarmRepository) {
    instance.alarmRepository = alarmRepository;
  }

  public static void injectUserRepository(DeviceRepositoryHolder instance,
      EventRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectEventRepository(DeviceRepositoryHolder instance,
      GeofenceRepository eventRepository) {
    instance.eventRepository = eventRepository;
  }

  public static void injectGeoFenceRepository(DeviceRepositoryHolder instance,
      DeviceRepository geoFenceRepository) {
    instance.geoFenceRepository = geoFenceRepository;
  }

  public static void injectTripRepository(DeviceRepositoryHolder instance,
      AlarmConfigRepository tripRepository) {
    instance.tripRepository = tripRepository;
  }
}
