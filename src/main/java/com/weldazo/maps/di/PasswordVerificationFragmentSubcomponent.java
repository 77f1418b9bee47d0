/*
 * Binds PasswordVerificationFragment into Dagger Android: its Factory keeps the MapsComponent and
 * produces a lambda injector that supplies the component's view-model factory to the fragment.
 */
package com.weldazo.maps.di;

import com.weldazo.maps.ui.login.PasswordVerificationFragment;

import com.weldazo.maps.ui.login.PasswordVerificationFragmentInjector;
import dagger.android.AndroidInjector;

public interface PasswordVerificationFragmentSubcomponent extends AndroidInjector<PasswordVerificationFragment>{
    interface Builder extends AndroidInjector.Factory<PasswordVerificationFragment> {}

  /**
   * The factory {@link MapsComponent} binds for PasswordVerificationFragment: the injector it creates runs
   * PasswordVerificationFragmentInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public PasswordVerificationFragmentSubcomponent create(PasswordVerificationFragment instance) {
      // The lambda captures only the component; it injects the fragment passed to inject rather
      // than the one handed to create, and looks up the factory on each call.
      return arg0 -> {
        PasswordVerificationFragmentInjector.injectViewModelFactory(arg0, component.viewModelFactory());
      };
    }
  }
}
