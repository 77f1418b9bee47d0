/*
 * Binds ReportParentCategoryFragment into Dagger Android: its Factory keeps the MapsComponent and
 * produces a lambda injector that gives the fragment the component's report repository.
 */
package com.weldazo.maps.di;

import com.weldazo.maps.ui.reports.ReportParentCategoryFragment;

import com.weldazo.maps.ui.reports.ReportParentCategoryFragment_MembersInjector;
import dagger.android.AndroidInjector;

public interface ReportParentCategoryFragmentSubcomponent extends AndroidInjector<ReportParentCategoryFragment>{
    interface Builder extends AndroidInjector.Factory<ReportParentCategoryFragment> {}

  /**
   * The factory {@link MapsComponent} binds for ReportParentCategoryFragment: the injector it creates runs
   * ReportParentCategoryFragment_MembersInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public ReportParentCategoryFragmentSubcomponent create(ReportParentCategoryFragment instance) {
      // The lambda does not capture the instance passed to create; it injects whichever fragment
      // inject receives and reads the repository from the component at that time.
      return arg0 -> {
        ReportParentCategoryFragment_MembersInjector.injectRepository(arg0, component.reportRepository());
      };
    }
  }
}
