/*
 * Supplies ImmobilizeFirstViewModel instances. A single shared factory is created by the holder
 * class on the first getInstance call, and each get() returns a new view model that has no
 * dependencies.
 */
package com.weldazo.devices.ui.vehicleimmobilizer.immobilizefirst;

import javax.inject.Provider;

public final class ImmobilizerFirstFactory implements Provider {

    public static ImmobilizerFirstFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static ImmobilizeFirstViewModel createInstance() {
        return new ImmobilizeFirstViewModel();
    }

    @Override
    public ImmobilizeFirstViewModel get() {
        return createInstance();
    }

    private static final class SingletonHolder {
        private static final ImmobilizerFirstFactory INSTANCE = new ImmobilizerFirstFactory();
    }
}
