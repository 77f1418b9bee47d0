/*
 * Sets the view model factory on a CreateEditGeoFenceFragmentV2 by writing straight into its field
 * from a static method.
 */
package com.weldazo.devices.ui.alarms.geofence.createv2;

import androidx.lifecycle.ViewModelProvider;


public final class CreateEditGeoFenceFragmentV2_MembersInjector {
    public static void injectViewModelFactory(CreateEditGeoFenceFragmentV2 instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
