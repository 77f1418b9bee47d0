/*
 * Dagger Android injector type for MyLayerSelectionFragment and its factory interface, one
 * injector per fragment instance.
 */
package com.weldazo.maps.di;

import com.weldazo.maps.ui.fragments.layer.MyLayerSelectionFragment;

import dagger.android.AndroidInjector;

public interface MyLayerSelectionFragmentSubcomponent extends AndroidInjector<MyLayerSelectionFragment>{
    interface Builder extends AndroidInjector.Factory<MyLayerSelectionFragment> {}
}
