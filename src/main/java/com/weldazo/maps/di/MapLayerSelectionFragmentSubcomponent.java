/*
 * Dagger Android injector type for MapLayerSelectionFragment, with the factory interface that
 * creates one per fragment instance.
 */
package com.weldazo.maps.di;

import com.weldazo.maps.ui.fragments.layer.MapLayerSelectionFragment;

import dagger.android.AndroidInjector;

public interface MapLayerSelectionFragmentSubcomponent extends AndroidInjector<MapLayerSelectionFragment>{

    interface Builder extends AndroidInjector.Factory<MapLayerSelectionFragment> {}
}
