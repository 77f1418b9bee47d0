package com.weldazo.maps.di;

import com.weldazo.maps.ui.mapplspin.EvtetroPinFragment;

import com.weldazo.maps.ui.mapplspin.EvtetroPinFragmentMembersInjector;
import dagger.android.AndroidInjector;

/**
 * Dagger Android injector for EvtetroPinFragment; Builder creates it per instance.
 */
public interface EvtetroPinFragmentSubcomponent extends AndroidInjector<EvtetroPinFragment> {

    interface Builder extends AndroidInjector.Factory<EvtetroPinFragment> {}

  /**
   * The factory {@link MapsComponent} binds for EvtetroPinFragment: the injector it creates runs
   * EvtetroPinFragmentMembersInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public EvtetroPinFragmentSubcomponent create(EvtetroPinFragment instance) {
      return arg0 -> {
        EvtetroPinFragmentMembersInjector.injectViewModelFactory(arg0, component.viewModelFactory());
      };
    }
  }
}
