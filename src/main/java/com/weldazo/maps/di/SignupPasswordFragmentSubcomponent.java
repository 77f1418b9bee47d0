/*
 * Injects SignupPasswordFragment from MapsComponent. Builder is the fragment's
 * AndroidInjector.Factory type, and Factory wraps the component it is given.
 */
package com.weldazo.maps.di;

import com.weldazo.maps.ui.login.SignupPasswordFragment;

import com.weldazo.maps.ui.login.SignupPasswordFragmentInjector;
import dagger.android.AndroidInjector;

public interface SignupPasswordFragmentSubcomponent extends AndroidInjector<SignupPasswordFragment> {
  interface Builder extends AndroidInjector.Factory<SignupPasswordFragment>{

  }

  /**
   * The factory {@link MapsComponent} binds for SignupPasswordFragment: the injector it creates runs
   * SignupPasswordFragmentInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public SignupPasswordFragmentSubcomponent create(SignupPasswordFragment instance) {
      // The lambda acts as inject; it passes the view model factory, read from the component at
      // call time, and sets nothing else.
      return arg0 -> {
        SignupPasswordFragmentInjector.injectViewModelFactory(arg0, component.viewModelFactory());
      };
    }
  }
}
