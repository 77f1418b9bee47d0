/*
 * Binds MapLayerReportEventParentFragment into Dagger Android: its Factory keeps the MapsComponent
 * and returns a lambda injector that gives the fragment the component's report repository via
 * injectApiRepository.
 */
package com.weldazo.maps.di;

import com.weldazo.maps.ui.fragments.layer.MapLayerReportEventParentFragment;

import com.weldazo.maps.ui.fragments.layer.MapLayerReportEventParentFragmentMembersInjector;
import dagger.android.AndroidInjector;

public interface MapLayerReportEventParentFragmentSubcomponent extends AndroidInjector<MapLayerReportEventParentFragment>{

    interface Builder extends AndroidInjector.Factory<MapLayerReportEventParentFragment> {}

  /**
   * The factory {@link MapsComponent} binds for MapLayerReportEventParentFragment: the injector it creates runs
   * MapLayerReportEventParentFragmentMembersInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public MapLayerReportEventParentFragmentSubcomponent create(MapLayerReportEventParentFragment instance) {
      // The lambda captures only the component, not the create argument, so it injects whichever
      // fragment inject is called with and fetches the repository at that point.
      return arg0 -> {
        MapLayerReportEventParentFragmentMembersInjector.injectApiRepository(arg0, component.reportRepository());
      };
    }
  }
}
