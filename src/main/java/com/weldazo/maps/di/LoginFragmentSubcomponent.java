package com.weldazo.maps.di;

import com.weldazo.maps.ui.login.v2.LoginFragment;

import com.weldazo.maps.ui.login.v2.LoginFragmentMembersInjector;
import dagger.android.AndroidInjector;

/**
 * Dagger Android injector for LoginFragment; Builder creates it per instance.
 */
public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment>{
    interface Builder extends AndroidInjector.Factory<LoginFragment> {}

  /**
   * The factory {@link MapsComponent} binds for LoginFragment: the injector it creates runs
   * LoginFragmentMembersInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public LoginFragmentSubcomponent create(LoginFragment instance) {
      return arg0 -> {
        LoginFragmentMembersInjector.injectViewModelFactory(arg0, component.viewModelFactory());
      };
    }
  }
}
