/*
 * Builds AlarmConfigViewModel2 from a single alarm-config repository provider. get() asks the
 * provider for a repository on every call and hands it to newInstance, which calls the
 * constructor. create only wraps the provider in a new factory.
 */
package com.weldazo.devices.ui.alarms.settings.devicealarms;

import com.weldazo.devices.repository.AlarmConfigRepository;

import javax.inject.Provider;

public final class DeviceAlarmsViewModelFactory implements Provider<AlarmConfigViewModel2> {
    private final Provider<AlarmConfigRepository> repositoryProvider;

    public DeviceAlarmsViewModelFactory(Provider<AlarmConfigRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static DeviceAlarmsViewModelFactory create(Provider<AlarmConfigRepository> repositoryProvider) {
        return new DeviceAlarmsViewModelFactory(repositoryProvider);
    }

    public static AlarmConfigViewModel2 newInstance(AlarmConfigRepository repository) {
        return new AlarmConfigViewModel2(repository);
    }

    @Override
    public AlarmConfigViewModel2 get() {
        return newInstance(repositoryProvider.get());
    }
}
