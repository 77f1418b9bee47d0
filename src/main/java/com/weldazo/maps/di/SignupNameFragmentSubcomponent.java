package com.weldazo.maps.di;

import com.weldazo.maps.ui.login.SignupNameFragment;

import com.weldazo.maps.ui.login.SignupNameFragmentInjector;
import dagger.android.AndroidInjector;

/**
 * Members injector for SignupNameFragment; Builder extends AndroidInjector.Factory to create it.
 */
public interface SignupNameFragmentSubcomponent extends AndroidInjector<SignupNameFragment> {
  interface Builder extends AndroidInjector.Factory<SignupNameFragment>{

  }

  /**
   * The factory {@link MapsComponent} binds for SignupNameFragment: the injector it creates runs
   * SignupNameFragmentInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public SignupNameFragmentSubcomponent create(SignupNameFragment instance) {
      return arg0 -> {
        SignupNameFragmentInjector.injectViewModelFactory(arg0, component.viewModelFactory());
      };
    }
  }
}
