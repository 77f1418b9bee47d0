/*
 * Binds ReportCategoryFragment into Dagger Android: the Factory keeps the MapsComponent and
 * returns a lambda injector that sets the component's report repository on the fragment.
 */
package com.weldazo.maps.di;

import com.weldazo.maps.ui.reports.ReportCategoryFragment;

import com.weldazo.maps.ui.reports.ReportCategoryFragment_MembersInjector;
import dagger.android.AndroidInjector;

public interface ReportCategoryFragmentSubcomponent extends AndroidInjector<ReportCategoryFragment>{
    interface Builder extends AndroidInjector.Factory<ReportCategoryFragment> {}

  /**
   * The factory {@link MapsComponent} binds for ReportCategoryFragment: the injector it creates runs
   * ReportCategoryFragment_MembersInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public ReportCategoryFragmentSubcomponent create(ReportCategoryFragment instance) {
      // The create argument is unused; the lambda fills the fragment passed to inject and reads
      // the repository from the component each time it runs.
      return arg0 -> {
        ReportCategoryFragment_MembersInjector.injectRepository(arg0, component.reportRepository());
      };
    }
  }
}
