package com.weldazo.maps.di;

import com.weldazo.maps.ui.fragments.FlagFragment;

import com.weldazo.maps.ui.fragments.FlagFragmentInjector;
import dagger.android.AndroidInjector;

/**
 * Members injector for FlagFragment; Builder extends AndroidInjector.Factory to create it.
 */
public interface FlagFragmentSubcomponent extends AndroidInjector<FlagFragment> {
  interface Builder extends AndroidInjector.Factory<FlagFragment> {

  }

  /**
   * The factory {@link MapsComponent} binds for FlagFragment: the injector it creates runs
   * FlagFragmentInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public FlagFragmentSubcomponent create(FlagFragment instance) {
      return arg0 -> {
        FlagFragmentInjector.injectFragment(arg0, component.reportRepository());
      };
    }
  }
}
