/*
 * Injects CommonListDetailsFragment from MapsComponent. Builder is the fragment's
 * AndroidInjector.Factory type and adds no methods, and Factory implements it over the component
 * it is constructed with.
 */
package com.weldazo.maps.di;

import com.weldazo.maps.ui.fragments.CommonListDetailsFragment;

import com.weldazo.maps.ui.fragments.CommonListDetailsMembersInjector;
import dagger.android.AndroidInjector;

public interface CommonListDetailsFragmentSubcomponent extends AndroidInjector<CommonListDetailsFragment> {
  interface Builder extends AndroidInjector.Factory<CommonListDetailsFragment> {

  }

  /**
   * The factory {@link MapsComponent} binds for CommonListDetailsFragment: the injector it creates runs
   * CommonListDetailsMembersInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public CommonListDetailsFragmentSubcomponent create(CommonListDetailsFragment instance) {
      // Each inject call sets only the view model factory, which it reads from the component at
      // that moment rather than once at create.
      return arg0 -> {
        CommonListDetailsMembersInjector.injectViewModelFactory(arg0, component.viewModelFactory());
      };
    }
  }
}
