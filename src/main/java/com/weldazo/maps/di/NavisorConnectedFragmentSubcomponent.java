/*
 * Dagger Android injector type for NavisorConnectedFragment and the factory interface that creates
 * one for each fragment.
 */
package com.weldazo.maps.di;

import com.weldazo.maps.ui.navigation.navisor.NavisorConnectedFragment;

import dagger.android.AndroidInjector;

public interface NavisorConnectedFragmentSubcomponent extends AndroidInjector<NavisorConnectedFragment>{

    interface Builder extends AndroidInjector.Factory<NavisorConnectedFragment> {}
}
