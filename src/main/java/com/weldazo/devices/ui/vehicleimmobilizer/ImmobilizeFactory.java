/*
 * Supplies ImmobilizeViewModel instances. One shared factory comes from the holder class, created
 * on the first getInstance call, and each get() returns a new view model that has no dependencies.
 */
package com.weldazo.devices.ui.vehicleimmobilizer;

import javax.inject.Provider;

public final class ImmobilizeFactory implements Provider {

    public static ImmobilizeFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static ImmobilizeViewModel createInstance() {
        return new ImmobilizeViewModel();
    }

    @Override
    public ImmobilizeViewModel get() {
        return createInstance();
    }

    private static final class SingletonHolder {
        private static final ImmobilizeFactory INSTANCE = new ImmobilizeFactory();
    }
}
