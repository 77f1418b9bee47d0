package com.weldazo.maps.di;

import com.weldazo.maps.ui.userprofile.ClaimDataFragment;

import com.weldazo.maps.ui.userprofile.ClaimDataFragmentInjector;
import dagger.android.AndroidInjector;

/**
 * Dagger Android injector for ClaimDataFragment; Builder creates it per instance.
 */
public interface ClaimDataFragmentSubcomponent extends AndroidInjector<ClaimDataFragment>{
    interface Builder extends AndroidInjector.Factory<ClaimDataFragment> {}

  /**
   * The factory {@link MapsComponent} binds for ClaimDataFragment: the injector it creates runs
   * ClaimDataFragmentInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public ClaimDataFragmentSubcomponent create(ClaimDataFragment instance) {
      return arg0 -> {
        ClaimDataFragmentInjector.injectDiComponent(arg0, component.viewModelFactory());
      };
    }
  }
}
