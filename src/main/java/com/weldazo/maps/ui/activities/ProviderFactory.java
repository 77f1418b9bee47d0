/*
 * A javax.inject Provider whose get builds a new DirectionStateViewModel on every call. The
 * factory itself is a lazily created singleton: the nested holder class is initialised, and the
 * instance built, only on the first getInstance call.
 */
package com.weldazo.maps.ui.activities;

import javax.inject.Provider;

public final class ProviderFactory implements Provider {

    private static final class SingletonHolder {
        private static final ProviderFactory instance = new ProviderFactory();
    }

    public static ProviderFactory getInstance() {
        return SingletonHolder.instance;
    }

    public static DirectionStateViewModel createProvider() {
        return new DirectionStateViewModel();
    }

    @Override
    public DirectionStateViewModel get() {
        return createProvider();
    }
}
