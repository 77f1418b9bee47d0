/*
 * Binds ReportDetailsFragment into Dagger Android: the Factory holds the MapsComponent and returns
 * a lambda injector that sets the view-model factory through injectPrefs, then the report
 * repository through injectApiRepository.
 */
package com.weldazo.maps.di;

import com.weldazo.maps.ui.fragments.ReportDetailsFragment;

import com.weldazo.maps.ui.fragments.ReportDetailsFragmentMembersInjector;
import dagger.android.AndroidInjector;

public interface ReportDetailsFragmentSubcomponent extends AndroidInjector<ReportDetailsFragment>{
    interface Builder extends AndroidInjector.Factory<ReportDetailsFragment> {}

  /**
   * The factory {@link MapsComponent} binds for ReportDetailsFragment: the injector it creates runs
   * ReportDetailsFragmentMembersInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public ReportDetailsFragmentSubcomponent create(ReportDetailsFragment instance) {
      // Both setters fetch from the component when inject runs, and only the fragment passed to
      // inject is filled; the create argument is ignored.
      return arg0 -> {
        ReportDetailsFragmentMembersInjector.injectPrefs(arg0, component.viewModelFactory());
        ReportDetailsFragmentMembersInjector.injectApiRepository(arg0, component.reportRepository());
      };
    }
  }
}
