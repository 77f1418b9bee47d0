/*
 * Supplies ActivationDataViewModel objects without dependencies. create() returns one factory kept
 * in the nested holder class, created when the holder is first loaded; get() and newInstance()
 * still build a new view model each time.
 */
package com.weldazo.maps.ui.login.activation;

import javax.inject.Provider;

public final class ActivationViewModelFactory implements Provider<ActivationDataViewModel> {
    @Override
    public ActivationDataViewModel get() {
        return newInstance();
    }

    public static ActivationViewModelFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ActivationDataViewModel newInstance() {
        return new ActivationDataViewModel();
    }

    private static final class InstanceHolder {
        private static final ActivationViewModelFactory INSTANCE = new ActivationViewModelFactory();
    }
}
