/*
 * Binds RegistrationFragment into Dagger Android: the Factory keeps the MapsComponent and yields a
 * lambda injector that sets the component's view-model factory on the fragment.
 */
package com.weldazo.maps.di;

import com.weldazo.maps.ui.login.v2.RegistrationFragment;

import com.weldazo.maps.ui.login.v2.RegistrationFragmentMembersInjector;
import dagger.android.AndroidInjector;

public interface RegistrationFragmentSubcomponent extends AndroidInjector<RegistrationFragment>{
    interface Builder extends AndroidInjector.Factory<RegistrationFragment> {}

  /**
   * The factory {@link MapsComponent} binds for RegistrationFragment: the injector it creates runs
   * RegistrationFragmentMembersInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public RegistrationFragmentSubcomponent create(RegistrationFragment instance) {
      // The lambda captures only the component, so it injects the fragment given to inject, not
      // the one passed to create.
      return arg0 -> {
        RegistrationFragmentMembersInjector.injectViewModelFactory(arg0, component.viewModelFactory());
      };
    }
  }
}
