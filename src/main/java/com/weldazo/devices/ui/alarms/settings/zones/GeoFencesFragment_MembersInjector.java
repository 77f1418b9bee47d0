package com.weldazo.devices.ui.alarms.settings.zones;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class GeoFencesFragment_MembersInjector implements MembersInjector<GeoFencesFragment> {
    /**
     * Plain field write that must happen before onActivityCreated reads viewModelFactory.
     */
    public static void injectViewModelFactory(GeoFencesFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
