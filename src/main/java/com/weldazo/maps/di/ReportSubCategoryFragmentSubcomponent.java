/*
 * Injects ReportSubCategoryFragment from MapsComponent. Builder is the AndroidInjector.Factory
 * type for it, and Factory returns a lambda in place of a subcomponent class.
 */
package com.weldazo.maps.di;

import com.weldazo.maps.ui.reports.ReportSubCategoryFragment;

import com.weldazo.maps.ui.reports.ReportSubCategoryFragment_MembersInjector;
import dagger.android.AndroidInjector;

public interface ReportSubCategoryFragmentSubcomponent extends AndroidInjector<ReportSubCategoryFragment> {
  interface Builder extends AndroidInjector.Factory<ReportSubCategoryFragment> {

  }

  /**
   * The factory {@link MapsComponent} binds for ReportSubCategoryFragment: the injector it creates runs
   * ReportSubCategoryFragment_MembersInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public ReportSubCategoryFragmentSubcomponent create(ReportSubCategoryFragment instance) {
      // First the report repository goes to injectRepository, then the view model factory goes to
      // injectSupport. Both are read from the component each time inject runs.
      return arg0 -> {
        ReportSubCategoryFragment_MembersInjector.injectRepository(arg0, component.reportRepository());
        ReportSubCategoryFragment_MembersInjector.injectSupport(arg0, component.viewModelFactory());
      };
    }
  }
}
