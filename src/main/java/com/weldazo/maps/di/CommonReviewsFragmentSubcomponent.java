/*
 * Binds CommonReviewsFragment into Dagger Android: the nested Factory keeps the MapsComponent and
 * returns a lambda injector that sets a report repository and then a view-model factory on the
 * fragment.
 */
package com.weldazo.maps.di;

import com.weldazo.maps.ui.fragments.CommonReviewsFragment;

import com.weldazo.maps.ui.fragments.CommonReviewsFragmentInjector;
import dagger.android.AndroidInjector;

public interface CommonReviewsFragmentSubcomponent extends AndroidInjector<CommonReviewsFragment>{
    interface Builder extends AndroidInjector.Factory<CommonReviewsFragment> {}

  /**
   * The factory {@link MapsComponent} binds for CommonReviewsFragment: the injector it creates runs
   * CommonReviewsFragmentInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public CommonReviewsFragmentSubcomponent create(CommonReviewsFragment instance) {
      // The create argument is not captured; the lambda fills whichever fragment inject receives,
      // fetching both values from the component at that moment.
      return arg0 -> {
        CommonReviewsFragmentInjector.injectRepository(arg0, component.reportRepository());
        CommonReviewsFragmentInjector.injectDependencies(arg0, component.viewModelFactory());
      };
    }
  }
}
