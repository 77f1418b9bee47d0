/*
 * Sets the view model factory on a GeoFencesFragment by writing straight into its package-visible
 * field.
 */
package com.weldazo.devices.ui.alarms.settings.zones;

import androidx.lifecycle.ViewModelProvider;


public final class GeoFencesFragment_MembersInjector {
    public static void injectViewModelFactory(GeoFencesFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
