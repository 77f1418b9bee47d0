/*
 * Provider that builds a TimelineViewModel from a device repository provider and an event
 * repository provider. Each get() pulls a value from both providers and constructs a new view
 * model, so no instance is kept here.
 */
package com.weldazo.devices.ui.timeline;

import com.weldazo.devices.repository.DeviceRepository;
import com.weldazo.devices.repository.EventRepository;

import javax.inject.Provider;

public final class TimelineViewModel_Factory implements Provider<TimelineViewModel> {
    private final Provider<DeviceRepository> timelineRepositoryProvider;

    private final Provider<EventRepository> driveRepositoryProvider;

    public TimelineViewModel_Factory(
            Provider<DeviceRepository> timelineRepositoryProvider,
            Provider<EventRepository> driveRepositoryProvider) {
        this.timelineRepositoryProvider = timelineRepositoryProvider;
        this.driveRepositoryProvider = driveRepositoryProvider;
    }

    @Override
    public TimelineViewModel get() {
        // The device repository is passed first and the event repository second, matching the view
        // model constructor.
        return newInstance(timelineRepositoryProvider.get(), driveRepositoryProvider.get());
    }

    public static TimelineViewModel_Factory create(
            Provider<DeviceRepository> timelineRepositoryProvider,
            Provider<EventRepository> driveRepositoryProvider) {
        return new TimelineViewModel_Factory(timelineRepositoryProvider, driveRepositoryProvider);
    }

    public static TimelineViewModel newInstance(
            DeviceRepository timelineRepository, EventRepository driveRepository) {
        return new TimelineViewModel(timelineRepository, driveRepository);
    }
}
