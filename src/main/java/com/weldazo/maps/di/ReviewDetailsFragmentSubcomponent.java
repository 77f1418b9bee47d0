/*
 * Binds ReviewDetailsFragment into Dagger Android: the Factory keeps the MapsComponent and returns
 * a lambda injector that passes the component's view-model factory to injectFragment.
 */
package com.weldazo.maps.di;

import com.weldazo.maps.ui.fragments.ReviewDetailsFragment;

import com.weldazo.maps.ui.fragments.ReviewDetailsFragmentInjector;
import dagger.android.AndroidInjector;

public interface ReviewDetailsFragmentSubcomponent extends AndroidInjector<ReviewDetailsFragment>{
    interface Builder extends AndroidInjector.Factory<ReviewDetailsFragment> {}

  /**
   * The factory {@link MapsComponent} binds for ReviewDetailsFragment: the injector it creates runs
   * ReviewDetailsFragmentInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public ReviewDetailsFragmentSubcomponent create(ReviewDetailsFragment instance) {
      // The create argument is ignored; the lambda fills the fragment given to inject, reading the
      // factory from the component when it runs.
      return arg0 -> {
        ReviewDetailsFragmentInjector.injectFragment(arg0, component.viewModelFactory());
      };
    }
  }
}
