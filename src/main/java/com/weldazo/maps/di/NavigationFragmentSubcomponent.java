package com.weldazo.maps.di;

import com.weldazo.maps.ui.navigation.NavigationFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger Android injector for NavigationFragment; Builder creates it per instance.
 */
public interface NavigationFragmentSubcomponent extends AndroidInjector<NavigationFragment>{
    interface Builder extends AndroidInjector.Factory<NavigationFragment> {}
}
