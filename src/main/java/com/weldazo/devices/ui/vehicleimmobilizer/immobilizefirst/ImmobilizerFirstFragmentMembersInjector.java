/*
 * Stores the given ViewModelProvider.Factory directly in an ImmobilizerFirstFragment's
 * viewModelFactory field.
 */
package com.weldazo.devices.ui.vehicleimmobilizer.immobilizefirst;

import androidx.lifecycle.ViewModelProvider;

public final class ImmobilizerFirstFragmentMembersInjector {

    public static void injectViewModelFactory (ImmobilizerFirstFragment immobilizerFirstFragment, ViewModelProvider.Factory vmFactory) {
        immobilizerFirstFragment.viewModelFactory = vmFactory;
    }

}
