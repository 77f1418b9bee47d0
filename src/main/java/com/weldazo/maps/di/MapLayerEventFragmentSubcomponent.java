package com.weldazo.maps.di;

import com.weldazo.maps.ui.fragments.layer.MapLayerEventFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger Android injector for MapLayerEventFragment; Builder creates it per instance.
 */
public interface MapLayerEventFragmentSubcomponent extends AndroidInjector<MapLayerEventFragment>{

    interface Builder extends AndroidInjector.Factory<MapLayerEventFragment> {}
}
