/*
 * Builds TrailReplayViewModel instances for dependency injection. On each call, get() pulls an
 * event repository and a devices repository from the two providers and passes them to newInstance,
 * so every call yields a new view model. create only wraps the providers and does not resolve
 * them.
 */
package com.weldazo.devices.ui.trails.replay;

import com.weldazo.devices.repository.DevicesRepository;
import com.weldazo.devices.repository.EventRepository;

import javax.inject.Provider;

/**
 * Implements the raw Provider type; get() narrows the return type to TrailReplayViewModel.
 */
public final class ReplayViewModel_Factory  implements Provider {

    private final Provider<EventRepository> eventRepositoryProvider;
    private final Provider<DevicesRepository> vehicleRepositoryProvider;

    public ReplayViewModel_Factory (Provider<EventRepository> eventRepositoryProvider, Provider<DevicesRepository> vehicleRepositoryProvider) {
        this.eventRepositoryProvider = eventRepositoryProvider;
        this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    }

    public static ReplayViewModel_Factory create(Provider<EventRepository> eventRepositoryProvider, Provider<DevicesRepository> vehicleRepositoryProvider) {
        return  new ReplayViewModel_Factory(eventRepositoryProvider, vehicleRepositoryProvider);
    }

    public static TrailReplayViewModel newInstance (EventRepository eventRepository, DevicesRepository vehicleRepository) {
        return  new TrailReplayViewModel(eventRepository, vehicleRepository);
    }

    @Override
    public TrailReplayViewModel get () {
        return newInstance(eventRepositoryProvider.get(), vehicleRepositoryProvider.get());
    }
}
