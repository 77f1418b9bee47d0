/*
 * Writes the view model factory into the fragment's field, which onActivityCreated reads.
 */
package com.weldazo.devices.ui.trails;

import androidx.lifecycle.ViewModelProvider;


public final class DeviceTrailsFragment_MembersInjector {
    public static void injectViewModelFactory(DeviceTrailsFragment instance, ViewModelProvider.Factory factory) {
        instance.viewModelFactory = factory;
    }
}
