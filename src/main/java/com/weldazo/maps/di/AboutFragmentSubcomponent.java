/*
 * Dagger Android injector type for AboutFragment, with its per-instance factory interface.
 */
package com.weldazo.maps.di;

import com.weldazo.maps.ui.place.AboutFragment;

import dagger.android.AndroidInjector;

public interface AboutFragmentSubcomponent extends AndroidInjector<AboutFragment>{
    interface Builder extends AndroidInjector.Factory<AboutFragment> {}
}
