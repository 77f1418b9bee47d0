/*
 * Builds a new FcmTokenRepository from the DevicesService provider on each get() call, for
 * javax.inject.
 */
package com.weldazo.devices.repository;

import com.weldazo.devices.api.DevicesService;

import javax.inject.Provider;

public final class RemoteRepositoryFactory implements Provider<FcmTokenRepository> {
    private final Provider<DevicesService> devicesServiceProvider;

    public RemoteRepositoryFactory(Provider<DevicesService> devicesServiceProvider) {
        this.devicesServiceProvider = devicesServiceProvider;
    }

    @Override
    public FcmTokenRepository get() {
        // The service provider is resolved at call time, not when the factory is built.
        return newInstance(devicesServiceProvider.get());
    }

    public static RemoteRepositoryFactory create(Provider<DevicesService> devicesServiceProvider) {
        return new RemoteRepositoryFactory(devicesServiceProvider);
    }

    public static FcmTokenRepository newInstance(DevicesService devicesService) {
        return new FcmTokenRepository(devicesService);
    }
}
