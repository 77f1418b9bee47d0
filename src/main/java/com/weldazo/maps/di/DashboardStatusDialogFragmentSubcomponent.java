package com.weldazo.maps.di;

import com.weldazo.maps.ui.place.DashboardStatusDialogFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger Android injector for DashboardStatusDialogFragment; Builder creates it per instance.
 */
public interface DashboardStatusDialogFragmentSubcomponent extends AndroidInjector<DashboardStatusDialogFragment>{
    interface Builder extends AndroidInjector.Factory<DashboardStatusDialogFragment> {}
}
