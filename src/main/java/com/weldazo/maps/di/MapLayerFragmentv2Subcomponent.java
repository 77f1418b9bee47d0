package com.weldazo.maps.di;

import com.weldazo.maps.ui.fragments.layer.MapLayerFragmentv2;

import dagger.android.AndroidInjector;

/**
 * Dagger Android injector for MapLayerFragmentv2; Builder creates it per instance.
 */
public interface MapLayerFragmentv2Subcomponent extends AndroidInjector<MapLayerFragmentv2>{
    interface Builder extends AndroidInjector.Factory<MapLayerFragmentv2> {}
}
