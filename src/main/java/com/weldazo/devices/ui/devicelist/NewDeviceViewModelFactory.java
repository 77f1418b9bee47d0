/*
 * A stateless Provider kept as a single instance that is created when the holder class loads on
 * the first getInstance call. Each get still returns a new NewDeviceViewModel.
 */
package com.weldazo.devices.ui.devicelist;

import javax.inject.Provider;

public final class NewDeviceViewModelFactory implements Provider {

    private static final class SingletonHolder {
        private static final NewDeviceViewModelFactory INSTANCE = new NewDeviceViewModelFactory();
    }

    public static NewDeviceViewModelFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static NewDeviceViewModel newInstance() {
        return new NewDeviceViewModel();
    }

    @Override
    public NewDeviceViewModel get() {
        return newInstance();
    }

}
