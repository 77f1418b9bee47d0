/*
 * Dagger Android injector type for NavisorDevicesFragment, with a factory interface producing one
 * injector per fragment instance.
 */
package com.weldazo.maps.di;

import com.weldazo.maps.ui.navigation.navisor.NavisorDevicesFragment;

import dagger.android.AndroidInjector;

public interface NavisorDevicesFragmentSubcomponent extends AndroidInjector<NavisorDevicesFragment>{
    interface Builder extends AndroidInjector.Factory<NavisorDevicesFragment> {}
}
