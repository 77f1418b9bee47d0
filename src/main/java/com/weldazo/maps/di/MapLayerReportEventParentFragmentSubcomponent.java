package com.weldazo.maps.di;

import com.weldazo.maps.ui.fragments.layer.MapLayerReportEventParentFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger Android injector for MapLayerReportEventParentFragment; Builder creates it per instance.
 */
public interface MapLayerReportEventParentFragmentSubcomponent extends AndroidInjector<MapLayerReportEventParentFragment>{

    interface Builder extends AndroidInjector.Factory<MapLayerReportEventParentFragment> {}
}
