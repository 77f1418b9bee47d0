/*
 * Builds EventRepository instances for javax.inject. Each get() call resolves the executors,
 * database, EventsDao and DevicesService providers at that moment and constructs a new repository,
 * so repositories from separate get() calls do not share a rate limiter. create wraps the
 * providers in a factory, and newInstance builds a repository directly from dependencies that are
 * already resolved.
 */
package com.weldazo.devices.repository;

import com.weldazo.devices.AppExecutors;
import com.weldazo.devices.api.DevicesService;
import com.weldazo.devices.db.DeviceDatabase;
import com.weldazo.devices.db.EventsDao;

import javax.inject.Provider;

public final class EventRepositoryFactory implements Provider<EventRepository> {
  private final Provider<AppExecutors> executorsProvider;

  private final Provider<DeviceDatabase> databaseProvider;

  private final Provider<EventsDao> eventsDaoProvider;

  private final Provider<DevicesService> devicesServiceProvider;

  public EventRepositoryFactory(Provider<AppExecutors> executorsProvider,
      Provider<DeviceDatabase> databaseProvider, Provider<EventsDao> eventsDaoProvider,
      Provider<DevicesService> devicesServiceProvider) {
    this.executorsProvider = executorsProvider;
    this.databaseProvider = databaseProvider;
    this.eventsDaoProvider = eventsDaoProvider;
    this.devicesServiceProvider = devicesServiceProvider;
  }

  @Override
  public EventRepository get() {
    // Providers are resolved in the constructor's parameter order: executors, database, DAO,
    // service.
    return newInstance(executorsProvider.get(), databaseProvider.get(), eventsDaoProvider.get(), devicesServiceProvider.get());
  }

  public static EventRepositoryFactory create(Provider<AppExecutors> executorsProvider,
      Provider<DeviceDatabase> databaseProvider, Provider<EventsDao> eventsDaoProvider,
      Provider<DevicesService> devicesServiceProvider) {
    return new EventRepositoryFactory(executorsProvider, databaseProvider, eventsDaoProvider, devicesServiceProvider);
  }

  public static EventRepository newInstance(AppExecutors appExecutors, DeviceDatabase database,
      EventsDao eventsDao, DevicesService devicesService) {
    // Passes the dependencies straight to the constructor in the order of its parameters.
    return new EventRepository(appExecutors, database, eventsDao, devicesService);
  }
}
