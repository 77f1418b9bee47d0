package com.weldazo.maps.di;

import com.weldazo.maps.ui.mapplspin.EvtetroPinFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger Android injector for EvtetroPinFragment; Builder creates it per instance.
 */
public interface EvtetroPinFragmentSubcomponent extends AndroidInjector<EvtetroPinFragment> {

    interface Builder extends AndroidInjector.Factory<EvtetroPinFragment> {}
}
