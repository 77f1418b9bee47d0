/*
 * Stores the given ViewModelProvider.Factory directly in an ImmobilizeSecondFragment's
 * viewModelFactory field.
 */
package com.weldazo.devices.ui.vehicleimmobilizer.immobilizesecond;

import androidx.lifecycle.ViewModelProvider;


public final class ImmobilizeSecondFragmentMembersInjector {
    public static void injectViewModelFactory (ImmobilizeSecondFragment immobilizeSecondFragment, ViewModelProvider.Factory vmFactory) {
        immobilizeSecondFragment.viewModelFactory = vmFactory;
    }
}
