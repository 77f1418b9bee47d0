package com.weldazo.maps.di;

import com.weldazo.maps.ui.eloc.ElocMainFragment;

import com.weldazo.maps.ui.eloc.ElocMainFragmentMembersInjector;
import dagger.android.AndroidInjector;

/**
 * Members injector for ElocMainFragment; Builder extends AndroidInjector.Factory to create it.
 */
public interface ElocMainFragmentSubcomponent extends AndroidInjector<ElocMainFragment> {
  interface Builder extends AndroidInjector.Factory<ElocMainFragment> {

  }

  /**
   * The factory {@link MapsComponent} binds for ElocMainFragment: the injector it creates runs
   * ElocMainFragmentMembersInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public ElocMainFragmentSubcomponent create(ElocMainFragment instance) {
      return arg0 -> {
        ElocMainFragmentMembersInjector.injectViewModelFactory(arg0, component.viewModelFactory());
      };
    }
  }
}
